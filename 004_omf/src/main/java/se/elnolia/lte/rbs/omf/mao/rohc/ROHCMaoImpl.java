/*
 * Binds the ROHC managed-object type to OptionalFeatureDeprecationBaseMao by passing fixed type,
 * attribute and license strings to its constructors; the class adds no methods of its own.
 */
package se.elnolia.lte.rbs.omf.mao.rohc;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class ROHCMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "ROHC";
    private static final String ATTRIBUTE_NAME = "ROHC";
    /**
     * Differs in letter case from MO_TYPE and ATTRIBUTE_NAME, so the three constants must not be
     * merged into one.
     */
    private static final String GLMS_LICENSE_ID = "Rohc";

    /**
     * Used when the MO is being created; only this constructor forwards MO_TYPE to the base.
     */
    public ROHCMaoImpl(ManagedObject moStub, AttrList setAtt, String definedInModel,
            GenericMaoContext genericMaoContext, Integer nilId, Coordinator crownCoord,
            InitialMaoContext initialMaoContext) throws MoAccessException {
        super(moStub, setAtt, definedInModel, MO_TYPE, genericMaoContext, nilId, crownCoord,
                initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Used for an MO that already exists in the given data wrapper; no MO type is passed here.
     */
    public ROHCMaoImpl(MoDataWrapper moData, String refId, GenericMaoContext genericMaoContext,
            InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moData, refId, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
