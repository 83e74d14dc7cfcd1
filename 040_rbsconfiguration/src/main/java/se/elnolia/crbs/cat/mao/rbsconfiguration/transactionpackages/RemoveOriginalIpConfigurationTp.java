/*
 * Removes the node's original OaM IP setup inside the transaction whose Coordinator is passed to
 * execute. The steps run in a fixed order: set the Ip MO's nodeInterfaceName, delete IpHostLink=1,
 * delete the default static route that points at the original IpInterface's defaultRouter0, then
 * delete that IpInterface unless the Site Basic data still needs it. Every MO is found by a fixed
 * LDN through the shared repository wrapper, and each change is written to the report logger. Each
 * step wraps an MoAccessException in RbsConfigurationFailedException, and both exception handlers
 * also rethrow wrapped, so failures always propagate.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpAccessHostEtData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpHostLinkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SiteBasicData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * TransactionPackage that resets the node interface name and removes the
 * original IpHostLink, default static route and IpInterface Managed Object.
 */
public class RemoveOriginalIpConfigurationTp implements TransactionPackage {
    private static final Class THIS_CLASS = RemoveOriginalIpConfigurationTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Source of every MO lookup in this class; taken from the context in both constructors.
     */
    private final MoRepositoryWrapper moRepository;

    /**
     * Stays null when the one-argument constructor is used; removeOriginalIpInterfaceMo then finds
     * no references and deletes the original IpInterface unconditionally.
     */
    private SiteBasicData siteBasicData = null;

    /**
     * Without Site Basic data the reference checks are skipped, so the original IpInterface is
     * always deleted.
     */
    public RemoveOriginalIpConfigurationTp(final GenericMaoContext aGenericMaoContextIn) {
        moRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
    }

