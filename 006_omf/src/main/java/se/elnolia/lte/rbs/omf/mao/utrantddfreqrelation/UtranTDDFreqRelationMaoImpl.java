package se.elnolia.lte.rbs.omf.mao.utrantddfreqrelation;

import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueBetweenRatsValidator;

/**
 * Managed-object access for UtranTDDFreqRelation. On both create and set, allowedPlmnList is
 * padded to exactly 15 entries, and two attributes get validators.
 */
public class UtranTDDFreqRelationMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = UtranTDDFreqRelationMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String UTRAN_FREQUENCY_REF = "utranFrequencyRef";
    private static final String ATTRIBUTE_CELL_RESELECTION_PRIORITY = "cellReselectionPriority";
    private static final String ALLOWED_PLMN_LIST = "allowedPlmnList";
    private static final String MO_TYPE = "UtranTDDFreqRelation";

    /**
     * 
     * @param moData
     *            MoData object containing this object's information.
     * @param localCopy
     *            An AttrList containing a local copy of attributes and cached
     *            data.
     * @param fdn
     *            Local copy of the MO's FDN.
     * @param genericMaoContext
     *            Object containing MO relations and auxiliary data.
     * @param loggingLevel
     *            Logging level
     * @param coordinator
     * @param initialMaoContext
     */
    public UtranTDDFreqRelationMaoImpl(final ManagedObject moData, final AttrList localCopy,
            final String fdn, final GenericMaoContext genericMaoContext,
            final Integer loggingLevel, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {

        // MO_TYPE is passed here so the superclass handles this object as a UtranTDDFreqRelation.
        super(moData, localCopy, fdn, MO_TYPE, genericMaoContext, loggingLevel, coordinator,
                initialMaoContext);
        logger.traceEnter(THIS_CLASS, "UtranTDDFreqRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "UtranTDDFreqRelationMaoImpl()");
    }

    /**
     * This constructor is for create
     * 
     * @param moDataWrapper
     * @param moName
     * @param genericMaoContext
     * @param initialMaoContext
     * 
     * @throws MoNameAlreadyTakenException
     * @throws MoAccessException
     */
    public UtranTDDFreqRelationMaoImpl(final MoDataWrapper moDataWrapper, final String moName,
            final GenericMaoContext genericMaoContext, final InitialMaoContext initialMaoContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(moDataWrapper, moName, genericMaoContext, initialMaoContext);

        logger.traceEnter(THIS_CLASS, "UtranTDDFreqRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "UtranTDDFreqRelationMaoImpl()");
    }

    /**
     * MAO Method overridden from super class
     * 
     * @param attrName
     *            Attribute name to set.
     * @param localCopy
     *            A collection of attributeNames and their values. An attribute
     *            is only included if it is available in local memory.
     * @param attrValue
     *            Value to set
     * @return Attribute value that has been modified
     */
    @Override
    public Object preSet(final String attrName, final Map localCopy, final Object attrValue,
            final Coordinator coordinator) throws ResourceUnavailableException, MoAccessException {

        logger.traceEnter(THIS_CLASS, "preSet()");

        Object toSetValue = attrValue;
        // Only allowedPlmnList is rewritten. Every other attribute reaches the superclass
        // unchanged.
        if (ALLOWED_PLMN_LIST.equals(attrName)) {
            toSetValue = fillPlmnId(attrValue);
        }

        logger.traceReturn(THIS_CLASS, "preSet()");

        // Padding happens before this call, so the superclass always receives the 15-entry array,
        // never the short one the client sent.
        return super.preSet(attrName, localCopy, toSetValue, coordinator);
    }

    /**
     * At create, allowedPlmnList may be shorter than 15 entries, so fill it
     * out with default entries.
     * 
     * @param attrList
     *            struct for client request
     * @param appAttrList
     *            Application defined attributes.
     * @param coordinator
     *            Transaction coordinator.
     */
    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl attrList,
            final AttrListImpl appAttrList, final Coordinator coordinator) throws MoAccessException {

        // indexOf returns -1 when the request has no allowedPlmnList. In that case nothing is
        // padded or added.
        int attrIndex = attrList.indexOf(ALLOWED_PLMN_LIST);

        if (attrIndex != -1) {
            Struct[] allowedPlmnArray = fillPlmnId(attrList.getValue(attrIndex));
            // The old value is removed before the padded one is added, so the list never holds
            // allowedPlmnList twice.
            attrList.removeElementAt(attrIndex);
            attrList.addAttribute(ALLOWED_PLMN_LIST, allowedPlmnArray);
        }
    }

    /**
     * filling Plmn struct not specified as input
     * 
     * @param attrValueObj
     *            allowedPlmnId represented as a struct list
     * @return filled allowedPlmnId represented as a struct list
     */
    private Struct[] fillPlmnId(final Object attrValueObj) {

        logger.traceEnter(THIS_CLASS, "fillPlmnId()");

        // A value that is not a Struct[] throws ClassCastException. A null value throws
        // NullPointerException in arraycopy. More than 15 entries throws
        // ArrayIndexOutOfBoundsException.
        Struct[] allowedPlmnArray = (Struct[]) attrValueObj;
        Struct[] completedPlmnArray = new Struct[15];

        // copy the original array
        System.arraycopy(allowedPlmnArray, 0, completedPlmnArray, 0, allowedPlmnArray.length);

        // This single instance fills every padded slot, so changing one default entry changes all
        // of them. For example, 3 given entries leave slots 3 to 14, which is 12 references to
        // this one object. An empty array gives 15 of them.
        StructImpl defaultEntry = new StructImpl();
        defaultEntry.addElement("mcc", new Integer(1));
        defaultEntry.addElement("mnc", new Integer(1));
        defaultEntry.addElement("mncLength", new Integer(2));

        // fill out missing positions with same default value
        for (int i = allowedPlmnArray.length; i < completedPlmnArray.length; i++) {
            completedPlmnArray[i] = defaultEntry;
        }

        logger.traceReturn(THIS_CLASS, "fillPlmnId()");
        return completedPlmnArray;
    }

    /**
     * cellReselectionPriority is checked by UniqueBetweenRatsValidator and utranFrequencyRef by
     * SiblingSameMoTypeValidator. Each validator is keyed by the attribute name it guards.
     */
    @Override
    protected void registerValidators() {
        registerValidator(ATTRIBUTE_CELL_RESELECTION_PRIORITY, new UniqueBetweenRatsValidator(
                ATTRIBUTE_CELL_RESELECTION_PRIORITY, genericMaoContext));
        registerValidator(UTRAN_FREQUENCY_REF, new SiblingSameMoTypeValidator(UTRAN_FREQUENCY_REF,
                true, genericMaoContext));
    }
}
