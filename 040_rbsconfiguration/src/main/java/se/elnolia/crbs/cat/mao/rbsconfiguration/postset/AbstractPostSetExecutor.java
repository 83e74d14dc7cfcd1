/*
 * Gives every post-set executor its name, its configuration level and the collaborators it works
 * with, all fetched once in the constructor from the RbsConfigurationMao and its context.
 * Subclasses implement execute. They use the helpers here to update the progress report, to read
 * the failure text OSS left in configFaultReason and to write activated features to the
 * configuration report.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.OptionalFeaturesHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Base of the post-set executors.
 */
public abstract class AbstractPostSetExecutor implements PostSetExecutor {

    /** The configuration level of an executor that does not handle one. */
    public static final Integer CONFIGURATION_LEVEL_NOT_USED = new Integer(-1);

    /**
     * Fallback text of getOssFailureMessage, used when OSS gave no usable fault information or the
     * attribute could not be read.
     */
    private static final String OSS_FAILURE_MESSAGE = "OSS reported that the configuration failed";

    protected final String executorName;
    protected final RbsConfigurationMao rbsConfigurationMao;
    protected final RbsConfigurationContext rbsConfigurationContext;
    protected final RbsConfigurationHelper helper;
    protected final MoRepositoryWrapper moRepositoryWrapper;
    protected final ProgressReportHandler progressReportHandler;
    protected final PostSetHandler postSetHandler;
    protected final Integer configurationLevel;

    protected AbstractPostSetExecutor(final String executorName, final RbsConfigurationMao rbsConfigurationMao,
            final Integer configurationLevel) {
        this.executorName = executorName;
        this.rbsConfigurationMao = rbsConfigurationMao;
        // The context has to be fetched first, because the helper and the MO repository wrapper
        // are taken from it.
        this.rbsConfigurationContext = rbsConfigurationMao.getRbsConfigurationContext();
        this.helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
        this.moRepositoryWrapper = rbsConfigurationContext.getMoRepositoryWrapper();
        this.progressReportHandler = rbsConfigurationMao.getProgressReportHandler();
        // The factory returns its current handler only when it is asked for the same MAO object as
        // last time; otherwise it builds a new one.
        this.postSetHandler = PostSetHandlerFactory.getInstance().getPostSetHandler(rbsConfigurationMao);
        this.configurationLevel = configurationLevel;
    }

    public String getExecutorName() {
        return executorName;
    }

    public Integer getConfigurationLevel() {
        return configurationLevel;
    }

    /**
     * Compared with equals, so any Integer of -1 counts as no level, while a null level returns
     * true.
     */
    public boolean isBasedOnConfigLevel() {
        return !CONFIGURATION_LEVEL_NOT_USED.equals(configurationLevel);
    }

    protected void updateProgressReportInformation(final int integrationStep, final int status, final String detailedInformation,
            final boolean updateProgressReport, final Coordinator coordinator) {
        progressReportHandler.updateProgressReportInformation(integrationStep, status, detailedInformation, updateProgressReport, coordinator);
    }

    /**
     * @return the fault information OSS gave in configFaultReason, or a general text when it gave
     *         none
     */
    protected String getOssFailureMessage(final Coordinator coordinator) {
        // Returns faultInformation only when configFaultReason is a Struct and the value's text is
        // non-empty. A missing or non-Struct attribute, an empty text or a MoAccessException all
        // give the fallback text.
        try {
            final Object faultReason = rbsConfigurationMao.getAttribute("configFaultReason", coordinator);
            if (faultReason instanceof Struct) {
                final Object information = ((Struct) faultReason).getValue("faultInformation");
                if (information != null && information.toString().length() > 0) {
                    return information.toString();
                }
            }
        } catch (final MoAccessException e) {
            return OSS_FAILURE_MESSAGE;
        }
        return OSS_FAILURE_MESSAGE;
    }

    /**
     * Writes the activated optional features to the configuration report under the heading.
     */
    protected void logActivatedFeatures(final String heading, final OptionalFeaturesHelper.FeaturesHolder[] activatedFeatures,
            final Coordinator coordinator) {
        // Builds "moType.attributeName=attributeValue" for each feature, joined by ", ", so two
        // features give "A.b=1, C.d=2"; an empty array logs "No activated features" instead.
        final StringBuffer features = new StringBuffer();
        for (int i = 0; i < activatedFeatures.length; i++) {
            features.append(i == 0 ? "" : ", ").append(activatedFeatures[i].moType).append(".").append(activatedFeatures[i].attributeName)
                    .append("=").append(activatedFeatures[i].attributeValue);
        }
        RbsConfigurationReportLoggerFactory.getLogger().logInformation(heading,
                features.length() == 0 ? "No activated features" : features.toString(), coordinator);
    }
}
