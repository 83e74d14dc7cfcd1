/*
 * Decides whether the node gets its first IP setup over a temporary IPsec tunnel or as a plain
 * trusted-network configuration, and builds that tunnel when needed. applyConfiguration asks
 * doSetupTemporaryTunnel which path to take. On the tunnel path it completes the security gateway
 * list and copies the chosen gateway into the outer configuration data. It then calls
 * applyTemporaryIpSecConfiguration in a loop, moving to the next gateway when no inner address can
 * be obtained. applyTemporaryIpSecConfiguration runs a fixed order of transaction packages, waits
 * on address subscribers with timeouts, and retries IkePeer creation with several peer identity
 * types. The isTestMode flag shortens every wait and poll.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.ipsec.IkePeerMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.AddressResolver;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnIpAddressPair;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.FqdnOrIpAddress;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.IpAccessHostEtAddressSubscriber;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.IpHostLinkAddressSubscriber;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecGwAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.WebServerAddresses;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecTunnelData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TrafficSelectorIpAddressRange;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.ReleaseDhcpIfTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CleanIpConfigurationTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.ConfigureIpMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIkePeerMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpAccessHostEtMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpHostLinkMoVpnTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpInterfaceMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpSecTunnelMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateIpv6MoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CreateVpnInterfaceMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RemoveTemporaryTunnelTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetAutoDetectionOnVpnInterface;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetDnsAutoConfigInterfaceRefOnIpMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetFeatureActivateOnIpSecMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetNodeInterfaceNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetVendorCredentialsOnIpSecMoTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.UnlockIpAccessHostEtMoTp;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Builds on the rbsConfigurationMao, genericMaoContext and helper members inherited from
 * IpConfigurator, since none of them is declared here. Per-call state lives in the IpParameters
 * and SecGwAddresses instances fetched for the same MAO, so the chosen gateway written in
 * applyConfiguration is what applyTemporaryIpSecConfiguration reads.
 */
public class IpStackConfigurator extends IpConfigurator {

    /** This classes class instance (for logging). */
    private static final Class THIS_CLASS = IpStackConfigurator.class;

    /** This classes logger instance. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** Any possible IPv6 address. */
    private static final String ipv6TsAllAddresses = "::";

    /** Any possible IPv4 address. */
    private static final String ipv4TsAllAddresses = "0.0.0.0";

    /**
     * Used only by isSecurityAssociationsReady to look up the IkePeer MO; resolved once from the
     * MAO context at construction.
     */
    private final MoRepositoryWrapper moRepositoryWrapper;

    /**
     * When true, the DHCP and inner-address waits drop from 120000 ms to 2000 ms and the security
     * association poll interval drops from 1000 ms to 10 ms.
     */
    private final boolean isTestMode;

    /**
     * Creates a configurator for the given MAO.
     * 
     * @param inRbsConfigurationMao
     */
    public IpStackConfigurator(RbsConfigurationMao inRbsConfigurationMao) {
        super(inRbsConfigurationMao);
        // Reads the inherited rbsConfigurationMao field rather than the parameter, so it relies on
        // the super call above having set that field.
        this.moRepositoryWrapper = rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext().getMoRepositoryWrapper();
        // This constructor always uses the full production timeouts.
        this.isTestMode = false;
        return;
    }

    /**
     * Creates a configurator for the given MAO, optionally in test mode with shorter timeouts.
     * 
     * @param inRbsConfigurationMao
     * @param inIsTestMode
     */
    public IpStackConfigurator(RbsConfigurationMao inRbsConfigurationMao, boolean inIsTestMode) {
        super(inRbsConfigurationMao);
        // Same lookup as the other constructor; it also depends on the field set by the super
        // call.
        this.moRepositoryWrapper = rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext().getMoRepositoryWrapper();
        // Only this constructor can enable the shortened timeouts used in tests.
        this.isTestMode = inIsTestMode;
        return;
    }

