package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.xml.Parser;
import se.elnolia.crbs.omf.mao.xml.XMLElement;
import se.elnolia.crbs.omf.mao.xml.XMLElementFactoryImpl;
import se.elnolia.crbs.omf.mao.xml.XmlElementsReadable;

/**
 * Parses an XML MOM file into a list of XMLElements.
 * 
 */
public class MomParserExecutor implements XmlElementsReadable, Parser {

    /** Parser class name as a String. */
    private static final String ORG_APACHE_XERCES_PARSERS_SAX_PARSER_STRING = "org.apache.xerces.parsers.SAXParser";

    /** Indication of closed reader. */
    private boolean isClosed = false;

    /** The Constant logger. */
    private static final AbstractLogger logger = LoggingService.getLogger();

    /** List of all XMLElements in the file just parsed. */
    private final transient List xmlElementsInParsedFile = new ArrayList();

    /**
     * Instantiates a new mom parser executor.
     * 
     * @param xmlFileName
     *        the xml file name
     * @param filePath
     *        the file path
     * @throws IOException
     *         Signals that an I/O exception has occurred.
     */
    public MomParserExecutor(final String xmlFileName, final String filePath) throws IOException {
        // All parsing happens in the constructor. A constructed executor always holds the finished
        // element list, and parse failures reach the caller as IOException.
        parseSchema(xmlFileName, filePath);
    }

    /**
     * Transform a DOM element to an XMLelement, including all its attributes and children.
     * 
     * @param elementToTransform
     *        The DOM element to transform to an XML element.
     * @return The XML element representation of the DOM object.
     */
    private XMLElement domElementToXMLElement(final Element elementToTransform) {
        // Get the DOM as an XMLElement:
        final String elementText = elementToTransform.getText();
        // The copy holds the element's name and its direct text. Attributes follow, then children
        // recursively, so recursion depth equals the XML nesting depth.
        final XMLElement domElementAsXMLElement = XMLElementFactoryImpl.createXMLElement(elementToTransform.getName(), elementText);
        // Get all its attributes:
        final List domElementAttributes = elementToTransform.getAttributes();
        final Iterator attributeIter = domElementAttributes.iterator();

        // loop through the attributes:
        while (attributeIter.hasNext()) {
            final Attribute currentAttribute = (Attribute) attributeIter.next();
            domElementAsXMLElement.addAttribute(currentAttribute.getName(), currentAttribute.getValue());
        }

        // Get all DOM children.
        final List domElementChildren = elementToTransform.getChildren();
        // Recursively add all children to the current XML object:
        processChildrenForElement(domElementChildren, domElementAsXMLElement);
        return domElementAsXMLElement;
    }

    /**
     * {@inheritDoc}
     */
    public List getXMLelements() {
        // After close() the list has been cleared, and any further access fails here.
        if (isClosed) {
            throw new IllegalStateException("Parser is already closed!");
        }
        // This returns the internal list itself, not a copy. Changes made by the caller, or a
        // later close(), are visible through every reference to it.
        return xmlElementsInParsedFile;
    }

    /**
     * Parses the given XML file without validation and stores its top level elements.
     * 
     * @param xmlFileName
     *        the xml file name
     * @param filePath
     *        the directory used to resolve the file and its entities
     * @throws IOException
     *         on parsing problems
     */
    private void parseSchema(final String xmlFileName, final String filePath) throws IOException {
        // Loads the Xerces SAX parser by class name, so Xerces must be on the classpath at run
        // time. The second argument turns validation off.
        final SAXBuilder builder = new SAXBuilder(ORG_APACHE_XERCES_PARSERS_SAX_PARSER_STRING, false);
        builder.setValidation(false);

        // Validation and DTD loading are switched off so that no DTD is read while parsing. As a
        // result, no defaults or entities declared in a DTD are applied.
        builder.setFeature("http://xml.org/sax/features/validation", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
        builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        final XmlFileResolver resolver = createXmlFileResolver(filePath);
        // Every entity, including the main document below, is resolved through this resolver and
        // its single search path.
        builder.setEntityResolver(resolver);

        Document schemaDoc;
        try {
            schemaDoc = null;
            MomParserExecutor.logger.traceDebug(getClass(), new StringBuffer().append("Starting build ").append(xmlFileName).toString());

            // The file itself is opened through the resolver with an empty public id and the file
            // name as system id. How that name is located is therefore decided by XmlFileResolver.
            final InputSource src = resolver.resolveEntity("", xmlFileName);
            schemaDoc = builder.build(src);

            MomParserExecutor.logger.traceDebug(getClass(), new StringBuffer().append("Finished build ").append(xmlFileName).toString());

            final Element root = schemaDoc.getRootElement();
            final List children = root.getChildren();
            // The root element itself is not stored. Only its direct children become the top-level
            // list, so MomParser's "last element" is the root's last child.
            processChildrenForRoot(children);
        } catch (final JDOMException e) {
            // Only the message of the JDOMException is carried into the IOException, and the cause
            // is not attached. The full stack trace is logged only here.
            MomParserExecutor.logger.traceError(getClass(), "", e);
            final IOException ioe = new IOException(new StringBuffer().append("Problems occurred:").append(e.getMessage()).toString());
            throw ioe;
        }

    }

    /**
     * Creates the xml file resolver.
     * 
     * @param filePath
     *        the file path
     * @return the xml file resolver
     */
    private XmlFileResolver createXmlFileResolver(final String filePath) {
        final List tmpFilePaths = new ArrayList();
        tmpFilePaths.add(filePath);
        // There is exactly one search path, the directory given to the constructor.
        return new XmlFileResolver(tmpFilePaths, null);
    }

    /**
     * Process children for element.
     * 
     * @param children
     *        the children
     * @param parent
     *        the parent
     */
    private void processChildrenForElement(final List children, final XMLElement parent) {
        final Iterator childIter = children.iterator();

        while (childIter.hasNext()) {
            final Element currentChild = (Element) childIter.next();
            final XMLElement currentChildAsXMLElement = domElementToXMLElement(currentChild);
            parent.addChild(currentChildAsXMLElement);
        }
    }

    /**
     * Process children for root the element.
     * 
     * @param children
     *        the element's children
     */
    private void processChildrenForRoot(final List children) {
        MomParserExecutor.logger.traceEnter(getClass(), "processChildrenForRoot()");
        final Iterator childIter = children.iterator();

        while (childIter.hasNext()) {
            final Element currentChild = (Element) childIter.next();
            final XMLElement currentChildAsXMLElement = domElementToXMLElement(currentChild);
            xmlElementsInParsedFile.add(currentChildAsXMLElement);
        }

        MomParserExecutor.logger.traceReturn(getClass(), "processChildrenForRoot()");
    }

    /**
     * Closes the parser.
     */
    public void close() {
        // Clears the same list that getXMLelements handed out, so lists already obtained become
        // empty too.
        xmlElementsInParsedFile.clear();
        isClosed = true;
    }

}
