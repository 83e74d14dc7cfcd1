package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure;

/**
 * A relation between two cells (by cellId) of the NPC production configuration file.
 */
public class CellRelationData {

    public final String fromCellId;
    public final String toCellId;

    public CellRelationData(final String fromCellId, final String toCellId) {
        this.fromCellId = fromCellId;
        this.toCellId = toCellId;
    }
}
