/*
 * Rewrites the additionalFreqBandList attribute of every row of a configured MO type, but only
 * where it holds exactly the eight-element array of 1s. The MO type and a second attribute name
 * come from paramMap. convert walks the rows and passes each row's two values to
 * updateValueIfNeeded. That method sets the list to eight 0s when the second attribute is Integer
 * 0, and to an array with no elements otherwise.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it21;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class UpdateFreqBandListBasedOnChannelBandwidthAction extends AbstractStep1ConversionAction {
    private static final String ADDITIONAL_FREQBAND_LIST = "additionalFreqBandList";
    /**
     * Compared with Integer.equals, so only an Integer of 0 selects the eight-zeros value; a Long
     * or String zero, or null, takes the other branch.
     */
    private static final Integer SET_ADDITIONAL_FREQBAND_LIST_TO_NEW_DEFAULT = new Integer(0);

    /**
     * Matched by exact string equality, so the same array written with different spacing or
     * attribute order is left unchanged.
     */
    private static final String ADDITIONAL_FREQBAND_LIST_SHOULD_BE_RESET = "<array name=\"additionalFreqBandList\"><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/><attr type=\"S32\" value=\"1\"/></array>";
    private static final String ADDITIONAL_FREQBAND_LIST_NEW_DEFAULT_VALUE = "<array name=\"additionalFreqBandList\"><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/><attr type=\"S32\" value=\"0\"/></array>";
    private static final String ADDITIONAL_FREQBAND_LIST_EMPTY_ARRAY = "<array name=\"additionalFreqBandList\"></array>";

    private static final Class THIS_CLASS = UpdateFreqBandListBasedOnChannelBandwidthAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** {@inheritDoc} */
    @Override
    public void convert(final AueContext aueContext) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert");

        // Both parameters are required; getAndCheckParamMapString is given the error text to use
        // when one is absent.
        final String moType = getAndCheckParamMapString("Mo", paramMap,
                "The MO type to copy to is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        final String attrToChangeTo = getAndCheckParamMapString("attribute", paramMap,
                "The attribute to copy to is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        final TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");

        final TableData moTableData = getTableData(tableHandler, moType);

        if (moTableData.isNotEmpty()) {
            final Object[] attrToChangeToColumnData = getAttributeColumn(moTableData, moType, attrToChangeTo);
            final Object[] additionalFreqBandListColumnData = getAttributeColumn(moTableData, moType, ADDITIONAL_FREQBAND_LIST);

            final int attrToChangeToSize = attrToChangeToColumnData.length;
            // Rows are indexed by position in the attribute column, and the same index is used to
            // read additionalFreqBandList from the same table.
            for (int i = 0; i < attrToChangeToSize; i++) {
                updateValueIfNeeded(i, attrToChangeToColumnData[i], (String) additionalFreqBandListColumnData[i], moTableData);
            }
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }

    private void updateValueIfNeeded(final int rowId, final Object attrToChangeToValue, final String additionalFreqBandListValue,
        final TableData tableData) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "updateValueIfNeeded");

        try {
            // Any other value, including null, leaves the row as it is.
            if (ADDITIONAL_FREQBAND_LIST_SHOULD_BE_RESET.equals(additionalFreqBandListValue)) {
                if (SET_ADDITIONAL_FREQBAND_LIST_TO_NEW_DEFAULT.equals(attrToChangeToValue)) {
                    tableData.setAttributeValue(rowId, ADDITIONAL_FREQBAND_LIST, ADDITIONAL_FREQBAND_LIST_NEW_DEFAULT_VALUE);
                } else {
                    tableData.setAttributeValue(rowId, ADDITIONAL_FREQBAND_LIST, ADDITIONAL_FREQBAND_LIST_EMPTY_ARRAY);
                }
            }

        } catch (TableDataException e) {
            // Wraps the table error so that convert fails with CrbsAueException, stopping at the
            // first row that cannot be set.
            throw new CrbsAueException("Could not reset [additionalFreqBandList]", e);
        }

        logger.traceReturn(THIS_CLASS, "updateValueIfNeeded");
    }
}
