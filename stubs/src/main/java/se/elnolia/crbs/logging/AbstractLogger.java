// Stand-in for the platform's crbs logging interface (se.elnolia.crbs.logging): the trace calls the parts make.
package se.elnolia.crbs.logging;

public interface AbstractLogger {

    void info(Class clazz, String message);

    void traceEnter(Class clazz, String message);

    void traceReturn(Class clazz, String message);

    void traceGeneral(Class clazz, String message);

    void traceDebug(Class clazz, String message);

    void traceDebugStackTrace(Class clazz, Throwable throwable);

    void traceParam(Class clazz, String message);

    void traceState(Class clazz, String message);

    void traceTimer(Class clazz, String message);

    void traceAbnormal(Class clazz, String message);

    void traceError(Class clazz, String message);

    void traceError(Class clazz, String message, Throwable throwable);

    void addListeningLogger(AbstractLogger listeningLogger);

    void removeListeningLogger(AbstractLogger listeningLogger);
}
