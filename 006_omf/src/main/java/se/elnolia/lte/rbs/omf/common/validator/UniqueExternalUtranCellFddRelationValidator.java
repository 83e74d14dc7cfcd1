/*
 * Rejects a UTRAN cell relation whose reference attribute points to an external UTRAN FDD cell
 * that another relation of the same type under the same cell already points to. validate reads the
 * reference as a ManagedObject and climbs two levels to the cell. It walks every child of the cell
 * and every child of those, comparing the reference of each other relation of the same type with
 * isEqualValue. A match fails the prepare, naming the cell, the external cell and the clashing
 * relation.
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
 * A cell relates to an external UTRAN FDD cell once: no other UtranCellRelation of the same cell
 * (under any of its UtranFreqRelations) may refer to the same ExternalUtranCellFDD.
 */
public class UniqueExternalUtranCellFddRelationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = UniqueExternalUtranCellFddRelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public UniqueExternalUtranCellFddRelationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject relation, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // The cast expects the attribute to hold a ManagedObject, and an unset reference skips the
        // check.
        final ManagedObject externalCell = (ManagedObject) readAttribute(relation, attributeName, coordinator);
        // The relation's parent is a frequency relation, whose parent is the cell. Searching from
        // the cell rather than the parent also finds clashes under the cell's other frequency
        // relations.
        final ManagedObject cell = relation.getParent().getParent();
        if (externalCell != null && cell != null) {
            final MoIterator freqRelations = cell.getChildren();
            // Every child of the cell is walked, not only frequency relations; the type test on
            // the grandchildren keeps out anything but relations of the validated type.
            while (freqRelations.hasMoreElements()) {
                final MoIterator cellRelations = freqRelations.nextMo().getChildren();
                while (cellRelations.hasMoreElements()) {
                    final ManagedObject other = cellRelations.nextMo();
                    // Example: relations R1 and R2 under different frequency relations of one
                    // cell, both referring to ExternalUtranCellFDD=X, clash. A relation under
                    // another cell does not.
                    if (other.getType().equals(relation.getType())
                            && !other.getLocalDistinguishedName().equals(relation.getLocalDistinguishedName())
                            && isEqualValue(externalCell, readAttribute(other, attributeName, coordinator))) {
                        logAndThrowPrepareFailedException(cell.getLocalDistinguishedName() + " already relates to "
                                + externalCell.getLocalDistinguishedName() + " with " + other.getLocalDistinguishedName()
                                + ".");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
