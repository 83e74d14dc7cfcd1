/*
 * Sets up the node's IP stack and Ethernet link as fixed sequences of transaction packages, each
 * run in turn through TransactionHandler. The temporary path builds an IPv4 interface from literal
 * values plus a configured VLAN. The trusted path parses the configured node address and runs
 * either the IPv6 or the IPv4 sequence depending on the parsed address type, reading every value
 * from IpParameters for the given MAO. Separately, createGigabitEthernetMo loops until a link is
 * confirmed or the thread is interrupted: it creates, unlocks and checks the gigabit MO, and
 * cleans up after each failed try.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.AddStaticRouteTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CheckGigabitMoOperationalStateTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CleanIpConfigurationTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.ConfigureIpMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateAccessControlListMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateGigabitMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpHostLinkMoIpv6Tp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpHostLinkMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpInterfaceMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpv6InterfaceMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpv6MoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetNodeInterfaceNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetVlanOnIpInterfaceMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetVlanOnIpv6InterfaceMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.UnlockGigabitMoTp;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Has only static members and keeps no per-instance state; each method receives the MAO context it
 * works on as a parameter.
 */
public class ConfiguratorHelper
{
    private static final Class THIS_CLASS = ConfiguratorHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger( THIS_CLASS.getName() );

    // sleep for 5 seconds between retries
    public static int RETRY_SLEEP_TIME = 5000;

    /**
     * Runs the three steps in the order written. An exception from any step skips the later steps,
     * and steps that already ran are not undone here.
     */
    public static void applyTemporaryIpConfiguration ( final GenericMaoContext genericMaoContext,
                                                       final RbsConfigurationMao rbsConfigurationMao )
        throws RbsConfigurationFailedException
    {
        logger.traceEnter( THIS_CLASS, "applyTemporaryIpConfiguration" );
        TransactionHandler.run ( new CreateIpInterfaceMoTp ( genericMaoContext, "10.10.10.10", "255.255.240.0" ) );
        TransactionHandler.run ( new CreateIpHostLinkMoTp ( genericMaoContext, "0.0.0.0" ) );
        // Only the VLAN id comes from configuration in this temporary setup; the address and mask
        // above are literals.
        final int vlanIdInt =  IpParameters.instance( rbsConfigurationMao ).getVlanId();
        TransactionHandler.run ( new SetVlanOnIpInterfaceMoTp ( genericMaoContext, vlanIdInt ) );
        logger.traceReturn( THIS_CLASS, "applyTemporaryIpConfiguration" );
    }

    /**
     * Configures the node for IPv4 or IPv6, depending on the
     * type of the configured IP address.
     */
    public static boolean applyTrustedNetworkConfiguration ( final GenericMaoContext genericMaoContext,
                                                             final RbsConfigurationMao rbsConfigurationMao,
                                                             final boolean doSetNodeInterfaceName )
        throws UnknownHostException, RbsConfigurationFailedException
    {
        logger.traceEnter( THIS_CLASS, "applyTrustedNetworkConfiguration" );
        // Every normal return is true; a failure in either branch leaves as an exception instead.
        boolean successfulConfiguration = false;
        final String ipAddressParam = IpParameters.instance( rbsConfigurationMao ).getIpAddress();
        InetAddress validatedIpAddress;
        // A numeric literal is parsed without a name lookup, while a host name is resolved and
        // throws UnknownHostException if it cannot be, which propagates to the caller.
        validatedIpAddress = InetAddress.getByName( ipAddressParam );
        if ( validatedIpAddress instanceof Inet6Address )
        {
            applyIpv6Configuration( genericMaoContext, rbsConfigurationMao, doSetNodeInterfaceName );
            successfulConfiguration = true;
        }
        else
        {
            applyIpv4Configuration( genericMaoContext, rbsConfigurationMao, doSetNodeInterfaceName );
            successfulConfiguration = true;
        }
        logger.traceReturn( THIS_CLASS, "applyTrustedNetworkConfiguration" );
        return successfulConfiguration;
    }

