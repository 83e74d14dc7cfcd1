/*
 * Validates a cell's idleModePrioAtReleaseRef by reading the referenced IdleModePrioAtRelease and
 * each configured distribution-info attribute on it. checkReferences walks each value recursively
 * through structs and object arrays. Every ManagedObject it reaches must have the cell as its
 * parent, compared by local distinguished name. The first reference outside the cell rejects the
 * transaction.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.lang.reflect.Array;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Checks that the IdleModePrioAtRelease MO that a cell refers to with idleModePrioAtReleaseRef is
 * feasible for the cell: every MO referred to from its distribution-info attributes must be a
 * child of the cell (its frequency relations).
 */
public class IdleModePrioAtReleaseRefValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = IdleModePrioAtReleaseRefValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String IDLE_MODE_PRIO_AT_RELEASE_REF = "idleModePrioAtReleaseRef";

    /**
     * These are the attribute names read on the IdleModePrioAtRelease MO. They are supplied by
     * whoever builds the validator, so that caller chooses which attributes are checked.
     */
    private final String[] distributionInfoAttributeNames;

    public IdleModePrioAtReleaseRefValidator(final String[] distributionInfoAttributeNames) {
        super(THIS_CLASS.getName(), IDLE_MODE_PRIO_AT_RELEASE_REF, false, true, false);
        this.distributionInfoAttributeNames = distributionInfoAttributeNames;
    }

    @Override
    protected void validate(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject idleModePrioAtRelease = (ManagedObject) readAttribute(cell, attributeName, coordinator);
        // A null reference leaves nothing to check.
        if (idleModePrioAtRelease != null) {
            for (int i = 0; i < distributionInfoAttributeNames.length; i++) {
                checkReferences(cell, readAttribute(idleModePrioAtRelease, distributionInfoAttributeNames[i],
                        coordinator), distributionInfoAttributeNames[i], idleModePrioAtRelease);
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void checkReferences(final ManagedObject cell, final Object value, final String infoName,
            final ManagedObject idleModePrioAtRelease) throws MoAccessException, PrepareFailedException {
        if (value instanceof ManagedObject) {
            final ManagedObject parent = ((ManagedObject) value).getParent();
            // A referenced MO with no parent fails as well. The parent is matched to the cell by
            // name, not by object identity.
            if (parent == null || !cell.getLocalDistinguishedName().equals(parent.getLocalDistinguishedName())) {
                logAndThrowPrepareFailedException(idleModePrioAtRelease.getLocalDistinguishedName() + "." + infoName
                        + " refers to " + ((ManagedObject) value).getLocalDistinguishedName()
                        + ", which is not a relation of " + cell.getLocalDistinguishedName()
                        + "; the cell can't refer to it with " + attributeName + ".");
            }
        } else if (value instanceof Struct) {
            // Struct members are checked one by one, and the top-level attribute name is kept for
            // the message. Example: a struct {ref: X, prio: 5} checks X and ignores 5.
            final Object[] members = ((Struct) value).getValues();
            for (int i = 0; i < members.length; i++) {
                checkReferences(cell, members[i], infoName, idleModePrioAtRelease);
            }
        } else if (value != null && value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                checkReferences(cell, Array.get(value, i), infoName, idleModePrioAtRelease);
            }
        }
    }
}
