/*
 * Runs the post-set work for the two S1 configuration levels inside the coordinator of the batch
 * that PostSetHandlerImpl's worker is running. execute picks one of two paths from the inherited
 * configurationLevel; any other level produces only trace output. Both paths write the same
 * configuration state, progress level and progress information through the inherited helper, then
 * update two progress report steps. The S1-complete path first reads and logs the activated
 * optional features.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.OptionalFeaturesHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class S1CompletePostSetExecutor extends AbstractPostSetExecutor {

    /**
     * Progress report message for the S1 step when the level is S1 complete; the not-needed path
     * uses the constant below instead.
     */
    public static final String S1_CONNECTION_SUCCESSFULY_ESTABLISHED =
            "S1 connection successfuly established";

    public static final String S1_CONNECTION_NOT_NEEDED = "S1 connection not needed";

    /**
     * Message for the integration-finished step, written on both paths.
     */
    public static final String OSS_IS_FINISHING_RBS_CONFIGURATION =
            "OSS is finishing RBS configuration";
    private static final Class THIS_CLASS = S1CompletePostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public S1CompletePostSetExecutor(final Integer theConfigurationLevel,
            final RbsConfigurationMao inRbsConfigurationMao) {
        // Passes the class name and the given level to the base class; execute later compares the
        // inherited configurationLevel with the two S1 levels.
        super(THIS_CLASS.getName(), inRbsConfigurationMao,
                theConfigurationLevel);
    }

    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");
        if (RbsConfigurationDefinitions.RBS_CL_S1_COMPLETE.equals(configurationLevel)) {
            executeStandardCellSetup(coordinator);
        }
        else
        if (RbsConfigurationDefinitions.RBS_CL_S1_NOT_NEEDED.equals(configurationLevel)) {
            executeWihtoutCellSetup(coordinator);
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void executeStandardCellSetup(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeStandardCellSetup()");
        // Built on each call over the inherited repository wrapper and queried under the batch's
        // coordinator.
        final OptionalFeaturesHelper optionalFeaturesHelper =
                new OptionalFeaturesHelper(moRepositoryWrapper);
        final OptionalFeaturesHelper.FeaturesHolder[] featuresAtS1Complete =
                optionalFeaturesHelper.getActivatedFeatures(coordinator);
        logActivatedFeatures("Features after S1 complete reached", featuresAtS1Complete, coordinator);

        // From here on the two paths are identical except for the S1 step message; keep them in
        // step when changing either one.
        helper.setConfigurationStateAndProgressLevel(110, coordinator);
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_OSS_UNLOCKING_CELLS,
                coordinator
        );
        updateProgressReportInformation(ProgressReportHandler.INTEGRATION_FINISHED_STEP, 3, OSS_IS_FINISHING_RBS_CONFIGURATION, false,
                coordinator
        );
        // Written after the integration-finished step, with the successful-connection message; its
        // last argument is true where the previous update passes false.
        updateProgressReportInformation(ProgressReportHandler.ESTABLISHING_S1_CONNECTION_STEP, 5, S1_CONNECTION_SUCCESSFULY_ESTABLISHED, true,
                coordinator
        );

        logger.traceReturn(THIS_CLASS, "executeStandardCellSetup()");
    }

    private void executeWihtoutCellSetup(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeWihtoutCellSetup()");
        helper.setConfigurationStateAndProgressLevel(110, coordinator);
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_OSS_UNLOCKING_CELLS,
                coordinator
        );
        updateProgressReportInformation(ProgressReportHandler.INTEGRATION_FINISHED_STEP, 3, OSS_IS_FINISHING_RBS_CONFIGURATION, false,
                coordinator
        );
        // Same step and values as in the standard path; only the message differs.
        updateProgressReportInformation(ProgressReportHandler.ESTABLISHING_S1_CONNECTION_STEP, 5, S1_CONNECTION_NOT_NEEDED, true, coordinator);

        logger.traceReturn(THIS_CLASS, "executeWihtoutCellSetup()");
    }
}
