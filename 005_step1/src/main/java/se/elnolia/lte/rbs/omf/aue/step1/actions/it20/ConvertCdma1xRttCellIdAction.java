/*
 * Adjusts the cellIdentifier struct in each row of an MO table. When cellId is above 4095, 4096 is
 * subtracted from it and 8 is added to sectorNumber, capped at 15, and the struct is rebuilt as
 * XML text and written back. convert takes the MO type from the parameter map and loads the table
 * and the cellIdentifier column through wrappers that rethrow TableDataException as
 * CrbsAueException. It then calls updateCellIdStructIfNeeded for each row. Member values are
 * pulled out of the struct text by substring search, not by an XML parser.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class ConvertCdma1xRttCellIdAction extends AbstractConversionAction {

    private static final String STRUCT_MEMBER_SECTOR_NUMBER = "sectorNumber";
    private static final String STRUCT_MEMBER_CELL_ID = "cellId";
    private static final String ATTRIBUTE_CELL_IDENTIFIER = "cellIdentifier";
    /**
     * Worked example: cellId 4100 becomes 4100 - 4096 = 4, and sectorNumber 3 becomes 11; a
     * sectorNumber of 10 would become 18 and is capped to 15.
     */
    private static final int STRUCT_ATTRIBUTE_CELL_ID_MAX_VALUE = 4095;
    private static final int STRUCT_ATTRIBUTE_CELL_ID_DECREASE_VALUE = 4096;
    private static final int STRUCT_ATTRIBUTE_SECTOR_NUMBER_MAX_VALUE = 15;
    private static final int STRUCT_ATTRIBUTE_SECTOR_NUMBER_INCREASE_VALUE = 8;

    private static final Class THIS_CLASS = ConvertCdma1xRttCellIdAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");
        final String moType = getMoTypeToOperateOn();

        final TableData tableData = getTableData(tableHandler, moType);
        // An empty table skips all parsing and writing.
        if (tableData.isNotEmpty()) {
            final Object[] structAttributeData = getAttributeColumn(tableData,
                                                                    moType,
                                                                    ATTRIBUTE_CELL_IDENTIFIER);
            try {
                // The try covers the whole loop, so a failure on one row stops the rest; rows
                // already written stay changed.
                for (int i = 0; i < structAttributeData.length; i++) {
                    // struct of existing cell id:
                    updateCellIdStructIfNeeded(i, tableData, structAttributeData[i].toString());  /* this is a struct */
                }
            } catch (final TableDataException ex) {

                throw new CrbsAueException("Caugth exception:", ex);
            }
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private String getMoTypeToOperateOn() throws CrbsAueException {
        return getAndCheckParamMapString("Mo", paramMap, "The FRO type is not specified in " + AueUtil.doubleQuote(getClass().getName()));
    }

    private void updateStructValue(final int row, final TableData tableData, final String structData) throws TableDataException {
        logger.traceEnter(THIS_CLASS, "updateStructValue()");

        // The whole cell is replaced with the new struct text, not a single member.
        tableData.setAttributeValue(row, ATTRIBUTE_CELL_IDENTIFIER, structData);

        logger.traceReturn(THIS_CLASS, "updateStructValue()");
    }

    private void updateCellIdStructIfNeeded(final int row, final TableData tableData, final String cellIdValue) throws TableDataException {
        logger.traceEnter(THIS_CLASS, "updateCellIdStructIfNeeded()");

        // Both members are parsed before the range check. Text that is not an integer throws an
        // unchecked NumberFormatException, which is not wrapped here.
        final int cellId = getValueFromString(STRUCT_MEMBER_CELL_ID, cellIdValue);
        final int sectorNumber = getValueFromString(STRUCT_MEMBER_SECTOR_NUMBER, cellIdValue);

        // Rows with cellId of 4095 or less are left as they are, even if their sectorNumber is
        // above 15.
        if (cellId > STRUCT_ATTRIBUTE_CELL_ID_MAX_VALUE) {
            final int cellIdNew = cellId - STRUCT_ATTRIBUTE_CELL_ID_DECREASE_VALUE;
            int sectorNumberNew = sectorNumber + STRUCT_ATTRIBUTE_SECTOR_NUMBER_INCREASE_VALUE;

            if (sectorNumberNew > STRUCT_ATTRIBUTE_SECTOR_NUMBER_MAX_VALUE) {
                sectorNumberNew = STRUCT_ATTRIBUTE_SECTOR_NUMBER_MAX_VALUE;
            }

            final StringBuilder sb = new StringBuilder();
            // The rebuilt struct holds only cellId and sectorNumber, both typed S32, so it is
            // written with just these two members whatever the original text held.
            sb.append("<struct name=\"" + ATTRIBUTE_CELL_IDENTIFIER + "\">");
            sb.append("<attr name=\"" + STRUCT_MEMBER_CELL_ID + "\" type=\"S32\" value=\"" + cellIdNew + "\"/>");
            sb.append("<attr name=\"" + STRUCT_MEMBER_SECTOR_NUMBER + "\" type=\"S32\" value=\"" + sectorNumberNew + "\"/>");
            sb.append("</struct>");

            updateStructValue(row, tableData, sb.toString());
        }

        logger.traceReturn(THIS_CLASS, "updateCellIdStructIfNeeded()");
    }

    private int getValueFromString(final String stringToFind, final String input) {
        logger.traceEnter(THIS_CLASS, "getValueFromString()");

        // Takes the text from the first occurrence of stringToFind, cuts it at the next "/>", and
        // keeps what follows value="; for example, from <attr name="x" type="S32" value="5000"/>
        // searching "x" leaves 5000" after the cut, and replacing the quote with a space and
        // trimming gives 5000.
        String sub = input.substring(input.indexOf(stringToFind));
        sub = sub.substring(0, sub.indexOf("/>"));
        sub = sub.substring(sub.indexOf("value=\"") + "value=\"".length());
        sub = sub.replace('"', ' ');
        sub = sub.trim();

        final int toReturn = Integer.parseInt(sub);

        logger.traceReturn(THIS_CLASS, "getValueFromString(stringToFind[" + stringToFind + "] = " + toReturn + ")");

        return toReturn;
    }

    /**
     * Wraps the column read so that a failure reports the MO type and attribute, as in "Could not
     * get <mo> cellIdentifier attribute value.".
     */
    private Object[] getAttributeColumn(final TableData tData, final String tString, final String attribute) throws CrbsAueException {
        try {
            return tData.getAttributeValues(attribute);
        } catch (final TableDataException e) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Could not get ");
            sb.append(tString);
            sb.append(" ");
            sb.append(attribute);
            sb.append(" attribute value.");

            throw new CrbsAueException(sb.toString(), e);
        }
    }

    /**
     * Wraps the table lookup so that a TableDataException becomes a CrbsAueException naming the MO
     * type.
     */
    private TableData getTableData(final TableHandler tHandler, final String tString) throws CrbsAueException {
        try {
            return tHandler.getTableData(tString);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not get table data for: " + tString, e);
        }
    }
}
