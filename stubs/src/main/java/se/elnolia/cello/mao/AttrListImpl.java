// Stand-in for the platform attribute list se.elnolia.cello.mao.AttrListImpl (the same list as the commonmo one).
package se.elnolia.cello.mao;

import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class AttrListImpl extends se.elnolia.crbs.omf.mao.commonmo.AttrListImpl {

    public AttrListImpl() {
    }

    public AttrListImpl(final MoRepositoryWrapper moRepositoryWrapper) {
        super(moRepositoryWrapper);
    }
}
