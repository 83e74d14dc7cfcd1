/*
 * Deletes, within the transaction TransactionHandler supplies, each IpInterface MO whose
 * configurationMode equals the DHCP mode, so only interfaces DHCP set up are removed and
 * statically configured ones stay. Both failure callbacks throw, so TransactionHandler.run passes
 * the failure on instead of returning.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Releases the DHCP lease of the temporary IP configuration: the IpInterface MOs configured by
 * DHCP are deleted.
 */
public class ReleaseDhcpIfTp implements TransactionPackage {

    private static final String SLOGAN = "Release of DHCP configuration failed";

    private final GenericMaoContext genericMaoContext;

    public ReleaseDhcpIfTp(final GenericMaoContext genericMaoContext) {
        this.genericMaoContext = genericMaoContext;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // A null iterator is handled as a node with no IpInterface MOs: the loop does nothing and
        // execute succeeds.
        final MoIterator interfaces = genericMaoContext.getMoRepositoryWrapper().lookupType("IpInterface");
        while (interfaces != null && interfaces.hasMoreElements()) {
            final ManagedObject ipInterface = (ManagedObject) interfaces.nextElement();
            // Calling equals on the constant keeps an interface with no configurationMode value
            // from throwing; that interface is simply kept.
            if (RbsConfigurationDefinitions.IP_INTERFACE_CONFIGURATION_MODE_DHCP.equals(ipInterface.getAttribute("configurationMode",
                    coordinator))) {
                // The delete is logged before it is tried, so the report names the MO even when
                // delete throws and the transaction is rolled back.
                RbsConfigurationReportLoggerFactory.getLogger().logAction(ipInterface.getLocalDistinguishedName(), "delete", "", "");
                ipInterface.delete(coordinator);
            }
        }
    }

    /**
     * Called after rollback; the RbsConfigurationFailedException thrown here is rethrown by
     * TransactionHandler, so there is no retry.
     */
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not release the DHCP interface", exception),
                exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
