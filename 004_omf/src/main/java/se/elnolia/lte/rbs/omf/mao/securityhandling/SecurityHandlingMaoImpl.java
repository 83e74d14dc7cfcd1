package se.elnolia.lte.rbs.omf.mao.securityhandling;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * cipheringAlgorithms and integrityProtectionAlgorithms are exposed as single Integers but stored
 * as the Integer[] prio attributes. Reads and writes convert through the two tables in this class.
 */
public class SecurityHandlingMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class<?> THIS_CLASS = SecurityHandlingMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "SecurityHandling";

    protected static final String CIPHERING_ALGO_PRIO_ATTR = "cipheringAlgoPrio";
    protected static final Integer CIPHERING_ALGORITHM_EEA0 = new Integer(0);
    protected static final Integer CIPHERING_ALGORITHM_EEA1 = new Integer(1);
    protected static final Integer CIPHERING_ALGORITHM_EEA2 = new Integer(2);
    protected static final Integer CIPHERING_ALGORITHM_EEA3 = new Integer(3);
    protected static final String CIPHERING_ALGORITHMS_ATTR = "cipheringAlgorithms";
    /**
     * This is reported for cipheringAlgorithms when the stored prio list starts with EEA3,
     * whatever follows it. In the table below, writing 3 stores {EEA2, EEA0, EEA1}.
     */
    private static final Integer CIPHERING_ALGORITHMS_EEA3 = new Integer(16);

    // Index is the cipheringAlgorithms value, entry is the matching cipheringAlgoPrio list
    private static final Integer[][] CIPHERING_ALGORITHMS_TO_PRIO_VALUES = {
            { CIPHERING_ALGORITHM_EEA1, CIPHERING_ALGORITHM_EEA2, CIPHERING_ALGORITHM_EEA0 },
            { CIPHERING_ALGORITHM_EEA1, CIPHERING_ALGORITHM_EEA0, CIPHERING_ALGORITHM_EEA2 },
            { CIPHERING_ALGORITHM_EEA2, CIPHERING_ALGORITHM_EEA1, CIPHERING_ALGORITHM_EEA0 },
            { CIPHERING_ALGORITHM_EEA2, CIPHERING_ALGORITHM_EEA0, CIPHERING_ALGORITHM_EEA1 },
            { CIPHERING_ALGORITHM_EEA0, CIPHERING_ALGORITHM_EEA1, CIPHERING_ALGORITHM_EEA2 },
            { CIPHERING_ALGORITHM_EEA0, CIPHERING_ALGORITHM_EEA2, CIPHERING_ALGORITHM_EEA1 },
            { CIPHERING_ALGORITHM_EEA1, CIPHERING_ALGORITHM_EEA2 },
            { CIPHERING_ALGORITHM_EEA1, CIPHERING_ALGORITHM_EEA0 },
            { CIPHERING_ALGORITHM_EEA2, CIPHERING_ALGORITHM_EEA1 },
            { CIPHERING_ALGORITHM_EEA2, CIPHERING_ALGORITHM_EEA0 },
            { CIPHERING_ALGORITHM_EEA0, CIPHERING_ALGORITHM_EEA1 },
            { CIPHERING_ALGORITHM_EEA0, CIPHERING_ALGORITHM_EEA2 },
            { CIPHERING_ALGORITHM_EEA1 }, { CIPHERING_ALGORITHM_EEA2 },
            { CIPHERING_ALGORITHM_EEA0 }, { CIPHERING_ALGORITHM_EEA3 },
            { CIPHERING_ALGORITHM_EEA3 } };

    protected static final String INTEGRITY_PROTECT_ALGO_PRIO_ATTR = "integrityProtectAlgoPrio";
    protected static final Integer INTEGRITY_PROTECTION_ALGORITHM_ID_EIA1 = new Integer(1);
    protected static final Integer INTEGRITY_PROTECTION_ALGORITHM_ID_EIA2 = new Integer(2);
    protected static final Integer INTEGRITY_PROTECTION_ALGORITHM_ID_EIA3 = new Integer(3);
    protected static final String INTEGRITY_PROTECTION_ALGORITHMS_ATTR = "integrityProtectionAlgorithms";
    /**
     * This is reported for integrityProtectionAlgorithms when the stored prio list starts with
     * EIA3.
     */
    private static final Integer INTEGRITY_PROTECTION_ALGORITHMS_EIA3 = new Integer(9);

    /**
     * Rows 0 to 4 are null, and only 5 to 9 are reached, through isIntegrityPriorityWithinRange.
     * For example, 6 maps to {EIA2, EIA1}.
     */
    private static final Integer[][] INTEGRITY_PROTECTION_ALGORITHMS_TO_PRIO_VALUES = { null, null,
            null, null, null, { INTEGRITY_PROTECTION_ALGORITHM_ID_EIA1, INTEGRITY_PROTECTION_ALGORITHM_ID_EIA2 },
            { INTEGRITY_PROTECTION_ALGORITHM_ID_EIA2, INTEGRITY_PROTECTION_ALGORITHM_ID_EIA1 },
            { INTEGRITY_PROTECTION_ALGORITHM_ID_EIA1 }, { INTEGRITY_PROTECTION_ALGORITHM_ID_EIA2 },
            { INTEGRITY_PROTECTION_ALGORITHM_ID_EIA3 } };

    /**
     * Constructor for a Mo that should be created.
     *
     * @param moStub            the proxy reference to the referenced MO
     * @param setAtt            the attributes to set
     * @param definedInModel    the MO reference in the model
     * @param maoContext        the generic MAO context
     * @param nilId             the nil id
     * @param crownCoord        the coordinator
     * @param initialMaoContext contains the MAO initiation context information
     *
     * @throws MoAccessException
     */
    public SecurityHandlingMaoImpl(final ManagedObject moStub, final AttrList setAtt, final String definedInModel,
            final GenericMaoContext maoContext, final Integer nilId, final Coordinator crownCoord,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        super(moStub, setAtt, definedInModel, MO_TYPE, maoContext, nilId, crownCoord, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Removes the ciphering and integrity protection algorithm attributes
     * before the generic create.
     * @param setAtt
     * @param epMoAttrList
     * @param crownCoord
     */
    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl setAtt, final AttrListImpl epMoAttrList,
            final Coordinator crownCoord) throws MoAccessException {
        // Only the prio attributes reach the generic create, because the algorithms attributes are
        // views of them. setAtt is changed in place.
        logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");

        //cipheringAlgorithms and cipheringAlgoPrio is related, so cipheringAlgorithms has to be removed.
        removeAttributesDuringCreate(setAtt, CIPHERING_ALGORITHMS_ATTR);
        //integrityProtectionAlgorithms and integrityProtectAlgoPrio is related, so integrityProtectionAlgorithms has to be removed.
        removeAttributesDuringCreate(setAtt, INTEGRITY_PROTECTION_ALGORITHMS_ATTR);
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
    }

    /**
     * Constructor for a Mo that already exists.
     *
     * @param moData            wrapper of the managed object referenced by this MAO
     * @param maoPartUri        a MO specific path
     * @param maoContext        the generic MAO context
     * @param initialMaoContext contains the MAO initiation context information
     *
     * @throws MoNameAlreadyTakenException
     * @throws MoAccessException
     */
    public SecurityHandlingMaoImpl(final MoDataWrapper moData, final String maoPartUri, final GenericMaoContext maoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moData, maoPartUri, maoContext, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    /**
     * Handles the issue related to ciphering and integrity protection algorithms at set, for
     * setAttribute and each attribute of setAttributes.
     * @param attrName
     * @param value
     * @param crownCoord
     */
    @Override
    protected Pair performSpecialHandllingAtSet(String attrName, Object value, Coordinator crownCoord) throws MoAccessException {
        String succeedingAttrName = attrName;
        Object succeedingAttrValue = value;
        // Handle cipheringAlgorithms and cipheringAlgoPrio
        if (CIPHERING_ALGORITHMS_ATTR.equals(attrName)) {
            succeedingAttrName = CIPHERING_ALGO_PRIO_ATTR;
            // value must be an Integer from 0 to 16. Nothing checks the range, so other values
            // throw ClassCastException or ArrayIndexOutOfBoundsException. For example, 9 stores
            // {EEA2, EEA0}.
            succeedingAttrValue = CIPHERING_ALGORITHMS_TO_PRIO_VALUES[((Integer) value).intValue()];

            // Handle protectionAlgorithms and protectAlgoPrio
        } else if (INTEGRITY_PROTECTION_ALGORITHMS_ATTR.equals(attrName)
                && isIntegrityPriorityWithinRange(value)) {
            succeedingAttrName = INTEGRITY_PROTECT_ALGO_PRIO_ATTR;
            succeedingAttrValue = INTEGRITY_PROTECTION_ALGORITHMS_TO_PRIO_VALUES[((Integer) value)
                    .intValue()];
        }
        return new Pair(succeedingAttrName, succeedingAttrValue);
    }

    /**
     * Handles the issue related to ciphering and integrity protection algorithms at get, for
     * getAttribute and getAttributes; null for any other attribute, which is read as stored.
     * @param attrName
     * @param crownCoord
     * @throws MoAccessException
     */
    @Override
    protected Object getDeprecatedWithSpecialHandling(String attrName, Coordinator crownCoord) throws MoAccessException {
        Object objAttrValue = null;
        // Reads derive the Integer from the stored prio list and never read the algorithms
        // attributes themselves.
        if (CIPHERING_ALGORITHMS_ATTR.equals(attrName)) {
            Integer[] cipheringAlgoPrio = (Integer[]) super.getAttribute(CIPHERING_ALGO_PRIO_ATTR, crownCoord);
            objAttrValue = getAlgorithmsFromPrio(cipheringAlgoPrio, CIPHERING_ALGORITHM_EEA3,
                    CIPHERING_ALGORITHMS_EEA3, CIPHERING_ALGORITHMS_TO_PRIO_VALUES);

        } else if (INTEGRITY_PROTECTION_ALGORITHMS_ATTR.equals(attrName)) {
            Integer[] protectAlgoPrio = (Integer[]) super.getAttribute(INTEGRITY_PROTECT_ALGO_PRIO_ATTR, crownCoord);
            objAttrValue = getAlgorithmsFromPrio(protectAlgoPrio, INTEGRITY_PROTECTION_ALGORITHM_ID_EIA3,
                    INTEGRITY_PROTECTION_ALGORITHMS_EIA3, INTEGRITY_PROTECTION_ALGORITHMS_TO_PRIO_VALUES);
        }
        return objAttrValue;
    }

    @Override
    protected void registerValidators() {
    }

    private boolean isIntegrityPriorityWithinRange(Object objValue) {
        int value = ((Integer) objValue).intValue();
        // Accepts 5 to 9 inclusive, which are the non-null rows of the integrity table. A
        // non-Integer throws ClassCastException and null throws NullPointerException.
        return value > 4 && value < 10;
    }

    /**
     * priorities must be non-null and non-empty. If the first entry is algoId, outValue is
     * returned. Otherwise every algoId entry is dropped and the table is searched. For example,
     * {EEA2, EEA3, EEA0} becomes {2, 0}, which gives 9.
     */
    private Object getAlgorithmsFromPrio(Integer[] priorities, Integer algoId, Integer outValue,
            Integer[][] table) {
        Object objValue = null;
        if (algoId.equals(priorities[0])) {
            objValue = outValue;
        } else {
            objValue = convertFromPrioToAlgortihms(removeUnvantedPrio(priorities, algoId), table);
        }
        return objValue;
    }

    /**
     * Returns the index of the first row equal to priorities, or null if none matches. Null rows
     * never match a non-null array.
     */
    private Object convertFromPrioToAlgortihms(Integer[] priorities, Integer[][] table) {
        Integer objValue = null;
        for (int i = 0; i < table.length; i++) {
            if (Arrays.equals(table[i], priorities)) {
                objValue = new Integer(i);
                break;
            }
        }
        return objValue;
    }

    /**
     * Drops every occurrence of removee, keeps the order, and returns a new array without changing
     * the input. For example, {1, 3, 2} without 3 gives {1, 2}.
     */
    private Integer[] removeUnvantedPrio(Integer[] arrayToBePrunned, Integer removee) {
        List<Integer> list = Arrays.asList(arrayToBePrunned);
        List<Integer> newList = new ArrayList<Integer>();
        for (Integer priority : list) {
            if (!removee.equals(priority)) {
                newList.add(priority);
            }
        }
        Integer[] retr = new Integer[newList.size()];
        newList.toArray(retr);
        return retr;
    }

    /**
     * Removes only the first entry with this name. A missing name leaves setAtt unchanged.
     */
    private void removeAttributesDuringCreate(AttrList setAtt, String attrName) {
        int index = setAtt.indexOf(attrName);
        if (index != -1) {
            setAtt.removeElementAt(index);
            logger.traceDebug(THIS_CLASS, new StringBuffer().append("Remove attribute [").append(attrName)
                    .append("] from attributeList").toString());
        }
    }

}
