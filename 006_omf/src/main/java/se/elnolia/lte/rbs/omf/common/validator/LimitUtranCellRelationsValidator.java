/*
 * Counts the children of a relation's parent UtranFreqRelation that have the same type as the
 * relation. It rejects the transaction when that count exceeds the parent's
 * maxNrUtranCellRelations.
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
 * A UtranFreqRelation holds at most maxNrUtranCellRelations UtranCellRelation children.
 */
public class LimitUtranCellRelationsValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = LimitUtranCellRelationsValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MAX_NR_UTRAN_CELL_RELATIONS = "maxNrUtranCellRelations";

    public LimitUtranCellRelationsValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    @Override
    protected void validate(final ManagedObject relation, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final ManagedObject freqRelation = relation.getParent();
        // The limit is read through the coordinator, so a pending change to it is honoured. A null
        // limit disables the check.
        final Integer max = (Integer) readAttribute(freqRelation, MAX_NR_UTRAN_CELL_RELATIONS, coordinator);
        int count = 0;
        // Children are counted only when their type equals the validated MO's type. Other child
        // types don't use up the limit.
        final MoIterator children = freqRelation.getChildren();
        while (children.hasMoreElements()) {
            if (children.nextMo().getType().equals(relation.getType())) {
                count++;
            }
        }
        // Example: a limit of 32 with 33 matching children fails, while 32 matching children pass.
        if (max != null && count > max.intValue()) {
            logAndThrowPrepareFailedException(freqRelation.getLocalDistinguishedName() + " has " + count + " "
                    + relation.getType() + " MOs; " + MAX_NR_UTRAN_CELL_RELATIONS + " is " + max + ".");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
