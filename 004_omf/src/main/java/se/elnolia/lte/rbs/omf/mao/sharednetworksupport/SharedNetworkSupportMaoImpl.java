/*
 * Hands the SharedNetworkSupport names to the shared base class. The first constructor works from
 * a ManagedObject reference with attributes, parent FDN, id and Coordinator; the second works from
 * a MoDataWrapper and a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.sharednetworksupport;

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
 * Every operation is inherited from OptionalFeatureDeprecationBaseMao. The class only fixes the MO type,
 * attribute name and license id.
 */
public class SharedNetworkSupportMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Read only by the constructor that takes a ManagedObject; the wrapper path omits it.
     */
    private static final String MO_TYPE = "SharedNetworkSupport";
    private static final String ATTRIBUTE_NAME = "SharedNetworkSupport";
    /**
     * Same text as MO_TYPE and ATTRIBUTE_NAME here, but kept as a separate constant because the
     * base class receives it as a distinct argument.
     */
    private static final String GLMS_LICENSE_ID = "SharedNetworkSupport";

    /**
     * Keeps the caller's argument order and slots MO_TYPE in after parentFdn; the two String names
     * follow last, license id first.
     */
    public SharedNetworkSupportMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId,
                                       Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Declares MoNameAlreadyTakenException as well as MoAccessException, and passes the same two
     * names in the same order as the first constructor.
     */
    public SharedNetworkSupportMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
