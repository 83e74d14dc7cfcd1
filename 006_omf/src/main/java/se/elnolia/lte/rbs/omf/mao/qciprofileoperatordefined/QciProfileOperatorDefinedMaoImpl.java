/*
 * Implements the QciProfileOperatorDefined managed object by plugging attribute validators and a
 * set-time value hook into the generic validating base class. On creation, postCreate clears the
 * DRX profile reference before handing over to the superclass. Every attribute write passes
 * through performSpecialHandllingAtSet, which lets QciProfileRefHelper adjust the value while
 * keeping the attribute name. registerValidators binds qci, the DRX attributes and the
 * VoIP-related attributes to validators built on the shared context, and the DRX checks look
 * across both QCI profile MO types.
 */
package se.elnolia.lte.rbs.omf.mao.qciprofileoperatordefined;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.IllegalRelationException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.DrxProfileValidator;
import se.elnolia.lte.rbs.omf.common.validator.FixedCombinationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameMoTypeValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.QciProfileRefHelper;

public class QciProfileOperatorDefinedMaoImpl extends AbstractGenericAttributeValidatorMao {
    private static final String DRX_PROFILE_REF = "drxProfileRef";
    private static final String DRX_PRIORITY = "drxPriority";
    private static final Class THIS_CLASS = QciProfileOperatorDefinedMaoImpl.class;
    private static final String PARAMETER_NAME_QCI = "qci";
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    protected static final String MO_TYPE = "QciProfileOperatorDefined";
    protected static final String DRX_PROFILE_REF_ATTR = "drxProfileRef";
    protected static final String SERVICE_TYPE_ATTR = "serviceType";
    protected static final String SCHEDULING_ALGORITHM_ATTR = "schedulingAlgorithm";
    /**
     * The values 1 and 6 are the pair that FixedCombinationValidator receives for serviceType and
     * schedulingAlgorithm; they are protected, so subclasses see the same constants.
     */
    protected static final Integer SERVICE_TYPE_VOIP = new Integer(1);
    protected static final Integer SCHEDULING_ALGORITHM_DELAYED_BASED = new Integer(6);

    public QciProfileOperatorDefinedMaoImpl(ManagedObject parent, AttrList list, String namespace, GenericMaoContext context,
            Integer version, Coordinator coordinator, InitialMaoContext initialContext) throws MoAccessException,
            AttrValueNotUniqueException, NoSuchAttributeException, IllegalRelationException {
        super(parent, list, namespace, MO_TYPE, context, version, coordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "QciProfileOperatorDefined Constructor");
        logger.traceReturn(THIS_CLASS, "QciProfileOperatorDefined Constructor");
    }

    public QciProfileOperatorDefinedMaoImpl(MoDataWrapper wrapper, String namespace, GenericMaoContext context,
            InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(wrapper, namespace, context, initialContext);
        logger.traceEnter(THIS_CLASS, "QciProfileOperatorDefined Recover Constructor");
        logger.traceReturn(THIS_CLASS, "QciProfileOperatorDefined Recover Constructor");
    }

    /**
     * drxProfileRef is reset to null whatever the create attribute list held, and only after that
     * does the superclass post-create step run, so that step runs with the reference already
     * cleared.
     */
    public void postCreate(AttrList attrs, Coordinator coordinator) throws MoAccessException {

        // Set the DRX profile reference to null
        setAttribute(DRX_PROFILE_REF, null, coordinator);

        super.postCreate(attrs, coordinator);
    }

    @Override
    protected Pair performSpecialHandllingAtSet(String name, Object value, Coordinator coordinator) throws MoAccessException {
        // The helper receives every attribute name, not only reference attributes, and its return
        // value replaces the caller's value; the coordinator argument is not used here.
        value = QciProfileRefHelper.getInstance().setAttribute(genericMaoContext, name, value);
        return new Pair(name, value);
    }

    @Override
    protected void registerValidators() {
        // qci is validated by comparison with other objects of this same MO type.
        registerValidator(PARAMETER_NAME_QCI, new SameMoTypeValidator(PARAMETER_NAME_QCI, true, genericMaoContext));

        // Both QCI profile types are listed, so the DRX validators consider objects of either type
        // and not only operator-defined ones.
        String[] typeNames = new String[] { MO_TYPE, "QciProfilePredefined" };
        DrxProfileValidator drxProfileValidator = new DrxProfileValidator(DRX_PRIORITY, typeNames, genericMaoContext);
        registerValidator(DRX_PRIORITY, drxProfileValidator);

        // A second instance is built so that drxPriority and drxProfileRef each have a validator
        // keyed to their own attribute name.
        drxProfileValidator = new DrxProfileValidator(DRX_PROFILE_REF, typeNames, genericMaoContext);
        registerValidator(DRX_PROFILE_REF, drxProfileValidator);

        // VoIP settings check
        FixedCombinationValidator fixedCombinationValidator = new FixedCombinationValidator(SCHEDULING_ALGORITHM_ATTR,
                SCHEDULING_ALGORITHM_DELAYED_BASED, SERVICE_TYPE_ATTR, SERVICE_TYPE_VOIP);
        // One instance is registered under both names, so a write to either schedulingAlgorithm or
        // serviceType triggers the same check, which was built knowing both attributes and the
        // values 6 and 1.
        registerValidator(SCHEDULING_ALGORITHM_ATTR, fixedCombinationValidator);
        registerValidator(SERVICE_TYPE_ATTR, fixedCombinationValidator);
    }
}
