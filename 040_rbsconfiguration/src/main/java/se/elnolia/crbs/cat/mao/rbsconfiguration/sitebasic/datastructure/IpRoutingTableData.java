/*
 * Holds the routing table's static routes and label as given; this class builds no attribute list.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * The static routes and user label of the IpRoutingTable MO.
 */
public class IpRoutingTableData {

    private final StaticRoutesData[] staticRoutes;
    private final String userLabel;

    public IpRoutingTableData(final StaticRoutesData[] inStaticRoutes, final String inUserLabel) {
        // Null routes become an empty array, so callers can loop over getStaticRoutes without a
        // null check.
        staticRoutes = inStaticRoutes == null ? new StaticRoutesData[0] : inStaticRoutes;
        userLabel = inUserLabel;
    }

    public StaticRoutesData[] getStaticRoutes() {
        return staticRoutes;
    }

    public String getUserLabel() {
        return userLabel;
    }
}
