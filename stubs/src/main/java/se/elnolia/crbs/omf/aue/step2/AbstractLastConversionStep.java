// Stand-in for the platform's upgrade engine (crbs.omf.aue): the AUE's own last step of step 2.
package se.elnolia.crbs.omf.aue.step2;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;

public abstract class AbstractLastConversionStep {

   private final XmlHolder xmlHolder;

   protected AbstractLastConversionStep(XmlHolder xmlHolder) {
      this.xmlHolder = xmlHolder;
   }

   public XmlHolder getXmlHolder() {
      return xmlHolder;
   }

   public void convert(ConverterContext converterContext) throws CrbsAueException {
      aueSpecificConvert(converterContext);
   }

   public abstract void aueSpecificConvert(ConverterContext converterContext) throws CrbsAueException;
}
