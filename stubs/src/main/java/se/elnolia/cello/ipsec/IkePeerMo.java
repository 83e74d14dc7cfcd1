// Stand-in for the IkePeer platform MO (IKE peer of IPsec) (se.elnolia.cello.ipsec.IkePeerMo).
package se.elnolia.cello.ipsec;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

public interface IkePeerMo extends ManagedObject {
    Struct[] getSecurityAssociations(Coordinator coordinator) throws MoAccessException;
}
