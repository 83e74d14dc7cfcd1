// Stand-in for the node access library's (NEAL) handle of one node. No node stands behind it yet:
// its CM service holds no managed objects (see cm.CmService), so every attribute reads as unset.
package se.elnolia.cello.neal;

import se.elnolia.cello.neal.cm.CmService;

public class Node {

    private final String host;

    private CmService cmService;

    Node(final String inputHost) {
        host = inputHost;
        cmService = new CmService();
    }

    public String getHost() {
        return host;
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
