// Stand-in for the node's upgrade framework (cello.aueframework): the step-1 collector's context.
package se.elnolia.cello.aueframework.collector;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.aueframework.common.TransactionWrapperFactory;

public interface CollectorContext extends AueContext {

   MoAccessor getMoAccessor();

   TransactionWrapperFactory getTransactionWrapperFactory();

   UpgradeTrigger getCurrentTrigger();
}
