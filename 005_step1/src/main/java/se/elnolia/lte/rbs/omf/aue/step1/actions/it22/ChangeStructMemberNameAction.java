/*
 * Renames a struct member inside one attribute of every record of a managed-object table. The MO
 * type, the attribute and the old and new member names are read from the modification file. The
 * table comes from the handler stored in the context under CURRENT_TABLE_HANDLER. Each cell of the
 * attribute column is cast to String, passed with both names wrapped in quotation marks to
 * AueUtil.replaceInString, and written back at the same record index. An empty table is left
 * untouched, and a TableDataException is logged and rethrown as CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class ChangeStructMemberNameAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = ChangeStructMemberNameAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        final String moName = getValueFromModificationFile("Mo");
        final String attribute = getValueFromModificationFile("attribute");
        final String oldStructMemberName = getValueFromModificationFile("oldStructMemberName");
        final String newStructMemberName = getValueFromModificationFile("newStructMemberName");
        final TableHandler handler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData originalTableData = getTableData(handler, moName);
        // Nothing is read or written for an MO type without records.
        if (originalTableData.isNotEmpty()) {
            try {
                final Object[] attributeColumn = originalTableData.getAttributeValues(attribute);
                for (int i = 0; i < attributeColumn.length; i++) {
                    // Every cell of the column must be a String, because the cast is unchecked and
                    // a ClassCastException is not caught here; record i of the column is written
                    // back to record i of the same table.
                    originalTableData.setAttributeValue(i, attribute, AueUtil.replaceInString((String) attributeColumn[i],
                            addQuotationMarks(oldStructMemberName), addQuotationMarks(newStructMemberName)));
                }
            } catch (final TableDataException e) {
                logger.traceError(THIS_CLASS, "Unable to fetch data", e);
                throw new CrbsAueException("Unable to fetch data", e);
            }
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }

    /**
     * Wraps a member name in double quotes, so foo becomes "foo" and the search text carries the
     * quotation marks around the name, not the bare name alone.
     */
    private String addQuotationMarks(final String memberName) {
        return new StringBuffer().append("\"").append(memberName).append("\"").toString();
    }
}
