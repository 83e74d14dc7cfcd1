/*
 * Assigns an IP address, prefix length and default router to the IpHostLink MO at
 * ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1 through its assignIpAddress action. The constructor
 * stores the address strings. execute turns the subnet mask into a prefix length, looks up the MO
 * and calls the action through the caller's coordinator. It then records the call with the report
 * logger and reads the address back for tracing. Each failure hook rethrows as
 * RbsConfigurationFailedException carrying the cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import java.io.IOException;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationIpHelperImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Transaction Package for setting IP address on IpHostLinkMo
 * 
 * 
 */
public class SetIpAddressOnIpHostLinkTp implements TransactionPackage {

    private static final Class THIS_CLASS = SetIpAddressOnIpHostLinkTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS
            .getName());
    /**
     * Sent as each of the last three arguments of actionAssignIpAddress; this class supplies no
     * other values for them.
     */
    private static final String ZERO_IP = "0.0.0.0";
    
    private final MoRepositoryWrapper aMoRepository;
    private final String ipAddress;
    private final String defaultRouter0;
    /**
     * Kept as given; execute derives the prefix length from it before touching any MO.
     */
    private final String subnetmask;

    /**
     * Constructor storing the address parameters to assign
     * 
     * @param aGenericMaoContext
     * @param ipAddressIn
     * @param subnetmaskIn
     * @param defaultRouter0In
     */
    public SetIpAddressOnIpHostLinkTp(final GenericMaoContext aGenericMaoContext,
            final String ipAddressIn, final String subnetmaskIn,
            final String defaultRouter0In) {

        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
        ipAddress = ipAddressIn;
        subnetmask = subnetmaskIn;
        defaultRouter0 = defaultRouter0In;
    }

    /**
     * Calls the MO action assignIpAddress with the needed parameters
     * 
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#execute(se.elnolia.cello.transaction.Coordinator)
     */
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException,
            InactiveTransactionException {

        logger.traceEnter(THIS_CLASS, "execute()");
        final Integer networkPrefixLength;
        
        try {

            // Done first, so an unusable mask fails the package before any MO is looked up or
            // changed; the IOException is wrapped with an IpInterface context.
            networkPrefixLength = RbsConfigurationIpHelperImpl
                    .calculateNetworkPrefixLength(subnetmask);
            
            
        } catch (final IOException ioe) {
            throw new RbsConfigurationFailedException("IpInterface",
                    "Fault in calculating networkPrefixLength", ioe);
        }

        final IpHostLinkMo ipHostLink = (IpHostLinkMo) aMoRepository
                .lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1");

        // A missing MO is reported as MoNotFoundException instead of failing later on a null
        // reference.
        if (ipHostLink == null) {
            throw new MoNotFoundException("Correct IpInterface MO was not found!");
        }
        logger.traceDebug(THIS_CLASS, " ipAddresss:" + ipAddress + " networkPrefixLength:"
                + networkPrefixLength + " defaultRouter0:" + defaultRouter0);
        // Runs under coordinator, so the assignment is part of the caller's transaction.
        ipHostLink.actionAssignIpAddress(ipAddress, networkPrefixLength, defaultRouter0,
                ZERO_IP, ZERO_IP, ZERO_IP, coordinator);

        // Logged only after the action returned without an exception, so the report lists calls
        // the MO accepted; the prefix length is turned into a String to fit the String[] of
        // values.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpHostLink",
                "assignIpAdress", new String[] { "ipAddress", "networkPrefixLength",
                        "defaultRouter0" },
                        new String[] { ipAddress, networkPrefixLength.toString(),
                                defaultRouter0 });

        // Read back through the same coordinator and used only in the trace line below; the value
        // does not affect the outcome.
        final String aNewAddress = ipHostLink.getIpAddress(coordinator);
        logger.traceGeneral(THIS_CLASS, " IPHostLink Mo ="
                + "ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1" + " :anewAddress" + aNewAddress);
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * @throws RbsConfigurationFailedException
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleTransactionException(java.lang.Exception)
     */
    @Override
    public void handleTransactionException(final Exception exception)
            throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Transaction exception",
                "Caught a transaction exception", exception);
    }

    /**
     * @throws RbsConfigurationFailedException
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage#handleExecutionException(java.lang.Exception)
     */
    @Override
    public void handleExecutionException(final Exception exception)
            throws RbsConfigurationFailedException {
        // The message names the IpHostLink address step, while handleTransactionException uses the
        // generic transaction text.
        throw new RbsConfigurationFailedException("MO action failed",
                "Failed to set ipAddress on Mo IpHostLink", exception);
    }

}
