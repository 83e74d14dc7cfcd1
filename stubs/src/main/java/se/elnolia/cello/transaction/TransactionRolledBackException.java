// Stand-in for the platform transaction exception se.elnolia.cello.transaction.TransactionRolledBackException.
package se.elnolia.cello.transaction;

public class TransactionRolledBackException extends Exception {

    public TransactionRolledBackException(final String message) {
        super(message);
    }
}
