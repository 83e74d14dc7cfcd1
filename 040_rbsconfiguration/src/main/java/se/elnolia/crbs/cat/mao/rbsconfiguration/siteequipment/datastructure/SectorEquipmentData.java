/*
 * A record whose fields are set once in the constructor and read by SiteEquipmentConfigurator.
 * That class leaves confOutputPower and userLabel out of the create call when they are null. It
 * also reuses one radio unit for every sector that has the same radio unit id.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure;

/**
 * One sector of the site equipment file: the SectorEquipmentFunction and the radio unit
 * (AuxPlugInUnit) whose RF ports serve it.
 */
public class SectorEquipmentData {

    private final String sectorEquipmentFunctionId;
    private final Integer confOutputPower;
    private final String userLabel;
    private final String radioUnitId;
    private final String radioUnitProductNumber;
    /**
     * The array passed in is stored and returned as is, not copied, so a change made by any holder
     * is seen by every reader; its length sets how many RfPort objects are created.
     */
    private final String[] rfPortIds;

    public SectorEquipmentData(final String inSectorEquipmentFunctionId, final Integer inConfOutputPower, final String inUserLabel,
            final String inRadioUnitId, final String inRadioUnitProductNumber, final String[] inRfPortIds) {
        sectorEquipmentFunctionId = inSectorEquipmentFunctionId;
        confOutputPower = inConfOutputPower;
        userLabel = inUserLabel;
        radioUnitId = inRadioUnitId;
        radioUnitProductNumber = inRadioUnitProductNumber;
        rfPortIds = inRfPortIds;
    }

    public String getSectorEquipmentFunctionId() {
        return sectorEquipmentFunctionId;
    }

    public Integer getConfOutputPower() {
        return confOutputPower;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getRadioUnitId() {
        return radioUnitId;
    }

    public String getRadioUnitProductNumber() {
        return radioUnitProductNumber;
    }

    public String[] getRfPortIds() {
        return rfPortIds;
    }
}
