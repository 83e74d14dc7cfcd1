/*
 * Creates single site basic MOs inside a caller-supplied transaction, each through
 * RbsConfigurationSiteBasicHelper.createMoWithLogging with the Coordinator passed in. Parents come
 * either from fixed LDNs (IpSystem=1 or the GigaBitEthernet of slot 1 or 2), from the repository,
 * or straight from the caller. Referenced MOs are resolved to ManagedObjects before the attribute
 * list is built. The class holds no state; its static steps run in whatever order the caller
 * chooses. An IpSecTunnel, for example, can only be created once its IkePeer and VpnInterface
 * exist.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AccessControlListData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.GpsOutSyncLinkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.GpsSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.HptsiSyncRefData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpAccessHostEtData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecTunnelData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.TuSyncRefData;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Creates the site basic MOs of one kind each (the steps RbsConfigurationSiteBasicImpl runs in
 * its transaction).
 */
public final class SiteBasicConfigurationHelper {

    /**
     * Parent under which AccessControlList and IpAccessHostEt are created.
     */
    private static final String IP_SYSTEM = "ManagedElement=1,IpSystem=1";
    /**
     * IpInterface parent for slot DU-1; DU-2 uses the matching LDN under Slot=2 and PlugInUnit=2.
     */
    private static final String GIGABIT_ETHERNET_DU_1 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";
    private static final String GIGABIT_ETHERNET_DU_2 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=2,ExchangeTerminalIp=1,GigaBitEthernet=1";

    /**
     * Only static methods are offered, so no instance is ever made.
     */
    private SiteBasicConfigurationHelper() {
    }

    public static ManagedElementDataMo findManagedElementDataMo(final MoRepositoryWrapper moRepository) {
        // Fixed LDN. If the lookup yields null, the method returns null, since casting null is
        // allowed.
        return (ManagedElementDataMo) moRepository.lookup("ManagedElement=1,ManagedElementData=1");
    }

    public static void createAccessControlList(final RbsConfigurationSiteBasicHelper siteBasicHelper, final AccessControlListData data,
            final Coordinator coordinator, final MoRepositoryWrapper moRepository, final MoFactoryMgrWrapper moFactoryMgr)
            throws RbsConfigurationFailedException {
        // The list is created directly under IpSystem=1, with its accessControlListId as the MO
        // id.
        siteBasicHelper.createMoWithLogging(moRepository.lookup(IP_SYSTEM), data.createAccessControlListAttrList(),
                data.getAccessControlListId(), "AccessControlList", moFactoryMgr, coordinator);
    }

    /**
     * Creates the IpInterface under the GigaBitEthernet of its slot (DU-1 or DU-2); an existing
     * IpInterface (the initial one) is left as it is.
     */
    public static void handleIpInterfaceCreation(final RbsConfigurationSiteBasicHelper siteBasicHelper, final IpInterfaceData data,
            final Coordinator coordinator, final MoFactoryMgrWrapper moFactoryMgr, final MoRepositoryWrapper moRepository)
            throws RbsConfigurationFailedException {
        final String gigabitEthernetLdn;
        // The slot match ignores case, so "du-1" is also accepted. Any other value, including
        // null, throws before any lookup or creation.
        if ("DU-1".equalsIgnoreCase(data.getIpInterFaceSlot())) {
            gigabitEthernetLdn = GIGABIT_ETHERNET_DU_1;
        } else if ("DU-2".equalsIgnoreCase(data.getIpInterFaceSlot())) {
            gigabitEthernetLdn = GIGABIT_ETHERNET_DU_2;
        } else {
            throw new RbsConfigurationFailedException("The attribute: syncSlot must have the value DU-1 or DU-2.");
        }
        // Existence is checked by the full LDN. For example, slot DU-2 and id 2 give the Slot=2
        // GigaBitEthernet LDN followed by ",IpInterface=2".
        if (moRepository.lookup(gigabitEthernetLdn + ",IpInterface=" + data.getIpInterfaceId()) == null) {
            siteBasicHelper.createMoWithLogging(moRepository.lookup(gigabitEthernetLdn), data.createIpInterfaceAttrList(),
                    data.getIpInterfaceId(), "IpInterface", moFactoryMgr, coordinator);
        }
    }

    public static void createIpAccessHostEtAndChildren(final RbsConfigurationSiteBasicHelper siteBasicHelper, final IpAccessHostEtData data,
            final Coordinator coordinator, final MoFactoryMgrWrapper moFactoryMgr, final MoRepositoryWrapper moRepository,
            final RbsConfigurationMao rbsConfiguration) throws RbsConfigurationFailedException {
        // The referenced IpInterface is resolved first so that its MO can go into the
        // IpAccessHostEt's attribute list.
        final ManagedObject ipInterfaceMo = moRepository.lookup(data.getIpInterfaceMoRefLdn());
        siteBasicHelper.createMoWithLogging(moRepository.lookup(IP_SYSTEM), data.createIpAccessHostEtAttrList(ipInterfaceMo),
                data.getIpAccessHostEtId(), "IpAccessHostEt", moFactoryMgr, coordinator);
    }

