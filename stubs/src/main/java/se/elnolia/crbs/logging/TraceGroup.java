// Stand-in for the platform's crbs trace groups (se.elnolia.crbs.logging.TraceGroup); printed as "General[3]".
package se.elnolia.crbs.logging;

public final class TraceGroup {

    public static final TraceGroup GENERAL = new TraceGroup("General", 3);
    public static final TraceGroup DEBUG = new TraceGroup("Debug", 5);
    public static final TraceGroup TIMER = new TraceGroup("Timer", 2);
    public static final TraceGroup ABNORMAL = new TraceGroup("Abnormal", 1);

    private final String text;
    private final int groupNumber;

    private TraceGroup(final String name, final int groupNumber) {
        this.text = name + "[" + groupNumber + "]";
        this.groupNumber = groupNumber;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public String toString() {
        return text;
    }
}
