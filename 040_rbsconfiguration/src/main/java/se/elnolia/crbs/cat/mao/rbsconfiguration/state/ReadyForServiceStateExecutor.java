/*
 * Finishes the integration in state 130. It waits for the RET profile thread, reports its outcome
 * and marks the integration finished. It then returns StateHolder(false, 130), so the machine
 * stays in state 130.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.AbstractConfigureRetProfileThread;

/**
 * State 130: the antennas are calibrated (the RET profile thread has ended) and the node is ready
 * for service; the integration is finished and the state machine stops.
 */
public class ReadyForServiceStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ReadyForServiceStateExecutor.class;
    private static final int CALIBRATING_ANTENNAS_STEP = 2575;
    private static final int READY_FOR_SERVICE_STEP = 2700;
    private static final long MAX_RET_WAIT = 600000L;

    private final AbstractConfigureRetProfileThread retProfileThread;

    public ReadyForServiceStateExecutor(final RbsConfigurationMao inRbsConfigurationMao, final AbstractConfigureRetProfileThread retProfileThread) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 130);
        this.retProfileThread = retProfileThread;
    }

    public void execute() {
        if (retProfileThread == null) {
            updateProgressReportInformation(CALIBRATING_ANTENNAS_STEP, 2, "No antenna calibration in this run", true);
        } else {
            try {
                // Waits at most MAX_RET_WAIT, which is 600000 ms or ten minutes. A thread that was
                // never started is not alive, so join returns at once and the thread reads as not
                // finished.
                retProfileThread.join(MAX_RET_WAIT);
            } catch (final InterruptedException e) {
                // The interrupt flag is restored and the state still completes. The report then
                // depends only on whether the thread had finished.
                Thread.currentThread().interrupt();
            }
            // A finished thread reports its result with value 5. An unfinished one, after the wait
            // timed out or was interrupted, reports with 6 but does not stop the integration.
            updateProgressReportInformation(CALIBRATING_ANTENNAS_STEP, retProfileThread.isFinished() ? 5 : 6,
                    retProfileThread.isFinished() ? retProfileThread.getResult() : "Antenna calibration not finished", true);
        }
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_AUTO_INTEGRATION_COMPL);
        updateProgressReportInformation(READY_FOR_SERVICE_STEP, 5, "The RBS is ready for service", true);
        progressReportHandler.setIntegrationFinished(Boolean.TRUE, true, null);
        stateHolder = new StateHolder(false, 130);
    }
}
