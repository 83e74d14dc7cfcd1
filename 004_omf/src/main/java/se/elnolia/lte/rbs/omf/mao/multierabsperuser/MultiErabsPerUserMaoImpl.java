/*
 * Supplies the MultiErabsPerUser managed object by reusing OptionalFeatureDeprecationBaseMao
 * unchanged. The class keeps three identical string constants for MO type, attribute name and
 * license id. Its two constructors forward them, together with the framework objects they receive,
 * to the corresponding superclass constructors.
 */
package se.elnolia.lte.rbs.omf.mao.multierabsperuser;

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
 * The <code>MultiErabsPerUserMaoImpl</code> classes provides the implementation of <b>MultiErabsPerUser</b> MO.
 */
public class MultiErabsPerUserMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "MultiErabsPerUser";
    private static final String ATTRIBUTE_NAME = "MultiErabsPerUser";
    /**
     * License id handed to the base class for this feature. It equals the MO and attribute names.
     */
    private static final String GLMS_LICENSE_ID = "MultiErabsPerUser";

    public MultiErabsPerUserMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // The attribute-list path passes ten arguments in a fixed order. MO_TYPE sits after the
        // caller's moType, and the license id comes before the attribute name.
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    public MultiErabsPerUserMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // Creation from an MoDataWrapper can throw MoNameAlreadyTakenException as well as
        // MoAccessException. Callers of this path must handle both exceptions.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
