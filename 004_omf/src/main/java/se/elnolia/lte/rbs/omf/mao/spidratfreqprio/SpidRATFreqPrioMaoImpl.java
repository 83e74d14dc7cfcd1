/*
 * Ties the SpidRATFreqPrio names to the shared base class. One constructor uses a ManagedObject
 * with attributes, parent FDN, id and Coordinator; the other uses a MoDataWrapper and a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.spidratfreqprio;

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
 * Inherits every operation from OptionalFeatureDeprecationBaseMao. This class only supplies the MO type,
 * attribute name and license id.
 */
public class SpidRATFreqPrioMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Only the ManagedObject-based constructor passes this; the wrapper-based one does not.
     */
    private static final String MO_TYPE = "SpidRATFreqPrio";
    private static final String ATTRIBUTE_NAME = "SpidRATFreqPrio";
    /**
     * Writes "Rat" in mixed case, whereas MO_TYPE and ATTRIBUTE_NAME use "RAT", so the license id
     * is not a copy of them.
     */
    private static final String GLMS_LICENSE_ID = "SpidRatFreqPrio";

    /**
     * Forwards its arguments unchanged, with MO_TYPE after parentFdn, then license id and
     * attribute name; both are Strings, so their order is not checked by the compiler.
     */
    public SpidRATFreqPrioMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId,
                                  Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Adds license id and attribute name only, and alone declares MoNameAlreadyTakenException.
     */
    public SpidRATFreqPrioMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
