package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class contains validations for ResourcePartition MO managed object.
 *
 */
public class ResourcePartitionValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = ResourcePartitionValidator.class;

    private static final String SPIDLIST = "spidList";
    private static final String RESERVEDBY = "reservedBy";
    private static final String PARTITIONNAME = "partitionName";

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public ResourcePartitionValidator(final String attributeName) {
        super(THIS_CLASS.getName(), attributeName, true, true, false);
    }

    /**
     * The validation checks the <code>partitionName</code> attribute to be unique and in range, that
     * <code>spidList</code> is empty and that the MO is not referenced by other MOs.
     *
     * @param object
     *            Object for which the validation should be done.
     * @param coordinator
     *            Coordinator in which transactional operation is being made.
     * @throws PrepareFailedException
     *             if validation was not successful.
     * @throws MoAccessException
     *             if MO reference is not valid.
     */
    public void validate(final ManagedObject object, final Coordinator coordinator)
            throws MoAccessException, PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");
        String partitionName = (String) object.getAttribute(PARTITIONNAME, coordinator);
        logger.traceEnter(THIS_CLASS, partitionName);
        // 1. spidList attribute is not supported
        if (((Object[]) object.getAttribute(SPIDLIST, coordinator)).length != 0) {
            logAndThrowPrepareFailedException("The attribute spidList is not supported.");
        }
        // 2. modification is not allowed while the MO is referenced by other MOs
        if (((ManagedObject[]) object.getAttribute(RESERVEDBY, coordinator)).length != 0) {
            logAndThrowPrepareFailedException("It is not allowed to modify ResourcePartition MO, when referenced by other MO.");
        }

        // 3. validate partitionName uniqueness and value
        if (!validatePartitionId(object, coordinator)) {
            logAndThrowPrepareFailedException("The attribute partitionName must be unique and in range [1..24].");
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * Validate unique Partition ID and value is between 1 and 24
     *
     * @param object
     * @param coordinator
     * @throws NoSuchAttributeException
     * @throws MoAccessException
     * @throws PrepareFailedException
     */
    private boolean validatePartitionId(final ManagedObject object, final Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException, PrepareFailedException {
        boolean isValid = true;
        String partitionName = (String) object.getAttribute(PARTITIONNAME, coordinator);
        // An empty partitionName skips both the uniqueness and the range check and is accepted.
        if (partitionName.length() != 0) {
            // A duplicate name and an out-of-range value both just clear isValid, so the caller
            // reports one combined message for either case.
            if (!(isIdUnique(object, coordinator))) {
                isValid = false;
            }
            try {
                // Only a plain decimal integer from 1 to 24 passes. "07" is read as 7, while " 7",
                // "abc" or a value beyond int range throws NumberFormatException and is rejected.
                Integer.parseInt(partitionName);
                if (Integer.parseInt(partitionName) < 1 || Integer.parseInt(partitionName) > 24) {
                    isValid = false;
                }
            } catch (NumberFormatException e) {
                isValid = false;
            }
        }
        return isValid;
    }

    // Get list of all ResourcePartition and compare with the current one to validate the uniqueness of partitionName
    private boolean isIdUnique(final ManagedObject object, final Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        boolean isUnique = true;
        String partitionName = (String) object.getAttribute(PARTITIONNAME, coordinator);
        // All children of the parent are compared, including this MO itself, which is skipped by
        // its id.
        MoIterator children = object.getParent().getChildren();
        while (children.hasMoreElements()) {
            ManagedObject sibling = children.nextMo();
            String siblingPartitionName = (String) sibling.getAttribute(PARTITIONNAME, coordinator);
            if (!object.getId().equals(sibling.getId())) {
                // Names are compared as exact strings, so "7" and "07" count as different. A
                // sibling whose name is null never matches.
                if (partitionName.equals(siblingPartitionName)) {
                    isUnique = false;
                    break;
                }
            }
        }
        return isUnique;
    }
}
