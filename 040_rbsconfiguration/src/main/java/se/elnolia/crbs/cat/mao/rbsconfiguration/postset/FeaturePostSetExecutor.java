/*
 * Handles the post-set phase for the three feature-activation configuration levels. execute
 * compares the inherited configurationLevel with each level constant; any other level, including
 * null, does nothing. On a match it first stores "featureActivationTriggered" as "true", the flag
 * IntegrationCompletePostSetExecutor later reads, and then runs that level's step. The activating
 * level updates progress information and the report. The activated and failed levels read the
 * activated features, log them and render them as a padded table in the progress report. The
 * failed level also sets a fault reason.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.OptionalFeaturesHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class represents post-set phase execution specific to RbsFeature.
 */
public class FeaturePostSetExecutor extends AbstractPostSetExecutor {

    private static final Class THIS_CLASS = FeaturePostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Each header line ends with a newline, so the first feature row starts on its own line.
     */
    private static final String[] HEADER = { "##################################\n",
            "# List of:                       #\n", "# ACTIVATED/DEACTIVATED features #\n",
            "# ENABLED/DISABLED licenses      #\n", "##################################\n", };

    /**
     * Column width for the "moType::attributeName" key. Shorter keys are padded with spaces up to
     * 90 characters so the values line up. Longer keys are not truncated, and the value then
     * follows them directly.
     */
    private static final int PADDING_LENGTH = 90;
    private static final char PAD_CHAR = ' ';
    private static final String SEPARATOR = "::";
    private static final String OSS_ACTIVATING_FEATURES = "OSS activating features";

    /**
     * Constructor.
     * 
     * @param theConfigurationLevel
     *        Represents RBS configuration level.
     * @param theRbsConfigurationMao
     *        the RbsConfigurationMao instance
     */
    public FeaturePostSetExecutor(final Integer theConfigurationLevel, final RbsConfigurationMao theRbsConfigurationMao) {
        super(THIS_CLASS.getName(), theRbsConfigurationMao, theConfigurationLevel);
    }

    @Override
    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");

        // equals is called on the constant, so a null configurationLevel matches no branch.
        if (RbsConfigurationDefinitions.RBS_CL_ACTIVATING_FEATURES.equals(this.configurationLevel)) {
            setActivationOfFeaturesTriggered(coordinator);
            executeActivatingFeatures(coordinator);
        } else if (RbsConfigurationDefinitions.RBS_CL_FEATURES_ACTIVATED.equals(this.configurationLevel)) {
            setActivationOfFeaturesTriggered(coordinator);
            executeFeaturesActivated(coordinator);
        } else if (RbsConfigurationDefinitions.RBS_CL_ACTIVATING_FEATURES_FAILED.equals(this.configurationLevel)) {
            setActivationOfFeaturesTriggered(coordinator);
            executeActivatingFeaturesFailed(coordinator);
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Runs before each level's step. A persistence failure is only traced and the step still runs,
     * so the flag may stay unset while progress is reported.
     */
    private void setActivationOfFeaturesTriggered(final Coordinator coordinator) {

        try {
            rbsConfigurationMao.storePersistently("featureActivationTriggered", Boolean.TRUE.toString(), coordinator);
        } catch (MoAccessException mae) {
            final String errorMsg = "Failed to set indication that activation of features have been triggered by OSS";
            logger.traceAbnormal(THIS_CLASS, ExceptionHelper.appendReason(errorMsg, mae));
        }
    }

    private void executeActivatingFeatures(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeActivatingFeatures()");

        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_OSS_ACTIVATING_CONFIGURATION, coordinator);
        // Reports the activation-of-features step with status value 3 and fixed text. The trailing
        // true is passed unchanged to the inherited method.
        updateProgressReportInformation(ProgressReportHandler.ACTIVATION_OF_FEATURES_STEP, 3, OSS_ACTIVATING_FEATURES, true, coordinator);

        logger.traceReturn(THIS_CLASS, "executeActivatingFeatures()");
    }

    private void executeFeaturesActivated(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeFeaturesActivated()");

        // A new helper is created on each call and reads through the coordinator, so the list
        // reflects the state seen in this transaction.
        final OptionalFeaturesHelper optionalFeaturesHelper = new OptionalFeaturesHelper(moRepositoryWrapper);
        final OptionalFeaturesHelper.FeaturesHolder[] activatedFeatures = optionalFeaturesHelper.getActivatedFeatures(coordinator);

        logActivatedFeatures("Features after successful activation", activatedFeatures, coordinator);

        // The same array is used both for the log entry and for the progress table, reported with
        // status value 5.
        updateProgressReportInformation(ProgressReportHandler.ACTIVATION_OF_FEATURES_STEP, 5, getProgressMessage(activatedFeatures), true, coordinator);

        logger.traceReturn(THIS_CLASS, "executeFeaturesActivated()");
    }

    private void executeActivatingFeaturesFailed(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "executeActivatingFeaturesFailed()");

        final OptionalFeaturesHelper optionalFeaturesHelper = new OptionalFeaturesHelper(moRepositoryWrapper);
        final OptionalFeaturesHelper.FeaturesHolder[] activatedFeatures = optionalFeaturesHelper.getActivatedFeatures(coordinator);

        logActivatedFeatures("Features after failed activation", activatedFeatures, coordinator);

        // The fault reason is set before the progress update, which uses status value 6 with the
        // same feature table as the success path.
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OSS_CONFIGURATION_FAULT, "Activation of features failure", getOssFailureMessage(coordinator), coordinator);
        updateProgressReportInformation(ProgressReportHandler.ACTIVATION_OF_FEATURES_STEP, 6, getProgressMessage(activatedFeatures), true, coordinator);

        logger.traceReturn(THIS_CLASS, "executeActivatingFeaturesFailed()");
    }

    private String getProgressMessage(final OptionalFeaturesHelper.FeaturesHolder[] activatedFeatures) {
        // 2000 is only the initial capacity, and the buffer grows as needed.
        final StringBuffer progressMessage = new StringBuffer(2000);

        // Create header
        for (int i = 0; i < HEADER.length; i++) {
            progressMessage.append(HEADER[i]);
        }

        // A newline separates rows, but none follows the last row. With an empty array, the
        // message is just the header, ending with its own final newline.
        for (int i = 0; i < activatedFeatures.length; i++) {
            // For example, moType "Feature" and attributeName "state" give "Feature::state", 14
            // characters. This is padded with 76 spaces to reach 90, and then the value is
            // appended.
            progressMessage.append(padString(activatedFeatures[i].moType + SEPARATOR + activatedFeatures[i].attributeName, PADDING_LENGTH));
            progressMessage.append(activatedFeatures[i].attributeValue);
            if (i < activatedFeatures.length - 1) {
                progressMessage.append('\n');
            }
        }

        return progressMessage.toString();
    }

    private StringBuffer padString(final String text, final int requiredLength) {
        final StringBuffer buffer = new StringBuffer(text);
        final int strLength = buffer.length();
        // When requiredLength is zero or negative, or the text is already at least that long, the
        // text is returned unchanged.
        if ((requiredLength > 0) && (requiredLength > strLength)) {
            for (int i = strLength; i < requiredLength; i++) {
                buffer.append(PAD_CHAR);
            }
        }
        return buffer;
    }

}
