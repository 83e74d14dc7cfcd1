/*
 * Passes the SingLayBeamfPerfPkg names into the shared base class through two constructors. One is
 * for a ManagedObject with attributes, parent FDN, id and Coordinator; the other is for a
 * MoDataWrapper with a MIM name.
 */
package se.elnolia.lte.rbs.omf.mao.singlaybeamfperfpkg;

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
 * Adds no behaviour beyond OptionalFeatureDeprecationBaseMao. It supplies the three names the base class is
 * built with.
 */
public class SingLayBeamfPerfPkgMaoImpl extends OptionalFeatureDeprecationBaseMao {
    /**
     * Needed only by the first constructor; the second passes no type.
     */
    private static final String MO_TYPE = "SingLayBeamfPerfPkg";
    private static final String ATTRIBUTE_NAME = "SingLayBeamfPerfPkg";
    /**
     * Identical in text to the other two names, but given to the base class separately.
     */
    private static final String GLMS_LICENSE_ID = "SingLayBeamfPerfPkg";

    /**
     * Forwards each argument in place, adding MO_TYPE after parentFdn and ending with license id
     * then attribute name; a swap of those two Strings would compile unnoticed.
     */
    public SingLayBeamfPerfPkgMaoImpl(ManagedObject moRef, AttrList attrs, String parentFdn, GenericMaoContext genericMaoContext, Integer maoId,
                                      Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moRef, attrs, parentFdn, MO_TYPE, genericMaoContext, maoId, coordinator, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Adds only license id and attribute name, in that order, and is the one constructor that can
     * throw MoNameAlreadyTakenException.
     */
    public SingLayBeamfPerfPkgMaoImpl(MoDataWrapper wrapper, String mimName, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(wrapper, mimName, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
