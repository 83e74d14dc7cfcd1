package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Sets the VLAN of the O&amp;M traffic on IpInterface=1 (no VLAN for a negative id).
 */
public class SetVlanOnIpInterfaceMoTp extends AbstractSetVlanMoTp {

    public SetVlanOnIpInterfaceMoTp(final GenericMaoContext genericMaoContext, final int vlanId) {
        super(genericMaoContext, vlanId, "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1");
    }
}
