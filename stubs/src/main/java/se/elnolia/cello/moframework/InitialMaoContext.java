// Stand-in for the platform MO framework's context handed to every MAO (se.elnolia.cello.moframework.InitialMaoContext):
// the MO accessor over the MO tree, the AVC sender and the service repository.
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InitialMaoContext {

    private final MoAccessor moAccessor = new MoAccessor();
    private final AVCNotificationSender avcNotificationSender = new AVCNotificationSender();
    private final ServiceRepository serviceRepository = new ServiceRepository();

    public MoAccessor getMoAccessor() {
        return moAccessor;
    }

    public AVCNotificationSender getAVCNotificationSender() {
        return avcNotificationSender;
    }

    public ServiceRepository getServiceRepository() {
        return serviceRepository;
    }

    /** Reads the MO tree. */
    public static class MoAccessor {
        public ManagedObject lookup(final String ldn) {
            return MoRepository.instance().lookup(ldn);
        }

        public MoIterator lookupType(final String moType) {
            return MoRepository.instance().lookupType(moType);
        }
    }

    /** Receives the attribute value changes (AVCs) a MAO pushes. */
    public interface AvcListener {
        void avc(ManagedObject mo, String[] attributeNames, Object[] attributeValues);
    }

    /** Passes every pushed AVC to the listeners added (the node prints them). */
    public static class AVCNotificationSender {
        private static final List LISTENERS = new java.util.concurrent.CopyOnWriteArrayList();

        public static void addListener(final AvcListener listener) {
            LISTENERS.add(listener);
        }

        public static void removeListener(final AvcListener listener) {
            LISTENERS.remove(listener);
        }

        public void pushAVC(final ManagedObject mo, final String[] attributeNames, final Object[] attributeValues) {
            for (Object listener : new ArrayList(LISTENERS)) {
                ((AvcListener) listener).avc(mo, attributeNames, attributeValues);
            }
        }
    }

    /** Services registered by class. */
    public static class ServiceRepository {
        private static final Map SERVICES = new ConcurrentHashMap();

        public static void register(final Class serviceClass, final Object service) {
            SERVICES.put(serviceClass, service);
        }

        public Object getService(final Class serviceClass) {
            return SERVICES.get(serviceClass);
        }
    }
}
