// Stand-in for the EthernetLink platform MO (IP over Ethernet link) (se.elnolia.cello.ipoam.EthernetLinkMo).
package se.elnolia.cello.ipoam;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface EthernetLinkMo extends ManagedObject {
    String getMacAddress(Coordinator coordinator) throws MoAccessException;
}
