package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * An address range of an IPsec tunnel's traffic selector: an address and its prefix length
 * ("32" for one IPv4 host, "0" for all addresses).
 */
public class TrafficSelectorIpAddressRange {

    private final String ipAddress;
    private final String mask;

    public TrafficSelectorIpAddressRange(final String ipAddress, final String mask) {
        this.ipAddress = ipAddress;
        this.mask = mask;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMask() {
        return mask;
    }
}
