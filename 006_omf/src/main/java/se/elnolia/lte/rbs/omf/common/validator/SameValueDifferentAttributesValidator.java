/*
 * Reads both attributes of the same MO through the coordinator and compares them with
 * isEqualValue. A mismatch is reported with both values in the message. If either attribute is
 * unset, nothing is checked.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Two attributes of the MO must hold the same value (e.g. dlChannelBandwidth and
 * ulChannelBandwidth of an FDD cell). Registered on each attribute with the other one.
 */
public class SameValueDifferentAttributesValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SameValueDifferentAttributesValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The attribute compared against. Registering a mirrored instance on it makes a change to
     * either attribute trigger the check.
     */
    private final String otherAttributeName;

    public SameValueDifferentAttributesValidator(final String attributeName, final String otherAttributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.otherAttributeName = otherAttributeName;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ", " + otherAttributeName + ")");
        final Object value = readAttribute(mo, attributeName, coordinator);
        final Object otherValue = readAttribute(mo, otherAttributeName, coordinator);
        // With either value null, nothing is checked, so one attribute may be set while the other
        // is not. Both values 20000 pass; 20000 against 10000 is reported.
        if (value != null && otherValue != null && !isEqualValue(value, otherValue)) {
            logAndThrowPrepareFailedException(attributeName + " [" + value + "] and " + otherAttributeName + " ["
                    + otherValue + "] must have the same value.");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
