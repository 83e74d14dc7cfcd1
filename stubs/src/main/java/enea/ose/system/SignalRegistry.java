// Stand-in for the OSE Java signal registry (enea.ose.system.SignalRegistry): the signal classes
// a receive call accepts.
package enea.ose.system;

import java.util.HashSet;
import java.util.Set;

public class SignalRegistry {

    private final Set<Class<?>> signalClasses = new HashSet<Class<?>>();

    public void add(final Class signalClass) {
        synchronized (signalClasses) {
            signalClasses.add(signalClass);
        }
    }

    boolean accepts(final Signal signal) {
        synchronized (signalClasses) {
            return signalClasses.contains(signal.getClass());
        }
    }
}
