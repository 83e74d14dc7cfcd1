/*
 * Binds the Rps managed-object type to OptionalFeatureDeprecationBaseMao by handing fixed type,
 * attribute and license strings to the base constructors; no behaviour is added here.
 */
package se.elnolia.lte.rbs.omf.mao.rps;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class RpsMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * All three constants hold the same text here, yet are kept apart because the base receives
     * them as separate arguments.
     */
    private static final String MO_TYPE = "Rps";
    private static final String ATTRIBUTE_NAME = "Rps";
    private static final String GLMS_LICENSE_ID = "Rps";

    /**
     * Creation path: forwards the new attributes, model reference and coordinator together with
     * MO_TYPE.
     */
    public RpsMaoImpl(ManagedObject moStub, AttrList setAtt, String definedInModel, GenericMaoContext genericMaoContext, Integer nilId,
            Coordinator crownCoord, InitialMaoContext initialMaoContext) throws MoAccessException {
        super(moStub, setAtt, definedInModel, MO_TYPE, genericMaoContext, nilId, crownCoord, initialMaoContext, GLMS_LICENSE_ID,
                ATTRIBUTE_NAME);
    }

    /**
     * Rebuild path for an existing MO; the base gets only the license id and attribute name
     * besides the context objects.
     */
    public RpsMaoImpl(MoDataWrapper moData, String refId, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moData, refId, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
