// Stand-in for the ManagedElement platform MO (node restart) (se.elnolia.cello.managedelement.ManagedElementMo).
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface ManagedElementMo extends ManagedObject {
    void actionManualRestart(int restartRank, int restartReason, String restartInfo, Coordinator coordinator) throws MoAccessException;
}
