package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.managedelement.ManagedElementDataMo;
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
 * Set the autoConfigurationAllowed attribute in the ManagedElementData
 */
public class SetAutoConfigurationAllowedTp implements TransactionPackage {

	/**
	 * Log source
	 */
	private static final Class THIS_CLASS = SetAutoConfigurationAllowedTp.class;
	/**
	 * Shared by every instance. Only trace calls use it.
	 */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Value to set on autoConfigurationAllowed
	 */
	private boolean autoConfigurationAllowed = false;
	/**
	 * Taken once from the context at construction and reused on every execute().
	 */
	private final MoRepositoryWrapper aMoRepository;


	/**
	 * Constructor
	 * @param aGenericMaoContextIn
	 * @param inAutoConfigurationAllowed autoConfigurationAllowed value
	 */
	public SetAutoConfigurationAllowedTp(final GenericMaoContext aGenericMaoContextIn, final boolean inAutoConfigurationAllowed) {
		// A null context fails here with a NullPointerException, not during execute().
		aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
		autoConfigurationAllowed = inAutoConfigurationAllowed;
	}

	/**
	 * Execute the transaction package, sets the autoConfigurationAllowed attribute. Compares the current setting with the new setting, if same, does nothing.
	 * @param coordinator
	 * @throws MoAccessException
	 * @throws InactiveTransactionException
	 */
	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
	   	logger.traceEnter(THIS_CLASS,"execute()");
		
	   	// Fixed LDN for the single ManagedElementData instance. The cast assumes the lookup
	   	// returns that MO type.
	   	final ManagedElementDataMo me = (ManagedElementDataMo)aMoRepository.lookup("ManagedElement=1,ManagedElementData=1");

		// The read goes through the same coordinator as the write, so the comparison and the set
		// share one transaction.
		boolean currentvalue = me.getAutoConfigurationAllowed(coordinator);
		
		// When the value already matches, no set is issued and the transaction carries no change
		// for this MO.
		if (autoConfigurationAllowed != currentvalue) { // if new and current not the same then set new value
			me.setAutoConfigurationAllowed(autoConfigurationAllowed, coordinator);
		}
		logger.traceReturn(THIS_CLASS, "execute()");
	}

	/**
	 * An exception has been encountered during execution; wrap it in an RbsConfigurationFailedException
	 */
	@Override
 	 public void handleExecutionException (final Exception exception) throws RbsConfigurationFailedException {
		// Always throws. An execution failure here ends the configuration step instead of being
		// retried.
		throw new RbsConfigurationFailedException("MO set failed", "Unable to set autoConfigurationAllowed attributes on ManagedElementData MO.", exception);
	}

	/**
	 * Wrap the transaction exception in an RbsConfigurationFailedException
	 */
	@Override
	public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
		// Always throws, the same as execution failures.
		throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
	}
}
