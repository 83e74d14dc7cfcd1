package se.elnolia.crbs.cat.mao.sectorequipmentfunction;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * MO SectorEquipmentFunction.
 */
public interface SectorEquipmentFunctionMao extends ManagedObject {
}
