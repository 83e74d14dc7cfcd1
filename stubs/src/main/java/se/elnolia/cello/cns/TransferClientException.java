// Stand-in for the platform file transfer client's failure (se.elnolia.cello.cns.TransferClientException).
package se.elnolia.cello.cns;

public class TransferClientException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransferClientException(final String message) {
        super(message);
    }
}
