/*
 * Turns configuration-level changes into post-set executors and runs them on one background worker
 * thread, each batch inside its own transaction. The constructor starts the worker at once, so
 * executors can be registered as soon as the handler exists. Callers enqueue through
 * registerExecutorBasedOnConfigLevel, which picks an executor type from the level, or through
 * registerExecutor with a ready-made executor. Both append to a list guarded by the static
 * MUTEX_OBJECT, which every instance of this class shares. The worker drains the list in batches,
 * runs each batch under one coordinator and commits it, and records a fault reason through the
 * helper when the batch fails; stop ends the worker and waits for it.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivationFactory;

/**
 * Implementation of the {@link PostSetHandler}
 */
public class PostSetHandlerImpl implements PostSetHandler {

    /**
     * SYNCHRONISATION
     */
    public static final Object MUTEX_OBJECT = new Object();

    /**
     * Passed to every executor built in getPostSetExecutor; the constructor also takes the
     * progress report handler and the helper from it.
     */
    private final RbsConfigurationMao rbsConfigurationMao;

    /**
     * Created with a null argument in the constructor and used only by finalizeSecurityActivation.
     */
    private final ExpressSecurityActivation esa;

    /**
     * Handed only to the OSS and integration-complete executors; the other executor types are
     * built without it.
     */
    private final ProgressReportFileHandler progressReportFileHandler;

    /**
     * Started by the constructor and stopped only through stop(); each handler instance has its
     * own worker, but all workers share the static mutex.
     */
    private final PostSetExecutingThread postSetExecutingThread;

