package se.elnolia.lte.rbs.omf.aue.verifyUpgrade;

import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerSubscribeAdmin;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

/**
 * This class is a wrapper for TriggerCentral and TriggerSubscribeAdmin. If a TriggerSubscribeAdmin has been
 * registered with this class, upgrade participators are added to and removed from it; otherwise TriggerCentral
 * is used.
 * 
 */
public class TriggerCentralWrapper {

    /**
     * This is shared static state. Each add or remove call uses whichever target is set at that
     * moment.
     */
    private static TriggerSubscribeAdmin triggerSubscribeAdmin = null;
    
    /**
     * Trigger names are compared with equals, so they must match the names sent by the upgrade
     * master exactly.
     */
    public static final String RBS_VERIFY_UPGRADE = "RBS_VERIFY_UPGRADE";
    public static final String RBS_VERIFY_HARD_UPGRADE = "RBS_VERIFY_HARD_UPGRADE";
    public static final String RBS_VERIFY_SOFT_UPGRADE = "RBS_VERIFY_SOFT_UPGRADE";
    
    private TriggerCentralWrapper() {
        // no instances
    }

    /**
     * Set this before participators are added. Changing it between add and remove sends the
     * removal to a different target than the one that holds the participator.
     */
    public static void setTriggerSubscribeAdmin(TriggerSubscribeAdmin tsa) {
        triggerSubscribeAdmin = tsa;
    }

    public static void addUpgradeParticipator(UpgradeParticipator up) {
        if (triggerSubscribeAdmin == null) {
            TriggerCentral.instance().addUpgradeParticipator(up);
        } else {
            triggerSubscribeAdmin.addUpgradeParticipator(up);
        }
    }

    public static void removeUpgradeParticipator(UpgradeParticipator up) {
        if (triggerSubscribeAdmin == null) {
            TriggerCentral.instance().removeUpgradeParticipator(up);
        } else {
            triggerSubscribeAdmin.removeUpgradeParticipator(up);
        }
    }

}
