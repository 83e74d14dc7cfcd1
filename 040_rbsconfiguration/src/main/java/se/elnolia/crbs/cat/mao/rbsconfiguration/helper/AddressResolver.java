/*
 * Static helpers that resolve a host name to its textual IP address, and an address back to its
 * canonical host name, through InetAddress.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Resolves host names and addresses through the node's DNS resolver.
 */
public final class AddressResolver {

    private AddressResolver() {
    }

    /**
     * For a name with several addresses, only the first is returned.
     */
    public static String getIpAddressFromFqdn(final String fqdn) throws UnknownHostException {
        return InetAddress.getByName(fqdn).getHostAddress();
    }

    /**
     * If reverse lookup fails, getCanonicalHostName returns the address text instead of throwing.
     */
    public static String getFqdnFromIpAddress(final String ipAddress) throws UnknownHostException {
        return InetAddress.getByName(ipAddress).getCanonicalHostName();
    }
}
