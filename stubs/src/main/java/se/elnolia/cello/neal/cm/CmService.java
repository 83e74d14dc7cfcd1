// Stand-in for the node access library's (NEAL) configuration-management service of one node.
// It holds no managed objects yet (the node stand-in is to serve them), so its MOs answer from
// nothing: attributes unset, actions refused.
package se.elnolia.cello.neal.cm;

public class CmService {

    /** Time-out of a transaction created without one. */
    private static final long DEFAULT_TIMEOUT_MILLIS = 60000;

    private final NameValueFactory nameValueFactory = new NameValueFactory();

    public Mo getMo(final String fdn) {
        return new Mo(fdn);
    }

    public Transaction createTransaction() {
        return createTransaction(DEFAULT_TIMEOUT_MILLIS);
    }

    public Transaction createTransaction(final long timeoutMillis) {
        return new Transaction(timeoutMillis);
    }

    public NameValueFactory getNameValueFactory() {
        return nameValueFactory;
    }
}
