/*
 * Reads two numeric attributes of the MO and rejects it when the first is strictly greater than
 * the second. attributeName is handed to the base class and is not read here. The compared
 * attributes are firstAttributeName and secondAttributeName.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The value of the first attribute must not be greater than the value of the second (e.g.
 * lbAtoThresholdLevel1 &lt;= lbAtoThresholdLevel2). The flag asks for the check at create as well
 * as at prepare.
 */
public class FirstAttrLessThanOrEqualSecondAttrValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = FirstAttrLessThanOrEqualSecondAttrValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String firstAttributeName;

    private final String secondAttributeName;

    public FirstAttrLessThanOrEqualSecondAttrValidator(final String attributeName, final String firstAttributeName,
            final String secondAttributeName, final boolean validateAtCreate) {
        // validateAtCreate goes into the slot that the other validators here fill with a fixed
        // flag.
        super(THIS_CLASS.getName(), attributeName, validateAtCreate, true, false);
        this.firstAttributeName = firstAttributeName;
        this.secondAttributeName = secondAttributeName;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + firstAttributeName + ", " + secondAttributeName + ")");
        final Number first = (Number) readAttribute(mo, firstAttributeName, coordinator);
        final Number second = (Number) readAttribute(mo, secondAttributeName, coordinator);
        // Both values are widened to long, so Integer and Long values can be compared. An unset
        // value on either side skips the check. Example: 10 and 10 pass, 11 and 10 fail.
        if (first != null && second != null && first.longValue() > second.longValue()) {
            logAndThrowPrepareFailedException(firstAttributeName + " [" + first + "] must not be greater than "
                    + secondAttributeName + " [" + second + "].");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
