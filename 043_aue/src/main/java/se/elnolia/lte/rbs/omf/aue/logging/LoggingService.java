package se.elnolia.lte.rbs.omf.aue.logging;

/**
 * Hands out the loggers of the verify-upgrade participant. Lines of the groups GENERAL and ABNORMAL
 * are written to standard error as "&lt;group&gt; &lt;class&gt;: &lt;text&gt;", e.g. "General[3] AueVerifyUpgrade: ...".
 */
public final class LoggingService {

    private LoggingService() {
    }

    public static AbstractLogger getLogger(final String name) {
        return new AbstractLogger(name) {
            protected void trace(final TraceGroup group, final Class fromClass, final String text) {
                if (group.getGroupNumber() <= TraceGroup.GENERAL.getGroupNumber()) {
                    System.err.println(group + " " + (fromClass == null ? getName() : fromClass.getSimpleName()) + ": " + text);
                }
            }
        };
    }
}
