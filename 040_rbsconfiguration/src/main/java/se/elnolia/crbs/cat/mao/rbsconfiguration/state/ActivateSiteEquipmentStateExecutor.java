/*
 * Runs the site equipment transaction package for state 65 and, once it succeeds, starts the RET
 * profile thread it was given. Success gives StateHolder(true, 70). A
 * RbsConfigurationFailedException is logged with its formatted messages and gives
 * StateHolder(false, 65).
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.AbstractConfigureRetProfileThread;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.RbsConfigurationSiteEquipmentImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * State 65: the site equipment configuration (digital, radio and antenna equipment) from the
 * site equipment file; then the RET profile thread starts. Next: state 70; a failure stops the
 * integration in state 65.
 */
public class ActivateSiteEquipmentStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ActivateSiteEquipmentStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final AbstractConfigureRetProfileThread retProfileThread;

    public ActivateSiteEquipmentStateExecutor(final RbsConfigurationMao inRbsConfigurationMao,
            final AbstractConfigureRetProfileThread retProfileThread) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 65);
        this.retProfileThread = retProfileThread;
    }

    public void execute() {
        try {
            TransactionHandler.runWithLoop(new RbsConfigurationSiteEquipmentImpl(rbsConfigurationMao, true));
            // The RET thread is started only after the transaction has succeeded, so a failed run
            // leaves it unstarted. The alive and finished checks keep a second pass through this
            // state from calling start() on a thread that is already running or done, which Thread
            // would reject with IllegalThreadStateException. A null thread means there is no RET
            // work in this run.
            if (retProfileThread != null && !retProfileThread.isAlive() && !retProfileThread.isFinished()) {
                retProfileThread.start();
            }
            stateHolder = new StateHolder(true, 70);
        } catch (final RbsConfigurationFailedException e) {
            logger.traceError(THIS_CLASS, "Site equipment configuration failed: " + e.getFormattedMessages(), e);
            stateHolder = new StateHolder(false, 65);
        }
    }
}
