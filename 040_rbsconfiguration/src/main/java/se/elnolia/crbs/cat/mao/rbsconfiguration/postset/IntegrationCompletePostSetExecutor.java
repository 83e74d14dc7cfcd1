/*
 * Finishes integration once the integration-complete configuration level has been set. execute
 * runs a fixed sequence. It finalizes security activation, resets the fault reason and reports the
 * integration-finished step. It marks the feature and cell steps as not performed when their
 * persisted flags read "false", then zips the log files under the ManagedElement logicalName. Next
 * it cleans persistent data with the "complete_" prefix and marks integration finished and not
 * cancellable. Last, it writes the progress report file and tells the helper this post-set has
 * run. The ZIP and cleaning failures are traced, so the later steps still run.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.su.mom.ConfigurationVersion;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.PersistentDataCleaner;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.log.LogHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class represents post-set phase execution specific to integrationCompleteConfigurationLevel.
 */
public class IntegrationCompletePostSetExecutor extends AbstractPostSetExecutor {

    private static final Class THIS_CLASS = IntegrationCompletePostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Used once, near the end of execute, to write the progress report to the file system.
     */
    private final ProgressReportFileHandler progressReportFileHandler;

    private static final String ACTIVATION_OF_FEATURES_NOT_PERFORMED = "Activation of features not performed";
    private static final String UNLOCKING_OF_CELLS_NOT_PERFORMED = "Unlocking of cells not performed";
    public static final String OSS_IS_DONE_FINISHING_RBS_CONFIGURATION = "OSS is done finishing RBS configuration";

    /**
     * Constructor.
     * 
     * @param inRbsConfigurationMao
     *        the RbsConfigurationMao instance
     * @param inProgressReportFileHandler
     *        the ProgressReportFileHandler instance
     */
    public IntegrationCompletePostSetExecutor(final RbsConfigurationMao inRbsConfigurationMao, final ProgressReportFileHandler inProgressReportFileHandler) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, RbsConfigurationDefinitions.RBS_CL_INTEGRATION_COMPLETE);
        this.progressReportFileHandler = inProgressReportFileHandler;
    }

    @Override
    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");

        postSetHandler.finalizeSecurityActivation();

        // Sets the undefined fault-reason constant with an empty slogan and empty info, so no
        // earlier fault reason is left in place when integration completes.
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "", "", coordinator);

        // Reports the integration-finished step with status value 5 before the optional feature
        // and cell updates below.
        updateProgressReportInformation(ProgressReportHandler.INTEGRATION_FINISHED_STEP, 5, OSS_IS_DONE_FINISHING_RBS_CONFIGURATION, true, coordinator);
        // if (featureActivation not performed) then OSS did not activate any features

        final String featuresBooleanStr = (String) rbsConfigurationMao.retrievePersistently("featureActivationTriggered");
        // Only an exact "false", in any letter case, triggers this. A null (never stored) or
        // "true", as FeaturePostSetExecutor writes, leaves the step untouched.
        if (Boolean.FALSE.toString().equalsIgnoreCase(featuresBooleanStr)) {
            updateProgressReportInformation(ProgressReportHandler.ACTIVATION_OF_FEATURES_STEP, 2, ACTIVATION_OF_FEATURES_NOT_PERFORMED, true, coordinator);
        }

        // Same rule for the cell-unlocking flag, which this document never writes. Its step also
        // gets status value 2 when the flag reads "false".
        final String cellsBooleanStr = (String) rbsConfigurationMao.retrievePersistently("unlockingOfCellsTriggered");
        if (Boolean.FALSE.toString().equalsIgnoreCase(cellsBooleanStr)) {
            updateProgressReportInformation(ProgressReportHandler.UNLOCKING_OF_CELLS_STEP, 2, UNLOCKING_OF_CELLS_NOT_PERFORMED, true, coordinator);
        }

        try {
            final ManagedObject managedElement = moRepositoryWrapper.lookup("ManagedElement=1");
            // A null logicalName attribute throws on toString. That exception, like a failed
            // lookup or cast below, is caught, and only the ZIP step is skipped.
            final String logicalName = managedElement.getAttribute("logicalName", coordinator).toString();

            final ConfigurationVersion configurationVersion = (ConfigurationVersion) moRepositoryWrapper.lookup("ManagedElement=1,SwManagement=1,ConfigurationVersion=1");

            LogHandler.makeZipFileOfLogFiles(logicalName, configurationVersion, rbsConfigurationMao, coordinator);
        } catch (Exception e) {
            logger.traceAbnormal(THIS_CLASS, ExceptionHelper.appendReason("Failed to create ZIP file containing log files", e));
        }

        // Clean data
        cleanData(coordinator);

        // Integration is marked finished and cancellation is disabled before the progress
        // information changes to auto-integration-complete.
        this.progressReportHandler.setIntegrationFinished(Boolean.TRUE, true, coordinator);
        this.progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE, coordinator);
        this.helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_AUTO_INTEGRATION_COMPL, coordinator);

        // Write log to file system
        progressReportFileHandler.integrationFinishedOrFailed();

        // The helper is notified last, after the report file has been written.
        helper.integrationCompletePostSetHasBeenExecuted();

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Protected, so a subclass can replace it. Only MoAccessException is caught here, and any
     * other exception propagates out of execute.
     */
    protected void cleanData(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "cleanData()");

        try {
            final PersistentDataCleaner persistentAttributesCleaner = new PersistentDataCleaner(this.rbsConfigurationMao);

            persistentAttributesCleaner.cleanPersistentAttributesAndRemoveFiles("complete_", coordinator);
        } catch (MoAccessException mae) {
            logger.traceAbnormal(THIS_CLASS, "Clean of sensitive data failed.");
        }
        logger.traceReturn(THIS_CLASS, "cleanData()");
    }
}
