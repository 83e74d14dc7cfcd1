// Stand-in for the platform transaction exception se.elnolia.cello.transaction.InactiveTransactionException.
package se.elnolia.cello.transaction;

public class InactiveTransactionException extends Exception {

    public InactiveTransactionException(final String message) {
        super(message);
    }
}
