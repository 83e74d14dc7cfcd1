/*
 * Creates IpInterface=1 under the fixed GigaBitEthernet MO within the coordinator's transaction,
 * either with a static default router and subnet mask or in DHCP configuration mode. The
 * constructor decides which. The first one always uses the static values it is given. The second
 * reads the outer router and mask from the IP parameters and takes the DHCP flag from its
 * argument. execute sends only the attributes of the chosen mode, creates the MO through the
 * IpInterface factory, and reports all three values.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Creates the IpInterface=1 MO on the GigaBitEthernet: with the given default router and network mask, or (temporary IPsec tunnel) with the outer addresses of the start parameters or by DHCP.
 */
public class CreateIpInterfaceMoTp implements TransactionPackage {

    private static final String SLOGAN = "IpInterface create failed";
    private static final String GIGABIT_ETHERNET_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";

    private final GenericMaoContext genericMaoContext;
    private final String defaultRouter;
    private final String subnetMask;
    /**
     * Fixed per instance: always false from the first constructor, and the caller's choice from
     * the second.
     */
    private final boolean useDhcp;

    public CreateIpInterfaceMoTp(final GenericMaoContext genericMaoContext, final String defaultRouter, final String subnetMask) {
        this.genericMaoContext = genericMaoContext;
        this.defaultRouter = defaultRouter;
        this.subnetMask = subnetMask;
        this.useDhcp = false;
    }

    /**
     * The interface of the untrusted network of a temporary IPsec tunnel: by DHCP, or with the
     * outer addresses of the start parameters.
     */
    public CreateIpInterfaceMoTp(final GenericMaoContext genericMaoContext, final IpParameters ip, final boolean useDhcp) {
        this.genericMaoContext = genericMaoContext;
        // The outer values are read even when useDhcp is true. In that case they appear only in
        // the report, not in the created MO. ip and its outer configuration data must not be null,
        // or construction throws NullPointerException.
        this.defaultRouter = ip.getOuterIpConfigurationData().getOuterDefaultRouterZero();
        this.subnetMask = ip.getOuterIpConfigurationData().getOuterSubnetMask();
        this.useDhcp = useDhcp;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject gigabitEthernet = genericMaoContext.getMoRepositoryWrapper().lookup(GIGABIT_ETHERNET_LDN);
        if (gigabitEthernet == null) {
            throw new RbsConfigurationFailedException(SLOGAN, GIGABIT_ETHERNET_LDN + " not found");
        }
        final AttrListImpl attributes = new AttrListImpl();
        // The modes exclude each other. With DHCP, neither defaultRouter0 nor subnetMask is sent;
        // without DHCP, configurationMode is left out.
        if (useDhcp) {
            attributes.addElement("configurationMode", RbsConfigurationDefinitions.IP_INTERFACE_CONFIGURATION_MODE_DHCP);
        } else {
            attributes.addElement("defaultRouter0", defaultRouter);
            attributes.addElement("subnetMask", subnetMask);
        }
        final MoFactory factory = genericMaoContext.getMoFactoryMgrWrapper().lookup("IpInterface");
        // The fixed id "1" under the GigaBitEthernet gives IpInterface=1, the LDN that other
        // packages look up for this interface.
        factory.createMo(gigabitEthernet, attributes, "1", null, coordinator);
        // The report pairs three names with three values by position. The mode is written as DHCP
        // or STATIC, and a DHCP instance still lists the router and mask it read from the
        // parameters.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpInterface", "create", new String[] { "defaultRouter0", "subnetMask",
            "configurationMode" }, new Object[] { defaultRouter, subnetMask, useDhcp ? "DHCP" : "STATIC" });
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to create the IpInterface MO", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
