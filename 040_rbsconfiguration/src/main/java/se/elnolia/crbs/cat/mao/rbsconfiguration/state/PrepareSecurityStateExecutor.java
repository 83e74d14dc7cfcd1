package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ResetHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ric.RicInfo;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * State 75: when node security is to be activated, the Initial Security Configuration File the
 * summary file named must be on the node; without it the security activation is reset and the
 * node restarted. Next: state 76.
 */
public class PrepareSecurityStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = PrepareSecurityStateExecutor.class;
    private static final int FETCHING_NODE_SECURITY_STEP = 1900;
    private static final int INSTALLING_NODE_SECURITY_STEP = 2000;

    private final ExpressSecurityActivation esa;
    private final Object esaLock;

    public PrepareSecurityStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final ExpressSecurityActivation esa,
            final Object esaLock) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 75);
        this.esa = esa;
        this.esaLock = esaLock;
    }

    public void execute() {
        final SecurityParameters securityParameters = SecurityParameters.instance(rbsConfigurationMao);
        if (!securityParameters.getActivateSecurityAsBoolean()) {
            stateHolder = new StateHolder(true, 76);
            return;
        }
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_INITIATING_SECURITY_CONFIGURATION);
        final String iscf = securityParameters.getLocalInitialSecurityConfigurationFile();
        if (iscf != null && new File(iscf).exists()) {
            updateProgressReportInformation(FETCHING_NODE_SECURITY_STEP, 5, "Initial Security Configuration File: " + iscf, false);
            // The integration code opens the ISCF; a wrong one is reported for the client to ask
            // for another (updateRbsIntegrationParameters with RicInfo), which ends the wait.
            String integrationCode = securityParameters.getIntegrationCode();
            while (!installInitialSecurityConfiguration(iscf, integrationCode)) {
                // Only the code still stored is reported wrong: one the client sent meanwhile has
                // already cleared the report (the update action holds the same lock).
                synchronized (securityParameters) {
                    if (String.valueOf(integrationCode).equals(String.valueOf(securityParameters.getIntegrationCode()))) {
                        updateProgressReportInformation(INSTALLING_NODE_SECURITY_STEP, 4, "Wrong RBS integration code", true);
                        rbsConfigurationMao.getProgressReportHandler().addWrongRbsIntegrationCode(new RicInfo(""));
                    }
                }
                helper.waitForRetry("InstallInitialSecurityConfiguration");
                integrationCode = securityParameters.getIntegrationCode();
            }
            updateProgressReportInformation(INSTALLING_NODE_SECURITY_STEP, 5, "Node security installed", true);
            stateHolder = new StateHolder(true, 76);
        } else {
            final String message = "No Initial Security Configuration File on the node";
            updateProgressReportInformation(FETCHING_NODE_SECURITY_STEP, 0, message, true);
            new ResetHelper(rbsConfigurationMao).resetSecurityActivationAndRestartNode(message, esa, esaLock);
            stateHolder = new StateHolder(false, 0);
        }
    }

    private boolean installInitialSecurityConfiguration(final String iscf, final String integrationCode) {
        synchronized (esaLock) {
            return esa.installInitialSecurityConfiguration(iscf, integrationCode);
        }
    }
}
