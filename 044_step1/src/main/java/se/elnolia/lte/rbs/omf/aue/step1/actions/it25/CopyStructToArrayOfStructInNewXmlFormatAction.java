package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.NewCompactFroXmlFormatUtilityWrapper;

/**
 * <b>Purpose:</b> Converts struct data in new compact FRO XML format to data with array of struct.
 * <br>
 * <i>Typical start conditions:</i> <br>
 * The source attribute holds a struct that is to be copied into an array of struct.<br>
 * <br>
 * <i>Typical endcondition:</i> <br>
 * The destination attribute holds an array of struct with the struct members and values of the
 * source attribute.
 * <br>
 * <b>Parameters:</b> <br>
 * The following parameters are mandatory:
 *
 * <pre>
 * The parameters 'Mo', 'toAttr' and 'fromAttr' are mandatory.
 * 
 * 	<b>Mo</b> is mandatory parameter, the MO holding the attribute to be written, and the attribute 
 * 			where the operation value should be written.
 * 	<b>toAttr</b> is the mandatory attribute of <b>Mo</b> that we want to write the operation to
 *  <b>fromAttr</b> contains the value we want to copy.
 * </pre>
 *
 * Typical usage of the action: <br>
 * <code>
 * <AttributeAction class="CopyStructToArrayOfStructInNewXmlFormatAction" mandatory="false">
 *      <ActionParameter key="Mo" value="Xyz"/>
 *      <ActionParameter key="toAttr" value="Z"/>
 *      <ActionParameter key="fromAttr" value="W"/>
 * </AttributeAction>
 * </code>
 *
 * <b>External Dependencies:</b> <br>
 * <ul>
 * <li>NewCompactFroXmlFormatUtilityWrapper</li>
 * </ul>
 */
public class CopyStructToArrayOfStructInNewXmlFormatAction extends AbstractStep1ConversionAction {

	private static final Class THIS_CLASS = CopyStructToArrayOfStructInNewXmlFormatAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Rebuilds toAttr of each Mo record as an array of struct. It holds the members and values of
	 * that record's fromAttr struct.
	 */
	@Override
	public void convert(final AueContext context) throws CrbsAueException {

		logger.traceEnter(THIS_CLASS, "convert()");

		final String mo = getAndCheckParamMapString("Mo", paramMap,
				"The MO type to copy to is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));

		final String toAttr = getAndCheckParamMapString("toAttr", paramMap,
				"The attribute to copy to is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));

		final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap,
				"The attribute to copy from is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));

		// empty array of struct that the struct members are inserted into
		final String toAttrValue = "<complex>" + "<seq type =\"strct\" name=\"" + toAttr + "\">"
				+ "</seq>" + "<data>1</data>" + "</complex>";

		final TableHandler tableHandler = (TableHandler) context
				.getAttribute("CURRENT_TABLE_HANDLER");

		final TableData moData = getTableData(tableHandler, mo);

		// With no Mo records nothing is done. Otherwise a failed read of the fromAttr column
		// propagates to the caller.
		if (moData.isNotEmpty()) {

			final Object[] fromAttrValues = getAttributeColumn(moData, mo, fromAttr);
			final int numberOfRecords = moData.getNumberOfRecords();
			for (int i = 0; i < numberOfRecords; i++) {

				// Each fromAttr cell holds a struct in compact XML form, so the cast needs a
				// String.
				final String fromAttrValue = (String) fromAttrValues[i];

				// Names and values are taken from the same fromAttr value and passed together to
				// insertNewStructMembers.
				final String structMembers = NewCompactFroXmlFormatUtilityWrapper
						.getNewCompactFroXmlFormatUtilityInstance().getStructMember(fromAttrValue);
				final String structValues = NewCompactFroXmlFormatUtilityWrapper
						.getNewCompactFroXmlFormatUtilityInstance().getStructMemberValues(
								fromAttrValue);

				// Every record starts from the same empty template, so members of earlier records
				// are never carried into later ones.
				final String newAttrValue = NewCompactFroXmlFormatUtilityWrapper
						.getNewCompactFroXmlFormatUtilityInstance().insertNewStructMembers(mo,
								toAttr, toAttrValue, structMembers, structValues);
				// toAttr is written only when the built value differs from the fromAttr value,
				// ignoring case. Otherwise toAttr keeps its old value.
				if (!fromAttrValue.equalsIgnoreCase(newAttrValue)) {
					setAttributeValue(moData, mo, i, toAttr, newAttrValue);
				}

			}
		}
		logger.traceReturn(THIS_CLASS, "convert()");
	}
}
