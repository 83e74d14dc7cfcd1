/*
 * Binds the RlcUm managed object type to the shared optional-feature base class, with one string
 * serving as type, attribute name and license id. Both constructors only forward their arguments
 * to the matching base constructor.
 */
package se.elnolia.lte.rbs.omf.mao.rlcum;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class RlcUmMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Used only by the ManagedObject-based constructor; the MoDataWrapper path takes no type
     * argument.
     */
    private static final String MO_TYPE = "RlcUm";
    private static final String ATTRIBUTE_NAME = "RlcUm";
    private static final String GLMS_LICENSE_ID = "RlcUm";

    /**
     * Forwards the framework object, attributes, key and coordinator as given, inserting MO_TYPE
     * after moName and appending the attribute name and license id.
     */
    public RlcUmMaoImpl(final ManagedObject managedObject, final AttrList attrList, final String moName,
            final GenericMaoContext maoContext, final Integer key, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(managedObject, attrList, moName, MO_TYPE, maoContext, key, coordinator, initialContext, ATTRIBUTE_NAME,
                GLMS_LICENSE_ID);
    }

    /**
     * Wrapper-based creation; name clashes and access failures from the base are thrown to the
     * caller.
     */
    public RlcUmMaoImpl(final MoDataWrapper moDataWrapper, final String moName, final GenericMaoContext maoContext,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, moName, maoContext, initialContext, ATTRIBUTE_NAME, GLMS_LICENSE_ID);
    }
}
