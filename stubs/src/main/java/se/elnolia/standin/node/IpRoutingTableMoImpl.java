// Stand-in for the node platform's IpRoutingTable MO (se.elnolia.cello.ipoam.IpRoutingTableMo, outside
// code): the static routes of the node, kept in the attribute staticRoutes (structs ipAddress,
// networkMask, nextHopIpAddr, routeMetric, redistribute), so that a transaction's rollback also
// undoes its route actions. Every static route can be deleted.
package se.elnolia.standin.node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class IpRoutingTableMoImpl extends GenericMao implements IpRoutingTableMo {

    public static final String MO_TYPE = "IpRoutingTable";
    private static final String STATIC_ROUTES = "staticRoutes";
    private static final String[] ROUTE_MEMBERS = { "ipAddress", "networkMask", "nextHopIpAddr", "routeMetric", "redistribute" };

    public IpRoutingTableMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    public void actionAddStaticRoute(final String ipAddress, final String networkMask, final String nextHopIpAddr, final int routeMetric,
            final boolean redistribute, final Coordinator coordinator) throws MoAccessException {
        final List routes = getRoutes(coordinator);
        if (indexOf(routes, ipAddress, networkMask, nextHopIpAddr) >= 0) {
            throw new IllegalAttributeValueException("The static route " + ipAddress + "/" + networkMask + " via " + nextHopIpAddr
                    + " exists", MO_TYPE);
        }
        routes.add(new StructImpl(ROUTE_MEMBERS, new Object[] { ipAddress, networkMask, nextHopIpAddr, Integer.valueOf(routeMetric),
                Boolean.valueOf(redistribute) }));
        setRoutes(routes, coordinator);
    }

    public void actionDeleteStaticRoute(final Struct route, final Coordinator coordinator) throws MoAccessException {
        final List routes = getRoutes(coordinator);
        final int index = indexOf(routes, (String) route.getValue("ipAddress"), (String) route.getValue("networkMask"),
                (String) route.getValue("nextHopIpAddr"));
        if (index < 0) {
            throw new IllegalAttributeValueException("No such static route: " + route.getValue("ipAddress") + " via "
                    + route.getValue("nextHopIpAddr"), MO_TYPE);
        }
        routes.remove(index);
        setRoutes(routes, coordinator);
    }

    public Struct actionGetRoutingTableEntry(final int index, final Coordinator coordinator) throws MoAccessException {
        final List routes = getRoutes(coordinator);
        if (index < 0 || index >= routes.size()) {
            throw new IllegalAttributeValueException("No routing table entry " + index, MO_TYPE);
        }
        return (Struct) routes.get(index);
    }

    public void actionModifyStaticRoute(final Struct oldRoute, final Struct newRoute, final Coordinator coordinator) throws MoAccessException {
        actionDeleteStaticRoute(oldRoute, coordinator);
        actionAddStaticRoute((String) newRoute.getValue("ipAddress"), (String) newRoute.getValue("networkMask"),
                (String) newRoute.getValue("nextHopIpAddr"), ((Integer) newRoute.getValue("routeMetric")).intValue(),
                ((Boolean) newRoute.getValue("redistribute")).booleanValue(), coordinator);
    }

    public int actionNumberOfRoutes(final Coordinator coordinator) throws MoAccessException {
        return getRoutes(coordinator).size();
    }

    public int[] getIndexOfDeletableStaticRoutes(final Coordinator coordinator) throws MoAccessException {
        final int[] indexes = new int[getRoutes(coordinator).size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = i;
        }
        return indexes;
    }

    private List getRoutes(final Coordinator coordinator) throws MoAccessException {
        try {
            final Object routes = getAttribute(STATIC_ROUTES, coordinator);
            return routes instanceof Object[] ? new ArrayList(Arrays.asList((Object[]) routes)) : new ArrayList();
        } catch (final NoSuchAttributeException noRoutesYet) {
            return new ArrayList();
        }
    }

    private void setRoutes(final List routes, final Coordinator coordinator) throws MoAccessException {
        setAttributeWithoutValidation(STATIC_ROUTES, routes.toArray(new Struct[routes.size()]), coordinator);
    }

    private static int indexOf(final List routes, final String ipAddress, final String networkMask, final String nextHopIpAddr)
            throws MoAccessException {
        for (int i = 0; i < routes.size(); i++) {
            final Struct route = (Struct) routes.get(i);
            if (ipAddress.equals(route.getValue("ipAddress")) && (networkMask == null || networkMask.equals(route.getValue("networkMask")))
                    && nextHopIpAddr.equals(route.getValue("nextHopIpAddr"))) {
                return i;
            }
        }
        return -1;
    }
}
