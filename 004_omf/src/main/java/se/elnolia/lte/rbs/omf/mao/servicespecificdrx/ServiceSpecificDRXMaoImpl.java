/*
 * Gives the shared base class the names for ServiceSpecificDRX through two constructors. One
 * builds from a ManagedObject reference, attribute list, parent FDN, id and Coordinator; the other
 * builds from a MoDataWrapper and a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.servicespecificdrx;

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
 * All behaviour comes from OptionalFeatureDeprecationBaseMao. This class only supplies the MO type, the
 * attribute name and the license id.
 */
public class ServiceSpecificDRXMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Only the first constructor reads this; the wrapper-based constructor never passes a type.
     */
    private static final String MO_TYPE = "ServiceSpecificDRX";
    private static final String ATTRIBUTE_NAME = "ServiceSpecificDRX";
    /**
     * Spelled with a lower-case "rx", unlike the other two names, and passed to the base class as
     * its own argument.
     */
    private static final String GLMS_LICENSE_ID = "ServiceSpecificDrx";

    /**
     * Forwards its arguments in order, inserting MO_TYPE after parentFdn and appending the license
     * id before the attribute name; both are Strings, so swapping them would still compile.
     */
    public ServiceSpecificDRXMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId,
                                     Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Adds just the license id and attribute name to the four given arguments, and alone declares
     * MoNameAlreadyTakenException.
     */
    public ServiceSpecificDRXMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
