package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.NewCompactFroXmlFormatUtilityWrapper;

/**
 * <b>Purpose:</b> Copies the attribute value of the first instance of an MO into a struct member
 * of an attribute of another MO. Only instances where the struct member still holds the default
 * value are updated. The attribute is stored as a struct inside new compact XML format.
 * <br>
 * <i>Typical start conditions:</i> <br>
 * The destination struct member is not set properly.
 * <br>
 * <i>Assumptions:</i> <br>
 * The destination attribute is represented by a struct.
 * The MO instance for copying from is unique.
 * <br>
 * <i>Typical endcondition:</i> <br>
 * The destination struct member is set to the value from the source attribute.
 * <br>
 * <b>Parameters:</b> <br>
 * Below are the mandatory parameters to configure the action:
 *
 * <pre>
 *  
 *  <b>fromMoType</b> = Moclass for copying from.  
 *  <b>fromAttr</b> =  Name of the attribute of the specific MO instance for copying from.
 *  <b>Mo</b> = MO for copying to.
 *  <b>toAttr</b> = Name of the attribute, containing the struct member for copying to.
 *  <b>toStructMember</b> = Name of the struct member for copying to.
 *  <b>defaultValue</b> = Default value of the struct member for copying to.
 * 
 * </pre>
 *
 * Typical usage of the action: <br>
 * <code>
 * <AttributeAction class="se.elnolia.lte.rbs.omf.aue.step1.actions.it25.CopyAttributeFromSpecificInstancetToStructInNewXmlFormatAction" mandatory="true">
 *      <ActionParameter key="fromMoType" value="X"/>
 *      <ActionParameter key="fromAttr" value="y"/>
 *      <ActionParameter key="Mo" value="Z"/>
 *      <ActionParameter key="toAttr" value="w"/><br>
 *      <ActionParameter key="toStructMember" value="v"/><br>
 *      <ActionParameter key="defaultValue" value="foo"/><br>
 *  </AttributeAction>
 * </code>
 *
 * <b>External Dependencies:</b> <br>
 * <ul>
 * <li>NewCompactFroXmlFormatUtilityWrapper</li>
 * </ul>
 */
public class CopyAttributeFromSpecificInstancetToStructInNewXmlFormatAction extends
		AbstractStep1ConversionAction {

	/**
	 * Parameter key for the source MO type, visible to subclasses and the package.
	 */
	protected static final String XML_STRING_FROM_MO_TYPE = "fromMoType";

	private static final Class THIS_CLASS = CopyAttributeFromSpecificInstancetToStructInNewXmlFormatAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Uses only the first fromMoType record as the source value. It writes that value into the
	 * struct member of every Mo record whose member still equals defaultValue. Nothing happens
	 * when either table is empty or the fromAttr column cannot be read.
	 */
	@Override
	public void convert(final AueContext context) throws CrbsAueException {

		logger.traceEnter(THIS_CLASS, "convert()");

		final TableHandler tableHandler = (TableHandler) context
				.getAttribute("CURRENT_TABLE_HANDLER");

		final String fromMoType = getAndCheckParamMapString(XML_STRING_FROM_MO_TYPE, paramMap,
				"The MO type to copy from is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap,
				"The attribute to copy from is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String mo = getAndCheckParamMapString("Mo", paramMap,
				"The MO type to copy to is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String toAttr = getAndCheckParamMapString("toAttr", paramMap,
				"The attribute to copy to is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String toStructMember = getAndCheckParamMapString("toStructMember",
				paramMap, "The toStructMember to copy to is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String defaultValue = getAndCheckParamMapString("defaultValue", paramMap,
				"The defaultValue specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));

		final TableData fromMoData = getTableData(tableHandler, fromMoType);
		final TableData moData = getTableData(tableHandler, mo);
		final boolean hasToConvert = moData.isNotEmpty();
		final boolean fromMoNotEmpty = fromMoData.isNotEmpty();

		if (hasToConvert && fromMoNotEmpty) {
			Object[] fromAttrValues = null;
			try {
				fromAttrValues = getAttributeColumn(fromMoData, fromMoType, fromAttr);
			} catch (final CrbsAueException e) {
				// A failed read of the source column is not an error; the null array skips the
				// update.
				fromAttrValues = null;
			}
			if (fromAttrValues != null) {
				// This read sits outside the try, so a failure to read the toAttr column
				// propagates to the caller.
				final Object[] toAttrValues = getAttributeColumn(moData, mo, toAttr);
				try {
					// Only index 0 is used. Any further fromMoType instances are ignored, which
					// relies on the source instance being unique.
					setToAttributeColumn(moData, toAttr, toStructMember, toAttrValues,
							fromAttrValues[0], defaultValue);
				} catch (final TableDataException e) {
					// Wraps the table error with Mo::toAttr so the failing attribute is named, for
					// example "Could not set attribute Z::w.".
					throw new CrbsAueException("Could not set attribute " + mo + "::"
							+ toAttr + ".", e);
				}
			}
		}

	}

	/**
	 * Rewrites toStructMember inside each toAttr struct. Rows whose member differs from
	 * defaultValue are left unchanged, so values already set are never overwritten.
	 */
	private void setToAttributeColumn(final TableData moData, final String toAttr,
			final String toStructMember, final Object[] toAttrValues, final Object fromAttrValue,
			final String defaultValue) throws TableDataException, CrbsAueException {
		final int numberOfRecords = moData.getNumberOfRecords();
		for (int i = 0; i < numberOfRecords; i++) {
			// Each cell holds the struct as a compact XML string. If the member lookup yields
			// null, equals returns false and the row is skipped.
			final String toAttrValue = (String) toAttrValues[i];
			// New compact FRO XML parsing and manipulation
			final String valueFromFile = NewCompactFroXmlFormatUtilityWrapper
					.getNewCompactFroXmlFormatUtilityInstance().getStructMemberValue(toAttrValue,
							toStructMember);

			// Only struct members still holding the default value are updated
			if (fromAttrValue != null && defaultValue.equals(valueFromFile)) {
				// sets the struct member to the value copied from the source attribute
				final String updatedValue = NewCompactFroXmlFormatUtilityWrapper
						.getNewCompactFroXmlFormatUtilityInstance().changeStructMemberValue(
								toAttrValue, toStructMember, fromAttrValue.toString());
				// A TableDataException from this write reaches convert, which wraps it in a
				// CrbsAueException.
				moData.setAttributeValue(i, toAttr, updatedValue);
			}
		}

	}

}
