// Stand-in for the platform's alarm severity constants (se.elnolia.cello.ConstDefs.PerceivedSeverityValue), looked up
// by name by the RbsConfiguration alarm handler: the X.733 severities the node's alarms use.
package se.elnolia.cello.ConstDefs;

public final class PerceivedSeverityValue {

    public static final String MAJOR = "major";
    public static final String MINOR = "minor";

    private PerceivedSeverityValue() {
    }
}
