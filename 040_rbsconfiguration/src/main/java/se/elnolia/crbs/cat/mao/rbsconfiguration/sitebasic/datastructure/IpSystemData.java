/*
 * Groups the parsed IpSystem children in one object: access control lists, DNS resolvers, traffic
 * hosts, IpSec, IPv6 data, IPv6 interfaces and VPN interfaces. It only stores and returns them. No
 * array is defaulted or copied, so any of them may be null, and a getter returns the same array
 * the constructor received.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * The MOs under IpSystem=1 that the site basic file gives.
 */
public class IpSystemData {

    private final AccessControlListData[] accessControlListData;
    private final DnsResolverData[] dnsResolverData;
    private final IpAccessHostEtData[] ipAccessHostEtData;
    /**
     * The only field that holds a single object; all the others hold arrays.
     */
    private final IpSecData ipsecData;
    private final Ipv6Data[] ipv6Data;
    private final Ipv6InterfaceData[] ipv6InterfaceData;
    private final VpnInterfaceData[] vpnInterfaceData;

    /**
     * The arguments map to the fields one to one, in the order given. Nothing is checked here.
     */
    public IpSystemData(final AccessControlListData[] inAccessControlListData, final DnsResolverData[] inDnsResolverData,
            final IpAccessHostEtData[] inIpAccessHostEtData, final IpSecData inIpsecData, final Ipv6Data[] inIpv6Data,
            final Ipv6InterfaceData[] inIpv6InterfaceData, final VpnInterfaceData[] inVpnInterfaceData) {
        accessControlListData = inAccessControlListData;
        dnsResolverData = inDnsResolverData;
        ipAccessHostEtData = inIpAccessHostEtData;
        ipsecData = inIpsecData;
        ipv6Data = inIpv6Data;
        ipv6InterfaceData = inIpv6InterfaceData;
        vpnInterfaceData = inVpnInterfaceData;
    }

    public AccessControlListData[] getAccessControlListData() {
        return accessControlListData;
    }

    public DnsResolverData[] getDnsResolverData() {
        return dnsResolverData;
    }

    public IpAccessHostEtData[] getIpAccessHostEtData() {
        return ipAccessHostEtData;
    }

    public IpSecData getIpsecData() {
        return ipsecData;
    }

    public Ipv6Data[] getIpv6Data() {
        return ipv6Data;
    }

    public Ipv6InterfaceData[] getIpv6InterfaceData() {
        return ipv6InterfaceData;
    }

    public VpnInterfaceData[] getVpnInterfaceData() {
        return vpnInterfaceData;
    }
}
