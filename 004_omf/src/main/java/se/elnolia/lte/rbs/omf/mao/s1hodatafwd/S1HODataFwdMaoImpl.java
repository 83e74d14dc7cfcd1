/*
 * Binds the S1HODataFwd managed-object type to OptionalFeatureDeprecationBaseMao, supplying fixed
 * type, attribute and license strings to the base constructors and adding nothing else.
 */
package se.elnolia.lte.rbs.omf.mao.s1hodatafwd;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.OptionalFeatureDeprecationBaseMao;

public class S1HODataFwdMaoImpl extends OptionalFeatureDeprecationBaseMao {

    private static final String MO_TYPE = "S1HODataFwd";
    private static final String ATTRIBUTE_NAME = "S1HODataFwd";
    /**
     * Spelled with "Ho", unlike the other two constants, so making it match them would pass a
     * different id to the base.
     */
    private static final String GLMS_LICENSE_ID = "S1HoDataFwd";

    /**
     * Creation constructor; the only one here that passes MO_TYPE upward.
     */
    public S1HODataFwdMaoImpl(ManagedObject moStub, AttrList setAtt, String definedInModel,
            GenericMaoContext genericMaoContext, Integer nilId, Coordinator crownCoord,
            InitialMaoContext initialMaoContext) throws MoAccessException {
        super(moStub, setAtt, definedInModel, MO_TYPE, genericMaoContext, nilId, crownCoord,
                initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }

    /**
     * Constructor for an MO already held in moData; refId is forwarded to the base unchanged.
     */
    public S1HODataFwdMaoImpl(MoDataWrapper moData, String refId, GenericMaoContext genericMaoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moData, refId, genericMaoContext, initialMaoContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
    }
}
