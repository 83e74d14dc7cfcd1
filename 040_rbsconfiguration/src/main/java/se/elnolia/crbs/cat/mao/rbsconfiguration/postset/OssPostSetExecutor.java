/*
 * Drives the post-set phase for the three OSS configuration levels, dispatching on the inherited
 * configurationLevel; other levels do nothing. The activating level sets progress information,
 * reports the activating-plan step with status value 3 and disables cancellation. The successful
 * level resets the fault reason, moves progress information to waiting for S1 and reports status
 * value 5. It then tells the MME helper that OSS configuration is complete and disables
 * cancellation. The failed level sets a fault reason from the OSS failure message, reports status
 * value 0, writes the report file and re-enables cancellation.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationMmeHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class represents post-set phase execution specific to RbsOss.
 */
public class OssPostSetExecutor extends AbstractPostSetExecutor {

    private static final Class THIS_CLASS = OssPostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Public texts shown as the step message in the progress report.
     */
    public static final String OSS_IS_ACTIVATING_PLANNED_CONFIGURATION = "OSS is activating planned configuration";
    public static final String OSS_IS_DONE_ACTIVATING_PLANNED_CONFIGURATION = "OSS is done activating planned configuration";

    /**
     * Used only on the failed path, to write the report file.
     */
    private final ProgressReportFileHandler progressReportFileHandler;

    /**
     * Constructor.
     * 
     * @param theConfigurationLevel
     *        Represents RBS configuration level.
     * @param theRbsConfigurationMao
     *        the RbsConfigurationMao instance
     * @param inProgressReportFileHandler
     *        the ProgressReportFileHandler instance
     */
    public OssPostSetExecutor(final Integer theConfigurationLevel, final RbsConfigurationMao theRbsConfigurationMao, final ProgressReportFileHandler inProgressReportFileHandler) {
        super(THIS_CLASS.getName(), theRbsConfigurationMao, theConfigurationLevel);
        this.progressReportFileHandler = inProgressReportFileHandler;
    }

    @Override
    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");

        if (RbsConfigurationDefinitions.RBS_CL_OSS_ACTIVATING_CONFIGURATION.equals(this.configurationLevel)) {
            executeOssActivatingConfiguration(coordinator);
        } else if (RbsConfigurationDefinitions.RBS_CL_OSS_CONFIGURATION_SUCCESSFUL.equals(this.configurationLevel)) {
            executeOssConfigurationSuccessful(coordinator);
        } else if (RbsConfigurationDefinitions.RBS_CL_OSS_CONFIGURATION_FAILED.equals(this.configurationLevel)) {
            executeOssConfigurationFailed(coordinator);
        }

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void executeOssActivatingConfiguration(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeOssActivatingConfiguration()");
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_OSS_ACTIVATING_CONFIGURATION, coordinator);
        updateProgressReportInformation(ProgressReportHandler.ACTIVATING_PLAN_CONFIGURATION_STEP, 3, OSS_IS_ACTIVATING_PLANNED_CONFIGURATION, true, coordinator);
        // Cancellation is turned off as soon as OSS starts activating the planned configuration.
        this.progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE, coordinator);
        logger.traceReturn(THIS_CLASS, "executeOssActivatingConfiguration()");
    }

    private void executeOssConfigurationSuccessful(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeOssConfigurationSuccessful()");

        // Resets the fault reason to the undefined constant with empty texts, so no fault shown
        // from earlier is kept after success.
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "", "", coordinator);

        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_WAITING_FOR_S1, coordinator);
        updateProgressReportInformation(ProgressReportHandler.ACTIVATING_PLAN_CONFIGURATION_STEP, 5, OSS_IS_DONE_ACTIVATING_PLANNED_CONFIGURATION, true, coordinator);

        // Notify the MME helper that the OSS configuration is complete
        final RbsConfigurationMmeHelper mmeHelper = (RbsConfigurationMmeHelper) this.rbsConfigurationContext.getHelper(RbsConfigurationMmeHelper.class);
        mmeHelper.reportOssComplete();

        this.progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE, coordinator);

        logger.traceReturn(THIS_CLASS, "executeOssConfigurationSuccessful()");
    }

    private void executeOssConfigurationFailed(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeOssConfigurationFailed()");

        final String faultReason = getOssFailureMessage(coordinator);
        // Uses the MO configuration fault constant, unlike the feature failure, which uses the OSS
        // configuration fault constant. The detail text comes from the inherited
        // getOssFailureMessage.
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "OSS Configuration Failed", faultReason, coordinator);
        // Status value 0 with a fixed message, unlike the other OSS steps, which use public
        // constants.
        updateProgressReportInformation(ProgressReportHandler.ACTIVATING_PLAN_CONFIGURATION_STEP, 0, "External configuration by OSS has failed.", true, coordinator);

        // Write report to file system
        this.progressReportFileHandler.integrationFinishedOrFailed();

        // This is the only path in this class that sets cancellation to TRUE; the other two levels
        // set it to FALSE.
        this.progressReportHandler.setIntegrationCanBeCancelled(Boolean.TRUE, coordinator);

        logger.traceReturn(THIS_CLASS, "executeOssConfigurationFailed()");
    }

}
