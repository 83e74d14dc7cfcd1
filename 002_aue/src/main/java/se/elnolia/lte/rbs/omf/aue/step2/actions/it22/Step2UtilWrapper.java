package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Util;

/**
 * Wrapper functions for mocking.
 */
public class Step2UtilWrapper {

    /**
     * This is one static instance shared by all callers. A mock set through
     * setStep2UtilWrapperMock stays in effect for every later getInstance call until it is
     * replaced.
     */
    private static Step2UtilWrapper instance = new Step2UtilWrapper();

    public static Step2UtilWrapper getInstance() {
        return instance;
    }

    public static void setStep2UtilWrapperMock(final Step2UtilWrapper mock) {
        instance = mock;
    }

    /**
     * This method creates a MO corresponding to the specified LDN.
     *
     * @param moDataAccessor
     * @param targetLdn
     * @param coordinator
     * @param convCtx
     * @return The newly created MO
     * @throws CrbsAueException
     */
    public MoDataWrapper createMo(final MoDataAccessor moDataAccessor, final String targetLdn, final Coordinator coordinator, final ConverterContext convCtx) throws CrbsAueException {

        // This only delegates, so tests can swap the whole wrapper and avoid creating real MOs.
        return Step2Util.createMo(moDataAccessor, targetLdn, coordinator, convCtx);
    }
}
