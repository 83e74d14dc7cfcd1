/*
 * Cancels an integration that is in progress, with execute as the entry point. It marks the
 * integration cancelled, undoes security activation when IP security is on, and restores and
 * deletes the initial CV. It then clears persistent attributes and configuration/ISI files.
 * Finally it either restarts the node or resets the progress flags so integration can be started
 * again, and in both cases writes the report file. The progress handler and the MAO come from the
 * superclass.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;

import se.elnolia.crbs.cat.mao.rbsconfiguration.PersistentDataCleaner;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLogger;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.SecurityHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv.InitialAiCvFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RestartNodeTp;
import se.elnolia.crbs.common.FileHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * The Rollback Integration State Executor rolls back an ongoing integration.
 *
 */
public class RollbackIntegrationStateExecutor extends AbstractStateExecutor {

    private final static Class<?> THIS_CLASS = RollbackIntegrationStateExecutor.class;  
    private final static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());  

    private final ExpressSecurityActivation esa;
    /**
     * Monitor passed with esa to the security reset, so that reset shares the lock held by other
     * users of esa.
     */
    private final Object esaLock;
    /**
     * Fixed at construction; picks between restarting the node and resetting the progress flags at
     * the end of the rollback.
     */
    private final boolean performNodeRestart;
    /**
     * Used as the ISI cleanup root only when the UNIT_TEST system property is "true"; public so
     * tests can point it elsewhere.
     */
    public String rootDirForTest = (System.getProperty("user.home") + File.separator + "TestDir");

    public RollbackIntegrationStateExecutor(RbsConfigurationMao inRbsConfigurationMao, ExpressSecurityActivation inEsa, Object inEsaLock, boolean inPerformNodeRestart) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 0);
        logger.traceEnter(THIS_CLASS, "RollbackIntegrationStateExecutor() performNodeRestart:" + inPerformNodeRestart);
        esa = inEsa;
        esaLock = inEsaLock;
        performNodeRestart = inPerformNodeRestart;
        TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory();
        logger.traceReturn(THIS_CLASS, "RollbackIntegrationStateExecutor()");
    }

    /**
     * Execute the rollback.
     */
    @Override
    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");

        rollbackIntegration();
      
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Rolls back the integration.
     */
    private void rollbackIntegration() {
        logger.traceEnter(THIS_CLASS, "rollbackIntegration()");
        // Shared by the security reset, CV deletion and node restart as their failure text.
        String failureSlogan = "Cancel integration failed!";

        // Mark integration as cancelled
        progressReportHandler.setIntegrationCancelled(Boolean.TRUE, true);

        // Performing standard cleanup
        if (SecurityParameters.instance(rbsConfigurationMao).getActivateIpSecurityAsBoolean()) {
            SecurityHelper securityHelper = new SecurityHelper();
            securityHelper.resetSecurityActivation(failureSlogan, rbsConfigurationMao, esa, esaLock);
        }
        // The CV restore runs before the CV named "RbsConfiguration_Initial" is deleted.
        InitialAiCvFactory.instance(rbsConfigurationMao).restoreCv();
        InitialAiCvFactory.instance(rbsConfigurationMao).deleteInitialCv("RbsConfiguration_Initial", failureSlogan);

        // Cleanup all persistent attributes
        PersistentDataCleaner persistentAttributesCleaner = new PersistentDataCleaner(rbsConfigurationMao);
        // "cancel_" is handed to the cleaner for its attribute and file cleanup.
        persistentAttributesCleaner.cleanPersistentAttributesAndRemoveFiles("cancel_");

        // Cleaning up saved files for ISI
        String rootDir = "";

        // equalsIgnoreCase returns false for a missing (null) property, so outside tests rootDir
        // stays the empty string.
        if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
            rootDir = rootDirForTest;
        }

        // The helper is looked up by class in the shared context and cast.
        RbsConfigurationIsiHelper isiHelper = (RbsConfigurationIsiHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationIsiHelper.class);
        try {
            isiHelper.cleanConfigurationFilesAndIsiTempFiles(rootDir);
        } catch (FileHelper.FileException e) {
            // A file-removal failure is only logged at debug level; the rollback goes on to the
            // restart or reset and the report.
            logger.traceDebug(THIS_CLASS, "Fail to remove Configuration Files: " + e.getMessage());
        }

        if (performNodeRestart) {
            // Restart the node
            TransactionHandler.runWithLoopWithoutException(new RestartNodeTp(rbsConfigurationMao, "RBS integration cancelled by site installer", failureSlogan));

        } else { // Reset status so that integration can be started again
            // Clears the cancellable, started and finished flags first, then marks integration as
            // startable, so a new integration is only offered after the old status is gone.
            progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE);
            progressReportHandler.setIntegrationStarted(Boolean.FALSE, SecurityParameters.instance(rbsConfigurationMao).getActivateSecurityAsBoolean(), SecurityParameters.instance(rbsConfigurationMao)
                    .getActivateIpSecurityAsBoolean(), false);
            progressReportHandler.setIntegrationFinished(Boolean.FALSE, false, null);
            progressReportHandler.setIntegrationCanBeStarted(Boolean.TRUE, true);
        }
        // Runs in both branches, so every rollback ends with an information entry and a saved
        // report file.
        RbsConfigurationReportLogger reporLogger = RbsConfigurationReportLoggerFactory.getLogger();
        reporLogger.logInformation("rollback", "The integration could not finish. Rolling back.");
        reporLogger.finishAndSaveReportFile(true);

        logger.traceReturn(THIS_CLASS, "rollbackIntegration()");
    }
}
