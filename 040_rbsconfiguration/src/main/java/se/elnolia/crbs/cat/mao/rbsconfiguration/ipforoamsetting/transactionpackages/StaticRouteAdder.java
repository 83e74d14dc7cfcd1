package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Transaction package for adding static routes to the IPRoutingTable MO.
 */
public class StaticRouteAdder implements TransactionPackage {

    private static final AbstractLogger logger = LoggingService.getLogger(StaticRouteAdder.class.getName());

    private final String destination;

    private final String subnetOrPrefixLength;

    private final String nextHop;

    /**
     * Passed unchanged to the routing table action, with no range check here.
     */
    private final int routeMetric;

    private final boolean redistribute;

    /**
     * Constructor for a route given only by its next hop. Destination and mask are set to "0.0.0.0" each and the
     * route is not redistributed.
     * 
     * @param nextHopIpAddr
     *            The IP address of the default gateway.
     * @param routeMetric
     *            the metric of the route
     */
    public StaticRouteAdder(final String nextHopIpAddr, final int routeMetric) {
        this("0.0.0.0", "0.0.0.0", nextHopIpAddr, routeMetric, false);
    }

    /**
     * Parameterized constructor
     * 
     * @param destination
     *            The destination address.
     * @param subnetOrPrefixLength
     *            The prefix length.
     * @param nextHop
     *            The address of the next hop.
     * @param routeMetric
     *            the metric of the route
     * @param redistribute
     *            if true the route is redistributed in the routing algorithm.
     */
    public StaticRouteAdder(final String destination, final String subnetOrPrefixLength, final String nextHop, final int routeMetric,
            final boolean redistribute) {
        super();
        this.destination = destination;
        this.subnetOrPrefixLength = subnetOrPrefixLength;
        this.nextHop = nextHop;
        this.routeMetric = routeMetric;
        this.redistribute = redistribute;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(getClass(), "execute()");

        final IpOamConfigurationService configurationService = IpOamConfigurationServiceImpl.getInstance();
        // The routing table is always looked up at this fixed LDN. The MO found there must be an
        // IpRoutingTableMo or the cast throws ClassCastException.
        final IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) configurationService
                .getMo("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1");

        // All five route values are passed in constructor order, with the caller's coordinator.
        ipRoutingTableMo.actionAddStaticRoute(destination, subnetOrPrefixLength, nextHop, routeMetric, redistribute, coordinator);

        logger.traceReturn(getClass(), "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Lists each route value on its own line, so the failed route can be identified from the
        // log and from the exception.
        final String reason = new StringBuffer().append("Unable to add static route.\n")
                .append("Destination: ").append(destination).append("\n")
                .append("Subnet: ").append(subnetOrPrefixLength).append("\n")
                .append("nextHopIpAddr: ").append(nextHop).append("\n")
                .append("routeMetric: ").append(routeMetric).append("\n")
                .append("redistribute").append(redistribute).toString();
        logger.traceError(getClass(), reason);
        throw new RbsConfigurationFailedException("Execution exception in StaticRouteAdder.", reason,
                exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Unlike the execution handler, this message carries no route values.
        final String reason = "Caught a transaction exception while adding static route in IpRoutingTable MO.";
        logger.traceError(getClass(), reason);
        throw new RbsConfigurationFailedException("Transaction exception in StaticRouteAdder.", reason,
                exception);
    }

}
