package se.elnolia.lte.rbs.omf.pmstatistic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.pms.generic.GranularityAndAttributeActivationException;
import se.elnolia.cello.pms.generic.GranularityPeriodNotSupportedException;
import se.elnolia.cello.pms.generic.InvalidGranularityPeriodException;
import se.elnolia.cello.pms.generic.InvalidObservationClassException;
import se.elnolia.cello.pms.generic.InvalidObservationObjectListException;
import se.elnolia.cello.pms.generic.MonitoringTaskInfo;
import se.elnolia.cello.pms.generic.NumberOfCountersExceededException;
import se.elnolia.cello.pms.generic.NumberOfMonitorsExceededException;
import se.elnolia.cello.pms.generic.OverloadException;
import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.ProcessingErrorException;
import se.elnolia.cello.support.debug.trace.LogHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.pmcommon.PmMisc;
import se.elnolia.lte.rbs.omf.pmcommon.PmTroubleShootingLog;
import se.elnolia.lte.rbs.omf.pmcommon.PmWrapperProviderI;
import se.elnolia.lte.rbs.omf.pmproxy.AbstractPmInSignal;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerReq;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmFetchScannerDataCfm;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmFetchScannerDataReq;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanCfm;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanReq;
import se.elnolia.lte.rbs.omf.pmproxy.PmNoClientConnectedException;
import se.elnolia.lte.rbs.omf.pmproxy.PmProxyI;
import se.elnolia.lte.rbs.omf.pmproxy.PmProxyListenerI;
import se.elnolia.lte.rbs.omf.pmproxy.PmUnsupportedSignalException;

/**
 * The PM Statistics scanners and the PMS are handled here. The scanners are kept in a map in this object. This
 * handles scan start/stop and incoming OmfPmScanCfm/OmfPmFetchScannerDataCfm. Also handles restored connection to PM.
 * <P>
 * Outgoing signals from PmStatHandler is sent to PmProxy and calls to PMS are to PmsPortal
 */
public class PmStatHandler implements PmProxyListenerI {

    /**
     * Class whose name is used for the logger and which is passed as the trace source to most
     * logging calls.
     */
    private static final Class THIS_CLASS = PmStatHandler.class;
    /**
     * The PM Statistics Log trace.
     */
    private static AbstractLogger logger = LoggingService.getLogger(PmStatHandler.THIS_CLASS.getName());

    /** Object used for locking synchronized blocks */
    private static final Object classLock = PmStatHandler.class;

    /**
     * Non-null only while a consumer thread may still work through the current scan; stopThread()
     * sets it to null, and the consumer checks this field to know when to give up.
     */
    protected volatile DataConsumer dataConsumer;

    /**
     * Set once by complete() and never cleared here.
     */
    private boolean completed = false;
    /**
     * isStartScanCalled indicates if this object's startScan() has been called before.
     */
    private boolean isStartScanCalled = false;

    /**
     * Scanners contains all scanners indexed by scannerId.
     */
    private final Map scanners;

    /**
     * Snapshot of the scanners taken when a scan starts.
     */
    private volatile Object[] scannersCopy;

    /**
     * Has a scan started?
     */
    private boolean scanStarted = false;

    /**
     * Timer for timing the duration of a scan
     */
    private PmStatScanTimer scanTimer;

    /**
     * For sending signals to the PM Server Controller
     */
    private final PmProxyI pmProxy;

    /**
     * The wrapper provider
     */
    private final PmWrapperProviderI pmWrapperProvider;

    /**
     * Signals to be registered in PmProxy
     */
    private final String[] signals = {
                                      ConnToServerReq.class.getSimpleName(),
                                      OmfPmScanCfm.class.getSimpleName(),
                                      OmfPmFetchScannerDataCfm.class.getSimpleName() };

    /**
     * Statistics trouble-shooting info
     */
    private final PmTroubleShootingLog pmStatHandlerTSLog;

    /**
     * Separate from pmStatHandlerTSLog and fed only through addPmROPTimerTSInfo(), so ROP timer
     * events can be read on their own.
     */
    private final PmTroubleShootingLog pmROPTimerTSLog;

