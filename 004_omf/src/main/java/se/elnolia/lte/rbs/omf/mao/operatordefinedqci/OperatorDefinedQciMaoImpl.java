/*
 * Binds the OperatorDefinedQci managed object to OptionalFeatureDeprecationBaseMao, which does all
 * the work. The class contributes only its MO type, attribute name and license id, all with the
 * same value. It offers two constructors that mirror the two superclass constructors used.
 */
package se.elnolia.lte.rbs.omf.mao.operatordefinedqci;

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
 * The <code>OperatorDefinedQciMaoImpl</code> class provides the implementation of <b>OperatorDefinedQci</b> MO.
 */
public class OperatorDefinedQciMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "OperatorDefinedQci";
    private static final String ATTRIBUTE_NAME = "OperatorDefinedQci";
    /**
     * License id for this MO, equal to the MO name. Changing it alters only what the superclass
     * receives as the license.
     */
    private static final String GLMS_LICENSE_ID = "OperatorDefinedQci";

    public OperatorDefinedQciMaoImpl(final ManagedObject managedObject, final AttrList mainAttributeList, final String moType,
                                        final GenericMaoContext maoContext, final Integer proxyKey, final Coordinator coordinator,
                                        final InitialMaoContext initialContext) throws MoAccessException {
        // Argument order matters because several parameters are Strings. The caller's moType comes
        // before MO_TYPE, and GLMS_LICENSE_ID comes before ATTRIBUTE_NAME.
        super(managedObject, mainAttributeList, moType, MO_TYPE, maoContext, proxyKey, coordinator, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Alternative construction from an MoDataWrapper. It needs no proxy key or coordinator and can
     * fail with MoNameAlreadyTakenException.
     */
    public OperatorDefinedQciMaoImpl(final MoDataWrapper moDataWrapper, final String moType,
                               final GenericMaoContext maoContext, final InitialMaoContext initialContext)
                               throws MoNameAlreadyTakenException, MoAccessException {
        // Only the license id and attribute name are fixed here. The MO type comes solely from the
        // caller's moType.
        super(moDataWrapper, moType, maoContext, initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
