package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;

/**
 * A TransactionPackage that TransactionHandler.runWithLoop runs again as long as loop asks for it.
 */
public interface LoopableTransactionPackage extends TransactionPackage {

    /**
     * Called after each attempt.
     * 
     * @param noOfLoops
     *            the number of attempts before this one (0 after the first attempt)
     * @return true to run another attempt
     */
    boolean loop(int noOfLoops) throws RbsConfigurationFailedException;
}
