package se.elnolia.lte.rbs.omf.aue.step2.actions.it16;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step2.actions.CreateOneInstanceAction;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtil;
import se.elnolia.lte.rbs.omf.aue.step2.CreateOneInstanceActionWrapper;

/** 
 * Class used for carrying out the creation of one MO instance, provided
 * that the MO given by the ldn argument is registered in the
 * AUE_PERSISTENCY table.
 * 
 * */
public class CreateOneInstanceIfCreatedInStep1 implements MoDataAction {

    /** This class. */
    private static final Class THIS_CLASS = CreateOneInstanceIfCreatedInStep1.class;

    /** The logger object. */
    private static final AbstractLogger logger = LoggingService.getLogger(
            THIS_CLASS.getName());

    /**
     * After checking the existence of the specified ldn in the
     * AUE_PERSISTENCY table, the creation is delegated to a
     * CreateOneInstanceAction. Otherwise it is only logged that no instance
     * was created.
     * 
     * @param moDataWrapper
     *            MoDataWrapper containing the data to convert.
     * @param converterContext
     *            Container of variables and dependencies which should be used
     *            in the conversion of the MO.
     * @param coordinator
     *            The coordinator connected to the dbTransaction currently in
     *            progress.
     * @throws AueException
     *             When it can not convert the MO (e.g. Lack of information
     *             about them, missing attributes, improper attributes,
     *             incompatible transaction etc.)
     */
    @Override
    public void perform(final MoDataWrapper moDataWrapper,
            final ConverterContext converterContext, final Coordinator coordinator) throws AueException {

        logger.traceEnter(THIS_CLASS, "perform()");

        // The whole argument map is handed on to CreateOneInstanceAction, so its own arguments
        // come from the same map as "ldn".
        HashMap<String, String> actionArgs = (HashMap<String, String>) converterContext
                .getAttribute("moActionArgMap");

        // "ldn" is only used for the lookup and the log text. A missing or empty value aborts the
        // action.
        String ldn = getAndCheckParamMapString("ldn", actionArgs, "The attribute "
                + "ldn is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));

        // Creation happens only if the LDN has at least one record in AUE_PERSISTENCY.
        if (moExistInAuePersistencyTable(converterContext, ldn)) {
            CreateOneInstanceAction createOneInstanceAction = CreateOneInstanceActionWrapper
                    .getInstance().getCreateOneInstanceAction(actionArgs);

            logger.traceDebug(THIS_CLASS, "Calling CreateOneInstanceAction with ldn:"
                    + ldn);
            // The delegate receives the same wrapper, context and coordinator, so it works inside
            // the current transaction.
            createOneInstanceAction.perform(moDataWrapper, converterContext, coordinator);
        } else {
            // A missing record is not an error. The action completes normally without creating
            // anything.
            logger.info(THIS_CLASS, "Did not create MAO instance for " + ldn
                    + ", due to that the FRO part could not be created since the parent "
                    + "MO does not exists.");
        }
        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Checks if the specified MO exists in the AUE_PERSISTENCY table.
     * 
     * @param converterContext
     *            ConverterContext is needed for checking if the mo which ldn is
     *            given exist in the AUE_PERSISTENCY table.
     * @param ldn
     *            Local distingushed name of the MO.
     * @return boolean
     *            True if it exist in the AUE persistent table, otherwise false.
     * @throws CrbsAueException
     *            Thrown if it fails to check if the MO exists in the AUE
     *            persistent table.
     */
    private boolean moExistInAuePersistencyTable(
            final ConverterContext converterContext, final String ldn)
            throws CrbsAueException {
        AuePersistencyUtil util = new AuePersistencyUtil();
        // Any non-empty result counts as present. The content of the records is not inspected.
        return !util.retrieveFromAuePersistency(converterContext, ldn).isEmpty();
    }

    /**
     * The map is raw, so a non-String value under the key fails with a ClassCastException.
     */
    private String getAndCheckParamMapString(final String key, final Map actionArg, final String errorMsg) throws AueException {
        String valueString = (String) actionArg.get(key);
        if (valueString == null || valueString.equals("")) {
            throw new AueException(errorMsg);
        }
        return valueString;
    }
}
