/*
 * Runs state 70 of the integration: it waits for the IP security thread given at construction to
 * end, then records the next state in stateHolder. A thread that is null or was never started
 * counts as nothing to wait for, so the state moves straight on to 71. After the wait, the
 * thread's isSuccessful decides between moving to 71 and stopping in 70, where a progress report
 * entry and a fault reason are built from the thread's failure message.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.AbstractIpSecThread;

/**
 * State 70: waits for the IP security thread started in state 63. Next: state 71; a failed IP
 * security preparation stops the integration in state 70.
 */
public class WaitForIpSecurityThreadStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = WaitForIpSecurityThreadStateExecutor.class;
    private static final int ACTIVATING_IP_SEC_STEP = 1450;

    private final AbstractIpSecThread ipSecThread;

    public WaitForIpSecurityThreadStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final AbstractIpSecThread ipSecThread) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 70);
        this.ipSecThread = ipSecThread;
    }

    public void execute() {
        if (ipSecThread == null || ipSecThread.getState() == Thread.State.NEW) {
            stateHolder = new StateHolder(true, 71);
            return;
        }
        try {
            ipSecThread.join();
        } catch (final InterruptedException e) {
            // An interrupt ends the wait early; the flag is set again for callers, and the
            // thread's result is read as it stands.
            Thread.currentThread().interrupt();
        }
        if (ipSecThread.isSuccessful()) {
            stateHolder = new StateHolder(true, 71);
        } else {
            updateProgressReportInformation(ACTIVATING_IP_SEC_STEP, 0, ipSecThread.getFailureMessage(), true);
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_PERMANENT_IPSEC_FOR_OAM_ACTIVATION_FAULT, "IP security failure",
                    ipSecThread.getFailureMessage());
            stateHolder = new StateHolder(false, 70);
        }
    }
}
