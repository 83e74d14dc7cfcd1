// Stand-in for the ConfigurationVersion platform MO (CV handling) (se.elnolia.cello.swmanagement.ConfigurationVersionMo).
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ConfigurationVersionMo extends se.elnolia.cello.su.mom.ConfigurationVersion {
    String getStartableConfigurationVersion(Coordinator coordinator) throws MoAccessException;
}
