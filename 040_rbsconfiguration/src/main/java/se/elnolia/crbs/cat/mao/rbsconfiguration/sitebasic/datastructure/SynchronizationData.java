/*
 * Collects the Synchronization MO settings and its sync references while they are parsed. The
 * constructor converts the three numeric settings and stores the packet reference arrays:
 * telecomStandard defaults to 1, selectionProcessMode defaults to 0, and minQualityLevel may stay
 * null. addSyncReference is then called once per reference. Three TreeMaps keyed by the same
 * Integer priority hold the reference LDN, the use-received-QL value and the admin quality level.
 * Iterating any of the maps therefore walks the priorities in ascending order, and the maps line
 * up key for key.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;

/**
 * The Synchronization MO (TransportNetwork=1,Synchronization=1): its settings, the packet sync
 * references to create and, per priority, the sync reference (LDN) to add with its quality
 * settings.
 */
public class SynchronizationData {

    private final Integer telecomStandard;
    private final Integer minQualityLevel;
    private final Integer selectionProcessMode;
    /**
     * Raw Map from Integer priority to LDN string. The getter hands out this live TreeMap, sorted
     * by priority, so a caller that changes it changes this object.
     */
    private final Map syncPriorityRefMap = new TreeMap();
    private final Map useReceiverQlData = new TreeMap();
    private final Map adminQualityData = new TreeMap();
    private final PacketFrequencySyncRefData[] packetFrequencySyncRefData;
    private final PacketTimeSyncRefData[] packetTimeSyncRefData;

    public SynchronizationData(final String inTelecomStandard, final String inMinQualityLevel, final String inSelectionProcessMode,
            final PacketFrequencySyncRefData[] inPacketFrequencySyncRefData, final PacketTimeSyncRefData[] inPacketTimeSyncRefData)
            throws IOException {
        final Integer standard = ParserHelper.convertIntegerAttribute("telecomStandard", inTelecomStandard);
        telecomStandard = standard == null ? new Integer(1) : standard;
        minQualityLevel = ParserHelper.convertIntegerAttribute("minQualityLevel", inMinQualityLevel);
        final Integer mode = ParserHelper.convertIntegerAttribute("selectionProcessMode", inSelectionProcessMode);
        selectionProcessMode = mode == null ? new Integer(0) : mode;
        packetFrequencySyncRefData = inPacketFrequencySyncRefData;
        packetTimeSyncRefData = inPacketTimeSyncRefData;
    }

    /**
     * Adds a sync reference: the MO of the LDN with the priority, and for a quality-level aware
     * reference whether the received quality level is used and the admin quality level.
     */
    public void addSyncReference(final String inPriority, final String inSyncRefLdn, final String inUseReceivedQl,
            final String inAdminQualityLevel) throws IOException {
        ParserHelper.checkMandatoryAttribute("syncRefPriority", inPriority);
        ParserHelper.checkMandatoryAttribute("syncReference", inSyncRefLdn);
        final Integer priority = ParserHelper.convertIntegerAttribute("syncRefPriority", inPriority);
        // A second reference with the same priority is rejected before any map is written. For
        // example, priorities 1 then 1 throw IOException, while 1 then 2 keeps both.
        if (syncPriorityRefMap.containsKey(priority)) {
            throw new IOException("Two sync references have priority " + priority);
        }
        syncPriorityRefMap.put(priority, inSyncRefLdn);
        final Integer useReceivedQl = ParserHelper.convertIntegerAttribute("useQLFrom", inUseReceivedQl);
        // A missing use-received-QL or admin quality level becomes 0, so after a successful call
        // each of the three maps holds an entry for that priority.
        useReceiverQlData.put(priority, useReceivedQl == null ? new Integer(0) : useReceivedQl);
        final Integer adminQuality = ParserHelper.convertIntegerAttribute("adminQualityLevel", inAdminQualityLevel);
        adminQualityData.put(priority, adminQuality == null ? new Integer(0) : adminQuality);
    }

    public Map getSyncPriorityRefMap() {
        return syncPriorityRefMap;
    }

    public Map getUseReceiverQlData() {
        return useReceiverQlData;
    }

    public Map getAdminQualityData() {
        return adminQualityData;
    }

    public Integer getTelecomStandard() {
        return telecomStandard;
    }

    public Integer getMinQualityLevel() {
        return minQualityLevel;
    }

    public Integer getSelectionProcessMode() {
        return selectionProcessMode;
    }

    public PacketFrequencySyncRefData[] getPacketFrequencySyncRefData() {
        return packetFrequencySyncRefData;
    }

    public PacketTimeSyncRefData[] getPacketTimeSyncRefData() {
        return packetTimeSyncRefData;
    }
}
