// Stand-in for the platform's list of transaction kinds
// (se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener.TransactionTypeList): tells whether a
// transaction is non-blocking (one the platform runs without blocking the MOs it touches). The node
// stand-in runs each command in a blocking transaction that waits for its commit, so none is.
package se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener;

import se.elnolia.cello.transaction.Coordinator;

public final class TransactionTypeList {

    private static final TransactionTypeList INSTANCE = new TransactionTypeList();

    private TransactionTypeList() {
    }

    public static TransactionTypeList getInstance() {
        return INSTANCE;
    }

    public boolean isNonBlocking(final Coordinator coordinator) {
        return false;
    }
}
