// Stand-in for the node's upgrade package control (cello.upgradepackage): where participants subscribe.
package se.elnolia.cello.upgradepackage.main.interfaces;

public interface TriggerSubscribeAdmin {

   void addUpgradeParticipator(UpgradeParticipator participator);

   void removeUpgradeParticipator(UpgradeParticipator participator);
}
