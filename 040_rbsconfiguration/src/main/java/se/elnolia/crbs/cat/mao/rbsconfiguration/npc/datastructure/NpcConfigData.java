package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure;

/**
 * The parsed NPC production configuration file: transport network, cells (all FDD or all TDD) and
 * cell relations. Cells and relations are null when the file has none.
 */
public class NpcConfigData {

    private final TransportNetworkData transportNetworkData;
    private final GenericCellData[] cellData;
    private final CellRelationData[] cellRelationData;
    private final boolean fdd;

    public NpcConfigData(final TransportNetworkData transportNetworkData, final GenericCellData[] cellData,
            final CellRelationData[] cellRelationData, final boolean fdd) {
        this.transportNetworkData = transportNetworkData;
        this.cellData = cellData;
        this.cellRelationData = cellRelationData;
        this.fdd = fdd;
    }

    public TransportNetworkData getTransportNetworkData() {
        return transportNetworkData;
    }

    public GenericCellData[] getCellData() {
        return cellData;
    }

    public CellRelationData[] getCellRelationData() {
        return cellRelationData;
    }

    public boolean isFdd() {
        return fdd;
    }
}
