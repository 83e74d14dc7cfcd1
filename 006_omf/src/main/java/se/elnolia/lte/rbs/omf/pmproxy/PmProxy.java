package se.elnolia.lte.rbs.omf.pmproxy;

import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.support.sigutil.OseNameServer;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.pmcommon.PmTroubleShootingLog;

/**
 * Only the signal names given keys in the constructor can have listeners. A listener added by
 * register() stays for the life of the proxy.
 */
public class PmProxy implements PmProxyI {
    /**
     * This class handles signal communication with OMF PM Application module.
     * When the application is started it will register the service
     * "OMF_PM_APPLICATION_SERVICE_NAME". A client connects to it by sending a
     * signal of type ConnToServerReq. PmProxy stores received
     * ConnToServerReq.sender in private variable "client" and uses it when
     * sending signals back to the client.
     * 
     * Received signals are distributed to all listeners registered for the
     * signal.
     * 
     */

    // ----------------------------------------------------------------------------------
    // Private constants
    // ----------------------------------------------------------------------------------
    private static final Class THIS_CLASS = PmProxy.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String PM_SERVICE_NAME = "OMF_PM_APPLICATION_SERVICE_NAME";

    /**
     * Set to true only by the worker thread, once every signal class is registered.
     */
    private boolean serviceStarted;

    /**
     * Null until the first ConnToServerReq arrives. Each later ConnToServerReq replaces it with
     * the newest sender.
     */
    private OseProcess client = null;
    /**
     * Becomes true on the first ConnToServerReq and is never reset. A later client replacing the
     * first one does not change it.
     */
    private boolean clientConnected = false;
    private final Map listeners;
    private final PmTroubleShootingLog proxyTSLog;

    public PmProxy() {
        logger.traceGeneral(THIS_CLASS, "Creating PmProxy class");

        serviceStarted = false;

        // Setup and register possible listeners.
        listeners = new HashMap();
        // Every signal class added to the SignalRegistry in run() needs a key here. Without one,
        // distributeReceivedSignal gets a null list and throws NullPointerException. The worker
        // loop catches it, and the signal reaches no listener.
        listeners.put("ConnToServerReq", new ArrayList());
        listeners.put("OmfPmScanCfm", new ArrayList());
        listeners.put("OmfPmFetchScannerDataCfm", new ArrayList());
        listeners.put("OmfPmCollectInstantCountersCfm", new ArrayList());
        listeners.put("OmfPmCollectInstantCountersRej", new ArrayList());
        listeners.put("OmfPmFetchInstantCountersAppCfm", new ArrayList());
        listeners.put("OmfPmActivateUeTraceScannerInd", new ArrayList());
        listeners.put("OmfPmDeactivateUeTraceScannerInd", new ArrayList());

        proxyTSLog = new PmTroubleShootingLog();
    }

    /**
     * Get the stack trace string of an Exception. Useful for displaying the
     * stack trace using one single log.
     * 
     * @param e
     * @return the stack trace as a string
     */
    public String printException(Exception e) {
        StringWriter str = new StringWriter();
        e.printStackTrace(new PrintWriter(str));
        return str.toString();
    }

    /***********************************************************************************
     * Method publishing (registrating) PM Application as service, starts the
     * SignalWorker thread that will wait for signals coming to the application
     **********************************************************************************/
    public void start() {
        // The worker is not kept. Each call to start() launches a separate receiving thread.
        new SignalWorker();
        logger.traceGeneral(THIS_CLASS, "PmProxy started");
    }

    /***********************************************************************************
     * Register a listener interested in listening at specific signals;
     * 
     * @param listener
     *            the listener to register
     * @param signals
     *            names of the signals to listen at
     **********************************************************************************/
    public void register(PmProxyListenerI listener, String[] signals) {
        for (int i = 0; i < signals.length; i++) {
            // An unknown signal name is logged and skipped without an exception. Registering the
            // same listener twice adds it twice, so it receives each signal twice.
            ArrayList signalListeners = (ArrayList) listeners.get(signals[i]);
            if (signalListeners == null) {
                logger.traceError(THIS_CLASS, new StringBuffer().append(listener.getClass().getName())
                        .append(" tries to register for the unsuported signal ").append(signals[i])
                        .toString());
            } else {
                logger.traceDebug(THIS_CLASS, new StringBuffer().append(listener.getClass().getName())
                        .append(" register as listener for signal ").append(signals[i]).toString());
                signalListeners.add(listener);
            }
        }
    }

