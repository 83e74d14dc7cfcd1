// Stand-in for the platform transaction service (se.elnolia.cello.transaction.TransactionServiceImpl).
package se.elnolia.cello.transaction;

public final class TransactionServiceImpl {

    private static final TransactionServiceImpl INSTANCE = new TransactionServiceImpl();
    private final TransactionFactory transactionFactory = new TransactionFactory();

    private TransactionServiceImpl() {
    }

    public static TransactionServiceImpl instance() {
        return INSTANCE;
    }

    public TransactionFactory getTransactionFactory() {
        return transactionFactory;
    }
}
