// Stand-in for the platform's OSE signalling failure (se.elnolia.crbs.omf.common.proxy.SignalException).
package se.elnolia.crbs.omf.common.proxy;

public class SignalException extends Exception {

    private static final long serialVersionUID = 1L;

    public SignalException(final String message) {
        super(message);
    }
}
