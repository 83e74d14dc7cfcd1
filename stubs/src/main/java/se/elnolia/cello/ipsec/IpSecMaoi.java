// Stand-in for the IpSec MAO's own interface (se.elnolia.cello.ipsec.IpSecMaoi): the vendor
// credentials of the node.
package se.elnolia.cello.ipsec;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface IpSecMaoi {

    long getVendorCredentials(Coordinator coordinator) throws MoAccessException;

    void setVendorCredentials(long vendorCredentials, Coordinator coordinator) throws MoAccessException;
}
