// Stand-in for the ConfigurationVersion platform MO model interface (se.elnolia.cello.su.mom.ConfigurationVersion).
package se.elnolia.cello.su.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ConfigurationVersion extends ManagedObject {
    String getExecutingCv(Coordinator coordinator) throws MoAccessException;
}
