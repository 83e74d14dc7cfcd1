/*
 * Reads both MCCH periods of an MbsfnArea through the coordinator. It rejects the transaction when
 * the modification period is not a positive whole multiple of the repetition period.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * The MCCH of an MBSFN area changes only at modification-period boundaries and is repeated within
 * the period, so mcchModificationPeriod must be a whole multiple of mcchRepetitionPeriod (both
 * in radio frames).
 */
public class McchModificationPeriodValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = McchModificationPeriodValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MCCH_REPETITION_PERIOD = "mcchRepetitionPeriod";

    public McchModificationPeriodValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject mbsfnArea, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Integer modificationPeriod = (Integer) readAttribute(mbsfnArea, attributeName, coordinator);
        final Integer repetitionPeriod = (Integer) readAttribute(mbsfnArea, MCCH_REPETITION_PERIOD, coordinator);
        // A null value, or a repetition period of 0 or less, skips the check; this also keeps the
        // modulo from dividing by zero. The less-than test rejects a modification period smaller
        // than the repetition period, including 0, which the modulo alone would accept. Example:
        // repetition 32 with modification 512 passes, 48 fails (48 % 32 = 16), and 16 fails.
        if (modificationPeriod != null && repetitionPeriod != null && repetitionPeriod.intValue() > 0
                && (modificationPeriod.intValue() < repetitionPeriod.intValue()
                        || modificationPeriod.intValue() % repetitionPeriod.intValue() != 0)) {
            logAndThrowPrepareFailedException(attributeName + " [" + modificationPeriod
                    + "] must be a multiple of " + MCCH_REPETITION_PERIOD + " [" + repetitionPeriod + "].");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
