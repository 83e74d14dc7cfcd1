// Stand-in for the IpSecTunnel platform MO (se.elnolia.cello.ipsec.IpSecTunnelMo).
package se.elnolia.cello.ipsec;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface IpSecTunnelMo extends ManagedObject {
}
