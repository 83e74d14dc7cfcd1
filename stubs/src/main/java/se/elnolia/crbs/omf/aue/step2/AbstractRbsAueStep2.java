// Stand-in for the platform's upgrade engine (crbs.omf.aue): base of an AUE's step 2 (conversion of
// the MOs). The engine ends the conversion with the AUE's last conversion step.
package se.elnolia.crbs.omf.aue.step2;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.crbs.omf.aue.common.RbsAueMetaData;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;

public abstract class AbstractRbsAueStep2 {

   private final RbsAueMetaData rbsAueMetaData;

   protected AbstractRbsAueStep2(RbsAueMetaData rbsAueMetaData) throws AueException {
      this.rbsAueMetaData = rbsAueMetaData;
   }

   public RbsAueMetaData getRbsAueMetaData() {
      return rbsAueMetaData;
   }

   public abstract AbstractLastConversionStep getLastConversionStep(XmlHolder xmlHolder);
}