    /**
     * Used by the worker to record a fault reason whenever a batch's transaction fails.
     */
    private final RbsConfigurationHelper helper;
    private static final Class THIS_CLASS = PostSetHandlerImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public PostSetHandlerImpl(final RbsConfigurationMao inputRbsConfigurationMao) {
        super();

        this.rbsConfigurationMao = inputRbsConfigurationMao;
        esa = ExpressSecurityActivationFactory.createExpressSecurityActivation(null);
        progressReportFileHandler = inputRbsConfigurationMao.getProgressReportFileHandler();
        helper = (RbsConfigurationHelper) inputRbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class);
        postSetExecutingThread = new PostSetExecutingThread();
        // An add that comes before the worker reaches wait is not lost, because run checks the
        // list size before it waits.
        postSetExecutingThread.start();
    }

    /**
     * Finalises the Security Activation
     */
    @Override
    public void finalizeSecurityActivation() {
        logger.traceEnter(THIS_CLASS, "finalizeSecurityActivation()");

        esa.finalizeActivation();

        logger.traceReturn(THIS_CLASS, "finalizeSecurityActivation()");
    }

    @Override
    public void registerExecutorBasedOnConfigLevel(final Integer configurationLevel) {
        logger
                .traceEnter(THIS_CLASS,
                        "registerExecutorBasedOnConfigLevel()");
        PostSetExecutor postSetExecutor;

        // Always yields an executor: a level that matches no group gets a
        // DoNothingPostSetExecutor, so this path never queues null.
        postSetExecutor = getPostSetExecutor(configurationLevel);

        // Returns once the executor is queued; it runs later on the worker thread, so the caller
        // sees no result or failure from it.
        postSetExecutingThread.addPostSetExecutor(postSetExecutor);
        logger
                .traceReturn(THIS_CLASS,
                        "registerExecutorBasedOnConfigLevel()");
    }

    @Override
    public void registerExecutor(final PostSetExecutor postSetExecutor) {
        logger
                .traceEnter(THIS_CLASS,
                        "registerExecutorBasedOnConfigLevel()");
        // Queued as given, with no level mapping; the worker still logs the level attribute if
        // this executor reports that it is based on a config level.
        postSetExecutingThread.addPostSetExecutor(postSetExecutor);
        logger
                .traceReturn(THIS_CLASS,
                        "registerExecutorBasedOnConfigLevel()");
    }

    @Override
    public void stop() throws InterruptedException {
        // Blocks until the worker thread has exited, which is why this method declares
        // InterruptedException.
        postSetExecutingThread.stopIt();
    }

    private PostSetExecutor getPostSetExecutor(final Integer configurationLevel) {
        PostSetExecutor postSetExecutor;
        // Default for unmatched levels; each branch below replaces it and the first matching test
        // wins, so the groups are checked in this order: OSS, S1, integration complete, site
        // config complete, feature, cell.
        postSetExecutor = new DoNothingPostSetExecutor(configurationLevel, rbsConfigurationMao);
        if (isPostSetOssRelated(configurationLevel)) {
            // All three OSS levels map to this one executor type, which gets the level together
            // with the progress report handler.
            postSetExecutor =
                    new OssPostSetExecutor(configurationLevel, rbsConfigurationMao,
                            progressReportFileHandler);
        }
        else if (isPostSetS1ResponseRelated(configurationLevel)) {
            postSetExecutor =
                    new S1CompletePostSetExecutor(configurationLevel, rbsConfigurationMao);
        }
        else if (RbsConfigurationDefinitions.RBS_CL_INTEGRATION_COMPLETE
                .equals(configurationLevel)) {
            // No level is passed in this branch; the integration-complete executor takes only the
            // MAO and the progress report handler.
            postSetExecutor =
                    new IntegrationCompletePostSetExecutor(rbsConfigurationMao,
                            progressReportFileHandler);
        }
        else if (RbsConfigurationDefinitions.RBS_CL_SITE_CONFIG_COMPLETE
                .equals(configurationLevel)) {
            postSetExecutor = new SiteConfigurationCompletePostSetExecutor(rbsConfigurationMao);
        }
        else if (isPosSetFeatureRelated(configurationLevel)) {
            postSetExecutor = new FeaturePostSetExecutor(configurationLevel, rbsConfigurationMao);
        }
        else if (isPostSetCellRelated(configurationLevel)) {
            postSetExecutor = new CellPostSetExecutor(configurationLevel, rbsConfigurationMao);
        }
        return postSetExecutor;
    }

    /**
     * Covers both S1 outcomes; S1CompletePostSetExecutor branches on which of the two levels it
     * received.
     */
    private boolean isPostSetS1ResponseRelated(final Integer configurationLevel) {
        return RbsConfigurationDefinitions.RBS_CL_S1_COMPLETE.equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_S1_NOT_NEEDED.equals(configurationLevel);
    }

    private boolean isPostSetOssRelated(final Integer configurationLevel) {
        return RbsConfigurationDefinitions.RBS_CL_OSS_ACTIVATING_CONFIGURATION
                .equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_OSS_CONFIGURATION_SUCCESSFUL
                        .equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_OSS_CONFIGURATION_FAILED
                        .equals(configurationLevel);

    }

    private boolean isPostSetCellRelated(final Integer configurationLevel) {
        return RbsConfigurationDefinitions.RBS_CL_UNLOCKING_CELLS.equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_CELLS_UNLOCKED.equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_UNLOCKING_CELLS_FAILED.equals(configurationLevel);
    }

    private boolean isPosSetFeatureRelated(final Integer configurationLevel) {
        return RbsConfigurationDefinitions.RBS_CL_ACTIVATING_FEATURES.equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_FEATURES_ACTIVATED.equals(configurationLevel) ||
                RbsConfigurationDefinitions.RBS_CL_ACTIVATING_FEATURES_FAILED
                        .equals(configurationLevel);
    }

    private class PostSetExecutingThread extends Thread {
        /**
         * Pending executors in arrival order, read and written only while holding MUTEX_OBJECT; it
         * is a raw List, so run casts each entry back to PostSetExecutor.
         */
        private final List postSetQueueList = new ArrayList();

        /**
         * Cleared only by stopIt; run tests it once per loop pass, after any batch has finished.
         */
        private boolean keepRunning = true;

        public PostSetExecutingThread() {
            super("lteRbs_PostSetExecutor");
        }

        public void addPostSetExecutor(final PostSetExecutor postSetExecutor) {
            // notifyAll wakes the worker if it is blocked in wait on an empty list;
            // Object.notifyAll requires the caller to hold the mutex.
            synchronized (MUTEX_OBJECT) {
                postSetQueueList.add(postSetExecutor);
                MUTEX_OBJECT.notifyAll();
            }
        }

        public void stopIt() throws InterruptedException {
            // Both steps happen under the lock, so they cannot fall between the worker's size
            // check and its wait, which also run under the lock. An interrupt sent to a waiting
            // worker makes wait throw, and run ignores that and goes on to the flag check.
            synchronized (MUTEX_OBJECT) {
                keepRunning = false;
                interrupt();
            }
            // join runs outside the lock because the worker must reacquire MUTEX_OBJECT to return
            // from wait; joining while holding it would leave both threads blocked.
            join();
        }

        @Override
        public void run() {

            List copiedPostSetQueueList;
            while (keepRunning) {
                // A fresh copy on each pass lets the batch run outside the lock, so other threads
                // can keep adding while executors work.
                copiedPostSetQueueList = new ArrayList();
                synchronized (MUTEX_OBJECT) {
                    // An if, not a loop: after any wake-up, including an interrupt or a notify
                    // with nothing queued, the copy below may be empty and the outer loop simply
                    // goes round again.
                    if (postSetQueueList.size() == 0) {
                        try {
                            MUTEX_OBJECT.wait();
                        }
                        catch (final Exception ignore) {
                        }
                    }
                    // Copying and clearing under the same lock hand each queued executor to
                    // exactly one batch; anything added afterwards waits for the next pass.
                    copiedPostSetQueueList.addAll(postSetQueueList);
                    postSetQueueList.clear();
                }

                if (copiedPostSetQueueList.size() > 0) {
                    // Runs without holding MUTEX_OBJECT, so calls to addPostSetExecutor from other
                    // threads do not block while executors work.
                    executeExecutorsInQueue(copiedPostSetQueueList);

                    synchronized (MUTEX_OBJECT) {
                        // Wakes any thread waiting on the shared mutex once the batch is done.
                        MUTEX_OBJECT.notifyAll();
                    }
                    copiedPostSetQueueList.clear();
                }

            }
        }

        /**
         * One transaction covers every executor in the batch. The first exception stops the loop,
         * so the executors after it in the batch do not run. It also rolls the transaction back
         * and records a fault reason; the rolled back transaction is not committed.
         */
        private void executeExecutorsInQueue(final List copiedPostSetQueueList) {
            // Declared outside the loop so the error message can name the executor that failed. It
            // is still null only if the first entry fails before it is assigned, for example on a
            // bad cast, and the message then says "not set".
            PostSetExecutor postSetExecutor = null;
            Coordinator newCoordinator;
            Control control = null;
            try {
                final TransactionFactory transactionFactory =
                        TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory();
                // A single transaction for the whole batch; its coordinator is passed to every
                // executor and to the report logger.
                control = transactionFactory.create(0);
                newCoordinator = control.getCoordinator();

                try {
                    for (int i = 0; i < copiedPostSetQueueList.size(); i++) {

                        postSetExecutor = (PostSetExecutor) copiedPostSetQueueList.get(i);
                        logger.traceGeneral(THIS_CLASS,
                                new StringBuffer("Executing post set executor: ").append(
                                        postSetExecutor.getExecutorName()).toString());

                        // Only config-level executors log the level attribute, and they log it in
                        // the same transaction before they execute.
                        if (postSetExecutor.isBasedOnConfigLevel()) {
                            final Integer configurationLevel =
                                    postSetExecutor.getConfigurationLevel();
                            // The level is used directly as an index into RBS_CL, so it must lie
                            // within that array. A negative level, or one of RBS_CL.length or
                            // more, throws ArrayIndexOutOfBoundsException, which the catch below
                            // handles like an executor failure.
                            RbsConfigurationReportLoggerFactory
                                    .getLogger()
                                    .logAttribute(
                                            "RbsConfiguration",
                                            "rbsConfigLevel",
                                            RbsConfigurationDefinitions.RBS_CL[configurationLevel
                                                    .intValue()], newCoordinator
                                    );
                        }

                        postSetExecutor.execute(newCoordinator);
                    }
                }
                catch (final Exception e) {
                    control.getTerminator().rollback();
                    logger.traceError(
                            THIS_CLASS,
                            new StringBuffer("Failed to execute post set executor: ")
                                    .append(
                                            ExceptionHelper.appendReason(
                                                    null == postSetExecutor ? "\"not set\""
                                                            : postSetExecutor.getExecutorName(), e)
                                    ).toString()
                    );
                    // The fault reason is recorded after the rollback, and the return skips the
                    // commit.
                    helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OTHER_FAULT,
                            "Configuration failed!", "Transaction failure. Retrying.");
                    return;
                }
                // Reached only when every executor in the batch returned normally.
                control.getTerminator().commit();
            }
            catch (final TransactionRolledBackException e) {
                // If a transaction call in the outer block, such as the commit, throws either of
                // these exceptions, the same fault reason is recorded as for an executor failure;
                // this method does not re-queue the batch.
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OTHER_FAULT,
                        "Configuration failed!",
                        "Transaction failure. Retrying.");
            }
            catch (final InactiveTransactionException e) {
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OTHER_FAULT,
                        "Configuration failed!",
                        "Transaction failure. Retrying.");
            }
        }
    }

}
