package se.elnolia.lte.rbs.omf.mao.rbseventstreamer;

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
public class RbsEventStreamerMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * Here the attribute name differs from the MO type and license ID. ATTRIBUTE_NAME is
     * "EventStreaming", while MO_TYPE and GLMS_LICENSE_ID are both "RbsEventStreamer".
     */
    private static final String MO_TYPE = "RbsEventStreamer";
    private static final String ATTRIBUTE_NAME = "EventStreaming";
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
	public RbsEventStreamerMaoImpl(final ManagedObject model, final AttrList supervision, final String moName,
			final GenericMaoContext genericMaoContext, final Integer instantiationGoal, final Coordinator commandCoordinator, final InitialMaoContext context) throws MoAccessException {
        // With two distinct values, the positions of the last two arguments decide which string
        // the base receives in each role. This call passes GLMS_LICENSE_ID first and
        // ATTRIBUTE_NAME second.
        super(model, supervision, moName, MO_TYPE, genericMaoContext, instantiationGoal, commandCoordinator, context, GLMS_LICENSE_ID , ATTRIBUTE_NAME);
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
	public RbsEventStreamerMaoImpl(final MoDataWrapper persistencyData, final String moName,
			final GenericMaoContext genericMaoContext,  final InitialMaoContext context) throws MoNameAlreadyTakenException, MoAccessException {
        // The last two arguments come in the same order as in the other constructor, so both
        // creation paths give the base the same pair. Change them together or not at all.
        super(persistencyData, moName, genericMaoContext, context, GLMS_LICENSE_ID , ATTRIBUTE_NAME); 
	}
}
