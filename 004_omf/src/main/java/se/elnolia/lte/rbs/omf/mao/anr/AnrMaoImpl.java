/*
 * Binds the Anr MO type to OptionalFeatureDeprecationBaseMao. It supplies the type name, license
 * id and attribute name that the base class works with, and it adds no behaviour of its own.
 */
package se.elnolia.lte.rbs.omf.mao.anr;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

/**
 * Only supplies this MO type's names to OptionalFeatureDeprecationBaseMao. The MO type, attribute name and
 * license id are all "Anr".
 */
public class AnrMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * Passed to the superclass only by the creation constructor.
     */
    private static final String MO_TYPE = "Anr";

    private static final String ATTRIBUTE_NAME = "Anr";

    private static final String GLMS_LICENSE_ID = "Anr";

    /**
     * Creation-time constructor. It forwards everything to the superclass, with the license id
     * placed before the attribute name.
     */
    public AnrMaoImpl(final ManagedObject portalObj, final AttrList attributes, final String name,
            final GenericMaoContext context, final Integer moId, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(portalObj, attributes, name, MO_TYPE, context, moId, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Recover constructor. It passes no MO type, only the wrapper, name, contexts, license id and
     * attribute name.
     */
    public AnrMaoImpl(final MoDataWrapper moDataWrapper, final String name,
            final GenericMaoContext context, final InitialMaoContext initialContext) throws MoNameAlreadyTakenException,
            MoAccessException {
        super(moDataWrapper, name, context, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
