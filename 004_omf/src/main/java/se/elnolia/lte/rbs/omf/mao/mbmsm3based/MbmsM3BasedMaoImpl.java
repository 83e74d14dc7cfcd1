/*
 * Ties the MbmsM3Based managed object to OptionalFeatureDeprecationBaseMao and adds no logic of
 * its own. It supplies three string constants and forwards each of its two constructors to the
 * matching superclass constructor. All runtime behaviour therefore comes from the base class,
 * driven by the license id and attribute name passed here.
 */
package se.elnolia.lte.rbs.omf.mao.mbmsm3based;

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
 * The <code>MbmsM3BasedMaoImpl</code> class provides the implementation of <b>MbmsM3Based</b> MO.
 */
public class MbmsM3BasedMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "MbmsM3Based";
    private static final String ATTRIBUTE_NAME = "MbmsM3Based";
    /**
     * Unlike the other two constants, this license id is not the MO name. The base class receives
     * InternalMce as the license for this MO.
     */
    private static final String GLMS_LICENSE_ID = "InternalMce";

    public MbmsM3BasedMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // Both the caller's moType and the fixed MO_TYPE are passed, so the base class gets the
        // runtime type and this class's own name.
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    public MbmsM3BasedMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // No MO_TYPE is passed on this path; only the caller's moType reaches the superclass.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
