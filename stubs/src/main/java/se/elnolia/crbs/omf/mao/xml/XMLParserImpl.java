// Stand-in for the platform XML file parser of se.elnolia.crbs.omf.mao.xml: reads a file with the JDK's
// SAX parser into XMLElements (the root element's children, with attributes, text and children),
// validating against the W3C schema file when asked.
package se.elnolia.crbs.omf.mao.xml;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLParserImpl implements Parser {

    private final List<XMLElement> elements = new ArrayList<XMLElement>();
    private boolean closed;

    /** Parses the file; a read, syntax or (when validating) schema error is an IOException. */
    public XMLParserImpl(final String filePath, final boolean validate, final String schemaPath) throws IOException {
        try {
            final SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            if (validate && schemaPath != null) {
                factory.setSchema(SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new File(schemaPath)));
            }
            factory.newSAXParser().parse(new File(filePath), new Handler());
        } catch (SAXException | ParserConfigurationException e) {
            throw new IOException("Cannot parse " + filePath + ": " + e.getMessage(), e);
        }
    }

    public List<XMLElement> getXMLelements() {
        if (closed) {
            throw new IllegalStateException("Parser is already closed!");
        }
        return elements;
    }

    public void close() {
        elements.clear();
        closed = true;
    }

    private final class Handler extends DefaultHandler {
        private final Deque<Object[]> open = new ArrayDeque<Object[]>();

        public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
            final List<String[]> attributeList = new ArrayList<String[]>();
            for (int i = 0; i < attributes.getLength(); i++) {
                attributeList.add(new String[] {attributes.getQName(i), attributes.getValue(i)});
            }
            open.push(new Object[] {localName.length() > 0 ? localName : qName, new StringBuilder(), attributeList, new ArrayList<XMLElement>()});
        }

        public void characters(final char[] text, final int start, final int length) {
            if (!open.isEmpty()) {
                ((StringBuilder) open.peek()[1]).append(text, start, length);
            }
        }

        @SuppressWarnings("unchecked")
        public void endElement(final String uri, final String localName, final String qName) {
            final Object[] done = open.pop();
            final XMLElement element = XMLElementFactoryImpl.createXMLElement((String) done[0], done[1].toString());
            for (String[] attribute : (List<String[]>) done[2]) {
                element.addAttribute(attribute[0], attribute[1]);
            }
            for (XMLElement child : (List<XMLElement>) done[3]) {
                element.addChild(child);
            }
            if (open.size() == 1) {
                elements.add(element);
            } else if (open.size() > 1) {
                ((List<XMLElement>) open.peek()[3]).add(element);
            }
        }

        public void error(final SAXParseException e) throws SAXException {
            throw e;
        }
    }
}