    private static void applyIpv4Configuration ( final GenericMaoContext genericMaoContext,
                                                 final RbsConfigurationMao rbsConfigurationMao,
                                                 boolean doSetNodeInterfaceName )
        throws RbsConfigurationFailedException
    {
        logger.traceEnter( THIS_CLASS, "applyIpv4Configuration()" );
        final IpParameters ip = IpParameters.instance( rbsConfigurationMao );

        // In this trusted path the interface is built from the configured default router and
        // subnet mask, and the host link from the node's own address. The steps run in this order:
        // VLAN, route, access list, DNS and, optionally, the interface name. A thrown exception
        // skips the remaining steps.
        TransactionHandler.run ( new CreateIpInterfaceMoTp ( genericMaoContext, ip.getDefaultRouter(), ip.getSubnetMask() ) );
        TransactionHandler.run ( new CreateIpHostLinkMoTp ( genericMaoContext, ip.getIpAddress() ) );
        final int vlanIdInt =  ip.getVlanId();
        TransactionHandler.run ( new SetVlanOnIpInterfaceMoTp ( genericMaoContext, vlanIdInt ) );
        // Adds a static route with the all-zero destination and mask and the configured default
        // router as next hop.
        TransactionHandler.run ( new AddStaticRouteTp ( rbsConfigurationMao, genericMaoContext, "0.0.0.0", "0.0.0.0", ip.getDefaultRouter(), 16, false ) );
        // Only the IPv4 sequence creates an access control list, built from the node's own
        // address.
        TransactionHandler.run ( new CreateAccessControlListMoTp ( genericMaoContext, ip.getIpAddress(), rbsConfigurationMao ) );
        TransactionHandler.run ( new ConfigureIpMoTp ( genericMaoContext, ip.getDnsServerAddress(), ip.getDefaultDomainName(), 0 ) );
        // When false, SetNodeInterfaceNameTp is not run at all.
        if ( doSetNodeInterfaceName == true )
        {
            // The final argument is true here and false in the IPv6 sequence; otherwise the two
            // calls are identical.
            TransactionHandler.run ( new SetNodeInterfaceNameTp ( rbsConfigurationMao, genericMaoContext, "1", null, true ) );
        }
        logger.traceReturn( THIS_CLASS, "applyIpv4Configuration()" );
    }

    private static void applyIpv6Configuration ( final GenericMaoContext genericMaoContext,
                                                 final RbsConfigurationMao rbsConfigurationMao,
                                                 boolean doSetNodeInterfaceName )
        throws RbsConfigurationFailedException
    {
        logger.traceEnter( THIS_CLASS, "applyIpv6Configuration()" );
        final IpParameters ip = IpParameters.instance( rbsConfigurationMao );
        // IPv6 first needs its own Ipv6 MO and interface MO, created before the host link. The
        // host link takes a network prefix length where IPv4 uses a subnet mask. Unlike the IPv4
        // path, no access control list is created.
        TransactionHandler.run ( new CreateIpv6MoTp( genericMaoContext ) );
        TransactionHandler.run ( new CreateIpv6InterfaceMoTp( genericMaoContext ) );
        TransactionHandler.run ( new CreateIpHostLinkMoIpv6Tp( genericMaoContext, ip.getIpAddress(), ip.getNetworkPrefixLength() ) );
        final int vlanIdInt =  ip.getVlanId();
        TransactionHandler.run ( new SetVlanOnIpv6InterfaceMoTp ( genericMaoContext, vlanIdInt ) );
        // The route destination and mask are given in IPv6 notation ("::" and "0"); the gateway is
        // still the configured default router.
        TransactionHandler.run ( new AddStaticRouteTp ( rbsConfigurationMao, genericMaoContext, "::", "0", ip.getDefaultRouter(), 16, false ) );
        TransactionHandler.run( new ConfigureIpMoTp ( genericMaoContext, ip.getDnsServerAddress(), ip.getDefaultDomainName(), 0 ) );
        if ( doSetNodeInterfaceName == true )
        {
            TransactionHandler.run ( new SetNodeInterfaceNameTp ( rbsConfigurationMao, genericMaoContext, "1", null, false ) );
        }
        logger.traceReturn( THIS_CLASS, "applyIpv6Configuration()" );
    }

    /**
     * Returns after a link has been detected, or early if the thread is interrupted. There is no
     * limit on attempts, so this blocks until a port comes up.
     */
    public static void createGigabitEthernetMo(final GenericMaoContext maoContext,
                                               final long retrySleepTime,
                                               final RbsConfigurationHelper helper)
    {
        logger.traceEnter(THIS_CLASS, "createGigabitEthernet()");
        boolean linkConnected = false;
        int attempt = 0;
        // Progress is set once, before the loop, and not updated on each retry.
        helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_DETECTING_GIGABIT_LINK);

