package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * This action sets the specified attribute value to the attribute value of the
 * same parameter for a given parent MO if the specified attribute of the
 * specified child MO is larger than the it's parent's value for a given
 * parameter
 * <p/>
 * Example:
 * <p/>
 * Mo="UtranCell" and toAttr="qRxLevMin" and parentMo="UtranFreqRelation" and
 * fromAttr="qRxLevMin". If the qRxLevMin for a UtranCell is larger that
 * qRxLevMin for the parent of that utran cell, the above will set the UtranCell
 * attribute qRxLevMin to the value from the UtranFreqRelation (the parent).
 */
public class SetAttributeIfLargerThanAttributeOfParentAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = SetAttributeIfLargerThanAttributeOfParentAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Keyed by parent ldn, holding that parent's fromAttr value; convert fills it before the
     * comparison loop reads it.
     */
    private final Map parentLdnToParentAttrMap = new HashMap();

    private static final String LDN = "ldn";

    @SuppressWarnings("unchecked")
    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final String moType = getAndCheckParamMapString("Mo", paramMap, "The MO type to copy to is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        final String parentMoType = getAndCheckParamMapString("parentMo", paramMap, "The parent MO type to copy to is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        final String toAttr = getAndCheckParamMapString("toAttr", paramMap, "The attribute to copy to is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap, "The attribute to copy from is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData tableData = getTableData(tableHandler, moType);
        final TableData parentTableData = getTableData(tableHandler, parentMoType);

        final boolean hasRows = tableData.isNotEmpty();
        final boolean parentHasRows = parentTableData.isNotEmpty();

        try {
            // Nothing is changed unless both the child table and the parent table have rows.
            if (hasRows && parentHasRows) {
                final Object[] ldns = getAttributeColumn(tableData, moType, LDN);
                final Object[] attrValues = getAttributeColumn(tableData, moType, toAttr);

                // Must run before the loop below, since each child row looks up its parent's value
                // here.
                populateParentLdnToParentAttrMap(parentTableData, parentMoType, fromAttr);

                // ldns and attrValues come from the same table, so index i is the same row in both
                // and in setAttributeValue.
                for (int i = 0; i < ldns.length; i++) {
                    final String parentLdn = LdnUtil.getParentLdn((String) ldns[i]);
                    // Strictly larger on the int values, so equal values stay as they are.
                    // Example: child 10, parent 5 gives child 5; child 3, parent 5 stays 3.
                    if (((Integer) attrValues[i]).intValue() > ((Integer) parentLdnToParentAttrMap.get(parentLdn)).intValue()) {
                        // The parent's own value object is stored, not a new Integer.
                        tableData.setAttributeValue(i, toAttr, parentLdnToParentAttrMap.get(parentLdn));
                    }
                }
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set attribute " + moType + "::" + toAttr + ".", e);
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void populateParentLdnToParentAttrMap(final TableData data, final String moType, final String attributeName) throws CrbsAueException {

        final Object[] ldnArray = getAttributeColumn(data, moType, LDN);
        final Object[] parentAttributeArray = getAttributeColumn(data, moType, attributeName);

        for (int i = 0; i < ldnArray.length; i++) {
            // If two rows share an ldn, the later row's value replaces the earlier one.
            parentLdnToParentAttrMap.put(ldnArray[i], parentAttributeArray[i]);
        }

    }

}
