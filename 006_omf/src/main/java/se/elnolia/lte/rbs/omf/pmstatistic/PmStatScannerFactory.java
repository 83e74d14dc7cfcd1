/*
 * Hands PMS one shared factory whose createScanner builds a PmStatScanner for each new performance
 * monitoring and registers it with the PmStatHandler set beforehand, so that handler sees every
 * scanner built here.
 */
package se.elnolia.lte.rbs.omf.pmstatistic;

import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.Scanner;
import se.elnolia.cello.pms.generic.ScannerFactory;

/**
 * Registered with PMS for every counter type: makes the PmStatScanner of each performance
 * monitoring PMS creates and adds it to PmStatHandler.
 */
public class PmStatScannerFactory implements ScannerFactory {

    private static final PmStatScannerFactory INSTANCE = new PmStatScannerFactory();

    /**
     * Must be set through setPmStatHandler before PMS calls createScanner, because the
     * PmStatScanner constructor calls isCompleted on it and fails on null.
     */
    private PmStatHandler pmStatHandler;

    public static PmStatScannerFactory getInstance() {
        return INSTANCE;
    }

    public void setPmStatHandler(final PmStatHandler pmStatHandler) {
        this.pmStatHandler = pmStatHandler;
    }

    public Scanner createScanner(final int scannerId, final String name, final ObservationClass[] observationClasses,
            final String[] observationObjects, final int granularityPeriod, final PerformanceMonitoringState state) {
        final PmStatScanner scanner = new PmStatScanner(scannerId, name, observationClasses, state, pmStatHandler);
        pmStatHandler.addScanner(scanner);
        return scanner;
    }
}
