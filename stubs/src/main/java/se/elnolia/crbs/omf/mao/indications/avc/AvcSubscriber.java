// Stand-in for the platform interface se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber: told of attribute changes of the MO types it subscribed to.
package se.elnolia.crbs.omf.mao.indications.avc;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface AvcSubscriber {

    void reportAvc(String ldn, String attributeName, Object value, Coordinator coordinator) throws MoAccessException;

    void reportSubscriptionProblem(Coordinator coordinator) throws MoAccessException;
}
