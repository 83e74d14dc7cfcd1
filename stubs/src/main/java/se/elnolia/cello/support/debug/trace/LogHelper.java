// Stand-in for the platform's trace helper (se.elnolia.cello.support.debug.trace.LogHelper): tells
// whether debug traces of a class are on, from the java.util.logging logger that the
// se.elnolia.crbs.logging stand-in writes debug traces to (level FINEST, logger named by the class).
package se.elnolia.cello.support.debug.trace;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogHelper {

    private LogHelper() {
    }

    public static boolean traceDebugEnabled(final Class clazz) {
        return Logger.getLogger(clazz.getName()).isLoggable(Level.FINEST);
    }
}
