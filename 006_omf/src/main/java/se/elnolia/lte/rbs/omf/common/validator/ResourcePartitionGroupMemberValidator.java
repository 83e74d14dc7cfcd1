/*
 * Checks that the partition referenced by the validated attribute exists and has a non-empty
 * plmnList and partitionName, all read through the transaction's coordinator. validate fetches the
 * reference and passes the content check to isInvalidPartition. It throws PrepareFailedException
 * when the reference is null or that check returns true.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Validate a partition group member with the partition name and plmn list.
 */
public class ResourcePartitionGroupMemberValidator extends AbstractAttributeValidator {

    private final static Class THIS_CLASS = ResourcePartitionGroupMemberValidator.class;
    private static final String PLMNLIST = "plmnList";
    private static final String PARTITIONNAME = "partitionName";

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public ResourcePartitionGroupMemberValidator(final String attributeName) {
        // Flags enable validation at create and prepare, not at delete.
        super(THIS_CLASS.getName(), attributeName, true, true, false);

        logger.traceReturn(THIS_CLASS, "ResourcePartitionGroupMember()");
    }

    @Override
    public void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException, PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate()");

        // attributeName is the inherited name given to the constructor, and its value must be a
        // ManagedObject reference.
        ManagedObject partitionGroupReferenceObject = (ManagedObject) mo.getAttribute(attributeName, coordinator);

        // The null test comes first, so isInvalidPartition never receives a null partition.
        if (null == partitionGroupReferenceObject || isInvalidPartition(partitionGroupReferenceObject, coordinator)) {
            StringBuffer msg = new StringBuffer()
                    .append("Partition Group Members can only reference a valid Resource Partition, i.e. " + PLMNLIST + " configured and " + PARTITIONNAME
                            + " a value [1..24]");
            logAndThrowPrepareFailedException(msg.toString());
        }

        logger.traceReturn(THIS_CLASS, "validate()");
    }

    /**
     * Returns true when plmnList has no entries or partitionName has length zero. Example: a
     * plmnList with one entry and an empty partitionName gives true, and validate fails.
     */
    public boolean isInvalidPartition(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException, PrepareFailedException {
        boolean isMandatoryPartitionEmpty = false;

        Object plmnList[] = (Object[]) mo.getAttribute(PLMNLIST, coordinator);
        String partitionNameValue = (String) mo.getAttribute(PARTITIONNAME, coordinator);

        if (plmnList.length == 0)
            isMandatoryPartitionEmpty = true;

        if (partitionNameValue.length() == 0)
            isMandatoryPartitionEmpty = true;

        return isMandatoryPartitionEmpty;
    }

}
