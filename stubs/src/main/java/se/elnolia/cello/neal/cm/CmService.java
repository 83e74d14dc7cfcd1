// Stand-in for the node access library's (NEAL) configuration-management service of one node.
// It holds no managed objects yet (the node stand-in is to serve them), so its MOs answer from
// nothing: attributes unset, actions refused.
package se.elnolia.cello.neal.cm;

public class CmService {

    private final NameValueFactory nameValueFactory = new NameValueFactory();

    public Mo getMo(final String fdn) {
        return new Mo(fdn);
    }

    public Transaction createTransaction() {
        return new Transaction();
    }

    /** The time-out does not apply: nothing here waits on a node. */
    public Transaction createTransaction(final long timeoutMillis) {
        return new Transaction();
    }

    public NameValueFactory getNameValueFactory() {
        return nameValueFactory;
    }
}
