// Stand-in for the node's upgrade package control (cello.upgradepackage): a participant told of the
// upgrade package state as well, which may reject a trigger with reasons.
package se.elnolia.cello.upgradepackage.main.interfaces;

import se.elnolia.cello.transaction.Coordinator;

public interface UpgradeParticipatorExtended extends UpgradeParticipator {

   void triggerIndicated(UpgradeMasterExtended master, String trigger, int upgradePackageState);

   /** The transaction the master runs the triggers in; a participant that keeps none ignores it. */
   default void setCoordinator(Coordinator coordinator) {
   }
}