    public static void createIkePeer(final RbsConfigurationSiteBasicHelper siteBasicHelper, final IkePeerData data,
            final MoFactoryMgrWrapper moFactoryMgr, final ManagedObject ipSecMo, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        // The parent is the IpSec MO the caller already holds, so no lookup is done here.
        siteBasicHelper.createMoWithLogging(ipSecMo, data.createIkePeerAttrList(), data.getIkePeerId(), "IkePeer", moFactoryMgr, coordinator);
    }

    /**
     * @throws RbsConfigurationFailedException
     *             when the IkePeer or VpnInterface the tunnel refers to does not exist
     */
    public static void createIpSecTunnel(final RbsConfigurationSiteBasicHelper siteBasicHelper, final IpSecTunnelData data,
            final MoFactoryMgrWrapper moFactoryMgr, final ManagedObject ipSecMo, final Coordinator coordinator,
            final MoRepositoryWrapper moRepository) throws MoAccessException, java.io.IOException {
        // Both references are resolved before anything is created, so a bad reference stops the
        // step without creating the tunnel.
        final ManagedObject ikePeerMo = moRepository.lookup(data.getIkePeerRefLdn());
        final ManagedObject vpnInterfaceMo = moRepository.lookup(data.getVpnInterfaceRefLdn());
        if (ikePeerMo == null || vpnInterfaceMo == null) {
            // When both references are missing, the message names only the IkePeer LDN, because
            // that one is checked first.
            throw new RbsConfigurationFailedException("Site Basic fault", "IpSecTunnel=" + data.getIpSecTunnelId() + " refers to "
                    + (ikePeerMo == null ? data.getIkePeerRefLdn() : data.getVpnInterfaceRefLdn()) + ", which does not exist.");
        }
        siteBasicHelper.createMoWithLogging(ipSecMo, data.createIpSecTunnelAttrList(ikePeerMo, vpnInterfaceMo), data.getIpSecTunnelId(),
                "IpSecTunnel", moFactoryMgr, coordinator);
    }

    public static void createTuSyncRef(final RbsConfigurationSiteBasicHelper siteBasicHelper, final TuSyncRefData data,
            final Coordinator coordinator, final MoFactoryMgrWrapper moFactoryMgr, final MoRepositoryWrapper moRepository)
            throws RbsConfigurationFailedException {
        // Each of the four sync ref and link methods looks up the TimingUnit again rather than
        // sharing one.
        siteBasicHelper.createMoWithLogging(findTimingUnit(moRepository), data.createTuSyncRefAttrList(), data.getTuSyncRefId(),
                "TuSyncRef", moFactoryMgr, coordinator);
    }

    public static void createHptsiSyncRef(final RbsConfigurationSiteBasicHelper siteBasicHelper, final HptsiSyncRefData data,
            final Coordinator coordinator, final MoFactoryMgrWrapper moFactoryMgr, final MoRepositoryWrapper moRepository)
            throws RbsConfigurationFailedException {
        siteBasicHelper.createMoWithLogging(findTimingUnit(moRepository), data.createHptsiSyncRefAttrList(), data.getHptsiSyncRefId(),
                "HptsiSyncRef", moFactoryMgr, coordinator);
    }

    public static void createGpsSyncRef(final RbsConfigurationSiteBasicHelper siteBasicHelper, final GpsSyncRefData data,
            final Coordinator coordinator, final MoFactoryMgrWrapper moFactoryMgr, final MoRepositoryWrapper moRepository)
            throws RbsConfigurationFailedException {
        siteBasicHelper.createMoWithLogging(findTimingUnit(moRepository), data.createGpsSyncRefAttrList(), data.getGpsSyncRefId(),
                "GpsSyncRef", moFactoryMgr, coordinator);
    }

    public static void createGpsOutSyncLink(final RbsConfigurationSiteBasicHelper siteBasicHelper, final GpsOutSyncLinkData data,
            final Coordinator coordinator, final MoFactoryMgrWrapper moFactoryMgr, final MoRepositoryWrapper moRepository)
            throws RbsConfigurationFailedException {
        siteBasicHelper.createMoWithLogging(findTimingUnit(moRepository), data.createGpsOutSyncLinkAttrList(), data.getGpsOutSyncLinkId(),
                "GpsOutSyncLink", moFactoryMgr, coordinator);
    }

    /** The sync references and links are created under the (first) TimingUnit. */
    private static ManagedObject findTimingUnit(final MoRepositoryWrapper moRepository) throws RbsConfigurationFailedException {
        final MoIterator timingUnits = moRepository.lookupType("TimingUnit");
        // A null iterator and an empty one are treated alike; both stop the step with
        // RbsConfigurationFailedException before any MO is created.
        if (timingUnits == null || !timingUnits.hasMoreElements()) {
            throw new RbsConfigurationFailedException("Site Basic fault", "There is no TimingUnit to create the synchronization references under.");
        }
        return timingUnits.nextMo();
    }
}
