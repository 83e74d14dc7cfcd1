/*
 * Abstracts managed object lookup by type so the implementation can be replaced.
 */
package se.elnolia.lte.rbs.omf.aue.verifyUpgrade;

import se.elnolia.cello.moframework.MoIterator;

public interface MoRepositoryWrapper {
    
    public MoIterator lookupType(String moType);
}
