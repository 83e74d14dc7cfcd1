package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * One allowed transform of an IkePeer, as the names written in the site basic file.
 */
public class AllowedTransformsDataIkePeer {

    private final String diffieHellmanGroup;
    private final String encryptionAlgorithm;
    private final String integrityAlgorithm;
    private final String pseudoRandomFunction;

    public AllowedTransformsDataIkePeer(final String inDiffieHellmanGroup, final String inEncryptionAlgorithm,
            final String inIntegrityAlgorithm, final String inPseudoRandomFunction) {
        diffieHellmanGroup = inDiffieHellmanGroup;
        encryptionAlgorithm = inEncryptionAlgorithm;
        integrityAlgorithm = inIntegrityAlgorithm;
        pseudoRandomFunction = inPseudoRandomFunction;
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
