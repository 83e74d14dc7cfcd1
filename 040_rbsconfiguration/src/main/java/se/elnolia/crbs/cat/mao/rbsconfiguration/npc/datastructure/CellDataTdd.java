/*
 * Adds the TDD carrier values to the common cell values: one EARFCN, one channel bandwidth and the
 * frame timing settings. Both getters extend the base arrays in matching order, so name i always
 * pairs with value i.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure;

import se.elnolia.cello.moframework.Struct;

/**
 * An EUtranCellTDD of the NPC production configuration file.
 */
public class CellDataTdd extends GenericCellData {

    public final Integer earfcn;
    public final Integer channelBandwidth;
    /**
     * Kept as an MO Struct and passed through unchanged into the value array.
     */
    public final Struct frameStartOffset;
    public final Integer subframeAssignment;
    public final Integer specialSubframePattern;

    public CellDataTdd(final Integer cellId, final Integer physicalLayerCellIdGroup, final Integer physicalLayerSubCellId,
            final String sectorEquipmentFunctionId, final Integer tac, final String keepLocked, final Integer earfcn,
            final Integer channelBandwidth, final Struct frameStartOffset, final Integer subframeAssignment,
            final Integer specialSubframePattern) {
        super(cellId, physicalLayerCellIdGroup, physicalLayerSubCellId, sectorEquipmentFunctionId, tac, keepLocked);
        this.earfcn = earfcn;
        this.channelBandwidth = channelBandwidth;
        this.frameStartOffset = frameStartOffset;
        this.subframeAssignment = subframeAssignment;
        this.specialSubframePattern = specialSubframePattern;
    }

    @Override
    public String[] getAttributeNames() {
        // This order must match getAttributeValues. The 3 base names plus these 5 give 8, with
        // earfcn at index 3 and specialSubframePattern at index 7.
        return concat(super.getAttributeNames(), new String[] { "earfcn", "channelBandwidth", "frameStartOffset", "subframeAssignment",
                "specialSubframePattern" });
    }

    @Override
    public Object[] getAttributeValues() {
        // Same order as getAttributeNames; a mismatch would set values on the wrong attributes.
        return concat(super.getAttributeValues(), new Object[] { earfcn, channelBandwidth, frameStartOffset, subframeAssignment,
                specialSubframePattern });
    }
}
