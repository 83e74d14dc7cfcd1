/*
 * Maps the numeric progress header of an UpgradePackage MO to a fixed set of constants. Each
 * constant carries a description and flags that tell whether the header marks a failure or asks
 * for a reboot. Every constructor call registers its instance in a static map keyed by value, and
 * toUpHeader looks values up there.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification;

import java.util.HashMap;
import java.util.Map;

/**
 * The progress header of an UpgradePackage MO: what the upgrade is doing or how it ended.
 */
public final class UpHeader {

    /**
     * Must be declared before the constants, because static initializers run in text order and the
     * constructors would otherwise put into a null map.
     */
    private static final Map upHeaderMap = new HashMap();

    public static final UpHeader IDLE = new UpHeader(0, "Idle", false, false);
    public static final UpHeader INSTALL_EXECUTING = new UpHeader(1, "Install executing", false, false);
    public static final UpHeader INSTALL_COMPLETED = new UpHeader(2, "Install completed", false, false);
    public static final UpHeader INSTALL_FAILED = new UpHeader(3, "Install failed", true, false);
    public static final UpHeader UPGRADE_EXECUTING = new UpHeader(4, "Upgrade executing", false, false);
    public static final UpHeader UPGRADE_COMPLETED = new UpHeader(5, "Upgrade completed", false, false);
    public static final UpHeader UPGRADE_FAILED = new UpHeader(6, "Upgrade failed", true, false);
    public static final UpHeader REBOOT_REQUESTED = new UpHeader(7, "Reboot requested", false, true);
    public static final UpHeader VERIFICATION_FAILED = new UpHeader(8, "Verification failed", true, false);
    public static final UpHeader UNSPECIFED_HEADER = new UpHeader(-1, "Unspecified header", false, false);

    private final int headerValue;
    private final String headerDescription;
    private final boolean failed;
    private final boolean rebootRequested;

    private UpHeader(final int headerValue, final String headerDescription, final boolean failed, final boolean rebootRequested) {
        this.headerValue = headerValue;
        this.headerDescription = headerDescription;
        this.failed = failed;
        this.rebootRequested = rebootRequested;
        // Registers the instance by value; a repeated value would replace the earlier constant in
        // the map.
        upHeaderMap.put(new Integer(headerValue), this);
    }

    /** @return the header of that value, UNSPECIFED_HEADER for an unknown value */
    public static UpHeader toUpHeader(final int headerValue) {
        final UpHeader header = (UpHeader) upHeaderMap.get(new Integer(headerValue));
        // An unknown value such as 9 yields UNSPECIFED_HEADER rather than null. Looking up -1 also
        // finds it, since it registered itself.
        return header == null ? UNSPECIFED_HEADER : header;
    }

    public int getHeaderValue() {
        return headerValue;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isRebootRequested() {
        return rebootRequested;
    }

    public String getHeaderDescription() {
        return headerDescription;
    }

    public String toString() {
        return headerDescription + " (" + headerValue + ")";
    }
}
