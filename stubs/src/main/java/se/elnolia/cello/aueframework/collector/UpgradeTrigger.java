// Stand-in for the node's upgrade framework (cello.aueframework): the trigger being run, to which a
// collector reports its progress.
package se.elnolia.cello.aueframework.collector;

public interface UpgradeTrigger {

   void reportProgress(String[] lines);
}
