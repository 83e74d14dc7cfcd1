/*
 * For each row of an MO type, resolves an MO reference attribute to an LDN and finds the row with
 * that "ldn" in the referenced MO's table. It then copies that row's Integer fromAttr value into
 * the current row's toAttr. The referenced table is chosen from the first row's reference and
 * reused for every later row, so all references are expected to point to MOs of the same type.
 * Table access failures are logged and rethrown as CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it13;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;

public class CopyAttributeValueFromReferencedMoAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = CopyAttributeValueFromReferencedMoAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        final String moType = getAndCheckParamMapString(
                "Mo",
                paramMap,
                new StringBuffer("The FRO type is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());

        final String toAttrName = getAndCheckParamMapString(
                "toAttr",
                paramMap,
                new StringBuffer("The attribute toAttr is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());

        final String moRefAttrName = getAndCheckParamMapString(
                "moRef",
                paramMap,
                new StringBuffer("The attribute moRef is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());

        final String fromAttrName = getAndCheckParamMapString(
                "fromAttr",
                paramMap,
                new StringBuffer("The attribute fromAttr is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());
        TableData tableData;
        try {
            tableData = tableHandler.getTableData(moType);
            // Position i in this array is the row index later passed to setAttributeValue, so the
            // two stay aligned.
            final Object[] attributeValues = tableData.getAttributeValues(moRefAttrName);

            TableData referencedData = null;
            // These start empty and are filled on the first iteration, once the referenced MO type
            // is known.
            Object[] refLdns = new Object[] {};
            Object[] refValues = new Object[] {};
            for (int i = 0; i < attributeValues.length; i++) {
                final String ldnFromMoRef = TableDataUtil.getLdnFromMoRef(attributeValues[i].toString());
                // The referenced table is looked up from the first reference only
                if (referencedData == null) {
                    // The referenced table name is the MO type taken from the LDN itself.
                    referencedData = tableHandler.getTableData(LdnUtil.getMoType(ldnFromMoRef));
                    // The "ldn" column and the fromAttr column are read together, so index j
                    // identifies the same referenced row in both.
                    refLdns = referencedData.getAttributeValues("ldn");
                    refValues = referencedData.getAttributeValues(fromAttrName);
                }
                // The scan is linear and has no break. If several referenced rows match, the last
                // one's value is the one kept.
                for (int j = 0; j < refLdns.length; j++) {
                    // LDNs are matched ignoring case.
                    if (ldnFromMoRef.equalsIgnoreCase(refLdns[j].toString())) {
                        // The source attribute must hold Integer values. Any other type raises a
                        // ClassCastException, which the catch below does not handle.
                        final Integer integer = (Integer) refValues[j];
                        tableData.setAttributeValue(i, toAttrName, integer);
                        logger.traceDebug(THIS_CLASS, "A " + moType + " Mo attribute " + toAttrName + " is set to "
                                + integer);
                    }
                }
            }
        } catch (final TableDataException e) {
            // The error is logged here as well as thrown, so the failure is traced even if a
            // caller swallows it.
            logger.traceError(THIS_CLASS, "Unable to fetch data.", e);
            throw new CrbsAueException("Unable to fetch data.", e);
        }

        logger.traceReturn(THIS_CLASS, "convert()");

    }

}
