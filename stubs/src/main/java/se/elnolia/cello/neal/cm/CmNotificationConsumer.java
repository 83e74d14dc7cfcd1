// Stand-in for the node access library's (NEAL) receiver of CM notifications.
package se.elnolia.cello.neal.cm;

import se.elnolia.cello.neal.Node;

public interface CmNotificationConsumer {

    void attributeValueChanged(String fdn, NameValue[] attributes, int generationCount);

    void communicationFailed(CmSubscription subscription, Node node, String reason);

    void moCreated(String fdn, int generationCount);

    void moDeleted(String fdn, int generationCount);

    void overflowOccurred(String notificationId);

    void subscriptionNotActive(CmSubscription subscription, Node node);
}
