package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;

/**
 * Cancels an ongoing auto integration: the state handler stops its executors and rolls the
 * integration back (security reset, initial CV restored, data and ISI files removed, then a node
 * restart or "can be started" again). The MO refuses the action before this while the progress
 * report says RbsIntegrationCanBeCancelled is false.
 */
public class CancelRbsIntegrationAction extends AbstractRbsConfigurationAction {

    private static final Class THIS_CLASS = CancelRbsIntegrationAction.class;

    private final Coordinator coordinator;

    public CancelRbsIntegrationAction(final RbsConfigurationMao rbsConfigurationMao, final Coordinator coordinator) {
        super(THIS_CLASS, rbsConfigurationMao);
        this.coordinator = coordinator;
    }

    @Override
    public void execute() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "execute()");
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("actionCancelRbsIntegration",
                "Integration cancelled by the site installer.", coordinator);
        stateHandler.rollbackIntegration();
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
