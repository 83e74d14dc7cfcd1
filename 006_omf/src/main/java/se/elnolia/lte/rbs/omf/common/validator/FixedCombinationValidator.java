/*
 * Reads the first attribute (stored as attributeName) and the second attribute. It fails when the
 * first equals firstValue and the second differs from secondValue; both tests use isEqualValue.
 * Any other first value leaves the second attribute unconstrained.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * A value of one attribute may only be combined with a fixed value of another: while the first
 * attribute holds its value (e.g. schedulingAlgorithm 6, delay based), the second must hold its
 * value (serviceType 1, VoIP).
 */
public class FixedCombinationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = FixedCombinationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final Object firstValue;

    private final String secondAttributeName;

    private final Object secondValue;

    public FixedCombinationValidator(final String firstAttributeName, final Object firstValue,
            final String secondAttributeName, final Object secondValue) {
        // The first attribute name is handed to the base class as attributeName, which validate
        // reads back.
        super(THIS_CLASS.getName(), firstAttributeName, true, true, false);
        this.firstValue = firstValue;
        this.secondAttributeName = secondAttributeName;
        this.secondValue = secondValue;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object first = readAttribute(mo, attributeName, coordinator);
        final Object second = readAttribute(mo, secondAttributeName, coordinator);
        // Example with schedulingAlgorithm 6 allowed only with serviceType 1: (6, 1) passes, (6,
        // 0) fails and (5, 0) passes.
        if (isEqualValue(firstValue, first) && !isEqualValue(secondValue, second)) {
            logAndThrowPrepareFailedException(attributeName + " [" + first + "] is only allowed with "
                    + secondAttributeName + " [" + secondValue + "], not [" + second + "].");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
