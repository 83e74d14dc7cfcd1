/*
 * Picks the first PlugInUnit whose LDN is not the main DU's, unlocks it and polls its operational
 * state until it is enabled or the wait runs out, reporting both progress steps along the way. In
 * every case, a failed unlock included, it ends with StateHolder(true, 72). The outcome is
 * therefore seen only in the progress report and, for MO access failures, in the fault reason.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * State 71: an extension digital unit (a second PlugInUnit of the node's digital equipment) is
 * unlocked and waited for (at most 10 minutes) until it is enabled; without one the steps are
 * skipped. Next: state 72.
 */
public class ActivateExtensionDUStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ActivateExtensionDUStateExecutor.class;
    private static final int RESTART_EXT_DU_STEP = 1810;
    private static final int WAIT_FOR_DU_UP_STEP = 1820;
    private static final String MAIN_DU_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";
    /**
     * 600000 ms is 10 minutes; with 5000 ms between reads that is about 120 polls.
     */
    private static final long MAX_WAIT = 600000L;
    private static final long POLL_INTERVAL = 5000L;

    public ActivateExtensionDUStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 71);
    }

    public void execute() {
        final MoIterator units = moRepositoryWrapper.lookupType("PlugInUnit");
        ManagedObject extensionDu = null;
        // The search stops at the first match; a null iterator is treated as no PlugInUnit at all.
        while (units != null && units.hasMoreElements() && extensionDu == null) {
            final ManagedObject unit = (ManagedObject) units.nextElement();
            if (!MAIN_DU_LDN.equals(unit.getLocalDistinguishedName())) {
                extensionDu = unit;
            }
        }
        if (extensionDu == null) {
            // Both steps are marked skipped (2); only the second call asks for the report to be
            // sent.
            updateProgressReportInformation(RESTART_EXT_DU_STEP, 2, "No extension DU", false);
            updateProgressReportInformation(WAIT_FOR_DU_UP_STEP, 2, "No extension DU", true);
        } else {
            try {
                updateProgressReportInformation(RESTART_EXT_DU_STEP, 3, "Activating " + extensionDu.getLocalDistinguishedName(), true);
                extensionDu.setAttribute("administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, null);
                updateProgressReportInformation(RESTART_EXT_DU_STEP, 5, "Activated " + extensionDu.getLocalDistinguishedName(), false);
                updateProgressReportInformation(WAIT_FOR_DU_UP_STEP, 3, "Waiting for " + extensionDu.getLocalDistinguishedName(), true);
                final long end = System.currentTimeMillis() + MAX_WAIT;
                // The state is read before each sleep, so an already enabled unit ends the wait at
                // once; an interrupt ends the wait early, and the read below decides the result.
                while (!RbsConfigurationDefinitions.ENABLED.equals(extensionDu.getAttribute("operationalState", null)) && System.currentTimeMillis() < end) {
                    try {
                        Thread.sleep(POLL_INTERVAL);
                    } catch (final InterruptedException e) {
                        break;
                    }
                }
                // A fresh read decides the outcome, so a unit that came up during the last sleep
                // still counts as up.
                if (RbsConfigurationDefinitions.ENABLED.equals(extensionDu.getAttribute("operationalState", null))) {
                    updateProgressReportInformation(WAIT_FOR_DU_UP_STEP, 5, "DUs up", true);
                } else {
                    updateProgressReportInformation(WAIT_FOR_DU_UP_STEP, 0, "Extension DU not up", true);
                }
            } catch (final MoAccessException e) {
                updateProgressReportInformation(RESTART_EXT_DU_STEP, 0, "Could not activate the extension DU: " + e.getVariablesAsString(), true);
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "Extension DU activation failure",
                        e.getVariablesAsString());
            }
        }
        stateHolder = new StateHolder(true, 72);
    }
}
