// Stand-in for the platform's alarm probable cause constants (se.elnolia.cello.ConstDefs.ProbableCauseValue), looked
// up by name by the RbsConfiguration alarm handler: the probable causes the node's alarms use.
package se.elnolia.cello.ConstDefs;

public final class ProbableCauseValue {

    public static final String CONFIGURATION_OR_CUSTOMIZATION_ERROR = "configurationOrCustomizationError";
    public static final String UNAVAILABLE = "unavailable";

    private ProbableCauseValue() {
    }
}
