package se.elnolia.lte.rbs.omf.mao.pfs;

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
public class PfsMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * "Pfs" is used as MO type, attribute name and GLMS license ID. The aliases exist only for
     * readable base-class arguments, and giving one a new value alone splits the pair the base
     * receives.
     */
    private static final String MO_TYPE = "Pfs";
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
	public PfsMaoImpl(final ManagedObject model, final AttrList supervision, final String moName,
			final GenericMaoContext genericMaoContext, final Integer instantiationGoal, final Coordinator commandCoordinator, final InitialMaoContext context) throws MoAccessException {
        // With both trailing arguments equal, their order makes no difference. Keep that in mind
        // if the aliases ever diverge.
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
	public PfsMaoImpl(final MoDataWrapper persistencyData, final String moName,
			final GenericMaoContext genericMaoContext,  final InitialMaoContext context) throws MoNameAlreadyTakenException, MoAccessException {
        // Only persisted data and the name pair reach the base here. No MO_TYPE, instantiation
        // goal or coordinator is passed, unlike the constructor above.
        super(persistencyData, moName, genericMaoContext, context, ATTRIBUTE_NAME , GLMS_LICENSE_ID); 
	}
}
