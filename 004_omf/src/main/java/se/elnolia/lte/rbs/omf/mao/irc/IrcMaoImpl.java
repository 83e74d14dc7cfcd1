/*
 * Gives the Irc MO its access object by handing the framework arguments plus three fixed names to
 * OptionalFeatureDeprecationBaseMao; the class has no members beyond the constants and two
 * constructors. Only the first constructor passes MO_TYPE on, the second forwards just the
 * attribute name and licence id.
 */
package se.elnolia.lte.rbs.omf.mao.irc;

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
 * Managed object access for the Irc MO. All behaviour comes from OptionalFeatureDeprecationBaseMao; this
 * class only supplies the three names below.
 */
public class IrcMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * MO_TYPE, ATTRIBUTE_NAME and GLMS_LICENSE_ID all hold "Irc" but fill separate parameter slots
     * of the base constructors, so editing one of them changes only its own slot.
     */
    private static final String MO_TYPE = "Irc";
    private static final String ATTRIBUTE_NAME = "Irc";
    private static final String GLMS_LICENSE_ID = "Irc";

    public IrcMaoImpl(final ManagedObject aManagedObject, final AttrList initialAttributes, final String fragment,
            final GenericMaoContext context, final Integer attributeListType, final Coordinator coordinator,
            final InitialMaoContext imContext) throws MoAccessException {
        // Forwards the seven framework arguments unchanged, with MO_TYPE inserted after fragment
        // and the two names appended at the end.
        super(aManagedObject, initialAttributes, fragment, MO_TYPE, context, attributeListType, coordinator, imContext,
                ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    /**
     * Builds from an existing MoDataWrapper and user label; it takes no fragment, coordinator or
     * attribute list type, and sends no MO type to the base.
     */
    public IrcMaoImpl(final MoDataWrapper originalWrapper, final String userLabel, final GenericMaoContext context,
            final InitialMaoContext imContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(originalWrapper, userLabel, context, imContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
