/*
 * Checked exception for an upgrade that cannot go on, with or without an underlying cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

/**
 * The node's software could not be upgraded.
 */
public class UpgradeException extends Exception {

    private static final long serialVersionUID = 1L;

    public UpgradeException(final String message) {
        super(message);
    }

    /**
     * Keeps the failure that stopped the upgrade as the cause.
     */
    public UpgradeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
