/*
 * Reads the activate-IP-security parameter and, when it is set, runs one transaction package that
 * writes the activated value to the IpSec feature. Skipping or success leads to state 73. A failed
 * transaction keeps state 72 with the stop flag, so a restart repeats the activation.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetFeatureActivateOnIpSecMoTp;

/**
 * State 72: IP security is activated (the IpSec feature) when it is to be. Next: state 73; a
 * failure stops the integration in state 72.
 */
public class ActivateIpSecurityStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ActivateIpSecurityStateExecutor.class;
    private static final int ACTIVATING_IP_SEC_STEP = 1450;

    public ActivateIpSecurityStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 72);
    }

    public void execute() {
        if (!SecurityParameters.instance(rbsConfigurationMao).getActivateIpSecurityAsBoolean()) {
            // No progress step is updated when activation is not wanted.
            stateHolder = new StateHolder(true, 73);
            return;
        }
        try {
            TransactionHandler.run(new SetFeatureActivateOnIpSecMoTp(RbsConfigurationDefinitions.ACTIVATED.intValue(),
                    rbsConfigurationContext.getGenericMaoContext()));
            updateProgressReportInformation(ACTIVATING_IP_SEC_STEP, 5, "IP security activated", true);
            stateHolder = new StateHolder(true, 73);
        } catch (final RbsConfigurationFailedException e) {
            // The exception's formatted messages go into the report with status failed (0); no
            // fault reason is set here.
            updateProgressReportInformation(ACTIVATING_IP_SEC_STEP, 0, e.getFormattedMessages(), true);
            stateHolder = new StateHolder(false, 72);
        }
    }
}
