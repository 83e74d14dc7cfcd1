/*
 * Keeps the latest 100 entries in a synchronized list, dropping the oldest when full, and joins
 * them oldest first with single spaces.
 */
package se.elnolia.lte.rbs.omf.pmcommon;

import java.util.LinkedList;

/**
 * Short event codes for troubleshooting, the latest MAX_ENTRIES kept, printed oldest first.
 */
public class PmTroubleShootingLog {

    private static final int MAX_ENTRIES = 100;

    private final LinkedList entries = new LinkedList();

    public synchronized void addLog(final String entry) {
        entries.addLast(entry);
        // When the 101st entry arrives, the first is removed, so the size never stays above 100.
        if (entries.size() > MAX_ENTRIES) {
            entries.removeFirst();
        }
    }

    public synchronized String toString() {
        final StringBuffer result = new StringBuffer();
        for (int i = 0; i < entries.size(); i++) {
            if (i > 0) {
                result.append(' ');
            }
            result.append(entries.get(i));
        }
        return result.toString();
    }
}
