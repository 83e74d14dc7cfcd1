// Stand-in for the platform's list of transaction types
// (se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener.TransactionTypeList): tells the
// MAOs whether a transaction is non-blocking (one the node starts for itself, which does not stamp
// lastModification). Every transaction of the node stand-in is an operator command, a blocking one.
package se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener;

import se.elnolia.cello.transaction.Coordinator;

public final class TransactionTypeList {

    private static final TransactionTypeList INSTANCE = new TransactionTypeList();

    private TransactionTypeList() {
    }

    public static TransactionTypeList getInstance() {
        return INSTANCE;
    }

    /** False: the node stand-in runs only operator (blocking) transactions. */
    public boolean isNonBlocking(final Coordinator coordinator) {
        return false;
    }
}
