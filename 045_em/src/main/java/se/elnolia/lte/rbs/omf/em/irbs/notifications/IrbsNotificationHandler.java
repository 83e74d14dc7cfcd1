package se.elnolia.lte.rbs.omf.em.irbs.notifications;

import se.elnolia.cello.neal.Node;

/**
 * Interface for notification handling from a specific managed object type in an Rbs.
 * 
 */
public interface IrbsNotificationHandler {

    /**
     * Set the node of the Rbs to collect notifications from.
     * 
     * @param node
     */
    public void setNode(Node node);

    /**
     * Notify the listeners again of the latest notification event, if there is one.
     */
    public void update();

    /**
     * Inform the handler of a changed connection state to the Rbs.
     */
    public void connectionStateChanged(boolean localConnected);

    /**
     * Add a listener to be notified of events found in the Rbs.
     * 
     * @param irbsNotificationListener
     */
    public void addNotificationListener(IrbsNotificationListener irbsNotificationListener);

    /**
     * Remove a listener from the notifications handler.
     * 
     * @param irbsNotificationListener
     */
    public void removeNotificationListener(IrbsNotificationListener irbsNotificationListener);
}
