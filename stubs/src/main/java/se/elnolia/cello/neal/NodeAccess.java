// Stand-in for the node access library's (NEAL) entry point that hands out a node for a
// connected NodeConfig. The node is served in this JVM by a node host (the node stand-in), which
// registers its CM service with serve(); with none served (or after withdraw()) no node answers.
package se.elnolia.cello.neal;

import se.elnolia.cello.neal.cm.CmService;

public final class NodeAccess {

    private static volatile CmService servedCmService = null;

    private NodeAccess() {
    }

    /** A node host makes its node reachable through this CM service. */
    public static void serve(final CmService cmService) {
        servedCmService = cmService;
    }

    /** The node host's node can no longer be reached. */
    public static void withdraw() {
        servedCmService = null;
    }

    /**
     * @throws NealRuntimeException when connectByUrl has not been called on the config, or no node
     *         answers
     */
    public static Node getNode(final NodeConfig nodeConfig) {
        if (nodeConfig.getNameServiceUrl() == null) {
            throw new NealRuntimeException("NodeConfig is not connected to a node");
        }
        final CmService cmService = servedCmService;
        if (cmService == null) {
            throw new NealRuntimeException("No node answers at " + nodeConfig.getNameServiceUrl());
        }
        return new Node(nodeConfig.getNameServiceUrl().getHost(), cmService);
    }
}
