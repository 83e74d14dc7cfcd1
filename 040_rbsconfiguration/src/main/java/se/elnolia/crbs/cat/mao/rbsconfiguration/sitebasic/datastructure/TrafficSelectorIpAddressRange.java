package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * One IP address range of an IpSecTunnel traffic selector: address and mask (prefix length).
 */
public class TrafficSelectorIpAddressRange {

    private final String ipAddress;
    private final String mask;

    public TrafficSelectorIpAddressRange(final String inIpAddress, final String inMask) {
        ipAddress = inIpAddress;
        mask = inMask;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMask() {
        return mask;
    }
}
