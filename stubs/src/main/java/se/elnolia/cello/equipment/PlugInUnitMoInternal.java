// Stand-in for the node platform's internal view of a PlugInUnit MO (cello.equipment): its PiuType MO
// and the command that makes the board take its MO configuration again.
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface PlugInUnitMoInternal extends ManagedObject {

   ManagedObject getPiuType(Coordinator coordinator) throws MoAccessException;

   void updateMoConfiguration(Coordinator coordinator) throws MoAccessException;
}
