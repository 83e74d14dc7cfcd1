/*
 * Rejects an MO whose values for a set of attributes, taken together, equal those of another MO of
 * any of the listed types. validate builds the MO's combination with getCombination and looks up
 * each type in moTypes through the repository wrapper. It builds each candidate's combination,
 * compares the two arrays with isEqualValue and fails the prepare with the text from
 * combinationText. The subclass for the deprecated structure calls getCombination and
 * combinationText with its own list of candidates.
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
 * The combination of the values of several attributes (e.g. earfcndl, physicalLayerCellIdGroup
 * and physicalLayerSubCellId of a cell) must be unique among all MOs of the given types. An MO
 * with one of the attributes not set is not compared.
 */
public class UniqueCombinationValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = UniqueCombinationValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The order sets each value's position in the combination array and in the message; both MOs
     * are read in the same order.
     */
    private final String[] combinationAttributeNames;

    /**
     * Types searched for candidates; listing several compares MOs across those types, not only
     * within the validated MO's type.
     */
    private final String[] moTypes;

    private final GenericMaoContext genericMaoContext;

    public UniqueCombinationValidator(final String attributeName, final String[] combinationAttributeNames,
            final String[] moTypes, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.combinationAttributeNames = combinationAttributeNames;
        this.moTypes = moTypes;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object[] own = getCombination(mo, coordinator);
        // An MO missing any part of the combination is not checked.
        if (own != null) {
            for (int t = 0; t < moTypes.length; t++) {
                // A type for which lookupType gives null is skipped by the loop condition.
                final MoIterator candidates = genericMaoContext.getMoRepositoryWrapper().lookupType(moTypes[t]);
                while (candidates != null && candidates.hasMoreElements()) {
                    final ManagedObject other = candidates.nextMo();
                    // Comparing LDNs keeps the MO from matching itself when its own type is among
                    // moTypes.
                    if (!other.getLocalDistinguishedName().equals(mo.getLocalDistinguishedName())
                            && isEqualValue(own, getCombination(other, coordinator))) {
                        logAndThrowPrepareFailedException(combinationText() + " of " + mo.getLocalDistinguishedName()
                                + " must be unique; " + other.getLocalDistinguishedName() + " has the same values.");
                    }
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * Also used by UniqueCombinationDeprecatedValidator.
     */
    Object[] getCombination(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException {
        // Reads the attributes in combinationAttributeNames order and stops at the first null,
        // returning null rather than a partly filled array. Example: values 100, 5, 2 give [100,
        // 5, 2], while an unset second value gives null without reading the third. With no names
        // it returns an empty array, not null.
        final Object[] values = new Object[combinationAttributeNames.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = readAttribute(mo, combinationAttributeNames[i], coordinator);
            if (values[i] == null) {
                return null;
            }
        }
        return values;
    }

    String combinationText() {
        // Builds "The combination of a, b, c", with a space before the first name and commas
        // before the rest. With no names, the text is just "The combination of".
        final StringBuffer text = new StringBuffer("The combination of");
        for (int i = 0; i < combinationAttributeNames.length; i++) {
            text.append(i == 0 ? " " : ", ").append(combinationAttributeNames[i]);
        }
        return text.toString();
    }
}
