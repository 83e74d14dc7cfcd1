package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.ENodeBFunctionData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.LoopableTransactionPackage;

/**
 * The site basic configuration: the node's transport network, O&amp;M access and synchronization
 * from the site basic file, run as a retried transaction package.
 */
public interface RbsConfigurationSiteBasic extends LoopableTransactionPackage {

    void configureENodeBFunctionTimePhase(ENodeBFunctionData eNodeBFunctionData, Coordinator coordinator)
            throws InactiveTransactionException, RbsConfigurationFailedException;
}
