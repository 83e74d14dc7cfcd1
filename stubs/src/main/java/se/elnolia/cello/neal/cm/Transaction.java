// Stand-in for the node access library's (NEAL) CM transaction. Nothing is written through this
// stand-in, so commit and rollback only end the transaction.
package se.elnolia.cello.neal.cm;

public class Transaction {

    private final long timeoutMillis;

    private boolean ended = false;

    Transaction(final long inputTimeoutMillis) {
        timeoutMillis = inputTimeoutMillis;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void commit() {
        ended = true;
    }

    public void rollback() {
        ended = true;
    }

    public boolean isEnded() {
        return ended;
    }
}
