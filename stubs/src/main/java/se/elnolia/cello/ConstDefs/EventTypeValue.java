// Stand-in for the platform's alarm event type constants (se.elnolia.cello.ConstDefs.EventTypeValue), looked up
// by name by the RbsConfiguration alarm handler: the X.733 event types the node's alarms use.
package se.elnolia.cello.ConstDefs;

public final class EventTypeValue {

    public static final String EQUIPMENT_ALARM = "equipmentAlarm";

    private EventTypeValue() {
    }
}
