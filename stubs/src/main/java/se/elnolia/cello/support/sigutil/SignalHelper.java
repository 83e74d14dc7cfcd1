// Stand-in for the node's signal send helper (se.elnolia.cello.support.sigutil): sends a signal
// from the calling thread's process to another process of this JVM.
package se.elnolia.cello.support.sigutil;

import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.ThisProcess;

public class SignalHelper {

    public static void send(final OseProcess to, final Signal signal) {
        to.deliver(ThisProcess.getThisProcess(), signal);
    }
}
