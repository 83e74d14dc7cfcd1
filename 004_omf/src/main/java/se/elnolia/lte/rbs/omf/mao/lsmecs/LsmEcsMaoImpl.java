/*
 * Gives the LsmEcs MO its access object by passing the framework arguments and three fixed names
 * to OptionalFeatureDeprecationBaseMao; there is no logic besides the two constructors.
 */
package se.elnolia.lte.rbs.omf.mao.lsmecs;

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
 * Managed object access for the LsmEcs MO. Behaviour comes entirely from OptionalFeatureDeprecationBaseMao,
 * configured by the constants below.
 */
public class LsmEcsMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * MO_TYPE, ATTRIBUTE_NAME and GLMS_LICENSE_ID are all "LsmEcs", yet each goes to a different
     * base-constructor parameter, so renaming one affects only that use.
     */
    private static final String MO_TYPE = "LsmEcs";

    private static final String ATTRIBUTE_NAME = "LsmEcs";

    private static final String GLMS_LICENSE_ID = "LsmEcs";

    public LsmEcsMaoImpl(final ManagedObject aManagedObject, final AttrList initialAttributes, final String fragment,
            final GenericMaoContext context, final Integer attributeListType, final Coordinator coordinator,
            final InitialMaoContext imContext) throws MoAccessException {
        // Hands every framework argument on unchanged, with MO_TYPE placed after fragment and the
        // attribute name and licence id at the end.
        super(aManagedObject, initialAttributes, fragment, MO_TYPE, context, attributeListType, coordinator, imContext,
                ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    public LsmEcsMaoImpl(final MoDataWrapper originalWrapper, final String userLabel,
            final GenericMaoContext context, final InitialMaoContext imContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Builds from an existing MoDataWrapper and user label; this path forwards only
        // ATTRIBUTE_NAME and GLMS_LICENSE_ID, not MO_TYPE, and takes no fragment or coordinator.
        super(originalWrapper, userLabel, context, imContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
