// Stand-in for an OSE process (enea.ose.system.OseProcess). Each Java thread that sends or
// receives signals is one process with its own signal queue; hunt(name) finds a process published
// under that name with OseNameServer.addService in this JVM.
package enea.ose.system;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public class OseProcess {

    private static final Map<String, OseProcess> NAMED = new HashMap<String, OseProcess>();

    private final String name;
    private final LinkedList<Signal> queue = new LinkedList<Signal>();

    OseProcess(final String name) {
        this.name = name;
    }

    /**
     * @return the process published under the name, or null if there is none
     */
    public static OseProcess hunt(final String name) {
        synchronized (NAMED) {
            return NAMED.get(name);
        }
    }

    /** Publishes this process under the name (the name server of this JVM). */
    public static void publish(final String name, final OseProcess process) {
        synchronized (NAMED) {
            NAMED.put(name, process);
        }
    }

    /** Puts the signal in this process's queue, stamped with the sending process. */
    public void deliver(final OseProcess from, final Signal signal) {
        signal.setSender(from);
        synchronized (queue) {
            queue.addLast(signal);
            queue.notifyAll();
        }
    }

    /**
     * Takes the oldest queued signal whose class is in the registry; others stay queued. Waits at
     * most timeoutMillis (negative: without end).
     * 
     * @return the signal, or null when the time ran out
     */
    Signal receive(final SignalRegistry registry, final long timeoutMillis) throws InterruptedException {
        final long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (queue) {
            while (true) {
                for (final Iterator<Signal> iter = queue.iterator(); iter.hasNext();) {
                    final Signal signal = iter.next();
                    if (registry.accepts(signal)) {
                        iter.remove();
                        return signal;
                    }
                }
                if (timeoutMillis < 0) {
                    queue.wait();
                } else {
                    final long left = end - System.currentTimeMillis();
                    if (left <= 0) {
                        return null;
                    }
                    queue.wait(left);
                }
            }
        }
    }

    public String toString() {
        return "OseProcess " + name;
    }
}
