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

/**
 * This action copies a reference attribute to another reference
 * attribute
 * For example, if reference is set as follows:
 * <array name="downfallThr">
 *   <struct>
 *     <attr name="actionLimitMeasType" type="S32" value="4594" />
 *      <attr name="actionLimitValue" type="S32" value="0" />
 *       <attr name="ceases" type="S32" value="0" />
 *        <attr name="downfallThr" type="S32" value="30" />
 *         <attr name="measurementPeriod" type="S32" value="5" />
 *   </struct>
 * </array> 
 * then downfallThr shall be set to loadReportingThresholds
 * @see se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction
<startTag n='ConversionAction'>
<startTag n='description'>
This action copies a reference attribute to another reference
    attribute
</startTag>
<startTag n='class' v=' se.elnolia.lte.rbs.omf.aue.step1.actions.it21.CopyReferenceAttributeAction'/>
<startTag n='param' p='Mo' v=''/>
<startTag n='param' p='fromAttr' v=''/>
<startTag n='param' p='toAttr' v=''/>
</startTag>
 * 
 */
public class CopyReferenceAttributeAction extends AbstractStep1ConversionAction {

    
    
    private static final Class<?> THIS_CLASS = CopyReferenceAttributeAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Single method for running the action. This action copies the fromAttr
     * reference XML of each MO instance to toAttr, replacing the name in the
     * first quoted value with toAttr.
     * 
     * {@inheritDoc}
     */
    @Override
	public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        

        final String moName = getAndCheckParamMapString("Mo", paramMap, "The MO type to copy to is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap, "The attribute to copy from is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final String toAttr = getAndCheckParamMapString("toAttr", paramMap, "The attribute to copy to is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        final TableData tableData = getTableData(tableHandler, moName); 
        
        //Skip if table is empty
        if (tableData.isNotEmpty()) {
            
            final Object[] fromValue = getAttributeColumn(tableData, moName, fromAttr);
            
            // Set the to attribute of each MO instance
            final int numberOfRows = tableData.getNumberOfRecords();
            for (int i = 0; i < numberOfRows; i++) {                
                // Row i of the fromAttr column is copied to row i, and each value must be a
                // String. The fromAttr value itself is not changed.
                setAttributeValue(tableData, moName, i, toAttr, (String) fromValue[i]);
            }
        }

        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void setAttributeValue(final TableData tableData, final String moName, final int attributeValueIndex, final String toAttr, final String fromValueString)
            throws CrbsAueException {

        // The first double-quoted value is replaced by toAttr, and everything else is copied
        // unchanged. Example: <array name="downfallThr">...</array> with toAttr
        // loadReportingThresholds becomes <array name="loadReportingThresholds">...</array>.
        final int startAttrValueIndex = fromValueString.indexOf("\"");
        // The search starts after the opening quote so that it finds the closing one. If there is
        // no opening quote, the search starts at 0, but the check below still rejects the value.
        final int endAttrValueIndex = fromValueString.indexOf("\"", startAttrValueIndex+1);
        String toValueString = "";
        if (startAttrValueIndex > -1 && endAttrValueIndex > -1) {
            // Keeps the opening quote from the prefix and the closing quote from the suffix, so
            // toAttr ends up quoted.
            toValueString = fromValueString.substring(0, startAttrValueIndex+1) + toAttr + fromValueString.substring(endAttrValueIndex, fromValueString.length());
        }
        else {
            // Throwing here stops the loop in convert. Rows processed before it keep their new
            // value.
            throw new CrbsAueException("Could not set attribute " + moName + "::" + toAttr + ". Badly formated ref XML: " + fromValueString);
        }
        try {
            tableData.setAttributeValue(attributeValueIndex, toAttr, toValueString);
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set attribute " + moName + "::" + toAttr + ".", e);
        }
    }
}
