package se.elnolia.lte.rbs.omf.mao.rateshaping;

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
 * Provides the implementation
 * of the MO which is checked
 * by GLMS.
 * 
 * The checks are done by the common
 * implementation in OptionalFeatureDeprecationBaseMao,
 * so this class declares only its constructors.
 */
public class RateShapingMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * "RateShaping" is used for MO type, attribute name and GLMS license ID. The aliases only make
     * the base-class arguments readable, so giving one a new value alone splits the pair.
     */
    private static final String MO_TYPE = "RateShaping";
    private static final String ATTRIBUTE_NAME = MO_TYPE;
    private static final String GLMS_LICENSE_ID = MO_TYPE;

	/**
	 * Constructs the MO from its managed object and attribute list
	 * @param model
	 * @param supervision
	 * @param moName
	 * @param genericMaoContext
	 * @param instantiationGoal
     * @param commandCoordinator
	 * @param context
	 * @throws MoAccessException
	 */
	public RateShapingMaoImpl(final ManagedObject model, final AttrList supervision, final String moName,
			final GenericMaoContext genericMaoContext, final Integer instantiationGoal, final Coordinator commandCoordinator, final InitialMaoContext context) throws MoAccessException {
        // Since both trailing arguments carry the same string, their order has no effect. It
        // becomes significant if the aliases diverge.
        super(model, supervision, moName, MO_TYPE, genericMaoContext, instantiationGoal, commandCoordinator, context, ATTRIBUTE_NAME , GLMS_LICENSE_ID);
	}
	
	/**
	 * Constructs the MO from wrapped MO data
	 * @param persistencyData
	 * @param moName
	 * @param genericMaoContext
	 * @param context
	 * @throws MoNameAlreadyTakenException
	 * @throws MoAccessException
	 */
	public RateShapingMaoImpl(final MoDataWrapper persistencyData, final String moName,
			final GenericMaoContext genericMaoContext,  final InitialMaoContext context) throws MoNameAlreadyTakenException, MoAccessException {
        // This constructor hands the base persisted data and the name pair only. MO_TYPE, the
        // instantiation goal and the coordinator are not passed here.
        super(persistencyData, moName, genericMaoContext, context, ATTRIBUTE_NAME , GLMS_LICENSE_ID); 
	}
}
