package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure;

/**
 * All the data of a site equipment file. The copy made with the multicabinet flag keeps the
 * parts of the parsed data (all null when parsing gave none).
 */
public class SiteEquipmentData {

    public final NodeData nodeData;
    public final DigitalEquipmentData digitalEquipmentData;
    public final SectorEquipmentData[] sectorEquipmentData;
    public final String revision;
    public final boolean multiCabinet;

    public SiteEquipmentData(final NodeData inNodeData, final DigitalEquipmentData inDigitalEquipmentData,
            final SectorEquipmentData[] inSectorEquipmentData, final String inRevision) {
        nodeData = inNodeData;
        digitalEquipmentData = inDigitalEquipmentData;
        sectorEquipmentData = inSectorEquipmentData;
        revision = inRevision;
        multiCabinet = false;
    }

    public SiteEquipmentData(final SiteEquipmentData parsed, final boolean inMultiCabinet) {
        nodeData = parsed == null ? null : parsed.nodeData;
        digitalEquipmentData = parsed == null ? null : parsed.digitalEquipmentData;
        sectorEquipmentData = parsed == null ? null : parsed.sectorEquipmentData;
        revision = parsed == null ? null : parsed.revision;
        multiCabinet = inMultiCabinet;
    }
}
