/*
 * Defines four fixed trace groups, each pairing a name with a group number. The private
 * constructor stops any other group from being created.
 */
package se.elnolia.lte.rbs.omf.aue.logging;

/**
 * Named trace group with a numeric group number.
 * 
 */
public class TraceGroup {

    public static final TraceGroup GENERAL = new TraceGroup("General", 3);

    public static final TraceGroup DEBUG = new TraceGroup("Debug", 5);

    public static final TraceGroup TIMER = new TraceGroup("Timer", 2);

    public static final TraceGroup ABNORMAL = new TraceGroup("Abnormal", 1);

    private final String debugString;

    private final int groupNumber;

    /**
     * Builds the display text once. For example, "Timer" and 2 give "Timer[2]", so toString
     * returns the same string every time.
     */
    private TraceGroup(String name, int groupNumber) {
        StringBuffer sb = new StringBuffer();
        sb.append(name).append('[');
        sb.append(groupNumber).append(']');
        debugString = sb.toString();
        this.groupNumber = groupNumber;
    }

    public int getGroupNumber(){
        return groupNumber;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return debugString;
    }
}
