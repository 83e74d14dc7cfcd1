// Stand-in for the platform's common exception text helper (se.elnolia.crbs.common.ExceptionHelper).
package se.elnolia.crbs.common;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /**
     * @return the message followed by " Reason: " and the throwable's text
     */
    public static String appendReason(final String message, final Throwable reason) {
        return new StringBuffer().append(message).append(" Reason: ").append(reason == null ? "" : reason.toString()).toString();
    }

    /**
     * @return the throwable with its stack trace
     */
    public static String convertToString(final Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        final StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * @return the exception's message, or its class name when it has none
     */
    public static String getExceptionMessage(final Exception exception) {
        if (exception == null) {
            return "";
        }
        final String message = exception.getMessage();
        return message == null || message.length() == 0 ? exception.getClass().getName() : message;
    }
}
