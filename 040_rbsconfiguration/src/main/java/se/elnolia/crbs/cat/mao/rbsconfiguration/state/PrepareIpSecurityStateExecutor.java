/*
 * Starts the IP security thread for state 63 when activation is wanted, then always moves on to
 * state 65 without waiting for the thread.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.AbstractIpSecThread;

/**
 * State 63: when IP security is to be activated, its thread starts (it runs beside the site
 * equipment configuration). Next: state 65.
 */
public class PrepareIpSecurityStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = PrepareIpSecurityStateExecutor.class;
    private static final int ACTIVATING_IP_SEC_STEP = 1450;

    private final AbstractIpSecThread ipSecThread;

    public PrepareIpSecurityStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final AbstractIpSecThread ipSecThread) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 63);
        this.ipSecThread = ipSecThread;
    }

    public void execute() {
        // The conditions are checked left to right, so the state handler is asked whether the
        // thread may start only when activation is wanted and a thread was given.
        if (SecurityParameters.instance(rbsConfigurationMao).getActivateIpSecurityAsBoolean() && ipSecThread != null
                && stateHandler.checkOkToStartIpSecThread()) {
            updateProgressReportInformation(ACTIVATING_IP_SEC_STEP, 3, "Preparing IP security", true);
            ipSecThread.start();
        }
        stateHolder = new StateHolder(true, 65);
    }
}
