/*
 * Default wrapper that forwards each type lookup to the shared MoRepository instance and returns
 * its iterator unchanged.
 */
package se.elnolia.lte.rbs.omf.aue.verifyUpgrade;

import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;

public class MoRepositoryWrapperImpl implements MoRepositoryWrapper {
	public MoIterator lookupType(final String someType) {
        return MoRepository.instance().lookupType(someType);
    }
}
