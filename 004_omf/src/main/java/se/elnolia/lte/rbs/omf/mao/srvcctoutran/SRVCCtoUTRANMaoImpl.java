/*
 * Gives the SRVCCtoUTRAN names to the shared base class through two constructors. One is for a
 * ManagedObject reference with attributes, parent FDN, id and Coordinator; the other is for a
 * MoDataWrapper with a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.srvcctoutran;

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
 * Behaviour is inherited from OptionalFeatureDeprecationBaseMao. The class supplies the MO type, attribute
 * name and license id.
 */
public class SRVCCtoUTRANMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Passed only by the first constructor; the second leaves the type out.
     */
    private static final String MO_TYPE = "SRVCCtoUTRAN";
    private static final String ATTRIBUTE_NAME = "SRVCCtoUTRAN";
    /**
     * Uses "SrvccToUtran" casing, unlike the upper-case MO_TYPE and ATTRIBUTE_NAME, and reaches
     * the base class as its own argument.
     */
    private static final String GLMS_LICENSE_ID = "SrvccToUtran";

    /**
     * Keeps the caller's argument order, adding MO_TYPE after parentFdn and ending with license id
     * then attribute name, an order the compiler cannot enforce.
     */
    public SRVCCtoUTRANMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId,
                               Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Appends the same two names in the same order, and can also throw
     * MoNameAlreadyTakenException.
     */
    public SRVCCtoUTRANMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

}
