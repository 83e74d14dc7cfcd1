package se.elnolia.lte.rbs.omf.common.validator;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Base of the per-attribute validators that AbstractGenericAttributeValidatorMao runs. The three
 * flags given at construction pick the phases (create, prepare, delete) in which
 * {@link #validate(ManagedObject, Coordinator)} runs; a failure in any phase is a
 * PrepareFailedException.
 */
public abstract class AbstractAttributeValidator {

    private static final Class THIS_CLASS = AbstractAttributeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Name of the validated attribute. Some validators carry a descriptive name instead, e.g.
     * "eNBId, eNodeBPlmnId", or an empty one.
     */
    protected String attributeName;

    private final String className;

    private final boolean validateAtCreate;

    private final boolean validateAtPrepare;

    private final boolean validateAtDelete;

    /**
     * Attributes given at create or set since the last prepare; a validator instance belongs to
     * one MO.
     */
    private final Set attributesSetSincePrepare = new HashSet();

    public AbstractAttributeValidator(final String className, final String attributeName,
            final boolean validateAtCreate, final boolean validateAtPrepare, final boolean validateAtDelete) {
        this.className = className;
        this.attributeName = attributeName;
        this.validateAtCreate = validateAtCreate;
        this.validateAtPrepare = validateAtPrepare;
        this.validateAtDelete = validateAtDelete;
    }

    /**
     * Called for each given attribute of a create, after the MO holds its attributes.
     */
    public void validateAtCreate(final ManagedObject mo, final Object attributeValue, final AttrList attrList,
            final Coordinator coordinator) throws PrepareFailedException {
        for (int i = 0; i < attrList.size(); i++) {
            attributesSetSincePrepare.add(attrList.getName(i));
        }
        if (validateAtCreate) {
            runValidate(mo, coordinator, "create");
        }
    }

    /**
     * Called at transaction prepare for an MO that is not removed.
     */
    public void validateAtPrepare(final ManagedObject mo, final Coordinator coordinator)
            throws PrepareFailedException {
        try {
            if (validateAtPrepare) {
                runValidate(mo, coordinator, "prepare");
            }
        } finally {
            attributesSetSincePrepare.clear();
        }
    }

    /**
     * Called at transaction prepare for an MO that is deleted in the transaction.
     */
    public void validateAtDelete(final ManagedObject mo, final Coordinator coordinator)
            throws PrepareFailedException {
        try {
            if (validateAtDelete) {
                runValidate(mo, coordinator, "delete");
            }
        } finally {
            attributesSetSincePrepare.clear();
        }
    }

    /**
     * Called after the validated attribute was set. Nothing is done here; validators that keep
     * state between set and prepare override it.
     */
    public void handlePostSet(final ManagedObject mo, final String attribute, final Object value)
            throws MoAccessException {
        logger.traceGeneral(THIS_CLASS, className + ".handlePostSet(" + attribute + ")");
        attributesSetSincePrepare.add(attribute);
    }

    /**
     * The rule of the validator.
     * 
     * @throws PrepareFailedException
     *             when the MO breaks the rule
     * @throws MoAccessException
     *             when an attribute the rule needs can't be read
     */
    protected abstract void validate(ManagedObject mo, Coordinator coordinator) throws MoAccessException,
            PrepareFailedException;

    protected void logAndThrowPrepareFailedException(final String message) throws PrepareFailedException {
        logger.info(THIS_CLASS, className + ": " + message);
        throw new PrepareFailedException(message);
    }

    private void runValidate(final ManagedObject mo, final Coordinator coordinator, final String phase)
            throws PrepareFailedException {
        logger.traceEnter(THIS_CLASS, className + ".validate at " + phase + " (attribute " + attributeName + ")");
        try {
            validate(mo, coordinator);
        } catch (final MoAccessException e) {
            logAndThrowPrepareFailedException("Validation of " + attributeName + " failed, could not read the MO: "
                    + e.getMessage());
        }
        logger.traceReturn(THIS_CLASS, className + ".validate");
    }

    /**
     * Compares two attribute values: plain values with equals, arrays element by element and
     * structs member by member.
     */
    protected static boolean isEqualValue(final Object first, final Object second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null) {
            return false;
        }
        if (first instanceof Struct && second instanceof Struct) {
            try {
                return Arrays.equals(((Struct) first).getNames(), ((Struct) second).getNames())
                        && isEqualValue(((Struct) first).getValues(), ((Struct) second).getValues());
            } catch (final Exception e) {
                return false;
            }
        }
        if (first.getClass().isArray() && second.getClass().isArray()) {
            final int length = Array.getLength(first);
            if (length != Array.getLength(second)) {
                return false;
            }
            for (int i = 0; i < length; i++) {
                if (!isEqualValue(Array.get(first, i), Array.get(second, i))) {
                    return false;
                }
            }
            return true;
        }
        return first.equals(second);
    }

    /**
     * True when the transaction changes the attribute: it was given at create or set since the
     * last prepare, or the value read in the transaction differs from the committed one.
     */
    protected boolean isChangedInTransaction(final ManagedObject mo, final String name,
            final Coordinator coordinator) throws MoAccessException {
        return attributesSetSincePrepare.contains(name)
                || !isEqualValue(readAttribute(mo, name, null), readAttribute(mo, name, coordinator));
    }

    /**
     * The value of the attribute, or null when the MO has no such attribute (not set, no
     * default).
     */
    protected static Object readAttribute(final ManagedObject mo, final String name, final Coordinator coordinator)
            throws MoAccessException {
        try {
            return mo.getAttribute(name, coordinator);
        } catch (final NoSuchAttributeException e) {
            return null;
        }
    }
}
