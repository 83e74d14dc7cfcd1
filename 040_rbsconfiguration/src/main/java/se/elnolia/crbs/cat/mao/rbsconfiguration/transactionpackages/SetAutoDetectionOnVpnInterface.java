/*
 * Sets the auto-detect IP version attribute on the single VpnInterface MO, inside the caller's
 * coordinator transaction. The version is given at construction and written unchanged. Both
 * failure handlers wrap the exception in an RbsConfigurationFailedException and throw it, so any
 * failure ends this package rather than leading to a retry.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipsec.VpnInterfaceMo;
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
 * Set the auto detection ip version on VpnInterface.
 */
public class SetAutoDetectionOnVpnInterface implements TransactionPackage {

	/**
	 * Log source.
	 */
	private static final Class THIS_CLASS = SetAutoDetectionOnVpnInterface.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * The MO repository is taken from the context once, when the package is constructed.
	 */
	private final MoRepositoryWrapper aMoRepository;
	/**
	 * No range check is made here, so any int reaches setAutoDetectIpVersion.
	 */
	private final int preferredIpVersion;
	
	public SetAutoDetectionOnVpnInterface(final GenericMaoContext aGenericMaoContextIn, final int preferredIpVersionIn) {
		aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
		preferredIpVersion = preferredIpVersionIn;
	}

	/**
	 * Set the auto detection ip version on the VpnInterface MO.
	 * @param coordinator
	 * @throws MoAccessException
	 * @throws InactiveTransactionException
	 */
	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException,InactiveTransactionException {
	   	// The VpnInterface is found by its fixed name, so only the instance numbered 1 is ever
	   	// changed.
	   	logger.traceEnter(THIS_CLASS, "execute");
	   	//first locate the vpn interface in place.
	   	final VpnInterfaceMo vpnMo = (VpnInterfaceMo)aMoRepository.lookup("ManagedElement=1,IpSystem=1,VpnInterface=1");
	   	//Set auto detection on same.
	   	vpnMo.setAutoDetectIpVersion(preferredIpVersion, coordinator);
	   	logger.traceReturn(THIS_CLASS, "execute");
	}

	@Override
	public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
		// The cause is kept as the wrapped exception so the MO failure stays visible to the
		// caller.
		throw new RbsConfigurationFailedException("MO set failed", "Unable to set vendor credentials on IpSec MO.", exception);
	}

	@Override
	public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
		// The cause is kept as the wrapped exception.
		throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
	}
}
