/*
 * Holds the O&M IpHostLink settings and resolves its interface reference only when the attribute
 * list is asked for. getAttrList looks up the interface LDN in the repository at call time, so
 * that MO must exist by then. The list is built from the found MO, the address and the label.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * The O&amp;M IpHostLink: its id, the interface it runs on (an IpInterface or VpnInterface LDN)
 * and its address (none when the interface gets it by DHCP or IKE).
 */
public class IpHostLinkData {

    private final String ipHostLinkId;
    private final String ipInterfaceLdn;
    private final String ipAddress;
    private final String userLabel;

    public IpHostLinkData(final String inIpHostLinkId, final String inIpInterfaceLdn, final String inIpAddress,
            final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("ipHostLinkId", inIpHostLinkId);
        // The interface is mandatory and is checked under the attribute name ipInterfaceMoRef; the
        // address and the label may be null.
        ParserHelper.checkMandatoryAttribute("ipInterfaceMoRef", inIpInterfaceLdn);
        ipHostLinkId = inIpHostLinkId;
        ipInterfaceLdn = inIpInterfaceLdn;
        ipAddress = inIpAddress;
        userLabel = inUserLabel;
    }

    /**
     * @throws RbsConfigurationFailedException
     *             when the referenced interface does not exist
     */
    public AttrList getAttrList(final MoRepositoryWrapper moRepository, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        // The lookup happens at call time, so calling this before the interface MO is created
        // fails even when the file names the interface correctly.
        final ManagedObject ipInterfaceMo = moRepository.lookup(ipInterfaceLdn);
        if (ipInterfaceMo == null) {
            // The message names both ends, for example "IpHostLink=1 refers to
            // ManagedElement=1,...,IpInterface=1, which does not exist."
            throw new RbsConfigurationFailedException("IpHostLink=" + ipHostLinkId + " refers to " + ipInterfaceLdn
                    + ", which does not exist.");
        }
        final AttrListImpl attrList = new AttrListImpl();
        // ipInterfaceMo is non-null here. The null checks only matter for the address and the
        // label, and a null address leaves ipAddress out.
        AttrListHelpers.addElementCheckNull("ipInterfaceMoRef", ipInterfaceMo, attrList);
        AttrListHelpers.addElementCheckNull("ipAddress", ipAddress, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getIpHostLinkId() {
        return ipHostLinkId;
    }

    public String getIpInterfaceLdn() {
        return ipInterfaceLdn;
    }
}
