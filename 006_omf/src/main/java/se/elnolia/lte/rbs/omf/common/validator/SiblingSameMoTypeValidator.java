/*
 * Rejects a value of the configured attribute that a sibling MO of the same type already holds,
 * when uniqueness is switched on. validate reads the attribute from the MO and walks the parent's
 * children. For each child of the same type with a different LDN, it reads the same attribute and
 * compares it with isEqualValue. A match fails the prepare with a message naming the clashing
 * sibling, and an unset value or mustBeUnique false skips the walk.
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
 * The value of the attribute (e.g. eutranFrequencyRef of a frequency relation, sfAllocEnd of a
 * PmchMch) must differ from that of every sibling of the same MO type, i.e. every MO of the type
 * under the same parent. An unset value is not compared.
 */
public class SiblingSameMoTypeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SiblingSameMoTypeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * When false, validate still reads the attribute but never compares it, so every value passes.
     */
    private final boolean mustBeUnique;

    public SiblingSameMoTypeValidator(final String attributeName, final boolean mustBeUnique,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.mustBeUnique = mustBeUnique;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object value = readAttribute(mo, attributeName, coordinator);
        // A null value is not compared, so any number of siblings may leave the attribute unset.
        if (mustBeUnique && value != null) {
            final MoIterator siblings = mo.getParent().getChildren();
            while (siblings.hasMoreElements()) {
                final ManagedObject sibling = siblings.nextMo();
                // The type test keeps other kinds of children out, and the LDN test keeps the MO
                // from being compared with itself. Example: under one parent, A and B of the same
                // type with value 1 clash, while C of another type with value 1 does not.
                if (sibling.getType().equals(mo.getType())
                        && !sibling.getLocalDistinguishedName().equals(mo.getLocalDistinguishedName())
                        && isEqualValue(value, readAttribute(sibling, attributeName, coordinator))) {
                    logAndThrowPrepareFailedException("The value of " + attributeName + " must be unique among the "
                            + mo.getType() + " MOs of " + mo.getParent().getLocalDistinguishedName() + "; "
                            + sibling.getLocalDistinguishedName() + " has the same value.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
