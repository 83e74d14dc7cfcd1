/*
 * Requests a manual restart of the node through the ManagedElement MO inside the caller's
 * coordinator transaction. The rank, reason and message are fixed when the package is built.
 * Neither failure handler throws: each records a fault reason through the helper and logs the
 * exception. loop waits through the helper and then returns true, so the package is set up to be
 * run again after a failed restart.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.LoopableTransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Restarts the node. It is a LoopableTransactionPackage, so that it is retried when the restart fails.
 */
public class RestartNodeTp implements LoopableTransactionPackage {

	private static final Class THIS_CLASS = RestartNodeTp.class;
	/**
	 * One logger is shared by every instance and is keyed on the class name.
	 */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private final RbsConfigurationMao rbsConfigurationMao;
	private final RbsConfigurationHelper helper;
	private final String failureSlogan;
	/**
	 * Rank 2 and reason 3 stay in force when the three-argument constructor is used, or when null
	 * is passed for either value to the five-argument one.
	 */
	private int actionRestartRank = 2;
	/**
	 * Passed unchanged to actionManualRestart; null is stored if the caller gives null.
	 */
	private String actionRestartMessage = null;
	private int actionRestartReason = 3;

	
	/**
	 * Restart rank and reason keep their defaults when passed as null.
	 */
	public RestartNodeTp(RbsConfigurationMao rbsConfigurationMaoIn, Integer nodeRestartRankIn, Integer nodeRestartReasonIn, String actionMessageIn, String failureSloganIn){
		rbsConfigurationMao = rbsConfigurationMaoIn;
		actionRestartMessage = actionMessageIn;
		failureSlogan = failureSloganIn;
		
		// The null check is needed because assigning a null Integer to the int field would throw a
		// NullPointerException on unboxing.
		if (nodeRestartRankIn != null){
			actionRestartRank = nodeRestartRankIn;
		}
		
		if (nodeRestartReasonIn != null){
			actionRestartReason = nodeRestartReasonIn;
		}
		// The helper is fetched once, here, so the MAO's context must already hold an
		// RbsConfigurationHelper when the package is constructed.
		helper = (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class); 
	}

	/**
	 * Keeps the default rank 2 and reason 3.
	 */
	public RestartNodeTp(RbsConfigurationMao rbsConfigurationMaoIn, String actionMessageIn, String failureSloganIn){
		rbsConfigurationMao = rbsConfigurationMaoIn;
		actionRestartMessage = actionMessageIn;
		failureSlogan = failureSloganIn;
		helper = (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class); 
	}

	@Override
	public void execute(Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS, "execute()");

		final MoRepositoryWrapper moRepositoryWrapper = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper();
		
	    // The MO is looked up by its fixed name on every execute rather than cached, and the
	    // result is cast, so an object of another type here would raise a ClassCastException.
	    final ManagedElementMo managedElementMo = (ManagedElementMo)moRepositoryWrapper.lookup("ManagedElement=1");			

		//Request a restart of the node
		managedElementMo.actionManualRestart(actionRestartRank, actionRestartReason, actionRestartMessage, coordinator);
		logger.traceReturn(THIS_CLASS, "execute()");
	}

	@Override
	public void handleExecutionException(Exception exception) throws RbsConfigurationFailedException {
		// This uses the caller's failureSlogan and does not throw, so a failed restart action is
		// recorded as a configuration fault instead of ending the configuration.
		helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, failureSlogan, "Could not perform manual restart.");
		logger.traceError(THIS_CLASS, "Could not perform restart due to exception, retrying.", exception);
	}

	@Override
	public boolean loop(int noOfLoops) throws RbsConfigurationFailedException {
		// Blocks in the helper's retry wait before answering, for every value of noOfLoops; true
		// is returned after each wait.
		helper.waitForRetry("actionManualRestart()");
		return true;
	}

	@Override
	public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
		// Unlike the execution handler, this uses a fixed slogan and the undefined fault reason
		// rather than failureSlogan.
		helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Restart of node failed", "Transaction failure. Retrying.");
		logger.traceError(THIS_CLASS, "Could not perform restart due to transaction exception, retrying.", exception);
	}
}
