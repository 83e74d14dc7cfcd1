/*
 * Ties one managed object type to the shared optional-feature base class, giving the same string
 * as its type, attribute name and license id. All behavior comes from the base constructors, which
 * the two constructors call directly.
 */
package se.elnolia.lte.rbs.omf.mao.redirectwithnacc;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class RedirectWithNaccMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Passed only by the first constructor; the wrapper-based constructor does not pass a type.
     */
    private static final String MO_TYPE = "RedirectWithNacc";
    private static final String ATTRIBUTE_NAME = "RedirectWithNacc";
    private static final String GLMS_LICENSE_ID = "RedirectWithNacc";

    /**
     * Builds from a framework ManagedObject and its AttrList, forwarding each argument unchanged,
     * with the type inserted after the name and the attribute name and license id appended.
     */
    public RedirectWithNaccMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String moName,
            final GenericMaoContext maoContext, final Integer key, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(managedObject, attrList, moName, MO_TYPE, maoContext, key, coordinator, initialContext, ATTRIBUTE_NAME,
                GLMS_LICENSE_ID);
    }

    /**
     * Builds from wrapped MO data with no key or coordinator; a MoNameAlreadyTakenException from
     * the base is passed on to the caller.
     */
    public RedirectWithNaccMaoImpl(final MoDataWrapper moDataWrapper, final String moName, final GenericMaoContext maoContext,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, moName, maoContext, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
