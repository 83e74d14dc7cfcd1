package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

/**
 * Told when an upgrade has finished.
 */
public interface UpgradeReadyListener {

    void upgradeFailed(String failureMessage);

    void upgradeSuccessful();
}
