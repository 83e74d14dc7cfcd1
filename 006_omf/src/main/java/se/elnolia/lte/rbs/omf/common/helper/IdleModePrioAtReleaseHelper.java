package se.elnolia.lte.rbs.omf.common.helper;

/**
 * Facts about the IdleModePrioAtRelease MO that a cell refers to with idleModePrioAtReleaseRef.
 */
public final class IdleModePrioAtReleaseHelper {

    /**
     * The load-level attributes of IdleModePrioAtRelease, each holding the distribution of UEs on
     * frequencies at release.
     */
    public static final String[] MO_ATTRLIST_DISTRIBUTION_INFO = new String[] { "highLoadDistributionInfo",
            "lowLoadDistributionInfo", "lowMediumLoadDistributionInfo", "mediumHighLoadDistributionInfo",
            "mediumLoadDistributionInfo" };

    private IdleModePrioAtReleaseHelper() {
    }
}
