package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * A listener got a signal it does not handle.
 */
public class PmUnsupportedSignalException extends Exception {

    public PmUnsupportedSignalException() {
        super();
    }
}
