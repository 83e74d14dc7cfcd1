package se.elnolia.lte.rbs.omf.common;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats time stamps written to MO attributes (timeOfCreation, timeOfLastModification).
 */
public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    /**
     * @param timeMillis milliseconds since 1970-01-01 UTC
     * @param pattern a SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm:ss"
     * @return the time in the default time zone, formatted by the pattern
     */
    public static String dateToString(final long timeMillis, final String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(timeMillis));
    }
}
