/*
 * Reads the array attribute through the coordinator and reports the MO's type, attribute and LDN
 * when the value is null or has length zero.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.lang.reflect.Array;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * The array attribute (e.g. geranFreqGroupRef of GeranFrequency) can't be set to an empty value:
 * it must hold at least one entry.
 */
public class SetArrayToEmptyValueValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SetArrayToEmptyValueValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public SetArrayToEmptyValueValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object value = readAttribute(mo, attributeName, coordinator);
        // Null counts as empty. Array.getLength accepts any array, object or primitive; a value
        // that is not an array makes it throw IllegalArgumentException.
        if (value == null || Array.getLength(value) == 0) {
            logAndThrowPrepareFailedException(mo.getType() + "." + attributeName + " of "
                    + mo.getLocalDistinguishedName() + " can't be empty.");
        }
        // The trace is reached only when the value has at least one entry or the reporting call
        // returns.
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
