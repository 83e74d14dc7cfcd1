// Stand-in for the AuxPlugInUnit MAO of the node (se.elnolia.crbs.cat.mao.auxpluginunit.AuxPlugInUnitMao).
package se.elnolia.crbs.cat.mao.auxpluginunit;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.suaccess.PiuTypeMoSU_Access;
import se.elnolia.cello.transaction.Coordinator;

public interface AuxPlugInUnitMao extends ManagedObject {
    boolean isTriggeredFromNodeControl();
    boolean isLmInInstalledState(PiuTypeMoSU_Access piuType, Coordinator coordinator) throws MoAccessException;
}
