// Stand-in for the IpOam platform MO model interface (se.elnolia.cello.ipoam.mom.IpOam).
package se.elnolia.cello.ipoam.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface IpOam extends ManagedObject {
    /** @return the ping answer; it contains "alive" when the host answered */
    String actionPing(String host, Coordinator coordinator) throws MoAccessException;
}
