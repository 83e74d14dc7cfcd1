// Stand-in for the platform's common attribute parsing helper (se.elnolia.crbs.common.ParserHelper).
package se.elnolia.crbs.common;

import java.io.IOException;

public final class ParserHelper {

    private ParserHelper() {
    }

    /** @return the value as Integer, null for a null value */
    public static Integer convertIntegerAttribute(final String value) throws IOException {
        return convertIntegerAttribute("value", value);
    }

    /**
     * @return the value as Integer, null for a null value
     * @throws IOException
     *             when the value is not an integer
     */
    public static Integer convertIntegerAttribute(final String name, final String value) throws IOException {
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (final NumberFormatException e) {
            throw new IOException("Attribute " + name + " is not an integer: \"" + value + "\"");
        }
    }

    /**
     * @return TRUE for "true"/"yes", FALSE for "false"/"no" (any case), null for a null value
     * @throws IOException
     *             for any other value
     */
    public static Boolean convertOptionBoolean(final String name, final String value) throws IOException {
        if (value == null) {
            return null;
        }
        final String text = value.trim();
        if ("true".equalsIgnoreCase(text) || "yes".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        if ("false".equalsIgnoreCase(text) || "no".equalsIgnoreCase(text)) {
            return Boolean.FALSE;
        }
        throw new IOException("Attribute " + name + " is not a boolean: \"" + value + "\"");
    }
}
