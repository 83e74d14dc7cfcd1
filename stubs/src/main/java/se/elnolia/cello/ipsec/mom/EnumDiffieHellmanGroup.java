// Stand-in for the platform MO model enum se.elnolia.cello.ipsec.mom.EnumDiffieHellmanGroup; values as the IkePeer data of 040_rbsconfiguration writes them.
package se.elnolia.cello.ipsec.mom;

public final class EnumDiffieHellmanGroup {

    public static final int GROUP_2 = 0;
    public static final int GROUP_14 = 1;

    public static final int[] VALUES_ARRAY = {GROUP_2, GROUP_14};

    private EnumDiffieHellmanGroup() {
    }
}
