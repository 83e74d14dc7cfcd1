package se.elnolia.lte.rbs.omf.em.irbs.notifications;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.omg.CORBA.SystemException;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmNotificationConsumer;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.CmSubscription;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.lte.rbs.omf.em.irbs.ConnectionListener;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportData;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportParser;

/**
 * Implements a notification handler for the Neal interface. A collector thread periodically polls the update counters
 * of the RbsConfiguration MO; when a counter changes, the changed report attributes are retrieved and the registered
 * listeners are notified with a new notification event.
 */
public class IrbsNotificationHandlerImpl implements IrbsNotificationHandler, CmNotificationConsumer {

    /**
     * Shared by the collector's wait between polls and by killIt and connectionStateChanged, which
     * call notifyAll on it to end that wait early.
     */
    public final transient Object connectionMutex = new Object();

    private static final String[] ALL_UPDATE_COUNTER_ATTRIBUTES = new String[] { "configurationReportUpdateCounter",
            "progressReportUpdateCounter" };

    private static final String[] CONFIGURATION_REPORT_ATTRIBUTE = new String[] { "configurationReport" };

    private static final String[] PROGRESS_REPORT_ATTRIBUTE = new String[] { "progressReport" };

    private static final String[] ALL_ATTRIBUTES = new String[] { "configurationReport", "progressReport" };

    /**
     * Milliseconds, used as the wait timeout between polls.
     */
    private static final long POLLING_PERIOD = 2000;

    private final transient List<IrbsNotificationListener> irbsNotificationListeners;

    /** Machine to connect the handler to **/
    private transient Node node = null;

    private transient CmService cmService = null;

    /** Is connection ok **/
    private transient boolean connected = false;

    /** Keep track of the last notification event analyzed. **/
    private IrbsNotificationEvent currentNotificationEvent;

    private final ConnectionListener connectionListener;

    private NotificationCollectingThread notificationCollectingThread = null;

    /**
     * -2 is a start value meant to differ from the counters the node reports, so the first
     * successful poll counts as an update and fetches both reports. Both previous counters are
     * replaced together, and only when at least one of them changed.
     */
    private Integer previousConfigurationReportUpdateCounter = new Integer(-2);

    private Integer previousProgressReportUpdateCounter = new Integer(-2);

    /**
     * Creates a notification handler capable of reporting events found in one managed object type in one RBS.
     * 
     * @param irbsNotificationListener
     */
    public IrbsNotificationHandlerImpl(final IrbsNotificationListener irbsNotificationListener,
            final ConnectionListener inputConnectionListener) {
        currentNotificationEvent = null;
        connectionListener = inputConnectionListener;
        irbsNotificationListeners = new ArrayList<IrbsNotificationListener>();
        irbsNotificationListeners.add(irbsNotificationListener);
    }

    /**
     * Returns a copy, so callers can iterate while listeners are added or removed.
     */
    public List<IrbsNotificationListener> getListeners() {
        synchronized (irbsNotificationListeners) {
            return new ArrayList<IrbsNotificationListener>(irbsNotificationListeners);
        }
    }

    /**
     * Set the node of the RBS to collect notifications from.
     * 
     * @param inputNode
     */
    @Override
    public void setNode(final Node inputNode) {

        // Connect to the provided input node
        this.node = inputNode;
        this.cmService = inputNode.getCmService();

        // killIt wakes the old thread from its wait, so it ends at its next loop check instead of
        // after a full polling period. It may still be in the middle of a poll when the new thread
        // starts.
        if (notificationCollectingThread != null) {
            // There exists a old collecting thread, kill it as we are connected to another node
            notificationCollectingThread.killIt();
        }

        // Create a new collecting thread according to our updated node
        notificationCollectingThread = new NotificationCollectingThread(this);
        // The collector reads the connected flag after its first wait. Unless
        // connectionStateChanged(true) has been called by then, the collector stops after about
        // POLLING_PERIOD, and no polling happens until setNode is called again.
        notificationCollectingThread.start();
    }

    /**
     * Notify the listeners again of the latest notification event, if there is one.
     */
    @Override
    public void update() {
        // Nothing is sent before the first event has been built. Otherwise the last event is sent
        // again to all current listeners.
        if (currentNotificationEvent != null) {
            // notify all listeners of the received notification event
            notifyIrbsNotificationListeners(currentNotificationEvent);
        }
    }

