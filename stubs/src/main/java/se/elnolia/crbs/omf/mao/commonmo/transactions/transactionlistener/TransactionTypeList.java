// Stand-in for the platform se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener.TransactionTypeList:
// which transactions are non-blocking (marked by whoever starts them); the node's own are blocking.
package se.elnolia.crbs.omf.mao.commonmo.transactions.transactionlistener;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import se.elnolia.cello.transaction.Coordinator;

public final class TransactionTypeList {

    private static final TransactionTypeList INSTANCE = new TransactionTypeList();

    private final Set nonBlocking = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private TransactionTypeList() {
    }

    public static TransactionTypeList getInstance() {
        return INSTANCE;
    }

    public void markNonBlocking(final Coordinator coordinator) {
        nonBlocking.add(coordinator);
    }

    public boolean isNonBlocking(final Coordinator coordinator) {
        return coordinator != null && nonBlocking.contains(coordinator);
    }
}
