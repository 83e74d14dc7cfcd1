/*
 * Runs when the external cell's frequency reference (attributeName) is set and has changed in the
 * transaction. It finds each GeranCellRelation in the cell's reservedBy list and reads
 * geranFreqGroupRef from that relation's parent. It then asks
 * GeranFreqGroupRelationValidator.isFrequencyInGroup whether the new frequency belongs to that
 * group. The attribute constant and the membership test are shared with
 * GeranFreqGroupRelationValidator, so both apply the same rule.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * An ExternalGeranCell moved to another GeranFrequency (geranFrequencyRef) must stay on a
 * frequency of the group of every GeranFreqGroupRelation whose GeranCellRelation refers to it.
 */
public class ExternalGeranCellChangeFrequencyValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ExternalGeranCellChangeFrequencyValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RESERVED_BY = "reservedBy";

    private static final String GERAN_CELL_RELATION = "GeranCellRelation";

    public ExternalGeranCellChangeFrequencyValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject externalCell, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject frequency = (ManagedObject) readAttribute(externalCell, attributeName, coordinator);
        // The new frequency is read first. A null or unchanged reference skips the reservedBy
        // walk.
        if (frequency != null && isChangedInTransaction(externalCell, attributeName, coordinator)) {
            final ManagedObject[] relations = (ManagedObject[]) readAttribute(externalCell, RESERVED_BY, coordinator);
            for (int i = 0; relations != null && i < relations.length; i++) {
                // Other reserving types are ignored; only GeranCellRelation MOs lead to a group
                // check.
                if (GERAN_CELL_RELATION.equals(relations[i].getType())) {
                    // The group is read on the relation's parent, not on the relation itself.
                    final ManagedObject group = (ManagedObject) readAttribute(relations[i].getParent(),
                            GeranFreqGroupRelationValidator.GERAN_FREQ_GROUP_REF, coordinator);
                    // A parent without a group reference passes.
                    if (group != null && !GeranFreqGroupRelationValidator.isFrequencyInGroup(frequency, group, coordinator)) {
                        logAndThrowPrepareFailedException(externalCell.getLocalDistinguishedName() + " can't move to "
                                + frequency.getLocalDistinguishedName() + ", which is not in "
                                + group.getLocalDistinguishedName() + " of " + relations[i].getLocalDistinguishedName()
                                + ".");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
