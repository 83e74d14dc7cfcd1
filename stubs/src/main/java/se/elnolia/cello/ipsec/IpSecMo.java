// Stand-in for the IpSec platform MO (IPsec feature, certificate, vendor credentials) (se.elnolia.cello.ipsec.IpSecMo).
package se.elnolia.cello.ipsec;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface IpSecMo extends ManagedObject {
    Struct getCertificate(Coordinator coordinator) throws MoAccessException;
    void setFeatureState(int featureState, Coordinator coordinator) throws MoAccessException;
    void setVendorCredentials(long vendorCredentials, Coordinator coordinator) throws MoAccessException;
}
