package se.elnolia.lte.rbs.omf.aue.logging;

/**
 * Trace of the verify-upgrade participant. Each line is written with its {@link TraceGroup}; errors
 * go to the abnormal group.
 */
public abstract class AbstractLogger {

    private final String name;

    protected AbstractLogger(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Writes one trace line of the group.
     */
    protected abstract void trace(TraceGroup group, Class fromClass, String text);

    public void info(final Class fromClass, final String text) {
        trace(TraceGroup.GENERAL, fromClass, text);
    }

    public void traceDebug(final Class fromClass, final String text) {
        trace(TraceGroup.DEBUG, fromClass, text);
    }

    public void traceError(final Class fromClass, final String text) {
        trace(TraceGroup.ABNORMAL, fromClass, text);
    }

    public void traceError(final Class fromClass, final String text, final Throwable cause) {
        trace(TraceGroup.ABNORMAL, fromClass, text + " " + cause);
    }
}