    /**
     * @param pmProxy for sending signals (not null)
     * @param pmWrapperProvider the wrapper provider
     */
    public PmStatHandler(PmProxyI pmProxy, PmWrapperProviderI pmWrapperProvider) {
        this.pmProxy = pmProxy;

        this.pmWrapperProvider = pmWrapperProvider;

        /* Register at PmProxy for the signals we want. */
        this.pmProxy.register(this, this.signals);

        pmStatHandlerTSLog = new PmTroubleShootingLog();

        pmROPTimerTSLog = new PmTroubleShootingLog();

        // Keyed by Integer scanner id. Every get/put/remove is synchronized by the wrapper, and
        // iterations in this class walk a copy taken under the map's lock (scannerSnapshot).
        this.scanners = Collections.synchronizedMap(new HashMap());
    }

    public void addPmROPTimerTSInfo(String tsInfo) {
        // One newline is added per entry, so tracePmROPTimerTS() shows one event per line.
        pmROPTimerTSLog.addLog(new StringBuffer().append(tsInfo).append("\n").toString());
    }

    public String tracePmROPTimerTS() {
        return pmROPTimerTSLog.toString();
    }

    /**
     * Causes PmStatHandler to complete. Will release all held scanners.
     */
    public void complete() {
        logger.traceGeneral(THIS_CLASS, "Completing PmStatHandler");

        // Release all scanners that are held.
        logger.traceGeneral(THIS_CLASS, "Activating all scanners");

        // Releasing the held scanners and setting completed happen under one lock. The flag is set
        // even when the map is empty, so a start sequence with no scanners still counts as
        // completed.
        synchronized (classLock) {
            final Iterator iter = scannerSnapshot().iterator();
            PmStatScanner scanner;

            if (iter.hasNext()) {
                while (iter.hasNext()) {
                    scanner = (PmStatScanner) iter.next();

                    if (scanner.isHeld()) {
                        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getName())
                                .append(" is held, releaseing.").toString());
                        scanner.release();
                    } else {
                        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getName())
                                .append(" is not held.").toString());
                    }
                }
            } else {
                logger.traceDebug(THIS_CLASS, "There are no scanners to activate.");
            }

            // Add troubleshooting info
            this.pmStatHandlerTSLog.addLog("comp");

            this.completed = true;
        }
        logger.info(THIS_CLASS, "Start sequence for PM Application completed");
    }

    /**
     * @return the pmProxy
     */
    public PmProxyI getProxy() {
        return this.pmProxy;
    }

    public PmWrapperProviderI getWrapperProvider() {
        return this.pmWrapperProvider;
    }

    /**
     * Adds the scanner to the scanner map.
     * 
     * @param scanner the scanner to add
     */
    public void addScanner(final PmStatScanner scanner) {
        // Keyed by scanner id, so adding a second scanner with the same id replaces the first
        // without any trace.
        this.scanners.put(new Integer(scanner.getScannerId()), scanner);
        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getName())
                .append(" added to scanner list").toString());
    }

    /**
     * Removes given scanner from the scanner list.
     * 
     * @param scanner the scanner to remove
     */
    public void removeScanner(final PmStatScanner scanner) {
        // A null result means no scanner with this id was in the map. The debug line below is
        // written in either case.
        if (this.scanners.remove(new Integer(scanner.getScannerId())) == null) {
            logger.traceError(THIS_CLASS, new StringBuffer().append("Failed to remove scanner ")
                    .append(scanner.getTracePrefix()).toString());
        }

        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getTracePrefix())
                .append(" removed from scanner list").toString());
    }

    /**
     * Reactivates the scanners that are active. Stops any ongoing scan first.
     */
    private void reactivateScanners() {
        logger.traceGeneral(THIS_CLASS, "PM Controller restarted, reactivating scanners");

        // Make sure the scanners are not currently retrieving measured data
        if (this.scanStarted) {
            // Must run before stopScan(), which sets scanTimer to null; the other order would
            // throw a NullPointerException here.
            this.scanTimer.cancel();
            // Cancel any ongoing scanners data collection
            this.stopScan();
        }

        synchronized (classLock) {
            final Iterator iter = scannerSnapshot().iterator();
            PmStatScanner scanner;

            if (iter.hasNext()) {
                while (iter.hasNext()) {
                    scanner = (PmStatScanner) iter.next();

                    // Only active scanners are reactivated; suspended or inactive ones keep their
                    // state across the reconnect.
                    if (scanner.isActive()) {
                        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getName())
                                .append(" is active, reactivating").toString());
                        scanner.reactivate();
                    } else {
                        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getName())
                                .append(" is not active.").toString());
                    }
                }
            } else {
                logger.traceDebug(THIS_CLASS, "There are no scanners to reactivate.");
            }
        }

        // Add troubleshooting info
        this.pmStatHandlerTSLog.addLog("react");
    }

    /**
     * Starts a scan.
     * <P>
     * Takes a snapshot of the scanners, starts the scan timer and sends the scan request signal to PmProxy.
     */
    public void startScan() {
        if (!this.isStartScanCalled) {
            // Only the first call in the object's lifetime is written to the ROP timer
            // troubleshooting log.
            addPmROPTimerTSInfo("PmStatHandler startScan() first time");
            this.isStartScanCalled = true;
        }
        logger.traceGeneral(THIS_CLASS, "End of ROP reached, scan started");
        this.scanStarted = true;
        // The data consumer walks this array, not the live map, so scanners added after this point
        // are not collected in this ROP. Scanners removed since then are skipped when their id is
        // looked up.
        scannersCopy = this.scanners.values().toArray();
        // A fresh timer is created for every scan, and reactivateScanners() cancels it if the scan
        // is cut short.
        this.scanTimer = new PmStatScanTimer(this);

        // Send signal to start scanning in PM Controller.
        try {
            this.pmProxy.sendSignal(new OmfPmScanReq());
        } catch (PmNoClientConnectedException e) {
            // scanStarted stays true and no consumer is started, so per the log text, ending the
            // scan is left to the timer created above.
            logger.traceAbnormal(THIS_CLASS, "No client connected, scan will be gracefully ended by the ScanTimer");
        }
    }

    /**
     * Causes the end of a scan.
     * <P>
     * Stops the data consumer and pushes the measured data of all active scanners to PMS.
     */
    public void stopScan() {
        // No more measured data is collected
        synchronized (classLock) {
            // Cleared first so FetchScannerDataCfm signals arriving from now on are refused in
            // signalOmfPmFetchScannerDataCfm().
            this.scanStarted = false;
        }

        if (this.dataConsumer != null) {
            // This only sets dataConsumer to null and does not interrupt the thread. The consumer
            // notices at its next loop check, within about the one-second queue wait.
            this.dataConsumer.stopThread();
        }

        logger.traceGeneral(THIS_CLASS, "Scan stopped, start pushing meusured data to PMS");

        // Pushes every scanner that is active in the live map, including ones the consumer skipped
        // or never reached in this ROP.
        for (final PmStatScanner aScanner : scannerSnapshot()) {
            if (aScanner.isActive()) {
                aScanner.push();
            }
        }

        // Free not needed resources for scanners and timer
        this.scanTimer = null;

        // Nulled after stopThread() above; the consumer keeps its own reference to the array it
        // walks.
        this.scannersCopy = null;
    }

    public boolean isScanStarted() {
        return this.scanStarted;
    }

    /**
     * Resets all active scanners at mid ROP.
     */
    public void startMidRopReset() {
        logger.traceGeneral(THIS_CLASS, "Mid ROP, start reset of all scanners.");
        final long startTime = PmMisc.startTime();
        // Only active scanners are reset; suspended scanners keep their counters.
        for (final PmStatScanner aScanner : scannerSnapshot()) {
            if (aScanner.isActive()) {
                aScanner.reset();
            }
        }
        final long timeSpent = PmMisc.timeSpent(startTime);
        logger.traceGeneral(THIS_CLASS, new StringBuffer()
                .append("Mid ROP completed. Time spent on scanner reset: ").append(timeSpent).append(".").toString());
    }

    /**
     * Returns a copy of the scanners, taken while holding the map's own lock.
     */
    private Collection<PmStatScanner> scannerSnapshot() {
        synchronized (this.scanners) {
            return new ArrayList<PmStatScanner>(this.scanners.values());
        }
    }

    public void printScannersDebugInfo() {
        for (final PmStatScanner aScanner : scannerSnapshot()) {
            aScanner.printScannerDebugInfo();
        }
    }

    /**
     * Callback method from the proxy telling us that a signal has arrived.
     */
    @Override
    public void receiveSignal(AbstractPmInSignal signal) throws PmUnsupportedSignalException {

        if (signal instanceof OmfPmScanCfm) {
            signalOmfPmScanCfm();
        } else if (signal instanceof OmfPmFetchScannerDataCfm) {
            signalOmfPmFetchScannerDataCfm((OmfPmFetchScannerDataCfm) signal);
        } else if (signal instanceof ConnToServerReq) {
            this.signalConnToServerReq();
        } else {
            throw new PmUnsupportedSignalException();
        }
    }

    /**
     * Signal from PmProxy about ConnToServerRequest arrived. If the proxy has a client, then reactivate the scanners,
     * otherwise complete will be called.
     */
    private void signalConnToServerReq() {
        logger.traceEnter(THIS_CLASS, "signalConnToServerReq()");

        this.pmStatHandlerTSLog.addLog("CTSReq");

        // With a client, the scanners are reactivated. Without one, complete() runs, which
        // releases held scanners and marks the start sequence done.
        if (this.pmProxy.isClientConnected()) {
            logger.info(THIS_CLASS, "PM Controller is reconnecting. PmProxy has clients, reactivate scanners.");
            this.reactivateScanners();
        } else {
            logger.traceDebug(THIS_CLASS, "PmProxy does not have clients, run 'complete'.");
            this.complete();
        }
        logger.traceReturn(THIS_CLASS, "signalConnToServerReq()");
    }

    /**
     * Signal from PM Controller indicating wanted measured data (for all scanners), start collecting measured data.
     */
    private void signalOmfPmScanCfm() {
        // A ScanCfm outside a scan is only logged, so a late confirmation never starts a consumer.
        if (this.scanStarted) {
            logger.traceGeneral(THIS_CLASS, "Start collecting measured data");
            // Each confirmation starts a new consumer thread. The dataConsumer field is replaced,
            // so only the newest consumer receives queued signals.
            this.dataConsumer = new DataConsumer();
            this.dataConsumer.setPriority(Thread.NORM_PRIORITY);
            this.dataConsumer.start();
        } else {
            logger.traceAbnormal(THIS_CLASS, "PmController indicates collected data, but no scan started");
        }
    }

    /**
     * Signal from PM Controller with measured data for a scanner. The signal is queued for the data consumer.
     * 
     * @param cfm the received signal
     */
    private void signalOmfPmFetchScannerDataCfm(OmfPmFetchScannerDataCfm cfm) {
        if (this.isScanStarted()) {
            logger.traceDebug(THIS_CLASS, "Placing signal OmfPmFetchScannerDataCfm in queue");
            // The scan has started but no ScanCfm has started a consumer yet, so this signal is
            // dropped.
            if (this.dataConsumer == null) {
                logger
                        .traceError(THIS_CLASS,
                                "Received an OmfPmFetchScannerDataCfm signal with isScanStarted = true but dataConsumer thread not started!");
            } else {
                this.dataConsumer.enqueueSignal(cfm);
            }
        } else {
            logger.traceError(THIS_CLASS, "OmfPmFetchScannerDataCfm signal received, no scan in progress");
        }
    }

    /**
     * Find scanner with scannerId.
     * 
     * @param scannerId
     * 
     * @return the scanner, or null if not found
     */
    public PmStatScanner findScanner(final int scannerId) {
        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Looking for Scanner with id ").append(scannerId)
                .toString());
        PmStatScanner scanner = null;
        // The map is already synchronized. Locking classLock as well orders this lookup against
        // complete() and reactivateScanners(), which hold it while iterating.
        synchronized (classLock) {
            scanner = (PmStatScanner) this.scanners.get(new Integer(scannerId));
        }
        if (scanner == null) {
            return null;
        }
        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Scanner ").append(scanner.getName())
                .append(" found").toString());

        return scanner;
    }

    /**
     * Returns all scanners counters for a given MO.
     * 
     * @param moType the MO type
     * 
     * @return int[] counters
     */
    public int[] getActiveCounters(final String moType) {
        // One slot per scanner in the map at this moment. Inactive scanners keep their slot as
        // null, and the map's iteration order decides the order of the counters in the result.
        final Collection<PmStatScanner> current = scannerSnapshot();
        final int[][] countersPerScanner = new int[current.size()][];
        PmStatScanner scanner;
        int index = 0;

        for (final Iterator iter = current.iterator(); iter.hasNext();) {
            scanner = (PmStatScanner) iter.next();
            if (scanner.isActive()) {
                countersPerScanner[index] = scanner.getCounters(moType);
            } else {
                countersPerScanner[index] = null;
            }
            index++;
        }

        // Nulls add nothing. For example, slots of length 4, null and 2 give a total of 6.
        int total = 0;
        for (int i = 0; i < countersPerScanner.length; i++) {
            if (countersPerScanner[i] != null) {
                total += countersPerScanner[i].length;
            }
        }
        return moveCountersToArray(countersPerScanner, total);

    }

    /**
     * Concatenates the non-null arrays in slot order. With lengths 4, null and 2, the first array
     * fills indexes 0..3 and the last fills 4..5, with nothing written for the null slot.
     */
    private int[] moveCountersToArray(int[][] countersPerScanner, int total) {
        int noOfCountersAdded = 0;
        final int[] allCounters = new int[total];
        for (int i = 0; i < countersPerScanner.length; i++) {
            if (countersPerScanner[i] != null) {
                for (int j = 0; j < countersPerScanner[i].length; j++) {
                    allCounters[noOfCountersAdded + j] = countersPerScanner[i][j];
                }

                noOfCountersAdded += countersPerScanner[i].length;
            }
        }

        return allCounters;
    }

    /**
     * 
     * @return true if the start sequence is completed
     */
    public boolean isCompleted() {
        return this.completed;
    }

    /**
     * Register counter types and factory.
     */
    public void registerCounterTypes() {
        logger.traceGeneral(THIS_CLASS, "Register counter types and scanner factory to PMS");

        final int noOfMoTypes = CounterHelper.getNoOfMoTypes();

        final PmStatScannerFactory instance = PmStatScannerFactory.getInstance();
        // The factory gets this handler before any registration call below passes the factory to
        // PMS.
        instance.setPmStatHandler(this);

        for (int i = 0; i < noOfMoTypes; i++) {
            final String moType = CounterHelper.getMoType(i);
            if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Register counters for MO type ").append(
                        CounterHelper.getCountersString(moType)).toString());
            }

            // Registers the counters, element count and factory for each MO type, once per index
            // from 0 to getNoOfMoTypes() - 1.
            PmsPortalImpl.getPortal().registerCounterTypes(moType, CounterHelper.getCounters(moType),
                    CounterHelper.getNoOfElements(moType), instance);
        }
    }

    /**
     * Check if scanner is already present in PMS. A suspended scanner that is found is activated.
     * 
     * @param measurementName the name of the predefined scanner
     * 
     * @return true if scanner already exists in PMS, false otherwise.
     */
    public boolean isScannerCreated(final String measurementName) {
        boolean created = false;

        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Looking for predefined scanner ").append(
                measurementName).append(" in PMS").toString());
        MonitoringTaskInfo[] monitoringList = null;
        monitoringList = PmsPortalImpl.getPortal().listPerformanceMonitorings();
        // A null list and an empty list are both treated as not found.
        if ((monitoringList == null) || (monitoringList.length == 0)) {
            logger.traceDebug(THIS_CLASS, "Predefined scanner not found");
        } else {
            for (int i = 0; i < monitoringList.length; i++) {
                // Null entries are skipped, and only the first entry with a matching name is
                // considered because of the break below.
                if ((monitoringList[i] != null) && measurementName.equals(monitoringList[i].getName())) {
                    logger.traceDebug(THIS_CLASS, new StringBuffer().append("Predefined  scanner ").append(
                            measurementName).append(" found").toString());

                    // Assure the scanner is active
                    if (monitoringList[i].getState() == PerformanceMonitoringState.SUSPENDED) {
                        // This method changes state as well as checking it: a matching suspended
                        // monitoring is switched to ACTIVE.
                        monitoringList[i].setState(PerformanceMonitoringState.ACTIVE);
                        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Predefined scanner ").append(
                                measurementName).append(" activated").toString());
                    }

                    created = true;

                    break;
                }
            }
        }

        return created;
    }

    /**
     * Checks if scanner already exists in PMS.
     * <P>
     * If not then then read the default values for scanner (XML file) and create performance monitoring for the default
     * scanner.
     */
    public void createPerformanceMonitoring() {
        final PmStatPredefinedScannerDef definition = new PmStatXMLScannerParser().createPredefinedScanner();
        if (definition == null) {
            logger.traceError(THIS_CLASS, "Failed to create predefined scanner, no definition found.");
            return;
        }

        // Checked before isScannerCreated(), so a definition with an unknown MO type never makes a
        // suspended PMS monitoring active.
        if (CounterHelper.isMoTypeUnknown(definition.getObservationClasses())) {
            logger
                    .traceError(THIS_CLASS,
                            "Creation of performance monitoring for predefined scanner ignored, unsupported MO type exists.");
        } else if (isScannerCreated(definition.getMeasurementName())) {
            logger
                    .traceGeneral(THIS_CLASS,
                            "Creation of performance monitoring for predefined scanner ignored, scanner already exists in PMS");
        } else {
            logger.traceGeneral(THIS_CLASS, "Creating performance monitoring for predefined statistics scanner");
            callToPerformanceMonitoring(definition);
        }

    }

    /**
     * This function is calling the PortalImpl.createPerformanceMonitoring function according to parameter in
     * definition. Log error if any exception is thrown.
     * 
     * @param definition to create a scanner according to.
     */
    private void callToPerformanceMonitoring(final PmStatPredefinedScannerDef definition) {
        // Every listed PMS failure is only logged and nothing is rethrown, so the caller cannot
        // tell whether the predefined scanner was created.
        try {
            PmsPortalImpl.getPortal().createPerformanceMonitoring(definition.getObservationClasses(),
                    definition.getObservationObjects(), definition.getGranularityPeriod().inSeconds(),
                    definition.getMeasurementName(), definition.getState());
        } catch (final InvalidObservationClassException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final InvalidObservationObjectListException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final InvalidGranularityPeriodException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final NumberOfCountersExceededException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final NumberOfMonitorsExceededException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final OverloadException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final GranularityPeriodNotSupportedException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final GranularityAndAttributeActivationException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final ParameterNotAcceptedException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        } catch (final ProcessingErrorException e) {
            logger.traceError(this.getClass(), "Failed to create predefined scanner.", e);
        }
    }

    /**
     * Print important variables to trace
     * 
     * @param useInfoLevel if special info level should be used
     */
    public void printTroubleShootingInfo(final boolean useInfoLevel) {
        final String msg = new StringBuffer().append("PmStatHandler troubleshooting data: ").append(
                this.pmStatHandlerTSLog.toString()).append(", completed: ").append(this.isCompleted()).toString();

        if (useInfoLevel) {
            logger.info(THIS_CLASS, msg);
        } else {
            logger.traceDebug(THIS_CLASS, msg);
        }
    }

    /**
     * Private inner class for PmStatHandler used for handling scanner data concurrently with the execution of the main
     * thread.
     */
    private class DataConsumer extends Thread {

        private final List signalQueue;

        protected DataConsumer() {
            // Named so the thread can be recognised in thread dumps and traces.
            super("PmStatHandler-DataConsumer");
            this.signalQueue = Collections.synchronizedList(new ArrayList());
        }

        @Override
        public void run() {
            try {
                // The array is read once, so stopScan() nulling the field cannot break the loop.
                final Object[] copy = PmStatHandler.this.scannersCopy;
                for (int i = 0; (PmStatHandler.this.dataConsumer != null) && (copy != null) && (i < copy.length); i++) {

                    // Since this is a new scanner we have to initialize these variables.
                    if (!this.signalQueue.isEmpty()) {
                        logger.traceError(THIS_CLASS,
                                "Unexpected signal remains in queue after EndOfData from the previous scanner!");
                        this.signalQueue.clear();
                    }
                    // Reset for each scanner; only a signal taken from the queue can set it to
                    // true.
                    boolean isEndOfData = false;

                    final PmStatScanner aScanner = (PmStatScanner) copy[i];

                    // Check is scanner should be skipped
                    if (!this.isFetchNextScannerData(aScanner, isEndOfData)) {
                        this.sendSignalForNextScannerData(aScanner);

                        // Check data until it is ready
                        while (!this.isFetchNextScannerData(aScanner, isEndOfData)
                                && (PmStatHandler.this.dataConsumer != null)) {
                            isEndOfData = this.callHandleScannerData(isEndOfData);
                        }
                    }
                }
            } catch (final Exception e) {
                final String text = "Caught an exception during the handling of a OmfPmFetchScannerDataCfm signal. The remaining scanners will not be handled for this ROP period.";
                final String errorMsg = ExceptionHelper.appendReason(text, e);
                logger.traceError(THIS_CLASS, new StringBuffer().append(errorMsg).append("\nStacktrace: ").append(
                        ExceptionHelper.convertToString(e)).toString());
            }
        }

        /**
         * Returns the incoming flag unchanged when the queue was empty and the call only waited.
         */
        private boolean callHandleScannerData(boolean isEndOfData) throws InterruptedException {
            boolean theEndOfData = isEndOfData;
            if (this.signalQueue.isEmpty()) {
                // There is no signal in the queue. So wait a second and when
                // woken up try again
                synchronized (this.signalQueue) {
                    // Bounded wait, so the caller re-checks the stop flag and the scanner state at
                    // least about once a second even if no signal arrives. enqueueSignal() wakes
                    // it earlier.
                    this.signalQueue.wait(1000);
                }
            } else {
                final OmfPmFetchScannerDataCfm fetchScannerDataSignal = (OmfPmFetchScannerDataCfm) this.signalQueue
                        .remove(0);
                final int fetchScannerDataSignalScannerId = fetchScannerDataSignal.getScannerId();
                final PmStatScanner aFoundScanner = PmStatHandler.this.findScanner(fetchScannerDataSignalScannerId);
                // Taken from whichever signal was dequeued, even if its scanner id differs from
                // the scanner being collected, and even if its data is dropped below.
                theEndOfData = fetchScannerDataSignal.isEndOfData();
                // Data for an unknown or suspended scanner is discarded, but its end-of-data flag
                // still counts.
                if (aFoundScanner == null || (aFoundScanner.isSuspended())) {
                    logger
                            .traceError(THIS_CLASS,
                                    "Received a signal for scanner with ID: "
                                            + fetchScannerDataSignalScannerId
                                            + " but it is either null or suspended! Not handling it's data!");
                } else {
                    aFoundScanner.handleScannerData(fetchScannerDataSignal);
                }
            }
            return theEndOfData;
        }

        private void sendSignalForNextScannerData(final PmStatScanner aScanner) {
            try {
                logger.traceGeneral(THIS_CLASS, new StringBuffer().append("Request measured data for scanner ").append(
                        aScanner.getTracePrefix()).toString());
                PmStatHandler.this.pmProxy.sendSignal(new OmfPmFetchScannerDataReq(aScanner.getScannerId()));
            } catch (final PmNoClientConnectedException e) {
                logger.traceError(THIS_CLASS, new StringBuffer().append("Failed to request measured data for scanner ")
                        .append(aScanner.getTracePrefix()).append(" No client connected").toString());
            }
        }

        /**
         * Returns true if the data collection for the given scanner is done or the scanner should be skipped, so that
         * the next scanner can be handled.
         * 
         * @param isEndOfData
         * 
         * @return boolean
         */
        private boolean isFetchNextScannerData(final PmStatScanner aScanner, boolean isEndOfData) {
            boolean fetchNextScannerData = false;
            final int currentScannerId = aScanner.getScannerId();
            // Looks the id up in the live map rather than trusting the snapshot object, so
            // scanners removed after startScan() are skipped.
            final PmStatScanner currentScanner = PmStatHandler.this.findScanner(currentScannerId);

            // End of data wins over every other check and moves on to the next scanner.
            if (isEndOfData) {
                logger.traceDebug(THIS_CLASS, "End of data received");
                fetchNextScannerData = true;
            } else if (currentScanner == null) {
                logger.traceAbnormal(PmStatHandler.class,
                        "Data Consumer thread has signal for scanner " + currentScannerId
                                + " but there is no scanner with that id. Proceeding with next scanner.");
                fetchNextScannerData = true;
            } else if (currentScanner.isSuspended()) {
                logger.traceDebug(THIS_CLASS, "Scanner with id: " + currentScannerId
                        + " is suspended. Sending request for next scanner...");
                fetchNextScannerData = true;
            } else if (!PmStatHandler.this.scanners.containsValue(currentScanner)) {
                logger.traceDebug(THIS_CLASS, "Scanner with id: " + currentScannerId
                        + " doesn't contain any value! Sending request for next scanner...");
                fetchNextScannerData = true;
            }

            logger.traceDebug(THIS_CLASS, new StringBuffer().append(
                    "Checking for next scanner complete. fetchNextScanner = ").append(fetchNextScannerData).toString());
            return fetchNextScannerData;
        }

        public void enqueueSignal(final OmfPmFetchScannerDataCfm signal) {
            synchronized (this.signalQueue) {
                // add and notifyAll happen under the queue's monitor, which wait() in
                // callHandleScannerData() requires.
                this.signalQueue.add(signal);
                this.signalQueue.notifyAll();
            }
        }

        public void stopThread() {

            // We don't need to care for the rest of the scanners.
            PmStatHandler.this.dataConsumer = null;
        }
    }
}
