/*
 * Builds the new IP for OAM configuration from parsed Site Basic data in one shared instance.
 * readIpForOamSettingData clears the previous content and feeds each MO to addMoData. addMoData
 * stores the MO's attribute list by LDN, notes its LDN by MO type and collects the LDNs named by
 * its StringReplacingManagedObject references. The getters hand out the live collections, so
 * callers see the changes made by clear and by the next read. The methods that change data
 * synchronize on the instance; the getters do not.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.parameterconverters.IkePeerParameterConverter;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.StringReplacingManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AccessControlListData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AttrListHelpers;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpAccessHostEtData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpHostLinkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpInterfaceData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecTunnelData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSystemData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SiteBasicData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.VpnInterfaceData;

/**
 * Holds the new IP for OAM configuration while it is applied; the IP for OAM change fills it from
 * the IP for OAM setting file before the current configuration is deleted.
 */
public final class IpForOamSettingHelperImpl implements IpForOamSettingHelper {

    /**
     * Fixed LDNs: each IpInterface goes under the GigaBitEthernet of DU 1 or DU 2, and the IpSec
     * MOs go under IP_SEC_LDN.
     */
    private static final String IP_LDN = "ManagedElement=1,IpOam=1,Ip=1";
    private static final String IP_SYSTEM_LDN = "ManagedElement=1,IpSystem=1";
    private static final String IP_SEC_LDN = IP_SYSTEM_LDN + ",IpSec=1";
    private static final String GIGABIT_ETHERNET_DU_1 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";
    private static final String GIGABIT_ETHERNET_DU_2 = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=2,ExchangeTerminalIp=1,GigaBitEthernet=1";

    private static final IpForOamSettingHelperImpl INSTANCE = new IpForOamSettingHelperImpl();

    /**
     * Maps LDN to AttrList; as a HashMap, its iteration order is not the order in which the MOs
     * were added.
     */
    private final Map ipForOamSettingData = new HashMap();
    /**
     * Maps MO type to LDN. A later MO of the same type replaces the earlier entry, so with two
     * IpInterfaces only the second one's LDN remains.
     */
    private final Map moTypeToLdnMap = new HashMap();
    /**
     * Referenced LDNs in first-seen order, each held once.
     */
    private final List referencedMos = new ArrayList();

    private IpForOamSettingHelperImpl() {
    }

    public static IpForOamSettingHelperImpl getInstance() {
        return INSTANCE;
    }

    public Map getIpForOamSettingData() {
        // Returns the map itself, not a copy.
        return ipForOamSettingData;
    }

    public Map getMoTypeToLdnMap() {
        return moTypeToLdnMap;
    }

    public List getReferencedMos() {
        return referencedMos;
    }

    /**
     * Adds one MO of the new configuration; the LDNs its references name are recorded as
     * referenced.
     */
    public synchronized void addMoData(final String moType, final String ldn, final AttrList attrList) throws MoAccessException {
        // When the same LDN is given twice, the later attribute list replaces the earlier one, but
        // the LDNs the earlier list referenced stay in referencedMos.
        ipForOamSettingData.put(ldn, attrList);
        moTypeToLdnMap.put(moType, ldn);
        // Only top-level values and ManagedObject arrays are scanned; a reference held in any
        // other structure is not recorded. A ManagedObject that is not a
        // StringReplacingManagedObject is not recorded either.
        for (int i = 0; i < attrList.size(); i++) {
            final Object value = attrList.getValue(i);
            if (value instanceof StringReplacingManagedObject) {
                addReferencedMo(((StringReplacingManagedObject) value).getLdn());
            } else if (value instanceof ManagedObject[]) {
                final ManagedObject[] references = (ManagedObject[]) value;
                for (int j = 0; j < references.length; j++) {
                    if (references[j] instanceof StringReplacingManagedObject) {
                        // For a StringReplacingManagedObject, getLocalDistinguishedName returns
                        // the same LDN as getLdn.
                        addReferencedMo(references[j].getLocalDistinguishedName());
                    }
                }
            }
        }
    }

