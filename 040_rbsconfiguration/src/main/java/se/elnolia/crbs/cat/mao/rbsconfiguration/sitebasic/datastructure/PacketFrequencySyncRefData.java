/*
 * Checks and holds one PacketFrequencySyncRef from the site basic file and builds the attribute
 * list used to create it. The constructor uses ParserHelper to reject a missing id or
 * IpAccessHostEt reference, throwing IOException; the NTP server address and user label may stay
 * null. getIpAccessHostEtRef returns the IpAccessHostEt name as read from the file, while the
 * attribute list takes an already resolved ManagedObject as the reference value.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A PacketFrequencySyncRef (Synchronization=1): a PTP/NTP frequency source reached through an
 * IpAccessHostEt.
 */
public class PacketFrequencySyncRefData {

    private final String packetFrequencySyncRefId;
    private final String ipAccessHostEtRef;
    private final String ntpServerIpAddress;
    private final String userLabel;

    public PacketFrequencySyncRefData(final String inPacketFrequencySyncRefId, final String inIpAccessHostEtRef,
            final String inNtpServerIpAddress, final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("packetFrequencySyncRefId", inPacketFrequencySyncRefId);
        ParserHelper.checkMandatoryAttribute("ipAccessHostEtRef", inIpAccessHostEtRef);
        packetFrequencySyncRefId = inPacketFrequencySyncRefId;
        ipAccessHostEtRef = inIpAccessHostEtRef;
        ntpServerIpAddress = inNtpServerIpAddress;
        userLabel = inUserLabel;
    }

    /**
     * The passed MO becomes the ipAccessHostEtRef value, so the caller must resolve the name from
     * getIpAccessHostEtRef beforehand; the stored name itself never goes into the list.
     */
    public AttrListImpl createpacketFrequencySyncRefAttrList(final ManagedObject ipAccessHostEtMo) {
        final AttrListImpl attrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("ipAccessHostEtRef", ipAccessHostEtMo, attrList);
        AttrListHelpers.addElementCheckNull("ntpServerIpAddress", ntpServerIpAddress, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getPacketFrequencySyncRefId() {
        return packetFrequencySyncRefId;
    }

    public String getIpAccessHostEtRef() {
        return ipAccessHostEtRef;
    }
}
