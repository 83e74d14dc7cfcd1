// Stand-in for the Synchronization platform MO (sync references) (se.elnolia.cello.sync.SynchronizationMo).
package se.elnolia.cello.sync;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SynchronizationMo extends ManagedObject {
    void actionAddSyncRefResource(ManagedObject syncReference, Integer priority, Coordinator coordinator) throws MoAccessException;
    void actionAddSyncRefResourceQl(ManagedObject syncReference, Integer priority, Integer adminQualityLevel, Integer useQlFrom, Coordinator coordinator) throws MoAccessException;
    void actionRemoveSyncRefResource(ManagedObject syncReference, Coordinator coordinator) throws MoAccessException;
    ManagedObject[] getSyncReference(Coordinator coordinator) throws MoAccessException;
}
