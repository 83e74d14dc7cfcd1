// Stand-in for the platform iterator se.elnolia.crbs.omf.mao.commonmo.MoIteratorImpl: iterates a collection of MOs.
package se.elnolia.crbs.omf.mao.commonmo;

import java.util.ArrayList;
import java.util.Collection;

import se.elnolia.cello.moframework.MoRepository;

public class MoIteratorImpl extends MoRepository.ListMoIterator {

    public MoIteratorImpl(final Collection managedObjects) {
        super(new ArrayList(managedObjects));
    }
}
