// Stand-in for the platform interface se.elnolia.cello.mao.Reservable: an MO other MOs can reserve.
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface Reservable {

    void reserve(ManagedObject reservingMo, Coordinator coordinator) throws MoAccessException;

    void release(ManagedObject reservingMo, Coordinator coordinator) throws MoAccessException;
}
