/*
 * Shortens every stored value of one attribute of one MO type to a maximum length taken from the
 * action parameters. It reads the "Mo", "attributeName" and "length" parameters and fetches that
 * type's table from the table handler stored under "CURRENT_TABLE_HANDLER" in the context. It then
 * rewrites in place each row whose string form is longer than the limit. An empty table is only
 * logged. A missing attribute, missing table data or a non-numeric length each end in
 * CrbsAueException.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it11;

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

/**
 * Truncates the attribute value to a given length
 * 
 */
public class TruncateStringAttributeAction extends AbstractConversionAction {

	private static final Class THIS_CLASS = TruncateStringAttributeAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	@Override
	public void convert(final AueContext aueContext) throws CrbsAueException, NoSuchTableException, TableAlreadyExistsException {
		logger.traceEnter(THIS_CLASS, "convert()");

		// Declared outside the try so the catch blocks can name the MO type and the attribute in
		// their messages.
		String froTypeString = "";
		String attributeNameString = "";
		int lengthInt = 0;
		TableHandler tableHandler = (TableHandler) aueContext.getAttribute("CURRENT_TABLE_HANDLER");

		try {

			froTypeString = getAndCheckParamMapString("Mo", paramMap, "The FRO type, to set activePlmnList, is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
			attributeNameString = getAndCheckParamMapString("attributeName", paramMap, "The attribute name to truncate string value for, is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
			String lengthString = getAndCheckParamMapString("length", paramMap, "The length to truncate string value to, is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

			// Parsed in base 10; a value such as "abc" raises NumberFormatException, which the
			// catch below rewraps as CrbsAueException.
			lengthInt = Integer.parseInt(lengthString, 10);

			TableData tableData = tableHandler.getTableData(froTypeString);
			if (tableData.isNotEmpty()) {
				if (tableData.doesAttributeExist(attributeNameString)) {
					Object[] tableValues = tableData.getAttributeValues(attributeNameString);

					// The loop index doubles as the row index passed to setAttributeValue, so each
					// rewritten value goes back to the row it was read from.
					for (int i = 0; i < tableValues.length; i++) {
						String orginalString = tableValues[i].toString();
						String newString = "";

						// Example: with length 5, "abcdefgh" becomes "abcde" and is written back,
						// while "abc" is left as it is and only logged. Values are compared
						// through toString, and whatever is written back is a String.
						if (orginalString.length() > lengthInt) {
							newString = orginalString.substring(0, lengthInt);
							tableData.setAttributeValue(i, attributeNameString, newString);
							logger.traceGeneral(THIS_CLASS, "Attribute, " + AueUtil.doubleQuote(attributeNameString) + ", set in " + AueUtil.doubleQuote(froTypeString) + ": " + newString);
						} else {
							logger.traceGeneral(THIS_CLASS, "Attribute, " + AueUtil.doubleQuote(attributeNameString) + ", in " + AueUtil.doubleQuote(froTypeString) + " no need to truncate : " + newString);
						}

					}
				} else {
					throw new CrbsAueException("Could not set non existing attribute " + attributeNameString + " for MO " + froTypeString + ".");
				}
			} else {
				logger.traceGeneral(THIS_CLASS, "TruncateStringAttribute is interrupted, due to there are no " + froTypeString + " instances");
			}
		} catch (TableDataException ex) {
			throw new CrbsAueException("Could not find table data for " + froTypeString, ex);
		} catch (NumberFormatException ex) {
			throw new CrbsAueException("Invalid length specified for attribute " + attributeNameString, ex);
		}

		logger.traceReturn(THIS_CLASS, "convert()");
	}

}
