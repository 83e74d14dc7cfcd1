// Stand-in for the node's upgrade framework (cello.aueframework): where a participant confirms a trigger.
package se.elnolia.cello.aueframework.collector;

public interface SystemUpgradeProxy {

   void triggerConfirmed(String trigger, boolean success);
}
