package se.elnolia.lte.rbs.omf.pmcommon;

/**
 * Time measurement for PM traces.
 */
public class PmMisc {

    /**
     * @return the start time in milliseconds, for timeSpent
     */
    public static long startTime() {
        return System.currentTimeMillis();
    }

    /**
     * @return the milliseconds passed since the start time
     */
    public static long timeSpent(final long startTime) {
        return System.currentTimeMillis() - startTime;
    }
}
