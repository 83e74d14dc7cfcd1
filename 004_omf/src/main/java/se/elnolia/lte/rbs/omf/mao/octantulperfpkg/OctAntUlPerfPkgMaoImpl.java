/*
 * Represents the OctAntUlPerfPkg managed object through OptionalFeatureDeprecationBaseMao, adding
 * nothing beyond three constants and two forwarding constructors. Whichever constructor the
 * framework calls, the same license id and attribute name reach the superclass. Only the
 * attribute-list constructor also supplies the class's own MO_TYPE.
 */
package se.elnolia.lte.rbs.omf.mao.octantulperfpkg;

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
 * The <code>OctAntUlPerfPkgMaoImpl</code> class provides the implementation of the OctAntUlPerfPkg MO.
 *
 */
public class OctAntUlPerfPkgMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "OctAntUlPerfPkg";
    private static final String ATTRIBUTE_NAME = "OctAntUlPerfPkg";
    /**
     * All three constants share one value. The base class gets it as MO type, attribute name and
     * license id through separate parameters.
     */
    private static final String GLMS_LICENSE_ID = "OctAntUlPerfPkg";

    /**
     * Constructor for OctAntUlPerfPkgMaoImpl.
     */
    public OctAntUlPerfPkgMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // Forwards the existing ManagedObject, its main attribute list, the proxy key and the
        // transaction coordinator. MO_TYPE is placed next to the caller's moType.
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Second creation path, taking an MoDataWrapper in place of the managed object, attribute
     * list, proxy key and coordinator.
     */
    public OctAntUlPerfPkgMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // Unlike the first constructor, this call carries no MO_TYPE. It may also throw
        // MoNameAlreadyTakenException, as the signature declares.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
