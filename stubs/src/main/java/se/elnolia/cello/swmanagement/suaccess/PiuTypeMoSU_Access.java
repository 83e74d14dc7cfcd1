// Stand-in for the software management's view of a PiuType MO (se.elnolia.cello.swmanagement.suaccess.PiuTypeMoSU_Access).
package se.elnolia.cello.swmanagement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;

public interface PiuTypeMoSU_Access extends ManagedObject {
}
