/*
 * Supplies one managed-object type's fixed names to a shared deprecation base class and adds
 * nothing else. One constructor builds from a core MO with attributes and the other rebuilds from
 * a stored wrapper. Each forwards its arguments unchanged and appends the names in the order the
 * base class expects.
 */
package se.elnolia.lte.rbs.omf.mao.differentiatedadmissioncontrol;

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
 * Deprecated licence-controlled MO. All behaviour comes from OptionalFeatureDeprecationBaseMao, set up by the
 * three names below.
 */
public class DifferentiatedAdmissionControlMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "DifferentiatedAdmissionControl";
    private static final String ATTRIBUTE_NAME = "DifferentiatedAdmissionControl";
    /**
     * The MO type, attribute name and licence ID carry identical text, so whichever constant is
     * passed, the base class receives the same string.
     */
    private static final String GLMS_LICENSE_ID = "DifferentiatedAdmissionControl";

    public DifferentiatedAdmissionControlMaoImpl(ManagedObject coreMo, AttrList attrs, String mimVersion, GenericMaoContext maoContext, Integer maoHash, Coordinator coordinator, InitialMaoContext initialMaoContext)
            throws MoAccessException {

        super(coreMo, attrs, mimVersion, ATTRIBUTE_NAME, maoContext, maoHash, coordinator, initialMaoContext, GLMS_LICENSE_ID, MO_TYPE);
    }

    /**
     * Used when trying to recreate a MAO from persistent storage.
     *
     */
    public DifferentiatedAdmissionControlMaoImpl(MoDataWrapper proxy, String mimVersion, GenericMaoContext context, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // The final argument is MO_TYPE, and because it equals ATTRIBUTE_NAME, the base class gets
        // the same name in this slot as the full-argument constructor sends for the attribute.
        super(proxy, mimVersion, context, initialMaoContext, GLMS_LICENSE_ID, MO_TYPE);
    }

}
