/*
 * Checks that the configured SYNC sequence length of an MBMS service is a whole multiple of the
 * mchSchedulingPeriod attribute of its parent. validate reads the length from the service and the
 * period from service.getParent(). It fails the prepare only when both are set, the period is
 * positive and the division leaves a remainder.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * The SYNC sequence of an MBMS service (syncSequenceLength, in radio frames; held by the parent
 * PmchMch) must span whole MCH scheduling periods of that PmchMch.
 */
public class SyncSequenceLengthValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SyncSequenceLengthValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MCH_SCHEDULING_PERIOD = "mchSchedulingPeriod";

    public SyncSequenceLengthValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject service, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // Both casts expect Integer values; any other type would throw ClassCastException, while a
        // null from either read skips the check.
        final Integer syncSequenceLength = (Integer) readAttribute(service, attributeName, coordinator);
        final Integer schedulingPeriod = (Integer) readAttribute(service.getParent(), MCH_SCHEDULING_PERIOD, coordinator);
        // The period must be positive before the modulo, since % by zero throws
        // ArithmeticException, so a zero or negative period leaves the length unchecked. Example:
        // 320 with 80 passes (remainder 0), and 100 with 80 fails (remainder 20).
        if (syncSequenceLength != null && schedulingPeriod != null && schedulingPeriod.intValue() > 0
                && syncSequenceLength.intValue() % schedulingPeriod.intValue() != 0) {
            logAndThrowPrepareFailedException(attributeName + " [" + syncSequenceLength
                    + "] must be a multiple of " + MCH_SCHEDULING_PERIOD + " [" + schedulingPeriod + "] of "
                    + service.getParent().getLocalDistinguishedName() + ".");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
