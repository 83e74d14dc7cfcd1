/*
 * Sends upgrade-participator registrations to an injected subscribe admin when one has been set,
 * and otherwise to the TriggerCentral singleton. The choice is made again on each call from one
 * shared static field, so add and remove go to the same target only if the setter is not called
 * between them.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerSubscribeAdmin;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;

public class TriggerCentralWrapper {

  private static TriggerSubscribeAdmin triggerSubscribeAdmin = null;

  private TriggerCentralWrapper() {
  }

  /**
   * Passing null switches later calls back to TriggerCentral.instance(). Nothing is synchronized
   * here, unlike the transaction factory holder.
   */
  public static void setTriggerSubscribeAdmin(final TriggerSubscribeAdmin newTriggerSubscribeAdmin) {
    triggerSubscribeAdmin = newTriggerSubscribeAdmin;
  }
  
  public static void addUpgradeParticipator(final UpgradeParticipator upgradePa) {
    if (triggerSubscribeAdmin == null) {
      TriggerCentral.instance().addUpgradeParticipator(upgradePa);
    } else {
      triggerSubscribeAdmin.addUpgradeParticipator(upgradePa);
    }
  }  
  
  public static void removeUpgradeParticipator(final UpgradeParticipator upgradePa) {
    if (triggerSubscribeAdmin == null) {
      TriggerCentral.instance().removeUpgradeParticipator(upgradePa);
    } else {
      triggerSubscribeAdmin.removeUpgradeParticipator(upgradePa);
    }
  }
}
