/*
 * Adds the FDD carrier values, downlink and uplink EARFCN and channel bandwidths, to the common
 * cell values. Both getters append to the base arrays in the same order, so name i always pairs
 * with value i.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure;

/**
 * An EUtranCellFDD of the NPC production configuration file.
 */
public class CellDataFdd extends GenericCellData {

    /**
     * These boxed values are stored exactly as given, with no null or range check here.
     */
    public final Integer earfcndl;
    public final Integer earfcnul;
    public final Integer dlChannelBandwidth;
    public final Integer ulChannelBandwidth;

    public CellDataFdd(final Integer cellId, final Integer physicalLayerCellIdGroup, final Integer physicalLayerSubCellId,
            final String sectorEquipmentFunctionId, final Integer tac, final String keepLocked, final Integer earfcndl,
            final Integer earfcnul, final Integer dlChannelBandwidth, final Integer ulChannelBandwidth) {
        super(cellId, physicalLayerCellIdGroup, physicalLayerSubCellId, sectorEquipmentFunctionId, tac, keepLocked);
        this.earfcndl = earfcndl;
        this.earfcnul = earfcnul;
        this.dlChannelBandwidth = dlChannelBandwidth;
        this.ulChannelBandwidth = ulChannelBandwidth;
    }

    @Override
    public String[] getAttributeNames() {
        // This order must match getAttributeValues. The base gives 3 names, so the result has 7,
        // with earfcndl at index 3 and ulChannelBandwidth at index 6.
        return concat(super.getAttributeNames(), new String[] { "earfcndl", "earfcnul", "dlChannelBandwidth", "ulChannelBandwidth" });
    }

    @Override
    public Object[] getAttributeValues() {
        // Same order as getAttributeNames; a reordering here would set values on the wrong
        // attributes.
        return concat(super.getAttributeValues(), new Object[] { earfcndl, earfcnul, dlChannelBandwidth, ulChannelBandwidth });
    }
}
