/*
 * Binds the ServiceTriggeredMobility names to the shared base class. One constructor starts from a
 * ManagedObject, attributes and parent FDN under a Coordinator; the other starts from a
 * MoDataWrapper and a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.servicetriggeredmobility;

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
 * Adds no logic of its own. It only binds the three names below to OptionalFeatureDeprecationBaseMao.
 */
public class ServiceTriggeredMobilityMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Used only by the first constructor, since the second does not hand a type to the base class.
     */
    private static final String MO_TYPE = "ServiceTriggeredMobility";
    private static final String ATTRIBUTE_NAME = "ServiceTriggeredMobility";
    /**
     * All three constants hold the same text, yet each travels as its own argument, so changing
     * one leaves the others as they are.
     */
    private static final String GLMS_LICENSE_ID = "ServiceTriggeredMobility";

    /**
     * Passes every argument through unchanged, with MO_TYPE placed after parentFdn and the license
     * id ahead of the attribute name at the end.
     */
    public ServiceTriggeredMobilityMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId,
                                           Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Needs no type constant; it appends license id then attribute name, keeping the same trailing
     * order as the first constructor.
     */
    public ServiceTriggeredMobilityMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
