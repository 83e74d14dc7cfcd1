// Stand-in for the platform's upgrade engine array-XML helper (crbs.omf.aue.common.xml): parses the
// XML text of an array value (namespace aware) with this handler at construction; subclasses take
// the elements they need. The base keeps the name of the array.
package se.elnolia.crbs.omf.aue.common.xml;

import java.io.StringReader;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlArrayHelper extends DefaultHandler {

   private String arrayName;

   public XmlArrayHelper(String xmlText) {
      try {
         final SAXParserFactory factory = SAXParserFactory.newInstance();
         factory.setNamespaceAware(true);
         factory.newSAXParser().parse(new InputSource(new StringReader(xmlText)), this);
      } catch (Exception e) {
         throw new IllegalArgumentException("Not an array XML value: " + xmlText, e);
      }
   }

   @Override
   public void startElement(String uri, String localName, String name, Attributes atts) throws SAXException {
      if ("array".equalsIgnoreCase(localName)) {
         arrayName = atts.getValue("name");
      }
   }

   public String getArrayName() {
      return arrayName;
   }
}
