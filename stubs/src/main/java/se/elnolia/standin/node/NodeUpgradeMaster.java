// Stand-in for the node's upgrade package control (the upgrade master, which we can't have): sends an
// upgrade trigger to each participant subscribed in TriggerCentral and prints each participant's
// confirmation, whenever it comes (a participant may confirm later, e.g. ENodeBFunction's SOFT_LOCK once
// all cells are disabled). Node command: "trigger NAME [upgradePackageState]" (state 0 when left out);
// the participants run the trigger in the command's transaction (setCoordinator).
package se.elnolia.standin.node;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMasterExtended;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipatorExtended;

public final class NodeUpgradeMaster implements UpgradeMasterExtended {

    private final PrintStream out;

    public NodeUpgradeMaster(final PrintStream out) {
        this.out = out;
    }

    /** Adds the node command "trigger NAME [upgradePackageState]". */
    public static void plugIn() {
        NodeStandIn.addCommand("trigger", (node, words, coordinator) -> {
            if (words.isEmpty() || words.size() > 2) {
                throw new IllegalArgumentException("usage: trigger NAME [upgradePackageState]");
            }
            final int state = words.size() == 2 ? Integer.parseInt((String) words.get(1)) : 0;
            new NodeUpgradeMaster(node.getOut()).trigger((String) words.get(0), state, coordinator);
        });
    }

    /** Sends the trigger to every subscribed participant. */
    public void trigger(final String trigger, final int upgradePackageState, final Coordinator coordinator) {
        final List participators = TriggerCentral.instance().getUpgradeParticipators();
        out.println("trigger " + trigger + " to " + participators.size() + " participant(s)");
        for (Iterator i = participators.iterator(); i.hasNext();) {
            final UpgradeParticipator participator = (UpgradeParticipator) i.next();
            if (participator instanceof UpgradeParticipatorExtended) {
                ((UpgradeParticipatorExtended) participator).setCoordinator(coordinator);
                ((UpgradeParticipatorExtended) participator).triggerIndicated(this, trigger, upgradePackageState);
            } else {
                participator.triggerIndicated(this, trigger);
            }
        }
    }

    public void triggerConfirmed(final UpgradeParticipator participator, final String trigger, final boolean success) {
        out.println("confirmed: " + participator.participatorName() + " " + trigger + " " + (success ? "success" : "failure"));
    }

    public void triggerConfirmed(final UpgradeParticipator participator, final String trigger, final int result, final String[] reasons) {
        out.println("confirmed: " + participator.participatorName() + " " + trigger + " result=" + result
                + (reasons == null ? "" : " " + Arrays.asList(reasons)));
    }
}
