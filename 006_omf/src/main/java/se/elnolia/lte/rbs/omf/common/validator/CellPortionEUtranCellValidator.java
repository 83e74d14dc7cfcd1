/*
 * For each CellPortion child of a cell, checks that every MO in the child's attributeName list
 * also appears in the cell's own list of that attribute. validate reads the cell's list once,
 * walks all children and keeps only those whose type matches exactly. It then tests each portion
 * entry with contains, which compares by local distinguished name rather than by object identity.
 * A missing entry gives a PrepareFailedException message that names the portion, the carrier and
 * the cell.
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
 * A CellPortion of a cell covers part of the cell's sector carriers: every SectorCarrier that a
 * CellPortion child refers to (with the same attribute, sectorCarrierRef) must also be in the
 * cell's sectorCarrierRef.
 */
public class CellPortionEUtranCellValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = CellPortionEUtranCellValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String CELL_PORTION = "CellPortion";

    public CellPortionEUtranCellValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // The cell's list is read through the coordinator. A null list makes contains false for
        // every carrier, so any portion that has carriers then fails.
        final ManagedObject[] cellCarriers = (ManagedObject[]) readAttribute(cell, attributeName, coordinator);
        final MoIterator children = cell.getChildren();
        while (children.hasMoreElements()) {
            final ManagedObject child = children.nextMo();
            if (CELL_PORTION.equals(child.getType())) {
                // The child is read under the same attribute name as the cell. A null or empty
                // portion list passes.
                final ManagedObject[] portionCarriers = (ManagedObject[]) readAttribute(child, attributeName, coordinator);
                for (int i = 0; portionCarriers != null && i < portionCarriers.length; i++) {
                    if (!contains(cellCarriers, portionCarriers[i])) {
                        logAndThrowPrepareFailedException(child.getLocalDistinguishedName() + " refers to "
                                + portionCarriers[i].getLocalDistinguishedName() + ", which is not in " + attributeName
                                + " of " + cell.getLocalDistinguishedName() + ".");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * Matches by local distinguished name, so two different ManagedObject instances for the same
     * MO count as equal. This is a linear scan: a cell list of 3 and a portion list of 2 cost at
     * most 6 name comparisons per portion.
     */
    private boolean contains(final ManagedObject[] carriers, final ManagedObject carrier) {
        for (int i = 0; carriers != null && i < carriers.length; i++) {
            if (carriers[i].getLocalDistinguishedName().equals(carrier.getLocalDistinguishedName())) {
                return true;
            }
        }
        return false;
    }
}
