/*
 * Polls the EUtranCellFDD and EUtranCellTDD MOs every five seconds until each unlocked cell is
 * enabled or ten minutes have passed. It then moves on to state 130 in every case.
 * allUnlockedCellsEnabled does the check, while execute() owns the deadline and the sleep.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * State 120: waits (at most 10 minutes) until the unlocked cells are enabled. Next: state 130.
 */
public class WaitForCellsToBeEnabledStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = WaitForCellsToBeEnabledStateExecutor.class;
    private static final String[] CELL_TYPES = { "EUtranCellFDD", "EUtranCellTDD" };
    private static final long MAX_WAIT = 600000L;
    private static final long POLL_INTERVAL = 5000L;

    public WaitForCellsToBeEnabledStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 120);
    }

    public void execute() {
        final long end = System.currentTimeMillis() + MAX_WAIT;
        // With a 600000 ms limit and 5000 ms sleeps, this makes at most about 120 checks. An
        // interrupt ends the wait early, and the state still advances.
        while (!allUnlockedCellsEnabled() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(POLL_INTERVAL);
            } catch (final InterruptedException e) {
                break;
            }
        }
        stateHolder = new StateHolder(true, 130);
    }

    private boolean allUnlockedCellsEnabled() {
        for (int t = 0; t < CELL_TYPES.length; t++) {
            final MoIterator cells = moRepositoryWrapper.lookupType(CELL_TYPES[t]);
            while (cells != null && cells.hasMoreElements()) {
                final ManagedObject cell = (ManagedObject) cells.nextElement();
                try {
                    // Locked cells are ignored. An unlocked cell whose operationalState is
                    // anything but ENABLED, including null, keeps the wait going.
                    if (RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED.equals(cell.getAttribute("administrativeState", null))
                            && !RbsConfigurationDefinitions.ENABLED.equals(cell.getAttribute("operationalState", null))) {
                        return false;
                    }
                } catch (final MoAccessException e) {
                    // An unreadable attribute counts as not enabled, so the wait goes on instead
                    // of passing on a read error. When there are no cells at all, the method
                    // returns true at once.
                    return false;
                }
            }
        }
        return true;
    }
}
