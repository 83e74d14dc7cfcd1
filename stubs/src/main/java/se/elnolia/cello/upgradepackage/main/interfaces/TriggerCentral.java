// Stand-in for the node's upgrade package control (cello.upgradepackage): the node's list of
// subscribed upgrade participants, to which the upgrade runner sends the triggers.
package se.elnolia.cello.upgradepackage.main.interfaces;

import java.util.ArrayList;
import java.util.List;

public final class TriggerCentral implements TriggerSubscribeAdmin {

   private static final TriggerCentral INSTANCE = new TriggerCentral();

   private final List<UpgradeParticipator> participators = new ArrayList<UpgradeParticipator>();

   private TriggerCentral() {
   }

   public static TriggerCentral instance() {
      return INSTANCE;
   }

   public synchronized void addUpgradeParticipator(UpgradeParticipator participator) {
      participators.add(participator);
   }

   public synchronized void removeUpgradeParticipator(UpgradeParticipator participator) {
      participators.remove(participator);
   }

   public synchronized List<UpgradeParticipator> getUpgradeParticipators() {
      return new ArrayList<UpgradeParticipator>(participators);
   }
}
