package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

/**
 * The result of an UpgradePackage action: the action id and the MO's actionResult values.
 */
public class ActionResultData {

    private final int actionId;
    private final Object[] actionResult;

    public ActionResultData(final int actionId, final Object[] actionResult) {
        this.actionId = actionId;
        this.actionResult = actionResult;
    }

    public int getActionId() {
        return actionId;
    }

    public Object[] getActionResult() {
        return actionResult;
    }
}
