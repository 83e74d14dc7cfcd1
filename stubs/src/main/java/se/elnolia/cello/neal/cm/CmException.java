// Stand-in for the node access library's (NEAL) configuration-management failure (unchecked).
package se.elnolia.cello.neal.cm;

public class CmException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CmException(final String message) {
        super(message);
    }
}
