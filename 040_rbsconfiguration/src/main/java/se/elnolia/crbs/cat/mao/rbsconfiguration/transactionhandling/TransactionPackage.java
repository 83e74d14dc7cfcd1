package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;

/**
 * MO work done in one transaction by TransactionHandler.
 */
public interface TransactionPackage {

    /**
     * Does the MO work within the transaction of the given coordinator.
     */
    void execute(Coordinator coordinator) throws MoAccessException, InactiveTransactionException;

    /**
     * Called after execute failed and the transaction was rolled back.
     */
    void handleExecutionException(Exception exception) throws RbsConfigurationFailedException;

    /**
     * Called when the commit or rollback of the transaction failed.
     */
    void handleTransactionException(Exception exception) throws RbsConfigurationFailedException;
}
