/*
 * Sets one attribute on the rows of an MO type's table where another attribute's integer value
 * falls inside a range. The new text comes either from newValue or, row by row, from the column
 * named by newAttributeValue. convert reads the parameters, turns valueToCheck or
 * valueRangeToCheck into one range string, and requires exactly one of newValue and
 * newAttributeValue. Each row's checked value is parsed and tested by isValueInRange, which splits
 * the range string into low/high structs through parseRangeValueString and scans them in
 * isValueInAnyRangeInList. Rows outside every range are left as they are.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it24;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * AUE action that changes an attribute on the rows where another attribute
 * lies within a given value or value range.
 * The new value is either a given value or the value of another attribute.
 */
public class ChangeAttrValueIfSpecificAttrHasSpecificValue extends AbstractStep1ConversionAction {
    private static final Class THIS_CLASS = ChangeAttrValueIfSpecificAttrHasSpecificValue.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String TEXT_LOWBOUND = "lowBound";
    private static final String TEXT_HIGHBOUND = "highBound";
    /**
     * Separator between the low and high bound in a range token, as in 0to12. Single values are
     * also put into this form.
     */
    private static final String STRING_TO = "to";

    @Override
    public void convert(final AueContext context) 
            throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException{
        
        logger.traceEnter(THIS_CLASS, "convert()");
        String parameter;
        
        //Read out all necessary parameters
        parameter = "Mo";
        final String moType = getAndCheckParamMapString(parameter, paramMap,
          "The FRO type is not specified in "+
          AueUtil.doubleQuote(this.getClass().getName()));
        
        parameter = "attributeToCheck";
        final String attributeToCheck = getAndCheckParamMapString(parameter, paramMap,
          "The from attribute is not specified in "+
          AueUtil.doubleQuote(this.getClass().getName()));

        parameter = "attributeToChange";
        final String attributeToChange = getAndCheckParamMapString(parameter, paramMap,
          "The to attribute is not specified in "+
          AueUtil.doubleQuote(this.getClass().getName()));

        //Optional parameters
        parameter = "valueToCheck";  
        final String valueToCheck = getOptionalArgument(parameter, paramMap);      

        parameter = "valueRangeToCheck";
        final String valueRangeToCheck = getOptionalArgument(parameter, paramMap);
        
        parameter = "newValue";       
        final String newValue = getOptionalArgument(parameter, paramMap);
        
        parameter = "newAttributeValue";
        final String newAttributeValue = getOptionalArgument(parameter, paramMap);
        
        // A single valueToCheck of 5 becomes the range string 5to5, so both parameter forms go
        // through the same range test.
        final String valueRange = getValueWithRangeType(valueToCheck, valueRangeToCheck);
               
        
        //Either-or-not-both check
        boolean newValueIsSet = false;
        boolean newAttrValueIsSet = false;
        if(!"".equals(newValue)){
            newValueIsSet = true;
        }
        if(!"".equals(newAttributeValue)){
            newAttrValueIsSet = true;
        }
        
        // The exclusive-or is true only when exactly one of the two is non-empty. Both set or both
        // empty reach the exception at the end.
        if(newValueIsSet ^ newAttrValueIsSet){
        
            final TableHandler tableHandler = 
                  (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
          
            final TableData tableData = getTableData(tableHandler, moType);
          
            if(tableData.isNotEmpty()){
              // The checked column is read once, and its index i is the row index used for every
              // write.
              final Object[] attributeColumn = getAttributeColumn(tableData, moType, attributeToCheck);           
              
              if(newValueIsSet){
                  
                  setAttributeValueIfSpecificAttrEqualsSpecificValue(attributeColumn, 
                          valueRange, tableData, moType, attributeToChange, newValue);
                  
              } else if (newAttrValueIsSet){
                  
                  setAttributeValueIfSpecificAttrEqualsValueOfSpecificAttr(attributeColumn,
                          valueRange, tableData, moType, attributeToChange, newAttributeValue);
                  
              }
              
            }
            
        } else{
            // Thrown both when newValue and newAttributeValue are both given and when neither is
            // given.
            throw new CrbsAueException("newAttributeValue and newValue are mutually exclusive");
        }      
        
        logger.traceReturn(THIS_CLASS, "convert()");      
        return;
    }
    
    /**
     * Returns valueRangeToCheck as it is when only it is set, or builds a one-value range from
     * valueToCheck. As in convert, exactly one of the two must be non-empty, or CrbsAueException
     * is thrown.
     */
    private String getValueWithRangeType(String valueToCheck, String valueRangeToCheck) throws CrbsAueException {
        boolean valueRangeToCheckIsSet = false;
        boolean valueToCheckIsSet = false;
        String valueWithRangeType = valueRangeToCheck;
        
        if(!"".equals(valueToCheck)){
            valueToCheckIsSet = true;
        }
        if(!"".equals(valueRangeToCheck)){
            valueRangeToCheckIsSet = true;
        }
        
        if(valueToCheckIsSet ^ valueRangeToCheckIsSet){
            if(valueToCheckIsSet){
                valueWithRangeType = valueToCheck + STRING_TO + valueToCheck;
            }
        } else {
            throw new CrbsAueException("valueToCheck and valueRangeToCheck are mutually exclusive"); 
        }
        return valueWithRangeType;
    }

    /**
     * Checks if a value is withing a given range or not and returns the boolean value.
     *  
     * @param value
     * @param rangeValues
     * @return returns true if the value is within any of the ranges or returns false
     * @throws CrbsAueException 
     */
    private boolean isValueInRange(String value, String rangeValues) throws CrbsAueException{
        
        // The range string is parsed again on every call, once per row.
        final List ranges = parseRangeValueString(rangeValues);
        
        // Integer.valueOf throws NumberFormatException for a checked value that is not a plain
        // integer, and it is not caught here.
        return isValueInAnyRangeInList(Integer.valueOf(value), ranges);
    }
    
    /**
     * Turns a comma-separated list into one Struct per token with members lowBound and highBound.
     * For example, "0 to 12, 20to30" has its spaces removed and becomes the ranges 0..12 and
     * 20..30.
     */
    private List parseRangeValueString(final String rangeValueString) throws CrbsAueException{
        
        final String[] parameters = {TEXT_LOWBOUND, TEXT_HIGHBOUND};
        Integer[] values;
        final List ranges = new ArrayList();
        String valueString;
        Struct range;
        
        final String filteredString = AueUtil.replaceInString(rangeValueString, " ", "");  
        StringTokenizer tokenizer = new StringTokenizer(filteredString, ",");
        
        while (tokenizer.hasMoreTokens()) {
            valueString = tokenizer.nextToken(); // Example: 0to12
            // The separator is searched case-insensitively, so 0TO12 is split the same way as
            // 0to12.
            int count = valueString.toLowerCase().indexOf(STRING_TO);
            
            try{
                
                Integer low = null;
                Integer high = null;
                // A token that starts with the separator leaves the low bound null.
                if(count > 0){
                    low = Integer.valueOf(valueString.substring(0, count));
                }
                if((count + STRING_TO.length()) > 0 ){
                    // A non-numeric bound raises NumberFormatException, which the catch below
                    // turns into CrbsAueException "The parsing could not be done.".
                    high = Integer.valueOf(valueString.substring(count + STRING_TO.length()));
                }
                values = new Integer[] {low, high};
                range = new StructImpl(parameters, values);
                ranges.add(range);
                
            } catch(NumberFormatException e){
                throw new CrbsAueException("The parsing could not be done.");
            }
        }    
        
        return ranges;
    }

    /**
     * Checks every range in the list without stopping at the first match, so a later malformed
     * range still makes the call fail.
     */
    private boolean isValueInAnyRangeInList(Integer valueToCheck, List rangeValues) throws CrbsAueException{
        Struct entry;
        
        boolean aCorrectAnswerFound = false;
        Integer lowBound = null;
        Integer highBound = null;
        
        for (Iterator i = rangeValues.iterator(); i.hasNext(); ) {
            entry = (Struct) i.next();
            try{
                lowBound = (Integer) entry.getValue(TEXT_LOWBOUND);
                highBound = (Integer) entry.getValue(TEXT_HIGHBOUND);
                // A range with a null bound fails when this comparison unboxes it. Both that
                // failure and the low-above-high exception are caught below and rethrown as "Could
                // not evaluate input.".
                if (lowBound > highBound){
                    throw new CrbsAueException("low is higher than high.");
                }
            } catch (Exception e){
                throw new CrbsAueException("Could not evaluate input.", e);
            }
    
            // Both bounds are inclusive: with the range 0to12, the values 0 and 12 match and 13
            // does not.
            if ((valueToCheck >= lowBound) && (valueToCheck <= highBound)) {
                aCorrectAnswerFound = true;
            }    
        }
        return aCorrectAnswerFound;
    }   
  
    /**
     * Sets attributeToChange to newValue on every row whose checked value lies within the range.
     * Before running this method, please read out the values to be used.
     *  
     * @param attributeValues attributeValues
     * @param valueToCheck valueToCheck
     * @param tableData tableData
     * @param moType moType
     * @param attributeToChange attributeToChange
     * @param newValue newValue
     * @throws CrbsAueException 
     */
    private void setAttributeValueIfSpecificAttrEqualsSpecificValue(final Object[] attributeValues, 
            final String valueToCheck, final TableData tableData, final String moType,
            final String attributeToChange, final String newValue) 
            throws CrbsAueException{
      
        for(int i = 0; i < attributeValues.length; i++){
            
            // Each cell is turned to text with toString before parsing, so a non-string cell works
            // as long as its text is an integer.
            if(isValueInRange(attributeValues[i].toString(), valueToCheck)){  
                super.setAttributeValue(tableData, moType, i, attributeToChange, newValue);
            }
        }
        return;
    }
    
    /**
     * Sets attributeToChange to the value of attribute newAttributeValue on every row whose
     * checked value lies within the range.
     * Before executing the method, please read out the values to be used.
     * @param attributeValues
     * @param valueToCheck
     * @param tableData
     * @param moType
     * @param attributeToChange
     * @param newAttributeValue
     * @throws CrbsAueException 
     */
    private void setAttributeValueIfSpecificAttrEqualsValueOfSpecificAttr(final Object[] attributeValues, 
            final String valueToCheck, final TableData tableData, final String moType,
            final String attributeToChange, final String newAttributeValue) 
            throws CrbsAueException{
        
        
        // newAttributeValue names a column of the same table. Its values are read by the same row
        // index as the checked column, and the row's value is written as text.
        final Object[] valuesToHaveInAttribute = getAttributeColumn(tableData, moType, newAttributeValue);
        
        for(int i = 0; i < attributeValues.length; i++){
            
            if(isValueInRange(attributeValues[i].toString(), valueToCheck)){      
                super.setAttributeValue(tableData, moType, i, attributeToChange, 
                                        valuesToHaveInAttribute[i].toString());
            }
        }
        return;
    }
}
