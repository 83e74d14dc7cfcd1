package se.elnolia.lte.rbs.omf.pmstatistic;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.Scanner;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmFetchScannerDataCfm;

/**
 * The application side of one PMS performance monitoring: the observed MOs and their measured
 * values. A scanner created before PmStatHandler has completed its start is held until
 * complete() releases it. Measured data from the PM controller is stored per ROP and pushed to PMS
 * at the end of the scan; a ROP without data is pushed suspect marked.
 */
public class PmStatScanner implements Scanner {

    private static final Class THIS_CLASS = PmStatScanner.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final int scannerId;
    private final String name;
    private final ObservationClass[] observationClasses;
    private final PmStatObservedMoStorage observedMoStorage;
    private PerformanceMonitoringState state;
    private boolean held;
    /** Set when measured data arrived in the current ROP. */
    private boolean dataReceived = false;

    public PmStatScanner(final int scannerId, final String name, final ObservationClass[] observationClasses,
            final PerformanceMonitoringState state, final PmStatHandler pmStatHandler) {
        this.scannerId = scannerId;
        this.name = name;
        this.observationClasses = observationClasses;
        this.state = state;
        this.held = !pmStatHandler.isCompleted();
        this.observedMoStorage = new PmStatObservedMoStorage(observationClasses, pmStatHandler.getWrapperProvider());
    }

    public int getScannerId() {
        return scannerId;
    }

    public String getName() {
        return name;
    }

    public String getTracePrefix() {
        return new StringBuffer().append('[').append(scannerId).append(':').append(name).append(']').toString();
    }

    /**
     * @return the ids of the counter values this scanner observes on the MO type (every value of a PDF)
     */
    public int[] getCounters(final String moType) {
        final List ids = new ArrayList();
        for (int i = 0; i < observationClasses.length; i++) {
            if (observationClasses[i].object_class_name.equals(moType)) {
                final String[] counters = observationClasses[i].class_attribute_list;
                for (int j = 0; j < counters.length; j++) {
                    try {
                        final int counterId = CounterHelper.getCounterId(moType, counters[j]);
                        final int noOfValues = Math.max(1, CounterHelper.getNoOfValues(counterId));
                        for (int k = 0; k < noOfValues; k++) {
                            ids.add(new Integer(counterId + k));
                        }
                    } catch (final CounterHelperException e) {
                        logger.traceError(THIS_CLASS, getTracePrefix() + " " + e.getMessage());
                    }
                }
            }
        }
        final int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ((Integer) ids.get(i)).intValue();
        }
        return result;
    }

    public synchronized boolean isActive() {
        return !held && state == PerformanceMonitoringState.ACTIVE;
    }

    public synchronized boolean isHeld() {
        return held;
    }

    public synchronized boolean isSuspended() {
        return state == PerformanceMonitoringState.SUSPENDED;
    }

    /** State change from PMS. */
    public synchronized void setState(final PerformanceMonitoringState state) {
        logger.traceGeneral(THIS_CLASS, getTracePrefix() + " state " + state);
        this.state = state;
    }

    public synchronized void release() {
        held = false;
    }

    /**
     * The PM controller has connected again and counts from zero: the observed MOs are refreshed
     * and the values reset, as at mid ROP.
     */
    public void reactivate() {
        logger.traceGeneral(THIS_CLASS, getTracePrefix() + " reactivated");
        reset();
    }

    /** Mid ROP: refresh of the observed MOs and reset of the measured values. */
    public synchronized void reset() {
        observedMoStorage.reset();
    }

    /**
     * End of scan: the measured data of the ROP, checked and completed with the gauges computed
     * from MO attributes, is handed to PMS.
     */
    public synchronized void push() {
        if (dataReceived) {
            observedMoStorage.validateMeasuredData();
        } else {
            logger.traceAbnormal(THIS_CLASS, getTracePrefix() + " no measured data in this ROP, values suspect marked");
            observedMoStorage.setSuspectFlag();
        }
        observedMoStorage.completeGaugeCollection();
        PmsPortalImpl.getPortal().pushMeasuredData(scannerId, observedMoStorage.getMeasuredData());
        dataReceived = false;
    }

    /**
     * Stores the measured values of one OmfPmFetchScannerDataCfm.
     */
    public synchronized void handleScannerData(final OmfPmFetchScannerDataCfm cfm) {
        for (int i = 0; i < cfm.getNoOfValues(); i++) {
            try {
                observedMoStorage.setMeasuredData(cfm.getCounterId(i), cfm.getFroId(i), cfm.getValue(i), cfm.isSuspect(i));
            } catch (final PmStatCounterValueException e) {
                if (e.isCounterNotObserved()) {
                    logger.traceDebug(THIS_CLASS, getTracePrefix() + " " + e.getMessage());
                } else {
                    logger.traceError(THIS_CLASS, getTracePrefix() + " " + e.getMessage());
                }
            }
        }
        dataReceived = true;
    }

    public void printScannerDebugInfo() {
        logger.traceDebug(THIS_CLASS, getTracePrefix() + " state " + state + ", held " + held + ", " + observedMoStorage);
    }
}
