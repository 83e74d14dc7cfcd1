/*
 * Checks one VpnInterface entry and builds the attribute list used to create it. The constructor
 * requires the id and the IpAccessHostEt id, expands the latter into a full LDN under
 * ManagedElement=1,IpSystem=1 and defaults the IP version to IP_V4. It maps the configuration mode
 * text to its definition constant and throws IOException on any value other than IKE or MANUAL.
 * createVpnInterfaceAttrList takes the resolved IpAccessHostEt MO as a parameter rather than the
 * LDN this object stores.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A VpnInterface (IpSystem=1): the inner interface of an IPsec tunnel over an IpAccessHostEt,
 * IPv4 or IPv6, configured by IKE or manually.
 */
public class VpnInterfaceData {

    private final String vpnInterfaceId;
    private final String ipAccessHostEtRefLdn;
    private final String ipVersion;
    private final Integer configurationMode;
    private final String userLabel;

    public VpnInterfaceData(final String inVpnInterfaceId, final String inIpAccessHostEtRef, final String inIpVersion,
            final String inConfigurationMode, final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("vpnInterfaceId", inVpnInterfaceId);
        ParserHelper.checkMandatoryAttribute("ipAccessHostEtRef", inIpAccessHostEtRef);
        vpnInterfaceId = inVpnInterfaceId;
        // For example, ipAccessHostEtRef "1" gives ManagedElement=1,IpSystem=1,IpAccessHostEt=1.
        ipAccessHostEtRefLdn = "ManagedElement=1,IpSystem=1,IpAccessHostEt=" + inIpAccessHostEtRef;
        ipVersion = inIpVersion == null ? "IP_V4" : inIpVersion;
        // The match ignores case: null, "ike" or "IKE" select IKE, "Manual" selects MANUAL, and a
        // value such as "AUTO" throws with the interface id in the message.
        if (inConfigurationMode == null || "IKE".equalsIgnoreCase(inConfigurationMode)) {
            configurationMode = RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE;
        } else if ("MANUAL".equalsIgnoreCase(inConfigurationMode)) {
            configurationMode = RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_MANUAL;
        } else {
            throw new IOException("VpnInterface=" + vpnInterfaceId + ": configurationMode must be IKE or MANUAL, not " + inConfigurationMode);
        }
        userLabel = inUserLabel;
    }

    public AttrListImpl createVpnInterfaceAttrList(final ManagedObject ipAccessHostEtMo) {
        final AttrListImpl attrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("ipAccessHostEtRef", ipAccessHostEtMo, attrList);
        // Only IP_V6, in any case, gives the V6 constant. Any other stored text, including one the
        // constructor accepted without checking such as "IPV6", is sent as V4.
        attrList.addElement("ipVersion", "IP_V6".equalsIgnoreCase(ipVersion) ? RbsConfigurationDefinitions.VPN_INTERFACE_IP_VERSION_V6
                : RbsConfigurationDefinitions.VPN_INTERFACE_IP_VERSION_V4);
        attrList.addElement("configurationMode", configurationMode);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getVpnInterfaceId() {
        return vpnInterfaceId;
    }

    public String getIpAccessHostEtRefLdn() {
        return ipAccessHostEtRefLdn;
    }

    public String getIpVersion() {
        return ipVersion;
    }
}
