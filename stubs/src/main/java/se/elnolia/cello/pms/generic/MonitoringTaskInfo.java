// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): one performance monitoring known to PMS. A state change is passed
// on to the application's scanner.
package se.elnolia.cello.pms.generic;

public class MonitoringTaskInfo {

    private final int scannerId;
    private final String name;
    private final ObservationClass[] observationClasses;
    private final int granularityPeriod;
    private PerformanceMonitoringState state;
    private Scanner scanner;

    MonitoringTaskInfo(final int scannerId, final String name, final ObservationClass[] observationClasses,
            final int granularityPeriod, final PerformanceMonitoringState state) {
        this.scannerId = scannerId;
        this.name = name;
        this.observationClasses = observationClasses;
        this.granularityPeriod = granularityPeriod;
        this.state = state;
    }

    void setScanner(final Scanner scanner) {
        this.scanner = scanner;
    }

    public int getScannerId() {
        return scannerId;
    }

    public String getName() {
        return name;
    }

    public ObservationClass[] getObservationClasses() {
        return observationClasses;
    }

    public int getGranularityPeriod() {
        return granularityPeriod;
    }

    public PerformanceMonitoringState getState() {
        return state;
    }

    public void setState(final PerformanceMonitoringState state) {
        this.state = state;
        if (scanner != null) {
            scanner.setState(state);
        }
    }
}
