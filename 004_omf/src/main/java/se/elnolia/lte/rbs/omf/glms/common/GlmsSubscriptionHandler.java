package se.elnolia.lte.rbs.omf.glms.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactoryImpl;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;

/**
 * One shared instance. It registers for the attribute updates of each GLMS MO class once and
 * forwards each report to the subscriber stored under the reporting ldn.
 */
public class GlmsSubscriptionHandler implements AvcSubscriber {


    /**
     * The GLMS MO classes whose attribute updates are registered.
     */
    private final Set avcSubscribedMoClasses = new HashSet();
    /**
     * The class instance.
     */
    private static final Class THIS_CLASS = GlmsSubscriptionHandler.class;

    /**
     * The logging service.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Static instance.
     */
    private static final GlmsSubscriptionHandler instance = new GlmsSubscriptionHandler();

    /**
     * Map of GLMS listeners with their GLMS MO LDN as key.
     */
    private static final Map subscriberMap = Collections.synchronizedMap(new HashMap());

    /**
     * Constructor.
     */
    private GlmsSubscriptionHandler() {

    }

    /**
     * Returns the instance.
     */
    public static GlmsSubscriptionHandler getInstance() {
        return instance;
    }

    /**
         * Method used to subscribe for AVC subscription.
        *
        */
    public void subscribeForAvcUpdate(final GlmsSubscriber subscriber, final String glmsMoClass, final String glmsLdn, final String[] attributeArray) {
        logger.traceEnter(THIS_CLASS, "AVC Subscription request for " + glmsLdn);
        // One subscriber per ldn; subscribing again with the same ldn replaces the earlier one.
        subscriberMap.put(glmsLdn, subscriber);

        // Start subscription only the first time for each GLMS MO class. No need to start
        // subscription for each instance.
        synchronized (this) {
            // The attribute list of the first caller for a class is registered once. Later calls
            // for that class only add map entries and rely on that registration.
            if (avcSubscribedMoClasses.add(glmsMoClass)) {
                for (String attribute : attributeArray) {

                    AvcRegistratorFactoryImpl.getInstance().getAvcRegistrator().registerForUpdate(this, glmsMoClass, attribute);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "AVC Subscription request for " + glmsLdn);
    }

    /**
         * Get the subscriber registered for the given GLMS ldn
        *
        */
    private GlmsSubscriber getCurrentSubscriber(final String glmsLdn) {

        return (GlmsSubscriber) subscriberMap.get(glmsLdn);

    }

    /**
     * Report AVC from domain mo and forward it to the subscriber registered for the ldn.
     *
     * @param ldn GLMS Mo ldn
     * @param attrName Attribute name
     * @param attrValue Attribute value
     * @param coordinator reference
     * @throws MoAccessException
     */
    @Override
    public void reportAvc(final String ldn, final String attrName, final Object attrValue, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "reportAvc ldn=" + ldn + ", attributeName=" + attrName);

        // Reports for an ldn with no stored subscriber are dropped silently.
        final GlmsSubscriber subscriber = getCurrentSubscriber(ldn);

        if (null != subscriber) {
            subscriber.reportGlmsAvc(ldn, attrName, attrValue, coordinator);
        }

        logger.traceReturn(THIS_CLASS, "reportAvc ldn=" + ldn + ", attributeName=" + attrName);
    }

    /**
     * Subscription problems are ignored.
     *
     * @param coordinator reference
     * @throws MoAccessException
     */
    @Override
    public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
    }

}
