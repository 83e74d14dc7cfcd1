/*
 * Rewrites old parameter names in the action input held by RbsConfigurationMao, without writing
 * any MO itself. execute delegates to updateParameters, which gets the upgrade, node, IP and file
 * parameter groups through each class's instance method. It calls correctParameterNames on them in
 * that order, passing the coordinator along, then traces the four returned strings at debug level.
 * Both handlers wrap any failure in RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class ConvertParameterNames implements TransactionPackage {
  private static final Class THIS_CLASS = ConvertParameterNames.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
  /**
   * Passed to each parameter group's instance method so that group works on this configuration's
   * action input.
   */
  private final RbsConfigurationMao rbsConfiguration;

  /**
   * ConvertParameterNames constructor
   * 
   * @param rbsConfigurationIn
   *          RbsConfiguration instance to be able to read action input
   */
  public ConvertParameterNames(final RbsConfigurationMao rbsConfigurationIn) {
    this.rbsConfiguration = rbsConfigurationIn;
  }

  /**
   * Called when starting the TP.
   */
  public void execute(final Coordinator coordinator)
      throws MoAccessException, InactiveTransactionException {
    // Convert old parameter names
    updateParameters(coordinator);
  }
  
  private void updateParameters(final Coordinator coordinator) {
    // The returned strings are only used for the debug traces below. An exception from any group
    // stops the groups after it from running.
    String upgradeParameters = UpgradeParameters.instance(rbsConfiguration).correctParameterNames(coordinator);
    
    String nodeParameters = NodeParameters.instance(rbsConfiguration).correctParameterNames(coordinator);
    
    String ipParameters = IpParameters.instance(rbsConfiguration).correctParameterNames(coordinator);
    
    String fileParameters = FileParameters.instance(rbsConfiguration).correctParameterNames(coordinator);
    
    logger.traceDebug(THIS_CLASS, "Conversion of old Parameters names in AI");
    logger.traceDebug(THIS_CLASS, "UpgradeParameters:" + upgradeParameters);
    logger.traceDebug(THIS_CLASS, "NodeParameters:" + nodeParameters);
    logger.traceDebug(THIS_CLASS, "IpParameters:" + ipParameters);
    logger.traceDebug(THIS_CLASS, "FileParameters:" + fileParameters);
  }

  /**
   * Reports conversion failures under the "Parameters" context, with the original exception passed
   * along.
   */
  public void handleExecutionException(Exception exception) throws RbsConfigurationFailedException {
    throw new RbsConfigurationFailedException("Parameters", "Unable to convert old parameter names.", exception);
  }
  
  /**
   * Transaction failures are wrapped too, so they reach the caller as
   * RbsConfigurationFailedException instead of being only traced.
   */
  public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
    throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
  }
}
