/*
 * Writes a vendor credential state onto the single IpSec MO at ManagedElement=1,IpSystem=1,IpSec=1
 * as one transaction package, in the same shape as SetFeatureActivateOnIpSecMoTp. The constructor
 * keeps the state ID and the context's MO repository. execute looks the MO up on each run and
 * calls setVendorCredentials through the given coordinator, tying the write to that transaction.
 * Both failure hooks always rethrow as RbsConfigurationFailedException, with the caught exception
 * as cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Transact Package for setting vendor credentials on IpSec MO.
 * 
 * 
 */
public class SetVendorCredentialsOnIpSecMoTp implements TransactionPackage {

    private static final Class THIS_CLASS = SetVendorCredentialsOnIpSecMoTp.class;
    private static final AbstractLogger logger = LoggingService
    .getLogger(THIS_CLASS.getName());

    private final MoRepositoryWrapper aMoRepository;
    /**
     * Handed to setVendorCredentials unchanged; no check is made here.
     */
    private final int vendorCredentialState;


    /**
     * Constructor getting the MO repository from the GenericMaoContext
     * and the ID of the credential state to set (as given in defintions)
     *
     * @param vendorCredentialStateIn
     * @param aGenericMaoContextIn
     */
    public SetVendorCredentialsOnIpSecMoTp(final int vendorCredentialStateIn,
            final GenericMaoContext aGenericMaoContextIn) {

        vendorCredentialState = vendorCredentialStateIn;
        aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
    }

    /**
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#execute(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {

        // logger is static, so this.logger reaches the same class-wide logger the other packages
        // use directly.
        this.logger.traceEnter(THIS_CLASS, "execute");

        // The cast requires an IpSecMo at this LDN; any other type raises ClassCastException
        // before anything is written.
        final IpSecMo ipSecMo = (IpSecMo) this.aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");

        // Runs under coordinator, so the credential change is part of the caller's transaction.
        ipSecMo.setVendorCredentials(vendorCredentialState, coordinator);

        this.logger.traceReturn(THIS_CLASS, "execute");
    }

    /**
     * @throws RbsConfigurationFailedException
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleExecutionException(java.lang.Exception)
     */
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // The message names the vendor credential step, and the caught exception is kept as cause.
        throw new RbsConfigurationFailedException("MO set failed", "Unable to set vendor credentials on IpSec MO.",
                exception);
    }

    /**
     * @throws RbsConfigurationFailedException
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleTransactionException(java.lang.Exception)
     */
    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }
}
