/*
 * Adds a new struct member with a given value to each entry of one attribute column in the table
 * of an MO type. The parameters Mo, name, newStructMember and newValue are each read through
 * getAndCheckParamMapString with their own error text. Each cell's text is rewritten by the shared
 * new compact FRO XML format utility, and only rows whose text changed are written back.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it24;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.NewCompactFroXmlFormatUtilityWrapper;

public class AddStructMemberInNewXmlFormatAction extends AbstractStep1ConversionAction {
    private static final Class THIS_CLASS = AddStructMemberInNewXmlFormatAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert( final AueContext context ) throws CrbsAueException {
        logger.traceEnter( THIS_CLASS, "convert()" );
        final String moType = getAndCheckParamMapString( "Mo", paramMap, "The FRO type is not specified in "
                + AueUtil.doubleQuote( this.getClass().getName() ) );
        final String attributeName = getAndCheckParamMapString( "name", paramMap,
                "The attribute name is not specified in " + AueUtil.doubleQuote( this.getClass().getName() ) );
        final String newStructMemberName = getAndCheckParamMapString( "newStructMember", paramMap,
                "The attribute newStructMember is not specified in " + AueUtil.doubleQuote( this.getClass().getName() ) );
        final String newValueText = getAndCheckParamMapString( "newValue", paramMap,
                "The attribute newValue is not specified in " + AueUtil.doubleQuote( this.getClass().getName() ) );

        // The handler is whatever the context holds under CURRENT_TABLE_HANDLER, and getTableData
        // picks the table for moType from it.
        final TableHandler tableHandler = (TableHandler) context.getAttribute( "CURRENT_TABLE_HANDLER" );
        final TableData tableData = getTableData( tableHandler, moType );
        // An empty table is left unchanged and no column is read.
        if ( tableData.isNotEmpty() ) {
            // Insert the new struct member into each value of the attribute column
            final Object[] attributeColumn = getAttributeColumn( tableData, moType, attributeName );
            for ( int i = 0; i < attributeColumn.length; i++ ) {
                final String currentValue = (String)attributeColumn[i];
                // The utility gets the MO type, attribute name, current text, member name and
                // value, and returns the text to store for this row.
                final String convertedValue = NewCompactFroXmlFormatUtilityWrapper
                        .getNewCompactFroXmlFormatUtilityInstance().insertNewStructMembers( moType, attributeName,
                                currentValue, newStructMemberName, newValueText );
                // The comparison ignores case, so a result that differs only in letter case is not
                // written, and neither is unchanged text.
                if ( !currentValue.equalsIgnoreCase( convertedValue ) ) {
                    setAttributeValue( tableData, moType, i, attributeName, convertedValue );
                }
            }
        }
        
        logger.traceReturn( THIS_CLASS, "convert()" );

    }
}
