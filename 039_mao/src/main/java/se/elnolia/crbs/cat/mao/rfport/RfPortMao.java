package se.elnolia.crbs.cat.mao.rfport;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * MO RfPort.
 */
public interface RfPortMao extends ManagedObject {
}
