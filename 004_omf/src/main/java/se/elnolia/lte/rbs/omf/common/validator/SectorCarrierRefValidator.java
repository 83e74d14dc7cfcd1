package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoImplBase;

/**
 * Validates a cell's sector carrier reference list: its size, and that no sector carrier is also
 * reserved by another cell of the same type.
 */
public class SectorCarrierRefValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SectorCarrierRefValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Constructor <code>SectorCarrierRefValidator</code>.
     *
     * @param attributeName name of the attribute to validate
     */
    public SectorCarrierRefValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    /**
     * Validate
     *
     * @param mo {link ManagedObject} Writable ManagedObject to validate.
     * @param coordinator {link Coordinator} Coordinator in the vetoable change process.
     * @throws MoAccessException If failed to get attribute from the managed Object
     * @throws PrepareFailedException if failed
     */
    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
    PrepareFailedException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("validate(ManagedObject ").append(
                mo).append(")").toString());

        // Validate that cell has at least one sector carrier.
        final ManagedObject[] sectorCarrierRefs = (ManagedObject[]) mo.getAttribute(attributeName, coordinator);
        // An empty list is accepted only when AbstractEUtranCellMaoImplBase.isOldOss is set. A
        // non-empty list is always subject to the checks below.
        if ((!AbstractEUtranCellMaoImplBase.isOldOss) && (sectorCarrierRefs.length == 0)) {
            // Without an old OSS an empty reference list is not allowed
            logAndThrowPrepareFailedException(new StringBuffer().append("AbstractEUtranCellMaoImplBase.sectorCarrierRef")
                    .append(" contain ").append(sectorCarrierRefs.length).append(" sector carrier.")
                    .toString());
        }
        // Validate not too many.
        if (sectorCarrierRefs.length > 6) {    // not allowed
            // At most six references are allowed, so seven fails. The message has the same form as
            // for the empty case and differs only in the count.
            logAndThrowPrepareFailedException(new StringBuffer().append("AbstractEUtranCellMaoImplBase.sectorCarrierRef")
                    .append(" contain ").append(sectorCarrierRefs.length).append(" sector carrier.")
                    .toString());

        }
        // Validate not used by other cell
        if (isAnySectorCarrierReferredByTwoCells(mo, coordinator, sectorCarrierRefs)) {
            // This runs after both size checks, so an oversized list is rejected before its back
            // pointers are read.
            logAndThrowPrepareFailedException("Cannot attach one sector to two cells");
        }

    }

    /**
     * Check if any sector carrier in cell reference is referred by two.
     *
     * @param eCell cell mo
     * @param coordinator coordinator
     * @param referredSectorCarriers the referredSectorCarriers published on the cell for which we
     *            check back pointers
     * @return true if any is referred by others then this one
     * @throws MoAccessException if illegal access
     */
    private boolean isAnySectorCarrierReferredByTwoCells(final ManagedObject eCell, final Coordinator coordinator,
            final ManagedObject[] referredSectorCarriers) throws MoAccessException {
        // A carrier counts as shared when its reservedBy holds another MO of the same type as
        // eCell. MOs of other types do not count.
        boolean anySectorCarrierReferredByTwoCells = false;
        for (int i = 0; i < referredSectorCarriers.length; i++) {
            final ManagedObject sectorCarrier = referredSectorCarriers[i];
            final ManagedObject[] resBy = (ManagedObject[]) sectorCarrier.getAttribute(
                    "reservedBy", coordinator);
            // We got backpointers
            if ((resBy != null) && (anySectorCarrierReferredByTwoCells == false)) {
                // Once a shared carrier is found, the remaining carriers' reservedBy arrays are
                // still read but no longer scanned.
                for (int ii = 0; ii < resBy.length; ii++) {
                    final ManagedObject backref = resBy[ii];
                    // If this type and not the cell being validated
                    if (backref.getType().equals(eCell.getType()) && (!eCell.equals(backref))) {
                        // eCell itself appears in reservedBy, so it is excluded by equality to
                        // avoid a false match.
                        anySectorCarrierReferredByTwoCells = true;
                        break;
                    }
                } // for all back references
            } // if back references.

        }// for each referred sector carrier
        return anySectorCarrierReferredByTwoCells;
    }
}
