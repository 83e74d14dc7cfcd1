// Stand-in for the platform's OSE signal sender/receiver (se.elnolia.crbs.omf.common.proxy.OseSenderReceiver):
// sends and receives signals through the enea.ose.system stand-in (processes of this JVM).
package se.elnolia.crbs.omf.common.proxy;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.OutSignal;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;

public class OseSenderReceiver {

    /**
     * @return the first signal of a registered class that arrives within the timeout
     *         (milliseconds), or null
     */
    public InSignal receiveSignal(final SignalRegistry registry, final int timeoutMillis) throws SignalException {
        try {
            final Signal signal = ThisProcess.receive(registry, timeoutMillis);
            return signal instanceof InSignal ? (InSignal) signal : null;
        } catch (final InterruptedException e) {
            throw new SignalException("Interrupted while waiting for a signal");
        }
    }

    public void sendSignal(final OseProcess from, final OseProcess to, final OutSignal signal) throws SignalException {
        if (to == null) {
            throw new SignalException("No receiving process");
        }
        to.deliver(from, signal);
    }
}
