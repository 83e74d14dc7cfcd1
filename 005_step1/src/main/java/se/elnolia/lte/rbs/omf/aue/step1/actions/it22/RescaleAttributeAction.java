/*
 * Multiplies an integer attribute of every row in one MO table by an integer factor. The MO name,
 * attribute name and factor are read from the modification file. The factor is parsed before the
 * table is loaded, and a parse failure becomes a CrbsAueException. Each product is written back
 * through setAttributeValue.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it22;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * Multiplies the value of an attribute by the supplied value of multiplicationFactor. 
 *
 */
public class RescaleAttributeAction extends AbstractStep1ConversionAction {
	private static final Class THIS_CLASS = RescaleAttributeAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	@Override
	public void convert(AueContext context) throws CrbsAueException{
		logger.traceEnter(THIS_CLASS, "convert()");
		String moName = getValueFromModificationFile("Mo");
		String attributeName = getValueFromModificationFile("attribute");
		String multiplicationFactorString = getValueFromModificationFile("multiplicationFactor");
		
		try
		{
			// Parsing happens first, so a non-numeric factor aborts the action before any row is
			// read or changed.
			int multiplicationFactor = Integer.parseInt(multiplicationFactorString);
			TableHandler tableHandler = (TableHandler)context.getAttribute("CURRENT_TABLE_HANDLER");
			TableData tableData = getTableData(tableHandler, moName);
			if (tableData.isNotEmpty()) {
				Object[] attributeColumn = getAttributeColumn(tableData, moName, attributeName);
				// The loop bound comes from the record count, so the attribute column is expected
				// to hold at least that many entries.
				int recordNo = tableData.getNumberOfRecords();
				for (int i = 0; i < recordNo; i++)
				{
					// Each value must be an Integer for this cast. A value of 5 with factor "3"
					// becomes 15. Java int multiplication wraps silently on overflow.
					int newValue = ((Integer)attributeColumn[i]).intValue() * multiplicationFactor;
					setAttributeValue(tableData, moName, i, attributeName, new Integer(newValue));
				}
			}
		}
		catch (NumberFormatException nfe)
		{
			logger.traceError(THIS_CLASS, "The attribute value and multiplication factor must be integers.", nfe);
			throw new CrbsAueException("The attribute value and multiplication factor must be integers.", nfe);
		}
	    logger.traceReturn(THIS_CLASS, "convert()");
	}

}
