package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * A source network allowed to reach O&amp;M over the alternative access (address and mask).
 */
public class OaMAlternativeAccessSourceData {

    private final String ipAddress;
    private final String networkMask;

    public OaMAlternativeAccessSourceData(final String inIpAddress, final String inNetworkMask) {
        ipAddress = inIpAddress;
        networkMask = inNetworkMask;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getNetworkMask() {
        return networkMask;
    }
}
