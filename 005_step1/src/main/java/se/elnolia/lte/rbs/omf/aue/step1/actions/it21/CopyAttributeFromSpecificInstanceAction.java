package se.elnolia.lte.rbs.omf.aue.step1.actions.it21;

import java.util.Map;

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
 * This action copies the specified attribute from its MO type.
 * 
 * @see se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction
<startTag n='ConversionAction'>
<startTag n='description'> This action copies the specified attribute from its MO type.</startTag>
<startTag n='class' v='se.elnolia.lte.rbs.omf.aue.step1.actions.it21.CopyAttributeFromSpecificInstanceAction'/>
<startTag n='param' p='fromMoType' v=''/>
<startTag n='param' p='fromAttr' v=''/>
<startTag n='param' p='Mo' v=''/>
<startTag n='param' p='toAttr' v=''/>
<startTag n='param' p='defaultValue' v=''
    descr='If the fromMoType is not present, we can specify a default value to be set in toMoType::toAttr as an alternative'/>
</startTag>
 */
public class CopyAttributeFromSpecificInstanceAction extends AbstractStep1ConversionAction {

    protected static final String XML_STRING_FROM_MO_TYPE = "fromMoType";

    private static final Class<?> THIS_CLASS = CopyAttributeFromSpecificInstanceAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Single method for running the action. This action copies the fromAttr
     * value of the first fromMoType instance to the toAttr attribute of every
     * instance of the Mo type, or sets the optional default value if the
     * fromMoType table is empty.
     * {@inheritDoc}
     */
    @Override
	public void convert(final AueContext context) throws CrbsAueException {

        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        final String fromMoType = getAndCheckParamMapString(XML_STRING_FROM_MO_TYPE, paramMap, "The MO type to copy from is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap, "The attribute to copy from is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final String toMoType = getAndCheckParamMapString("Mo", paramMap, "The MO type to copy to is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));

        final String toAttr = getAndCheckParamMapString("toAttr", paramMap, "The attribute to copy to is not specified in "
                + AueUtil.doubleQuote(getClass().getName()));
        
        // An empty string is a valid default and is written as it is.
        String defaultValue = "";
        // Cleared when no defaultValue parameter is configured. The target is then left untouched
        // if the source table is empty.
        boolean checkDefaultValue = true;
        
        try {
            // The helper throws only when the key is absent. Here the exception means "not
            // configured" rather than a failure.
            defaultValue = getAndCheckParamMapStringAcceptEmptyString("defaultValue", paramMap, "Optional parameter");
        }
        catch (final CrbsAueException e) {
            checkDefaultValue = false;
        }
        // Both tables are fetched before the emptiness checks, so an unknown MO type fails even
        // when nothing would be copied.
        final TableData fromMoTypeTableData = getTableData(tableHandler, fromMoType);
        final TableData toMoTypeTableData = getTableData(tableHandler, toMoType);
        
        boolean toMoTypeNotEmpty = toMoTypeTableData.isNotEmpty(); 
        
        boolean fromMoTypeNotEmpty = fromMoTypeTableData.isNotEmpty();
        try {
            // An empty target table means nothing is written, whatever the source or default
            // holds.
            if(toMoTypeNotEmpty) {
                if(fromMoTypeNotEmpty) {
                    // Only the first fromMoType row is used. Every target row gets that same
                    // value, however many source instances exist.
                    final Object[] attributeColumn = getAttributeColumn(fromMoTypeTableData, fromMoType, fromAttr);
                    setToAttributeColumn(toMoTypeTableData, toAttr, attributeColumn[0]);
                }
                else {
                    if (checkDefaultValue) {
                        // The default is written as a String, while a copied value keeps the type
                        // it had in the source column.
                        setToAttributeColumn(toMoTypeTableData, toAttr, defaultValue);
                    }
                }
            }
                    
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set attribute " + toMoType + "::" + toAttr + ".", e);
        }
        
    }
    
    /**
     * Sets the attribute values of the given toAttr.
     *
     * @param toMoTypeTableData
     *            table data with the output type.
     * @param toAttr
     *            String with the name of the toAttr to be filled.
     * @param attrValue
     *            the attribute value to set.
     * @throws TableDataException
     */
    private void setToAttributeColumn(final TableData toMoTypeTableData, final String toAttr, final Object attrValue) throws TableDataException {

        // Set the to attribute of each MO instance
        final int numberOfRows = toMoTypeTableData.getNumberOfRecords();
        for (int i = 0; i < numberOfRows; i++) {
            toMoTypeTableData.setAttributeValue(i, toAttr, attrValue);
        }
    }

    /**
     * Gets a parameter value, accepting an empty string.
     *
     * @param paramName
     *            the parameter name.
     * @param params
     *            the parameter map.
     * @param errorMessage
     *            the message used when the parameter is missing.
     * @return the parameter value.
     * @throws CrbsAueException
     *             if the parameter is missing.
     */
    private String getAndCheckParamMapStringAcceptEmptyString(final String paramName, final Map params, final String errorMessage)
            throws CrbsAueException {
        // Only an absent or null entry is rejected, and an empty string is returned unchanged.
        final String value = (String) params.get(paramName);
        if (value == null) {
            throw new CrbsAueException(errorMessage);
        }
        return value;
    }
}
