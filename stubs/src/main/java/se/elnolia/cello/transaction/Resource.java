// Stand-in for the platform transaction participant (se.elnolia.cello.transaction.Resource):
// asked to prepare when the transaction it took part in is committed.
package se.elnolia.cello.transaction;

public interface Resource {

    void prepare(Coordinator coordinator) throws PrepareFailedException;
}