    /**
     * Store the connection state; when the connection is lost, the collector thread is stopped or waiting threads are
     * woken up.
     */
    @Override
    public void connectionStateChanged(final boolean localConnected) {
        this.connected = localConnected;
        // A lost connection stops an existing collector at once. A restored connection does not
        // start one; only setNode does.
        if (!localConnected) {
            if (this.notificationCollectingThread == null) {
                synchronized (connectionMutex) {
                    connectionMutex.notifyAll();
                }
            } else {
                // Stop the collector as the connection is lost
                notificationCollectingThread.killIt();
            }
        }
    }

    /**
     * Retrieve all RBS Configuration MO notifications from the RBS that is reachable by the supplied cmService.
     */
    private void retrieveRbsConfigurationMoNotifications() {

        NameValue[] attributes = new NameValue[0];

        // Only the two update counters are read here. The reports themselves are fetched in
        // attributeValueChanged, and only when a counter moved. Nothing is read while disconnected
        // or before setNode.
        if (connected && (node != null)) {

            final Mo rbsConfigurationMo = cmService.getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");

            if (rbsConfigurationMo != null) {
                attributes = rbsConfigurationMo.getAttributes(ALL_UPDATE_COUNTER_ATTRIBUTES, null);
                attributeValueChanged(rbsConfigurationMo.getFdn(), attributes, 0);
            }
        }
    }

    /**
     * Adds the supplied listener; an already registered listener is moved to the end of the list.
     * 
     * @param irbsNotificationListener
     */
    @Override
    public final void addNotificationListener(final IrbsNotificationListener irbsNotificationListener) {
        // Removing first keeps the list free of duplicates and moves a re-added listener to the
        // end, so it is notified last.
        synchronized (irbsNotificationListeners) {
            irbsNotificationListeners.remove(irbsNotificationListener);
            irbsNotificationListeners.add(irbsNotificationListener);
        }
    }

    /**
     * Remove the supplied listener from the list of interested parties.
     * 
     * @param irbsNotificationListener
     */
    @Override
    public final void removeNotificationListener(final IrbsNotificationListener irbsNotificationListener) {
        synchronized (irbsNotificationListeners) {
            irbsNotificationListeners.remove(irbsNotificationListener);
        }
    }

    /**
     * Called by the collector with polled counters. A counter missing from attributes keeps its
     * previous value and so counts as unchanged. For example, a previous value of 5 and no
     * progressReportUpdateCounter attribute gives 5, which is no update.
     */
    @Override
    public void attributeValueChanged(final String fdn, final NameValue[] attributes, final int generationCount) {
        final Integer configurationReportUpdateCounter = getInteger("configurationReportUpdateCounter", attributes,
                previousConfigurationReportUpdateCounter);
        final Integer progressReportUpdateCounter = getInteger("progressReportUpdateCounter", attributes,
                previousProgressReportUpdateCounter);

        final boolean configurationReportUpdated = (configurationReportUpdateCounter.intValue() != previousConfigurationReportUpdateCounter
                .intValue());
        if (configurationReportUpdated) {
            IrbsLogger.logInfo(this.getClass(), "Configuration report updated. Previous value = "
                    + previousConfigurationReportUpdateCounter + ", new value = " + configurationReportUpdateCounter);
        }

        final boolean progressReportUpdated = (progressReportUpdateCounter.intValue() != previousProgressReportUpdateCounter
                .intValue());
        if (progressReportUpdated) {
            IrbsLogger.logInfo(this.getClass(), "Progress report updated. Previous value = "
                    + previousProgressReportUpdateCounter + ", new value = " + progressReportUpdateCounter);
        }

        if (progressReportUpdated || configurationReportUpdated) {
            previousConfigurationReportUpdateCounter = configurationReportUpdateCounter;
            previousProgressReportUpdateCounter = progressReportUpdateCounter;

            retrieveAndProcessChangedAttributes(configurationReportUpdated, progressReportUpdated);

        }

    }

    private void retrieveAndProcessChangedAttributes(final boolean configurationReportUpdated,
            final boolean progressReportUpdated) {

        IrbsLogger.logEntering(this.getClass());

        // Only the changed report is fetched, and the other stays "". If the MO cannot be found,
        // both are "" and no event is created.
        final String[] polledAttributes = retireveAttributesFromRbs(configurationReportUpdated, progressReportUpdated);

        // An event is built when at least one report is non-empty. The progress data is always
        // parsed from polledAttributes[1], so a configuration-only update yields an event whose
        // progress data is parsed from "".
        if (processNotificationEvent(polledAttributes)) {

            final String configurationReport = polledAttributes[0];
            final String progressReport = polledAttributes[1];

            // Get the progress report data, based on progressReport
            final ProgressReportData progressReportData = getProgressReportData(progressReport);

            // The previous event is kept only to compare against. When it is null, getTraceInfo
            // reports a new progress tree instead of differences.
            final IrbsNotificationEvent previousNotificationEvent = currentNotificationEvent;

            // Create the event using the received configuration report and the now fully parsed progress report data
            currentNotificationEvent = new IrbsNotificationEvent(configurationReport, progressReportData);

            // Update the loggers with "difference"
            final List<String> logMessage = currentNotificationEvent.getTraceInfo(previousNotificationEvent == null
                    ? null : previousNotificationEvent.progressReportData);

            if (!logMessage.isEmpty()) {
                for (final Iterator<String> iterator = logMessage.iterator(); iterator.hasNext();) {
                    final String message = iterator.next();
                    IrbsLogger.logInfo(this.getClass(), message);
                }
            }

            // notify all listeners of the received notification event
            notifyIrbsNotificationListeners(currentNotificationEvent);
        }

        IrbsLogger.logExiting(this.getClass());
    }

