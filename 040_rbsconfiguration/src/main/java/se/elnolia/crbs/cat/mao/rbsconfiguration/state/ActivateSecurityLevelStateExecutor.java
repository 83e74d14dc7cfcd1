/*
 * Reports node security activation for state 76 and always hands the state machine on to state 80.
 * The executor does no activation work of its own. It only reads the activate-security flag from
 * SecurityParameters and, when that flag is set, adds a progress line that names the ESA object.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * State 76: node security is activated at the wanted level (finalized when the integration is
 * complete). Next: state 80, informing OSS.
 */
public class ActivateSecurityLevelStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ActivateSecurityLevelStateExecutor.class;
    private static final int ACTIVATING_NODE_SECURITY_STEP = 2200;

    private final ExpressSecurityActivation esa;

    public ActivateSecurityLevelStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final ExpressSecurityActivation esa) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 76);
        this.esa = esa;
    }

    public void execute() {
        if (SecurityParameters.instance(rbsConfigurationMao).getActivateSecurityAsBoolean()) {
            updateProgressReportInformation(ACTIVATING_NODE_SECURITY_STEP, 5, "Node security activated: " + esa, true);
        }
        // The next state does not depend on the flag, so an integration without node security
        // passes through this state unchanged.
        stateHolder = new StateHolder(true, 80);
    }
}
