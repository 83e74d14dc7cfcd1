/*
 * Supplies one managed-object type's fixed names to a shared deprecation base class and adds
 * nothing else. Both constructors forward their arguments unchanged. The full-argument constructor
 * adds the attribute name, licence ID and MO type, while the one taking a MoDataWrapper adds only
 * the licence ID and attribute name.
 */
package se.elnolia.lte.rbs.omf.mao.csfbtogeranutran;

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
 * Deprecated licence-controlled MO with no logic of its own. All behaviour comes from
 * OptionalFeatureDeprecationBaseMao, set up by the three names below.
 */
public class CsfbToGeranUtranMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * All three names hold the same text here, yet each fills its own parameter, so changing one
     * leaves the others untouched.
     */
    private static final String MO_TYPE = "CsfbToGeranUtran";
    private static final String ATTRIBUTE_NAME = "CsfbToGeranUtran";
    private static final String GLMS_LICENSE_ID = "CsfbToGeranUtran";

    public CsfbToGeranUtranMaoImpl(ManagedObject coreMo, AttrList attrs, String mimVersion, GenericMaoContext maoContext, Integer maoHash, Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {
        // Argument order matters: the attribute name goes fourth, and the licence ID and MO type
        // go last.
        super(coreMo, attrs, mimVersion, ATTRIBUTE_NAME, maoContext, maoHash, coordinator, initialMaoContext, GLMS_LICENSE_ID, MO_TYPE);
    }

    /**
     * Used when trying to recreate a MAO from persistent storage.
     *
     */
    public CsfbToGeranUtranMaoImpl(MoDataWrapper proxy, String mimVersion, GenericMaoContext context, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(proxy, mimVersion, context, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

}
