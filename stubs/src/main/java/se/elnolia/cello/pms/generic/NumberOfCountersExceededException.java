// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): a refusal of createPerformanceMonitoring.
package se.elnolia.cello.pms.generic;

public class NumberOfCountersExceededException extends Exception {

    public NumberOfCountersExceededException(final String message) {
        super(message);
    }
}
