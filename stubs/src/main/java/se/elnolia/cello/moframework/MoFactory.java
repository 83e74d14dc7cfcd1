// Stand-in for the platform MO framework's MO factory (se.elnolia.cello.moframework.MoFactory).
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

public interface MoFactory {

    /** Creates the MO parent,&lt;type&gt;=identity in the coordinator's transaction. */
    ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject reservingMo, Coordinator coordinator)
            throws MoAccessException;
}
