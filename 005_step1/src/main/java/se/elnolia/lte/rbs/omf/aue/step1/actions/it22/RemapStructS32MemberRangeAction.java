package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.StructUtilityWrapper;

/**
 * Remap a S32 structure member range to a set value. In example, if a S32
 * member has the following values: 1 2 5 7 11 and remapping action is
 * configured with range 2to7 and set value 10, the map action will set
 * value for 2 5 7 to 10.<br>
 * <br>
 * <b>Parameters</b><br>
 * Mo : MO type<br>
 * name : Attribute name of MO type which contains the struct member<br>
 * structMember : Struct member to modify<br>
 * mapping : Mapping string [lowBound]to[hiBound]:[setValue],[lowBound]to[hiBound]:
 * [setValue],[lowBound]to[hiBound]:[setValue]...<br>
 * lowBound or hiBound can be left out to leave that side of the range open.<br>
 * <br>
 * [lowBound]: The first value in the range to match.<br>
 * [hiBound]:  The last value of the range to match.<br>
 * [setValue]: The value to set to.<br>
 * <br>
 * <b>Processing Rules</b><br>
 * - Set the new value to the structMember, defined with name, which has:<br>
 * 1:Any value, when no boundary is given.<br>
 * 2:Values lesser or equal to high boundary, when only the high boundary is given.<br>
 * 3:Values greater or equal to low boundary, when only the low boundary is given.<br>
 * 4:Values between low and high boundaries both inclusive.<br>
 * <br>
 * <b>Example</b><br>
 * name : attributeName<br>
 * structMember : structMember<br>
 * mapping : 2to7:10<br>
 */
