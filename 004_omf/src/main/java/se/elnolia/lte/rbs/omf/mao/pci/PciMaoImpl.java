package se.elnolia.lte.rbs.omf.mao.pci;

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
public class PciMaoImpl extends OptionalFeatureDeprecationBaseMao {

    /**
     * "Pci" serves as MO type, attribute name and GLMS license ID alike. The two aliases only make
     * the base-class arguments readable, so changing one of them alone hands the base two
     * different strings.
     */
    private static final String MO_TYPE = "Pci";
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
	public PciMaoImpl(final ManagedObject model, final AttrList supervision, final String moName,
			final GenericMaoContext genericMaoContext, final Integer instantiationGoal, final Coordinator commandCoordinator, final InitialMaoContext context) throws MoAccessException {
        // Both trailing arguments hold the same value, so their order has no effect here. It
        // matters once ATTRIBUTE_NAME and GLMS_LICENSE_ID differ.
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
	public PciMaoImpl(final MoDataWrapper persistencyData, final String moName,
			final GenericMaoContext genericMaoContext,  final InitialMaoContext context) throws MoNameAlreadyTakenException, MoAccessException {
        // This constructor passes no MO_TYPE, instantiation goal or coordinator, only the
        // persisted data and the same name pair as the other constructor.
        super(persistencyData, moName, genericMaoContext, context, ATTRIBUTE_NAME , GLMS_LICENSE_ID); 
	}
}
