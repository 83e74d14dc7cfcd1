/*
 * Strips one named member from the XML-like text of a struct array column in an MO table,
 * rewriting only the rows that change. convert fetches the table for the configured MO through the
 * context's table handler, and only when it has rows does it read the attribute and member names
 * and process the column. For each row the stored value is turned into text and every opening tag
 * of the form <attr name="member" ...> is cut out by removeStructMemberFromArray. The result is
 * written back only if it differs from the original. Table read or write problems, or a tag with
 * no closing '>', end the run with CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it14;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * <p>
 * This action will remove a struct member from all array elements in an attribute in the current table for a certain MO.
 * The table is taken from CURRENT_TABLE_HANDLER in the AUE step 1 context.
 * </p>
 * <p>
 * The action is configured for example like this:
 * </p><br>
 * 
 * <pre>
 * {@code <conversionAction
 *   class="se.elnolia.lte.rbs.omf.aue.step1.actions.it14.RemoveStructMemberAction"
 *   priority="10">
 *   <param name="Mo" value="Subrack"/>
 *   <param name="attribute" value="asuSerialBoardSpeed"/>
 *   <param name="structMember" value="asuSlot"/>
 * </conversionAction>
 * }
 * </pre>
 */
public class RemoveStructMemberAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = RemoveStructMemberAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context)
            throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "convert()");
        // Only "Mo" is read at this point; "attribute" and "structMember" are read only when the
        // table has rows.
        final String moTypeName = getMoTypeName();

        try {
            final TableData tableData = getTableData(context, moTypeName);
            if (tableData.isNotEmpty()) {
                removeStructMember(tableData, moTypeName);
            }
        } catch (final TableDataException constantValueConActException) {
            throw new CrbsAueException("Could not to get table data for: " + moTypeName, constantValueConActException);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * Will remove an existing member in all array elements in the attribute.
     */
    private void removeStructMember(final TableData tableData, final String moTypeName) throws CrbsAueException {
        // Both names are read before the column is fetched, so a configuration problem fails
        // before any row changes.
        final String attributeName = getAttributeName();
        final String structMemberName = getStructMemberName();

        Object[] attributeValueArray;
        try {
            attributeValueArray = tableData.getAttributeValues(attributeName);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not get table column for: " + moTypeName + "::" + attributeName, e);
        }

        try {
            for (int instanceIndex = 0; instanceIndex < attributeValueArray.length; instanceIndex++) {
                // toString gives the text form that the tag search works on, whatever type the
                // table stored.
                final String oldValue = attributeValueArray[instanceIndex].toString();
                final String newValue = removeStructMemberFromArray(structMemberName, oldValue, moTypeName, attributeName);
                // Writing only on a change means a row without the member keeps its original
                // stored object rather than being replaced by its string form.
                if (!oldValue.equals(newValue)) {
                    tableData.setAttributeValue(instanceIndex, attributeName, newValue);
                }
                // This trace line is written for every row, including rows where the member was
                // absent and nothing changed.
                logger.traceGeneral(THIS_CLASS, "Struct member \"" + structMemberName
                        + "\" was successfully removed from instance "
                        + instanceIndex + " of " + moTypeName + "::" + attributeName + " .");
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set table data for: " + moTypeName + "::" + attributeName, e);
        }
    }

    /**
     * Cuts every member tag, from its start up to the next '>', out of the array value.
     */
    private String removeStructMemberFromArray(final String structMemberName,
            final String currentArrValue,
            final String moTypeName,
            final String attributeName) throws CrbsAueException {

        final String endTagNotFoundErrMsg = "Could not find struct member xml end tag for " + structMemberName + " in " + moTypeName + "::"
                + attributeName;
        // newArrayValue collects the text kept before each match, while searchString holds the
        // part not yet scanned.
        String newArrayValue = "";
        String searchString = currentArrValue;
        // The closing quote is part of the pattern, so member "m" does not match a tag for "mm";
        // matching is on exact text, so other spacing or single quotes are not found.
        String structMemberTag = "<attr name=\"" + structMemberName + "\"";
        int memberTagStartIndex = currentArrValue.indexOf(structMemberTag);
        while (memberTagStartIndex >= 0) {
            // The '>' is searched from the tag start within the unscanned text, so the cut covers
            // only the opening tag itself and anything after that '>' stays.
            int endIndex = searchString.indexOf('>', memberTagStartIndex);
            // A tag with no '>' after it fails the whole row; rows already processed keep their
            // new values.
            if (endIndex < 0) {
                throw new CrbsAueException(endTagNotFoundErrMsg);
            }
            // Text before the tag is kept and scanning resumes just past the '>', so every
            // occurrence is removed in one call.
            newArrayValue = newArrayValue + searchString.substring(0, memberTagStartIndex);
            searchString = searchString.substring(endIndex + 1);
            memberTagStartIndex = searchString.indexOf(structMemberTag);
        }

        // For "x <attr name="m"/> y" with member m, the tag starts at 2 and its '>' is at 17,
        // giving kept text "x " and remainder " y"; trim turns the kept text into "x", so the
        // result is "x y". With no match the loop never runs and the original text comes back
        // unchanged.
        newArrayValue = newArrayValue.trim() + searchString;
        return newArrayValue;
    }

    /**
     * Get the table data from the current context and MO name.
     */
    private TableData getTableData(final AueContext context, final String moTypeName) throws TableDataException {
        // The context must hold a TableHandler under CURRENT_TABLE_HANDLER, or the cast throws
        // ClassCastException.
        return ((TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER")).getTableData(moTypeName);
    }

    /**
     * Each getter reads one paramMap key ("Mo", "attribute" or "structMember") and passes its own
     * message for the case where that key is not specified.
     */
    private String getMoTypeName() throws CrbsAueException {
        return getAndCheckParamMapString("Mo", paramMap, "The FRO type is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    private String getAttributeName() throws CrbsAueException {
        return getAndCheckParamMapString("attribute", paramMap, "The attribute \"attribute\" is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    private String getStructMemberName() throws CrbsAueException {
        return getAndCheckParamMapString("structMember", paramMap, "The attribute \"structMember\" is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

}
