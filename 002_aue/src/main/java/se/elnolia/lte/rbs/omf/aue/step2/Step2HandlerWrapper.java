/*
 * Gives step-2 actions a replaceable single access point for reading the AUE persistency table
 * name and for creating MOs. A static instance is built when the class loads and getInstance
 * returns it. setStep2HandlerWrapper swaps it for all later callers.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Handler;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Util;

public class Step2HandlerWrapper {

    private static Step2HandlerWrapper instance;

    static {
        instance = new Step2HandlerWrapper();
    }

    public static Step2HandlerWrapper getInstance() {
        return instance;
    }

    public static void setStep2HandlerWrapper(final Step2HandlerWrapper instance) {
        Step2HandlerWrapper.instance = instance;
    }

    public String getAuePersistencyTableName(final ConverterContext converterContext) {
        // Expects the converter context to hold a Step2Handler under CURRENT_STEP2_HANDLER; the
        // table name is taken from that handler's metadata.
        final Step2Handler attribute = (Step2Handler) converterContext
                .getAttribute("CURRENT_STEP2_HANDLER");
        return attribute.getRbsAueMetaData().getAuePersistencyTableName();
    }

    public MoDataWrapper createMo(final MoDataAccessor moDataAccessor, final String searchLDN,
            final Coordinator coordinator, final ConverterContext converterContext)
            throws CrbsAueException {
        // Pure delegation to Step2Util with the arguments unchanged.
        return Step2Util.createMo(moDataAccessor, searchLDN, coordinator, converterContext);
    }
}
