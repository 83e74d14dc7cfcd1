package se.elnolia.lte.rbs.omf.glms.common;

import se.elnolia.cello.transaction.Coordinator;

/**
 * A legacy MO that follows the attribute changes of one GLMS licence MO; GlmsSubscriptionHandler
 * hands it the changes of the MO at the LDN it subscribed for.
 */
public interface GlmsSubscriber {

    void reportGlmsAvc(String ldn, String attrName, Object attrValue, Coordinator coordinator);
}
