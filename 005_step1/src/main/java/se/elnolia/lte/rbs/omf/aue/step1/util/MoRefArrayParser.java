/*
 * Turns the XML text of a moref array, in the form MoRefArray.toString writes, back into a
 * MoRefArray. parseMoRefArray trims the input, runs a SAX parse with a new handler per call, and
 * returns the array built by the callbacks. Any failure, including a malformed number, comes back
 * as a CrbsAueException naming the input. During the parse, startElement matches element names
 * case-insensitively: array creates the MoRefArray, each moref appends a new MoRef to it, and each
 * attr fills one field of the latest MoRef.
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

public class MoRefArrayParser extends DefaultHandler {

	private static final Class THIS_CLASS = MoRefArrayParser.class;

	private static final AbstractLogger logger = LoggingService
			.getLogger(THIS_CLASS.getName());

	/**
	 * Set only by an array element, so it stays null, and is returned as null, when the input has
	 * none.
	 */
	private MoRefArray moRefArray;

	/**
	 * The MoRef that following attr elements write into; each moref element replaces it.
	 */
	private MoRef moRef;

	public static MoRefArray parseMoRefArray(final String moRefStr)
			throws CrbsAueException {
		try {
			logger.traceEnter(THIS_CLASS, "parseMoRef() " + moRefStr);
			final CharArrayReader reader = new CharArrayReader(moRefStr.trim()
					.toCharArray());
			final InputSource is = new InputSource(reader);

			final SAXParserFactory spf = SAXParserFactory.newInstance();
			// External entities are never needed for moref XML
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			final SAXParser parser = spf.newSAXParser();
			final XMLReader xr = parser.getXMLReader();

			final MoRefArrayParser moRefArrayParser = new MoRefArrayParser();

			xr.setContentHandler(moRefArrayParser);
			xr.setErrorHandler(moRefArrayParser);
			xr.parse(is);
			return moRefArrayParser.getMoRefArray();
		} catch (Exception ex) {
			throw new CrbsAueException("Failed to parse moref " + moRefStr, ex);
		}
	}

	protected MoRefArray getMoRefArray() {
		return moRefArray;
	}

	@Override
	public void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes)
			throws SAXException {
		logger.traceEnter(this.getClass(), "startElement " + qName);
		if ("ARRAY".equalsIgnoreCase(qName)) {
			startArray(attributes);
		} else if ("moref".equalsIgnoreCase(qName)) {
			// The MoRef is added before its attr children are read, so the list keeps document
			// order and the later field updates reach it through the shared reference.
			moRef = new MoRef();
			moRefArray.addMoRef(moRef);
		} else if ("attr".equalsIgnoreCase(qName)) {
			startAttr(attributes);
		}
		logger.traceReturn(this.getClass(), "startElement");
	}

	private void startAttr(final Attributes attributes) {
		String name = null;
		String value = null;
		for (int i = 0; i < attributes.getLength(); i++) {
			if (attributes.getQName(i).equalsIgnoreCase("name")) {
				name = attributes.getValue(i);
			} else if (attributes.getQName(i).equalsIgnoreCase("value")) {
				value = attributes.getValue(i);
			}
		}
		// Unknown names are ignored, and unset fields keep MoRef's defaults of an empty ldn and -1
		// ids; for example, name="froType" value="7" sets froTypeId to 7.
		if ("ldn".equalsIgnoreCase(name)) {
			moRef.ldn = value;
		} else if ("frotype".equalsIgnoreCase(name)) {
			moRef.froTypeId = Integer.parseInt(value);
		} else if ("froid".equalsIgnoreCase(name)) {
			moRef.froId = Integer.parseInt(value);
		}
	}

	/**
	 * An array element without a name attribute yields an array with a null name.
	 */
	private void startArray(final Attributes attributes) {
		String attrName = null;
		for (int i = 0; i < attributes.getLength(); i++) {
			if (attributes.getQName(i).equalsIgnoreCase("name")) {
				attrName = attributes.getValue(i);
			}
		}
		moRefArray = new MoRefArray(attrName);
	}
}
