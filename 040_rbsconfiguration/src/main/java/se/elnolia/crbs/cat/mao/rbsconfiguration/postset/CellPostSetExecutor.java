/*
 * Acts on the cell-unlocking configuration levels that OSS sets. execute first stores persistently
 * that OSS triggered unlocking, then updates step 2550 of the progress report according to the
 * level. The unlocking level also sets the RBS progress information and reports status 3 with a
 * fixed text. The unlocked and failed levels report status 5 or 6 with a list of unlocked and
 * locked cells, and the failed level first sets an OSS configuration fault reason. Any other level
 * only stores the flag.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * OSS unlocks the cells: UNLOCKING_CELLS, CELLS_UNLOCKED or UNLOCKING_CELLS_FAILED shown in the
 * "Unlocking of cells" step.
 */
public class CellPostSetExecutor extends AbstractPostSetExecutor {

    private static final Class THIS_CLASS = CellPostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Progress report step used by all three level branches of execute.
     */
    private static final int UNLOCKING_OF_CELLS_STEP = 2550;
    /**
     * getCellsMessage scans both cell MO types, FDD cells before TDD cells.
     */
    private static final String[] CELL_TYPES = { "EUtranCellFDD", "EUtranCellTDD" };

    public static final String OSS_UNLOCKING_CELLS = "OSS is unlocking cells";

    public CellPostSetExecutor(final Integer theConfigurationLevel, final RbsConfigurationMao theRbsConfigurationMao) {
        super(THIS_CLASS.getName(), theRbsConfigurationMao, theConfigurationLevel);
    }

    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");
        // Runs for every level, including one that none of the branches below matches.
        setUnlockingOfCellsTriggered(coordinator);
        if (RbsConfigurationDefinitions.RBS_CL_UNLOCKING_CELLS.equals(configurationLevel)) {
            helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_OSS_UNLOCKING_CELLS, coordinator);
            updateProgressReportInformation(UNLOCKING_OF_CELLS_STEP, 3, OSS_UNLOCKING_CELLS, true, coordinator);
        } else if (RbsConfigurationDefinitions.RBS_CL_CELLS_UNLOCKED.equals(configurationLevel)) {
            updateProgressReportInformation(UNLOCKING_OF_CELLS_STEP, 5, getCellsMessage(coordinator), true, coordinator);
        } else if (RbsConfigurationDefinitions.RBS_CL_UNLOCKING_CELLS_FAILED.equals(configurationLevel)) {
            // The fault reason is set before the step update, with the text from configFaultReason
            // or the general OSS failure text.
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OSS_CONFIGURATION_FAULT, "Unlocking of cells failure",
                    getOssFailureMessage(coordinator), coordinator);
            updateProgressReportInformation(UNLOCKING_OF_CELLS_STEP, 6, getCellsMessage(coordinator), true, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Stores "true" under unlockingOfCellsTriggered, so that the integration complete step does
     * not report the unlocking as not performed.
     */
    private void setUnlockingOfCellsTriggered(final Coordinator coordinator) {
        try {
            // A MoAccessException here is only traced; execute carries on with the progress report
            // update.
            rbsConfigurationMao.storePersistently("unlockingOfCellsTriggered", Boolean.TRUE.toString(), coordinator);
        } catch (final MoAccessException mae) {
            logger.traceAbnormal(THIS_CLASS, ExceptionHelper.appendReason("Failed to set indication that unlocking of cells has been triggered by OSS", mae));
        }
    }

    /** @return "Unlocked cells: ..." and "Locked cells: ..." of the node's cells */
    private String getCellsMessage(final Coordinator coordinator) {
        final StringBuffer unlocked = new StringBuffer();
        final StringBuffer locked = new StringBuffer();
        for (int t = 0; t < CELL_TYPES.length; t++) {
            // A null iterator from lookupType is treated as no cells of that type.
            final MoIterator cells = moRepositoryWrapper.lookupType(CELL_TYPES[t]);
            while (cells != null && cells.hasMoreElements()) {
                final ManagedObject cell = (ManagedObject) cells.nextElement();
                Object state = null;
                try {
                    state = cell.getAttribute("administrativeState", coordinator);
                } catch (final MoAccessException e) {
                    logger.traceDebug(THIS_CLASS, "No administrativeState on " + cell.getLocalDistinguishedName());
                }
                // A cell whose administrativeState cannot be read keeps state null and so is
                // listed as locked, as is any state other than ADMINISTRATIVE_STATE_UNLOCKED.
                final StringBuffer list = RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED.equals(state) ? unlocked : locked;
                list.append(list.length() == 0 ? "" : ", ").append(cell.getLocalDistinguishedName());
            }
        }
        // With cell X unlocked and cells Y and Z locked, the text is "Unlocked cells: X\nLocked
        // cells: Y, Z"; an empty list shows "none".
        return new StringBuffer().append("Unlocked cells: ").append(unlocked.length() == 0 ? "none" : unlocked.toString())
                .append("\nLocked cells: ").append(locked.length() == 0 ? "none" : locked.toString()).toString();
    }
}
