/*
 * Rewrites the froId inside the reference values of one MO type's attribute so that each one
 * matches the froId stored for the same LDN in the referred MO type's table. convert loads both
 * tables and builds an LDN-to-froId map from the referred table. It then parses the froId and LDN
 * out of each reference value and rebuilds the value when the map gives a different froId.
 * getFroIdFromRef saves the text before and after the froId digits in two fields, and convert uses
 * them for the same row, so parsing must come right before the rewrite.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it16;

import java.util.HashMap;
import java.util.Map;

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
 * Corrects the froId in reference values so that it matches the froId of the
 * referred MO with the same LDN.
 */
public class CorrectFroIdInReferencesAction extends AbstractConversionAction {
    private static final Class THIS_CLASS = CorrectFroIdInReferencesAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Both fields are set by getFroIdFromRef for the value it parsed last and are only meaningful
     * until the next call.
     */
    private String refXmlStringPrefix;
    private String refXmlStringSuffix;

    @Override
    public void convert(AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        final String MO_TYPE = getAndCheckParamMapString("Mo", paramMap,
                "The MO type is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        final String ATTRIBUTE = getAndCheckParamMapString("attribute", paramMap,
                "The argument attribute is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        final String REF_MO_TYPE = getAndCheckParamMapString("refMoType", paramMap,
                "The attribute refMoType is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        TableData refTableData = getTableData(tableHandler, REF_MO_TYPE);
        TableData tableData = getTableData(tableHandler, MO_TYPE);

        // If either table has no rows, the action leaves everything unchanged.
        if (refTableData.isNotEmpty() && tableData.isNotEmpty()) {
            Map referredMoTypeLdnToFroIdMap = getReferredMoTypeLdnToFroIdMap(REF_MO_TYPE, refTableData);
            Object[] refColumn = getColumnData(ATTRIBUTE, MO_TYPE, tableData);

            for (int i = 0; i < refColumn.length; i++) {
               
                // This call must run before the rewrite below, because it sets the prefix and
                // suffix fields used to rebuild this row's value.
                Integer currentFroId = getFroIdFromRef((String) refColumn[i], MO_TYPE, ATTRIBUTE);
                // The lookup returns null when no referred MO has this LDN, and such a row is kept
                // as it is.
                Integer correctFroId = (Integer) referredMoTypeLdnToFroIdMap.get(getLdnFromRef((String) refColumn[i], MO_TYPE, ATTRIBUTE));

                if (correctFroId != null && !currentFroId.equals(correctFroId)) {
                    // For example, a value "...value=\"5\"/>" with correct froId 7 has a prefix
                    // ending at value=\" and a suffix starting at the closing quote, so it becomes
                    // "...value=\"7\"/>".
                    String newRefXmlStringValue = refXmlStringPrefix + correctFroId + refXmlStringSuffix;
                    setAttributeValue(tableData, ATTRIBUTE, i, newRefXmlStringValue);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * The ldn and froid columns are paired by row index. If an LDN appears twice, the froId of the
     * later row wins.
     */
    private Map getReferredMoTypeLdnToFroIdMap(String refMoType, TableData refTableData) throws CrbsAueException {
        Object[] refLdnValues = getColumnData("ldn", refMoType, refTableData);
        Object[] refFroIdValues = getColumnData("froid", refMoType, refTableData);
        Map refLdnToFroIdMap = new HashMap();
        for (int i = 0; i < refLdnValues.length; i++) {
            refLdnToFroIdMap.put(refLdnValues[i], refFroIdValues[i]);
        }
        return refLdnToFroIdMap;
    }

    /**
     * Only the first froId entry with exactly this attribute text is found. A value that is not
     * numeric makes Integer.parseInt throw NumberFormatException, which is not wrapped.
     */
    private Integer getFroIdFromRef(final String REF, String moType, String attribute) throws CrbsAueException {
        final String PREFIX_NAME = "<attr name=\"froId\" type=\"S32\" value=\"";
        int pos1 = REF.indexOf(PREFIX_NAME);
        if (pos1 < 0) {
            throw new CrbsAueException("Could not get froId value in reference for " + moType + "::" + attribute);
        }

        int pos2 = pos1 + PREFIX_NAME.length();
        refXmlStringPrefix = REF.substring(0, pos2);

        // The search starts just after the opening quote, so it finds the quote that closes the
        // value.
        int pos3 = REF.indexOf("\"", pos2);
        if (pos3 < 0) {
            throw new CrbsAueException("Could not get froId value due to missing end quote in " + moType + "::" + attribute);
        }
        refXmlStringSuffix = REF.substring(pos3);

        String valueString = REF.substring(pos2, pos3);
        return new Integer(Integer.parseInt(valueString));
    }

    /**
     * The LDN must appear with type STRING spelled exactly like this, and only its first
     * occurrence is read.
     */
    private String getLdnFromRef(final String REF, String moType, String attribute) throws CrbsAueException {
        final String PREFIX_NAME = "<attr name=\"ldn\" type=\"STRING\" value=\"";
        int pos1 = REF.indexOf(PREFIX_NAME);
        if (pos1 < 0) {
            throw new CrbsAueException("Could not get LDN value in reference for " + moType + "::" + attribute);
        }

        int pos2 = pos1 + PREFIX_NAME.length();
        int pos3 = REF.indexOf("\"", pos2);
        if (pos3 < 0) {
            throw new CrbsAueException("Could not get LDN value due to missing end quote in " + moType + "::" + attribute);
        }

        return REF.substring(pos2, pos3);
    }

    private TableData getTableData(TableHandler tableHandler, String moType) throws CrbsAueException {
        TableData refTableData;
        try {
            refTableData = tableHandler.getTableData(moType);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get table data for: " + moType, e);
        }
        return refTableData;
    }

    private Object[] getColumnData(String attribute, String moType, TableData tableData) throws CrbsAueException {
        Object[] refColumn = null;
        try {
            refColumn = tableData.getAttributeValues(attribute);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get column data for " + moType + "::" + attribute, e);
        }
        return refColumn;
    }

    /**
     * recNo is the row index taken from the column array, so it must match the row order of the
     * table.
     */
    private void setAttributeValue(TableData tableData, String attribute, int recNo, String ref) throws CrbsAueException {
        try {
            tableData.setAttributeValue(recNo, attribute, ref);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not set attribute value for "
                    + tableData.getFroTypeName() + "::" + attribute, e);
        }
    }
}
