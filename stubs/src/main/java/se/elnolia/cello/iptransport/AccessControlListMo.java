// Stand-in for the AccessControlList platform MO (ACL entries) (se.elnolia.cello.iptransport.AccessControlListMo).
package se.elnolia.cello.iptransport;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface AccessControlListMo extends ManagedObject {
    Struct[] getAclEntries(Coordinator coordinator) throws MoAccessException;
    void setAclEntries(Struct[] aclEntries, Coordinator coordinator) throws MoAccessException;
}
