/*
 * Checks a GeranFrequency's group list so that no cell measures the frequency through two
 * different groups. For each group in the list, it reads reservedBy and keeps only the
 * GeranFreqGroupRelation users. It then maps each user's parent cell name to the group's name. A
 * second, different group recorded for the same cell fails the transaction.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;


/**
 * A cell measures a GERAN frequency through one frequency group: a GeranFrequency in several
 * groups (geranFreqGroupRef) can't have two of them related (GeranFreqGroupRelation) from the same
 * cell.
 */
public class GeranRelationConsistencyValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = GeranRelationConsistencyValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String RESERVED_BY = "reservedBy";

    private static final String GERAN_FREQ_GROUP_RELATION = "GeranFreqGroupRelation";

    public GeranRelationConsistencyValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject frequency, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject[] groups = (ManagedObject[]) readAttribute(frequency, attributeName, coordinator);
        // The map is keyed by the cell's local distinguished name and holds a group name. put
        // returns the previously stored group, so a single call both records the group and detects
        // a clash.
        final Map groupOfCell = new HashMap();
        for (int i = 0; groups != null && i < groups.length; i++) {
            final ManagedObject[] users = (ManagedObject[]) readAttribute(groups[i], RESERVED_BY, coordinator);
            for (int j = 0; users != null && j < users.length; j++) {
                if (GERAN_FREQ_GROUP_RELATION.equals(users[j].getType())) {
                    // The relation's parent is taken as the cell that relates to the group.
                    final String cell = users[j].getParent().getLocalDistinguishedName();
                    final String earlier = (String) groupOfCell.put(cell, groups[i].getLocalDistinguishedName());
                    // Meeting the same group again for a cell is allowed. Example: with groups [A,
                    // B] and cell C relating to both, A is stored for C; the put of B then returns
                    // A, and the check fails.
                    if (earlier != null && !earlier.equals(groups[i].getLocalDistinguishedName())) {
                        logAndThrowPrepareFailedException(frequency.getLocalDistinguishedName() + " is in " + earlier
                                + " and " + groups[i].getLocalDistinguishedName() + ", which " + cell
                                + " both relates to.");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
