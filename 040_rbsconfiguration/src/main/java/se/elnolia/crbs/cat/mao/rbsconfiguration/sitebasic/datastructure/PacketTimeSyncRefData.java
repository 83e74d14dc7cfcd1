/*
 * Checks and holds one PacketTimeSyncRef and builds the attribute list used to create it, using a
 * GigaBitEthernet MO that the caller supplies. Only the id is mandatory. The vid text is converted
 * to an Integer in the constructor, so a value that cannot be converted fails while parsing with
 * IOException, not later when the MO is created.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * A PacketTimeSyncRef (Synchronization=1): a PTP time source on the DU's GigaBitEthernet.
 */
public class PacketTimeSyncRefData {

    private final String packetTimeSyncRefId;
    private final Integer vid;
    private final String userLabel;

    public PacketTimeSyncRefData(final String inPacketTimeSyncRefId, final String inVid, final String inUserLabel) throws IOException {
        ParserHelper.checkMandatoryAttribute("packetTimeSyncRefId", inPacketTimeSyncRefId);
        packetTimeSyncRefId = inPacketTimeSyncRefId;
        vid = ParserHelper.convertIntegerAttribute("vid", inVid);
        userLabel = inUserLabel;
    }

    /**
     * The passed MO becomes gigaBitEthernetRef; this object keeps nothing that says which
     * GigaBitEthernet it should be.
     */
    public AttrListImpl createpacketTimeSyncRefAttrList(final ManagedObject gigaBitEthernetMo) {
        final AttrListImpl attrList = new AttrListImpl();
        AttrListHelpers.addElementCheckNull("gigaBitEthernetRef", gigaBitEthernetMo, attrList);
        AttrListHelpers.addElementCheckNull("vid", vid, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        return attrList;
    }

    public String getPacketTimeSyncRefId() {
        return packetTimeSyncRefId;
    }
}
