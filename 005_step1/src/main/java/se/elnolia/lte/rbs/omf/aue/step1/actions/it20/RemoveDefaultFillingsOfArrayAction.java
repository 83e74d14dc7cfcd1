/*
 * Trims trailing default-valued entries from one array attribute in every row of one MO table.
 * convert reads the MO type, attribute name, default type and default value from the action's
 * parameters and fetches the attribute column. It then passes each row's array string to
 * removeDefaultValueFillings, which rebuilds and stores a shorter array only when at least one
 * trailing entry matched. convert sets the moType field before any per-row work, and that work
 * reads it for error messages.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.List;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.XmlTagToList;

public class RemoveDefaultFillingsOfArrayAction extends AbstractStep1ConversionAction {

    protected static final String XML_STRING_DEFAULT_VALUE = "defaultValue";

    protected static final String XML_STRING_DEFAULT_TYPE = "defaultType";

    private static final Class THIS_CLASS = RemoveDefaultFillingsOfArrayAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Set at the start of each convert call; removeDefaultValueFillings only reads it, to name the
     * attribute in its error message.
     */
    private String moType;

    @Override
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) context
                .getAttribute("CURRENT_TABLE_HANDLER");

        moType = getAndCheckParamMapString("Mo", paramMap, "The MO type is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));

        final TableData tableData = getTableData(tableHandler, moType);

        // The attribute and default parameters are required and checked only when the table has
        // rows; an empty table returns without reading them.
        if (tableData.isNotEmpty()) {
            final String attributeName = getAndCheckParamMapString("attribute", paramMap,
                    "The attribute name is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
            final String defaultType = getAndCheckParamMapString(XML_STRING_DEFAULT_TYPE, paramMap,
                    "The default type is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
            final String defaultValue = getAndCheckParamMapString(XML_STRING_DEFAULT_VALUE, paramMap,
                    "The default value is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
            final Object[] arrayXmlList = getAttributeColumn(tableData, moType, attributeName);
            for (int count = 0; count < arrayXmlList.length; count++) {
                removeDefaultValueFillings(defaultValue, defaultType, count, tableData, attributeName, arrayXmlList[count]
                        .toString());
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void removeDefaultValueFillings(final String defaultValue, final String defaultType, final int rowIndex,
            final TableData tableData, final String attributeName, final String arrayXmlString) throws CrbsAueException {
        final XmlTagToList xmlTagToList = new XmlTagToList(arrayXmlString);
        final List valueList = xmlTagToList.getList();
        String newArrayXmlString = "<array name=\"" + attributeName + "\">";
        int index = valueList.size();
        // Walks back from the end while entries equal the default, so index ends as the number of
        // entries to keep. For values 5,3,0,0 with default 0 it stops at 2. An array of only
        // defaults yields 0. Defaults that appear earlier in the array are kept.
        for (index = valueList.size(); (index > 0) && (defaultValue.equals(valueList.get(index - 1))); index--) {
            // already decremented in the for-construction
        }
        // When no trailing entry matched, index equals the size and the row is left untouched.
        // Otherwise only the first index values are written back, each tagged with the configured
        // default type, so an all-default array becomes an empty array element.
        if (index < valueList.size()) {
            for (int valueIndex = 0; valueIndex < index; valueIndex++) {
                newArrayXmlString += ("<attr type=\"" + defaultType + "\" value=\"" + valueList.get(valueIndex) + "\"/>");
            }
            newArrayXmlString += "</array>";
            try {
                tableData.setAttributeValue(rowIndex, attributeName, newArrayXmlString);
            } catch (final TableDataException e) {
                throw new CrbsAueException("Could not set attribute " + moType + "::" + attributeName + ".", e);
            }
        }
    }
}
