/*
 * Rewrites one member of a struct-valued attribute in the rows of an MO table, but only in rows
 * where that member currently equals a configured old value. The MO, attribute, member and the old
 * and new values come from the modification file. The table comes from the handler stored in the
 * context under "CURRENT_TABLE_HANDLER". Reading and writing the struct text go through
 * StructUtilityWrapper's instance, and column read and write failures are rethrown as
 * CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.StructUtilityWrapper;

public class ChangeStructMemberValueAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = ChangeStructMemberValueAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final String moName = getValueFromModificationFile("Mo");
        final String attributeName = getValueFromModificationFile("attribute");
        final String structMemberName = getValueFromModificationFile("structMember");
        final String oldAttributeValue = getValueFromModificationFile("oldAttributeValue");
        final String newAttributeValue = getValueFromModificationFile("newAttributeValue");

        // The context entry must be a TableHandler; any other type fails here with a
        // ClassCastException.
        final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");

        final TableData tableData = getTableData(tableHandler, moName);

        // An empty table means no rows are read or written.
        if (tableData.isNotEmpty()) {
            final Object[] attributeValues;
            try {
                attributeValues = tableData.getAttributeValues(attributeName);
            } catch (final TableDataException e) {
                throw new CrbsAueException("Could not get table column for: " + moName + "::" + attributeName, e);
            }

            // iter serves both as the column index and as the row passed to setAttributeValue, so
            // the column order must match the table's row order.
            for (int iter = 0; iter < attributeValues.length; iter++) {

                final String valueToUpdate = StructUtilityWrapper.getStructUtilityInstance().getStructMemberValue(
                        attributeValues[iter].toString(), structMemberName, moName, attributeName);

                // The member text must equal oldAttributeValue exactly, with case and spaces
                // counting; non-matching rows keep their struct unchanged.
                if (valueToUpdate.equals(oldAttributeValue)) {

                    // The whole struct string is rebuilt with the new member value, and the whole
                    // cell is then replaced with it.
                    final String updatedStruct = StructUtilityWrapper.getStructUtilityInstance().setStructMemberValue(
                            attributeValues[iter].toString(), structMemberName, newAttributeValue, moName, attributeName);

                    try {
                        tableData.setAttributeValue(iter, attributeName, updatedStruct);
                    } catch (final TableDataException e) {
                        throw new CrbsAueException("Could not set attribute value: " + moName + "::" + attributeName, e);
                    }
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "convert");
    }
}
