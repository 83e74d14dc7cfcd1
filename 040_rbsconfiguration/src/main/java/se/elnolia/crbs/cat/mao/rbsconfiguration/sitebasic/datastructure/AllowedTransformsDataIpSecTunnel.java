package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * One allowed transform of an IpSecTunnel, as the names written in the site basic file.
 */
public class AllowedTransformsDataIpSecTunnel {

    private final String encryptionAlgorithm;
    private final String integrityAlgorithm;

    public AllowedTransformsDataIpSecTunnel(final String inEncryptionAlgorithm, final String inIntegrityAlgorithm) {
        encryptionAlgorithm = inEncryptionAlgorithm;
        integrityAlgorithm = inIntegrityAlgorithm;
    }

    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public String getIntegrityAlgorithm() {
        return integrityAlgorithm;
    }
}
