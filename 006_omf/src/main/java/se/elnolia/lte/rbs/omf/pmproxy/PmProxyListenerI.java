package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * Receives the signals it registered for at PmProxy.
 */
public interface PmProxyListenerI {

    void receiveSignal(AbstractPmInSignal signal) throws PmUnsupportedSignalException;
}
