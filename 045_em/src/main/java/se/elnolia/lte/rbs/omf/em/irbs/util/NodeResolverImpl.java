/*
 * Connects to a node by address, and when the node reports itself secure, sets the node's SLS
 * addresses as a system property and forces a logout and a fresh login. It then returns a Node
 * built from the injected NodeConfig. That one NodeConfig is reconnected on each pass, and
 * NodeAccess reads its final state.
 */
package se.elnolia.lte.rbs.omf.em.irbs.util;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.NodeAccess;
import se.elnolia.cello.neal.NodeConfig;
import se.elnolia.lte.rbs.omf.em.irbs.HttpNodeClient;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.security.login.LoginException;
import se.elnolia.security.login.LoginServices;

public class NodeResolverImpl implements NodeResolver {

    /**
     * Set process-wide before each secure login attempt, so it holds whatever the most recently
     * checked secure node reported.
     */
    protected static final String              SLSURLS_PROPERTY_NAME = "se.elnolia.security.ssu.slsurls";

    private final NodeConfig                   nodeConfig;

    private final HttpNodeClient               httpNodeClient;

    private final LoginServices                loginServices;

    private static final ResourceBundle        IRBS_BUNDLE           = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    public NodeResolverImpl(NodeConfig nodeConfigIn, HttpNodeClient httpNodeClientIn, LoginServices loginServicesIn) {
        nodeConfig = nodeConfigIn;
        httpNodeClient = httpNodeClientIn;
        loginServices = loginServicesIn;
    }

    /*
     * (non-Javadoc)
     * @see
     * se.elnolia.lte.rbs.omf.em.irbs.util.NodeResolver#resolveNode(java.lang.String)
     */
    @Override
    public Node resolveNode(String ipAddress) throws IOException {

        boolean loggedIn = false;
        Node node = null;

        // The loop ends only when a login succeeds or the node is not secure. A LoginException is
        // only logged, so repeated login failures repeat the whole connect, security check and
        // login sequence with no limit or pause.
        while (!loggedIn) {
            nodeConfig.connectByUrl(IrbsHelper.convertToNameServiceUrlString(ipAddress));

            boolean nodIsSecure = httpNodeClient.readSecurityStateFromNode(ipAddress);
            IrbsLogger.logInfo(getClass(), "nodIsSecure: " + nodIsSecure);

            if (nodIsSecure) {
                String slsAddresses = httpNodeClient.readSlsAddressesFromNode(ipAddress);
                System.setProperty(SLSURLS_PROPERTY_NAME, slsAddresses);
                try {
                    // Logout comes before login so each pass starts a new session, and the title
                    // is set before login() is called.
                    loginServices.logout();
                    IrbsLogger.logInfo(getClass(), "LoginServices successfully logged out while node is secure");
                    loginServices.setTitle(IRBS_BUNDLE.getString("irbsRbsIntegration"));
                    loginServices.login();
                    loggedIn = true;
                    IrbsLogger.logInfo(getClass(), "LoginServices successfully logged-in while node is secure");
                } catch (LoginException lie) {
                    IrbsLogger.logError(getClass(), "Failed to after logout \"login()\"", lie);
                }
            } else {
                loggedIn = true;
                IrbsLogger.logInfo(getClass(), "Logged in the \"default\" way");
                IrbsLogger.logInfo(getClass(), "LoginServices successfully logged in while node is NOT secure");
            }
        }
        IrbsLogger.logInfo(getClass(), "Returning from resolveNode()");
        // NodeAccess reads the NodeConfig as last connected inside the loop.
        node = NodeAccess.getNode(nodeConfig);

        return node;

    }
}
