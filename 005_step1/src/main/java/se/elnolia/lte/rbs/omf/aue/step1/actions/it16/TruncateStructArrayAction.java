/*
 * Cuts the struct-array text stored in one attribute column of an MO table down to at most
 * "length" structs, then closes it again with "</array>". The table is fetched from the context's
 * current table handler, and an empty table is left alone. Each row's value is scanned for
 * "</struct>" end tags. Values holding "length" structs or fewer are not rewritten, and longer
 * ones are written back into the same row.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it16;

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

public class TruncateStructArrayAction extends AbstractConversionAction {

    private static final Class THIS_CLASS = TruncateStructArrayAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String STRUCT_START_TAG = "<struct";

    private static final String STRUCT_END_TAG = "</struct>";

    private static final String ARRAY_END_TAG = "</array>";

    public void convert(final AueContext context) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
        logger.traceEnter(THIS_CLASS, "convert()");

        String moName = getAndCheckParamMapString("Mo", paramMap, "The MO type is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        String name = getAndCheckParamMapString("name", paramMap, "The attribute name is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));
        // Integer.parseInt throws an unchecked NumberFormatException for non-numeric text, and
        // this code does not wrap it.
        int length = Integer.parseInt(getAndCheckParamMapString("length", paramMap, "The attribute length is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName())));

        try {
            TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
            TableData tableData = tableHandler.getTableData(moName);

            if (tableData.isNotEmpty()) {
                truncate(tableData, moName, name, length);
            }
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not to get table data for: " + moName, e);
        }

        logger.traceReturn(THIS_CLASS, "convert");
    }

    /**
     * Reads the whole column, truncates each value as needed and writes it back by row index i, so
     * the index order of currentValues must match the table's rows.
     */
    private void truncate(final TableData tableData, final String moName, final String name, final int length) throws CrbsAueException {
        Object[] currentValues = null;

        try {
            currentValues = tableData.getAttributeValues(name);
        } catch (TableDataException e) {
            throw new CrbsAueException("Could not get table column for: " + moName + "::" + name, e);
        }

        for (int i = 0; i < currentValues.length; i++) {
            String value = (String) currentValues[i];

            int structCount = 0;
            int startIndex = 0;

            // Position of the first struct end tag, or -1 when the value has none.
            int structIndex = value.indexOf(STRUCT_END_TAG, startIndex);

            // Skip past the first 'length' structs; anything after them is cut off
            while (structCount < length && structIndex > -1) {
                structCount++;
                startIndex = structIndex + STRUCT_END_TAG.length();
                structIndex = value.indexOf(STRUCT_END_TAG, startIndex);
            }

            // A further end tag means the value has more than "length" structs. With exactly 2
            // structs and length 2, structIndex is -1 and the row stays unchanged.
            if (structIndex > -1) {
                StringBuilder newValueBuilder = new StringBuilder();

                // With length 0 or negative, the loop never runs, so the cut is made before the
                // first "<struct" and "<array><struct>a</struct></array>" becomes
                // "<array></array>". Otherwise "…<struct>b</struct>" is kept, and the rest,
                // including the original closing tag, is replaced by "</array>".
                newValueBuilder.append(value.substring(0, structCount == 0 ? value.indexOf(STRUCT_START_TAG) : startIndex)).append(ARRAY_END_TAG);

                String newValue = newValueBuilder.toString();

                try {
                    // Overwrites row i in place.
                    tableData.setAttributeValue(i, name, newValue);
                } catch (TableDataException e) {
                    throw new CrbsAueException("Could not set table data for: " + moName + "::" + name, e);
                }
            }
        }
    }

}