    /***********************************************************************************
     * Send a signal to client
     * 
     * @param sig
     *            The signal to send to the client
     **********************************************************************************/
    public void sendSignal(Signal sig) throws PmNoClientConnectedException {
        // Signals always go to the most recent ConnToServerReq sender.
        if (client == null) {
            throw new PmNoClientConnectedException(new StringBuffer()
                    .append("No client connected to PM Application. Failed to send signal [")
                    .append(sig.getClass().getName()).append("]").toString());
        }

        SignalHelper.send(client, sig);
    }

    /***********************************************************************************
     * Method for distributing received signals. A ConnToServerReq is confirmed
     * to the client first; every signal is then distributed to all listeners
     * registered for it.
     * 
     * @param aSig the signal to distribute
     **********************************************************************************/
    protected void distributeReceivedSignal(AbstractPmInSignal aSig) {
        if (serviceStarted) {
            // If ConnToServerReq send a confirmation to client
            if (aSig instanceof ConnToServerReq) {
                // The client is stored before the confirmation is sent, so sendSignal throws here
                // only if the request had no sender.
                proxyTSLog.addLog("CTSCReq");
                // Store the client
                client = aSig.getSender();

                try {
                    // The confirmation goes out before any listener sees the ConnToServerReq.
                    sendSignal(new ConnToServerCfm());
                    proxyTSLog.addLog("CTSCfm");
                    logger.traceGeneral(THIS_CLASS, "PM Application published as service to PmController");
                } catch (PmNoClientConnectedException e) {
                    logger.traceError(THIS_CLASS, e.getMessage());
                    proxyTSLog.addLog("PE1");
                }
            }

            // A signal name without a key gives null here, and the loop then throws
            // NullPointerException.
            ArrayList signalListeners = (ArrayList) listeners.get(aSig.signalName);
            PmProxyListenerI listener;
            for (int i = 0; i < signalListeners.size(); i++) {
                listener = (PmProxyListenerI) signalListeners.get(i);
                try {
                    // A PmUnsupportedSignalException from one listener is logged and the remaining
                    // listeners still run. Any other exception leaves this method, so the
                    // remaining listeners are skipped.
                    listener.receiveSignal(aSig);
                } catch (PmUnsupportedSignalException e) {
                    logger.traceError(THIS_CLASS, new StringBuffer().append("Trying to distribute signal ")
                            .append(aSig.signalName).append(" to ").append(listener.getClass().getName())
                            .toString());
                }
            }
            // This runs after the listeners. On the first ConnToServerReq, listeners therefore
            // still see isClientConnected() return false.
            checkIfClientConnected(aSig);
        } else {
            logger.traceError(THIS_CLASS, new StringBuffer()
                    .append("Received signal before service started: ").append(aSig.signalName).toString());
            proxyTSLog.addLog("PE2");
        }
    }

    private void checkIfClientConnected(AbstractPmInSignal signal) {
        if (!clientConnected && (signal instanceof ConnToServerReq)) {
            clientConnected = true;
        }
    }

    /**
     * @return true once a client has connected by sending ConnToServerReq.
     */
    public boolean isClientConnected() {
        return clientConnected;
    }

    public String toString() {
        StringBuffer result = new StringBuffer(100);
        result.append("Service is ");
        if (serviceStarted) {
            result.append("started");
        } else {
            result.append("not started");
        }

        result.append(", Client is ");
        // Connection state here comes from client being non-null, not from clientConnected.
        if (client == null) {
            result.append("not connected.");
        } else {
            result.append("connected.");
        }
        return result.toString();
    }

