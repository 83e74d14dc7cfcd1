package se.elnolia.lte.rbs.omf.pmproxy;

import enea.ose.system.Signal;

/**
 * A signal received by the PM application from the PM controller. signalName is the simple class
 * name, the key under which PmProxy keeps the signal's listeners.
 */
public abstract class AbstractPmInSignal extends Signal {

    public final String signalName;

    protected AbstractPmInSignal(final int sigNo) {
        super(sigNo);
        signalName = getClass().getSimpleName();
    }
}
