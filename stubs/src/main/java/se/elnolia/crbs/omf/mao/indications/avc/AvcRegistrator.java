// Stand-in for the platform AVC registrator (se.elnolia.crbs.omf.mao.indications.avc): keeps the
// subscribers per (MO type, attribute) and passes each reported change to them. A subscriber that
// fails is told of a subscription problem.
package se.elnolia.crbs.omf.mao.indications.avc;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Coordinator;

public class AvcRegistrator {

    private final Map subscribers = new LinkedHashMap();

    public synchronized void registerForUpdate(final AvcSubscriber subscriber, final String moType, final String attributeName) {
        final String key = moType + "." + attributeName;
        if (!subscribers.containsKey(key)) {
            subscribers.put(key, new LinkedHashSet());
        }
        ((Set) subscribers.get(key)).add(subscriber);
    }

    public synchronized void unregisterForUpdate(final AvcSubscriber subscriber, final String moType, final String attributeName) {
        final Set set = (Set) subscribers.get(moType + "." + attributeName);
        if (set != null) {
            set.remove(subscriber);
        }
    }

    public void reportAvc(final String ldn, final String attributeName, final Object value) {
        reportAvc(ldn, attributeName, value, null);
    }

    /** Tells the subscribers of the MO's type and attribute of the new value. */
    public void reportAvc(final String ldn, final String attributeName, final Object value, final Coordinator coordinator) {
        final ManagedObject mo = MoRepository.instance().lookup(ldn);
        final String rdn = ldn.substring(ldn.lastIndexOf(',') + 1);
        final String moType = mo != null ? mo.getType() : rdn.substring(0, Math.max(0, rdn.indexOf('=')));
        final Set set;
        synchronized (this) {
            set = (Set) subscribers.get(moType + "." + attributeName);
        }
        if (set == null) {
            return;
        }
        for (Iterator i = new ArrayList(set).iterator(); i.hasNext();) {
            final AvcSubscriber subscriber = (AvcSubscriber) i.next();
            try {
                subscriber.reportAvc(ldn, attributeName, value, coordinator);
            } catch (MoAccessException e) {
                try {
                    subscriber.reportSubscriptionProblem(coordinator);
                } catch (MoAccessException again) {
                    // the subscriber is told no more than once per change
                }
            }
        }
    }
}
