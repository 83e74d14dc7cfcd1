// Stand-in for the GpsSyncRef platform MO (GPS position) (se.elnolia.cello.sync.GpsSyncRefMo).
package se.elnolia.cello.sync;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface GpsSyncRefMo extends ManagedObject {
    String getLatitude(Coordinator coordinator) throws MoAccessException;
    String getLongitude(Coordinator coordinator) throws MoAccessException;
    String getAltitude(Coordinator coordinator) throws MoAccessException;
}
