package se.elnolia.lte.rbs.omf.mao.eutranfreqrelation;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.EUtranFreqRelationDeleteValidator;
import se.elnolia.lte.rbs.omf.common.validator.EUtranFreqToQciProfileRelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueBetweenRatsValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoImplBase;
import se.elnolia.lte.rbs.omf.mao.rnh.common.FreqToQciProfileRelHelper;

/**
 * This class represents the EUtranFreqRelation MO functionality. 
 */
public class EUtranFreqRelationMaoImpl extends AbstractGenericAttributeValidatorMao {
    
    /**
     * Passed as the class argument to every trace call in this class.
     */
    private static final Class THIS_CLASS = EUtranFreqRelationMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Passed to the base constructor as the MO type for operator-created instances. The other
     * constructor takes its type from its caller instead.
     */
    private static final String MO_TYPE = "EUtranFreqRelation";
    private static final String E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION = "eutranFreqToQciProfileRelation";
    private static final String EUTRAN_FREQUENCY_REF = "eutranFrequencyRef";
    private static final String ATTRIBUTE_CELL_RESELECTION_PRIORITY = "cellReselectionPriority";
    

    /**
     * Creates a new EUtranFreqRelation MO.
     * 
     * @param directChildren
     *            The direct children for this Mao.
     * @param theAttributes
     *            The attributes for this MO.
     * @param mimVersion
     *            The mim version for this MO.
     * @param genericMaoContext
     *            Generic Mao context.
     * @param parentMaoIndex
     *            The parent Mao index.
     * @param coordinator
     *            The coordinator for this transaction.
     * @param maoContext
     *            Initial Mao context.
     * @throws MoAccessException
     *             If a MO Access has occurred.
     */
    public EUtranFreqRelationMaoImpl(final ManagedObject directChildren, final AttrList theAttributes, final String mimVersion,
            final GenericMaoContext genericMaoContext, final Integer parentMaoIndex, final Coordinator coordinator, final InitialMaoContext maoContext) throws MoAccessException {

        super(directChildren, theAttributes, mimVersion, MO_TYPE, genericMaoContext, parentMaoIndex, coordinator, maoContext);
        logger.traceEnter(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
        // Creation and not-modified markers are stamped only on this operator-create path, after
        // the base constructor has built the MO. The wrapper constructor stamps nothing.
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED, coordinator);
        logger.traceReturn(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
        
    }

    /**
     * @param wrapper
     *            MoDataWrapper.
     * @param moType
     *            MO Type.
     * @param genericMaoContext
     *            Generic Mao context.
     * @param maoContext
     *            Initial Mao context.
     * @throws MoNameAlreadyTakenException
     *             MoNameAlreadyTakenException
     * @throws MoAccessException
     *             MoAccessException
     */
    public EUtranFreqRelationMaoImpl(final MoDataWrapper wrapper, final String moType, final GenericMaoContext genericMaoContext,
            final InitialMaoContext maoContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(wrapper, moType, genericMaoContext, maoContext);
        logger.traceEnter(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
    }

    /**
     * Handling of deprecated attributes during create.
     * 
     * @param theAttributes
     *            The attribute list for setup
     */
    @Override
    protected void createDeprecatedWithSpecialHandling(AttrListImpl theAttributes, AttrListImpl staticAttributeList) {
        // A new helper is made on each create. Only theAttributes is handed to it.
        FreqToQciProfileRelHelper relHelper = new FreqToQciProfileRelHelper();
        relHelper.handleEUtranFreqToQciProfileRelationAtCreate(theAttributes);
    }

    /**
     * Registers the validators.
     * 
     * This class has the following validators:
     * 
     * @see se.elnolia.lte.rbs.omf.common.validator.UniqueBetweenRatsValidator
     * @see se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator
     * @see se.elnolia.lte.rbs.omf.common.validator.EUtranFreqRelationDeleteValidator
     * @see se.elnolia.lte.rbs.omf.common.validator.EUtranFreqToQciProfileRelationValidator
     */
    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");

        // cellReselectionPriority is checked with UniqueBetweenRatsValidator against
        // genericMaoContext, not only within this MO.
        registerValidator(ATTRIBUTE_CELL_RESELECTION_PRIORITY, new UniqueBetweenRatsValidator(
                ATTRIBUTE_CELL_RESELECTION_PRIORITY, genericMaoContext));

        // The true flag is passed to SiblingSameMoTypeValidator together with genericMaoContext.
        registerValidator(EUTRAN_FREQUENCY_REF, new SiblingSameMoTypeValidator(EUTRAN_FREQUENCY_REF,
                true, genericMaoContext));

        // Must be possible to delete
        AbstractEUtranCellMaoImplBase parent = (AbstractEUtranCellMaoImplBase) getParent();
        // The delete validator is given the parent cell's downlink frequency attribute name rather
        // than a fixed name, so each cell type supplies its own.
        String attributeNameAtTarget = parent.getDownlinkFrequencyAttrName();
        // The key "dummyname" is none of this MO's attribute names. The delete check is keyed
        // apart from any attribute.
        registerValidator("dummyname", new EUtranFreqRelationDeleteValidator(attributeNameAtTarget));

        registerValidator(E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION, new EUtranFreqToQciProfileRelationValidator(
                E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    /**
     * Set modification attribute value.
     * 
     * @param attrName
     *            AttributeName.
     * @param object
     *            Value of attribute.
     * @param coordinator
     *            Coordinator Instance
     * @throws ResourceUnavailableException
     *             Resource Unavailable Exception
     * @throws MoAccessException
     *             Mo Access Exception
     * 
     */
    @Override
    public void postSet(final String attrName, final Object object, final Coordinator coordinator) throws ResourceUnavailableException,
            MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        super.postSet(attrName, object, coordinator);
        // Runs after the base-class postSet, so the modification marker is written only if that
        // call returns without throwing.
        AttributeUtilities.setModificationAttribute(attrName, this,
                AttributeUtilities.LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION, coordinator);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    /**
     * Method which is called before this MO is removed.
     * 
     * @param coordinator
     *            The coordinator for this transaction.
     * 
     * @throws ResourceUnavailableException
     *             If access to underlying resource is not available.
     * @throws MoAccessException
     *             If a failure to access the underlying resource has occurred.
     */
    @Override
    public void preDelete(final Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "preDelete()");
        // Runs before the base-class preDelete. If stamping throws, the base-class step is
        // skipped.
        AttributeUtilities.setModificationAttrAtDelete(this, coordinator);
        super.preDelete(coordinator);
        logger.traceReturn(THIS_CLASS, "preDelete()");
    }

    /**
     * Filtering and handling for setting of deprecated attribute values.
     * 
     * @param attr
     *            Attribute name
     * @param val
     *            Attribute value
     * @param coordinator
     *            The accompanying transaction
     * @return An attribute and its value that have been filter processed, otherwise
     *         unmodified
     * @throws MoAccessException
     *             Indicating error with accessing MO
     */
    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String attr, final Object val,
            final Coordinator coordinator) throws MoAccessException {
        Pair pair;
        // Only eutranFreqToQciProfileRelation is rewritten. Every other attribute is returned
        // under its own name with its value unchanged.
        if (E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(attr)) {

            // The value must be a Struct[]; anything else fails here with a ClassCastException.
            Struct[] curVals = (Struct[]) val;
            Struct[] newVals = FreqToQciProfileRelHelper.updateDeprecatedValue(curVals);

            pair = new Pair(E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION, newVals);
        } else {
            pair = new Pair(attr, val);
        }
        return pair;
    }

    /**
     * Handle deprecated attributes during get/getall operations.
     * 
     * @param deprecatedAttrName
     *            Name of deprecated attribute
     * @param coordinator
     *            Accompanying transaction
     * @return Value of deprecated attribute
     * @throws NoSuchAttributeException
     *             Indicating attribute does not exist
     * @throws MoAccessException
     *             Indicating problem with accessing MO
     */
    @Override
    protected Object getDeprecatedWithSpecialHandling(final String deprecatedAttrName,
            final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {

        Struct[] val = null;
        // Any other name falls through and returns null.
        if (E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(deprecatedAttrName)) {
            // Reads the stored value through getRawAttribute, then adds the deprecated member for
            // the caller.
            Object rawVal = super.getRawAttribute(E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION, coordinator);
            val = updateQciProfileRelationStruct(rawVal);
        }
        return val;
    }

    /*
     * Augment eutranFreqToQciProfileRelation struct with deprecated lbA4ThresholdRsrpOffset
     */
    private Struct[] updateQciProfileRelationStruct(Object val) throws NotHandledAttributeTypeException,
            se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException {

        // A null raw value fails at curStruct.length. An empty array yields an empty array.
        Struct[] curStruct = (Struct[]) val;
        Struct[] updatedStruct = new Struct[curStruct.length];

        /*
         * Move value from replacing attribute
         */
        for (int i = 0; i < curStruct.length; i++) {

            Struct curStr = curStruct[i];
            // Each result is a new StructImpl built from the element's names and values, and the
            // result array has the same length and order as the input.
            StructImpl str = new StructImpl(curStr.getNames(), curStr.getValues());
            // The deprecated lbA4ThresholdRsrpOffset gets the same value as
            // lbA5Threshold2RsrpOffset in that element. For example, an element with
            // lbA5Threshold2RsrpOffset = 3 gets lbA4ThresholdRsrpOffset = 3 added.
            str.addElement("lbA4ThresholdRsrpOffset", curStr.getValue("lbA5Threshold2RsrpOffset"));
            updatedStruct[i] = str;
        }

        return updatedStruct;
    }

}
