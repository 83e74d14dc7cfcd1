// Stand-in for the platform alarm service (se.elnolia.cello.faultmanagement.AlarmFactory): keeps
// the node's active alarms (one per managed object and specific problem) and prints each raise,
// update and cease to standard output, as the node's alarm list would show them.
package se.elnolia.cello.faultmanagement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlarmFactory {

    private static final AlarmFactory INSTANCE = new AlarmFactory();

    private final List activeAlarms = new ArrayList();

    public static AlarmFactory getInstance() {
        return INSTANCE;
    }

    /** An active alarm. */
    private class Alarm implements UpdatableAlarm {
        private final String moType;
        private final String managedObject;
        private final String eventType;
        private final String probableCause;
        private final String perceivedSeverity;
        private final String specificProblem;
        private final String additionalText;
        private AdditionalInfo[] additionalInfo;

        Alarm(final String moType, final String managedObject, final String eventType, final String probableCause,
                final String perceivedSeverity, final String specificProblem, final String additionalText,
                final AdditionalInfo[] additionalInfo) {
            this.moType = moType;
            this.managedObject = managedObject;
            this.eventType = eventType;
            this.probableCause = probableCause;
            this.perceivedSeverity = perceivedSeverity;
            this.specificProblem = specificProblem;
            this.additionalText = additionalText;
            this.additionalInfo = additionalInfo;
        }

        public void clear() {
            synchronized (activeAlarms) {
                activeAlarms.remove(this);
            }
            System.out.println("alarm ceased: " + this);
        }

        public void setAdditionalInfo(final AdditionalInfo[] newAdditionalInfo) {
            this.additionalInfo = newAdditionalInfo;
            System.out.println("alarm updated: " + this);
        }

        public String toString() {
            return managedObject + " (" + moType + ") \"" + specificProblem + "\" " + perceivedSeverity + ", " + eventType + ", "
                    + probableCause + (additionalText.length() == 0 ? "" : ", " + additionalText)
                    + (additionalInfo == null ? "" : " " + Arrays.asList(additionalInfo));
        }
    }

    /**
     * Raises an alarm on the managed object.
     * 
     * @throws AlarmDuplicatedException
     *             when the same alarm (managed object and specific problem) is active
     */
    public UpdatableAlarm createAlarm(final String moType, final String managedObject, final String eventType, final String eventTime,
            final String probableCause, final String perceivedSeverity, final String specificProblem, final String additionalText,
            final AdditionalInfo[] additionalInfo, final int[] correlatedNotifications, final boolean secondary)
            throws AlarmDuplicatedException {
        synchronized (activeAlarms) {
            for (int i = 0; i < activeAlarms.size(); i++) {
                final Alarm alarm = (Alarm) activeAlarms.get(i);
                if (alarm.managedObject.equals(managedObject) && alarm.specificProblem.equals(specificProblem)) {
                    throw new AlarmDuplicatedException("Alarm already raised: " + alarm);
                }
            }
            final Alarm alarm = new Alarm(moType, managedObject, eventType, probableCause, perceivedSeverity, specificProblem,
                    additionalText == null ? "" : additionalText, additionalInfo);
            activeAlarms.add(alarm);
            System.out.println("alarm raised: " + alarm);
            return alarm;
        }
    }

    /** @return the active alarms as text, one per line */
    public String getActiveAlarms() {
        final StringBuffer result = new StringBuffer();
        synchronized (activeAlarms) {
            for (int i = 0; i < activeAlarms.size(); i++) {
                result.append(activeAlarms.get(i)).append('\n');
            }
        }
        return result.toString();
    }
}
