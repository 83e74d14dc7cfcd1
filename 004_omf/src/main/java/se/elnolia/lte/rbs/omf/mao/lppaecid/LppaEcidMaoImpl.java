/*
 * Gives the LppaEcid MO its access object by forwarding the framework arguments and three fixed
 * names to OptionalFeatureDeprecationBaseMao, with no members beyond the constants and two
 * constructors.
 */
package se.elnolia.lte.rbs.omf.mao.lppaecid;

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
 * Managed object access for the LppaEcid MO. The Lppa attribute map points to this MO's
 * attributes, and OptionalFeatureDeprecationBaseMao supplies all behaviour.
 */
public class LppaEcidMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * The three constants share the value LppaEcid, the same MO name that ends LppaMaoImpl's
     * LPPA_ECID_LDN; each still fills its own base-constructor slot, so they can be changed
     * independently.
     */
    private static final String MO_TYPE = "LppaEcid";

    private static final String ATTRIBUTE_NAME = "LppaEcid";

    private static final String GLMS_LICENSE_ID = "LppaEcid";

    public LppaEcidMaoImpl(final ManagedObject aManagedObject, final AttrList initialAttributes, final String fragment,
            final GenericMaoContext context, final Integer attributeListType, final Coordinator coordinator,
            final InitialMaoContext imContext) throws MoAccessException {
        // Passes the seven framework arguments through in order, adding MO_TYPE after fragment and
        // the attribute name and licence id last.
        super(aManagedObject, initialAttributes, fragment, MO_TYPE, context, attributeListType, coordinator, imContext,
                ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    public LppaEcidMaoImpl(final MoDataWrapper originalWrapper, final String userLabel,
            final GenericMaoContext context, final InitialMaoContext imContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Unlike the first constructor, this path sends no MO_TYPE to the base, only
        // ATTRIBUTE_NAME and GLMS_LICENSE_ID together with the wrapper, label and contexts.
        super(originalWrapper, userLabel, context, imContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
