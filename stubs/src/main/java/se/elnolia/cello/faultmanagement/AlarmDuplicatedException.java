// Stand-in for the platform alarm service's refusal of an alarm that is already raised
// (se.elnolia.cello.faultmanagement.AlarmDuplicatedException).
package se.elnolia.cello.faultmanagement;

public class AlarmDuplicatedException extends Exception {

    private static final long serialVersionUID = 1L;

    public AlarmDuplicatedException(final String message) {
        super(message);
    }
}
