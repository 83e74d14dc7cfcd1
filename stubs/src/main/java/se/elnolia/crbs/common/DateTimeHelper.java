// Stand-in for the platform's common date helper (se.elnolia.crbs.common.DateTimeHelper):
// formats and parses time stamps with java.text.
package se.elnolia.crbs.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateTimeHelper {

    private DateTimeHelper() {
    }

    public static String dateToString(final long time, final SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date(time));
        }
    }

    public static String dateToString(final long time, final String pattern, final Locale locale) {
        return new SimpleDateFormat(pattern, locale).format(new Date(time));
    }

    /**
     * @throws IllegalArgumentException
     *             when the text does not match the pattern
     */
    public static Date stringToDateTime(final String text, final String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (final ParseException e) {
            throw new IllegalArgumentException("\"" + text + "\" does not match " + pattern);
        }
    }
}
