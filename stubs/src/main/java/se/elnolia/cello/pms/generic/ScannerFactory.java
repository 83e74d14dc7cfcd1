// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): registered by an application with its counter types; PMS asks it
// for the application side of each performance monitoring it creates on those types.
package se.elnolia.cello.pms.generic;

public interface ScannerFactory {

    Scanner createScanner(int scannerId, String name, ObservationClass[] observationClasses, String[] observationObjects,
            int granularityPeriod, PerformanceMonitoringState state);
}
