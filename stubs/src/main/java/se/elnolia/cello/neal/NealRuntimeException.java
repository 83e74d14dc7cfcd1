// Stand-in for the node access library's (NEAL) unchecked failure: the node is not reachable or
// not set up for access.
package se.elnolia.cello.neal;

public class NealRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NealRuntimeException(final String message) {
        super(message);
    }
}
