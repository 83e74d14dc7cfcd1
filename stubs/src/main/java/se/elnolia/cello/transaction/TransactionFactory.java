// Stand-in for the platform transaction factory (se.elnolia.cello.transaction.TransactionFactory):
// starts a transaction; the stand-in keeps no timer, so the timeout is not enforced.
package se.elnolia.cello.transaction;

public class TransactionFactory {

    public Control create(final int timeoutSeconds) {
        return new Control();
    }
}
