/*
 * Type-safe constants for the outcomes of UpgradeHandler.performUpgrade. The private constructor
 * limits the values to the five constants, so callers can compare results with ==.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

/**
 * The outcome of starting an upgrade of the node's software.
 */
public final class UpgradeResult {

    public static final UpgradeResult NO_UPGRADE = new UpgradeResult("NO_UPGRADE");
    public static final UpgradeResult INSTALL_IN_PROGRESS = new UpgradeResult("INSTALL_IN_PROGRESS");
    public static final UpgradeResult UPGRADE_IN_PROGRESS = new UpgradeResult("UPGRADE_IN_PROGRESS");
    public static final UpgradeResult LOCAL_UPGRADE_FAILED = new UpgradeResult("LOCAL_UPGRADE_FAILED");
    public static final UpgradeResult REMOTE_UPGRADE_FAILED = new UpgradeResult("REMOTE_UPGRADE_FAILED");

    private final String name;

    private UpgradeResult(final String name) {
        this.name = name;
    }

    /**
     * Returns the constant's name, which performUpgrade's return trace shows.
     */
    public String toString() {
        return name;
    }
}
