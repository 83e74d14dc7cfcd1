/*
 * Copies, for every row of one MO type's table, the value of the fromAttr column into the toAttr
 * column, with the MO type and both attribute names taken from the action's parameter map. When a
 * non-empty defaultValue parameter is given, a row's toAttr is replaced only where its current
 * value equals that default; other rows get their own toAttr value written back. convert reads the
 * parameters and fetches the table through the context's CURRENT_TABLE_HANDLER, and the two
 * private helpers decide the value written for each row.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it24;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * Copies the value of one attribute to another attribute for all instances of an MO type.
 */
public class CopyAttributeForAllInstancesAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = CopyAttributeForAllInstancesAction.class;

    private static final AbstractLogger logger = LoggingService
            .getLogger(CopyAttributeForAllInstancesAction.THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException {

        logger.traceEnter(CopyAttributeForAllInstancesAction.THIS_CLASS, "convert()");

        // Mo, fromAttr and toAttr are required; each message names this class so a missing
        // parameter can be traced to this action.
        final String moType = getAndCheckParamMapString("Mo", paramMap,
                "The MO type to copy to is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));

        final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap,
                "The attribute to copy from is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));

        final String toAttr = getAndCheckParamMapString("toAttr", paramMap,
                "The attribute to copy to is not specified in "
                        + AueUtil.doubleQuote(this.getClass().getName()));

        // An empty defaultValue turns the conditional behaviour off and makes the copy
        // unconditional.
        final String defaultValue = getOptionalArgument("defaultValue", paramMap);

        final TableHandler tableHandler = (TableHandler) context
                .getAttribute("CURRENT_TABLE_HANDLER");

        final TableData tableData = getTableData(tableHandler, moType);

        // An empty table is left as it is and nothing is written.
        if (tableData.isNotEmpty()) {

            // This array doubles as the buffer of values to write; in conditional mode its entries
            // are overwritten in place row by row.
            final Object[] fromAttrCol = getAttributeColumn(tableData, moType, fromAttr);

            final int rows = tableData.getNumberOfRecords();

            // Null here means plain copying; otherwise it holds the current toAttr values, indexed
            // by the same row numbers as fromAttrCol.
            final Object[] toAttrValuesForDefaultValueParamInput = getToAttrValuesWhenDefaulValueParamInput(
                    defaultValue, tableData, moType, toAttr);

            for (int row = 0; row < rows; row++) {

                try {
                    if (toAttrValuesForDefaultValueParamInput != null) {
                        // Values are compared as strings via toString. With defaultValue "0", a
                        // row with fromAttr "5" and toAttr "0" gets "5", while a row with toAttr
                        // "7" keeps "7".
                        fromAttrCol[row] = getFromAttrValueWhenToAttrValueEqualToDefaultValue(fromAttrCol[row]
                                .toString(), toAttrValuesForDefaultValueParamInput[row]
                                .toString(), defaultValue);
                    }

                    // Writes by row index, so both columns and getNumberOfRecords are taken to
                    // share the same row order.
                    tableData.setAttributeValue(row, toAttr, fromAttrCol[row]);

                } catch (final TableDataException e) {
                    // The table layer's exception is wrapped with the MO::attribute pair that
                    // failed.
                    throw new CrbsAueException("Could not set attribute " + moType + "::" + toAttr + ".", e);
                }
            }
        }

        logger.traceReturn(CopyAttributeForAllInstancesAction.THIS_CLASS, "convert()");
    }

    /**
     * If the defaultValue param is not empty, the getAttributeColumn method is called to return the values in the
     * toAttr column
     * 
     * @param defaultValue
     * @param tableData
     * @param moType
     * @param toAttr
     * @return
     * @throws CrbsAueException
     */
    private Object[] getToAttrValuesWhenDefaulValueParamInput(final String defaultValue,
            final TableData tableData, final String moType, final String toAttr)
            throws CrbsAueException {

        // Stays null unless a non-empty default is given; convert uses that null to skip the
        // per-row comparison.
        Object[] toAttrValuesOfDefaultValueInputIsNotNull = null;

        if (!"".equals(defaultValue)) {
            toAttrValuesOfDefaultValueInputIsNotNull = getAttributeColumn(tableData, moType, toAttr);
        }
        return toAttrValuesOfDefaultValueInputIsNotNull;
    }

    /**
     * Checks if the toAttr value is equal to the default value given as parameter. In the case that they match the
     * value of the fromAttr is returned, otherwise the toAttr value.
     * 
     * @param fromAttrValue
     * @param toAttrValue
     * @param defaultValue
     * @return
     */
    private String getFromAttrValueWhenToAttrValueEqualToDefaultValue(final String fromAttrValue,
            final String toAttrValue, final String defaultValue) {

        // Starts from the existing toAttr value so that a non-matching row is rewritten unchanged.
        String newValueToBeReturned = toAttrValue;
        if (toAttrValue.equals(defaultValue)) {
            newValueToBeReturned = fromAttrValue;
        }
        return newValueToBeReturned;
    }

}