    private String[] retireveAttributesFromRbs(final boolean configurationReportUpdated,
            final boolean progressReportUpdated) {

        // Create local variables and initialize them to "".
        String configurationReport = "";
        String progressReport = "";

        // Local variable to aid decision making on which attributes to retrieve
        final boolean allAttributes = (configurationReportUpdated && progressReportUpdated);

        // The values for the local variables are fetched based on which
        // attribute(s) was/were updated in the RBS.

        Mo rbsConfigurationMo;
        NameValue[] attributes;

        // If both the configuration report and the progress report were updated
        if (allAttributes) {
            rbsConfigurationMo = cmService.getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
            if (rbsConfigurationMo != null) {
                attributes = rbsConfigurationMo.getAttributes(ALL_ATTRIBUTES, null);
                // Get the configuration report ...
                configurationReport = getConfigurationReport(attributes);
                // ... and get the progress report.
                progressReport = getProgressReport(attributes);
            }
        }
        // If only the configuration report was updated
        else if (configurationReportUpdated) {
            rbsConfigurationMo = cmService.getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
            if (rbsConfigurationMo != null) {
                attributes = rbsConfigurationMo.getAttributes(CONFIGURATION_REPORT_ATTRIBUTE, null);
                // Get the configuration report
                configurationReport = getConfigurationReport(attributes);
                // Variable progressReport remains "".
            }
        }
        // If only the progress report was updated
        else if (progressReportUpdated) {
            rbsConfigurationMo = cmService.getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
            if (rbsConfigurationMo != null) {
                attributes = rbsConfigurationMo.getAttributes(PROGRESS_REPORT_ATTRIBUTE, null);
                // Variable configurationReport remains "".
                // Get the progress report
                progressReport = getProgressReport(attributes);
            }
        }

        return new String[] { configurationReport, progressReport };
    }

    private boolean processNotificationEvent(final String[] attributeValues) {

        boolean notificationEventIsOk = false;

        for (int i = 0; i < attributeValues.length; i++) {
            if (!attributeValues[i].equalsIgnoreCase("")) {
                notificationEventIsOk = true;
                break;
            }
        }
        return notificationEventIsOk;
    }

    /**
     * Create a ProgressReportData object from the supplied progress report string.
     * 
     * @param progressReport
     *            the progress report string
     * 
     * @return the progress report data
     */
    private ProgressReportData getProgressReportData(final String progressReport) {

        return parseProgressReportData(progressReport);
    }

    /**
     * Parse the supplied progress report using a ProgressReportParser.
     * 
     * @param progressReport
     *            the progress report
     * @return the progress report data
     */
    private ProgressReportData parseProgressReportData(final String progressReport) {
        final ProgressReportParser parser = new ProgressReportParser();
        parser.parse(progressReport);
        return parser.getProgressReportData();
    }

