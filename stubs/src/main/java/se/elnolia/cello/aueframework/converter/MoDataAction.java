// Stand-in for the node's upgrade framework (cello.aueframework): a step-2 action, run on each converted
// MO of the type its rule names.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

public interface MoDataAction {

   void perform(MoDataWrapper mo, ConverterContext context, Coordinator coordinator) throws AueException;
}
