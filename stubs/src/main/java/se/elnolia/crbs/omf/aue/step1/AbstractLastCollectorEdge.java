// Stand-in for the platform's upgrade engine (crbs.omf.aue): the AUE's own last step of the step-1
// collection, run by the engine on the live MO tree.
package se.elnolia.crbs.omf.aue.step1;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;

public abstract class AbstractLastCollectorEdge {

   private final XmlHolder xmlHolder;

   protected AbstractLastCollectorEdge(XmlHolder xmlHolder) {
      this.xmlHolder = xmlHolder;
   }

   public XmlHolder getXmlHolder() {
      return xmlHolder;
   }

   public void traverse(CollectorContext collectorContext) {
      aueSpecificTraverse(collectorContext);
   }

   public abstract void aueSpecificTraverse(CollectorContext collectorContext);
}
