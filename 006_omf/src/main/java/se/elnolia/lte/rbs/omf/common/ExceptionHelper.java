package se.elnolia.lte.rbs.omf.common;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Builds the texts of exceptions and error answers.
 */
public final class ExceptionHelper {

    /**
     * Key of the error text in the variables of a failed FRO request.
     */
    private static final String ERROR_STRING_KEY = "error=";

    private ExceptionHelper() {
    }

    /**
     * @return text followed by the reason of exception (its message, or its class when it has none)
     */
    public static String appendReason(final String text, final Exception exception) {
        final String reason = exception.getMessage();
        return text + (reason != null ? reason : exception.getClass().getName());
    }

    /**
     * @return the exception and its stack trace as text
     */
    public static String convertToString(final Exception exception) {
        final StringWriter writer = new StringWriter();
        exception.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * @param variables the variables of a failed FRO request as text ("result=..., error=...")
     * @return the error text among them, or the whole text when it holds none
     */
    public static String getErrorString(final String variables) {
        if (variables == null) {
            return "";
        }
        final int start = variables.indexOf(ERROR_STRING_KEY);
        if (start < 0) {
            return variables;
        }
        final int end = variables.indexOf(',', start);
        return variables.substring(start + ERROR_STRING_KEY.length(), end < 0 ? variables.length() : end).trim();
    }
}
