/*
 * Reads a value stored earlier for this MO's attribute in AUE persistency, through the current
 * step 2 handler, using a key made from a fixed action name and the MO's LDN. It then passes the
 * attribute name, AVC notifier flag, stored value and type to AddAttrActionHelper and runs the
 * action it returns on the same MO, context and coordinator.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.HashMap;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Handler;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step2.AddAttrActionHelper;

/**
 * @coreMo.action setDefaultAttribute type=FroTransportNetwork, attribute=protectionSwitchReason, isArray=false, isAvcNotifier=true, type=MarkOfForcedSwitch
 */
public class CopyFroAttributeValueToMaoAction extends AbstractStep2ConversionAction {

	private static final Class THIS_CLASS = CopyFroAttributeValueToMaoAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	private static final String ACTION_NAME = "CopyFroAttributeValueToMaoAction";

	@Override
	public void perform(final MoDataWrapper data, final ConverterContext context, final Coordinator coordinator) throws AueException {
		logger.traceEnter(THIS_CLASS, "perform()");
		// The handler is taken from the context under "CURRENT_STEP2_HANDLER" and supplies the
		// persistency lookup.
		Step2Handler auePersistencyUtil = (Step2Handler) context.getAttribute("CURRENT_STEP2_HANDLER");
		HashMap<String, String> moActionArgMap = (HashMap<String, String>) context.getAttribute("moActionArgMap");

		String attribute = getAndCheckParamMapString("attribute", moActionArgMap);
		// Only the text "true", ignoring case, sets the flag; any other value gives false.
		boolean isAvcNotifier = getAndCheckParamMapString("isAvcNotifier", moActionArgMap).equalsIgnoreCase("true");
		String type = getAndCheckParamMapString("type", moActionArgMap);

		// The LDN makes the lookup key unique per MO, so each MO gets back the value stored for
		// itself under ACTION_NAME followed by its LDN.
		String ldn = data.getLocalDistinguishedName();
		AddAttrActionHelper.getAddAction(attribute, isAvcNotifier,
				auePersistencyUtil.retrieveFromAuePersistency(ACTION_NAME + ldn, attribute), type).perform(data, context, coordinator);
		logger.traceReturn(THIS_CLASS, "perform()");
	}

}
