// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): the state of a performance monitoring (scanner).
package se.elnolia.cello.pms.generic;

public enum PerformanceMonitoringState {
    ACTIVE, SUSPENDED
}
