/*
 * Checks, at transaction prepare only, that the array attribute named at construction and each
 * listed array attribute have the same number of entries when both are set. readAttribute gives
 * null for an unset attribute, so unset arrays are skipped. The first mismatch fails the prepare
 * through logAndThrowPrepareFailedException.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.lang.reflect.Array;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Checks a group of parallel array attributes, e.g. additionalPlmnList, additionalPlmnReservedList
 * and additionalPlmnAlarmSupprList, where entry i of each array belongs to the same item: all
 * arrays of the group that are set must have the same number of entries.
 */
public class ArrayValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ArrayValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String[] arrayAttributeNames;

    public ArrayValidator(final String attributeName, final String[] arrayAttributeNames) {
        // Flags (false, true, false) run the check at prepare only, so arrays that are set one by
        // one in a transaction need only agree by its end.
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.arrayAttributeNames = arrayAttributeNames;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object own = readAttribute(mo, attributeName, coordinator);
        // When the own array is unset nothing is compared, even if the listed arrays differ among
        // themselves. For example, an own array of 3 entries fails against a listed one of 2 and
        // passes against one of 3 or an unset one.
        if (own != null) {
            final int length = Array.getLength(own);
            for (int i = 0; i < arrayAttributeNames.length; i++) {
                final Object other = readAttribute(mo, arrayAttributeNames[i], coordinator);
                if (other != null && Array.getLength(other) != length) {
                    logAndThrowPrepareFailedException("The arrays " + attributeName + " (" + length + " entries) and "
                            + arrayAttributeNames[i] + " (" + Array.getLength(other)
                            + " entries) must have the same number of entries.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
