package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class is Validator for sectorCarrierRef attribute of Cell
 *
 */
public class SectorCarrierRefValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SectorCarrierRefValidator.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public SectorCarrierRefValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    /**
     * Validate sectorCarrierRef MO attribute of Cell.
     *
     * @throws MoAccessException
     * @throws PrepareFailedException
     */
    @Override
    protected void validate(final ManagedObject object, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("validate(ManagedObject ")
                .append(object).append(")").toString());
        // Validate "One sector cannot be attach to two cells"
        if (isAnySectorCarrierReferredByTwoCells(
                object,
                coordinator,
                (ManagedObject[]) object.getAttribute(this.attributeName, coordinator))) {
            logAndThrowPrepareFailedException("Cannot attach one sector to two cells");
        }
    }

    /*
     * Validate if any sectorCarrierRef MO is getting reference by two cells. In case of two cell's sectorCarrierRef
     * cannot refer to same Sector
     */
    private boolean isAnySectorCarrierReferredByTwoCells(final ManagedObject object, Coordinator coordinator,
            ManagedObject[] objects) throws MoAccessException {
        boolean found = false;
        // Each sector carrier referenced by this cell is checked through its reservedBy list. A
        // null list is skipped, and an empty reference array gives false.
        for (int i = 0; i < objects.length; i++) {
            ManagedObject[] reservedBy = (ManagedObject[]) objects[i].getAttribute("reservedBy", coordinator);
            if (reservedBy != null) {
                // Once a conflict is found, the remaining sector carriers are still looped over
                // but no longer inspected.
                if (!found) {
                    for (int j = 0; j < reservedBy.length; j++) {
                        // A conflict is counted only when the reserver has the same MO type as
                        // this one and is not this MO itself. Reservations by MOs of other types
                        // are ignored.
                        if (reservedBy[j].getType().equals(object.getType())) {
                            if (!object.equals(reservedBy[j])) {
                                found = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return found;
    }
}
