// Stand-in for the platform MO model interface se.elnolia.cello.ipsec.mom.VpnInterface.
package se.elnolia.cello.ipsec.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface VpnInterface extends ManagedObject {

    ManagedObject getIpAccessHostEtRef(Coordinator coordinator) throws MoAccessException;
}
