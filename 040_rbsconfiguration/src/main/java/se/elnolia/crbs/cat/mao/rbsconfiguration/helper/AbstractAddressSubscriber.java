/*
 * Registers with the shared AVC registrator for the ipAddress attribute of one MO type and keeps
 * the reported value under this object's monitor. reportAvc writes the value and calls notifyAll
 * inside the lock, and getIpAddress reads under the same lock. A thread that waits on the
 * subscriber therefore sees the address once it is woken. subscribe must come before any wait;
 * each later usable address replaces the stored one until unsubscribe.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactoryImpl;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Waits for the dynamically assigned (DHCP or IKE) address of an MO type: subscribes to its ipAddress changes; the
 * first non-empty address is kept and wakes up the threads waiting on this object.
 */
public abstract class AbstractAddressSubscriber implements AvcSubscriber {

    private static final Class THIS_CLASS = AbstractAddressSubscriber.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String ATTRIBUTE = "ipAddress";

    private final RbsConfigurationMao rbsConfigurationMao;
    private final String moType;
    /**
     * Stays "" until a usable address is reported.
     */
    private String ipAddress = "";

    protected AbstractAddressSubscriber(final RbsConfigurationMao rbsConfigurationMao, final String moType) {
        this.rbsConfigurationMao = rbsConfigurationMao;
        this.moType = moType;
    }

    public void subscribe() {
        AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator().registerForUpdate(this, moType, ATTRIBUTE);
    }

    public void unsubscribe() {
        AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator().unregisterForUpdate(this, moType, ATTRIBUTE);
    }

    /** @return the address reported, "" when none came */
    public synchronized String getIpAddress() {
        return ipAddress;
    }

    public void reportAvc(final String ldn, final String attributeName, final Object value, final Coordinator coordinator)
            throws MoAccessException {
        if (ATTRIBUTE.equals(attributeName) && value != null && value.toString().length() > 0 && !"0.0.0.0".equals(value.toString())) {
            // Assignment and notifyAll share one lock, so a woken waiter reads the new value
            // through the synchronized getter.
            synchronized (this) {
                ipAddress = value.toString();
                notifyAll();
            }
            logger.traceDebug(THIS_CLASS, "Address of " + ldn + " is " + value);
        }
    }

    public void reportSubscriptionProblem(final Coordinator coordinator) {
        // A subscription problem is only traced: no address is set and no waiter is woken.
        logger.traceAbnormal(THIS_CLASS, "Subscription problem for " + moType + "." + ATTRIBUTE + " of " + rbsConfigurationMao);
    }
}
