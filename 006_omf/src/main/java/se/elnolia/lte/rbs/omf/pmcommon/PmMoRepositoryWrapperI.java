package se.elnolia.lte.rbs.omf.pmcommon;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;

/**
 * The node's MOs as the PM application reads them.
 */
public interface PmMoRepositoryWrapperI {

    /**
     * @return the MO with the local distinguished name, or null if there is none
     */
    ManagedObject lookup(String ldn);

    /**
     * @return the MOs of the type
     */
    MoIterator lookupType(String moType);
}
