/*
 * Adapts one managed-object type to a shared deprecation base class by supplying fixed names, with
 * no state or methods beyond its two constructors. Both constructors forward every argument they
 * receive and add the licence ID and attribute name. Only the full-argument one also adds the MO
 * type.
 */
package se.elnolia.lte.rbs.omf.mao.dbsandsabe;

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
 * Deprecated licence-controlled MO. Behaviour comes entirely from OptionalFeatureDeprecationBaseMao, set up
 * by the names below.
 */
public class DBSAndSabeMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "DBSAndSabe";
    private static final String ATTRIBUTE_NAME = "DBSAndSabe";
    /**
     * The licence ID differs in letter case from the MO type and attribute name, so the three
     * strings cannot be folded into one constant.
     */
    private static final String GLMS_LICENSE_ID = "DbsAndSabe";

    public DBSAndSabeMaoImpl(ManagedObject coreMo, AttrList attrs, String mimVersion, GenericMaoContext maoContext, Integer maoHash, Coordinator coordinator, InitialMaoContext initialMaoContext) throws MoAccessException {
        super(coreMo, attrs, mimVersion, ATTRIBUTE_NAME, maoContext, maoHash, coordinator, initialMaoContext, GLMS_LICENSE_ID, MO_TYPE);
    }

    /**
     * Used when trying to recreate a MAO from persistent storage.
     *
     */
    public DBSAndSabeMaoImpl(MoDataWrapper proxy, String mimVersion, GenericMaoContext context, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Unlike the other constructor, this one passes no MO type.
        super(proxy, mimVersion, context, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

}
