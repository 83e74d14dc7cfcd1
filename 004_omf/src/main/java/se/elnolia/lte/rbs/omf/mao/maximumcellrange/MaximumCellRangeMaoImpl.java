/*
 * Gives the MaximumCellRange MO its access object by forwarding framework arguments and three
 * fixed names to OptionalFeatureDeprecationBaseMao; the two constructors are the only code.
 */
package se.elnolia.lte.rbs.omf.mao.maximumcellrange;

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
 * Managed object access for the MaximumCellRange MO. It only passes its names on to
 * OptionalFeatureDeprecationBaseMao.
 */
public class MaximumCellRangeMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * All three constants equal "MaximumCellRange" but fill distinct base-constructor parameters,
     * so a change to one leaves the other two uses untouched.
     */
    private static final String MO_TYPE = "MaximumCellRange";

    private static final String ATTRIBUTE_NAME = "MaximumCellRange";

    private static final String GLMS_LICENSE_ID = "MaximumCellRange";

    public MaximumCellRangeMaoImpl(final ManagedObject aManagedObject, final AttrList initialAttributes,
            final String fragment, final GenericMaoContext context, final Integer attributeListType,
            final Coordinator coordinator, final InitialMaoContext imContext) throws MoAccessException {
        // Passes the seven framework arguments through in their given order, inserting MO_TYPE
        // after fragment and appending ATTRIBUTE_NAME and GLMS_LICENSE_ID.
        super(aManagedObject, initialAttributes, fragment, MO_TYPE, context, attributeListType, coordinator, imContext,
                ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }

    public MaximumCellRangeMaoImpl(final MoDataWrapper originalWrapper, final String userLabel,
            final GenericMaoContext context, final InitialMaoContext imContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // This path, built from an existing MoDataWrapper and user label, forwards only the
        // attribute name and licence id and gives the base no MO_TYPE.
        super(originalWrapper, userLabel, context, imContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
