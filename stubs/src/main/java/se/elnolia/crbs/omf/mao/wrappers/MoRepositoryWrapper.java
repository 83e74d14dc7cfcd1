// Stand-in for the platform wrapper se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper: reads the node's MO tree.
package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;

public class MoRepositoryWrapper {

    /** The MO of the LDN, or null. */
    public ManagedObject lookup(final String ldn) {
        return MoRepository.instance().lookup(ldn);
    }

    /** The MOs of the type, or null when there is none. */
    public MoIterator lookupType(final String moType) {
        return MoRepository.instance().lookupType(moType);
    }
}
