/*
 * Declares the MobCtrlAtPoorCov managed object as a thin subclass of
 * OptionalFeatureDeprecationBaseMao. Three constants name the MO, its attribute and its license,
 * and both constructors pass them straight to the superclass. No state or method is added here, so
 * a change in behaviour belongs in the base class, not in this file.
 */
package se.elnolia.lte.rbs.omf.mao.mobctrlatpoorcov;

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
 * The <code>MobCtrlAtPoorCovMaoImpl</code> class provides the implementation of <b>MobCtrlAtPoorCov</b> MO.
 */
public class MobCtrlAtPoorCovMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "MobCtrlAtPoorCov";
    private static final String ATTRIBUTE_NAME = "MobCtrlAtPoorCov";
    /**
     * Matches the MO name; editing it changes only the license id given to the base class, not the
     * MO type or attribute.
     */
    private static final String GLMS_LICENSE_ID = "MobCtrlAtPoorCov";

    public MobCtrlAtPoorCovMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // The caller's moType and the fixed MO_TYPE travel as separate arguments, so a caller may
        // pass a runtime type that differs from this class's name.
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    public MobCtrlAtPoorCovMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // Only GLMS_LICENSE_ID and ATTRIBUTE_NAME are fixed here. MO_TYPE is not among the
        // arguments on the wrapper-based path.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
