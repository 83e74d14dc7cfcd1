// Stand-in for the platform se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl: hands out the transaction factory.
package se.elnolia.crbs.omf.mao.commonmo.transactions;

import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionServiceImpl;

public final class TransactionServicesFactoryImpl {

    private static final TransactionServicesFactoryImpl INSTANCE = new TransactionServicesFactoryImpl();

    private TransactionServicesFactoryImpl() {
    }

    public static TransactionServicesFactoryImpl getInstance() {
        return INSTANCE;
    }

    public TransactionFactory getCppTransactionFactory() {
        return TransactionServiceImpl.instance().getTransactionFactory();
    }
}
