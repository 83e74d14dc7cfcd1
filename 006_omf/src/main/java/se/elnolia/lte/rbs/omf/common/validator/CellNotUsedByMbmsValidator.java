/*
 * Rejects a change to the given attribute of a cell while any MO in the cell's reservedBy list has
 * type MbsfnAreaCellRelation. The reservedBy list is read only when isChangedInTransaction reports
 * the attribute as changed in the coordinator's transaction, so a cell whose attribute keeps its
 * value passes.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The attribute (e.g. earfcndl, dlChannelBandwidth, the PRS settings) must not be changed while
 * the cell is used by MBMS, that is while an MbsfnAreaCellRelation refers to the cell.
 */
public class CellNotUsedByMbmsValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = CellNotUsedByMbmsValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RESERVED_BY = "reservedBy";

    private static final String MBSFN_AREA_CELL_RELATION = "MbsfnAreaCellRelation";

    public CellNotUsedByMbmsValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        // The reservedBy check runs only for a change, so a cell that is already reserved by an
        // MBMS relation can still pass validation as long as this attribute keeps its value.
        if (isChangedInTransaction(cell, attributeName, coordinator)) {
            final ManagedObject[] reservedBy = (ManagedObject[]) readAttribute(cell, RESERVED_BY, coordinator);
            // A null reservedBy array counts as no reservations and skips the loop. Types are
            // matched exactly, so a reserving MO of any other type is ignored.
            for (int i = 0; reservedBy != null && i < reservedBy.length; i++) {
                if (MBSFN_AREA_CELL_RELATION.equals(reservedBy[i].getType())) {
                    logAndThrowPrepareFailedException("The attribute " + attributeName + " of "
                            + cell.getLocalDistinguishedName() + " can't be changed while the cell is used by MBMS ("
                            + reservedBy[i].getLocalDistinguishedName() + ").");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
