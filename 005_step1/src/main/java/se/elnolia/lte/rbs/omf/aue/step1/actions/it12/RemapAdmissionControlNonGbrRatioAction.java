/*
 * Inverts the two non-GBR ratio attributes of each AdmissionControl row on a 0 to 1000 scale by
 * writing back 1000 minus the stored value. convert fetches the type's table from the table
 * handler in the context and reads both columns. It then writes each row through small helpers
 * that turn TableDataException into CrbsAueException naming the type and attribute. An empty table
 * is left unchanged. Running the action twice restores the original values, because 1000 - (1000 -
 * x) = x.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it12;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

/**
 * Inverts the dlNonGbrRatio and ulNonGbrRatio attributes contained to the AdmissionControl FRO Type 
 */
public class RemapAdmissionControlNonGbrRatioAction extends AbstractConversionAction {

    private static final String MO_TYPE_ADMISSION_CONTROL = "AdmissionControl";
    private static final String ATTRIBUTE_UL_NON_GBR_RATIO = "ulNonGbrRatio";
    private static final String ATTRIBUTE_DL_NON_GBR_RATIO = "dlNonGbrRatio";

    private static final Class THIS_CLASS = RemapAdmissionControlNonGbrRatioAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Inverts the original value from 0-1000 scale to the opposite e.g:
     * 1000 will be 0, 0 will be 1000, 200 will be 800 and so on
     * 
     * @param aueContext
     * @throws CrbsAueException
     */
    public void convert(final AueContext aueContext) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "convert()");

        TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");
        // Fails with CrbsAueException when the type has no table data. A table that exists but is
        // empty is simply skipped below.
        TableData tableData = getTabledata(tableHandler, MO_TYPE_ADMISSION_CONTROL);

        if (tableData.isNotEmpty()) {
            Object[] dlNonGbrRatioValues = getAttributeValues(tableData, ATTRIBUTE_DL_NON_GBR_RATIO);
            Object[] ulNonGbrRatioValues = getAttributeValues(tableData, ATTRIBUTE_UL_NON_GBR_RATIO);

            // Row i of both columns is updated together, and the loop length comes from the ul
            // column, so both arrays need one entry per row. Example: a row with dl 200 and ul
            // 1000 becomes dl 800 and ul 0.
            for (int i = 0; i < ulNonGbrRatioValues.length; i++) {
                // Each stored value is cast to Integer before it is subtracted from 1000.
                setAttributeValue(tableData, ATTRIBUTE_DL_NON_GBR_RATIO, i, 1000 - ((Integer) dlNonGbrRatioValues[i]).intValue());
                setAttributeValue(tableData, ATTRIBUTE_UL_NON_GBR_RATIO, i, 1000 - ((Integer) ulNonGbrRatioValues[i]).intValue());
            }
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void setAttributeValue(final TableData tableData, final String attributeName, final int rowIndex, final int inverseValue) throws CrbsAueException {
        try {
            // The result is boxed as an Integer, the same type convert casts to when it reads the
            // column.
            tableData.setAttributeValue(rowIndex, attributeName, new Integer(inverseValue));
        } catch (TableDataException ex) {
            throw new CrbsAueException("Could not set attribute value for " + tableData.getFroTypeName() + "::" + attributeName, ex);
        }
    }

    private Object[] getAttributeValues(final TableData tableData, final String attribute) throws CrbsAueException {
        try {
            return tableData.getAttributeValues(attribute);
        } catch (TableDataException ex) {
            throw new CrbsAueException("Could not find column data for " + tableData.getFroTypeName() + "::" + attribute, ex);
        }
    }

    private TableData getTabledata(final TableHandler tableHandler, final String moType) throws CrbsAueException {
        TableData tableData;

        try {
            tableData = tableHandler.getTableData(moType);
        } catch (TableDataException ex) {
            throw new CrbsAueException("Could not find table data for " + moType, ex);
        }

        return tableData;
    }
}
