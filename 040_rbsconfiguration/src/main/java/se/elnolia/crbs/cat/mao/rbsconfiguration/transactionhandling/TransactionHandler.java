package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;

/**
 * Runs a TransactionPackage in a transaction of its own: create, execute, commit. When execute
 * fails, the transaction is rolled back and the package's handleExecutionException is called;
 * when the commit or the rollback fails, its handleTransactionException is called.
 */
public final class TransactionHandler {

    private static final Class THIS_CLASS = TransactionHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final int TX_TIMEOUT = 0;

    private TransactionHandler() {
    }

    /**
     * Runs the package once.
     */
    public static void run(final TransactionPackage transactionPackage) throws RbsConfigurationFailedException {
        runOnce(transactionPackage);
    }

    /**
     * Runs the package until one attempt has succeeded, asking its loop method after each failed
     * attempt whether to try again (the site basic and site equipment packages always retry
     * after their wait; the fetch packages give up, throwing, after their last attempt).
     */
    public static void runWithLoop(final LoopableTransactionPackage transactionPackage) throws RbsConfigurationFailedException {
        int noOfLoops = 0;
        while (!runOnce(transactionPackage) && transactionPackage.loop(noOfLoops++)) {
            logger.traceDebug(THIS_CLASS, "runWithLoop() attempt " + noOfLoops + " failed, retrying");
        }
    }

    /**
     * Runs the package until one attempt has succeeded, asking its loop method after each failed
     * attempt whether to try again. An RbsConfigurationFailedException from the package is
     * logged, not thrown.
     */
    public static void runWithLoopWithoutException(final LoopableTransactionPackage transactionPackage) {
        int noOfLoops = 0;
        try {
            while (!runOnce(transactionPackage) && transactionPackage.loop(noOfLoops++)) {
                logger.traceDebug(THIS_CLASS, "runWithLoopWithoutException() attempt " + noOfLoops + " failed, retrying");
            }
        } catch (final RbsConfigurationFailedException e) {
            logger.traceError(THIS_CLASS, "runWithLoopWithoutException() failed: " + e.getFormattedMessages(), e);
        }
    }

    /**
     * @return true when the package was executed and committed
     */
    private static boolean runOnce(final TransactionPackage transactionPackage) throws RbsConfigurationFailedException {
        final TransactionFactory transactionFactory = TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory();
        Control control = null;
        try {
            control = transactionFactory.create(TX_TIMEOUT);
            try {
                transactionPackage.execute(control.getCoordinator());
            } catch (final RuntimeException e) {
                control.getTerminator().rollback();
                transactionPackage.handleExecutionException(e);
                return false;
            } catch (final Exception e) {
                control.getTerminator().rollback();
                transactionPackage.handleExecutionException(e);
                return false;
            }
            control.getTerminator().commit();
            return true;
        } catch (final RbsConfigurationFailedException e) {
            throw e;
        } catch (final Exception e) {
            logger.traceError(THIS_CLASS, "Transaction failure in " + transactionPackage.getClass().getName(), e);
            transactionPackage.handleTransactionException(e);
            return false;
        }
    }
}
