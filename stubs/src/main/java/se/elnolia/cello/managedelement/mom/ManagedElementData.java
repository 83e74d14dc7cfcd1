// Stand-in for the ManagedElementData platform MO model interface (se.elnolia.cello.managedelement.mom.ManagedElementData).
package se.elnolia.cello.managedelement.mom;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ManagedElementData extends ManagedObject {
    int getAutoConfigurationStatus(Coordinator coordinator) throws MoAccessException;
}
