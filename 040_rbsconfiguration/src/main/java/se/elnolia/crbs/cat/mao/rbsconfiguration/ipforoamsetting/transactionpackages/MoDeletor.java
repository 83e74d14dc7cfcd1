/*
 * Deletes one managed object, named by an LDN given at construction, inside the transaction of the
 * coordinator passed to execute. The MO is looked up through the IpOam configuration service
 * singleton only when execute runs, so it must exist by then. Both handlers log the failure at
 * error level with the LDN and rethrow it as RbsConfigurationFailedException. Execution exceptions
 * and transaction exceptions get different slogans.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This MO-specific <code>TransactionPackage</code> deletes a managed object, which ldn is specified by calling the
 * constructor.
 */
public class MoDeletor implements TransactionPackage {

    private static final AbstractLogger logger = LoggingService.getLogger(MoDeletor.class.getName());

    /**
     * LDN of the MO to delete; it is fixed for the life of the package.
     */
    private final String ldn;

    /**
     * Saves the LDN of the MO to be deleted in an private attribute.
     * 
     * @param ldn
     *            The LDN of the MO to be deleted.
     */
    public MoDeletor(final String ldn) {
        this.ldn = ldn;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(MoDeletor.class, "execute()");

        // The service is fetched on each call rather than held in a field.
        final IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();
        final ManagedObject mo = ipOamConfigurationService.getMo(ldn);
        // Logged at info level before the delete, so the log names the MO even if the deletion
        // then fails.
        logger.info(MoDeletor.class, new StringBuffer().append("Deleting the MO ").append(ldn).toString());
        mo.delete(coordinator);

        logger.traceReturn(MoDeletor.class, "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        final String reason = new StringBuffer().append("Caught an execution exception while deleting the MO ")
                .append(ldn).toString();
        // The reason goes to the error trace as well as into the thrown exception, which also
        // keeps the original as its cause.
        logger.traceError(getClass(), reason);
        throw new RbsConfigurationFailedException("Execution exception in MoDeletor.", reason, exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        final String reason = new StringBuffer().append("Caught a transaction exception while deleting the MO ")
                .append(ldn).toString();
        logger.traceError(getClass(), reason);
        throw new RbsConfigurationFailedException("Transaction exception in MoDeletor.", reason, exception);
    }

}
