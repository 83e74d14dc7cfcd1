// Stand-in for the node's upgrade framework (cello.aueframework): one transaction on the live MO tree.
package se.elnolia.cello.aueframework.common;

import se.elnolia.cello.transaction.Coordinator;

public interface TransactionWrapper {

   Coordinator getCoordinator() throws AueException;

   void commit() throws AueException;
}
