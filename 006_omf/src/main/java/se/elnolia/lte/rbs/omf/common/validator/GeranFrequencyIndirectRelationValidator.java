/*
 * Guards a change to a GeranFrequency's group list by walking the references back to every
 * relation that depends on the frequency. The frequency's reservedBy gives its users. Those of
 * type ExternalGeranCell have their own reservedBy read for GeranCellRelation users, and each such
 * relation's parent GeranFreqGroupRelation gives the group it measures through. If the frequency's
 * new group list no longer contains that group, the transaction is rejected.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * A GeranFrequency can't leave a frequency group (geranFreqGroupRef) while a cell relates,
 * through a GeranCellRelation under a GeranFreqGroupRelation of that group, to an ExternalGeranCell
 * on this frequency.
 */
public class GeranFrequencyIndirectRelationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = GeranFrequencyIndirectRelationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RESERVED_BY = "reservedBy";

    private static final String EXTERNAL_GERAN_CELL = "ExternalGeranCell";

    private static final String GERAN_CELL_RELATION = "GeranCellRelation";

    public GeranFrequencyIndirectRelationValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject frequency, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject[] externalCells = (ManagedObject[]) readAttribute(frequency, RESERVED_BY, coordinator);
        for (int i = 0; externalCells != null && i < externalCells.length; i++) {
            // reservedBy may list MOs of other types; only ExternalGeranCell users lead on to cell
            // relations.
            if (EXTERNAL_GERAN_CELL.equals(externalCells[i].getType())) {
                final ManagedObject[] relations = (ManagedObject[]) readAttribute(externalCells[i], RESERVED_BY, coordinator);
                for (int j = 0; relations != null && j < relations.length; j++) {
                    if (GERAN_CELL_RELATION.equals(relations[j].getType())) {
                        // The registered attribute is read on the parent GeranFreqGroupRelation.
                        // This relies on that MO's group reference having the same name as the
                        // frequency's group list.
                        final ManagedObject group = (ManagedObject) readAttribute(relations[j].getParent(),
                                attributeName, coordinator);
                        // isFrequencyInGroup reads the frequency's group list through the
                        // coordinator, so it tests the membership the transaction would leave
                        // behind. A null group on the parent relation is skipped.
                        if (group != null && !GeranFreqGroupRelationValidator.isFrequencyInGroup(frequency, group,
                                coordinator)) {
                            logAndThrowPrepareFailedException(frequency.getLocalDistinguishedName()
                                    + " can't leave " + group.getLocalDistinguishedName() + ": "
                                    + relations[j].getLocalDistinguishedName() + " relates to "
                                    + externalCells[i].getLocalDistinguishedName() + " through that group.");
                        }
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
