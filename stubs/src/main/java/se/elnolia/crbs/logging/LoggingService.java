// Stand-in for the platform's crbs logging service (se.elnolia.crbs.logging.LoggingService):
// hands out loggers that write through java.util.logging (traces at FINE/FINER/FINEST, info at INFO,
// errors at WARNING), and passes every trace of every logger on to the listening loggers added to any of them.
package se.elnolia.crbs.logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingService {

    private static final String DEFAULT_NAME = "se.elnolia.crbs";
    private static final List LISTENERS = new CopyOnWriteArrayList();

    private LoggingService() {
    }

    public static AbstractLogger getLogger() {
        return getLogger(DEFAULT_NAME);
    }

    public static AbstractLogger getLogger(final String name) {
        return new JavaLogger(Logger.getLogger(name == null ? DEFAULT_NAME : name));
    }

    private static final class JavaLogger implements AbstractLogger {
        private final Logger logger;

        JavaLogger(final Logger logger) {
            this.logger = logger;
        }

        private void log(final Level level, final Class clazz, final String message, final Throwable throwable) {
            if (logger.isLoggable(level)) {
                logger.logp(level, clazz == null ? null : clazz.getName(), null, message, throwable);
            }
        }

        public void info(final Class clazz, final String message) {
            log(Level.INFO, clazz, message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).info(clazz, message);
            }
        }

        public void traceEnter(final Class clazz, final String message) {
            log(Level.FINER, clazz, "ENTER " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceEnter(clazz, message);
            }
        }

        public void traceReturn(final Class clazz, final String message) {
            log(Level.FINER, clazz, "RETURN " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceReturn(clazz, message);
            }
        }

        public void traceGeneral(final Class clazz, final String message) {
            log(Level.FINE, clazz, TraceGroup.GENERAL + " " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceGeneral(clazz, message);
            }
        }

        public void traceDebug(final Class clazz, final String message) {
            log(Level.FINEST, clazz, TraceGroup.DEBUG + " " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceDebug(clazz, message);
            }
        }

        public void traceDebugStackTrace(final Class clazz, final Throwable throwable) {
            log(Level.FINEST, clazz, TraceGroup.DEBUG.toString(), throwable);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceDebugStackTrace(clazz, throwable);
            }
        }

        public void traceParam(final Class clazz, final String message) {
            log(Level.FINEST, clazz, "PARAM " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceParam(clazz, message);
            }
        }

        public void traceState(final Class clazz, final String message) {
            log(Level.FINE, clazz, "STATE " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceState(clazz, message);
            }
        }

        public void traceTimer(final Class clazz, final String message) {
            log(Level.FINE, clazz, TraceGroup.TIMER + " " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceTimer(clazz, message);
            }
        }

        public void traceAbnormal(final Class clazz, final String message) {
            log(Level.FINE, clazz, TraceGroup.ABNORMAL + " " + message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceAbnormal(clazz, message);
            }
        }

        public void traceError(final Class clazz, final String message) {
            log(Level.WARNING, clazz, message, null);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceError(clazz, message);
            }
        }

        public void traceError(final Class clazz, final String message, final Throwable throwable) {
            log(Level.WARNING, clazz, message, throwable);
            for (Object l : LISTENERS) {
                ((AbstractLogger) l).traceError(clazz, message, throwable);
            }
        }

        public void addListeningLogger(final AbstractLogger listeningLogger) {
            LISTENERS.add(listeningLogger);
        }

        public void removeListeningLogger(final AbstractLogger listeningLogger) {
            LISTENERS.remove(listeningLogger);
        }
    }
}
