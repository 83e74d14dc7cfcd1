/*
 * Manages an EUtranFreqRelation managed object on top of a generic attribute-validating base. At
 * creation it stamps creation and modification time parameters. After each set and before delete
 * it updates the last-modification attributes. It registers validators for cell reselection
 * priority, the frequency reference, deletion and the QCI profile relation. Values of
 * eutranFreqToQciProfileRelation are rewritten on the way in by
 * FreqToQciProfileRelHelper.updateDeprecatedValue. On the way out, each entry's
 * lbA4ThresholdRsrpOffset is replaced by its lbA5Threshold2RsrpOffset value.
 */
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
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.EUtranFreqRelationDeleteValidator;
import se.elnolia.lte.rbs.omf.common.validator.EUtranFreqToQciProfileRelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueBetweenRatsValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoImplBase;
import se.elnolia.lte.rbs.omf.mao.rnh.common.FreqToQciProfileRelHelper;

/**
 * This class implements the EUtranFreqRelation MO.
 */
public class EUtranFreqRelationMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = EUtranFreqRelationMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Passed to the superclass by the attribute-list constructor as the MO type of the new object.
     */
    private static final String MO_TYPE = "EUtranFreqRelation";
    
    // MO attribute names
    private static final String E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION = "eutranFreqToQciProfileRelation";
    /**
     * This name selects the inbound and outbound struct rewriting in the set and get overrides and
     * keys the QCI profile relation validator.
     */
    private static final String EUTRAN_FREQUENCY_REF = "eutranFrequencyRef";
    private static final String ATTRIBUTE_CELL_RESELECTION_PRIORITY = "cellReselectionPriority";
    
    /**
     * Constructor for <code>EUtranFreqRelationMaoImpl</code>
     * 
     * @param secondaryMoDataWrapper
     *            wrapper used for persisting the structure of the MO
     * @param nsList
     *            an attribute list containing attributes for the MO MAO object.
     * @param nameOfSecondaryMO
     *            name of our secondary MO
     * @param maoContext
     *            the maoContext
     * @param maoId
     *            mao identification number.
     * @param coord
     *            transaction coordinator
     * @param imc
     *            initial MAO context
     * @throws MoAccessException
     *             in case of access failure towards MO
     */
    public EUtranFreqRelationMaoImpl(ManagedObject secondaryMoDataWrapper, AttrList nsList, String nameOfSecondaryMO, GenericMaoContext maoContext, Integer maoId, Coordinator coord, InitialMaoContext imc) throws MoAccessException {
        // The superclass must finish first, because setInitialTimeParameters takes this object and
        // stores attributes through it within the given transaction.
        super(secondaryMoDataWrapper, nsList, nameOfSecondaryMO, MO_TYPE, maoContext, maoId, coord, imc);
        logger.traceEnter(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
        // Marks the object as created by the EUTRAN operator and not yet modified.
        AttributeUtilities.setInitialTimeParameters(this, AttributeUtilities.CREATED_BY_EUTRAN_OPERATOR, AttributeUtilities.LAST_MODIFICATION_EUTRAN_NOT_MODIFIED, coord);
        logger.traceReturn(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
    }

    public EUtranFreqRelationMaoImpl(MoDataWrapper secondaryMoDataWrapper, String nameOfSecondaryMO, GenericMaoContext maoContext, InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Unlike the attribute-list constructor, this one takes no coordinator and does not call
        // setInitialTimeParameters.
        super(secondaryMoDataWrapper, nameOfSecondaryMO, maoContext, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "EUtranFreqRelationMaoImpl()");
    }

    @Override
    public AttrList addFroParametersAtCreate(AttrList originalAttributeList, AttrList attributeListForImplicitCreate, Coordinator coord) throws MoAccessException {
        FreqToQciProfileRelHelper freqToQciProfileRelHelper = new FreqToQciProfileRelHelper();
        // The helper works on the original attribute list before the superclass adds its
        // parameters, so those parameters are built from the adjusted list.
        freqToQciProfileRelHelper.handleEUtranFreqToQciProfileRelationAtCreate(originalAttributeList);
        return super.addFroParametersAtCreate(originalAttributeList, attributeListForImplicitCreate, coord);
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");
        // Cell reselection priority is checked by a validator that receives the generic MAO
        // context, so it can look beyond this object.
        registerValidator(ATTRIBUTE_CELL_RESELECTION_PRIORITY, new UniqueBetweenRatsValidator(ATTRIBUTE_CELL_RESELECTION_PRIORITY, genericMaoContext));
        registerValidator(EUTRAN_FREQUENCY_REF, new SiblingSameMoTypeValidator(EUTRAN_FREQUENCY_REF, true , genericMaoContext));
        // Casts the parent to AbstractEUtranCellMaoImplBase, so a parent of another type makes
        // registration fail with a ClassCastException; the downlink frequency attribute name comes
        // from the parent cell.
        final String dlFreqAttrName = ((AbstractEUtranCellMaoImplBase)getParent()).getDownlinkFrequencyAttrName();
        // Registered under the key "dummyname", which is none of this class's attribute names.
        registerValidator("dummyname",  new EUtranFreqRelationDeleteValidator(dlFreqAttrName));
        registerValidator(E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION, new EUtranFreqToQciProfileRelationValidator(E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION));
        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    @Override
    public void postSet(String propertyName, Object value, Coordinator coord) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        // The superclass handles the set first, then the last-modification attribute is updated
        // for the property that was just set.
        super.postSet(propertyName, value, coord);
        // set last modification attributes, if changed by EUTRAN operator
        AttributeUtilities.setModificationAttribute(propertyName, this, AttributeUtilities.LAST_MODIFICATION_EUTRAN_OPERATOR_MODIFICATION, coord);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    @Override
    public void preDelete(Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "preDelete()");
        // Modification attributes are updated before the superclass delete handling runs.
        AttributeUtilities.setModificationAttrAtDelete(this, coordinator);
        super.preDelete(coordinator);
        logger.traceReturn(THIS_CLASS, "preDelete()");
    }

    @Override
    public void setAttribute(String name, Object value, Coordinator coord) throws MoAccessException {
        Object adjustedValue = value;
        if (E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(name)) {
            // The value must be a Struct array, or the cast throws ClassCastException, and the
            // helper's returned array replaces it before storage.
            adjustedValue = FreqToQciProfileRelHelper.updateDeprecatedValue((Struct[])value);
        }
        super.setAttribute(name, adjustedValue, coord);
    }

    @Override
    public void setAttributes(String[] nameList, Object[] valueList, Coordinator coord) throws MoAccessException {
        for (int i = 0; i < nameList.length; i++ ) {
            if (E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(nameList[i])) {
                // Entries are replaced inside the caller's valueList array, so the caller sees the
                // rewritten values after this call.
                valueList[i] = FreqToQciProfileRelHelper.updateDeprecatedValue((Struct[])valueList[i]);
            }
        }
        super.setAttributes(nameList, valueList, coord);
    }

    @Override
    public Object getAttribute(final String name, final Coordinator coord) throws MoAccessException, NoSuchAttributeException {
        // The stored value is read first and only then converted, so the stored data itself is
        // never changed by a read.
        Object result = super.getAttribute(name, coord);
        if (E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(name)) {
            result = updateQciProfileRelationStruct(result);
        }
        return result;
    }

    @Override
    public Object[] getAttributes(final String[] nameList, final Coordinator coord) throws MoAccessException {
        // Assumes valueList is index-aligned with nameList, so position i of each array refers to
        // the same attribute.
        final Object[] valueList = super.getAttributes(nameList, coord);
        for (int i = 0; i < nameList.length; i++) {
            if (E_UTRAN_FREQ_TO_QCI_PROFILE_RELATION.equals(nameList[i])){
                valueList[i] = updateQciProfileRelationStruct(valueList[i]);
            }
        }
        return valueList;
    }

    /**
     * Exposes the value of lbA5Threshold2RsrpOffset as lbA4ThresholdRsrpOffset in every qciProfileRelation entry.
     * 
     * @param value
     *            Value from MoDataWrapper
     * @return Updated value
     * @throws NotHandledAttributeTypeException
     * @throws se.elnolia.cello.moframework.NoSuchFieldException
     * @throws MoNotFoundException
     */
    private Struct[] updateQciProfileRelationStruct(final Object value) throws NotHandledAttributeTypeException, se.elnolia.cello.moframework.NoSuchFieldException, MoNotFoundException {
        // A null value throws NullPointerException at pre.length, and an empty array returns an
        // empty array.
        Struct[] pre = (Struct[]) value;
        Struct[] post = new Struct[pre.length];
        for (int i = 0; i < pre.length; i++) {
            Struct entry = pre[i];
            // Each entry is copied into a new StructImpl, so the Struct objects read from storage
            // are left unchanged.
            StructImpl sattrs = new StructImpl();
            String[] sa = entry.getNames();
            boolean found = false;
            for (int k = 0; k < sa.length; k++) {
                // Field order is kept. For example, the entry {lbA4ThresholdRsrpOffset=2,
                // lbA5Threshold2RsrpOffset=5} becomes {lbA4ThresholdRsrpOffset=5,
                // lbA5Threshold2RsrpOffset=5}.
                if ("lbA4ThresholdRsrpOffset".equals(sa[k])) {
                    sattrs.addElement(sa[k], entry.getValue("lbA5Threshold2RsrpOffset"));
                    found = true;
                } else {
                    sattrs.addElement(sa[k], entry.getValue(sa[k]));
                }
            }
            // If the entry has no lbA4ThresholdRsrpOffset field, one is appended at the end
            // holding the lbA5Threshold2RsrpOffset value, so every returned entry has the field.
            if (!found) {
                sattrs.addElement("lbA4ThresholdRsrpOffset", entry.getValue("lbA5Threshold2RsrpOffset"));
            }
            post[i] = sattrs;
        }
        // The result has the same length and entry order as the input.
        return post;
    }

    @Override
    public AttrList addMaoParametersAtCreate(AttrList originalAttributeList, AttrList attributeListForImplicitCreate, Coordinator coord) throws MoAccessException {
        FreqToQciProfileRelHelper freqToQciProfileRelHelper = new FreqToQciProfileRelHelper();
        // Unlike addFroParametersAtCreate, the helper here works on attributeListForImplicitCreate
        // rather than the original list before the superclass is called.
        freqToQciProfileRelHelper.handleEUtranFreqToQciProfileRelationAtCreate(attributeListForImplicitCreate);
        return super.addMaoParametersAtCreate(originalAttributeList, attributeListForImplicitCreate, coord);
    }

}
