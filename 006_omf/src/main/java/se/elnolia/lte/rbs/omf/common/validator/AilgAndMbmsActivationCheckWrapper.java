package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The air interface load generator (AILG) and MBMS must not run in the same cell. AILG is
 * activated in a cell when the cell refers to an AirIfLoadProfile (ailgRef); MBMS is activated in
 * a cell when an MbsfnAreaCellRelation of an unlocked MbsfnArea refers to the cell. Each check
 * writes the reason into the given buffer when it answers true.
 */
public final class AilgAndMbmsActivationCheckWrapper {

    private static final Class THIS_CLASS = AilgAndMbmsActivationCheckWrapper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final AilgAndMbmsActivationCheckWrapper INSTANCE = new AilgAndMbmsActivationCheckWrapper();

    private static final String AILG_REF = "ailgRef";

    private static final String RESERVED_BY = "reservedBy";

    private static final String MBSFN_AREA_CELL_RELATION = "MbsfnAreaCellRelation";

    private static final String MBSFN_AREA_CELL_REF = "mbsfnAreaCellRef";

    private static final String ADMINISTRATIVE_STATE = "administrativeState";

    private static final int UNLOCKED = 1;

    private AilgAndMbmsActivationCheckWrapper() {
    }

    public static AilgAndMbmsActivationCheckWrapper getInstance() {
        return INSTANCE;
    }

    /**
     * @param cell
     *            an EUtranCellFDD/TDD
     * @return true when MBMS is activated in the cell
     */
    public boolean checkIfMbmsIsActivated(final ManagedObject cell, final Coordinator coordinator,
            final StringBuffer errorMessage) throws MoAccessException {
        final ManagedObject[] reservedBy = (ManagedObject[]) cell.getAttribute(RESERVED_BY, coordinator);
        for (int i = 0; reservedBy != null && i < reservedBy.length; i++) {
            if (MBSFN_AREA_CELL_RELATION.equals(reservedBy[i].getType()) && isUnlocked(reservedBy[i].getParent(), coordinator)) {
                errorMessage.append("MBMS is activated in ").append(cell.getLocalDistinguishedName()).append(" by ")
                        .append(reservedBy[i].getLocalDistinguishedName())
                        .append("; AILG and MBMS can't be activated in the same cell.");
                logger.traceDebug(THIS_CLASS, errorMessage.toString());
                return true;
            }
        }
        return false;
    }

    /**
     * @param mbsfnAreaCellRelation
     *            the relation that activates MBMS in the cell it refers to
     * @return true when the area is unlocked and AILG is activated in the referred cell
     */
    public boolean checkIfMbmsAndAilgAreBothActivated(final ManagedObject mbsfnAreaCellRelation,
            final Coordinator coordinator, final StringBuffer errorMessage) throws MoAccessException {
        final ManagedObject cell = (ManagedObject) mbsfnAreaCellRelation.getAttribute(MBSFN_AREA_CELL_REF, coordinator);
        if (isUnlocked(mbsfnAreaCellRelation.getParent(), coordinator) && isAilgActivated(cell, coordinator)) {
            errorMessage.append("AILG is activated in ").append(cell.getLocalDistinguishedName())
                    .append("; AILG and MBMS can't be activated in the same cell.");
            logger.traceDebug(THIS_CLASS, errorMessage.toString());
            return true;
        }
        return false;
    }

    /**
     * @param mbsfnArea
     *            the area whose MbsfnAreaCellRelation children are followed
     * @return true when AILG is activated in any cell of the area
     */
    public boolean checkifAilgActivatedInAnyRelatedCells(final ManagedObject mbsfnArea, final Coordinator coordinator,
            final StringBuffer errorMessage) throws MoAccessException {
        final MoIterator children = mbsfnArea.getChildren();
        while (children.hasMoreElements()) {
            final ManagedObject child = children.nextMo();
            if (MBSFN_AREA_CELL_RELATION.equals(child.getType())) {
                final ManagedObject cell = (ManagedObject) child.getAttribute(MBSFN_AREA_CELL_REF, coordinator);
                if (isAilgActivated(cell, coordinator)) {
                    errorMessage.append("AILG is activated in ").append(cell.getLocalDistinguishedName())
                            .append(", related to ").append(mbsfnArea.getLocalDistinguishedName())
                            .append("; AILG and MBMS can't be activated in the same cell.");
                    logger.traceDebug(THIS_CLASS, errorMessage.toString());
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isAilgActivated(final ManagedObject cell, final Coordinator coordinator) throws MoAccessException {
        return cell != null && read(cell, AILG_REF, coordinator) != null;
    }

    private boolean isUnlocked(final ManagedObject mbsfnArea, final Coordinator coordinator) throws MoAccessException {
        final Object state = mbsfnArea == null ? null : read(mbsfnArea, ADMINISTRATIVE_STATE, coordinator);
        return state instanceof Integer && ((Integer) state).intValue() == UNLOCKED;
    }

    private Object read(final ManagedObject mo, final String name, final Coordinator coordinator) throws MoAccessException {
        try {
            return mo.getAttribute(name, coordinator);
        } catch (final NoSuchAttributeException e) {
            return null;
        }
    }
}
