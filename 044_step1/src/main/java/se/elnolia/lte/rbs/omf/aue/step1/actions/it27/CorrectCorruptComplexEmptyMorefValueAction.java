/*
 * Rewrites one attribute column of one MO table, row by row, so that each complex array value gets
 * a corrected data section. convert reads the MO type and attribute from paramMap and the table
 * handler from the context. For each row it asks the format utility for the member names and data
 * tokens of the value. getCorrectedData replaces each bare "-1,-1" token in a member whose name
 * contains "ref" with ",-1,-1". getCorrectedXmlValue then splices that result between the data
 * tags, and the row is written back.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it27;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.NewCompactFroXmlFormatUtility;
import se.elnolia.lte.rbs.omf.aue.step1.NewCompactFroXmlFormatUtilityWrapper;

/**
 * This class is responsible for correcting corrupt complex MOREF array attribute value.
 * 
 * 
 */
public class CorrectCorruptComplexEmptyMorefValueAction extends AbstractStep1ConversionAction {

    private static final Class THIS_CLASS = CorrectCorruptComplexEmptyMorefValueAction.class;

    private static final AbstractLogger logger = LoggingService
            .getLogger(CorrectCorruptComplexEmptyMorefValueAction.class.getName());
    
    private static final String DATA_START = "<data>";
    private static final String DATA_END = "</data>";
    /**
     * A token equal to EMPTY_MOREF_WRONG in a reference member is replaced by EMPTY_MOREF_CORRECT,
     * which differs only by one leading comma.
     */
    private static final String EMPTY_MOREF_CORRECT = ",-1,-1";
    private static final String EMPTY_MOREF_WRONG = "-1,-1";
    private static final String REF_MEMBER_NAME = "ref";
    private static final String COMMA = ",";
    
    /**
     * {@inheritDoc}
     */
    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");
        String mo = getAndCheckParamMapString("Mo", paramMap,
                "The MO type to copy to is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        String attrib = getAndCheckParamMapString("attribute", paramMap,
                "The attribute to copy to is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        
        TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
        TableData tableData = getTableData(tableHandler, mo);
        
        // When the table has no rows, nothing is read or written.
        if (tableData.isNotEmpty()) {
            // The column array is indexed by row, and i is passed back as the row index to
            // setAttributeValue.
            Object[] orginalXmlValueArray = getAttributeColumn(tableData, mo, attrib);
            for (int i = 0; i < orginalXmlValueArray.length; i++) {
                String orginalXmlValue = (String) orginalXmlValueArray[i];
                
                NewCompactFroXmlFormatUtility wrapper = NewCompactFroXmlFormatUtilityWrapper.getNewCompactFroXmlFormatUtilityInstance();
                List memberNames = wrapper.getMemberNames(orginalXmlValue);
                // getCorrectedData consumes this iterator, reading the array size as its first
                // token.
                Iterator dataTokens = wrapper.getDataTokensFromValueOfWrongEmptyMoref(orginalXmlValue);
                String correctedData = getCorrectedData(memberNames,dataTokens);
                String correctedXmlValue = getCorrectedXmlValue(orginalXmlValue, correctedData);

                // Every row is written back, even when no token changed.
                setAttributeValue(tableData, mo, i, attrib, correctedXmlValue);
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    /**
     * Rebuilds the data section as the element count followed by each token, comma-separated. For
     * example, members ["id","moRef"] with tokens "2","5","-1,-1","7","X" give ref index {1} and
     * the result "2,5,,-1,-1,7,X".
     */
    private String getCorrectedData(List memberNames, Iterator dataTokens)
            throws CrbsAueException {
        Set morefIndexes = getIndexesMorefMembers(memberNames);
        StringBuffer correctData = new StringBuffer();
        
        // The first token must be a decimal count, or parseInt throws NumberFormatException. After
        // it the iterator must hold count times the number of members, or next() throws
        // NoSuchElementException.
        int arraySize = Integer.parseInt((String)dataTokens.next());
        correctData.append(arraySize + COMMA);
        	
        for (int i = 0; i < arraySize; i++) {
        		
        		for (int j = 0; j < memberNames.size(); j++) {
        			String dataToken = (String)dataTokens.next();
        			if(morefIndexes.contains(new Integer(j))){
        				
        				if(EMPTY_MOREF_WRONG.equals(dataToken)){
        					correctData.append(EMPTY_MOREF_CORRECT);
        	        	} else {
        	        		correctData.append(dataToken);
        	        	}
        			} else {
        				correctData.append(dataToken);
        			}
        			// Every token, including the last, is followed by a comma, and the
        			// deleteCharAt below removes the final one. With a count of zero only "0," is
        			// built, which becomes "0".
        			correctData.append(COMMA);
        		}
        	}
        
        correctData.deleteCharAt(correctData.length()-1);
        return correctData.toString();

	}
    
    
    /**
     * Returns the Integer positions of members whose name, lower-cased in the default locale,
     * contains "ref" anywhere, so "moRef" and "reference" both count.
     */
    private Set getIndexesMorefMembers(List memberNames)
            throws CrbsAueException {
        
    	Set morefIndexes = new HashSet();
        
        for (int i = 0; i < memberNames.size(); i++) {
            String member = ((String) memberNames.get(i)).toLowerCase(Locale.getDefault());
            if (member.indexOf(REF_MEMBER_NAME) > -1) {
                morefIndexes.add(new Integer(i));
            }
        }
        return morefIndexes;
    }

    
	/**
	 * Keeps the text up to and including the first "<data>" and from the first "</data>" onward,
	 * with correctedData between them. Both tags must be present, the start tag before the end
	 * tag.
	 */
	private String getCorrectedXmlValue(String orginalXmlValue, String correctedData){
		int startIndex = orginalXmlValue.indexOf(DATA_START);
		int endIndex = orginalXmlValue.indexOf(DATA_END);
		
		String startXmlValue = orginalXmlValue.substring(0, startIndex + DATA_START.length());
		String endtXmlValue = orginalXmlValue.substring(endIndex,orginalXmlValue.length());
		
		StringBuffer correctedXmlValue = new StringBuffer();
		correctedXmlValue.append(startXmlValue);
		correctedXmlValue.append(correctedData);
		correctedXmlValue.append(endtXmlValue);
		
		return correctedXmlValue.toString();
	}
    
   }
