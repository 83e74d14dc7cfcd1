package se.elnolia.lte.rbs.omf.mao.externalenodebfunction;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator;
import se.elnolia.lte.rbs.omf.common.validator.RestrictedValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator;

/**
 * The Class ExternalENodeBFunctionMaoImpl.
 */
public class ExternalENodeBFunctionMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = ExternalENodeBFunctionMaoImpl.class;
    
    // The logger
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** The Constant ATTRIBUTE_ENBID. */
    public static final String ATTRIBUTE_ENBID = "eNBId";

    /** The Constant ATTRIBUTE_ENODE_B_PLMN_ID. */
    public static final String ATTRIBUTE_ENODE_B_PLMN_ID = "eNodeBPlmnId";

    /** The Constant MO_TYPE. */
    public static final String MO_TYPE = "ExternalENodeBFunction";

    /**
     * Used only at create, where it is always set to false.
     */
    private static final String UL_TRIG_SUPPORT = "ulTrigSupport";

    /**
     * The constructor.
     * 
     * @param directChildren
     *            the direct children
     * @param theAttributes
     *            the attributes
     * @param mimVersion
     *            the mim version
     * @param genericMaoContext
     *            the generic mao context
     * @param parentMaoIndex
     *            the parent mao index
     * @param coordinator
     *            the coordinator
     * @param maoContext
     *            the mao context
     * @throws MoAccessException
     *             the mo access exception
     * @throws AttrValueNotUniqueException
     *             the attr value not unique exception
     */
    public ExternalENodeBFunctionMaoImpl(final ManagedObject directChildren, final AttrList theAttributes, final String mimVersion,
            final GenericMaoContext genericMaoContext, final Integer parentMaoIndex, final Coordinator coordinator, InitialMaoContext maoContext)
            throws MoAccessException, AttrValueNotUniqueException {

        super(directChildren, theAttributes, mimVersion, MO_TYPE, genericMaoContext, parentMaoIndex, coordinator, maoContext);
        logger.traceEnter(THIS_CLASS, "ExternalEnodeBFunctionMaoImpl() - constructor");
        // Stamped after the base constructor returns, so the MO is fully built before the markers
        // are set.
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED, coordinator);
        logger.traceReturn(THIS_CLASS, "ExternalEnodeBFunctionMaoImpl() - constructor");
    }

    /**
     * Constructor for mirroring object.
     * 
     * @param wrapper
     *            the wrapper
     * @param moType
     *            the mo type
     * @param genericMaoContext
     *            the generic mao context
     * @param maoContext
     *            the mao context
     * @throws MoNameAlreadyTakenException
     *             the mo name already taken exception
     * @throws MoAccessException
     *             the mo access exception
     */
    public ExternalENodeBFunctionMaoImpl(final MoDataWrapper wrapper, final String moType, final GenericMaoContext genericMaoContext,
            final InitialMaoContext maoContext) throws MoNameAlreadyTakenException, MoAccessException {
        // The mirroring constructor stamps no creation or modification markers. Only the
        // operator-create constructor does.
        super(wrapper, moType, genericMaoContext, maoContext);
    }

    /**
     * Sets ulTrigSupport to false during create.
     * 
     * @param theAttributes
     *            The attribute list for setup
     * @param staticAttributeList
     *            The static attribute list
     * @param coordinator
     *            The accompanying transaction
     * @throws MoAccessException
     *             Indicating problem with accessing MO
     */
    @Override
    protected void performSpecialHandlingAtCreate(AttrListImpl theAttributes, AttrListImpl staticAttributeList,
            Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");
        // ulTrigSupport is added as false before the base-class create handling runs, so that
        // handling sees it in the attribute list.
        theAttributes.addElement(UL_TRIG_SUPPORT, Boolean.FALSE);
        super.performSpecialHandlingAtCreate(theAttributes, staticAttributeList, coordinator);
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
    }

    /**
     * Registers the validators.
     * 
     * This class has the following validators:
     * 
     * @see se.elnolia.lte.rbs.omf.common.validator.RestrictedValidator 
     * @see se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator
     * @see se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator
     */
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");

        // The combination eNodeBPlmnId + eNBId must be unique
        String[] uniqueCombinations = { ATTRIBUTE_ENBID, ATTRIBUTE_ENODE_B_PLMN_ID };
        // The uniqueness scope names this MO type together with ENodeBFunction.
        String[] scope = { MO_TYPE, "ENodeBFunction" };

        // One RestrictedValidator instance is shared by both attributes. Its name string is
        // "eNodeBPlmnId, eNBId".
        RestrictedValidator restrictVal = new RestrictedValidator(ATTRIBUTE_ENODE_B_PLMN_ID + ", " + ATTRIBUTE_ENBID);

        registerValidator(ATTRIBUTE_ENODE_B_PLMN_ID, restrictVal);
        registerValidator(ATTRIBUTE_ENBID, restrictVal);

        // The combination check is registered only under eNodeBPlmnId, with the name "eNBId,
        // eNodeBPlmnId" (the reverse order of the restricted validator's name). It compares the
        // pair eNBId and eNodeBPlmnId, so a change to either name must be made in
        // uniqueCombinations as well.
        registerValidator(ATTRIBUTE_ENODE_B_PLMN_ID, new UniqueCombinationValidator(ATTRIBUTE_ENBID + ", "
                + ATTRIBUTE_ENODE_B_PLMN_ID,
                uniqueCombinations, scope, genericMaoContext));
        // eNBId carries OnlyRegistrationValidator in addition to the shared RestrictedValidator,
        // and no combination check of its own.
        registerValidator(ATTRIBUTE_ENBID,
                new OnlyRegistrationValidator(ATTRIBUTE_ENBID));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    /**
     * Set modification attribute value.
     * 
     * @param attrName
     *            AttributeName.
     * @param obj
     *            Value of attribute.
     * @param coordinator
     *            Coordinator Instance
     * @throws ResourceUnavailableException
     *             @see ResourceUnavailableException
     * @throws MoAccessException
     *             @see MoAccessException
     * 
     */
    @Override
    public void postSet(final String attrName, final Object obj, final Coordinator coordinator) throws ResourceUnavailableException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        super.postSet(attrName, obj, coordinator);
        // Written only after the base-class postSet returns without throwing.
        AttributeUtilities.setModificationAttribute(attrName, this,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION, coordinator);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    /**
     * Method which is called before this MO is removed.
     * 
     * @param coordinator
     *            Coordinator Instance.
     * @throws ResourceUnavailableException
     *             @see ResourceUnavailableException
     * @throws MoAccessException
     *             @see MoAccessException
     * 
     */
    public void preDelete(final Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "preDelete()");
        // Stamped before the base-class preDelete. If stamping throws, the base-class step does
        // not run.
        AttributeUtilities.setModificationAttrAtDelete(this, coordinator);
        super.preDelete(coordinator);
        logger.traceReturn(THIS_CLASS, "preDelete()");
    }
}
