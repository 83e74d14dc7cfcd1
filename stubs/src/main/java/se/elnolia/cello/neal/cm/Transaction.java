// Stand-in for the node access library's (NEAL) CM transaction on the node.
package se.elnolia.cello.neal.cm;

public interface Transaction {

    /**
     * @throws CmException when the node refuses the commit (the transaction is then rolled back)
     */
    void commit();

    void rollback();
}
