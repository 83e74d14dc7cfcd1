// Stand-in for the calling OSE process (enea.ose.system.ThisProcess): the process of the current
// Java thread, created on first use.
package enea.ose.system;

public class ThisProcess {

    private static final ThreadLocal<OseProcess> CURRENT = new ThreadLocal<OseProcess>() {
        protected OseProcess initialValue() {
            return new OseProcess(Thread.currentThread().getName());
        }
    };

    public static OseProcess getThisProcess() {
        return CURRENT.get();
    }

    /** Blocks until a signal of a class in the registry reaches this thread's process. */
    public static Signal receive(final SignalRegistry registry) throws InterruptedException {
        return CURRENT.get().receive(registry, -1);
    }

    /** As receive(registry), giving up after timeoutMillis with null. */
    public static Signal receive(final SignalRegistry registry, final long timeoutMillis) throws InterruptedException {
        return CURRENT.get().receive(registry, timeoutMillis);
    }
}
