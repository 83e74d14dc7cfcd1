// Stand-in for the platform wrapper se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper: the MO factory of each MO type.
package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;

public class MoFactoryMgrWrapper {

    private final GenericMaoContext genericMaoContext;

    public MoFactoryMgrWrapper(final GenericMaoContext genericMaoContext) {
        this.genericMaoContext = genericMaoContext;
    }

    public MoFactory lookup(final String moType) {
        return new GenericMaoFactory(moType, genericMaoContext);
    }

    /** The factory for the MO type given by name or by its MoMetaData. */
    public Object getMoFactory(final Object moTypeOrMetaData) {
        final String moType = moTypeOrMetaData instanceof MoMetaData ? ((MoMetaData) moTypeOrMetaData).getMoType() : String.valueOf(moTypeOrMetaData);
        return new GenericMaoFactory(moType, genericMaoContext);
    }
}
