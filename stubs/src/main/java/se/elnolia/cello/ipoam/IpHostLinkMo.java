// Stand-in for the IpHostLink platform MO (the node's O&M host address) (se.elnolia.cello.ipoam.IpHostLinkMo).
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface IpHostLinkMo extends ManagedObject {
    void actionAssignIpAddress(String ipAddress, Integer prefixLength, String defaultRouter, String dnsServer, String domainName, String ntpServer, Coordinator coordinator) throws MoAccessException;
    String getInterfaceName(Coordinator coordinator) throws MoAccessException;
    String getIpAddress(Coordinator coordinator) throws MoAccessException;
    ManagedObject getIpInterfaceMoRef(Coordinator coordinator) throws MoAccessException;
    String[] getIpv4Addresses(Coordinator coordinator) throws MoAccessException;
    Struct[] getIpv6Addresses(Coordinator coordinator) throws MoAccessException;
    int getOperationalState(Coordinator coordinator) throws MoAccessException;
}
