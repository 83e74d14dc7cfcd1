// Stand-in for the Ip platform MO (O&M IP stack: DNS, domain) (se.elnolia.cello.ipoam.IpMo).
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface IpMo extends ManagedObject {
    ManagedObject getDnsAutoConfigInterfaceRef(Coordinator coordinator) throws MoAccessException;
    ManagedObject getIpAccessHostEtRef(Coordinator coordinator) throws MoAccessException;
    int getWorkingMode(Coordinator coordinator) throws MoAccessException;
    void setWorkingMode(int workingMode, Coordinator coordinator) throws MoAccessException;
    void setDefDomainName(String defDomainName, Coordinator coordinator) throws MoAccessException;
    void setDnsAutoConfigInterfaceRef(ManagedObject dnsAutoConfigInterface, Coordinator coordinator) throws MoAccessException;
    void setDnsServerAddresses(String[] dnsServerAddresses, Coordinator coordinator) throws MoAccessException;
    void setIsDefDomainName(boolean isDefDomainName, Coordinator coordinator) throws MoAccessException;
}
