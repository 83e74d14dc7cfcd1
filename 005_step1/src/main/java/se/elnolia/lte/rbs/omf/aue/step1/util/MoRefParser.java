/*
 * Turns the XML text of a single moref, in the form MoRef.toString produces, back into a MoRef.
 * parseMoRef trims the input, runs a SAX parse with a new handler instance per call, and returns
 * the MoRef that the callbacks built. It wraps any parse or number error in a CrbsAueException
 * that carries the input. startElement matches names case-insensitively: moref creates the MoRef
 * with its optional name attribute, and each attr sets ldn, froType or froId on it.
 */
package se.elnolia.lte.rbs.omf.aue.step1.util;

import java.io.CharArrayReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;

public class MoRefParser extends DefaultHandler {
	
	private static final Class THIS_CLASS = MoRefParser.class;
	
	private static final AbstractLogger logger = LoggingService.
		getLogger(THIS_CLASS.getName());
	
	/**
	 * Stays null, and parseMoRef then returns null, when the input has no moref element; a second
	 * moref element replaces the first.
	 */
	private MoRef moRef = null;
	
	public static MoRef parseMoRef(final String moRefStr) throws CrbsAueException {
		try {
			logger.traceEnter(THIS_CLASS, "parseMoRef() " + moRefStr);
			final CharArrayReader reader= new CharArrayReader(moRefStr.trim().toCharArray());    
			final InputSource is = new InputSource(reader);  

			final SAXParserFactory spf = SAXParserFactory.newInstance();
			// External entities are never needed for moref XML
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			final SAXParser parser = spf.newSAXParser();
			final XMLReader xr = parser.getXMLReader();
	
			final MoRefParser moRefParser = new MoRefParser();
			
			xr.setContentHandler(moRefParser);
			xr.setErrorHandler(moRefParser); 
			xr.parse(is);
			return moRefParser.getMoRef();
		} catch (Exception ex) {
			throw new CrbsAueException("Failed to parse moref " + moRefStr, ex);
		}
	}

	protected MoRef getMoRef() {
		return moRef;
	}
	
	public void startElement(final String uri, 
	                          final String localName, 
	                          final String qName, 
	                          final Attributes attributes)
	     throws SAXException {
		logger.traceEnter(this.getClass(), "startElement " + qName);
		if ("moref".equalsIgnoreCase(qName)) {
			startMoRef(attributes);
		} else if ("attr".equalsIgnoreCase(qName)) {
			startAttr(attributes);
		}
		logger.traceReturn(this.getClass(), "startElement");
	}

	/**
	 * Only the element's name and value attributes are read. An attr whose name is not one of the
	 * three known fields is ignored, and a non-numeric froType or froId value throws
	 * NumberFormatException, which parseMoRef reports as CrbsAueException.
	 */
	private void startAttr(Attributes attributes) {
		String name = null;
		String value = null;
		for (int i = 0; i < attributes.getLength(); i++) {
			if (attributes.getQName(i).equalsIgnoreCase("name")) {
				name = attributes.getValue(i);
			}
			else if (attributes.getQName(i).equalsIgnoreCase("value")) {
				value = attributes.getValue(i);
			}
 		}
		if ("ldn".equalsIgnoreCase(name)) {
			moRef.ldn = value;
		} else if ("frotype".equalsIgnoreCase(name)) {
			moRef.froTypeId = Integer.parseInt(value);
		} else if ("froid".equalsIgnoreCase(name)) {
			moRef.froId = Integer.parseInt(value);
		}
	}

	/**
	 * A missing name attribute gives a MoRef with a null attrName, which toString writes back as a
	 * moref tag without a name.
	 */
	private void startMoRef(Attributes attributes) {
		String attrName = null;
		for (int i = 0; i < attributes.getLength(); i++) {
			if (attributes.getQName(i).equalsIgnoreCase("name")) {
				attrName = attributes.getValue(i);
			}
		}
		moRef = new MoRef(attrName);
	}
	
	
	
}
