// Stand-in for the node's upgrade framework (cello.aueframework): a participant told of upgrade triggers.
package se.elnolia.cello.aueframework.collector;

public interface CollectorUpgradeParticipator {

   String participatorName();

   void triggerIndicated(String trigger);
}
