// Stand-in for the platform interface se.elnolia.crbs.omf.mao.commonmo.mo.FroInfoProvider: an MO
// that knows the id of its object (FRO) in the resource layer, by which PM counter data names it.
package se.elnolia.crbs.omf.mao.commonmo.mo;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface FroInfoProvider {

    int getFroId(Coordinator coordinator) throws MoAccessException;
}
