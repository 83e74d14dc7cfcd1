/*
 * Fixes three names for one managed-object type and hands them to a shared deprecation base class,
 * which supplies all behaviour. The full-argument constructor passes the attribute name, licence
 * ID and MO type in the base class's positions. The constructor taking a MoDataWrapper passes only
 * the licence ID and attribute name.
 */
package se.elnolia.lte.rbs.omf.mao.dlfss;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class DlFssMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "DlFss";
    private static final String ATTRIBUTE_NAME = "DlFss";
    /**
     * All three constants hold the same text but fill separate parameters, so each can be changed
     * on its own.
     */
    private static final String GLMS_LICENSE_ID = "DlFss";

    public DlFssMaoImpl(ManagedObject coreMo, AttrList attrs, String mimVersion, GenericMaoContext maoContext, Integer maoHash, Coordinator coordinator, InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(coreMo, attrs, mimVersion, ATTRIBUTE_NAME, maoContext, maoHash, coordinator, initialMaoContext, GLMS_LICENSE_ID, MO_TYPE);
    }

    /**
     * Used when trying to recreate a MAO from persistent storage.
     *
     */
    public DlFssMaoImpl(MoDataWrapper proxy, String mimVersion, GenericMaoContext context, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(proxy, mimVersion, context, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

}
