/*
 * Holds one process-wide NodeResolver behind a lock. getNodeResolver lazily builds the default
 * implementation from the static collaborators on first use. setNodeResolver can replace it,
 * including with null, which makes the next get build a fresh default.
 */
package se.elnolia.lte.rbs.omf.em.irbs.util;

import se.elnolia.cello.neal.NodeConfig;
import se.elnolia.lte.rbs.omf.em.irbs.HttpNodeClient;
import se.elnolia.security.login.LoginServices;
import se.elnolia.security.login.LoginServicesFactory;

public class NodeResolverFactory {

    private static final Object            MUTEX_OBJECT         = new Object();

    private static NodeResolver            theNodeResolver      = null;

    private static final NodeConfig        nodeConfig           = new NodeConfig();

    private static final HttpNodeClient    httpNodeClient       = new HttpNodeClient();

    private static final LoginServices     loginServices        = LoginServicesFactory.getLoginServices();

    private NodeResolverFactory() {
        // Intentional
    }

    public static final NodeResolver getNodeResolver() {
        synchronized (MUTEX_OBJECT) {
            if (theNodeResolver == null) {
                theNodeResolver = new NodeResolverImpl(nodeConfig, httpNodeClient, loginServices);
            }
            return theNodeResolver;
        }
    }

    /**
     * Replacing the resolver leaves the static NodeConfig, client and login services untouched, so
     * a later null reset builds a new default around those same instances.
     */
    public static void setNodeResolver(NodeResolver theTestNodeResolver) {
        synchronized (MUTEX_OBJECT) {
            theNodeResolver = theTestNodeResolver;
        }
    }
}
