/*
 * Runs as one transaction package: execute sets logicalName on ManagedElement=1 through the
 * caller's coordinator and then records it in the configuration report. Both exception handlers
 * rethrow the failure as RbsConfigurationFailedException with the same slogan, wrapping the cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Sets the node's logical name (ManagedElement logicalName); "" clears it.
 */
public class SetLogicalNameTp implements TransactionPackage {

    private static final String SLOGAN = "Set logical name failed";

    private final String logicalName;
    private final MoRepositoryWrapper moRepositoryWrapper;

    public SetLogicalNameTp(final String logicalName, final MoRepositoryWrapper moRepositoryWrapper) {
        // A null name is stored as "", so null clears the name just like "" does, and messages
        // never show null.
        this.logicalName = logicalName == null ? "" : logicalName;
        this.moRepositoryWrapper = moRepositoryWrapper;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // A null lookup means ManagedElement=1 does not exist, and that fails the package before
        // anything is set.
        final ManagedObject managedElement = moRepositoryWrapper.lookup("ManagedElement=1");
        if (managedElement == null) {
            throw new RbsConfigurationFailedException(SLOGAN, "ManagedElement=1 not found");
        }
        // The attribute is set before logging, so the report only lists a value that setAttribute
        // accepted.
        managedElement.setAttribute("logicalName", logicalName, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger().logAttribute("ManagedElement", "logicalName", logicalName, coordinator);
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // The message names the value being set, and ExceptionHelper appends the cause's reason to
        // it.
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not set logicalName " + logicalName, exception),
                exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
