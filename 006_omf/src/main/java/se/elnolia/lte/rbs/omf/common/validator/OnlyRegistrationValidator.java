package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Checks nothing. Registering it on an attribute makes the MO join the transaction when the
 * attribute is set, so the MO's other validators run at prepare.
 */
public class OnlyRegistrationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = OnlyRegistrationValidator.class;

    public OnlyRegistrationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, false, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) {
        // registration only
    }
}
