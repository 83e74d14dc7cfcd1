/*
 * Copies one string attribute of every instance in an MO table into AUE persistency, then removes
 * that attribute from the table. convert reads the Mo and attribute names from paramMap and takes
 * the table handler from the context attribute CURRENT_TABLE_HANDLER. It stores each instance's
 * value under that instance's ldn. Only after that does it run RemoveAttributeAction through
 * removeAttribute, so every value is saved before the column disappears.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it9;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.RemoveAttributeAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class MoveFroStringAttributeValueToMao extends AbstractConversionAction {

	private static final Class THIS_CLASS = MoveFroStringAttributeValueToMao.class;

	private static final AbstractLogger logger = LoggingService
			.getLogger(THIS_CLASS.getName());

	public void convert(final AueContext context)
			throws CrbsAueException, NoSuchTableException,
			TableAlreadyExistsException {
		logger.traceEnter(THIS_CLASS, "convert()");

		final TableHandler tableHandler = (TableHandler) context
				.getAttribute("CURRENT_TABLE_HANDLER");

		final String moName = getAndCheckParamMapString("Mo", paramMap,
				"The FRO type is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
		String attributeName = getAndCheckParamMapString("attribute", paramMap,
				"The attribute name is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

		try {
			final TableData tableData = tableHandler.getTableData(moName);
			// An empty table stores nothing, but the attribute is still removed below.
			if (tableData.isNotEmpty()) {
				// The ldn and attribute columns are read as parallel arrays, so index i in both
				// refers to the same instance; for example, row 2's value is stored under row 2's
				// ldn.
				final Object[] frosByLdn = tableData.getAttributeValues("ldn");
				final Object[] GetFrosValue = tableData
						.getAttributeValues(attributeName);
				for (int i = 0; i < frosByLdn.length; i++) {
					tableHandler.storeInAuePersistency(
							frosByLdn[i].toString(), attributeName,
							(String) GetFrosValue[i]);
				}
			}
		} catch (TableDataException e) {
			// A table read or store failure ends convert here, before the removal step, so the
			// attribute stays in the table.
			throw new CrbsAueException("Caught TableDataException", e);
		}
	
		 
		removeAttribute(moName, attributeName, context);

		logger.traceReturn(THIS_CLASS, "convert()");
	}
	
	private void removeAttribute(final String moName, String attributeName, final AueContext context)
			throws CrbsAueException {
		// Passes the MO and attribute names as the Mo and name action args and runs the removal in
		// the caller's context.
		final Map args = new HashMap();
		args.put("Mo", moName);
		args.put("name", attributeName);
		final RemoveAttributeAction anAction = new RemoveAttributeAction();
		anAction.setMoActionArgs(args);
		anAction.convert(context);
	}
}