        // Has no attempt limit. Only a confirmed link or an interrupt during the sleep ends the
        // loop.
        while(linkConnected == false)
        {
            // Attempt to create the GigabitMo with and without auto negotiation; the port number alternates between attempts
            for(int i=0; i <= 1 ; i++)
            {
                boolean autoNegotiation=true;
                // i = 0 tries with auto negotiation and i = 1 without, so each round makes up to
                // two tries on the same port.
                if (i==0)
                {
                    autoNegotiation = true;
                }
                else
                {
                    autoNegotiation = false;
                }
                // The port depends only on the round count, so rounds run 1, 2, 1, 2. For example,
                // attempt 0 gives 0 % 2 + 1 = 1, and attempt 3 gives 3 % 2 + 1 = 2.
                int portNo = attempt%2+1;
                logger.traceDebug(THIS_CLASS, "Attempting to create GigaBitEthernet with portNo: "  +  portNo + " attempt: " + attempt);
                try
                {
                    // An RbsConfigurationFailedException thrown by create, unlock or the state
                    // check below jumps to the cleanup catch. Other exceptions escape the method.
                    TransactionHandler.run(new CreateGigabitMoTp(maoContext, portNo, autoNegotiation));
                    TransactionHandler.run(new UnlockGigabitMoTp(maoContext));
                    try
                    {
                        // The wait falls between unlock and the operational state check. It uses
                        // the retrySleepTime argument, not RETRY_SLEEP_TIME.
                        Thread.sleep(retrySleepTime);
                    }
                    catch (InterruptedException ie)
                    {
                        logger.traceDebug(THIS_CLASS, "Interupted while sleeping: " + ie.getMessage());
                        // Catching InterruptedException clears the thread's interrupt flag, so it
                        // is set again for callers. The early return leaves the configuration
                        // level unchanged.
                        Thread.currentThread().interrupt();
                        logger.traceReturn(THIS_CLASS, "createGigabitEthernet()");
                        return;
                    }
                    // A failure here is handled exactly like a create failure: cleanup runs, then
                    // the next try begins.
                    TransactionHandler.run(new CheckGigabitMoOperationalStateTp(maoContext));
                    logger.traceDebug(THIS_CLASS, "Successfully created GigaBitEthernet with portNo: "  +  portNo + " attempt: " + attempt);

                    // Logs the port that succeeded; linkType and protectiveMode are always
                    // reported as "0" and "false".
                    RbsConfigurationReportLoggerFactory.getLogger()
                            .logAction ( "GigaBitEthernet", "create",
                                         new String[] { "linkType", "portNo", "protectiveMode" },
                                         new String[] { "0", Integer.toString(portNo), "false" } );
                    // Record in the helper that the link has been detected
                    helper.setRbsConfigLevel(RbsConfigurationDefinitions.RBS_CL_GIGABIT_LINK_DETECTED);
                    linkConnected = true;
                    // Leaves the for loop, so after a successful i = 0 try the i = 1 try is
                    // skipped. The while loop then ends once attempt has been incremented.
                    break;
                }
                catch (RbsConfigurationFailedException rcfe)
                {
                    // Fail creating GigabitMO do clean up
                    try
                    {
                        // Removes whatever this try left behind so that the next try starts from a
                        // cleared configuration.
                        TransactionHandler.run(new CleanIpConfigurationTp(maoContext, true));
                        logger.traceDebug(THIS_CLASS, "Link not active, sleeping.. Attempt: " + (attempt + 1) + " " +  rcfe.getMessage());
                    }
                    catch (RbsConfigurationFailedException rcfeInner)
                    {
                        // A failed cleanup is only logged, and the retry loop carries on
                        // regardless.
                        logger.traceDebug(THIS_CLASS, "Unable to delete GigaBitEthernet: " +  rcfeInner.getMessage());
                    }
                }
            }
            // Runs once per round of two tries, so the next round switches to the other port.
            attempt++;
        }// while
        logger.traceReturn(THIS_CLASS, "createGigabitEthernet()");
    }
}
