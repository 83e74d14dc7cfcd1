/*
 * Supplies the SpidHoWhiteList names to the shared base class. The first constructor starts from a
 * ManagedObject, an attribute list, a parent FDN, an id and a Coordinator; the second starts from
 * a MoDataWrapper and a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.spidhowhitelist;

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
 * All logic sits in OptionalFeatureDeprecationBaseMao. This subclass only names the MO type, attribute and
 * license.
 */
public class SpidHoWhiteListMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Read by the first constructor alone; the wrapper constructor gives no type.
     */
    private static final String MO_TYPE = "SpidHoWhiteList";
    private static final String ATTRIBUTE_NAME = "SpidHoWhiteList";
    /**
     * All three names share one spelling here, though the base class takes each as a separate
     * argument.
     */
    private static final String GLMS_LICENSE_ID = "SpidHoWhiteList";

    /**
     * Passes arguments through in order, inserting MO_TYPE after parentFdn and putting the license
     * id before the attribute name at the end.
     */
    public SpidHoWhiteListMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId, Coordinator coordinator,
                                  InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Appends the same two names in the same order as the other constructor, and adds
     * MoNameAlreadyTakenException to its throws list.
     */
    public SpidHoWhiteListMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
