package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * One IPsec SA transform an IpSecTunnel allows, as named in the site basic file.
 */
public class AllowedTransformsDataIpSecTunnel {

    private final String encryptionAlgorithm;
    private final String integrityAlgorithm;

    public AllowedTransformsDataIpSecTunnel(final String encryptionAlgorithm, final String integrityAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.integrityAlgorithm = integrityAlgorithm;
    }

    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public String getIntegrityAlgorithm() {
        return integrityAlgorithm;
    }
}
