// Stand-in for the IpAccessHostEt platform MO (traffic IP host) (se.elnolia.cello.iptransport.IpAccessHostEtMo).
package se.elnolia.cello.iptransport;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface IpAccessHostEtMo extends ManagedObject {
    String getIpAddress(Coordinator coordinator) throws MoAccessException;
    ManagedObject getIpInterfaceMoRef(Coordinator coordinator) throws MoAccessException;
    void setAdministrativeState(int administrativeState, Coordinator coordinator) throws MoAccessException;
}
