/*
 * Writes a feature state onto the single IpSec MO at ManagedElement=1,IpSystem=1,IpSec=1 as one
 * transaction package. The constructor keeps the state ID and the context's MO repository. execute
 * looks the MO up and sets the state through the coordinator it is handed, so the write belongs to
 * that coordinator's transaction. Both failure hooks always rethrow as
 * RbsConfigurationFailedException, with the caught exception kept as cause.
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
 * Transact Package for setting feature acitvation on IpSec MO.
 * 
 * 
 */
public class SetFeatureActivateOnIpSecMoTp implements TransactionPackage {

	/**
	 * Taken from the context once, in the constructor; execute repeats the lookup on every run
	 * rather than holding on to the MO.
	 */
	private final MoRepositoryWrapper aMoRepository;
	/**
	 * Passed to setFeatureState unchanged; no range check is made here.
	 */
	private final int featureState;
	private static final Class THIS_CLASS = SetFeatureActivateOnIpSecMoTp.class;
	private static final AbstractLogger logger = LoggingService
	.getLogger(THIS_CLASS.getName());



	/**
	 * Constructor getting the MO repository from the GenericMaoContext
	 * and the ID of the state to set (as given in defintions)
	 * @param featureStateIn
	 * @param aGenericMaoContextIn
	 */
	public SetFeatureActivateOnIpSecMoTp(final int featureStateIn, final GenericMaoContext aGenericMaoContextIn) {

		aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
		featureState = featureStateIn;
	}

	/**
	 * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#execute(se.elnolia.cello.transaction.Coordinator)
	 */
	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {

		logger.traceEnter(THIS_CLASS, "execute");
		
		// The cast requires the object at this LDN to be an IpSecMo; any other type raises
		// ClassCastException before anything is written.
		final IpSecMo ipSecMo = (IpSecMo) aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");
		
		// Passing coordinator makes this set part of the transaction that the caller drives.
		ipSecMo.setFeatureState(featureState, coordinator);
		
		logger.traceReturn(THIS_CLASS, "execute");
	}

	/**
	 * @throws RbsConfigurationFailedException
	 * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleExecutionException(java.lang.Exception)
	 */
	@Override
	public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
		// Only the cause varies; the two texts name the failed step as the IpSec feature set.
		throw new RbsConfigurationFailedException("MO set failed", "Unable to activate feature on IpSec MO.",
				exception);
	}

	/**
	 * @throws RbsConfigurationFailedException
	 * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleTransactionException(java.lang.Exception)
	 */
	@Override
	public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
		throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception",
				exception);
	}
}
