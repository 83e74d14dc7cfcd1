// Stand-in for the node's upgrade package control (cello.upgradepackage): receives a participant's answer.
package se.elnolia.cello.upgradepackage.main.interfaces;

public interface UpgradeMaster {

   void triggerConfirmed(UpgradeParticipator participator, String trigger, boolean success);
}
