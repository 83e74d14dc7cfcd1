/*
 * Replaces an attribute with a default value in each row of an MO table whose current value is not
 * in a comma-separated list of allowed values. convert reads the MO, attribute name, default and
 * allowed list from the parameter map. It fetches the table through the handler in the context and
 * passes each row to updateAttributeIfNeeded. A TableDataException from fetching, reading or
 * writing is rethrown as CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.StringTokenizer;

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

public class ChangeValueIfNotInRange extends AbstractConversionAction {

    private static final String DELIMITER = ",";
    private static final String XML_STRING_VALID_VALUES = "validValues";
    private static final Class THIS_CLASS = ChangeValueIfNotInRange.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");
        final String mo = getValueFromModificationFile("Mo");
        final String attr = getValueFromModificationFile("name");
        final String defaultValue = getValueFromModificationFile("defaultValue");
        final String validValues = getValueFromModificationFile(ChangeValueIfNotInRange.XML_STRING_VALID_VALUES);

        try {
            // A null table is tolerated and treated like an empty one by the check below.
            final TableData table = tableHandler.getTableData(mo);

            if ((table != null) && (table.isNotEmpty())) {
                // The ldn column only sets the loop length; att is indexed by the same i, so it
                // needs at least as many entries as ldn.
                final Object[] ldn = table.getAttributeValues("ldn");
                final Object[] att = table.getAttributeValues(attr);

                for (int i = 0; i < ldn.length; i++) {
                    updateAttributeIfNeeded(validValues, att[i].toString(), i, defaultValue, attr, table);
                }
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Caught TableDataException", e);
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void updateAttributeIfNeeded(final String validValues, final String currentValue, final int row, final String valueToReplaceWith,
            final String attributeName, final TableData tableData) throws TableDataException {

        logger.traceEnter(THIS_CLASS, "updateAttributeIfNeeded(validValues[" + validValues + "], currentValue[" + currentValue + "], row[" + row
                + "], ValueToReplaceWith[" + valueToReplaceWith + "], attributeName[" + attributeName + "])");

        // StringTokenizer skips empty tokens, so "a,,b" yields only "a" and "b"; an empty list
        // yields no tokens, so every row would be replaced.
        final StringTokenizer validValuesTokenizer = new StringTokenizer(validValues, ChangeValueIfNotInRange.DELIMITER);
        boolean isValueValid = false;
        String validValue;

        while (validValuesTokenizer.hasMoreTokens()) {
            validValue = validValuesTokenizer.nextToken();
            // Only the list entry is trimmed, not the current value: with validValues "1, 2" the
            // token " 2" matches a current value "2", but a current value " 2" matches nothing and
            // is replaced.
            if (currentValue.equals(validValue.trim())) {
                isValueValid = true;
                break;
            }
        }

        // The default is written without checking it against the list, so a default outside the
        // list is still stored.
        if (!isValueValid) {
            tableData.setAttributeValue(row, attributeName, valueToReplaceWith);
        }

        logger.traceReturn(THIS_CLASS, "updateAttributeIfNeeded(Updated: " + (!isValueValid) + ")");
    }

    /**
     * The third argument is the error text, naming this class, that goes with the parameter
     * lookup.
     */
    private String getValueFromModificationFile(final String attributeName) throws CrbsAueException {
        return getAndCheckParamMapString(attributeName, paramMap, "The attribute name is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
    }
}
