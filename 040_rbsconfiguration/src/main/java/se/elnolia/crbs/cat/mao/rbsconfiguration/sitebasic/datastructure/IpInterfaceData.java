/*
 * Parses an IpInterface's text attributes into typed fields and builds its creation attribute
 * list. The constructor defaults the slot and mode, validates the mode, and converts the numeric
 * and boolean texts. createIpInterfaceAttrList then adds only the values that were given, plus the
 * DHCP mode constant. The AccessControlList LDN is exposed separately through
 * getAccessControlListRefLdn.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * An IpInterface under the GigaBitEthernet of DU-1 or DU-2: VLAN, addressing (MANUAL or DHCP)
 * and the AccessControlList it uses.
 */
public class IpInterfaceData {

    /**
     * The two accepted mode spellings after upper-casing. configurationMode is compared against
     * them in the constructor and in createIpInterfaceAttrList.
     */
    public static final String DHCP = "DHCP";
    public static final String MANUAL = "MANUAL";

    /** "MANUAL" or "DHCP" */
    public final String configurationMode;
    private final String ipInterfaceId;
    private final String ipInterfaceSlot;
    private final String accessControlListRefLdn;
    private final String defaultRouter0;
    private final String subnetMask;
    private final Integer networkPrefixLength;
    private final Integer vid;
    private final Boolean vLan;
    private final Integer mtu;
    private final String userLabel;

    public IpInterfaceData(final String inIpInterfaceId, final String inSlot, final String inConfigurationMode,
            final String inDefaultRouter0, final String inSubnetMask, final String inNetworkPrefixLength, final String inVid,
            final String inVLan, final String inMtu, final String inAccessControlListRef, final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("ipInterfaceId", inIpInterfaceId);
        ipInterfaceId = inIpInterfaceId;
        // A missing slot means DU-1.
        ipInterfaceSlot = inSlot == null ? "DU-1" : inSlot;
        // A missing mode means MANUAL. Given text is upper-cased, so "dhcp" becomes DHCP.
        configurationMode = inConfigurationMode == null ? MANUAL : inConfigurationMode.toUpperCase();
        // Any other text, for example "STATIC", throws. The message shows the text as written, not
        // upper-cased.
        if (!MANUAL.equals(configurationMode) && !DHCP.equals(configurationMode)) {
            throw new IOException("IpInterface=" + ipInterfaceId + ": configurationMode must be MANUAL or DHCP, not " + inConfigurationMode);
        }
        defaultRouter0 = inDefaultRouter0;
        subnetMask = inSubnetMask;
        // The numeric and boolean texts are converted once here; the attribute list then uses the
        // typed values.
        networkPrefixLength = ParserHelper.convertIntegerAttribute("networkPrefixLength", inNetworkPrefixLength);
        vid = ParserHelper.convertIntegerAttribute("vid", inVid);
        vLan = ParserHelper.convertOptionBoolean("vLan", inVLan);
        mtu = ParserHelper.convertIntegerAttribute("mtu", inMtu);
        // For example, ref "ACL1" gives ManagedElement=1,IpSystem=1,AccessControlList=ACL1. A null
        // reference stays null.
        accessControlListRefLdn = inAccessControlListRef == null ? null : "ManagedElement=1,IpSystem=1,AccessControlList="
                + inAccessControlListRef;
        userLabel = inUserLabel;
    }

    /** The attributes of the IpInterface MO; the AccessControlList reference is set afterwards. */
    public AttrListImpl createIpInterfaceAttrList() {
        final AttrListImpl attrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("defaultRouter0", defaultRouter0, attrList);
        AttrListHelpers.addElementCheckNull("subnetMask", subnetMask, attrList);
        AttrListHelpers.addElementCheckNull("networkPrefixLength", networkPrefixLength, attrList);
        AttrListHelpers.addElementCheckNull("vid", vid, attrList);
        AttrListHelpers.addElementCheckNull("vLan", vLan, attrList);
        AttrListHelpers.addElementCheckNull("mtu", mtu, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        // MANUAL adds no configurationMode and leaves the MO's own value. Only DHCP sets the
        // attribute, to the DHCP constant.
        if (DHCP.equals(configurationMode)) {
            attrList.addElement("configurationMode", RbsConfigurationDefinitions.IP_INTERFACE_CONFIGURATION_MODE_DHCP);
        }
        return attrList;
    }

    public String getIpInterfaceId() {
        return ipInterfaceId;
    }

    /**
     * Returns DU-1 when the file gave no slot.
     */
    public String getIpInterFaceSlot() {
        return ipInterfaceSlot;
    }

    public String getAccessControlListRefLdn() {
        return accessControlListRefLdn;
    }
}