public class RemapStructS32MemberRangeAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = RemapStructS32MemberRangeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Static, so every instance shares it; convert assigns it before any row reaches
     * evaluateInput, which reads only this list.
     */
    private static List valueList = null;

    private static final String TEXT_LOWBOUND = "lowBound";

    private static final String TEXT_HIBOUND = "hiBound";

    private static final String TEXT_SETVALUE = "setValue";

    @Override
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException {

        final String traceName = "convert()";
        logger.traceEnter(THIS_CLASS, traceName);

        final String moName = getAndCheckParamMapString(
                "Mo",
                paramMap,
                "The FRO type is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        final String attributeName = getAndCheckParamMapString(
                "name",
                paramMap,
                "No attribute name is specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        final String structMember = getAndCheckParamMapString(
                "structMember",
                paramMap,
                "No structMember is specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        // Parse the mapping string
        valueList = parseMappingString(getAndCheckParamMapString(
                "mapping",
                paramMap,
                "No mapping is specified in " + AueUtil.doubleQuote(this.getClass().getName())));

        // The mapping is parsed before the table is looked up, so a malformed mapping fails the
        // action even when the table turns out to be empty.
        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        try {

            final TableData tableData = tableHandler.getTableData(moName);

            // Only non-empty tables are modified
            if (tableData.isNotEmpty()) {
                modifyS32StructMemberValue(moName, attributeName, structMember, tableData);
            }

        } catch (TableDataException e) {
            // Any table access failure is logged and rethrown as CrbsAueException naming the
            // attribute and MO type.
            final String description = new StringBuffer().append("Could not modify attribute, ")
                    .append(AueUtil.doubleQuote(attributeName)).append(", in, ").append(moName).toString();
            logger.traceDebug(THIS_CLASS, AueUtil.appendReason(description, e));
            throw new CrbsAueException(description, e);
        }
    }

    /**
     * Parse a mapping String
     *
     * @param valString
     *            The raw String give by Mml
     * @return A list of Struct Object representing the parsed mapping
     * @throws CrbsAueException
     *             if parsing could not be done
     */
    protected List parseMappingString(final String valString) throws CrbsAueException {
        final String[] structKeys = new String[] { TEXT_LOWBOUND, TEXT_HIBOUND, TEXT_SETVALUE };
        final List structList = new ArrayList();
        // remove space
        final String str = AueUtil
                .replaceInString(valString, " ", "");
        // Each comma-separated token is one mapping. StringTokenizer skips empty tokens, so ",,"
        // adds nothing, and an empty mapping gives an empty list.
        final StringTokenizer parts = new StringTokenizer(str, ",");
        while (parts.hasMoreTokens()) {
            final String token = parts.nextToken();
            // Search for the low and high bound to set
            final int toIndex = token.toLowerCase(Locale.US).indexOf("to");
            final int colonIndex = token.indexOf(':');
            try {
                Integer low = null;
                Integer high = null;
                Integer setValue = null;
                // A toIndex of 0 means the token starts with "to", so the low side stays open, e.g.
                // "to7:10".
                if (toIndex > 0) {
                    low = Integer.valueOf(token.substring(0, toIndex));
                }
                // At least one character must sit between "to" and ':'. For "2to:10" colonIndex - (toIndex
                // + 2) is 0, so high stays null and the high side is open.
                if ((colonIndex - (toIndex + 2)) > 0) {
                    high = Integer.valueOf(token.substring(toIndex + 2, colonIndex));
                }
                // Nothing after ':' leaves setValue null, which is only rejected later in
                // evaluateInput. Without ':' colonIndex is -1 and the whole token is parsed, so "2to7"
                // fails here.
                if (token.length() - (colonIndex + 1) > 0) {
                    setValue = Integer.valueOf(token.substring(colonIndex + 1));
                }
                final Integer[] values = new Integer[] { low, high, setValue };
                structList.add(new StructImpl(structKeys, values));
            } catch (NumberFormatException e) {
                throw new CrbsAueException("The parsing of " + token + " could not be done.");
            }
        }
        return structList;

    }

    /**
     * Writes the struct member back only in rows where the mapped value differs, and logs each
     * such change. Unchanged rows are neither written nor logged.
     */
    private void modifyS32StructMemberValue(final String moName,
            final String attributeName,
            final String structMember,
            final TableData tableData)
            throws TableDataException, CrbsAueException {
        final Object[] columns = tableData.getAttributeValues(attributeName);
        Integer newValue = null;
        Integer currentValue = null;
        for (int row = 0, numberOfRows = tableData.getNumberOfRecords(); row < numberOfRows; row++) {
            final Object tableValue = columns[row];
            // One null cell aborts the whole conversion rather than skipping that row.
            if (tableValue == null) {
                throw new CrbsAueException("The struct attribute to modify is NULL!");
            }
            try {
                // The member text must parse as an int. Non-numeric text or a value outside int
                // range aborts the action.
                currentValue = Integer.valueOf(StructUtilityWrapper.getStructUtilityInstance()
                        .getStructMemberValue(tableValue.toString(), structMember, moName, attributeName));
            } catch (NumberFormatException e) {
                throw new CrbsAueException("The attribute value " + tableValue.toString()
                        + " is not a valid Long number.");
            }
            newValue = evaluateInput(currentValue);
            if (newValue.compareTo(currentValue) != 0) {
                tableData.setAttributeValue(row,
                        attributeName,
                        StructUtilityWrapper.getStructUtilityInstance().setStructMemberValue(tableValue.toString(),
                                structMember, newValue.toString(), moName, attributeName));
                logger.traceGeneral(THIS_CLASS, new StringBuffer().
                        append("Struct member ").append(structMember).append(" value modified, from ").
                        append(AueUtil.doubleQuote(currentValue.toString())).append(" to ").
                        append(AueUtil.doubleQuote(newValue.toString())).append(", in attribute, ").
                        append(AueUtil.doubleQuote(attributeName)).append(", in, ").
                        append(AueUtil.doubleQuote(tableData.getTableName())).toString());
            }
        }
    }

    /**
     * Every mapping is read again for each input. One mapping without a setValue therefore fails
     * the conversion on the first row, whatever that row holds.
     */
    private Integer evaluateInput(final Integer input) throws CrbsAueException {
        Integer returnValue = input;
        Integer low = null;
        Integer high = null;
        Integer setValue = null;
        for (Struct mappings : (List<Struct>) valueList) {
            try {
                low = (Integer) mappings.getValue(TEXT_LOWBOUND);
                high = (Integer) mappings.getValue(TEXT_HIBOUND);
                setValue = (Integer) mappings.getValue(TEXT_SETVALUE);
                if (setValue == null) {
                    throw new CrbsAueException("The value to set must be defined in the mapping.");
                }
            } catch (Exception e) {
                final String exceptionText = "Could not evaluate input.";
                logger.traceError(THIS_CLASS, exceptionText, e);
                throw new CrbsAueException(exceptionText, e);
            }
            final Integer mapped = getWorkingData(input, low, high, setValue);
            if (mapped.compareTo(input) != 0) {
                returnValue = mapped;
            }
        }
        return returnValue;
    }

    /**
     * The both-null case is tested first, and each one-sided test requires the other bound to be
     * null before comparing, so compareTo never gets a null bound. Bounds are inclusive: 2to7
     * matches 2 and 7, while 7to2 matches nothing.
     */
    private Integer getWorkingData(final Integer input,
            final Integer lowBoundry,
            final Integer highBoundry,
            final Integer setVal) {
        Integer rVal = input;
        // everything matches
        if (lowBoundry == null && highBoundry == null) {
            rVal = setVal;
        } else if (isOnlyHighBoundSpecified(input, lowBoundry, highBoundry)) {
            rVal = setVal;
        } else if (isOnlyLowBoundSpecified(input, lowBoundry, highBoundry)) {
            rVal = setVal;
        } else if (isBothHighAndLowBoundsSpecified(input, lowBoundry, highBoundry)) {
            rVal = setVal;
        }
        return rVal;
    }

    private boolean isBothHighAndLowBoundsSpecified(final Integer input,
            final Integer lowBoundry,
            final Integer highBoundry) {
        return lowBoundry != null && highBoundry != null
                && input.compareTo(lowBoundry) >= 0
                && input.compareTo(highBoundry) <= 0;
    }

    private boolean isOnlyLowBoundSpecified(final Integer input, final Integer lowBoundry, final Integer highBoundry) {
        return highBoundry == null && input.compareTo(lowBoundry) >= 0;
    }

    private boolean isOnlyHighBoundSpecified(final Integer input, final Integer lowBoundry, final Integer highBoundry) {
        return lowBoundry == null && input.compareTo(highBoundry) <= 0;
    }
}
