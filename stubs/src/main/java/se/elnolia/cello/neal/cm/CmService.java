// Stand-in for the node access library's (NEAL) configuration-management service of one node: its
// MOs by FDN, transactions and parameter maker. The node host serving the node implements it (the
// node stand-in: se.elnolia.standin.node.NodeCmService).
package se.elnolia.cello.neal.cm;

public interface CmService {

    Mo getMo(String fdn);

    Transaction createTransaction();

    Transaction createTransaction(long timeoutMillis);

    NameValueFactory getNameValueFactory();
}
