// Stand-in for the VpnInterface platform MO (se.elnolia.cello.ipsec.VpnInterfaceMo).
package se.elnolia.cello.ipsec;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface VpnInterfaceMo extends se.elnolia.cello.ipsec.mom.VpnInterface {
    int getConfigurationMode(Coordinator coordinator) throws MoAccessException;
    int getIpVersion(Coordinator coordinator) throws MoAccessException;
    void setAutoDetectIpVersion(int autoDetectIpVersion, Coordinator coordinator) throws MoAccessException;
}
