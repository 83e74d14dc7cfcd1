/*
 * Checks that OSS is reachable by opening a plain TCP connection to host:port and closing it
 * again. No name lookup is made, and serviceName and ipv6 appear only in the error message. A
 * blank host fails with InvalidName before any connection is tried.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.oss.nodediscover;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;

/**
 * Verifies that the node reaches OSS: the OSS CORBA name server must accept a connection on its
 * port over the node's O&amp;M address.
 */
public class OssNodeDiscoveryResolver {

    /**
     * Socket.connect takes milliseconds, so this is 10 seconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;

    private final String host;
    private final int port;
    private final String serviceName;
    private final boolean ipv6;

    public OssNodeDiscoveryResolver(final String host, final int port, final String serviceName, final boolean ipv6) {
        this.host = host;
        this.port = port;
        this.serviceName = serviceName;
        this.ipv6 = ipv6;
    }

    public void verifyOssConnectivity() throws NotFound, CannotProceed, InvalidName, OssNodeDiscoveryException {
        // A null host or one that is only whitespace.
        if (host == null || host.trim().length() == 0) {
            throw new InvalidName();
        }
        final Socket socket = new Socket();
        try {
            // The trimmed host is resolved here. An unknown host, a refusal or a timeout all come
            // out as IOException.
            socket.connect(new InetSocketAddress(host.trim(), port), CONNECT_TIMEOUT);
        } catch (final IOException e) {
            throw new OssNodeDiscoveryException("OSS name server " + host + ":" + port + " (" + serviceName + (ipv6 ? ", IPv6" : "")
                    + ") not reachable: " + e.getMessage());
        } finally {
            try {
                // The socket is closed on success and failure alike. A close error is ignored
                // because the outcome is already decided.
                socket.close();
            } catch (final IOException ignored) {
                // nothing more to do
            }
        }
    }
}
