// Stand-in for the ConfigurationVersion platform MO (CV handling) (se.elnolia.cello.swmanagement.ConfigurationVersionMo).
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ConfigurationVersionMo extends se.elnolia.cello.su.mom.ConfigurationVersion {
    String getStartableConfigurationVersion(Coordinator coordinator) throws MoAccessException;

    /** Saves the node's configuration as a new CV of that name. */
    void actionCreate(String cvName, String comment, Coordinator coordinator) throws MoAccessException, ConfigurationVersionException;

    /** Makes the CV the one the node starts from. */
    void actionSetStartable(String cvName, Coordinator coordinator) throws MoAccessException;

    /** Takes the CV off the rollback list. */
    void actionRemoveFromRollbackList(String cvName, Coordinator coordinator) throws MoAccessException;

    /** Deletes the CV. */
    void actionRemove(String cvName, Coordinator coordinator) throws MoAccessException;
}
