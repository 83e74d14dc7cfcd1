package se.elnolia.crbs.cat.mao.rbssubrack;

import se.elnolia.cello.moframework.ManagedObject;

/**
 * MO RbsSubrack.
 */
public interface RbsSubrackMao extends ManagedObject {
}
