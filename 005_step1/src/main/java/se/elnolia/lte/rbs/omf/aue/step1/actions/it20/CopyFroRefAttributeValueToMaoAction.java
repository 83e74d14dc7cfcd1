/*
 * Records, for each row of the table type named by the "Mo" parameter, the LDN referred to by the
 * row's attribute named by the "name" parameter. Each MO reference in the attribute column is
 * turned into an LDN and stored in AUE persistency under the row's own LDN and the attribute name.
 * An empty table stores nothing, and a TableDataException is rethrown as a CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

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
import se.elnolia.crbs.omf.aue.step1.actions.util.TableDataUtil;

/**
 * For each FRO of a given type, stores the LDN referenced by a given MO reference attribute in the AUE persistency.
 * The FRO type and attribute name are taken from the "Mo" and "name" parameters.
 * 
 */
public class CopyFroRefAttributeValueToMaoAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = CopyFroRefAttributeValueToMaoAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * @see se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction#convert(se.elnolia.cello.aueframework.common.AueContext)
     */
    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException,
    TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");
        final TableHandler thisCtBaseImpl = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        // Both parameters are read before any table is touched, and the error text names this
        // class.
        final String froTypeName = getAndCheckParamMapString("Mo", paramMap,
                "The FRO type is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        final String froAttributeName = getAndCheckParamMapString("name", paramMap,
                "The attribute name is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        try {
            final TableData froTableData = thisCtBaseImpl.getTableData(froTypeName);
            if (froTableData.isNotEmpty()) {
                final Object[] froLdnColumn = froTableData.getAttributeValues("ldn");
                final Object[] froAttributeColumn = froTableData.getAttributeValues(froAttributeName);
                // The LDN and attribute columns are read with the same row index, and the loop
                // length comes from the LDN column.
                for (int tableRow = 0; tableRow < froLdnColumn.length; tableRow++) {
                    final String moRef = TableDataUtil.getLdnFromMoRef((String) froAttributeColumn[tableRow]);
                    // The key is the row's LDN string plus the attribute name, and the value is
                    // the referenced LDN.
                    thisCtBaseImpl.storeInAuePersistency(froLdnColumn[tableRow].toString(), froAttributeName, moRef);
                }
            }
        } catch (TableDataException e) {
            throw new CrbsAueException("Caught TableDataException", e);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

}
