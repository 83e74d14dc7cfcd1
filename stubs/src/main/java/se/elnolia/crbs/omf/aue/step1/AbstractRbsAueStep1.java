// Stand-in for the platform's upgrade engine (crbs.omf.aue): base of an AUE's step 1 (conversion of
// the old FRO database). The engine ends the collection with the AUE's last collector edge.
package se.elnolia.crbs.omf.aue.step1;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.crbs.omf.aue.common.RbsAueMetaData;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;

public abstract class AbstractRbsAueStep1 {

   private final RbsAueMetaData rbsAueMetaData;

   protected AbstractRbsAueStep1(RbsAueMetaData rbsAueMetaData) throws AueException {
      this.rbsAueMetaData = rbsAueMetaData;
   }

   public RbsAueMetaData getRbsAueMetaData() {
      return rbsAueMetaData;
   }

   public abstract AbstractLastCollectorEdge getLastCollectorEdge(XmlHolder xmlHolder);
}
