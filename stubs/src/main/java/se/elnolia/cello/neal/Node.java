// Stand-in for the node access library's (NEAL) handle of one node and its CM service.
package se.elnolia.cello.neal;

import se.elnolia.cello.neal.cm.CmService;

public class Node {

    private final String host;

    private CmService cmService;

    /**
     * @param inputCmService the CM service of the node, which a node host supplies.
     */
    public Node(final String inputHost, final CmService inputCmService) {
        host = inputHost;
        cmService = inputCmService;
    }

    /**
     * @throws NealRuntimeException after free
     */
    public CmService getCmService() {
        if (cmService == null) {
            throw new NealRuntimeException("Node " + host + " has been freed");
        }
        return cmService;
    }

    /** Releases the node; later getCmService calls fail. */
    public void free() {
        cmService = null;
    }
}
