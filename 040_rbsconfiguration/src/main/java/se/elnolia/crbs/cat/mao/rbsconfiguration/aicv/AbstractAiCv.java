package se.elnolia.crbs.cat.mao.rbsconfiguration.aicv;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Base of the auto-integration configuration version (CV) handling: creating a CV the node can
 * start from, making a CV startable, and deleting one.
 */
public abstract class AbstractAiCv {

    private static final Class THIS_CLASS = AbstractAiCv.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String CV_LDN = "ManagedElement=1,SwManagement=1,ConfigurationVersion=1";

    protected final RbsConfigurationMao rbsConfigurationMao;

    protected AbstractAiCv(final RbsConfigurationMao rbsConfigurationMao) {
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    /** @return the node's ConfigurationVersion MO, or null when there is none */
    protected ConfigurationVersionMo getCvMo() {
        final ManagedObject mo = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookup(CV_LDN);
        return mo instanceof ConfigurationVersionMo ? (ConfigurationVersionMo) mo : null;
    }

    /**
     * Creates the CV and makes it startable, so that a restart (or a rollback of the
     * integration) starts the node from it.
     * 
     * @param woLaptop
     *            true when the CV is made for auto integration without laptop
     * @param integrationStep
     *            the progress report step, -1 for none
     * @return the name of the CV
     */
    protected String handleCreateCv(final String cvName, final boolean woLaptop, final String comment, final String faultMsg,
            final int integrationStep, final ConfigurationVersionMo cvMo) throws ConfigurationVersionException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "handleCreateCv() " + cvName + (woLaptop ? " (without laptop)" : ""));
        RbsConfigurationReportLoggerFactory.getLogger().logAction("ConfigurationVersion", "Creating CV", new String[] { "name", "comment" },
                new Object[] { cvName, comment });
        cvMo.actionCreate(cvName, comment, null);
        doActionSetStartable(cvName, faultMsg, integrationStep, cvMo);
        logger.traceReturn(THIS_CLASS, "handleCreateCv()");
        return cvName;
    }

    protected void doActionSetStartable(final String cvName, final String faultMsg, final int integrationStep, final ConfigurationVersionMo cvMo)
            throws MoAccessException {
        RbsConfigurationReportLoggerFactory.getLogger().logAction("ConfigurationVersion", "Setting startable CV", "name", cvName);
        cvMo.actionSetStartable(cvName, null);
    }

    protected void removeCvFromRollbackListAndDeleteCv(final String cvName, final String faultMsg, final int integrationStep,
            final ConfigurationVersionMo cvMo) throws MoAccessException {
        cvMo.actionRemoveFromRollbackList(cvName, null);
        cvMo.actionRemove(cvName, null);
    }

    protected static boolean existsAndNotEmpty(final String value) {
        return RbsConfigurationHelper.existsAndNotEmpty(value);
    }

    protected void setFaultReason(final Integer faultReason, final String slogan, final String information) {
        final RbsConfigurationHelper helper = (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
                RbsConfigurationHelper.class);
        helper.setFaultReason(faultReason, slogan, information);
    }
}
