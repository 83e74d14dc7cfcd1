/*
 * Writes the value of one attribute into a named member of a struct-valued attribute, for each
 * record of one MO table. The MO type, the source attribute, the target attribute and the struct
 * member are read from paramMap through getAndCheckParamMapString, each with its own error
 * message. For every record, the current struct string and the source value's toString() are
 * handed to StructUtility.setStructMemberValue together with the member, MO and attribute names.
 * The returned string replaces the target attribute of that record, and an empty table is skipped.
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
import se.elnolia.lte.rbs.omf.aue.step1.StructUtility;

public class CopyAttributeToStructMemberAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = CopyAttributeToStructMemberAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        final TableHandler handler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final String instance = getAndCheckParamMapString("Mo", paramMap,
                "The attribute to copy from is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap,
                "The attribute to copy from is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        final String toAttr = getAndCheckParamMapString("toAttr", paramMap,
                "The attribute to copy to is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        final String toStructMember = getAndCheckParamMapString("toStructMember", paramMap,
                "The struct member to copy to is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        final TableData tableData = getTableData(handler, instance);
        if (tableData.isNotEmpty()) {
            // Both columns are indexed by record number below, so each must hold at least
            // getNumberOfRecords() entries.
            final Object[] fromValues = getAttributeColumn(tableData, instance, fromAttr);
            final Object[] toValues = getAttributeColumn(tableData, instance, toAttr);
            final int recordCount = tableData.getNumberOfRecords();
            for (int i = 0; i < recordCount; i++) {
                // The source cell must be non-null, since toString() is called on it to produce
                // the member value.
                final Object fromObject = fromValues[i];
                // The target attribute is expected to hold the struct as a String; the unchecked
                // cast fails otherwise.
                final String structForSetting = (String) toValues[i];
                final StructUtility structUtility = new StructUtility();
                final String updatedStruct = structUtility.setStructMemberValue(structForSetting, toStructMember, fromObject.toString(), instance,
                        toAttr);
                try {
                    // A failed write stops the loop, so records before i keep their updated
                    // structs while later ones stay unchanged.
                    tableData.setAttributeValue(i, toAttr, updatedStruct);
                } catch (final TableDataException e) {
                    throw new CrbsAueException("Could not set attribute " + instance + "::" + toAttr + ".", e);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }
}