    /**
     * Execute the IP configuration.
     * 
     * This really boils down to deciding if we should do secure or trusted configuration according to
     * information provided from the CM datastore. Of course the actual configuration modification is rather
     * complicated and lengthy. Throws exceptions only when things go really bad.
     * 
     * @param doSetNodeInterfaceName
     *            Set nodeInterfaceName.
     * 
     * @return true if the configuration was successful.
     * 
     * @throws UnknownHostException
     * @throws RbsConfigurationFailedException
     */
    public boolean applyConfiguration(final boolean doSetNodeInterfaceName) throws UnknownHostException,
            RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "applyConfiguration()");

        final boolean secureTransport;
        boolean successfulConfiguration = false;

        // True when temporary IPsec tunnel parameters exist or the security gateway list is
        // non-empty; this alone chooses between the two branches below.
        secureTransport = doSetupTemporaryTunnel();

        if (secureTransport) {
            // On the tunnel path the IP configuration step is reported as skipped, even though a
            // trusted configuration may still be applied briefly below to reach DNS.
            this.updateProgressReportInformation(ProgressReportHandler.ACTIVATING_TEMPORARY_IPSEC_TUNNEL_STEP, 3,
                    "Activation of temporary IpSec tunnel", true);
            this.updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP, 2,
                    "On untrusted network - skipping activation of basic IP configuration", true);
            this.helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_BASIC_IP_CONFIGURATION);
            // if secGwAddresses is not empty then apply trusted configuration to get to a state where we can
            // resolve
            // the secGwFqdns

            SecGwAddresses secGwAddresses = SecGwAddresses.instance(this.rbsConfigurationMao);
            // Stays null when the gateway list is empty. The loop below then attempts the tunnel
            // directly with whatever SecGw address the outer configuration data already holds.
            FqdnIpAddressPair fqdnIpAddressPair = null;
            final IpParameters ip = IpParameters.instance(this.rbsConfigurationMao);

            // The boolean result of the trusted configuration is ignored here; only the tunnel
            // attempt decides what this method returns.
            if (!secGwAddresses.isEmpty()) {

                ConfiguratorHelper.applyTrustedNetworkConfiguration(this.genericMaoContext, this.rbsConfigurationMao, doSetNodeInterfaceName);
                // resolve all fqdns for security gateways before trying to use any of them

                FqdnIpAddressPair[] fqdnIpAddressPairs = secGwAddresses.getSecGwAddresses();
                boolean resolveSuccess = false;
                // Fills in the missing half of each pair. A pair with only an FQDN gets a forward
                // lookup, and a pair with only an IP gets a reverse lookup. Pairs with both halves
                // or with neither are left untouched. A failed lookup only logs and leaves the
                // pair as it was.
                for (int i = 0; i < fqdnIpAddressPairs.length; i++) {
                    if (fqdnIpAddressPairs[i].getFqdn() != null && fqdnIpAddressPairs[i].getFqdn().length() > 0 &&
                            (fqdnIpAddressPairs[i].getIpAddress() == null || fqdnIpAddressPairs[i].getIpAddress()
                                    .length() == 0)) {

                        try {
                            String ipAddress = AddressResolver.getIpAddressFromFqdn(fqdnIpAddressPairs[i].getFqdn());
                            fqdnIpAddressPairs[i].setIpAddress(ipAddress);
                            resolveSuccess = true;
                        } catch (UnknownHostException e) {
                            logger.traceDebug(THIS_CLASS, "Unable to resolve SecGw FQDN " + fqdnIpAddressPairs[i].getFqdn());
                        }
                    } else if (fqdnIpAddressPairs[i].getIpAddress() != null &&
                            fqdnIpAddressPairs[i].getIpAddress().length() > 0 &&
                            (fqdnIpAddressPairs[i].getFqdn() == null || fqdnIpAddressPairs[i].getFqdn()
                                    .length() == 0)) {

                        try {
                            String fqdn = AddressResolver.getFqdnFromIpAddress(fqdnIpAddressPairs[i].getIpAddress());
                            // A blank reverse-lookup result counts as a failure, so the pair keeps
                            // its empty FQDN and resolveSuccess is not set by it.
                            if (fqdn.trim().length() > 0) {
                                fqdnIpAddressPairs[i].setFqdn(fqdn);
                                resolveSuccess = true;
                            }
                        } catch (UnknownHostException e) {
                            logger.traceDebug(THIS_CLASS, "Unable to reverse resolve SecGw IP " + fqdnIpAddressPairs[i].getIpAddress());
                        }

                    }
                }

                // Only when at least one lookup filled something in are the pairs written back and
                // 0 passed to setNextSecGwAddress. If nothing resolved, the list and its position
                // are left as they were.
                if (resolveSuccess) {
                    secGwAddresses.setSecGwAddresses(fqdnIpAddressPairs);
                    secGwAddresses.setNextSecGwAddress(0);
                }

                // Takes a gateway from the list; null means none is left, which ends the whole
                // configuration with a failure.
                fqdnIpAddressPair = secGwAddresses.getSecGwAddress();

                if (fqdnIpAddressPair == null) {
                    throw new RbsConfigurationFailedException("Security gateways exhausted");
                }

                // The chosen pair is copied into the outer configuration data.
                // applyTemporaryIpSecConfiguration reads it from there for the IkePeer remote
                // address, peer identity value and reference.
                ip.getOuterIpConfigurationData().setInitialSecGwFqdn(fqdnIpAddressPair.getFqdn());
                ip.getOuterIpConfigurationData().setInitialSecGwIpAdd(fqdnIpAddressPair.getIpAddress());

                // this is a safety measure in case DHCP returns the address of a SecGw
                TransactionHandler.run(new ReleaseDhcpIfTp(this.genericMaoContext));

                // remove the settings that were done by ConfiguratorHelper.applyTrustedNetworkConfiguration
                // (but don't remove the IP interface - it will be deactivated and reactivated growing
                // increasingly unhappy with time
                TransactionHandler.run(new CleanIpConfigurationTp(this.genericMaoContext, false, true));

            }

            // Leaves only by the break after a successful tunnel setup or by an exception. Each
            // pass first makes sure a gateway with a non-blank IP is selected when a gateway list
            // was used.
            while (true) {
                // No gateway was taken from the list, so the attempt below goes ahead with the
                // existing outer configuration.
                if (fqdnIpAddressPair == null) {

                    // no secGwAddresses exist
                    // set SecGw address from OuterConfig or use DHCP result
                    logger.traceDebug(THIS_CLASS, "No usable security gateway in secGwAddresses");
                } else if (ip.getOuterIpConfigurationData().getInitialSecGwIpAdd() != null &&
                        ip.getOuterIpConfigurationData().getInitialSecGwIpAdd().trim().length() > 0) {
                    // the initial SecGw address is already set, use it
                } else {

                    // A gateway was taken but its IP is blank, for example an FQDN-only pair whose
                    // lookup failed. The next pair is taken instead, and the loop throws once the
                    // list is exhausted.
                    fqdnIpAddressPair = secGwAddresses.getSecGwAddress();
                    if (fqdnIpAddressPair == null) {
                        throw new RbsConfigurationFailedException("Security gateways exhausted");
                    }

                    ip.getOuterIpConfigurationData().setInitialSecGwFqdn(fqdnIpAddressPair.getFqdn());
                    ip.getOuterIpConfigurationData().setInitialSecGwIpAdd(fqdnIpAddressPair.getIpAddress());

                    // Re-runs the check so that every pair without an IP is skipped until one with
                    // an IP is found.
                    continue;
                }

                try {
                    // May throw RbsConfigurationFailedException; the catch below decides whether
                    // that leads to another gateway or ends the method.
                    this.applyTemporaryIpSecConfiguration();

                    // Success is recorded as soon as the tunnel setup returns. The web server
                    // filtering that follows catches its own lookup failures, so it cannot undo
                    // this.
                    successfulConfiguration = true;

                    WebServerAddresses webServerAddresses = WebServerAddresses.instance(this.rbsConfigurationMao);
                    FqdnOrIpAddress[] webServerFqdnIps = webServerAddresses.getWebServerAddresses();
                    List resolvedAiws = new ArrayList();
                    // Keeps address type 1 (FQDN) only if it resolves to a non-empty IP, and type
                    // 0 (IP) if its value is non-empty. Every other entry is dropped. For example,
                    // [type 1 that fails to resolve, type 0 with a value] becomes just the type 0
                    // entry.
                    for (int i = 0; i < webServerFqdnIps.length; i++) {
                        if (webServerFqdnIps[i].getAddressType() == 1 &&
                                webServerFqdnIps[i].getAddressValue() != null &&
                                webServerFqdnIps[i].getAddressValue().length() > 0) {
                            try {
                                String fqdn = webServerFqdnIps[i].getAddressValue();
                                String ipAddress = AddressResolver.getIpAddressFromFqdn(fqdn);
                                if (ipAddress != null && ipAddress.length() > 0) {
                                    // FQDN could be resolved correctly, keep it
                                    resolvedAiws.add(webServerFqdnIps[i]);
                                }
                            } catch (UnknownHostException e) {
                                logger.traceDebug(THIS_CLASS, "Unable to resolve AIWS FQDN " +
                                        webServerFqdnIps[i].getAddressValue());
                            }
                        } else if (webServerFqdnIps[i].getAddressType() == 0 &&
                                webServerFqdnIps[i].getAddressValue() != null &&
                                webServerFqdnIps[i].getAddressValue().length() > 0) {

                            // IP address, keep it
                            resolvedAiws.add(webServerFqdnIps[i]);
                        }
                    }

                    // If nothing survives the filter, the original web server list is left in
                    // place rather than emptied.
                    if (resolvedAiws.size() > 0) {
                        webServerAddresses.setWebServerAddresses((FqdnOrIpAddress[]) resolvedAiws.toArray(new FqdnOrIpAddress[resolvedAiws.size()]));
                    }
                    break;
                } catch (RbsConfigurationFailedException e) {
                    // Fails over only on the exact inner-address failure message (after trimming)
                    // and only while another gateway remains. Every other failure, including the
                    // outer DHCP failure, is rethrown unchanged.
                    if (e.getMessage().trim().compareTo(
                            "Inner configuration failed - IPv4 or IPv6 address not set") == 0 &&
                            secGwAddresses.hasNextSecGwAddress()) {

                        // The tunnel from the failed attempt is removed before another gateway is
                        // tried.
                        TransactionHandler.run(new RemoveTemporaryTunnelTp(this.genericMaoContext, true));

                        // Takes the next gateway and stores it in the outer data. Because its IP
                        // is then usually set, the next pass goes straight to the attempt; if it
                        // is blank, the pass moves on to yet another gateway.
                        fqdnIpAddressPair = secGwAddresses.getSecGwAddress();
                        if (fqdnIpAddressPair == null) {
                            throw new RbsConfigurationFailedException("Security gateways exhausted");
                        }

                        ip.getOuterIpConfigurationData().setInitialSecGwFqdn(fqdnIpAddressPair.getFqdn());
                        ip.getOuterIpConfigurationData().setInitialSecGwIpAdd(fqdnIpAddressPair.getIpAddress());

                        continue;
                    } else {
                        throw e;
                    }
                }
            }
            this.updateProgressReportInformation(ProgressReportHandler.ACTIVATING_TEMPORARY_IPSEC_TUNNEL_STEP, 5,
                    "Finished activating temporary IpSec tunnel", true);
        } else {
            // Trusted path: no tunnel and no gateway handling at all.
            this.updateProgressReportInformation(ProgressReportHandler.ACTIVATING_TEMPORARY_IPSEC_TUNNEL_STEP, 2,
                    "On trusted network - skipping activation of temporary tunnel", true);
            this.updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP, 3,
                    "Activating basic IP configuration", true);
            this.helper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_ACTIVATING_BASIC_IP_CONFIGURATION);
            // The return value of the trusted configuration becomes this method's result.
            successfulConfiguration = ConfiguratorHelper.applyTrustedNetworkConfiguration(this.genericMaoContext, this.rbsConfigurationMao, doSetNodeInterfaceName);
            this.updateProgressReportInformation(ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP, 5,
                    "Finished activating basic IP configuration", true);
        }

        logger.traceReturn(THIS_CLASS, "applyConfiguration()");

        return successfulConfiguration;
    }

    private List createLocalTsRanges(final boolean autoDetect, final boolean isIpv4) throws IOException {
        final IpParameters ip = IpParameters.instance(this.rbsConfigurationMao);
        TrafficSelectorIpAddressRange tsIpAddressRangeData;
        List tsLocalIpAddressRangesDataList = new ArrayList();

        if (autoDetect == true) {
            // Do not specify the range if the VPN interface is in auto detect mode
            tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ipv6TsAllAddresses, "0");
            tsLocalIpAddressRangesDataList.add(tsIpAddressRangeData);

            tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ipv4TsAllAddresses, "0");
            tsLocalIpAddressRangesDataList.add(tsIpAddressRangeData);
        } else {
            if (isIpv4) {
                // If configuration mode different from auto detect, innerIpAddress is IPv4
                tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ip.getInnerIpConfigurationData().getInnerIpAddress(), "32");
                tsLocalIpAddressRangesDataList.add(tsIpAddressRangeData);
            } else {
                // If configuration mode different from auto detect, inner address is IPv6
                tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ip.getInnerIpConfigurationData().getInnerIpAddress(), "128");
                tsLocalIpAddressRangesDataList.add(tsIpAddressRangeData);
            }
        }
        return tsLocalIpAddressRangesDataList;
    }

    /**
     * Builds the remote traffic selector, which always matches any address. Auto-detect yields
     * both an IPv6 and an IPv4 any-address range; otherwise only the family of the inner address
     * is included, each with prefix "0".
     */
    private List createRemoteTsRanges(final boolean autoDetect, final boolean isIpv4) throws IOException {
        TrafficSelectorIpAddressRange tsIpAddressRangeData;
        List tsRemoteIpAddressRangesDataList = new ArrayList();

        if (autoDetect == true) {
            // Do not specify the range if the VPN interface is in auto detect mode
            // Add one IPv6 range
            tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ipv6TsAllAddresses, "0");
            tsRemoteIpAddressRangesDataList.add(tsIpAddressRangeData);

            // Add one IPv4 range
            tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ipv4TsAllAddresses, "0");
            tsRemoteIpAddressRangesDataList.add(tsIpAddressRangeData);
        } else {
            if (isIpv4) {
                // If configuration mode different from auto detect, inner address can be IPv4
                // So add one IPv4
                tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ipv4TsAllAddresses, "0");
                tsRemoteIpAddressRangesDataList.add(tsIpAddressRangeData);
            } else {
                // If configuration mode different from auto detect, inner address can be IPv6
                // So add one IPv6
                tsIpAddressRangeData = new TrafficSelectorIpAddressRange(ipv6TsAllAddresses, "0");
                tsRemoteIpAddressRangesDataList.add(tsIpAddressRangeData);
            }
        }
        return tsRemoteIpAddressRangesDataList;
    }

    /**
     * Create all MOs for the initial IP configuration.
     * 
     * @throws RbsConfigurationFailedException
     */
    private void applyTemporaryIpSecConfiguration() throws RbsConfigurationFailedException {
        // Runs the tunnel setup in a fixed order. First DHCP release, IPsec feature and DNS, then
        // the outer interface with its wait for an address. Next come the IPv6 and VPN interface
        // MOs and the host link. Finally an IkePeer and tunnel loop repeats once per peer identity
        // type, and the node interface name is set last.
        logger.traceEnter(THIS_CLASS, "applyTemporaryIpSecConfiguration()");

        final IpParameters ip = IpParameters.instance(this.rbsConfigurationMao);

        // this is a safety measure in case DHCP returns the address of a SecGw
        try {
            // Unlike the same call in applyConfiguration, a failure here is only logged and setup
            // continues.
            TransactionHandler.run(new ReleaseDhcpIfTp(this.genericMaoContext));
        } catch (RbsConfigurationFailedException e) {
            logger.traceDebug(THIS_CLASS, "Unable to release DHCP: " + e.getMessage());
        }

        // Set temporaryIpAddressConfigured to true
        TransactionHandler.run(new SetFeatureActivateOnIpSecMoTp(1,
                this.genericMaoContext));

        // Configure dns servers and domain
        TransactionHandler.run(new ConfigureIpMoTp(this.genericMaoContext, ip.getDnsServerAddress(),
                ip.getDefaultDomainName(), 0));

        // check if DHCP should be used on temporary interfaces
        boolean useDhcp = ip.getOuterIpConfigurationData().isOuterEmpty();

        // Subscribed before the interfaces are created so that an address assigned during creation
        // is still seen. On any creation failure it is unsubscribed before the exception is
        // rethrown.
        IpAccessHostEtAddressSubscriber ipAccessHostEtSubscriber = new IpAccessHostEtAddressSubscriber(this.rbsConfigurationMao);
        ipAccessHostEtSubscriber.subscribe();
        try {
            // Order matters: the IpInterface must exist before IpAccessHostEt refers to it by FDN,
            // and the host is unlocked only after both exist.
            TransactionHandler.run(new CreateIpInterfaceMoTp(this.genericMaoContext, ip, useDhcp));
            TransactionHandler.run(new CreateIpAccessHostEtMoTp(this.genericMaoContext, ip.getOuterIpConfigurationData().getOuterIpAddress(),
                    "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1",
                    useDhcp));

            TransactionHandler.run(new UnlockIpAccessHostEtMoTp(this.genericMaoContext));
        } catch (RbsConfigurationFailedException e) {
            ipAccessHostEtSubscriber.unsubscribe();
            throw e;
        }

        // Waits only when DHCP is in use and no address has arrived yet. Object.wait returns on a
        // notify on the subscriber or after the timeout; an interrupt also ends the wait without
        // an error.
        if (useDhcp && ipAccessHostEtSubscriber.getIpAddress().equals("")) {
            // DHCP used and no IPv4 address received so wait for a while for a valid response
            synchronized (ipAccessHostEtSubscriber) {
                try {
                    ipAccessHostEtSubscriber.wait(this.isTestMode ? 2000L : 120000L);
                } catch (InterruptedException e) {
                }
            }
        }
        // Unsubscribed whether or not an address arrived, before the result is checked.
        ipAccessHostEtSubscriber.unsubscribe();

        // Still no address after the wait means failure. This message does not match the one
        // applyConfiguration fails over on, so no other gateway is tried.
        if (useDhcp && ipAccessHostEtSubscriber.getIpAddress().equals("")) {
            logger.traceAbnormal(THIS_CLASS,
                    "Unable to get outer IPv4");

            throw new RbsConfigurationFailedException(
                    "Outer configuration failed - IPv4 address not set");
        }

        // boolean for auto detect mode
        boolean autoDetect = Boolean.FALSE;

        // boolean for ipv4
        boolean isIpv4 = Boolean.FALSE;

        // Stays 2 unless the VPN interface is in IKE mode with IP version V4. It is only passed to
        // SetAutoDetectionOnVpnInterface.
        int preferredIpVersion = 2;

        // IKE mode sets autoDetect and marks IPv4 only for version V4. Manual mode marks IPv4 when
        // the inner address contains no ':'. Any other mode leaves both false and is then handled
        // like a manual IPv6 setup.
        if (ip.getConfigurationModeVpnInterface() == RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE) {
            // auto detect
            autoDetect = Boolean.TRUE;
            if (ip.getIpVersionVpnInterface().equals(RbsConfigurationDefinitions.VPN_INTERFACE_IP_VERSION_V4)) {
                // preferred version is Ipv4
                preferredIpVersion = 1;
                isIpv4 = Boolean.TRUE;
            }

        } else if (ip.getConfigurationModeVpnInterface().equals(RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_MANUAL)) {
            // inner address is not auto detect which means either IPv4 or IPv6
            if (ip.getInnerIpConfigurationData().getInnerIpAddress().indexOf(":") == -1) {
                // inner address is IPv4
                isIpv4 = Boolean.TRUE;
            }
        }

        // Create IpV6 if inner address is IPv6 or in autodetect
        // for which both IPv6 and IPv4 are enabled
        if (isIpv4 == Boolean.FALSE || autoDetect == Boolean.TRUE) {
            // Runs for IPv6 inner addresses and for every auto-detect setup, even when V4 is
            // preferred.
            TransactionHandler.run(new CreateIpv6MoTp(this.genericMaoContext));
        }
        // The VpnInterface MO is created in every mode.
        TransactionHandler.run(new CreateVpnInterfaceMoTp(this.genericMaoContext, ip
                .getConfigurationModeVpnInterface(), ip.getIpVersionVpnInterface()));

        // Set DnsAutoConfiguredInterfaceRef on IpSystem
        if (autoDetect == Boolean.TRUE) {
            // It means MO/VpnInterface=1 exist
            // Bind it to the reserved address for ike auto detect mode
            TransactionHandler.run(new SetAutoDetectionOnVpnInterface(this.genericMaoContext, preferredIpVersion));

            // Bind auto configured dns with VpnInterface MO
            // fdn will be the same for both IPv4/IPv6
            final String fdnVpnInterface = "ManagedElement=1,IpSystem=1,VpnInterface=1";
            // Only in auto-detect mode are DNS settings bound to the VpnInterface.
            TransactionHandler.run(new SetDnsAutoConfigInterfaceRefOnIpMoTp(this.genericMaoContext, fdnVpnInterface));
        }
        // The inner address and autoDetect flag are passed as they stand; in auto-detect mode the
        // address is expected to arrive later through the host link subscriber.
        TransactionHandler.run(new CreateIpHostLinkMoVpnTp(this.genericMaoContext,
                ip.getInnerIpConfigurationData().getInnerIpAddress(), autoDetect));

        // Peer identity types tried in order: three attempts without an SecGw FQDN, four with one,
        // ending with AUTOMATIC again in both cases.
        String[] peerIdType = { "AUTOMATIC", "IP_V4_ADDRESS", "AUTOMATIC" };

        if (!ip.isSecGwFqdnEmpty()) {
            String[] peerIdTypeFqdnIncluded = { "AUTOMATIC", "FQDN", "IP_V4_ADDRESS", "AUTOMATIC" };
            peerIdType = peerIdTypeFqdnIncluded;
        }

        // Trying to set up IkePeer with different peerIdType
        // Start from AUTOMATIC, then FQDN if SecGwFqdn is provided
        // Then try IPv4 if the previous peerIdTypes do not work
        // Finally go back to AUTOMATIC
        for (int i = 0; i < peerIdType.length; i++) {
            // Create IkePeer
            try {

                // AUTOMATIC sends an empty identity value and reference. Every other type takes
                // the value from the initial SecGw FQDN and the reference from the initial SecGw
                // IP.
                String peerIdValue = peerIdType[i].equals("AUTOMATIC") ? ""
                        : ip.getOuterIpConfigurationData().getInitialSecGwFqdn();

                String peerIdRef = peerIdType[i].equals("AUTOMATIC") ? ""
                        : ip.getOuterIpConfigurationData().getInitialSecGwIpAdd();
                // In every attempt the remote address is the initial SecGw IP chosen in
                // applyConfiguration.
                final IkePeerData ikePeerData = new IkePeerData(
                        "CERTIFICATE",
                        null,
                        null,
                        "1",
                        null,
                        null,
                        peerIdValue,
                        peerIdType[i],
                        peerIdRef,
                        ip.getOuterIpConfigurationData().getInitialSecGwIpAdd(),
                        null,
                        null,
                        "Temporary-IkePeer",
                        null,
                        "",
                        "ANY",
                        "",
                        true);
                TransactionHandler.run(new CreateIkePeerMoTp(this.genericMaoContext, ikePeerData));
            } catch (IOException e) {
                throw new RbsConfigurationFailedException("Unable to create IkePeer MO",
                        e.getMessage());
            }

            try {
                // A fresh tunnel is created in each attempt, with traffic selectors from the two
                // range builders using the same mode flags.
                final IpSecTunnelData ipSecTunnelData = new IpSecTunnelData(
                        null,
                        null,
                        createLocalTsRanges(autoDetect, isIpv4),
                        "0",
                        "1",
                        "Temporary tunnel",
                        null,
                        null,
                        createRemoteTsRanges(autoDetect, isIpv4));
                TransactionHandler.run(new CreateIpSecTunnelMoTp(this.genericMaoContext, ipSecTunnelData));

            } catch (IOException e) {
                throw new RbsConfigurationFailedException("Unable to create IpSecTunnel MO",
                        e.getMessage());
            }

            // Subscribed before the credentials step that starts the tunnel, so an inner address
            // assigned right away is not missed.
            IpHostLinkAddressSubscriber ipHostLinkSubscriber = new IpHostLinkAddressSubscriber(this.rbsConfigurationMao);
            ipHostLinkSubscriber.subscribe();

            try {
                // this triggers the establishment of the tunnel
                TransactionHandler.run(new SetVendorCredentialsOnIpSecMoTp(1, this.genericMaoContext));
            } catch (RbsConfigurationFailedException e) {
                // Unsubscribed before rethrowing so no subscription is left behind when the
                // attempt fails.
                ipHostLinkSubscriber.unsubscribe();
                throw e;
            }

            // The address wait applies only in auto-detect mode. In manual mode the inner address
            // is static, so success is judged by security associations instead.
            if (autoDetect == true && ipHostLinkSubscriber.getIpAddress().equals("")) {
                // VPN interface in auto detect mode and no created IP address
                // so wait for a while
                synchronized (ipHostLinkSubscriber) {
                    try {
                        ipHostLinkSubscriber.wait(isTestMode ? 2000L
                                : 120000L);
                    } catch (InterruptedException e) {
                    }
                }
            }

            ipHostLinkSubscriber.unsubscribe();

            // If no auto-detected address arrived, the last attempt throws the exact message that
            // applyConfiguration uses to switch gateways. Earlier attempts remove the tunnel and
            // loop to the next identity type.
            if (autoDetect == true && ipHostLinkSubscriber.getIpAddress().equals("")) {
                // No inner address was created within the timeout
                if (i == (peerIdType.length - 1)) {
                    // Last round still fails
                    logger.traceAbnormal(THIS_CLASS,
                            "Unable to get inner IPv4 or IPv6 address");

                    throw new RbsConfigurationFailedException(
                            "Inner configuration failed - IPv4 or IPv6 address not set");
                } else {
                    logger.traceDebug(THIS_CLASS,
                            "Failed to get inner address with " + peerIdType[i]
                                    + " peerIdType, will retry with different one");
                    // Clears the failed IkePeer and tunnel so the next identity type starts from
                    // an empty setup.
                    TransactionHandler.run(new RemoveTemporaryTunnelTp(this.genericMaoContext, false, true));
                }
            } else {
                if (autoDetect == true) {
                    // Get address successfully
                    break;
                } else {
                    // When manual mode is used, check the securityAssociations in ikePeerMo instead of checking ipAddress
                    logger.traceDebug(THIS_CLASS,
                            "Static inner address is used in temp tunnel. Checking securityAssociations in ikePeerMo");
                    // Polls the IkePeer MO for up to 10 tries before giving up on this identity
                    // type.
                    boolean isSAReady = isSecurityAssociationsReady();
                    if (isSAReady == false) {
                        if (i == (peerIdType.length - 1)) {
                            // Last round still fails
                            logger.traceAbnormal(THIS_CLASS,
                                    "Unable to fetch security association with any peer identity.");

                            // On the last attempt the tunnel is removed before throwing. The
                            // message differs from the inner-address one, so applyConfiguration
                            // rethrows it without trying another gateway.
                            TransactionHandler.run(new RemoveTemporaryTunnelTp(this.genericMaoContext, false, true));

                            throw new RbsConfigurationFailedException(
                                    "IkePeer identity check failed - could not fetch security associations");
                        } else {
                            logger.traceDebug(THIS_CLASS,
                                    "Could not fetch SA. Failed to setup ikePeer with peerIdType " + peerIdType[i]
                                            + " , will retry with a different one");
                            // Earlier attempts also remove the tunnel before the next identity
                            // type is tried.
                            TransactionHandler.run(new RemoveTemporaryTunnelTp(this.genericMaoContext, false, true));
                        }
                    } else {
                        break;
                    }

                }
            }
        }

        // Set nodeInterfaceName to match the configuration mode
        TransactionHandler.run(new SetNodeInterfaceNameTp(this.rbsConfigurationMao, this.genericMaoContext, "1",
                null,
                isIpv4));

        logger.traceReturn(THIS_CLASS, "applyTemporaryIpSecConfiguration()");
        return;
    }

    /**
     * Public decision used by applyConfiguration: true when temporary tunnel parameters exist and
     * are non-empty, or when any security gateway is configured.
     */
    public boolean doSetupTemporaryTunnel() {

        boolean result = false;
        IpParameters ip = IpParameters.instance(this.rbsConfigurationMao);
        SecGwAddresses secAddress = SecGwAddresses.instance(this.rbsConfigurationMao);
        if (ip.existsAndNotEmptyTempIpsecTunnelParameters() || !secAddress.isEmpty()) {
            result = true;
        }

        return result;

    }

    /**
     * Check security associations is ready
     * 
     * @return true if security association is created and not empty
     */
    private boolean isSecurityAssociationsReady() {
        // Becomes true only when the IkePeer MO returns a non-null, non-empty security association
        // array.
        boolean isSAReady = false;

        String ikePeerFdn;
        IkePeerMo ikePeerMo;

        // The MO is found by this fixed FDN, not by the name given in IkePeerData.
        ikePeerFdn = "ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=1";

        ikePeerMo = (IkePeerMo) moRepositoryWrapper.lookup(ikePeerFdn);
        // A missing MO returns false at once, without any retries.
        if (ikePeerMo == null) {
            logger.traceAbnormal(THIS_CLASS,
                    "Unable to retrieve ikePeerMo");
        } else {
            // Up to 10 tries. A success breaks out before sleeping; every failed try, including
            // the tenth, sleeps afterwards, so the worst case is about 10 seconds in production
            // and 100 ms in test mode.
            for (int retryTimes = 0; retryTimes < 10; retryTimes++) {
                try {
                    if (ikePeerMo.getSecurityAssociations(null) == null) {
                        logger.traceDebug(THIS_CLASS, "securityAssociations is not created.");
                    } else {
                        Struct[] sa = ikePeerMo.getSecurityAssociations(null);
                        if (sa.length == 0) {
                            logger.traceDebug(THIS_CLASS,
                                    "securityAssociations is created but empty.");
                        } else {
                            // Get securityAssociations successfully
                            isSAReady = true;
                            break;
                        }
                    }
                } catch (MoAccessException e) {
                    // An access error only logs and counts as one of the 10 tries.
                    logger.traceAbnormal(THIS_CLASS,
                            "Unable to get securityAssociations in ikePeerMo");

                }
                try {
                    logger.traceDebug(THIS_CLASS,
                            "Retry in 1 second");
                    // An interrupt only logs and moves on to the next try.
                    Thread.sleep(this.isTestMode ? 10L : 1000L);
                } catch (InterruptedException e) {
                    logger.traceAbnormal(THIS_CLASS,
                            "Timer is interrupted");
                }
            }
        }
        return isSAReady;
    }

}
