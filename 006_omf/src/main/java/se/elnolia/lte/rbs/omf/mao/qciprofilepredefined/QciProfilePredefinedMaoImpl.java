/*
 * Implements the QciProfilePredefined managed object on the generic attribute-validating base
 * class, in the same way as the operator-defined QCI profile plus RLC checks. postCreate clears
 * drxProfileRef before the superclass post-create step runs. performSpecialHandllingAtSet routes
 * each attribute write through QciProfileRefHelper, which may replace the value.
 * registerValidators wires DRX checks that span both QCI profile types, a fixed-combination VoIP
 * check, and one RLC mode validator that covers RLC mode and both sequence number lengths. Unlike
 * the operator-defined profile, qci itself gets no validator here.
 */
package se.elnolia.lte.rbs.omf.mao.qciprofilepredefined;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.DrxProfileValidator;
import se.elnolia.lte.rbs.omf.common.validator.FixedCombinationValidator;
import se.elnolia.lte.rbs.omf.common.validator.RlcModeValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.QciProfileRefHelper;

public class QciProfilePredefinedMaoImpl extends AbstractGenericAttributeValidatorMao {
    private static final String DRX_PROFILE_REF = "drxProfileRef";
    private static final String DRX_PRIORITY = "drxPriority";
    private static final Class THIS_CLASS = QciProfilePredefinedMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "QciProfilePredefined";
    /**
     * Holds the same attribute name as DRX_PROFILE_REF; postCreate uses this constant while
     * registerValidators uses the other.
     */
    private static final String DRX_PROFILE_REF_ATTR = "drxProfileRef";
    protected static final String SCHEDULING_ALGORITHM_ATTR = "schedulingAlgorithm";
    protected static final String SERVICE_TYPE_ATTR = "serviceType";
    protected static final Object SCHEDULING_ALGORITHM_DELAYED_BASED = new Integer(6);
    protected static final Object SERVICE_TYPE_VOIP = new Integer(1);
    public static final String RLC_MODE_ATTR = "rlcMode";
    /**
     * These are Integer codes for rlcMode values; for sequence number lengths the defaults are 10
     * for RLC and 12 for PDCP, with 5 and 7 as the other named lengths.
     */
    public static final Integer RLC_MODE_AM = new Integer(0);
    public static final Integer RLC_MODE_UM = new Integer(1);
    public static final Integer RLC_MODE_TM = new Integer(2);
    public static final String RLC_S_N_LENGTH_ATTR = "rlcSNLength";
    public static final Integer RLC_S_N_LENGTH_DEFAULT = new Integer(10);
    public static final Integer RLC_S_N_LENGTH_5 = new Integer(5);
    public static final String PDCP_S_N_LENGTH_ATTR = "pdcpSNLength";
    public static final Integer PDCP_S_N_LENGTH_DEFAULT = new Integer(12);
    public static final Integer PDCP_S_N_LENGTH_7 = new Integer(7);
    /**
     * Because the field is static, this single validator instance serves every
     * QciProfilePredefined object, and any state it keeps is shared across all of them.
     */
    private static final RlcModeValidator rlcModeValidator = new RlcModeValidator();

    /**
     * This is the creation path, which passes the fixed type name to the superclass; the
     * reconstruction constructor below passes no type.
     */
    public QciProfilePredefinedMaoImpl(ManagedObject parent, AttrList list, String namespace, GenericMaoContext context,
            Integer version, Coordinator coordinator, InitialMaoContext initialContext) throws MoAccessException {
        super(parent, list, namespace, MO_TYPE, context, version, coordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "QciProfileOperatorDefined Constructor");
        logger.traceReturn(THIS_CLASS, "QciProfileOperatorDefined Constructor");
    }

    public QciProfilePredefinedMaoImpl(MoDataWrapper wrapper, String namespace, GenericMaoContext context,
            InitialMaoContext initialContext) throws MoAccessException {
        super(wrapper, namespace, context, initialContext);
        logger.traceEnter(THIS_CLASS, "QciProfileOperatorDefined Recover Constructor");
        logger.traceReturn(THIS_CLASS, "QciProfileOperatorDefined Recover Constructor");
    }

    /**
     * Forces drxProfileRef to null on every newly created object, regardless of the value in
     * attrs, before the superclass post-create step runs.
     */
    public void postCreate(AttrList attrs, Coordinator coordinator) throws MoAccessException {

        // Set the DRX profile reference to null
        setAttribute(DRX_PROFILE_REF_ATTR, null, coordinator);

        super.postCreate(attrs, coordinator);
    }

    @Override
    protected Pair performSpecialHandllingAtSet(String name, Object value, Coordinator coordinator) throws MoAccessException {
        // Every attribute name goes through the helper, and the helper's result becomes the value
        // that is stored, while the name is returned unchanged.
        value = QciProfileRefHelper.getInstance().setAttribute(genericMaoContext, name, value);
        return new Pair(name, value);
    }

    @Override
    protected void registerValidators() {
        // Listing both QCI profile types lets the DRX validators check values against objects of
        // either type.
        String[] typeNames = new String[] {MO_TYPE, "QciProfileOperatorDefined"};
        
        DrxProfileValidator drxProfileValidator = new DrxProfileValidator(DRX_PRIORITY, typeNames, genericMaoContext);
        registerValidator(DRX_PRIORITY, drxProfileValidator);
        
        drxProfileValidator = new DrxProfileValidator(DRX_PROFILE_REF, typeNames, genericMaoContext);
        registerValidator(DRX_PROFILE_REF, drxProfileValidator);
   
        // VoIP settings check
        FixedCombinationValidator fixedCombinationValidator = new FixedCombinationValidator(SCHEDULING_ALGORITHM_ATTR, SCHEDULING_ALGORITHM_DELAYED_BASED, SERVICE_TYPE_ATTR, SERVICE_TYPE_VOIP);
        // Registering the same instance under both names means a write to schedulingAlgorithm or
        // to serviceType reaches one check built with the pair 6 and 1.
        registerValidator(SCHEDULING_ALGORITHM_ATTR, fixedCombinationValidator);
        registerValidator(SERVICE_TYPE_ATTR, fixedCombinationValidator);
        
        // RLC mode and sequence number length checks
        
        registerValidator(RLC_MODE_ATTR,rlcModeValidator);
        // Together with rlcMode just above and pdcpSNLength below, this binds the shared
        // rlcModeValidator to three attributes, so a write to any of them reaches the same check.
        registerValidator(RLC_S_N_LENGTH_ATTR,rlcModeValidator);
        registerValidator(PDCP_S_N_LENGTH_ATTR,rlcModeValidator);
    }
}
