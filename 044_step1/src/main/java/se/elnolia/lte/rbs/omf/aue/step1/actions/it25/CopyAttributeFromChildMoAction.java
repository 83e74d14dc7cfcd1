package se.elnolia.lte.rbs.omf.aue.step1.actions.it25;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step1.LratTableDataUtil;

/**
 * <b>Purpose:</b> This action copies an attribute value from the children of the <b>Mo</b>. For
 * every <b>fromMo</b> instance the value of <b>fromAttr</b> is copied to <b>toAttr</b> of the
 * <b>Mo</b> instance that is referred to by the <b>parentRef</b> of the <b>fromMo</b> instance.
 * <p>
 * <i>Start condition:</i><br>
 * <b>fromMo</b> and <b>Mo</b> have data.<br>
 * Attribute <b>fromAttr</b> exists in <b>fromMo</b>, otherwise nothing is copied.<br>
 * <p>
 * <i>End condition:</i><br>
 * Attribute <b>toAttr</b> in every <b>Mo</b> instance that has a <b>fromMo</b> child has the
 * value of <b>fromAttr</b> of that child.
 * <p>
 * <b>Parameters:</b>
 *
 * <pre>
 * 	<b>Mo</b> is mandatory parameter, the MO holding the attribute to be written.
 * 	<b>fromMo</b> is the mandatory child Mo, which has the <b>fromAttr</b> attribute we
 * 		want to copy the value from.
 * 	<b>fromAttr</b> is the mandatory attribute of <b>fromMo</b>, this attribute
 * 		contains the value we want to copy.
 * 	<b>toAttr</b> is the mandatory attribute of <b>Mo</b> that we want to write the
 * 		value to.
 * </pre>
 * <p>
 * <b>Example:</b><br>
 * <code>
 * <AttributeAction class="se.elnolia.lte.rbs.omf.aue.step1.actions.it25.CopyAttributeFromChildMoAction" mandatory="true"> <br>
 * <ActionParameter key="Mo" value="EutranCellTDD"/> <br>
 * <ActionParameter key="fromMo" value="EutranSingleCarrier"/> <br>
 * <ActionParameter key="fromAttr" value="dlChannelBandwidth"/> <br>
 * <ActionParameter key="toAttr" value="channelBandwidth"/> <br>
 * </AttributeAction> <br>
 * </code>
 * <p>
 * Since the LDNs of <b>Mo</b> and <b>fromMo</b> are not the same, a map from the parent LDN of
 * each child to its <b>fromAttr</b> value is built first. The <b>Mo</b> instances are then looked
 * up in that map by their LDN.
 */
public class CopyAttributeFromChildMoAction extends
		AbstractStep1ConversionAction {

	private static final Class THIS_CLASS = CopyAttributeFromChildMoAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Copies only when both tables have rows and the fromAttr column can be read. In every other
	 * case the tables are left unchanged and no exception is raised.
	 */
	@Override
	public void convert(final AueContext context) throws CrbsAueException {
		logger.traceEnter(THIS_CLASS, "convert()");

		final String mo = getAndCheckParamMapString("Mo", paramMap,
				"Failed to obtain parameter \"Mo\" in class "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String fromMo = getAndCheckParamMapString("fromMo", paramMap,
				"Failed to obtain parameter \"fromMo\" in class "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String fromAttr = getAndCheckParamMapString("fromAttr", paramMap,
				"Failed to obtain parameter \"fromAttr\" in class "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final String toAttr = getAndCheckParamMapString("toAttr", paramMap,
				"Failed to obtain parameter \"toAttr\" in class "
						+ AueUtil.doubleQuote(this.getClass().getName()));
		final TableHandler tableHandler = (TableHandler) context
				.getAttribute("CURRENT_TABLE_HANDLER");
		final TableData fromMoData = getTableData(tableHandler, fromMo);
		final TableData moData = getTableData(tableHandler, mo);

		final boolean fromMoNotEmpty = fromMoData.isNotEmpty();
		final boolean moNotEmpty = moData.isNotEmpty();
		if (fromMoNotEmpty && moNotEmpty) {

			Object[] fromAttrValues = null;
			// The flag keeps copyFromChild from running with a null array when the column read
			// fails.
			boolean ok = true;
			try {
				fromAttrValues = getAttributeColumn(fromMoData, fromMo, fromAttr);
			} catch (final CrbsAueException e) {
				// the attribute to copy from is missing, nothing to copy
				ok = false;
			}
			if (ok) {
				copyFromChild(mo, fromMo, toAttr, fromAttrValues, moData, fromMoData);
			}
		}
		logger.traceReturn(THIS_CLASS, "convert()");
	}

	/**
	 * Writes the child values to <b>toAttr</b> of every <b>Mo</b> instance whose LDN is a parent
	 * of a <b>fromMo</b> instance.
	 */
	private void copyFromChild(final String mo, final String fromMo, final String toAttr,
			final Object[] fromAttrValues, final TableData moData, final TableData fromMoData)
			throws CrbsAueException {
		final Map parentToLdnValueMap = getParentToLdnValueMap(fromMo, fromAttrValues,
				fromMoData);
		// Mo rows are matched by exact string equality of their ldn against the LDNs derived from
		// parentRef. Rows with no matching child keep their toAttr value.
		final Object[] myLdns = getAttributeColumn(moData, mo, "ldn");
		final int numberOfRecords = moData.getNumberOfRecords();
		// The ldn column is indexed by record number, so it must hold at least numberOfRecords
		// entries.
		for (int m = 0; m < numberOfRecords; m++) {
			final String myLdn = (String) myLdns[m];
			// containsKey is used rather than a null check on get, so a child whose fromAttr value
			// is null still writes null to its parent.
			if (parentToLdnValueMap.containsKey(myLdn)) {
				setAttributeValue(moData, mo, m, toAttr, parentToLdnValueMap.get(myLdn));
			}
		}
	}

	/**
	 * Maps the parent LDN of every <b>fromMo</b> instance to its <b>fromAttr</b> value.
	 */
	private Map getParentToLdnValueMap(final String fromMo, final Object[] fromAttrValues,
			final TableData fromMoData) throws CrbsAueException {
		// Keyed by parent LDN. If several fromMo instances share one parent, the later record
		// overwrites the earlier, so the parent gets the value of the last child in table order.
		final Map parentToLdnValueMap = new HashMap();
		final Object[] parentLdns = getAttributeColumn(fromMoData, fromMo, "parentRef");
		final int numberOfRecords = fromMoData.getNumberOfRecords();
		// fromAttrValues and parentLdns are both indexed by the fromMo record number, so the nth
		// value belongs to the nth parentRef.
		for (int m = 0; m < numberOfRecords; m++) {
			final Object fromAttrValue = fromAttrValues[m];
			final String parentLdn = (String) parentLdns[m];
			// parentRef holds an MO reference, not an LDN. Converting it makes the key comparable
			// with the ldn column of Mo.
			final String ldn = LratTableDataUtil.getLdnFromMoRef(parentLdn);
			parentToLdnValueMap.put(ldn, fromAttrValue);
		}
		return parentToLdnValueMap;
	}
}
