// Stand-in for the platform MO model enum se.elnolia.cello.ipsec.mom.EnumIkeEncryptionAlgorithm; values as the IkePeer data of 040_rbsconfiguration writes them.
package se.elnolia.cello.ipsec.mom;

public final class EnumIkeEncryptionAlgorithm {

    public static final int AES_CBC_128 = 1;
    public static final int AES_CBC_256 = 2;
    public static final int ALG_3DES_CBC = 3;

    public static final int[] VALUES_ARRAY = {AES_CBC_128, AES_CBC_256, ALG_3DES_CBC};

    private EnumIkeEncryptionAlgorithm() {
    }
}
