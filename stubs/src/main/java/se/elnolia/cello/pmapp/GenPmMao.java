// Stand-in for the node's generic PM MAO type (se.elnolia.cello.pmapp.GenPmMao): an MO whose
// resource-layer object (FRO) id identifies it in the PM counter data.
package se.elnolia.cello.pmapp;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface GenPmMao {

    int getFroId(Coordinator coordinator) throws MoAccessException;
}
