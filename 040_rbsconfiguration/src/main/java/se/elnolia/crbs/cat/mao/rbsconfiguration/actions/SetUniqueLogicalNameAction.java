/*
 * Writes the name to the MO tree first, through SetLogicalNameTp run directly on the caller's
 * coordinator rather than through TransactionHandler, and stores it in NodeParameters only
 * afterwards.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.transactionpackages.SetLogicalNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;

/**
 * Sets the node's unique logical name: stored with the integration parameters and written to the
 * ManagedElement's logicalName in the action's transaction.
 */
public class SetUniqueLogicalNameAction extends AbstractRbsConfigurationAction {

    private static final Class THIS_CLASS = SetUniqueLogicalNameAction.class;

    private final String uniqueLogicalName;
    private final Coordinator coordinator;

    public SetUniqueLogicalNameAction(final RbsConfigurationMao rbsConfigurationMao, final String uniqueLogicalName,
            final Coordinator coordinator) {
        super(THIS_CLASS, rbsConfigurationMao);
        // Trimmed like the other actions' string arguments; a null argument fails at construction.
        this.uniqueLogicalName = uniqueLogicalName.trim();
        this.coordinator = coordinator;
    }

    @Override
    public void execute() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "execute()");
        // Logs the trimmed name as the action's only argument.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", "actionSetUniqueLogicalName",
                new String[] { "uniqueLogicalName" }, new String[] { uniqueLogicalName });
        // The transaction package gets the trimmed name and the MO repository; its own exception
        // handler decides how a failure is reported.
        final SetLogicalNameTp setLogicalNameTp = new SetLogicalNameTp(uniqueLogicalName, moRepositoryWrapper);
        try {
            setLogicalNameTp.execute(coordinator);
        } catch (final Exception e) {
            // Any exception goes to the package's handler; the name is stored below only when
            // neither execute nor that handler throws.
            setLogicalNameTp.handleExecutionException(e);
        }
        // When the handler throws, this line is not reached and the name is not stored.
        NodeParameters.instance(rbsConfigurationMao).setUniqueLogicalName(uniqueLogicalName);
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
