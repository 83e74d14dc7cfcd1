/*
 * Splits attributeName on commas, then refuses a change in this transaction to any of the named
 * attributes while the MO has at least one child. The message quotes the LDN of the first child as
 * an example.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * Restricted attributes (e.g. "eNodeBPlmnId, eNBId" of ExternalENodeBFunction, the name lists
 * them) identify the MO for its children: they may not be changed while the MO has children.
 */
public class RestrictedValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = RestrictedValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The names are trimmed after splitting, so "eNodeBPlmnId, eNBId" yields the two names
     * eNodeBPlmnId and eNBId.
     */
    private static final String NAME_SEPARATOR = ",";

    public RestrictedValidator(final String attributeNames) {
        super(THIS_CLASS.getName(), attributeNames, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final String[] names = attributeName.split(NAME_SEPARATOR);
        for (int i = 0; i < names.length; i++) {
            final String name = names[i].trim();
            // A fresh iterator is taken for each name, so nextMo in the message returns the first
            // child.
            final MoIterator children = mo.getChildren();
            // Children are tested before the change, so a childless MO may change every listed
            // attribute.
            if (children.hasMoreElements() && isChangedInTransaction(mo, name, coordinator)) {
                logAndThrowPrepareFailedException(mo.getType() + "." + name + " can't be changed while "
                        + mo.getLocalDistinguishedName() + " has children (e.g. "
                        + children.nextMo().getLocalDistinguishedName() + ").");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