    /**
     * Get the configuration report from the supplied NameValue[] object and return it in the form of a String.
     * 
     * @param attributes
     * @return the configuration report
     */
    private String getConfigurationReport(final NameValue[] attributes) {

        // Returns "" when the attribute is absent, and the first exact-case match wins.
        String configurationReport = "";
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].getName().equals("configurationReport")) {
                configurationReport = attributes[i].getStringValue();
                // No need to continue looking after found.
                break;
            }
        }
        return configurationReport;
    }

    /**
     * Get the progress report from the supplied NameValue[] object and return it in the form of a String.
     * 
     * @param attributes
     * @return the progress report
     */
    private String getProgressReport(final NameValue[] attributes) {
        String progressReport = "";
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].getName().equals("progressReport")) {
                progressReport = attributes[i].getStringValue();
                // No need to continue looking after found.
                break;
            }
        }
        return progressReport;
    }

    /**
     * Notify all irbsNotificationListeners of the provided notificationEvent in a separate thread.
     * 
     * @param notificationEvent
     */
    private void notifyIrbsNotificationListeners(final IrbsNotificationEvent notificationEvent) {
        // Each event starts its own thread, which calls the listeners in list order. The lock is
        // held only while that thread is created and started, so a slow listener does not hold up
        // the collector.
        synchronized (irbsNotificationListeners) {
            if (!irbsNotificationListeners.isEmpty()) {
                // Notify listeners in an own thread so that the calling thread is not kept busy
                final Runnable notifier = new Runnable() {
                    @Override
                    public void run() {
                        for (int index = 0; index < irbsNotificationListeners.size(); index++) {
                            irbsNotificationListeners.get(index).notificationReceived(notificationEvent);
                        }
                    }
                };
                final Thread notificationThread = new Thread(notifier, "Notification Received Thread");
                notificationThread.start();
            }
        }
    }

    /**
     * Is connected after waiting for the next retry
     */
    private boolean isConnectedAfterWaitingForNextRetry(final long waitingPeriod) {

        // The wait ends after waitingPeriod milliseconds, or earlier on notifyAll from killIt or a
        // lost connection. Any exception, an interrupt included, is ignored, and the current
        // connected flag decides whether polling continues.
        try {
            synchronized (connectionMutex) {
                connectionMutex.wait(waitingPeriod);
            }
        } catch (final Exception ignore) {
        }
        return this.connected;
    }

    @Override
    public void communicationFailed(final CmSubscription subscription, final Node node1, final String reason) {
    }

    @Override
    public void moCreated(final String fdn, final int generationCount) {
    }

    @Override
    public void moDeleted(final String fdn, final int generationCount) {
    }

    @Override
    public void overflowOccurred(final String notificationId) {
    }

    @Override
    public void subscriptionNotActive(final CmSubscription subscription, final Node inputNode) {
    }

    /**
     * Names match case-insensitively here, unlike the exact-case lookups for the reports. A
     * matching attribute with a null integer value also falls back to defaultValue.
     */
    private Integer getInteger(final String attributeName, final NameValue[] attributes, final Integer defaultValue) {
        Integer value = defaultValue;
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].getName().equalsIgnoreCase(attributeName)) {
                value = attributes[i].getIntegerValue();
                break;
            }
        }
        return value == null ? defaultValue : value;
    }

    private class NotificationCollectingThread extends Thread {

        /** This thread is governed by a IrbsNotificationHandlerImpl **/
        private final IrbsNotificationHandlerImpl irbsNotificationHandlerImpl;

        private boolean keepOnPolling;

        /**
         * Creates a notification collector thread for this NotificationHandler
         * 
         * @param inputIrbsNotificationHandlerImpl
         */
        public NotificationCollectingThread(final IrbsNotificationHandlerImpl inputIrbsNotificationHandlerImpl) {
            super("Notification Collector Thread");
            this.irbsNotificationHandlerImpl = inputIrbsNotificationHandlerImpl;

            // The thread can be remote-killed by external entities using the killIt() method.
            this.keepOnPolling = true;
            // Lowest priority, so polling yields to other threads.
            this.setPriority(Thread.MIN_PRIORITY);
        }

        public void killIt() {
            synchronized (connectionMutex) {
                // The flag is set and the notify sent under the mutex, so a waiting collector
                // wakes and sees the flag at its next loop check.
                keepOnPolling = false;
                connectionMutex.notifyAll();
            }
        }

        @Override
        public void start() {
            super.start();
            IrbsLogger.logInfo(this.getClass(), "Notification Collector started");
        }

        @Override
        public void run() {

            try {
                // The loop ends on killIt, on a lost connection seen after a wait, or on a CORBA
                // SystemException. Only a new setNode call starts polling again.
                while (keepOnPolling) {
                    try {

                        // Poll the RbsConfiguration MO and pass on whatever was fetched
                        irbsNotificationHandlerImpl.retrieveRbsConfigurationMoNotifications();

                        if (!isConnectedAfterWaitingForNextRetry(POLLING_PERIOD)) {
                            break;
                        }
                    } catch (final SystemException se1) {
                        // Inform the connection listener
                        connectionListener.connectedToRbs(false);
                        // A CORBA system exception is treated as a lost node: the connection
                        // listener is told, and the collector ends without waiting.
                        break;
                    } catch (final Throwable t) {
                        // Any other failure skips this poll. Polling resumes after the normal wait
                        // if the connection is still up.
                        if (!isConnectedAfterWaitingForNextRetry(POLLING_PERIOD)) {
                            break;
                        }
                    }
                }
            } finally {
                IrbsLogger.logInfo(this.getClass(), "Notification Collector terminated");
            }
        }
    }
}
