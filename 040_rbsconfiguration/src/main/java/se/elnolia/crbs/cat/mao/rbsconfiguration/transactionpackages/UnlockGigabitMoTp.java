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
 * Unlocks the GigaBitEthernet MO so that the link comes up.
 */
public class UnlockGigabitMoTp implements TransactionPackage {

    private static final String SLOGAN = "Unlock failed";
    private static final String GIGABIT_ETHERNET_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";
    private static final String attributeName = "administrativeState";

    private final GenericMaoContext genericMaoContext;

    public UnlockGigabitMoTp(final GenericMaoContext genericMaoContext) {
        this.genericMaoContext = genericMaoContext;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject target = genericMaoContext.getMoRepositoryWrapper().lookup(GIGABIT_ETHERNET_LDN);
        if (target == null) {
            throw new RbsConfigurationFailedException(SLOGAN, GIGABIT_ETHERNET_LDN + " not found");
        }
        target.setAttribute(attributeName, RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger().logAttribute(target.getType(), attributeName,
                RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED, coordinator);
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to unlock", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
