/*
 * Acts only when the registered attribute changed in this transaction. It then reads the sector
 * carrier's reservedBy list and checks each reserving MO whose type starts with EUtranCell. Any
 * such MO whose administrativeState is set and is not 0 is reported by LDN.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * The radio settings of a SectorCarrier (antennas, power, PRS, RF branches) can't be changed
 * while a cell that uses the sector carrier (refers to it with sectorCarrierRef) is unlocked.
 */
public class SectorCarrierModificationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SectorCarrierModificationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RESERVED_BY = "reservedBy";

    private static final String ADMINISTRATIVE_STATE = "administrativeState";

    /**
     * State 0 is treated as locked. Any other non-null value, for example 1, counts as not locked.
     */
    private static final Integer LOCKED = Integer.valueOf(0);

    public SectorCarrierModificationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject sectorCarrier, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        // An attribute left unchanged is never rejected, so it can be validated even while cells
        // are unlocked.
        if (isChangedInTransaction(sectorCarrier, attributeName, coordinator)) {
            // A null reservedBy means no users, and the check passes.
            final ManagedObject[] users = (ManagedObject[]) readAttribute(sectorCarrier, RESERVED_BY, coordinator);
            for (int i = 0; users != null && i < users.length; i++) {
                // The state is read for every reserving MO, including those of non-cell types,
                // before the type filter is applied.
                final Object state = readAttribute(users[i], ADMINISTRATIVE_STATE, coordinator);
                // The prefix match covers both EUtranCellFDD and EUtranCellTDD. A null state is
                // not treated as unlocked.
                if (users[i].getType().startsWith("EUtranCell") && state != null && !LOCKED.equals(state)) {
                    logAndThrowPrepareFailedException(sectorCarrier.getType() + "." + attributeName
                            + " can't be changed while " + users[i].getLocalDistinguishedName()
                            + ", which uses the sector carrier, is not locked.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
