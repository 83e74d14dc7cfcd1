/*
 * Carries the predefined scanner definition that PmStatXMLScannerParser builds from its XML file:
 * the measurement name, the observed MO types with their counters, the observed MO LDNs, the ROP
 * length and the starting state. Every field is final and set once by the constructor, and only
 * getters read it afterwards.
 */
package se.elnolia.lte.rbs.omf.pmstatistic;

import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;

/**
 * The definition of the predefined statistics scanner, as PmStatXMLScannerParser reads it.
 */
public class PmStatPredefinedScannerDef {

    private final String measurementName;
    private final ObservationClass[] observationClasses;
    /**
     * Empty when the XML file holds no observationObject element, which the parser's format reads
     * as every instance of the observed MO types.
     */
    private final String[] observationObjects;
    private final GranularityPeriod granularityPeriod;
    private final PerformanceMonitoringState state;

    /**
     * Both arrays are kept as given and the getters return the same references, so changing an
     * element afterwards changes this definition too.
     */
    public PmStatPredefinedScannerDef(final String measurementName, final ObservationClass[] observationClasses,
            final String[] observationObjects, final GranularityPeriod granularityPeriod,
            final PerformanceMonitoringState state) {
        this.measurementName = measurementName;
        this.observationClasses = observationClasses;
        this.observationObjects = observationObjects;
        this.granularityPeriod = granularityPeriod;
        this.state = state;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public ObservationClass[] getObservationClasses() {
        return observationClasses;
    }

    public String[] getObservationObjects() {
        return observationObjects;
    }

    public GranularityPeriod getGranularityPeriod() {
        return granularityPeriod;
    }

    public PerformanceMonitoringState getState() {
        return state;
    }

    /**
     * The length of a ROP.
     */
    public static class GranularityPeriod {

        private final int seconds;

        public GranularityPeriod(final int seconds) {
            this.seconds = seconds;
        }

        public int inSeconds() {
            return seconds;
        }
    }
}
