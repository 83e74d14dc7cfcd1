/*
 * Saves one attribute of every record of an FRO table into AUE persistency so that it can be read
 * back under a per-instance key. The FRO type comes from the "name" parameter and the attribute
 * from the "attribute" parameter, both required through getAndCheckParamMapString. The table is
 * fetched directly from the context's TableHandler, and the ldn and attribute columns are walked
 * in parallel. Each value is stored under ACTION_NAME joined to that record's ldn, with the
 * attribute name as the second key. An empty table stores nothing.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class CopyFroAttributeValueToMaoAction extends AbstractConversionAction {

    private static final String ACTION_NAME = "CopyFroAttributeValueToMaoAction";

    private static final Class THIS_CLASS = CopyFroAttributeValueToMaoAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");
        final TableHandler handler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final String fro = getAndCheckParamMapString("name", paramMap, "The FRO type is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
        final String attr = getAndCheckParamMapString("attribute", paramMap, "The attribute name is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
        try {
            final TableData tableData = handler.getTableData(fro);
            if (tableData.isNotEmpty()) {
                // The ldn column and the attribute column are paired by index, so record i's ldn
                // keys record i's value.
                final Object[] ldns = tableData.getAttributeValues("ldn");
                final Object[] attributeValues = tableData.getAttributeValues(attr);
                for (int i = 0; i < ldns.length; i++) {
                    final String ldn = ldns[i].toString();
                    // Both cells must be non-null, since toString() is called on each; the value
                    // is always stored as text.
                    final String attributeValue = attributeValues[i].toString();
                    // The key has no separator, e.g. ldn X=1 gives
                    // CopyFroAttributeValueToMaoActionX=1, so a reader must build the same
                    // concatenation.
                    handler.storeInAuePersistency(ACTION_NAME + ldn, attr, attributeValue);
                }
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Caught TableDataException", e);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }
}
