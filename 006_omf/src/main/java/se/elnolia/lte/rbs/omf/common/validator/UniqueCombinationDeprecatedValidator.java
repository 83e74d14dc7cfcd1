/*
 * Runs the same combination uniqueness check as its superclass, but takes the MOs to compare from
 * DeprecatedMoTypeHelper.getNotDeprecatedMos for each listed type instead of the repository's type
 * lookup. It reuses the package-visible getCombination and combinationText of the superclass. It
 * keeps its own references to moTypes and the context because the superclass fields are private.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.Iterator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.common.DeprecatedMoTypeHelper;

/**
 * As {@link UniqueCombinationValidator}, among the MOs of the current structure only: the stubs
 * kept at the LDNs of the deprecated structure repeat the values of the MOs they stand for and are
 * not compared.
 */
public class UniqueCombinationDeprecatedValidator extends UniqueCombinationValidator {

    private static final Class THIS_CLASS = UniqueCombinationDeprecatedValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The same array given to the superclass; iterating it here decides whose current-structure
     * MOs are compared.
     */
    private final String[] moTypes;

    /**
     * Passed to DeprecatedMoTypeHelper to collect the MOs of each type.
     */
    private final GenericMaoContext genericMaoContext;

    public UniqueCombinationDeprecatedValidator(final String attributeName, final String[] combinationAttributeNames,
            final String[] moTypes, final GenericMaoContext genericMaoContext) {
        super(attributeName, combinationAttributeNames, moTypes, genericMaoContext);
        this.moTypes = moTypes;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        // Null when any attribute of the combination is unset; the loop condition then ends before
        // any comparison is made.
        final Object[] own = getCombination(mo, coordinator);
        for (int t = 0; own != null && t < moTypes.length; t++) {
            // Each type's MOs are walked through a plain Iterator and cast to ManagedObject,
            // unlike the MoIterator of the superclass.
            for (Iterator others = DeprecatedMoTypeHelper.getNotDeprecatedMos(moTypes[t], genericMaoContext).iterator(); others
                    .hasNext();) {
                final ManagedObject other = (ManagedObject) others.next();
                // The LDN test keeps the MO from matching its own combination when its type is
                // among moTypes.
                if (!other.getLocalDistinguishedName().equals(mo.getLocalDistinguishedName())
                        && isEqualValue(own, getCombination(other, coordinator))) {
                    logAndThrowPrepareFailedException(combinationText() + " of " + mo.getLocalDistinguishedName()
                            + " must be unique; " + other.getLocalDistinguishedName() + " has the same values.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
