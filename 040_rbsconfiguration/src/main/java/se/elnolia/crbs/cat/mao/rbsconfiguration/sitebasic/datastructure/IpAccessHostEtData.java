/*
 * Holds a traffic host's id, interface reference, address and label, and builds its creation
 * attribute list. getIpInterfaceMoRefLdn returns the stored reference, while
 * createIpAccessHostEtAttrList takes the matching MO object.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * An IpAccessHostEt (IpSystem=1): the traffic host address on an IpInterface or VpnInterface.
 */
public class IpAccessHostEtData {

    private final String ipAccessHostEtId;
    private final String ipInterfaceMoRefLdn;
    private final String ipAddress;
    private final String userLabel;

    public IpAccessHostEtData(final String inIpAccessHostEtId, final String inIpInterfaceMoRef, final String inIpAddress,
            final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("ipAccessHostEtId", inIpAccessHostEtId);
        // The id and the interface reference both pass the mandatory check; the address and the
        // label are optional.
        ParserHelper.checkMandatoryAttribute("ipInterfaceMoRef", inIpInterfaceMoRef);
        ipAccessHostEtId = inIpAccessHostEtId;
        // Kept exactly as written, with no LDN prefix added.
        ipInterfaceMoRefLdn = inIpInterfaceMoRef;
        ipAddress = inIpAddress;
        userLabel = inUserLabel;
    }

    public AttrListImpl createIpAccessHostEtAttrList(final ManagedObject ipInterfaceMo) {
        final AttrListImpl attrList = new AttrListImpl();
        // The MO object, not the string, becomes ipInterfaceMoRef. A null MO leaves it out, and a
        // null address or label is skipped the same way.
        AttrListHelpers.addElementCheckNull("ipInterfaceMoRef", ipInterfaceMo, attrList);
        AttrListHelpers.addElementCheckNull("ipAddress", ipAddress, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getIpAccessHostEtId() {
        return ipAccessHostEtId;
    }

    public String getIpInterfaceMoRefLdn() {
        return ipInterfaceMoRefLdn;
    }
}
