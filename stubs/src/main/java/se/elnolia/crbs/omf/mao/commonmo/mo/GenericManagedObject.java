// Stand-in for the platform interface se.elnolia.crbs.omf.mao.commonmo.mo.GenericManagedObject: an MO
// that also knows the node's name prefix (the network part of its full distinguished name).
package se.elnolia.crbs.omf.mao.commonmo.mo;

import se.elnolia.cello.moframework.ManagedObject;

public interface GenericManagedObject extends ManagedObject {

    String getNamePrefix();
}
