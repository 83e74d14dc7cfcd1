package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * RLC and PDCP settings of a QCI profile: the 5-bit RLC sequence number and the 7-bit PDCP
 * sequence number exist only in RLC unacknowledged mode (rlcMode 1), and transparent mode
 * (rlcMode 2) can't carry a radio bearer. One instance serves rlcMode, rlcSNLength and
 * pdcpSNLength of every profile, so it keeps no state.
 */
public class RlcModeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = RlcModeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RLC_MODE = "rlcMode";

    private static final String RLC_S_N_LENGTH = "rlcSNLength";

    private static final String PDCP_S_N_LENGTH = "pdcpSNLength";

    private static final Integer RLC_MODE_UM = Integer.valueOf(1);

    private static final Integer RLC_MODE_TM = Integer.valueOf(2);

    private static final Integer RLC_S_N_LENGTH_5 = Integer.valueOf(5);

    private static final Integer PDCP_S_N_LENGTH_7 = Integer.valueOf(7);

    public RlcModeValidator() {
        super(THIS_CLASS.getName(), RLC_MODE, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject profile, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object rlcMode = readAttribute(profile, RLC_MODE, coordinator);
        if (RLC_MODE_TM.equals(rlcMode)) {
            logAndThrowPrepareFailedException(RLC_MODE + " [" + rlcMode + "] (transparent mode) can't carry a radio bearer.");
        }
        if (!RLC_MODE_UM.equals(rlcMode)) {
            if (RLC_S_N_LENGTH_5.equals(readAttribute(profile, RLC_S_N_LENGTH, coordinator))) {
                logAndThrowPrepareFailedException(RLC_S_N_LENGTH + " [5] is only allowed with " + RLC_MODE
                        + " [1] (unacknowledged mode), not [" + rlcMode + "].");
            }
            if (PDCP_S_N_LENGTH_7.equals(readAttribute(profile, PDCP_S_N_LENGTH, coordinator))) {
                logAndThrowPrepareFailedException(PDCP_S_N_LENGTH + " [7] is only allowed with " + RLC_MODE
                        + " [1] (unacknowledged mode), not [" + rlcMode + "].");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
