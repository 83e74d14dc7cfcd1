// Stand-in for the IpInterface platform MO (se.elnolia.cello.iptransport.IpInterfaceMo).
package se.elnolia.cello.iptransport;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface IpInterfaceMo extends ManagedObject {
    ManagedObject getAccessControlListRef(Coordinator coordinator) throws MoAccessException;
    int getConfigurationMode(Coordinator coordinator) throws MoAccessException;
    String getDefaultRouter0(Coordinator coordinator) throws MoAccessException;
    void setAccessControlListRef(ManagedObject accessControlList, Coordinator coordinator) throws MoAccessException;
}
