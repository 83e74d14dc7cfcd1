/*
 * Reads operationalState of the fixed GigaBitEthernet MO through the coordinator and throws
 * RbsConfigurationFailedException unless the value equals the ENABLED constant. It writes nothing.
 * A missing MO fails in the same way. Both handlers rethrow other failures under the same slogan
 * and keep the cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Checks that the GigaBitEthernet link is up (operationalState ENABLED); fails when it is not.
 */
public class CheckGigabitMoOperationalStateTp implements TransactionPackage {

    private static final String SLOGAN = "Gigabit link check failed";
    private static final String GIGABIT_ETHERNET_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";

    private final GenericMaoContext genericMaoContext;

    public CheckGigabitMoOperationalStateTp(final GenericMaoContext genericMaoContext) {
        this.genericMaoContext = genericMaoContext;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject gigabitEthernet = genericMaoContext.getMoRepositoryWrapper().lookup(GIGABIT_ETHERNET_LDN);
        if (gigabitEthernet == null) {
            throw new RbsConfigurationFailedException(SLOGAN, GIGABIT_ETHERNET_LDN + " not found");
        }
        final Object operationalState = gigabitEthernet.getAttribute("operationalState", coordinator);
        // equals is called on the constant, so a null attribute value counts as not enabled
        // instead of causing a NullPointerException. The message then ends in "null".
        if (!RbsConfigurationDefinitions.ENABLED.equals(operationalState)) {
            throw new RbsConfigurationFailedException(SLOGAN, "GigaBitEthernet operationalState is " + operationalState);
        }
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Every execution failure, not only a link that is down, is reported with this link text.
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("The GigaBitEthernet link is not up", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
