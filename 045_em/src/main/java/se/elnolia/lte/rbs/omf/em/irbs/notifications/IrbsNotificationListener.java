package se.elnolia.lte.rbs.omf.em.irbs.notifications;

/**
 * IrbsNotificationListener is a listener interface to receive asynchronous notification events from an Rbs.
 */
public interface IrbsNotificationListener {

    /**
     * Invoked when a new notification from an Rbs has been compiled from its raw form to a data object of interest.
     * 
     * @param event
     */
    public void notificationReceived(IrbsNotificationEvent event);
}
