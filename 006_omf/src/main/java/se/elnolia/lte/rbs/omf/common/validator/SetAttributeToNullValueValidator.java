/*
 * Reads the registered reference attribute through the coordinator and reports the MO's type,
 * attribute and LDN when the value is null.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * The reference attribute (e.g. geranFrequencyRef of ExternalGeranCell, extGeranCellRef of
 * GeranCellRelation) can't be set to a null value: the MO must refer to an MO.
 */
public class SetAttributeToNullValueValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SetAttributeToNullValueValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public SetAttributeToNullValueValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // Only null is reported. Any non-null value passes, including an empty array, and the type
        // of the referred MO is not checked.
        if (readAttribute(mo, attributeName, coordinator) == null) {
            logAndThrowPrepareFailedException(mo.getType() + "." + attributeName + " of "
                    + mo.getLocalDistinguishedName() + " can't be null.");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
