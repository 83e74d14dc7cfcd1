// Stand-in for the platform's string helper (se.elnolia.crbs.cat.common.StringHelper).
package se.elnolia.crbs.cat.common;

public final class StringHelper {

    private StringHelper() {
    }

    public static String doubleQuote(final Object value) {
        return "\"" + value + "\"";
    }

    /**
     * @return null for an empty (or blank) string, else the string
     */
    public static String emptyStringToNull(final String value) {
        return value == null || value.trim().length() == 0 ? null : value;
    }

    /**
     * Removes every occurrence of the text from the buffer.
     */
    public static void removeString(final StringBuffer buffer, final String text) {
        replaceInStringBuffer(buffer, text, "");
    }

    /**
     * Replaces every occurrence of the text in the buffer.
     */
    public static void replaceInStringBuffer(final StringBuffer buffer, final String text, final String replacement) {
        if (text == null || text.length() == 0) {
            return;
        }
        int index = buffer.indexOf(text);
        while (index >= 0) {
            buffer.replace(index, index + text.length(), replacement);
            index = buffer.indexOf(text, index + replacement.length());
        }
    }
}
