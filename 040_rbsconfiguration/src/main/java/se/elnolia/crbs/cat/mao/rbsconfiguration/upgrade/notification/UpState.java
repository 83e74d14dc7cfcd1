/*
 * Gives each upgrade package state number one shared object that carries a readable description.
 * Every constant registers itself in a static map while it is built, so toUpState can turn a raw
 * attribute value back into that object. The description is the name of the matching int constant
 * in UpgradePackageState, found by reflection.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.upgradepackage.util.constants.UpgradePackageState;

public class UpState implements UpgradePackageState {

    /**
     * Declared before the constants so that it already exists when their constructors add
     * themselves to it.
     */
    private static final Map upStateMap = new HashMap();

    public static final UpState STATE_NOT_INSTALLED = new UpState(0);
    public static final UpState STATE_INSTALL_COMPLETED = new UpState(1);
    public static final UpState STATE_UPGRADE_EXECUTING = new UpState(2);
    public static final UpState STATE_AWAITING_CONFIRMATION = new UpState(3);
    public static final UpState STATE_ONLY_DELETEABLE = new UpState(4);
    public static final UpState STATE_INSTALL_EXECUTING = new UpState(5);
    public static final UpState STATE_INSTALL_NOT_COMPLETED = new UpState(6);
    public static final UpState STATE_UPGRADE_COMPLETED = new UpState(7);
    public static final UpState STATE_RESTORE_SU_EXECUTING = new UpState(8);
    public static final UpState STATE_VERIFICATION_EXECUTING = new UpState(9);
    public static final UpState WAITING_FOR_RESUME = new UpState(10);
    public static final UpState UNSPECIFED_STATE = new UpState(-1);

    private final transient int stateValue;
    private final transient String stateDescription;

    /**
     * Registers each instance under its value. Because toUpState then returns that same object,
     * callers can compare states with equals, which is Object identity here.
     */
    private UpState(final int stateValueIn) {
        this.stateValue = stateValueIn;
        this.stateDescription = findStateDescription(stateValueIn);
        upStateMap.put(new Integer(stateValueIn), this);
    }

    /**
     * Scans the public fields of UpgradePackageState and takes the name of the last one whose int
     * value matches. If none matches, the text is Unknown state value: "n", for example Unknown
     * state value: "42".
     */
    private String findStateDescription(final int stateValueIn) {
        String result = "Unknown state value: \"" + stateValueIn + "\"";

        try {
            final Field[] fields = UpgradePackageState.class.getFields();

            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getInt(null) == stateValueIn) {
                    result = fields[i].getName();
                }
            }
        } catch (final IllegalAccessException shouldNotHappen) {
        }

        return result;
    }

    /**
     * Returns null for any value that has no constant above.
     */
    public static UpState toUpState(final int stateValueIn) {
        return (UpState) upStateMap.get(new Integer(stateValueIn));
    }

    public int getStateValue() {
        return this.stateValue;
    }

    public String getStateDescription() {
        return this.stateDescription;
    }

    /**
     *
     * @param state
     *            The int state value of the UpgradePackageState for which a string description is preferred.
     * @return the string description of the state, or an empty string if the state is unknown
     */
    public static String getStateDescription(final int state) {
        final UpState upState = UpState.toUpState(state);
        return upState != null ? upState.getStateDescription() : "";
    }

    @Override
    public String toString() {
        return this.stateDescription;
    }
}
