// Stand-in for the platform MO model enum se.elnolia.cello.ipsec.mom.EnumIkeIntegrityAlgorithm; values as the IkePeer data of 040_rbsconfiguration writes them.
package se.elnolia.cello.ipsec.mom;

public final class EnumIkeIntegrityAlgorithm {

    public static final int AES_XCBC_MAC_96 = 0;
    public static final int HMAC_MD5_96 = 1;
    public static final int HMAC_SHA_1_96 = 2;

    public static final int[] VALUES_ARRAY = {AES_XCBC_MAC_96, HMAC_MD5_96, HMAC_SHA_1_96};

    private EnumIkeIntegrityAlgorithm() {
    }
}
