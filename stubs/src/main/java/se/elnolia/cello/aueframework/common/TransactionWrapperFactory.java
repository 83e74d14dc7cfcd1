// Stand-in for the node's upgrade framework (cello.aueframework): creates transactions on the live MO tree.
package se.elnolia.cello.aueframework.common;

public interface TransactionWrapperFactory {

   TransactionWrapper create() throws AueException;
}
