// Stand-in for the platform's common string helper (se.elnolia.crbs.common.StringHelper).
package se.elnolia.crbs.common;

public final class StringHelper {

    private StringHelper() {
    }

    public static String doubleQuote(final Object value) {
        return "\"" + value + "\"";
    }
}
