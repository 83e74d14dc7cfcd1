package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * No PM controller has connected, so a signal has nowhere to go.
 */
public class PmNoClientConnectedException extends Exception {

    public PmNoClientConnectedException(final String message) {
        super(message);
    }
}
