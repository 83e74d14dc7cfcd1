// Stand-in for the node's OSE name server helper (se.elnolia.cello.support.sigutil): publishes
// the calling thread's process under a service name that others find with OseProcess.hunt.
package se.elnolia.cello.support.sigutil;

import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;

public class OseNameServer {

    public static void addService(final String serviceName) {
        OseProcess.publish(serviceName, ThisProcess.getThisProcess());
    }
}
