/*
 * Checks a GeranCellRelation's reference to an ExternalGeranCell against the frequency group of
 * its parent GeranFreqGroupRelation, and provides two static membership tests that the other GERAN
 * validators reuse. The chain runs from cell relation to external cell, then to its GeranFrequency
 * via geranFrequencyRef, then through that frequency's geranFreqGroupRef array, which is searched
 * for the group. Every read goes through the coordinator, so values pending in the transaction are
 * the ones tested.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * A GeranCellRelation lives under the GeranFreqGroupRelation of the frequency group it measures:
 * the ExternalGeranCell it refers to must be on a GeranFrequency of that group (the frequency's
 * geranFreqGroupRef holds the group).
 */
public class GeranFreqGroupRelationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = GeranFreqGroupRelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * This name is shared with the other validators in this package. On a GeranFreqGroupRelation
     * it is read as a single group, and on a GeranFrequency as an array of groups.
     */
    static final String GERAN_FREQ_GROUP_REF = "geranFreqGroupRef";

    static final String GERAN_FREQUENCY_REF = "geranFrequencyRef";

    public GeranFreqGroupRelationValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject cellRelation, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject externalCell = (ManagedObject) readAttribute(cellRelation, attributeName, coordinator);
        // The group comes from the parent, so the relation's place in the tree decides which group
        // the cell must belong to.
        final ManagedObject group = (ManagedObject) readAttribute(cellRelation.getParent(), GERAN_FREQ_GROUP_REF,
                coordinator);
        // A missing cell reference or a missing parent group is not a violation; only a resolved
        // cell outside a resolved group fails.
        if (externalCell != null && group != null && !isCellInGroup(externalCell, group, coordinator)) {
            logAndThrowPrepareFailedException(externalCell.getLocalDistinguishedName() + " is not on a frequency of "
                    + group.getLocalDistinguishedName() + ", the group of "
                    + cellRelation.getParent().getLocalDistinguishedName() + ".");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * True when the external cell's GeranFrequency belongs to the group. Also used by the other
     * GERAN relation validators.
     */
    static boolean isCellInGroup(final ManagedObject externalCell, final ManagedObject group,
            final Coordinator coordinator) throws MoAccessException {
        final ManagedObject frequency = (ManagedObject) readAttribute(externalCell, GERAN_FREQUENCY_REF, coordinator);
        // A cell with no frequency reference counts as outside every group.
        return frequency != null && isFrequencyInGroup(frequency, group, coordinator);
    }

    static boolean isFrequencyInGroup(final ManagedObject frequency, final ManagedObject group,
            final Coordinator coordinator) throws MoAccessException {
        final ManagedObject[] groups = (ManagedObject[]) readAttribute(frequency, GERAN_FREQ_GROUP_REF, coordinator);
        for (int i = 0; groups != null && i < groups.length; i++) {
            // Groups are compared by local distinguished name rather than object identity. For
            // example, groups [G1, G2] searched for G2 return true on the second element. A null
            // array gives false.
            if (groups[i].getLocalDistinguishedName().equals(group.getLocalDistinguishedName())) {
                return true;
            }
        }
        return false;
    }
}
