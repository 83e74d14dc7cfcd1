package se.elnolia.crbs.cat.mao.rbsconfiguration.oss.nodediscover;

/**
 * OSS's node discovery service could not be reached.
 */
public class OssNodeDiscoveryException extends Exception {

    private static final long serialVersionUID = 1L;

    public OssNodeDiscoveryException(final String message) {
        super(message);
    }
}
