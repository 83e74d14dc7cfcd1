// Stand-in for the Slot platform MO (product data of the board in the slot) (se.elnolia.cello.equipment.SlotMo).
package se.elnolia.cello.equipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface SlotMo extends ManagedObject {
    /** @return the product data of the board in the slot (members productName, productNumber, serialNumber, ...) */
    Struct getProductData(Coordinator coordinator) throws MoAccessException;
}
