/*
 * Rejects a change to a GeranFreqGroupRelation's group reference when any of its children points
 * to an ExternalGeranCell whose GeranFrequency is not in the new group. It reads the new group and
 * each child's extGeranCellRef through the coordinator. The membership test is delegated to
 * GeranFreqGroupRelationValidator.isCellInGroup, so both validators apply the same rule.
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
 * When a GeranFreqGroupRelation gets another frequency group, its GeranCellRelation children must
 * still fit it: each of their ExternalGeranCells must be on a frequency of the new group.
 */
public class GeranFreqGroupRelationIndirectRelationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = GeranFreqGroupRelationIndirectRelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String EXT_GERAN_CELL_REF = "extGeranCellRef";

    public GeranFreqGroupRelationIndirectRelationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject freqGroupRelation, final Coordinator coordinator)
            throws MoAccessException, PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        // The group is read through the coordinator, so it is the value the transaction would set.
        // A null group leaves nothing to check, and the loop below then never runs.
        final ManagedObject group = (ManagedObject) readAttribute(freqGroupRelation, attributeName, coordinator);
        final MoIterator cellRelations = freqGroupRelation.getChildren();
        // Every child is read for extGeranCellRef without a type check.
        while (group != null && cellRelations.hasMoreElements()) {
            final ManagedObject cellRelation = cellRelations.nextMo();
            final ManagedObject externalCell = (ManagedObject) readAttribute(cellRelation, EXT_GERAN_CELL_REF, coordinator);
            // A child whose reference reads as null is skipped rather than rejected. The first
            // child that fails ends validation with the exception, so later children are not
            // examined.
            if (externalCell != null && !GeranFreqGroupRelationValidator.isCellInGroup(externalCell, group, coordinator)) {
                logAndThrowPrepareFailedException(freqGroupRelation.getLocalDistinguishedName() + " can't refer to "
                        + group.getLocalDistinguishedName() + ": its " + cellRelation.getLocalDistinguishedName()
                        + " relates to " + externalCell.getLocalDistinguishedName()
                        + ", which is not on a frequency of that group.");
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
