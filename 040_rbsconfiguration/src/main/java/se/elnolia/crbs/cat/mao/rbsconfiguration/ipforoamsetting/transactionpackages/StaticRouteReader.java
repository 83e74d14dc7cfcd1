/*
 * Reads the static routes of the node's IP routing table inside a transaction and keeps them in a
 * list. getStaticRoute then searches that list by next hop. execute must run first, because until
 * then the list is empty and every lookup returns null. Each run clears the list before reading.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.StaticRoutesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;

/**
 * Reads the static routes of the node's IP routing table; getStaticRoute() then finds the route
 * through a next hop.
 */
public class StaticRouteReader implements TransactionPackage {

    private static final String SLOGAN = "Reading of the static routes failed.";

    /**
     * Filled by execute in routing table order and read by getStaticRoute.
     */
    private final List staticRoutes = new ArrayList();

    public void execute(final Coordinator coordinator) throws MoAccessException {
        // Cleared first so that running the package again does not add the same routes twice.
        staticRoutes.clear();
        // Needs the shared IP OAM configuration service to exist. A missing routing table MO
        // throws MoNotFoundException.
        final IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) IpOamConfigurationServiceImpl.getInstance()
                .getMo("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1");
        final int numberOfRoutes = ipRoutingTableMo.actionNumberOfRoutes(coordinator);
        for (int i = 0; i < numberOfRoutes; i++) {
            final Struct route = ipRoutingTableMo.actionGetRoutingTableEntry(i, coordinator);
            try {
                // Metric and redistribute are turned into strings with String.valueOf, so a null
                // value becomes the text "null". An IOException from building the entry is
                // reported with the entry's index.
                staticRoutes.add(new StaticRoutesData((String) route.getValue("destinationIpAddr"), (String) route.getValue("destinationNetworkMask"),
                        (String) route.getValue("nextHopIpAddr"), String.valueOf(route.getValue("routeMetric")),
                        String.valueOf(route.getValue("redistribute"))));
            } catch (final IOException e) {
                throw new RbsConfigurationFailedException(SLOGAN, "Routing table entry " + i + ": " + e.getMessage(), e);
            }
        }
    }

    /**
     * The first route through nextHopIpAddress, or null.
     */
    public StaticRoutesData getStaticRoute(final String nextHopIpAddress) {
        // Returns the first match in routing table order, so only one of several routes through
        // the same next hop is found.
        for (int i = 0; i < staticRoutes.size(); i++) {
            final StaticRoutesData route = (StaticRoutesData) staticRoutes.get(i);
            if (route.getNextHopIpAddr().equals(nextHopIpAddress)) {
                return route;
            }
        }
        return null;
    }

    /**
     * An RbsConfigurationFailedException keeps its own reason, such as the failing entry index.
     * Any other exception gets a generic read failure reason.
     */
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        if (exception instanceof RbsConfigurationFailedException) {
            throw (RbsConfigurationFailedException) exception;
        }
        throw new RbsConfigurationFailedException(SLOGAN, "Could not read the IP routing table.", exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, "Transaction failure while reading the IP routing table.", exception);
    }
}
