/*
 * Rejects a cell reselection priority that a frequency relation of another listed RAT type under
 * the same parent already uses. validate reads the attribute from the relation and walks the
 * parent's children. For each child whose type differs from the relation's but appears in
 * RAT_RELATION_TYPES, it compares the same attribute with isEqualValue, and a match fails the
 * prepare. Relations of the same type are not compared, so equal priorities within one RAT pass.
 */
package se.elnolia.lte.rbs.omf.common.validator;


import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Idle-mode cell reselection priorities are per RAT: the cellReselectionPriority of a frequency
 * relation must not be used by a relation of another RAT (EUTRA, UTRA FDD, UTRA TDD, GERAN,
 * CDMA2000) under the same cell.
 */
public class UniqueBetweenRatsValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = UniqueBetweenRatsValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The relation types compared against each other; isRatRelation ignores a child of any other
     * type.
     */
    private static final String[] RAT_RELATION_TYPES = { "EUtranFreqRelation", "UtranFreqRelation",
            "UtranTDDFreqRelation", "GeranFreqGroupRelation", "Cdma2000FreqBandRelation" };

    public UniqueBetweenRatsValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
    }

    @Override
    protected void validate(final ManagedObject relation, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        final Object priority = readAttribute(relation, attributeName, coordinator);
        // An unset priority is not compared.
        if (priority != null) {
            final MoIterator siblings = relation.getParent().getChildren();
            while (siblings.hasMoreElements()) {
                final ManagedObject sibling = siblings.nextMo();
                // Example: an EUtranFreqRelation with priority 5 fails if a UtranFreqRelation
                // sibling also has 5, but not if another EUtranFreqRelation has 5. Requiring a
                // different type also keeps the relation from matching itself.
                if (!sibling.getType().equals(relation.getType()) && isRatRelation(sibling.getType())
                        && isEqualValue(priority, readAttribute(sibling, attributeName, coordinator))) {
                    logAndThrowPrepareFailedException(attributeName + " [" + priority + "] of "
                            + relation.getLocalDistinguishedName() + " is already used by "
                            + sibling.getLocalDistinguishedName() + "; each RAT needs its own priority.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * Matches the type name against each entry of RAT_RELATION_TYPES; null or any unlisted name
     * gives false.
     */
    private boolean isRatRelation(final String type) {
        for (int i = 0; i < RAT_RELATION_TYPES.length; i++) {
            if (RAT_RELATION_TYPES[i].equals(type)) {
                return true;
            }
        }
        return false;
    }
}
