package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Sets the VLAN of the O&amp;M traffic on Ipv6Interface=1 (no VLAN for a negative id).
 */
public class SetVlanOnIpv6InterfaceMoTp extends AbstractSetVlanMoTp {

    public SetVlanOnIpv6InterfaceMoTp(final GenericMaoContext genericMaoContext, final int vlanId) {
        super(genericMaoContext, vlanId, "ManagedElement=1,IpSystem=1,Ipv6Interface=1");
    }
}
