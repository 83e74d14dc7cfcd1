// Stand-in for what the node platform provides to the RbsConfiguration MO (040/041) and the MOs its
// auto-integration configures: the command log's inspector registry as a service, the platform MO
// types the integration code casts to (typed MOs over the plain attribute holder), and the node
// commands an integration needs from the platform (restart, OSS/S1/cell events typed as commands).
package se.elnolia.standin.rbsconfiguration;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.moframework.InitialMaoContext;

public final class RbsConfigurationNode {

    private RbsConfigurationNode() {
    }

    /** Called once by the node stand-in at start-up. */
    public static void plugIn() {
        if (new InitialMaoContext().getServiceRepository().getService(InspectorRepository.class) == null) {
            InitialMaoContext.ServiceRepository.register(InspectorRepository.class, new InspectorRepository());
        }
        PlatformMos.register();
    }

    /** ManagedElement's manual restart: the node prints it; the restart command carries it out. */
    static void restartRequested(final String restartInfo) {
        System.out.println("node: manual restart requested (" + restartInfo + "); type restart to restart the node");
    }
}
