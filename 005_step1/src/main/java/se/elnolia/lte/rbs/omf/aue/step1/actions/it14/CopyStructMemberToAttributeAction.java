/*
 * Copies one integer struct member out of a struct-valued column into another column of the same
 * MO table, row by row. convert looks up the table for the configured MO through the context's
 * table handler, and only when the table has rows does it read the remaining parameters and walk
 * the source column. Each row's source value is turned into text and passed to the struct utility,
 * which extracts the named member. That member is parsed as an integer and written to the target
 * column at the same row index. Failures while reading the table, parsing the member or writing
 * the table end the run with CrbsAueException.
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
import se.elnolia.lte.rbs.omf.aue.step1.StructUtilityWrapper;

/**
 * <p>
 * This action will copy a struct member value from one attribute to another attribute for all
 * instances in the table.
 * </p>
 * 
 */
public class CopyStructMemberToAttributeAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = CopyStructMemberToAttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context)
            throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "convert");
        // Only the "Mo" parameter is read here; the attribute and member parameters are read later
        // and only for a non-empty table, so they are not checked while the table is empty.
        final String moTypeName = getMoTypeName();

        try {
            final TableData tableData = getTableData(context, moTypeName);
            if (tableData.isNotEmpty()) {
                copyStructMemberToAttribute(tableData, moTypeName);
            }
        } catch (final TableDataException constantValueConActException) {
            // The TableDataException is kept as the cause so the table layer's reason stays in the
            // stack trace.
            throw new CrbsAueException("Could not to get table data for: " + moTypeName, constantValueConActException);
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }

    private void copyStructMemberToAttribute(final TableData tableData, final String moTypeName) throws CrbsAueException {

        // All three names are read before the column is fetched, so a configuration problem stops
        // the action before any row is touched.
        final String fromAttributeName = getFromAttributeName();
        final String fromStructMemberName = getFromStructMemberName();
        final String toAttributeName = getToAttributeName();

        Object[] attributeValueArray;
        try {
            attributeValueArray = tableData.getAttributeValues(fromAttributeName);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not get table column for: " + moTypeName + "::" + fromAttributeName, e);
        }

        try {
            for (int instanceIndex = 0; instanceIndex < attributeValueArray.length; instanceIndex++) {
                // Each stored element is turned into its text form with toString, so the struct
                // utility always receives a String whatever type the table held.
                final Integer memberValue = getStructMemberValue(attributeValueArray[instanceIndex].toString(),
                        fromStructMemberName,
                        moTypeName,
                        fromAttributeName);
                // Rows are written one at a time in index order, so an exception on row k leaves
                // rows 0 to k-1 already updated in the target column.
                tableData.setAttributeValue(instanceIndex, toAttributeName, memberValue);
                logger.traceGeneral(THIS_CLASS, "The struct member \"" + fromStructMemberName + "\" value was successfully copied from "
                        + moTypeName + "::" + fromAttributeName + ", instance " + instanceIndex + " to " + moTypeName + "::"
                        + toAttributeName);
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set table data for: " + moTypeName + "::" + fromAttributeName, e);
        }
    }

    /**
     * Get the table data from the current context and MO name.
     */
    private TableData getTableData(final AueContext context, final String moTypeName) throws TableDataException {
        // The context must hold a TableHandler under CURRENT_TABLE_HANDLER; any other object there
        // makes the cast throw ClassCastException.
        return ((TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER")).getTableData(moTypeName);
    }

    /**
     * Returns the member as an Integer: text "42" gives 42, while "42a" or an empty string raises
     * NumberFormatException, which is rethrown as CrbsAueException naming the member and
     * attribute.
     */
    private Integer getStructMemberValue(final String attributeValue,
            final String memberName,
            final String moTypeName,
            final String fromAttributeName) throws CrbsAueException {
        final String structMemberValue = StructUtilityWrapper.getStructUtilityInstance().getStructMemberValue(attributeValue,
                memberName,
                moTypeName,
                fromAttributeName);
        try {
            return new Integer(structMemberValue);
        } catch (NumberFormatException e) {
            throw new CrbsAueException("Could not convert struct member value to an integer " + memberName + " for " + moTypeName + "::"
                    + fromAttributeName);
        }
    }

    /**
     * Each getter reads one paramMap key ("Mo", "fromAttr", "structMember" or "toAttr") and passes
     * its own message for the case where that key is not specified.
     */
    private String getMoTypeName() throws CrbsAueException {
        return getAndCheckParamMapString("Mo", paramMap, "The FRO type is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    private String getFromAttributeName() throws CrbsAueException {
        return getAndCheckParamMapString("fromAttr", paramMap, "The attribute fromAttr is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    private String getFromStructMemberName() throws CrbsAueException {
        return getAndCheckParamMapString("structMember", paramMap, "The attribute structMember is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

    private String getToAttributeName() throws CrbsAueException {
        return getAndCheckParamMapString("toAttr", paramMap, "The attribute toAttr is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }

}
