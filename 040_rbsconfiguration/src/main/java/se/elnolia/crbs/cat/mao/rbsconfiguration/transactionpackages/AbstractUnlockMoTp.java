/*
 * Sets administrativeState to unlocked on the one MO whose LDN a subclass passes in, within the
 * coordinator's transaction, and then records the change in the configuration report. execute
 * looks the MO up first and throws RbsConfigurationFailedException when the lookup returns null.
 * Both handlers turn execution and transaction failures into that same exception, with a shared
 * slogan and the cause attached.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Unlocks one MO, named by its LDN (administrativeState unlocked).
 */
public abstract class AbstractUnlockMoTp implements TransactionPackage {

    private static final String SLOGAN = "Unlock failed";
    private static final String attributeName = "administrativeState";

    private final GenericMaoContext genericMaoContext;
    private final String ldn;

    /**
     * Subclasses fix the LDN here. It is only stored, and it is resolved when execute runs, so the
     * MO need not exist when the package is built.
     */
    protected AbstractUnlockMoTp(final GenericMaoContext genericMaoContext, final String ldn) {
        this.genericMaoContext = genericMaoContext;
        this.ldn = ldn;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject target = genericMaoContext.getMoRepositoryWrapper().lookup(ldn);
        if (target == null) {
            throw new RbsConfigurationFailedException(SLOGAN, ldn + " not found");
        }
        // The write joins the coordinator's transaction, and the report entry after it is logged
        // with the same coordinator. If the write throws, nothing is logged.
        target.setAttribute(attributeName, RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger().logAttribute(target.getType(), attributeName,
                RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // The cause is passed as the third argument, so the original exception stays attached to
        // the configuration failure.
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to unlock", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
