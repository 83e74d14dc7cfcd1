// Stand-in for an alarm definition of an MO type in the platform's MO metadata
// (se.elnolia.crbs.omf.mao.indications.MaoFroAlarmObject).
package se.elnolia.crbs.omf.mao.indications;

public class MaoFroAlarmObject {

    private final String eventType;
    private final String perceivedSeverity;
    private final String probableCause;
    private final String specificProblem;
    private final boolean secondaryAlarm;

    public MaoFroAlarmObject(final String eventType, final String perceivedSeverity, final String probableCause,
            final String specificProblem, final boolean secondaryAlarm) {
        this.eventType = eventType;
        this.perceivedSeverity = perceivedSeverity;
        this.probableCause = probableCause;
        this.specificProblem = specificProblem;
        this.secondaryAlarm = secondaryAlarm;
    }

    public String getEventType() {
        return eventType;
    }

    public String getPerceivedSeverity() {
        return perceivedSeverity;
    }

    public String getProbableCause() {
        return probableCause;
    }

    public String getSpecificProblem() {
        return specificProblem;
    }

    public boolean isSecondaryAlarm() {
        return secondaryAlarm;
    }

    public StringBuffer toStringBuffer() {
        return new StringBuffer().append("specificProblem=").append(specificProblem).append(", eventType=").append(eventType)
                .append(", probableCause=").append(probableCause).append(", perceivedSeverity=").append(perceivedSeverity)
                .append(", secondary=").append(secondaryAlarm);
    }
}
