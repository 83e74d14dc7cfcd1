package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure;

/**
 * The cell values of the NPC production configuration file common to FDD and TDD cells.
 */
public class GenericCellData {

    public final Integer cellId;
    public final Integer physicalLayerCellIdGroup;
    public final Integer physicalLayerSubCellId;
    public final String sectorEquipmentFunctionId;
    public final Integer tac;
    public final String keepLocked;

    public GenericCellData(final Integer cellId, final Integer physicalLayerCellIdGroup, final Integer physicalLayerSubCellId,
            final String sectorEquipmentFunctionId, final Integer tac, final String keepLocked) {
        this.cellId = cellId;
        this.physicalLayerCellIdGroup = physicalLayerCellIdGroup;
        this.physicalLayerSubCellId = physicalLayerSubCellId;
        this.sectorEquipmentFunctionId = sectorEquipmentFunctionId;
        this.tac = tac;
        this.keepLocked = keepLocked;
    }

    /**
     * Names of the attributes set on a cell MO that exists already (the MO's identity and its
     * sector reference stay).
     */
    public String[] getAttributeNames() {
        return new String[] { "physicalLayerCellIdGroup", "physicalLayerSubCellId", "tac" };
    }

    /**
     * Values in the order of getAttributeNames().
     */
    public Object[] getAttributeValues() {
        return new Object[] { physicalLayerCellIdGroup, physicalLayerSubCellId, tac };
    }

    protected static String[] concat(final String[] first, final String[] second) {
        final String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    protected static Object[] concat(final Object[] first, final Object[] second) {
        final Object[] result = new Object[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
