/*
 * Converter action that sets a string attribute on the MO being converted to a value stored
 * earlier by the step-2 handler. perform reads two objects from the ConverterContext: the handler
 * under "CURRENT_STEP2_HANDLER" and the argument map under "moActionArgMap". The map supplies the
 * attribute name and an optional isAvcNotifier flag. The value is looked up by the MO's local
 * distinguished name and the attribute name. An existing StringAttribute with that name is
 * overwritten in place; otherwise a new one is added through AddStringAttrAction.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it9;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.aueframework.converter.actions.AddStringAttrAction;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Handler;

public class MoveFroStringAttributeValueToMao implements MoDataAction {

    private static final Class THIS_CLASS = MoveFroStringAttributeValueToMao.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public MoveFroStringAttributeValueToMao() {
        logger.traceEnter(THIS_CLASS, "MoveFroStringAttributeValueToMao()");
        logger.traceReturn(THIS_CLASS, "MoveFroStringAttributeValueToMao()");
    }

    public void perform(MoDataWrapper moData, ConverterContext actionContext, Coordinator coordinator)
            throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        // Both context entries must be set before perform runs, and the argument map must hold
        // String values.
        Step2Handler step2Handler = (Step2Handler) actionContext.getAttribute("CURRENT_STEP2_HANDLER");
        @SuppressWarnings("unchecked")
        HashMap<String, String> moActionArgs = (HashMap<String, String>) actionContext
                .getAttribute("moActionArgMap");

        // A missing or empty "attribute" argument throws AueException, with a message quoting this
        // class name.
        String attribute = getAndCheckParamMapString("attribute", moActionArgs,
                "The attribute name is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        boolean isAvcNotifier;
        // isAvcNotifier is optional. When it is missing or empty, the helper throws and the catch
        // sets false. Only "true", in any case, gives true, so "yes" gives false.
        try {
            String isAvcNotifierValue = getAndCheckParamMapString("isAvcNotifier", moActionArgs, "");

            isAvcNotifier = isAvcNotifierValue.equalsIgnoreCase("true");
        } catch (AueException e) {
            isAvcNotifier = false;
        }

        String attributeValue = step2Handler.retrieveFromAuePersistency(moData.getLocalDistinguishedName(), attribute);
        // The cast requires any attribute found under this name to be a StringAttribute.
        StringAttribute stringAttribute = (StringAttribute) moData.getAttribute(attribute);
        // The name test ignores case. If the attribute is absent, or its name does not match, the
        // else branch adds a new attribute instead.
        if (stringAttribute != null && stringAttribute.getName().equalsIgnoreCase(attribute)) {
            // modify attribute value
            ((StringAttribute) moData.getAttribute(attribute)).setValue(attributeValue);
        } else {
            // add attribute MO
            MoDataAction action = new AddStringAttrAction(attribute, isAvcNotifier, attributeValue);
            // isAvcNotifier is used only on this add path. Any exception from the add is rethrown
            // as AueException with the original as its cause.
            try {
                action.perform(moData, actionContext, coordinator);
            } catch (Exception e) {
                throw new AueException("Unable to add attribute", e);
            }
        }
        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Returns the map value for paramName and throws AueException with msg when that value is null
     * or the empty string.
     */
    protected String getAndCheckParamMapString(String paramName, @SuppressWarnings("rawtypes") Map paramMap, String msg)
            throws AueException {
        String value = (String) paramMap.get(paramName);
        if (value == null || value.equals("")) {
            throw new AueException(msg);
        }
        return value;
    }
}
