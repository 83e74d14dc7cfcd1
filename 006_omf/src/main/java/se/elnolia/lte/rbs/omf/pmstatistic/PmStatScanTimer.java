package se.elnolia.lte.rbs.omf.pmstatistic;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Ends a scan SCAN_TIME_MILLIS after it started, whether or not the PM controller answered, by
 * calling PmStatHandler.stopScan().
 */
public class PmStatScanTimer {

    public static final long SCAN_TIME_MILLIS = 3000;

    private final Timer timer;

    public PmStatScanTimer(final PmStatHandler pmStatHandler) {
        timer = new Timer("PmStatScanTimer", true);
        timer.schedule(new TimerTask() {
            public void run() {
                // One shot: the timer's thread ends after this task.
                timer.cancel();
                pmStatHandler.stopScan();
            }
        }, SCAN_TIME_MILLIS);
    }

    public void cancel() {
        timer.cancel();
    }
}