    public void printTroubleShootingInfo(boolean overRide) {
        String logString = new StringBuffer().append("Troubleshooting data: ").append(proxyTSLog.toString())
                .append(", isConnected: ").append(isClientConnected()).toString();
        if (client == null) {
            logString = new StringBuffer().append(logString).append(", client: null").toString();
        } else {
            logString = new StringBuffer().append(logString).append(", client not null").toString();
        }

        // overRide raises the output from debug to info level.
        if (overRide) {
            logger.info(THIS_CLASS, logString);
        } else {
            logger.traceDebug(THIS_CLASS, logString);
        }

    }

    /**
     * Inner class used to receive incoming signals and distribute them to the
     * listeners.
     * 
     */
    public class SignalWorker implements Runnable {
        // Registry of the signals this worker receives
        private transient SignalRegistry sigReg;
        private final transient Thread worker;

        public SignalWorker() {
            logger.traceGeneral(THIS_CLASS, "Starting SignalWorker");
            worker = new Thread(this, "PmProxy-SignalWorker");
            worker.start();
        }

        /**
         * Thread Loop
         */
        public void run() {
            // The registry is built on the worker thread, which is also the thread that calls
            // receive.
            sigReg = new SignalRegistry();

            logger.traceGeneral(THIS_CLASS, "Register ose signal ConnToServerReq: SignalNo = 23232512");
            sigReg.add(ConnToServerReq.class);
            logger.traceGeneral(THIS_CLASS, "Register ose signal OmfPmFetchScannerDataCfm: SignalNo = 23232521");
            sigReg.add(OmfPmFetchScannerDataCfm.class);
            logger.traceGeneral(THIS_CLASS, "Register ose signal OmfPmScanCountersCfm: SignalNo = 23232519");
            sigReg.add(OmfPmScanCfm.class);
            logger.traceGeneral(THIS_CLASS,
                    "Register ose signal OmfPmCollectInstantCountersCfm: SignalNo = 23232526");
            sigReg.add(OmfPmCollectInstantCountersCfm.class);
            logger.traceGeneral(THIS_CLASS,
                    "Register ose signal OmfPmCollectInstantCountersRej: SignalNo = 23232527");
            sigReg.add(OmfPmCollectInstantCountersRej.class);
            logger.traceGeneral(THIS_CLASS,
                    "Register ose signal OmfPmFetchInstantCountersAppCfm: SignalNo = 23232528");
            sigReg.add(OmfPmFetchInstantCountersAppCfm.class);
            logger.traceGeneral(THIS_CLASS,
                    "Register ose signal OmfPmActivateUeTraceScannerInd: SignalNo = 23232530");
            sigReg.add(OmfPmActivateUeTraceScannerInd.class);
            logger.traceGeneral(THIS_CLASS,
                    "Register ose signal OmfPmDeactivateUeTraceScannerInd: SignalNo = 23232531");
            sigReg.add(OmfPmDeactivateUeTraceScannerInd.class);

            // Flag that service has started
            serviceStarted = true;

            // The service is published only after every signal class is registered and
            // serviceStarted is set. A client that finds the service therefore cannot have its
            // ConnToServerReq dropped as arriving too early.
            logger.traceGeneral(THIS_CLASS, "Register " + PM_SERVICE_NAME + " in name service.");
            logger.info(THIS_CLASS, "RST TP-02 [OmfPmApplicationSwU] - service " + PM_SERVICE_NAME + " available");
            proxyTSLog.addLog("adds");
            OseNameServer.addService(PM_SERVICE_NAME);

            AbstractPmInSignal sig;
            while (true) {
                try {
                    // receive blocks until a registered signal arrives. A signal that is not an
                    // AbstractPmInSignal fails the cast and ends up in the catch below.
                    sig = (AbstractPmInSignal) ThisProcess.receive(sigReg);
                    if (sig != null) {
                        distributeReceivedSignal(sig);
                    }
                } catch (Exception e) {
                    logger.traceError(THIS_CLASS, "Unhandled error", e);
                    proxyTSLog.addLog(new StringBuffer().append("PE0: ").append(printException(e))
                            .append(e.getMessage()).toString());
                }
            }
        }
    }
}
