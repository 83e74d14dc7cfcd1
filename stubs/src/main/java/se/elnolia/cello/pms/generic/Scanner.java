// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): the application side of a performance monitoring, told of its
// state changes.
package se.elnolia.cello.pms.generic;

public interface Scanner {

    void setState(PerformanceMonitoringState state);
}
