/*
 * Tears down a temporary IPsec tunnel setup inside one transaction. It always deletes
 * IpSecTunnel=1 and IkePeer=1. Unless retryPeerIdType is set, it also resets the Ip interface name
 * tied to IpHostLink=1, then deletes the host link. It clears a DNS auto-config reference that
 * points at VpnInterface=1 in IKE mode, deletes the VPN interface, the IpAccessHostEt, the
 * Ethernet IpInterface and Ipv6=1, and finally zeroes the IpSec vendor credentials. Removals go
 * through deleteSpecificMo, which skips MOs that are absent, and the exception handlers only
 * trace, so they never rethrow.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.ipsec.VpnInterfaceMo;
import se.elnolia.cello.iptransport.IpAccessHostEtMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class RemoveTemporaryTunnelTp implements TransactionPackage {
    private static final Class THIS_CLASS = RemoveTemporaryTunnelTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final MoRepositoryWrapper aMoRepository;
    /**
     * When true, the IpSec feature state is set to 0 as the last step.
     */
    private final boolean disableIpSec;
    /**
     * When true, execute stops after removing the tunnel and the IKE peer, leaving every other MO
     * untouched.
     */
    private final boolean retryPeerIdType;

    /**
     * Defaults retryPeerIdType to false, so execute performs the full teardown.
     */
    public RemoveTemporaryTunnelTp(final GenericMaoContext aGenericMaoContextIn, final boolean disableIpSecIn) {
        aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
        disableIpSec = disableIpSecIn;
        retryPeerIdType = false;
    }

    public RemoveTemporaryTunnelTp(final GenericMaoContext aGenericMaoContextIn, final boolean disableIpSecIn, final boolean retryPeerIdTypeIn) {
        aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
        disableIpSec = disableIpSecIn;
        retryPeerIdType = retryPeerIdTypeIn;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");

        // Looked up before any deletion and used again at the end; a null result skips both IpSec
        // attribute updates.
        final IpSecMo ipsecMo = (IpSecMo) aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");
        this.deleteSpecificMo("ManagedElement=1,IpSystem=1,IpSec=1,IpSecTunnel=1", coordinator);
        this.deleteSpecificMo("ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=1", coordinator);
        if (this.retryPeerIdType) {
            logger.traceReturn(THIS_CLASS, "execute()");
            return;
        }

        final IpMo ipMo = (IpMo) aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
        final IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) aMoRepository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1");

        // Whichever Ip name attribute matches the host link's interface name exactly is reset:
        // IPv4 back to "le0", IPv6 to "". This happens before the host link is deleted. If the
        // name is null, or neither attribute matches, nothing is changed.
        if ((ipMo != null) && (ipHostLinkMo != null)) {
            final String interfaceName = ipHostLinkMo.getInterfaceName(coordinator);
            final String ipv4InterfaceName = (String) ipMo.getAttribute("nodeInterfaceName", coordinator);
            if ((interfaceName != null) && (interfaceName.compareTo(ipv4InterfaceName) == 0)) {
                ipMo.setAttribute("nodeInterfaceName", "le0", coordinator);
            } else {
                final String ipv6InterfaceName = (String) ipMo.getAttribute("nodeIpv6InterfaceName", coordinator);
                if ((interfaceName != null) && (interfaceName.compareTo(ipv6InterfaceName) == 0)) {
                    ipMo.setAttribute("nodeIpv6InterfaceName", "", coordinator);
                }
            }
        }
        this.deleteSpecificMo("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1", coordinator);

        final VpnInterfaceMo vpnInterfaceMo = (VpnInterfaceMo) aMoRepository.lookup("ManagedElement=1,IpSystem=1,VpnInterface=1");

        // Only in IKE configuration mode is the DNS auto-config reference checked. It is cleared
        // only when it points at VpnInterface=1, compared by full distinguished name, and this is
        // done before that VPN interface is deleted below.
        if (vpnInterfaceMo != null && ipMo != null && vpnInterfaceMo.getConfigurationMode(coordinator) == RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE.intValue()) {

            ManagedObject mo = ipMo.getDnsAutoConfigInterfaceRef(coordinator);
            if (mo != null) {
                if (mo.getFullDistinguishedName().equals(vpnInterfaceMo.getFullDistinguishedName())) {
                    ipMo.setDnsAutoConfigInterfaceRef(null, coordinator);
                }
            }
        }

        this.deleteSpecificMo("ManagedElement=1,IpSystem=1,VpnInterface=1", coordinator);

        final IpAccessHostEtMo ipAccessHostEtMo = (IpAccessHostEtMo) aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpAccessHostEt=1");
        if (ipAccessHostEtMo != null){
            // Set to 0 before the IpAccessHostEt is deleted; skipped when the MO is absent.
            ipAccessHostEtMo.setAdministrativeState(0, coordinator);
        }
        this.deleteSpecificMo("ManagedElement=1,IpSystem=1,IpAccessHostEt=1", coordinator);

        this.deleteSpecificMo("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1", coordinator);

        this.deleteSpecificMo("ManagedElement=1,IpSystem=1,Ipv6=1", coordinator);

        // Vendor credentials are zeroed whenever IpSec=1 exists; the feature state is changed only
        // when disableIpSec was requested.
        if (ipsecMo != null)
            ipsecMo.setVendorCredentials(0L, coordinator);

        if ((ipsecMo != null) && (disableIpSec))
            ipsecMo.setFeatureState(0, coordinator);

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Looks the MO up by LDN and deletes it only if found. An absent MO causes no error and no
     * report entry, and since the report is written after delete returns, only completed deletions
     * are logged.
     */
    private void deleteSpecificMo(final String moName, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "deleteSpecificMo() " + moName);
        final ManagedObject mo = aMoRepository.lookup(moName);
        if (mo != null) {
            mo.delete(coordinator);
            RbsConfigurationReportLoggerFactory.getLogger().logAction(moName, "delete", new String[0], new String[0]);
        }
        logger.traceReturn(THIS_CLASS, "deleteSpecificMo()");
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Only traces the failure; nothing is rethrown, so the caller gets no exception from this
        // handler.
        logger.traceAbnormal(THIS_CLASS, "Unexpected exception during removal temporary tunnel! " + exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        logger.traceAbnormal(THIS_CLASS, "Unexpected transactional failure! " + exception);
    }
}
