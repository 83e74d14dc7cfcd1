// Stand-in for the platform factory of system-created MOs (se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos.SystemCreatedMaoFactory).
package se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SystemCreatedMaoFactory {

    ManagedObject createSystemMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject reservingMo, Coordinator coordinator)
            throws MoAccessException;
}
