// Stand-in for the platform transaction terminator (se.elnolia.cello.transaction.Terminator): ends a transaction.
package se.elnolia.cello.transaction;

public class Terminator {

    private final Coordinator coordinator;

    Terminator(final Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** Prepares the participants and keeps the writes, or undoes them and throws. */
    public void commit() throws TransactionRolledBackException, InactiveTransactionException {
        coordinator.commit();
    }

    /** Undoes every write of the transaction. */
    public void rollback() throws InactiveTransactionException {
        coordinator.rollback();
    }
}
