// Stand-in for the platform interface se.elnolia.crbs.omf.mao.genericmo.DeleteableManagedObject: an MO that can be deleted.
package se.elnolia.crbs.omf.mao.genericmo;

import se.elnolia.cello.moframework.ManagedObject;

public interface DeleteableManagedObject extends ManagedObject {
}
