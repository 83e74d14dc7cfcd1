// Stand-in for the platform's SystemConstants MO interface (se.elnolia.crbs.cat.mao.systemconstants.SystemConstantsMao):
// the members the parts call on the MO at ManagedElement=1,NodeManagementFunction=1,SystemConstants=1.
package se.elnolia.crbs.cat.mao.systemconstants;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface SystemConstantsMao extends ManagedObject {

    void actionResetSystConst(String name, Coordinator coordinator) throws MoAccessException;
}
