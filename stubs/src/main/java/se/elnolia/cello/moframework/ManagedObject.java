// Stand-in for the platform MO framework's managed object (se.elnolia.cello.moframework.ManagedObject).
// A null Coordinator reads and writes outside any transaction.
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public interface ManagedObject {

    Object getAttribute(String attributeName, Coordinator coordinator) throws MoAccessException;

    Object[] getAttributes(String[] attributeNames, Coordinator coordinator) throws MoAccessException;

    void setAttribute(String attributeName, Object attributeValue, Coordinator coordinator) throws MoAccessException;

    void setAttributes(String[] attributeNames, Object[] attributeValues, Coordinator coordinator) throws MoAccessException;

    void delete(Coordinator coordinator) throws MoAccessException;

    MoIterator getChildren();

    ManagedObject getParent();

    String getType();

    /** Unique within the node (the LDN). */
    String getId();

    /** e.g. "ManagedElement=1,Equipment=1" */
    String getLocalDistinguishedName();

    String getFullDistinguishedName();

    /** e.g. "Equipment=1" */
    String getRelativeDistinguishedName();

    /** Adds an MO made outside the MO factories (a hand-written MO) to the MO tree under this MO. */
    default void addChild(final ManagedObject child) {
        MoRepository.instance().addChild(this, child);
    }
}
