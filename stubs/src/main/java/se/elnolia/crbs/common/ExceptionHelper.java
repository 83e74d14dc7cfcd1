// Stand-in for the platform's exception text helper (se.elnolia.crbs.common.ExceptionHelper): the
// members the parts call.
package se.elnolia.crbs.common;

public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /**
     * @return text followed by the reason of exception (its message, or its class when it has none)
     */
    public static String appendReason(final String text, final Exception exception) {
        final String reason = exception.getMessage();
        return text + (reason != null ? reason : exception.getClass().getName());
    }
}
