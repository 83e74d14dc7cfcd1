// Stand-in for the node's upgrade package control (cello.upgradepackage): a participant in an upgrade,
// told of each trigger; it answers through the master.
package se.elnolia.cello.upgradepackage.main.interfaces;

public interface UpgradeParticipator {

   String participatorName();

   void triggerIndicated(UpgradeMaster master, String trigger);
}
