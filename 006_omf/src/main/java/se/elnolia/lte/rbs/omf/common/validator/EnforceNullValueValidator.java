/*
 * Reads the configured attribute and rejects the MO if that attribute holds any non-null value.
 * The error message includes the MO's type.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * The attribute (e.g. m1IpInterfaceRef of Mbms) is not supported and must stay unset (null).
 */
public class EnforceNullValueValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = EnforceNullValueValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public EnforceNullValueValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object value = readAttribute(mo, attributeName, coordinator);
        // Any non-null value fails, including zero or an empty array; only an absent value passes.
        if (value != null) {
            logAndThrowPrepareFailedException(mo.getType() + "." + attributeName + " is not supported and must not be set.");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