    /**
     * Takes the new configuration from the parsed IP for OAM setting file (Site Basic format): the
     * Ip MO's DNS servers and the IpSec, AccessControlList, IpInterface, IpAccessHostEt,
     * VpnInterface, IkePeer, IpSecTunnel and IpHostLink MOs it holds, references between them kept
     * by LDN.
     */
    public synchronized void readIpForOamSettingData(final SiteBasicData siteBasicData) throws MoAccessException, IOException {
        // Clears first, so a file without IP data leaves the helper empty rather than holding the
        // previous configuration.
        clear();
        final IpData ipData = siteBasicData.getIpData();
        if (ipData == null) {
            return;
        }
        final AttrListImpl ipAttrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("dnsServer1", ipData.getDnsServer1(), ipAttrList);
        AttrListHelpers.addElementCheckNull("dnsServer2", ipData.getDnsServer2(), ipAttrList);
        AttrListHelpers.addElementCheckNull("dnsServer3", ipData.getDnsServer3(), ipAttrList);
        // The Ip MO is added whenever IP data exists, even when none of the three DNS servers is
        // given; its attribute list is then empty.
        addMoData("Ip", IP_LDN, ipAttrList);

        final IpSystemData ipSystemData = siteBasicData.getIpSystemData();
        if (ipSystemData != null) {
            final AccessControlListData[] accessControlLists = ipSystemData.getAccessControlListData();
            // A null array counts as empty: the loop ends at once.
            for (int i = 0; accessControlLists != null && i < accessControlLists.length; i++) {
                addMoData("AccessControlList", IP_SYSTEM_LDN + ",AccessControlList=" + accessControlLists[i].getAccessControlListId(),
                        accessControlLists[i].createAccessControlListAttrList());
            }
        }
        final IpInterfaceData[] ipInterfaces = siteBasicData.getIpInterfaceData();
        for (int i = 0; ipInterfaces != null && i < ipInterfaces.length; i++) {
            final AttrListImpl attrList = ipInterfaces[i].createIpInterfaceAttrList();
            // accessControlListRef is set only when the file names an ACL; the references in the
            // other MOs below are always wrapped.
            if (ipInterfaces[i].getAccessControlListRefLdn() != null) {
                attrList.addElement("accessControlListRef", new StringReplacingManagedObject(ipInterfaces[i].getAccessControlListRefLdn()));
            }
            // Only a slot of "DU-2", in any letter case, picks DU 2; null or any other text gives
            // DU 1. Example: slot "du-2" with id "3" gives
            // …Slot=2,PlugInUnit=2,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=3.
            final String gigaBitEthernetLdn = "DU-2".equalsIgnoreCase(ipInterfaces[i].getIpInterFaceSlot()) ? GIGABIT_ETHERNET_DU_2
                    : GIGABIT_ETHERNET_DU_1;
            addMoData("IpInterface", gigaBitEthernetLdn + ",IpInterface=" + ipInterfaces[i].getIpInterfaceId(), attrList);
        }
        // The IpSystem children are added after all IpInterfaces, in this order: hosts, VPN
        // interfaces, IpSec, IKE peers, then tunnels. This order sets the order of the LDNs in
        // referencedMos.
        if (ipSystemData != null) {
            final IpAccessHostEtData[] ipAccessHostEts = ipSystemData.getIpAccessHostEtData();
            for (int i = 0; ipAccessHostEts != null && i < ipAccessHostEts.length; i++) {
                addMoData("IpAccessHostEt", IP_SYSTEM_LDN + ",IpAccessHostEt=" + ipAccessHostEts[i].getIpAccessHostEtId(),
                        ipAccessHostEts[i].createIpAccessHostEtAttrList(new StringReplacingManagedObject(ipAccessHostEts[i]
                                .getIpInterfaceMoRefLdn())));
            }
            final VpnInterfaceData[] vpnInterfaces = ipSystemData.getVpnInterfaceData();
            for (int i = 0; vpnInterfaces != null && i < vpnInterfaces.length; i++) {
                addMoData("VpnInterface", IP_SYSTEM_LDN + ",VpnInterface=" + vpnInterfaces[i].getVpnInterfaceId(),
                        vpnInterfaces[i].createVpnInterfaceAttrList(new StringReplacingManagedObject(vpnInterfaces[i]
                                .getIpAccessHostEtRefLdn())));
            }
            final IpSecData ipSecData = ipSystemData.getIpsecData();
            if (ipSecData != null) {
                addMoData("IpSec", IP_SEC_LDN, ipSecData.createIpSecAttrList());
                final IkePeerData[] ikePeers = ipSecData.getIkePeerData();
                for (int i = 0; ikePeers != null && i < ikePeers.length; i++) {
                    final IkePeerParameterConverter converter = new IkePeerParameterConverter(ikePeers[i]);
                    // The type and LDN come from the converter, not from the constants of this
                    // class.
                    addMoData(converter.getMoType(), converter.getLdn(), converter.convert());
                }
                final IpSecTunnelData[] ipSecTunnels = ipSecData.getIpSecTunnelData();
                for (int i = 0; ipSecTunnels != null && i < ipSecTunnels.length; i++) {
                    // Each tunnel refers to its IKE peer and its VPN interface by LDN, so both are
                    // recorded as referenced.
                    addMoData("IpSecTunnel", IP_SEC_LDN + ",IpSecTunnel=" + ipSecTunnels[i].getIpSecTunnelId(),
                            ipSecTunnels[i].createIpSecTunnelAttrList(new StringReplacingManagedObject(ipSecTunnels[i].getIkePeerRefLdn()),
                                    new StringReplacingManagedObject(ipSecTunnels[i].getVpnInterfaceRefLdn())));
                }
            }
        }
        final IpHostLinkData ipHostLinkData = ipData.getIpHostLinkData();
        if (ipHostLinkData != null) {
            final AttrListImpl attrList = new AttrListImpl();
            // Built last. It always refers to its IpInterface by LDN and sets the single ipAddress
            // attribute, not ipv4Addresses.
            attrList.addElement("ipInterfaceMoRef", new StringReplacingManagedObject(ipHostLinkData.getIpInterfaceLdn()));
            AttrListHelpers.addElementCheckNull("ipAddress", ipHostLinkData.getIpAddress(), attrList);
            AttrListHelpers.addElementCheckNull("userLabel", ipHostLinkData.getUserLabel(), attrList);
            addMoData("IpHostLink", IP_LDN + ",IpHostLink=" + ipHostLinkData.getIpHostLinkId(), attrList);
        }
    }

    /**
     * Empties all three collections together, so none of them keeps entries of an earlier
     * configuration. Callers holding the getters' results see them emptied too.
     */
    public synchronized void clear() {
        ipForOamSettingData.clear();
        moTypeToLdnMap.clear();
        referencedMos.clear();
    }

    private void addReferencedMo(final String ldn) {
        // The linear contains check keeps the list free of duplicates, at the cost of one scan for
        // each reference.
        if (!referencedMos.contains(ldn)) {
            referencedMos.add(ldn);
        }
    }
}
