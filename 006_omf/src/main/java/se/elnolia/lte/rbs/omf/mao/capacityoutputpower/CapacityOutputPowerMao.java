package se.elnolia.lte.rbs.omf.mao.capacityoutputpower;

/**
 * The legacy CapacityOutputPower MO, whose licence attributes are served from its
 * CapacityFeatureLicense MO.
 */
public interface CapacityOutputPowerMao {
}
