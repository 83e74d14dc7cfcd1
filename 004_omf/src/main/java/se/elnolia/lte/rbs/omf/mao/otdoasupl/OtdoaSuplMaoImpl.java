/*
 * Provides the OtdoaSupl managed object as a thin layer over OptionalFeatureDeprecationBaseMao.
 * Three constants identify the MO, its attribute and its license, all with the same value. Both
 * constructors pass them with the framework objects to the matching superclass constructor. No
 * fields besides these constants and no methods are declared, so the object behaves exactly as the
 * base class does for these values.
 */
package se.elnolia.lte.rbs.omf.mao.otdoasupl;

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
 * The <code>OtdoaSuplMaoImpl</code> class provides the implementation of the OtdoaSupl MO.
 *
 */
public class OtdoaSuplMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "OtdoaSupl";
    private static final String ATTRIBUTE_NAME = "OtdoaSupl";
    /**
     * Same text as the MO and attribute names; the superclass receives it as the license id.
     */
    private static final String GLMS_LICENSE_ID = "OtdoaSupl";

    /**
     * Constructor for OtdoaSuplMaoImpl.
     */
    public OtdoaSuplMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // The caller's moType and the fixed MO_TYPE both reach the superclass. The proxy key and
        // coordinator pass through unchanged.
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Wrapper-based constructor; per its signature it can throw MoNameAlreadyTakenException in
     * addition to MoAccessException.
     */
    public OtdoaSuplMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // MO_TYPE is not passed here, unlike in the first constructor.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
