// Stand-in for the node's upgrade package control (cello.upgradepackage): also takes a result code
// (0 = rejected) with reasons.
package se.elnolia.cello.upgradepackage.main.interfaces;

public interface UpgradeMasterExtended extends UpgradeMaster {

   void triggerConfirmed(UpgradeParticipator participator, String trigger, int result, String[] reasons);
}
