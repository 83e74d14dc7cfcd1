// Stand-in for the platform's UpgradePackage state values (se.elnolia.cello.upgradepackage.util.constants.UpgradePackageState).
package se.elnolia.cello.upgradepackage.util.constants;

public interface UpgradePackageState {

    int NOT_INSTALLED = 0;
    int INSTALL_COMPLETED = 1;
    int UPGRADE_EXECUTING = 2;
    int AWAITING_CONFIRMATION = 3;
    int ONLY_DELETEABLE = 4;
    int INSTALL_EXECUTING = 5;
    int INSTALL_NOT_COMPLETED = 6;
    int UPGRADE_COMPLETED = 7;
    int RESTORE_SU_EXECUTING = 8;
    int VERIFICATION_EXECUTING = 9;
    int WAITING_FOR_RESUME = 10;
}
