package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.MoAccessor;
import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefParser;

/**
 * <b>Purpose:</b> Copies attribute read by MAO from the MO referenced by referredAttr to FRO
 * XML "Mo" tag.<br>
 * <br>
 * <i>Typical start conditions:</i> <br>
 * No attribute in FRO , source attribute for MO copy destination accessible by MAO.<br>
 * <br>
 * <i>Typical endcondition:</i> <br>
 * The destination attribute is set with value read by MAO from source attribute from referenced MO.
 * If the source attribute cannot be read, the destination attribute is left unchanged.
 * <br>
 * <b>Parameters:</b> <br>
 * The following parameters are mandatory:
 *
 * <pre>
 * The parameters 'Mo', 'toAttr', 'fromAttr' and 'referredAttr' are mandatory.
 * 
 * 	<b>Mo</b> is mandatory parameter, the MO holding the attribute to be written, and the attribute 
 * 			where the operation value should be written.
 * 	<b>toAttr</b> is the mandatory attribute of <b>Mo</b> that we want to write the operation to
 *  <b>fromAttr</b> contains the value we want to copy.
 *  <b>referredAttr</b> contains the reference to the MO, where <b>fromAttr</b> is coming from. 
 * </pre>
 *
 * Typical usage of the action: <br>
 * <code>
 * <AttributeAction class="se.elnolia.lte.rbs.omf.aue.step1.actions.it25.CopyMaoAttrInReferencedMoToFroAction" mandatory="false">
 *      <ActionParameter key="Mo" value="Xyz"/>
 *      <ActionParameter key="toAttr" value="Z"/>
 *      <ActionParameter key="fromAttr" value="W"/>
 *      <ActionParameter key="referredAttr" value="Y"/>
 * </AttributeAction>
 * </code>
 */
public class CopyMaoAttrInReferencedMoToFroAction extends AbstractStep1ConversionAction {

	private static final Class THIS_CLASS = CopyMaoAttrInReferencedMoToFroAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Reads fromAttr through the MO accessor from the MO that each Mo row refers to, and writes it
	 * to toAttr of that row. Rows whose source cannot be read keep their value.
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
				"The attribute in other fragment MO to copy from is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));

		final String referredAttr = getAndCheckParamMapString("referredAttr", paramMap,
				"The ref attribute is not specified in "
						+ AueUtil.doubleQuote(this.getClass().getName()));

		final TableHandler tableHandler = (TableHandler) context
				.getAttribute("CURRENT_TABLE_HANDLER");

		final TableData moData = getTableData(tableHandler, mo);

		if (moData.isNotEmpty()) {

			final Object[] referredAttrValues = getAttributeColumn(moData, mo, referredAttr);
			// The context must be a CollectorContext; any other type fails here with a
			// ClassCastException.
			final MoAccessor moAccessor = ((CollectorContext) context).getMoAccessor();
			// Without an accessor nothing can be read, so the table is left unchanged.
			if (moAccessor != null) {
				final int numberOfRecords = moData.getNumberOfRecords();

				for (int i = 0; i < numberOfRecords; i++) {

					// referredAttr holds an MO reference string, and only its ldn part is used for
					// the lookup. Each row needs a non-null reference because toString is called
					// on it.
					final String refMoLdn = MoRefParser.parseMoRef(referredAttrValues[i]
							.toString()).ldn;

					final Object maoAttrValue = getAttributeFromMao(moAccessor, fromAttr,
							refMoLdn);

					setAttributeValueIfNotNull(moData, mo, i, toAttr, maoAttrValue);
				}
			}
		}
		logger.traceReturn(THIS_CLASS, "convert()");
	}

	/**
	 * Reads an attribute of the MO with the given LDN, or returns null if it cannot be read.
	 */
	private Object getAttributeFromMao(final MoAccessor moAccessor, final String fromAttr,
			final String ldn) throws CrbsAueException {

		final ManagedObject refMo = moAccessor.lookup(ldn);
		Object attributeValue = null;
		try {
			attributeValue = refMo.getAttribute(fromAttr, null);

			// Boolean values are stored as 1 or 0
			if (attributeValue instanceof Boolean) {
				final boolean boolValue = ((Boolean) attributeValue).booleanValue();
				// Other types pass through unchanged; true becomes 1 and false becomes 0.
				attributeValue = new Integer(boolValue ? 1 : 0);
			}
		} catch (final NoSuchAttributeException e) {
			// Read failures yield null rather than an exception, so one unreadable MO does not
			// stop the remaining rows.
			attributeValue = null;
		} catch (final MoAccessException e) {
			attributeValue = null;
		}
		return attributeValue;
	}

	/**
	 * A null value means the source could not be read. Skipping the write leaves toAttr as it was.
	 */
	private void setAttributeValueIfNotNull(final TableData moData, final String mo, final int i,
			final String toAttr, final Object attrValue) throws CrbsAueException {
		if (attrValue != null) {
			setAttributeValue(moData, mo, i, toAttr, attrValue);
		}
	}
}
