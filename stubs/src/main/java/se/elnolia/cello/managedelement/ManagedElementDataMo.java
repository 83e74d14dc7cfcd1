// Stand-in for the ManagedElementData platform MO (se.elnolia.cello.managedelement.ManagedElementDataMo).
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ManagedElementDataMo extends se.elnolia.cello.managedelement.mom.ManagedElementData {
    boolean getAutoConfigurationAllowed(Coordinator coordinator) throws MoAccessException;
    void setAutoConfigurationAllowed(boolean autoConfigurationAllowed, Coordinator coordinator) throws MoAccessException;
}
