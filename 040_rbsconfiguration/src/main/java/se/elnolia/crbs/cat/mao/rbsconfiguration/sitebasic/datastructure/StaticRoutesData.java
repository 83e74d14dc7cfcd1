/*
 * Parses and holds the arguments of one static route. The constructor requires the address, mask
 * and next hop, and ParserHelper throws IOException when one is missing. It turns the optional
 * metric and redistribute texts into primitives with defaults, so the getters never return null
 * for them.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * One static route of the IpRoutingTable (arguments of actionAddStaticRoute).
 */
public class StaticRoutesData {

    private final String ipAddress;
    private final String networkMask;
    private final String nextHopIpAddr;
    private final int routeMetric;
    private final boolean redistribute;

    public StaticRoutesData(final String inIpAddress, final String inNetworkMask, final String inNextHopIpAddr,
            final String inRouteMetric, final String inRedistribute) throws IOException {
        ParserHelper.checkMandatoryAttribute("ipAddress", inIpAddress);
        ParserHelper.checkMandatoryAttribute("networkMask", inNetworkMask);
        ParserHelper.checkMandatoryAttribute("nextHopIpAddr", inNextHopIpAddr);
        ipAddress = inIpAddress;
        networkMask = inNetworkMask;
        nextHopIpAddr = inNextHopIpAddr;
        final Integer metric = ParserHelper.convertIntegerAttribute("routeMetric", inRouteMetric);
        // When the conversion gives null the route gets 16; for example routeMetric "5" gives 5,
        // and a null result gives 16.
        routeMetric = metric == null ? 16 : metric.intValue();
        final Boolean redistributeValue = ParserHelper.convertOptionBoolean("redistribute", inRedistribute);
        // Only an explicit true turns redistribution on; a null or false result from the
        // conversion both give false.
        redistribute = redistributeValue != null && redistributeValue.booleanValue();
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getNetworkMask() {
        return networkMask;
    }

    public String getNextHopIpAddr() {
        return nextHopIpAddr;
    }

    public int getRouteMetric() {
        return routeMetric;
    }

    public boolean getRedistribute() {
        return redistribute;
    }
}
