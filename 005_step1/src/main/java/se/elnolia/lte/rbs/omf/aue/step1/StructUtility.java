/*
 * Reads or rewrites a struct member's value inside an XML string by plain text search rather than
 * parsing. It finds the member name wrapped in double quotes, then the first value=" after that
 * point, and takes the text up to the next double quote. Both methods apply the same three checks
 * and throw CrbsAueException naming the MO type and attribute when a step finds nothing.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;

/**
 * Utility class for reading and replacing struct member values in an XML string.
 */
public class StructUtility {

    private static final Class THIS_CLASS = StructUtility.class;

    private static final AbstractLogger logger = LoggingService.getLogger((THIS_CLASS).getName());

    /**
     * @param xml
     * @param memberName
     * @param sourceMoTypeName
     * @param sourceMoAttribName
     * @return String
     * @throws CrbsAueException
     */
    public String getStructMemberValue(String xml, final String memberName, final String sourceMoTypeName,
            final String sourceMoAttribName) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "getStructMemberValue()");

        // Example: in <member name="a" value="5"/>, memberName a finds "a" and then value=" after
        // it. valueStart then points at 5 and valueEnd at the following quote, so the method
        // returns 5. The first occurrence of "a" anywhere in the string is used.
        final int posmember = xml.indexOf("\"" + memberName + "\"");
        if (posmember < 0) {
            throw new CrbsAueException("Could not get struct member " + memberName + " for " + sourceMoTypeName + "::"
                    + sourceMoAttribName);
        }

        // The value search starts at the member name and is not limited to that member's element.
        // A member without a value attribute therefore picks up the next value found further on.
        final int posValue = xml.indexOf("value=\"", posmember);
        if (posValue < 0) {
            throw new CrbsAueException("Could not get struct member value in " + memberName + " for " + sourceMoTypeName
                    + "::" + sourceMoAttribName);
        }

        final int valueStart = posValue + "value=\"".length();
        final int valueEnd = xml.indexOf("\"", valueStart);
        if (valueEnd < 0) {
            throw new CrbsAueException("Could not get struct member value due to missing end quote in " + memberName
                    + " for " + sourceMoTypeName + "::" + sourceMoAttribName);
        }

        xml = xml.substring(valueStart, valueEnd);

        logger.traceReturn(THIS_CLASS, "getStructMemberValue()");

        return xml;
    }

    /**
     * @param xml
     * @param memberName
     * @param newValue
     * @param sourceMoTypeName
     * @param sourceMoAttribName
     * @return xml with the member value replaced by newValue
     * @throws CrbsAueException
     */
    public String setStructMemberValue(String xml, final String memberName, final String newValue,
            final String sourceMoTypeName, final String sourceMoAttribName) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "setStructMemberValue()");

        final int posmember = xml.indexOf("\"" + memberName + "\"");
        if (posmember < 0) {
            throw new CrbsAueException("Could not get struct member " + memberName + " for " + sourceMoTypeName + "::"
                    + sourceMoAttribName);
        }

        final int posValue = xml.indexOf("value=\"", posmember);
        if (posValue < 0) {
            throw new CrbsAueException("Could not get struct member value in " + memberName + " for " + sourceMoTypeName
                    + "::" + sourceMoAttribName);
        }

        final int valueStart = posValue + "value=\"".length();
        final int valueEnd = xml.indexOf("\"", valueStart);
        if (valueEnd < 0) {
            throw new CrbsAueException("Could not get struct member value due to missing end quote in " + memberName
                    + " for " + sourceMoTypeName + "::" + sourceMoAttribName);
        }

        // The result keeps everything up to and including the opening quote and everything from
        // the closing quote on, so only the old value text changes. newValue is inserted as given;
        // for example, replacing 5 with 7 yields value="7".
        final StringBuffer sb = new StringBuffer();
        sb.append(xml.substring(0, valueStart));
        sb.append(newValue);
        sb.append(xml.substring(valueEnd));
        xml = sb.toString();

        logger.traceReturn(THIS_CLASS, "setStructMemberValue()");

        return xml;
    }

}
