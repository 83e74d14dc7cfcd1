package se.elnolia.lte.rbs.omf.common.validator;

import java.lang.reflect.Array;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Uniqueness of an attribute value among MOs of the same type. With uniqueAmongMos, no other MO
 * of the MO's type may hold the same value (e.g. qci, mbsfnAreaIdentity, actualPlmn). Without it,
 * the value is an array whose entries must be unique within the MO; a filler repeated at its end is
 * padding and is left out (the cell pads additionalPlmnList to five entries with one filler struct).
 */
public class SameMoTypeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SameMoTypeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final boolean uniqueAmongMos;

    private final GenericMaoContext genericMaoContext;

    public SameMoTypeValidator(final String attributeName, final boolean uniqueAmongMos,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.uniqueAmongMos = uniqueAmongMos;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object value = readAttribute(mo, attributeName, coordinator);
        if (value != null) {
            if (uniqueAmongMos) {
                checkUniqueAmongMos(mo, value, coordinator);
            } else if (value.getClass().isArray()) {
                checkUniqueEntries(mo, value);
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    private void checkUniqueAmongMos(final ManagedObject mo, final Object value, final Coordinator coordinator)
            throws MoAccessException, PrepareFailedException {
        final MoIterator sameType = genericMaoContext.getMoRepositoryWrapper().lookupType(mo.getType());
        while (sameType != null && sameType.hasMoreElements()) {
            final ManagedObject other = sameType.nextMo();
            if (!other.getLocalDistinguishedName().equals(mo.getLocalDistinguishedName())
                    && isEqualValue(value, readAttribute(other, attributeName, coordinator))) {
                logAndThrowPrepareFailedException("The value of " + mo.getType() + "." + attributeName
                        + " must be unique; " + other.getLocalDistinguishedName() + " has the same value.");
            }
        }
    }

    private void checkUniqueEntries(final ManagedObject mo, final Object array) throws PrepareFailedException {
        // The padding is one filler instance repeated at the end of the array.
        final int length = Array.getLength(array);
        int used = length;
        while (used > 1 && Array.get(array, used - 1) == Array.get(array, used - 2)) {
            used--;
        }
        if (used < length) {
            used--;
        }
        for (int i = 0; i < used; i++) {
            for (int j = i + 1; j < used; j++) {
                if (isEqualValue(Array.get(array, i), Array.get(array, j))) {
                    logAndThrowPrepareFailedException("The entries of " + mo.getType() + "." + attributeName
                            + " must be unique; entries " + i + " and " + j + " are equal.");
                }
            }
        }
    }
}
