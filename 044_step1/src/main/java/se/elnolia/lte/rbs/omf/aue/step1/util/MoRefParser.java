/*
 * Turns a moref string into a MoRef by one of two routes. parseMoRef checks for a "<complex>" tag.
 * If it is present, parseComplexXml cuts the data section at its last two commas. Otherwise the
 * string goes to a SAX parser with a fresh MoRefParser as both content and error handler, and its
 * startElement callbacks build the MoRef in the moRef field for parseMoRef to read afterwards.
 * replaceAll is a literal, non-regex replacement used to strip backslashes from the ldn.
 */
package se.elnolia.lte.rbs.omf.aue.step1.util;

import java.io.CharArrayReader;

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
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Set by each moref start tag and filled in by later attr tags. It stays null if no moref
     * element appears, and parseMoRef then returns null.
     */
    private MoRef moRef = null;

    /**
     * 
     * @param in
     *            <moRef>
     * @return Moref if extraction is successful, otherwise null
     * @throws CrbsAueException
     */
    public static MoRef parseMoRef(String in) throws CrbsAueException {
        MoRef moRef = null;
        String thisMethod = "parseMoRef()";
        
        // Only the SAX branch wraps failures in CrbsAueException and logs a trace entry; a
        // NumberFormatException from the complex branch passes through unwrapped.
        if(isComplexXml(in)){
        		moRef = parseComplexXml(in);
        } else {
        	try {
                logger.traceEnter(THIS_CLASS, thisMethod + " " + in);
                String read = in.trim();

                CharArrayReader inFile = new CharArrayReader(read.toCharArray());
                InputSource is = new InputSource(inFile);

                SAXParserFactory factory = SAXParserFactory.newInstance();
                // a moref needs no DTD; rejecting it keeps external entities out
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                XMLReader xr = factory.newSAXParser().getXMLReader();
                // A new handler for each call keeps one parse's moRef from carrying into the next,
                // since parseMoRef is static.
                MoRefParser lp = new MoRefParser();
                xr.setContentHandler(lp);
                xr.setErrorHandler(lp);

                xr.parse(is);

                moRef = lp.getMoRef();

            } catch (Exception ex) {
                throw new CrbsAueException("Failed to parse moref " + in, ex);
            }
        }
        return moRef;

    }

    /**
     * Splits from the end, so the ldn may itself contain commas. Data "A=1\,B=2,5,7" gives froId
     * 7, froTypeId 5 and ldn "A=1,B=2" once the backslash is removed. Both trailing fields must
     * parse as int.
     */
    private static MoRef parseComplexXml(String in) {
		int startIndex = in.indexOf("<data>");
		int endIndex = in.indexOf("</data>");
		String data = in.substring(startIndex+6, endIndex);
		
		int firstComma = data.lastIndexOf(',');
		
		String froID = data.substring(firstComma+1);
		String rest = data.substring(0, firstComma);
		int secondComma = rest.lastIndexOf(',');
		String froTye = rest.substring(secondComma+1);
		String ldn = rest.substring(0, secondComma);
		
		/**cut off the "\" in the ldn string*/
		ldn = replaceAll(ldn, "\\", "");
		
		MoRef moref = new MoRef();
		moref.setFroId(Integer.parseInt(froID));
		moref.setFroTypeId(Integer.parseInt(froTye));
		moref.setLdn(ldn);
		
		return moref;
	}
    
    /**
     * Replaces each literal occurrence of toBeReplace, scanning left to right from just past the
     * previous match, so matches never overlap. For example, "a\b\c" with "\" and "" gives "abc",
     * and text with no match is returned unchanged.
     */
    public static String replaceAll(String text,String toBeReplace, String replaceWith){
    	String replaced = text;
    	int index = text.indexOf(toBeReplace);
    	if (index != -1){
    		char [] textChar = text.toCharArray();
    		int len = toBeReplace.length();
    		int currentPos = 0; 
    		StringBuffer sBuff = new StringBuffer();
    		while (index != -1){
    			sBuff.append(textChar, currentPos, index - currentPos);
    			sBuff.append(replaceWith);
    			currentPos = index + len;
    			index = text.indexOf(toBeReplace, currentPos);
    		}
    		sBuff.append(textChar,currentPos,textChar.length - currentPos);
    		replaced = sBuff.toString();
    	}
    	return replaced;
    }

	private static boolean isComplexXml(String in) {
		return in.indexOf("<complex>") != -1;
	}

	protected MoRef getMoRef() {
        return moRef;
    }

    /**
     * Elements are matched case-insensitively on their qualified name, and any element other than
     * moref or attr is ignored.
     */
    public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
        logger.traceEnter(getClass(), "startElement " + qName);
        if ("moref".equalsIgnoreCase(qName)) {
            startMoRef(attrs);
        } else if ("attr".equalsIgnoreCase(qName)) {
            startAttr(attrs);
        }
        logger.traceReturn(getClass(), "startElement");
    }

    /**
     * Reads the name and value attributes, then stores value in the field that name selects (ldn,
     * frotype or froid, in any case). It writes into the MoRef made by startMoRef, so an attr
     * element must follow a moref start tag. The frotype and froid values must parse as int.
     */
    private void startAttr(Attributes attrs) {
        String name = null;
        String value = null;

        for (int i = 0; i < attrs.getLength(); i++) {
            if (attrs.getQName(i).equalsIgnoreCase("name")) {
                name = attrs.getValue(i);
            } else if (attrs.getQName(i).equalsIgnoreCase("value")) {
                value = attrs.getValue(i);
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
     * Each moref element starts a new MoRef named by its name attribute, or with a null name if it
     * has none. Any earlier MoRef is replaced, so the last moref in the input wins.
     */
    private void startMoRef(Attributes attrs) {
        String name = null;
        for (int i = 0; i < attrs.getLength(); i++) {
            if (attrs.getQName(i).equalsIgnoreCase("name")) {
                name = attrs.getValue(i);
            }
        }
        moRef = new MoRef(name);
    }

}
