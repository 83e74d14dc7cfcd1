/*
 * Replaces the next-hop address of the default static route in the node's IP routing table within
 * one coordinator transaction. The constructor takes the repository wrapper from the context and
 * stores the old and new next-hop addresses. execute builds two route structs that differ only in
 * the next hop, passes both to the routing table's modify action, and then logs the action.
 * Execution failures are only logged, while transaction failures are wrapped and thrown as a
 * configuration failure.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/** This class modifies the default static route with a new next hop address.
 */
public class ModifyDefaultStaticRouteTp implements TransactionPackage {

    private static final AbstractLogger logger = LoggingService.getLogger(ModifyDefaultStaticRouteTp.class.getName());
    private static final Class THIS_CLASS = ModifyDefaultStaticRouteTp.class;
    
    private final MoRepositoryWrapper aMoRepository;
    /**
     * Goes into the old struct alongside fixed values, so it is the only caller-supplied part of
     * the route being replaced.
     */
    private final String oldNextHop;
    private final String newNextHop;

    public ModifyDefaultStaticRouteTp(GenericMaoContext aGenericMaoContext, String inOldNextHop, String inNewNextHop) {
        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
       
        oldNextHop = inOldNextHop;
        newNextHop = inNewNextHop;
    }

    @Override
    public void execute(Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");
        // The LDN of the IpRoutingTable Managed Object
        String ipRoutingTableName = "ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1";

        IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) aMoRepository.lookup(ipRoutingTableName);

        // Create old and new structs
        String[] staticRouteAttrNames = { "indexOfStaticRoute", "ipAddress", "networkMask", "nextHopIpAddr",
                "routeMetric", "redistribute" };
        Object[] oldStaticRouteValues = { new Integer(1), "0.0.0.0", "0.0.0.0", oldNextHop, new Integer(16),
                Boolean.FALSE };
        Object[] newStaticRouteValues = { new Integer(1), "0.0.0.0", "0.0.0.0", newNextHop, new Integer(16),
                Boolean.FALSE };

        Struct oldStaticRoute = new StructImpl(staticRouteAttrNames, oldStaticRouteValues);
        Struct newStaticRoute = new StructImpl(staticRouteAttrNames, newStaticRouteValues);

        // Execute the action
        ipRoutingTableMo.actionModifyStaticRoute(oldStaticRoute, newStaticRoute, coordinator);
        // Logged after the action returns, so the report shows the modification only when the
        // action did not throw.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpRoutingTable", "actionModifyStaticRoute",
                new String[] { "oldStaticRoute", "newStaticRoute" }, new Object[] { oldStaticRoute, newStaticRoute });
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    @Override
    public void handleExecutionException(Exception exception) throws RbsConfigurationFailedException {
        // Writes only an informational entry carrying the exception text; unlike
        // handleTransactionException, this method throws nothing.
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("IpRoutingTable",
                "Unable to modify the static route. " + ExceptionHelper.convertToString(exception));
    }

    @Override
    public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
        // Wraps the cause so that a transaction-level failure reaches the caller as
        // RbsConfigurationFailedException.
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }
}
