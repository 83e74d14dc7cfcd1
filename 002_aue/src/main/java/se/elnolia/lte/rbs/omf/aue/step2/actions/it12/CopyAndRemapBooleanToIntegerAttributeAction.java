/*
 * Copies a boolean attribute of the current MO into an integer attribute of the same MO,
 * translating the value through a configurable mapping. perform reads three arguments ("fromAttr",
 * "toAttr", "mapping") from the argument map stored in the converter context under
 * "moActionArgMap". It then resolves both attributes on the wrapped MO, turns the boolean into the
 * key "1" or "0", and looks that key up in the parsed mapping. The integer found there is written
 * to the target. A missing argument, a wrong attribute type, an absent attribute, a missing
 * mapping entry or a non-integer value throws AueException before the target is written.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it12;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

public class CopyAndRemapBooleanToIntegerAttributeAction implements MoDataAction {
    private static final Class THIS_CLASS = CopyAndRemapBooleanToIntegerAttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(final MoDataWrapper moDataWrapper, final ConverterContext context, final Coordinator crudCoordinator) throws AueException {

        logger.traceEnter(THIS_CLASS, "perform()");

        final Map<String, String> map = (HashMap<String, String>) context.getAttribute("moActionArgMap");

        // Arguments are checked in the order fromAttr, toAttr, mapping, so the first missing or
        // empty one is the one reported.
        final String fromAttrName = getAndCheckParamMapString("fromAttr", map,
                "The attribute " + "fromAttr" + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        final String toAttrName = getAndCheckParamMapString("toAttr", map,
                "The attribute " + "toAttr" + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        final String mappingString = getAndCheckParamMapString("mapping", map,
                "The attribute " + "mapping" + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        // Both attributes are resolved before anything is written, so a type or lookup failure on
        // either leaves the target untouched.
        final BooleanAttribute wttwFromAttr = getBooleanAttributeReferredByFromAttr(moDataWrapper, fromAttrName);

        final IntegerAttribute ntwToAttr = getIntegerAttributeReferredByToAttr(moDataWrapper, toAttrName);

        // Example: with mapping "1:5 0:7" and a source value of true, the key is "1", the mapped
        // string is "5" and the target is set to 5.
        ntwToAttr.setValue(getMappedValue(crudCoordinator, mappingString, wttwFromAttr));

        logger.traceReturn(THIS_CLASS, "perform()");

    }

    /**
     * Looks up the boolean value (as "1" or "0") in the mapping and returns the mapped integer.
     */
    private int getMappedValue(final Coordinator crudCoordinator, final String mappingString, final BooleanAttribute wttwFromAttr) throws AueException {

        final Map mappingStringMap = parseMappingString(mappingString);

        // Only the keys "1" and "0" are ever looked up; any other pairs in the mapping are parsed
        // but ignored.
        final String mappedString = (String) mappingStringMap.get(String.valueOf(wttwFromAttr.getValue(crudCoordinator) ? 1 : 0));

        // A pair with nothing after the colon, such as "1:", yields an empty value and is rejected
        // here just like a missing key.
        if ((mappedString == null) || mappedString.equals("")) {
            throw new AueException(THIS_CLASS + " attribute mapping did not contain mapping for " + wttwFromAttr.getValue(crudCoordinator));
        }

        int mappedValue = 0;
        try {
            // parseInt accepts a signed decimal such as "-2"; text like "abc" or a number outside
            // the int range ends in the AueException below.
            mappedValue = Integer.parseInt(mappedString);
        } catch (final NumberFormatException e) {

            throw new AueException(THIS_CLASS + " attribute mapping did not contain a integer mapping value for " + wttwFromAttr.getValue(crudCoordinator));
        }
        return mappedValue;
    }

    private String getAndCheckParamMapString(final String paramName, final Map map, final String errorText) throws AueException {

        final String string = (String) map.get(paramName);

        // An empty string counts as not specified, the same as a missing key.
        if ((string == null) || string.equals("")) {
            throw new AueException(errorText);
        }

        return string;
    }

    /**
     * Parses whitespace separated "key:value" pairs into a map.
     */
    private Map parseMappingString(final String mappingString) throws AueException {

        final java.util.Map mappingStringMap = new java.util.HashMap();
        // The default StringTokenizer delimiters split on spaces, tabs and line breaks, so pairs
        // may be separated by any mix of them.
        final java.util.StringTokenizer st = new java.util.StringTokenizer(mappingString);

        while (st.hasMoreTokens()) {

            final String mappingTokenPair = st.nextToken();
            // The split is at the first colon, so "1:2:3" gives key "1" and value "2:3", which
            // later fails integer parsing.
            final int colonIndex = mappingTokenPair.indexOf(':');
            if (colonIndex < 0) {
                throw new AueException(THIS_CLASS + " attribute mapping contains bad formated mapping: " + mappingTokenPair);

            }
            // If a key appears twice, the later pair overwrites the earlier one.
            mappingStringMap.put(mappingTokenPair.substring(0, colonIndex), mappingTokenPair.substring(colonIndex + 1));
        }
        return mappingStringMap;
    }

    private BooleanAttribute getBooleanAttributeReferredByFromAttr(final MoDataWrapper moDataWrapper, final String fromAttrName) throws AueException {

        BooleanAttribute wttwFromAttr = null;
        try {
            // An attribute of another kind fails the cast and is reported as AueException; a null
            // result passes the cast and is caught by the check below.
            wttwFromAttr = (BooleanAttribute) moDataWrapper.getAttribute(fromAttrName);
        } catch (final ClassCastException e) {
            throw new AueException(THIS_CLASS + " expects " + "fromAttr" + " " + AueUtil.doubleQuote(fromAttrName) + " to be a boolean attribute.");

        }
        if (wttwFromAttr == null) {
            throw new AueException(THIS_CLASS + " did not found MO attribute " + AueUtil.doubleQuote(fromAttrName) + " in system referred by argument attribute " + "fromAttr");
        }
        return wttwFromAttr;
    }

    private IntegerAttribute getIntegerAttributeReferredByToAttr(final MoDataWrapper moDataWrapper, final String toAttrName) throws AueException {
        IntegerAttribute ntwToAttr = null;
        try {
            // Same checks as for the source attribute: a wrong type fails the cast, and a missing
            // attribute returns null and is rejected after the catch.
            ntwToAttr = (IntegerAttribute) moDataWrapper.getAttribute(toAttrName);
        } catch (final ClassCastException e) {
            throw new AueException(THIS_CLASS + " expects " + "toAttr" + " " + AueUtil.doubleQuote(toAttrName) + " to be an integer attribute.");

        }
        if (ntwToAttr == null) {
            throw new AueException(THIS_CLASS + " did not found MO attribute " + AueUtil.doubleQuote(toAttrName) + " in system referred by argument attribute " + "toAttr");
        }
        return ntwToAttr;
    }
}
