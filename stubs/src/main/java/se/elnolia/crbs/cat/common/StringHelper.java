// Stand-in for the platform helper se.elnolia.crbs.cat.common.StringHelper: string edits.
package se.elnolia.crbs.cat.common;

public final class StringHelper {

    private StringHelper() {
    }

    /** The text in double quotes: abc gives "abc". */
    public static String doubleQuote(final String text) {
        return "\"" + text + "\"";
    }

    /** null for "", else the text. */
    public static String emptyStringToNull(final String text) {
        return text == null || text.length() == 0 ? null : text;
    }

    /** Removes every occurrence of the text from the buffer. */
    public static void removeString(final StringBuffer buffer, final String text) {
        replaceInStringBuffer(buffer, text, "");
    }

    /** Replaces every occurrence of from in the buffer by to. */
    public static void replaceInStringBuffer(final StringBuffer buffer, final String from, final String to) {
        if (from == null || from.length() == 0) {
            return;
        }
        for (int index = buffer.indexOf(from); index >= 0; index = buffer.indexOf(from, index + to.length())) {
            buffer.replace(index, index + from.length(), to);
        }
    }
}
