/*
 * Collects, in document order, the value attribute of every element whose local name is attr in
 * any letter case. All parsing happens in the constructor, with this object as the SAX content
 * handler; getList then returns the result. For example, <a><attr value="x"/><ATTR
 * value="y"/><attr/></a> yields [x, y, null].
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;

public class XmlTagToList extends DefaultHandler implements ContentHandler {

  private static final Class THIS_CLASS = XmlTagToList.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
  private static final String VALUE = "value";
  private static final String ATTR = "attr";
  
  /**
   * Filled only during construction; duplicates are kept.
   */
  private final List elements = new ArrayList();
  
  public XmlTagToList(final String sToAnalyze) {
    XMLReader parser = null;
    
    // On any failure, including malformed XML, the exception is logged and not rethrown, so the
    // list keeps whatever was gathered before the error.
    try {
      // Explicitly specify Apache Xerces parser
      parser = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
      // Do not resolve external entities
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      // With both entity features off, the parser does not fetch external entity content while
      // parsing the given string.
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      
      parser.setContentHandler(this);
      parser.parse(new InputSource(new StringReader(sToAnalyze)));

    } catch (Exception e) {
      logger.traceAbnormal(THIS_CLASS, e.toString());
    }
  }

  public void  startElement(final String namespaceURI, final String localName, final String qName, final Attributes atts)
      throws SAXException {

    if (ATTR.equalsIgnoreCase(localName)) {
      attrStartTag(atts);
    }

  }
  
  private void attrStartTag(final Attributes atts) {
    // Per the SAX Attributes contract, a missing value attribute gives null, and that null is
    // still added.
    String value =atts.getValue(VALUE);
    elements.add(value);
  }
  
  /**
   * Returns the internal list itself, so callers' changes affect this object.
   */
  public List getList() {
    return elements;
  }
}
