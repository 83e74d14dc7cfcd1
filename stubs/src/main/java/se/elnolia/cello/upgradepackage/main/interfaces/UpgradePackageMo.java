// Stand-in for the UpgradePackage platform MO (software upgrade) (se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo).
package se.elnolia.cello.upgradepackage.main.interfaces;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface UpgradePackageMo extends ManagedObject {
    void actionUpgrade(Coordinator coordinator) throws MoAccessException;
    void actionRebootNodeUpgrade(Coordinator coordinator) throws MoAccessException;
    void actionConfirmUpgrade(Coordinator coordinator) throws MoAccessException;
    Struct actionReadSupportedUpgradeTypesStatus(Coordinator coordinator) throws MoAccessException;
    Struct[] getActionResult(Coordinator coordinator) throws MoAccessException;
}
