/*
 * Adds one static route to the routing table MO at a fixed LDN by calling that MO's
 * add-static-route action within the coordinator's transaction. It then writes the action and its
 * five arguments to the configuration report. All route values are fixed at construction. execute
 * checks that the MO exists and is an IpRoutingTableMo before the cast, and either failed check
 * throws RbsConfigurationFailedException. The handlers rethrow execution and transaction failures
 * as that same exception, with the cause attached.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Adds a static route (e.g. the default route) to the O&amp;M routing table, IpRoutingTable=1.
 */
public class AddStaticRouteTp implements TransactionPackage {

    private static final String SLOGAN = "Static route failed";
    /**
     * Only this one routing table is ever targeted; the caller cannot choose another table.
     */
    private static final String ROUTING_TABLE_LDN = "ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1";

    private final RbsConfigurationMao rbsConfigurationMao;
    private final GenericMaoContext genericMaoContext;
    private final String ipAddress;
    private final String networkMask;
    private final String nextHopIpAddress;
    /**
     * Passed unchanged to the action. It is boxed into an Integer only for the report.
     */
    private final int routeMetric;
    private final boolean redistribute;

    public AddStaticRouteTp(final RbsConfigurationMao rbsConfigurationMao, final GenericMaoContext genericMaoContext, final String ipAddress, final String networkMask,
            final String nextHopIpAddress, final int routeMetric, final boolean redistribute) {
        this.rbsConfigurationMao = rbsConfigurationMao;
        this.genericMaoContext = genericMaoContext;
        this.ipAddress = ipAddress;
        this.networkMask = networkMask;
        this.nextHopIpAddress = nextHopIpAddress;
        this.routeMetric = routeMetric;
        this.redistribute = redistribute;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject routingTable = genericMaoContext.getMoRepositoryWrapper().lookup(ROUTING_TABLE_LDN);
        if (routingTable == null) {
            throw new RbsConfigurationFailedException(SLOGAN, ROUTING_TABLE_LDN + " not found");
        }
        // The instanceof check guards the cast below. An MO of another class at this LDN gives a
        // configuration error with a readable message instead of a ClassCastException.
        if (!(routingTable instanceof IpRoutingTableMo)) {
            throw new RbsConfigurationFailedException(SLOGAN, ROUTING_TABLE_LDN + " is no IpRoutingTable");
        }
        ((IpRoutingTableMo) routingTable).actionAddStaticRoute(ipAddress, networkMask, nextHopIpAddress, routeMetric, redistribute, coordinator);
        // The names array and the values array are paired by position. Adding an argument to the
        // report therefore means adding it to both arrays at the same index.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpRoutingTable", "actionAddStaticRoute", new String[] { "ipAddress",
            "networkMask", "nextHopIpAddr", "routeMetric", "redistribute" }, new Object[] { ipAddress, networkMask, nextHopIpAddress,
            new Integer(routeMetric), Boolean.valueOf(redistribute) });
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Every execution failure, including the checks above if they reach this handler, is
        // reported as an inability to add the route.
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to add the static route", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
