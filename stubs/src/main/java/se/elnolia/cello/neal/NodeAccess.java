// Stand-in for the node access library's (NEAL) entry point that hands out a node for a
// connected NodeConfig.
package se.elnolia.cello.neal;

import se.elnolia.cello.neal.cm.CmService;

public final class NodeAccess {

    private NodeAccess() {
    }

    /**
     * @throws NealRuntimeException when connectByUrl has not been called on the config
     */
    public static Node getNode(final NodeConfig nodeConfig) {
        if (nodeConfig.getNameServiceUrl() == null) {
            throw new NealRuntimeException("NodeConfig is not connected to a node");
        }
        // No node host serves CM here yet: the node's CmService holds no managed objects.
        return new Node(nodeConfig.getNameServiceUrl().getHost(), new CmService());
    }
}
