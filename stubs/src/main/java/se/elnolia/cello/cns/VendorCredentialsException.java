// Stand-in for the platform's vendor credentials failure (se.elnolia.cello.cns.VendorCredentialsException).
package se.elnolia.cello.cns;

public class VendorCredentialsException extends Exception {

    private static final long serialVersionUID = 1L;

    public VendorCredentialsException(final String message) {
        super(message);
    }
}