    /**
     * Supplies the Site Basic data that removeOriginalIpInterfaceMo uses to decide whether the
     * original IpInterface must survive.
     */
    public RemoveOriginalIpConfigurationTp(final SiteBasicData inSiteBasicData, final GenericMaoContext aGenericMaoContextIn) {
        moRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
        this.siteBasicData = inSiteBasicData;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");
        setNodeInterfaceName(coordinator);
        removeOriginalIpHostLinkMo(coordinator);
        removeOriginalStaticRoute(coordinator);
        removeOriginalIpInterfaceMo(coordinator);
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Sets nodeInterfaceName on Ip=1 to the fixed value "le0" and records the attribute change in
     * the report log; any MO access failure becomes an RbsConfigurationFailedException.
     */
    private void setNodeInterfaceName(final Coordinator coordinator) throws RbsConfigurationFailedException {
                try {
                    final ManagedObject ipMo = moRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
                    final String nodeInterfaceName = "le0";
                    ipMo.setAttribute("nodeInterfaceName", nodeInterfaceName, coordinator);
                    RbsConfigurationReportLoggerFactory.getLogger().logAttribute(ipMo.getRelativeDistinguishedName(), "nodeInterfaceName", nodeInterfaceName);
                } catch (final MoAccessException mae) {
                    throw new RbsConfigurationFailedException("SiteBasic failure", "Unable to set NodeInterface name when removing original ip config.", mae);
                }
    }

    /**
     * The report entry is logged before delete is called, so the report shows the deletion attempt
     * even when delete throws.
     */
    private void removeOriginalIpHostLinkMo(final Coordinator coordinator) throws RbsConfigurationFailedException {

            try {
                final IpHostLinkMo originalIpHostLink = (IpHostLinkMo) moRepository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1");
                RbsConfigurationReportLoggerFactory.getLogger().logAction(originalIpHostLink.getType(), "Delete", "LDN", "ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1");
                originalIpHostLink.delete(coordinator);
            } catch (final MoAccessException mae) {
                throw new RbsConfigurationFailedException("Site Basic", "Unable to delete temporary IpHostLink MO.", mae);
            }
    }

    private void removeOriginalStaticRoute(final Coordinator coordinator) throws RbsConfigurationFailedException {

            try {
                final IpInterfaceMo ipInterfaceMo = (IpInterfaceMo) moRepository.lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1");

                final String defaultRoute0 = ipInterfaceMo.getDefaultRouter0(coordinator);
                final IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) moRepository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1");
                // The route count is read once, before any deletion.
                final int numberOfRoutes = ipRoutingTableMo.actionNumberOfRoutes(coordinator);

                for (int index = 0; index < numberOfRoutes; index++) {
                    final Struct routingTableEntry = ipRoutingTableMo.actionGetRoutingTableEntry(index, coordinator);
                    final String nextHopIpAddress = (String) routingTableEntry.getValue("nextHopIpAddr");
                    final String destinationIpAddr = (String) routingTableEntry.getValue("destinationIpAddr");
                    final String destinationNetworkMask = (String) routingTableEntry.getValue("destinationNetworkMask");
                    if (defaultRoute0.equalsIgnoreCase(nextHopIpAddress) && "0.0.0.0".equalsIgnoreCase(destinationIpAddr) && "0.0.0.0".equalsIgnoreCase(destinationNetworkMask)) {
                        ipRoutingTableMo.actionDeleteStaticRoute(routingTableEntry, coordinator);
                        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpRoutingTable", "actionDeleteStaticRoute",
                                new String[] { "destinationIpAddr", "destinationNetworkMask", "nextHopIpAddr" }, new String[] { "0.0.0.0", "0.0.0.0", defaultRoute0 });
                        // Only the first matching route is removed. Stopping here also means the
                        // loop never continues with the count it read before the table changed.
                        break;
                    }
                }
            } catch (final MoAccessException mae) {
                // An exception that is already an RbsConfigurationFailedException is rethrown
                // unchanged, so it is not wrapped a second time.
                if (mae instanceof RbsConfigurationFailedException) {
                    throw (RbsConfigurationFailedException) mae;
                } else {
                    throw new RbsConfigurationFailedException("SiteBasic failure", "Unable to remove temporary static route", mae);
                }
            }
    }

    /**
     * Deletes the original GigaBitEthernet IpInterface=1 unless an IpAccessHostEt in the Site
     * Basic data refers to it. Even then, the reference is ignored, and the interface deleted,
     * when Site Basic reuses that same interface name under either of two host link setups.
     */
    private void removeOriginalIpInterfaceMo(final Coordinator coordinator) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "removeOriginalIpInterfaceMo");
        boolean isReferenced = false;
        IpAccessHostEtData[] ipAccessHostEtData = null;
        IpInterfaceData[] ipInterfaceData = null;
        IpHostLinkData ipHostLinkData = null;


            try {
                final IpInterfaceMo originalIpInterfaceMo = (IpInterfaceMo) moRepository.lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1");

                // When siteBasicData is null, all three arrays stay null, isReferenced stays false
                // and the interface is deleted.
                if (siteBasicData != null) {
                    // Extract Site Basic data for checking references to the original IP interface
                    ipAccessHostEtData = siteBasicData.getIpSystemData().getIpAccessHostEtData();
                    ipInterfaceData = siteBasicData.getIpInterfaceData();
                    ipHostLinkData = siteBasicData.getIpData().getIpHostLinkData();

                }

                // Check if original IP interface is referenced by any IpAccessHostEt
                if (ipAccessHostEtData != null) {
                    // Each host's referenced LDN is looked up and compared with the original MO.
                    // Lookups that return null are skipped, and the first match ends the scan.
                    for (int i = 0; i < ipAccessHostEtData.length; i++) {
                        final IpInterfaceMo ipInterfaceRefMo = (IpInterfaceMo) moRepository.lookup(ipAccessHostEtData[i].getIpInterfaceMoRefLdn());
                        if (ipInterfaceRefMo != null) {
                            if (ipInterfaceRefMo.equals(originalIpInterfaceMo)) {
                                isReferenced = true;
                                break;
                            }
                        }
                    }
                }

                // If original IP interface is still referenced, check if it is being reused in Site Basic
                if (isReferenced && (ipInterfaceData != null) && (ipHostLinkData != null)) {

                    // When the IP Host Interface is a VpnInterface
                    if (ipHostLinkData.getIpInterfaceLdn().toLowerCase().indexOf("ManagedElement=1,IpSystem=1,VpnInterface=".toLowerCase()) != -1) {
                        // Runs only when the host link's interface LDN contains the VpnInterface
                        // prefix, compared case-insensitively. If any configured IpInterface id
                        // gives the same relative name, for example id "1" giving "IpInterface=1",
                        // the reference is cleared and the interface is deleted.
                        for (int i = 0; i < ipInterfaceData.length; i++) {
                            final String relativeName = "IpInterface=" + ipInterfaceData[i].getIpInterfaceId();
                            if (relativeName.equalsIgnoreCase(originalIpInterfaceMo.getRelativeDistinguishedName())) {
                                isReferenced = false;
                                break;
                            }
                        }
                    }
                }

                // If original IP interface is still referenced, check if it is being reused in Site Basic
                // Check the case of the original Ethernet interface in DHCP mode
                if (isReferenced && (ipInterfaceData != null) && (ipHostLinkData != null)) {

                    // When the IP Host Interface is the original Ethernet IpInterface
                    if (ipHostLinkData.getIpInterfaceLdn().toLowerCase().indexOf("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1".toLowerCase()) != -1) {
                        // Runs only when the host link sits on the original Ethernet IpInterface
                        // LDN. A name match clears the reference only if that entry's
                        // configurationMode is "DHCP"; a match in any other mode leaves
                        // isReferenced true, and the loop goes on through the remaining entries.
                        for (int i = 0; i < ipInterfaceData.length; i++) {
                            final String relativeName = "IpInterface=" + ipInterfaceData[i].getIpInterfaceId();
                            if (relativeName.equalsIgnoreCase(originalIpInterfaceMo.getRelativeDistinguishedName())) {
                                if (ipInterfaceData[i].configurationMode.equals("DHCP")) {
                                    isReferenced = false;
                                    break;
                                }
                            }
                        }
                    }
                }

                // As with the host link, the report entry is written before the delete is
                // attempted.
                if (!isReferenced) {
                    RbsConfigurationReportLoggerFactory.getLogger().logAction(originalIpInterfaceMo.getType(), "Delete", "LDN", "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1");
                    originalIpInterfaceMo.delete(coordinator);
                } else {
                    // When the interface is kept, only a debug trace is written; nothing goes to
                    // the report log.
                    logger.traceDebug(THIS_CLASS, "Original IpInterface MO should not be deleted due to referenced by IpAccessHostEt");
                }

            } catch (final MoAccessException e) {
                throw new RbsConfigurationFailedException("Site Basic", "Unable to delete temporary IpInterface MO.", e);
            }
        logger.traceReturn(THIS_CLASS, "removeOriginalIpInterfaceMo");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Any execution failure is rethrown wrapped, so the transaction framework sees the error.
        throw new RbsConfigurationFailedException("MO delete failed", "Unable to delete original OaM IP configuration.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Transaction failures are likewise rethrown wrapped rather than only logged.
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }

}
