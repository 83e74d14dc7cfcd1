/*
 * Immutable holder for one allowed IKE transform: the Diffie-Hellman group, encryption, integrity
 * and pseudo-random function names. They are passed through as given, with no checks, and null is
 * allowed.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * One IKE SA transform an IkePeer allows, as named in the site basic file (e.g. GROUP_14,
 * AES_CBC_128, HMAC_SHA1_96, HMAC_SHA1).
 */
public class AllowedTransformsDataIkePeer {

    /**
     * All four fields keep the text exactly as written in the file. Nothing here maps them to MO
     * values, so any conversion happens wherever the getters are read.
     */
    private final String diffieHellmanGroup;
    private final String encryptionAlgorithm;
    private final String integrityAlgorithm;
    private final String pseudoRandomFunction;

    public AllowedTransformsDataIkePeer(final String diffieHellmanGroup, final String encryptionAlgorithm, final String integrityAlgorithm,
            final String pseudoRandomFunction) {
        this.diffieHellmanGroup = diffieHellmanGroup;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.integrityAlgorithm = integrityAlgorithm;
        this.pseudoRandomFunction = pseudoRandomFunction;
    }

    public String getDiffieHellmanGroup() {
        return diffieHellmanGroup;
    }

    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public String getIntegrityAlgorithm() {
        return integrityAlgorithm;
    }

    public String getPseudoRandomFunction() {
        return pseudoRandomFunction;
    }
}
