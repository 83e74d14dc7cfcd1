package se.elnolia.lte.rbs.omf.aue.step2.actions.it20;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Handler;

/**
 * This action retrieves the value of a reference attribute from the AUE
 * persistency. If a non-empty value is found, a reference attribute with that
 * value is registered as a persistent attribute on the ManagedObject.
 * 
 * Received InputParameter is:
 * <li>name : the name of the reference attribute, also used as the key for the
 * lookup in the AUE persistency</li>
 */
public class CopyFroRefAttributeValueToMaoAction implements MoDataAction {

    /**
     * Constant holding information about this java class
     */
    private static final Class THIS_CLASS = CopyFroRefAttributeValueToMaoAction.class;

    /**
     * Logger for this class
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.cello.aueframework.converter.MoDataAction#perform
     * (se.elnolia.cello.aueframework.converter.MoDataWrapper,
     * se.elnolia.cello.aueframework.converter.ConverterContext,
     * se.elnolia.cello.transaction.Coordinator)
     */
    public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coordinator) throws AueException {

        logger.traceEnter(THIS_CLASS, "perform()");

        // Get hold of the Step2Handler
        final Step2Handler handler = (Step2Handler) context.getAttribute("CURRENT_STEP2_HANDLER");

        // Get the name of the attribute
        final String attribute = getAndCheckParamMapString("name", (HashMap) context.getAttribute("moActionArgMap"),
            "The attribute name is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        // Get this mo's ldn
        final String ldn = mo.getLocalDistinguishedName();

        // Only a CrbsAueException from the lookup is caught. A missing persisted value is logged
        // at info level and the MO is left unchanged, so the conversion goes on.
        try {
            // Retrieve from AUE persistence
            final String value = handler.retrieveFromAuePersistency(ldn, attribute);

            // Set the retrieved value to the retrieved ldn
            if (value != null && !value.equalsIgnoreCase("")) {
                logger.traceDebug(THIS_CLASS, "On MO " + ldn + " set reference attribute " + attribute + " to " + value);
                mo.registerPersistentAttr(new ReferenceAttribute(attribute, value, false));
                logger.traceDebug(THIS_CLASS, "Reference attribute is registered");
            }
        } catch (final CrbsAueException e) {
            // Could not get a value from AuePersistency
            logger.info(THIS_CLASS, "Could not get reference from AUE persistency for " + ldn + " " + attribute);
        }

        logger.traceReturn(THIS_CLASS, "perform()");

    }

    /**
     * Returns the value stored under key. It throws AueException with the given message when the
     * key is absent or maps to an empty string, so perform stops before any persistency lookup.
     */
    private String getAndCheckParamMapString(final String key, final Map<String, String> paramsMap, final String exceptionMessage) throws AueException {

        final String value = paramsMap.get(key);

        if ((value == null) || value.equals("")) {
            throw new AueException(exceptionMessage);
        } else {
            return value;
        }
    }

}
