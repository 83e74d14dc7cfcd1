package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Upgrades the node to an installed upgrade package.
 */
public interface Upgrader {

    /** @return true when the upgrade has been started */
    boolean upgrade(String upId, UpgradePackageMo upgradePackageMo, Coordinator coordinator, MoRepositoryWrapper moRepositoryWrapper)
            throws UpgradeException;

    /** Goes on with an upgrade after the node restarted into the new software. */
    boolean continueUpgrade(String upId, UpgradePackageMo upgradePackageMo, Coordinator coordinator, MoRepositoryWrapper moRepositoryWrapper)
            throws UpgradeException;
}
