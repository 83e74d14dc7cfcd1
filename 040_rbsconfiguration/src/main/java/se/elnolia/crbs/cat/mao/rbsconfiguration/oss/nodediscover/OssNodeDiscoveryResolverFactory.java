/*
 * Static factory with a private constructor; arguments are passed through unchanged, so validation
 * happens only in verifyOssConnectivity.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.oss.nodediscover;

/**
 * Creates the resolver of OSS's node discovery service.
 */
public final class OssNodeDiscoveryResolverFactory {

    private OssNodeDiscoveryResolverFactory() {
    }

    public static OssNodeDiscoveryResolver createOssNodeDiscoveryResolver(final String host, final int port, final String serviceName,
            final boolean ipv6) {
        return new OssNodeDiscoveryResolver(host, port, serviceName, ipv6);
    }
}
