package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Unlocks IpAccessHostEt=1, the traffic host of the temporary IPsec tunnel.
 */
public class UnlockIpAccessHostEtMoTp extends AbstractUnlockMoTp {

    private static final String IP_ACCESS_HOST_ET_LDN = "ManagedElement=1,IpSystem=1,IpAccessHostEt=1";

    public UnlockIpAccessHostEtMoTp(final GenericMaoContext genericMaoContext) {
        super(genericMaoContext, IP_ACCESS_HOST_ET_LDN);
    }
}
