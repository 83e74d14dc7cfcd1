// Stand-in for the platform MO model enum se.elnolia.cello.ipsec.mom.EnumPseudoRandomFunction; values as the IkePeer data of 040_rbsconfiguration writes them.
package se.elnolia.cello.ipsec.mom;

public final class EnumPseudoRandomFunction {

    public static final int AES_XCBC_PRF128 = 0;
    public static final int HMAC_SHA1 = 1;
    public static final int HMAC_MD5 = 2;

    public static final int[] VALUES_ARRAY = {AES_XCBC_PRF128, HMAC_SHA1, HMAC_MD5};

    private EnumPseudoRandomFunction() {
    }
}
