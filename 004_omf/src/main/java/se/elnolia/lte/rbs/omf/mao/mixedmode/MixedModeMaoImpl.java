/*
 * Connects the MixedMode managed object to the shared OptionalFeatureDeprecationBaseMao. It only
 * fixes the MO type, attribute name and license id, and forwards two constructors to the
 * superclass. One constructor wraps an existing ManagedObject and its attribute list; the other
 * builds from an MoDataWrapper.
 */
package se.elnolia.lte.rbs.omf.mao.mixedmode;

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
 * The <code>MixedModeMaoImpl</code> class provides the implementation of <b>MixedMode</b> MO.
 */
public class MixedModeMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "MixedMode";
    private static final String ATTRIBUTE_NAME = "MixedMode";
    /**
     * The same text serves as MO type, attribute name and license id, and each goes to the
     * superclass in its own argument slot.
     */
    private static final String GLMS_LICENSE_ID = "MixedMode";

    /**
     * Use this when the framework already holds a ManagedObject and its main attribute list. The
     * proxy key and coordinator are handed on unchanged.
     */
    public MixedModeMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    public MixedModeMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // Builds from a data wrapper instead. Per its signature, this path can also fail with
        // MoNameAlreadyTakenException, which the first constructor does not declare.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
