package se.elnolia.lte.rbs.omf.mao.quadantulperfpkg;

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
public class QuadAntUlPerfPkgMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * "QuadAntUlPerfPkg" serves as MO type, attribute name and GLMS license ID. The aliases exist
     * so base-class calls read clearly, and changing one of them alone gives the base distinct
     * strings.
     */
    private static final String MO_TYPE = "QuadAntUlPerfPkg";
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
	public QuadAntUlPerfPkgMaoImpl(final ManagedObject model, final AttrList supervision, final String moName,
			final GenericMaoContext genericMaoContext, final Integer instantiationGoal, final Coordinator commandCoordinator, final InitialMaoContext context) throws MoAccessException {
        // The two trailing arguments are equal, so their order is irrelevant today. It matters
        // once ATTRIBUTE_NAME and GLMS_LICENSE_ID stop sharing a value.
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
	public QuadAntUlPerfPkgMaoImpl(final MoDataWrapper persistencyData, final String moName,
			final GenericMaoContext genericMaoContext,  final InitialMaoContext context) throws MoNameAlreadyTakenException, MoAccessException {
        // Unlike the constructor above, no MO_TYPE, instantiation goal or coordinator is passed.
        // The base gets only persisted data and the same name pair.
        super(persistencyData, moName, genericMaoContext, context, ATTRIBUTE_NAME , GLMS_LICENSE_ID); 
	}
}
