package se.elnolia.lte.rbs.omf.mao.utranfreqrelation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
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
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.exception.IllegalRelationException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.SiblingSameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueBetweenRatsValidator;

/**
 * MO access object for UtranFreqRelation. It pads allowedPlmnList to 15 entries on create and on
 * set, fixes maxNrUtranCellRelations at 32 on create, and trims UtranCellRelation children through
 * an action.
 */
public class UtranFreqRelationMaoImpl extends AbstractGenericAttributeValidatorMao {

    // Cached class object, filled on first use
    static Class cachedClass;

    // logging constants
    private static final Class THIS_CLASS = (cachedClass == null ? (cachedClass = loadClass("se.elnolia.lte.rbs.omf.mao.utranfreqrelation.UtranFreqRelationMaoImpl")) : cachedClass);

    /**
     * Relies on THIS_CLASS being set above, because static initialisers run in textual order.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // MO attribute names
    private static final String UTRAN_FREQUENCY_REF = "utranFrequencyRef";

    protected static final String ATTRIBUTE_CELL_RESELECTION_PRIORITY = "cellReselectionPriority";

    public static final String ATTRIBUTE_MAX_NR_UTRAN_CELL_RELATIONS = "maxNrUtranCellRelations";

    public static final String PERFORM_ACTION_MAX_NR_UTRAN_CELL_RELATIONS_EXCEPTION_MSG = "Unable to perform action setMaxNrUtranCellRelations";

    protected static final String MO_TYPE = "UtranFreqRelation";

    public static final String UTRAN_CELL_RELATION_MO_TYPE = "UtranCellRelation";

    private static final String ATTR_NAME_ALLOWED_PLMN_LIST = "allowedPlmnList";

    /**
     * Constructor used for Create MO.
     *
     * @param moPsReference
     *            needed for Administration Support
     * @param moAttributes
     *            the attributes name/value pairs required for the MO, must follow the MODL type.
     * @param aDN
     *            the MO Distinguished Name for the MO.
     * @param containementContext
     *            if the MO to be created is managed under another MO this is simply a reference to olib model of that MO.
     * @param nextFreeChildNumber
     *            if the MO being created is an aggregating MO this is its the next free number in sequence to uniquely identify a child.
     * @param transaction
     *            the current transaction being used for the creation.
     * @param initialContext
     *            the initial Ctx for the Mo.
     *
     * @throws MoAccessException
     *             when the Mao Instantiation fails
     */
    public UtranFreqRelationMaoImpl(final ManagedObject moPsReference, final AttrList moAttributes, final String aDN, final GenericMaoContext containementContext, final Integer nextFreeChildNumber,
            final Coordinator transaction, final InitialMaoContext initialContext) throws MoAccessException {

        super(moPsReference, moAttributes, aDN, MO_TYPE, containementContext, nextFreeChildNumber, transaction, initialContext);
        logger.traceEnter(THIS_CLASS, "UtranFreqRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "UtranFreqRelationMaoImpl()");
    }

    /**
     * Constructor used for Reconstruction.
     *
     * @param moDataWrapper
     *            The data wrapper to be used in Mao reconstruction.
     * @param classKey
     *            an object as a Key to be given to this MO.
     * @param containmentContext
     *            A reference to the containing MOs wrapped in a GenericConatainmentMap.
     * @param initialContext
     *            the intital Ctx for the Mo.
     *
     * @throws MoNameAlreadyTakenException
     *             when the Distinguish name of MO is already taken
     * @throws MoAccessException
     *             when the Mao Instantiation fails
     */
    public UtranFreqRelationMaoImpl(final MoDataWrapper moDataWrapper, final String classKey, final GenericMaoContext containmentContext, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, classKey, containmentContext, initialContext);
        logger.traceEnter(THIS_CLASS, "UtranFreqRelationMaoImpl()");
        logger.traceReturn(THIS_CLASS, "UtranFreqRelationMaoImpl()");
    }

    /**
     * Registered validators for UtranFreqRelation
     */
    @Override
    protected void registerValidators() {
        // Each validator guards one attribute: cellReselectionPriority through
        // UniqueBetweenRatsValidator and utranFrequencyRef through SiblingSameMoTypeValidator.
        registerValidator(ATTRIBUTE_CELL_RESELECTION_PRIORITY, new UniqueBetweenRatsValidator(ATTRIBUTE_CELL_RESELECTION_PRIORITY, genericMaoContext));
        registerValidator(UTRAN_FREQUENCY_REF, new SiblingSameMoTypeValidator(UTRAN_FREQUENCY_REF, true, genericMaoContext));

    }

    /**
     * Appends default PLMN entries when setting the allowed PLMN list
     */
    @Override
    public Object preSet(final String attributeName, final Map attributeData, final Object value, final Coordinator transaction) throws ResourceUnavailableException, MoAccessException {

        Object modifiedAttributeValue = value;
        // Only allowedPlmnList is rewritten, and its value is cast to Struct[]. Every other
        // attribute reaches super.preSet unchanged.
        if (ATTR_NAME_ALLOWED_PLMN_LIST.equals(attributeName)) {
            modifiedAttributeValue = updateAdditionalPlmnList((Struct[]) value);
        }

        return super.preSet(attributeName, attributeData, modifiedAttributeValue, transaction);
    }

    /**
     * Prepares for Creation of Managed Objects
     */
    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl attrs, final AttrListImpl extraAttrs, final Coordinator transaction) throws MoAccessException {
        // A result of -1 means the create request has no allowedPlmnList, and then none is added.
        final int i = attrs.indexOf(ATTR_NAME_ALLOWED_PLMN_LIST);
        if (i != -1) {
            final Object allowedPlmnListObj = attrs.getValue(i);
            // The entry is removed and added again, so the padded list replaces the original and
            // now sits at the end of the attribute list.
            attrs.removeElementAt(i);
            attrs.addAttribute(ATTR_NAME_ALLOWED_PLMN_LIST, updateAdditionalPlmnList((Struct[]) allowedPlmnListObj));
        }

        // Added on every create with the fixed value 32, whatever the create request carried.
        attrs.addAttribute(ATTRIBUTE_MAX_NR_UTRAN_CELL_RELATIONS, new Integer(32));
    }

    /**
     * Extends the PLMN list to 15 entries, filling the new entries with default values
     */
    private Struct[] updateAdditionalPlmnList(final Struct[] plmnList) {
        // Example: 3 given entries become 15, with indices 3 to 14 set to the default. With more
        // than 15 given, the first 15 are kept and no default is added. Every default slot refers
        // to the same StructImpl instance.
        logger.traceEnter(THIS_CLASS, "updateAdditionalPlmnList()");

        // Extended list of 15 entries; entries after the given ones get default values mcc 1, mnc 1, mncLength 2
        final Struct[] modifiedPlmnList = new Struct[12 + 3];
        // Copy existing entries
        System.arraycopy(plmnList, 0, modifiedPlmnList, 0, Math.min(plmnList.length, modifiedPlmnList.length));
        // Filling with default values
        final StructImpl plmnItem = new StructImpl();
        plmnItem.addElement("mcc", new Integer(1));
        plmnItem.addElement("mnc", new Integer(1));
        plmnItem.addElement("mncLength", new Integer(2));
        addDefaultValuesAtEndOfList(plmnList.length, modifiedPlmnList, plmnItem);
        logger.traceReturn(THIS_CLASS, "updateAdditionalPlmnList()");
        return modifiedPlmnList;
    }

    /**
     * Sets the items from index counter to the end of the list to the default value
     */
    private void addDefaultValuesAtEndOfList(final int counter, final Object[] destinationObject, final Object defaultObject) {
        logger.traceEnter(THIS_CLASS, "addDefaultValuesAtEndOfList()");
        // When counter is at or past the array length, nothing is written.
        for (int k = counter; k < destinationObject.length; k++) {
            destinationObject[k] = defaultObject;
        }
        logger.traceReturn(THIS_CLASS, "addDefaultValuesAtEndOfList()");
    }

    /**
     * Removes the relations exceeding maxNrUtranCellRelations, starting with those whose removingMonitoringStart is the
     * oldest. Helper method to actionSetMaxNrUtranCellRelations().
     */
    public void removeRedundandRelations(final MoIterator childrenMos, final int maxNrUtranCellRelations, final int nrOfCurrentCellRelations, final Coordinator coordinator)
            throws MoAccessException, ParseException {
        // The caller only calls this when the current count exceeds the limit, so at least one
        // relation is deleted. Example: 40 relations with a limit of 32 gives 8 deletions.
        final int nrTobeRemoved = nrOfCurrentCellRelations - maxNrUtranCellRelations;
        final Participant[] sortList = new Participant[nrOfCurrentCellRelations];
        int counter = 0;
        while (childrenMos != null && childrenMos.hasMoreElements()) {
            final ManagedObject currentRelation = childrenMos.nextMo();
            final String removingMonitoringStart = (String) currentRelation.getAttribute("removingMonitoringStart", coordinator);
            // Each timestamp must match yyyy-MM-dd HH:mm:ss. All children are parsed before any
            // deletion, so one ParseException aborts the method with nothing deleted.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            final Date removingMonitoringStartDate = sdf.parse(removingMonitoringStart);
            final long removingMonitoringStartLong = removingMonitoringStartDate.getTime();
            sortList[counter] = new Participant(removingMonitoringStartLong, currentRelation);
            counter++;
        }
        // Participant orders newest first, so walking from the end backwards visits the oldest
        // removingMonitoringStart first.
        Arrays.sort(sortList);
        // j counts the deletions still due. The loop stops when j reaches zero or the list is
        // exhausted.
        for (int i = sortList.length - 1, j = nrTobeRemoved; i >= 0 && j != 0; i--, j--) {
            final ManagedObject mo = sortList[i].getParticipantMo();
            mo.delete(coordinator);
        }

    }

    /**
     * Sets maxNrUtranCellRelations of this UtranFreqRelation MO and removes the UtranCellRelation children exceeding the new
     * limit.
     *
     * @throws IllegalRelationException
     *             when the action fails
     */
    public void actionSetMaxNrUtranCellRelations(final long maxNrUtranCellRelations, final Coordinator coordinator) throws IllegalRelationException {
        logger.traceEnter(THIS_CLASS, "actionSetMaxNrUtranCellRelations()");
        try {
            // The new limit is written before any child is deleted. The long argument is narrowed
            // to int here and in the call below.
            setReadOnlyAttribute(ATTRIBUTE_MAX_NR_UTRAN_CELL_RELATIONS, new Integer((int) maxNrUtranCellRelations), coordinator);
            final MoIterator children = getChildren();
            // This size comes from the same iterator that removeRedundandRelations walks, and it
            // sets the length of the sort array there.
            final long size = children.size();
            if (size > maxNrUtranCellRelations) {
                removeRedundandRelations(children, (int) maxNrUtranCellRelations, (int) size, coordinator);
            }

            logger.traceReturn(THIS_CLASS, "actionSetMaxNrUtranCellRelations()");
        } catch (final Exception e) {
            final String message = ExceptionHelper.appendReason(PERFORM_ACTION_MAX_NR_UTRAN_CELL_RELATIONS_EXCEPTION_MSG, e);
            logger.traceAbnormal(THIS_CLASS, message);
            throw new IllegalRelationException(MO_TYPE, message);
        }
    }

    /**
     * Pairs a relation MO with its removing monitoring start time. Sorts in decreasing order of that time.
     */
    private class Participant implements Comparable {

        private final Long participantTime;

        private final ManagedObject participantMo;

        protected Participant(final long participantTime, final ManagedObject participantMo) {
            this.participantTime = new Long(participantTime);
            this.participantMo = participantMo;
        }

        public Long getParticipantTime() {
            return this.participantTime;
        }

        public ManagedObject getParticipantMo() {
            return this.participantMo;
        }

        @Override
        public int compareTo(final Object aReference) {
            // Long.compareTo returns -1, 0 or 1, so negating it safely reverses the natural order
            // and the larger, newer times sort first.
            return (-1) * this.getParticipantTime().compareTo(((Participant) aReference).getParticipantTime());
        }
    }

    /**
     * Loads a class named <code>className</code> wrapping any <code>ClassNotFoundException</code> into a
     * <code>NoClassDefFoundError</code>.
     *
     * @param className
     *            the name of the class to load
     */
    static Class loadClass(final String className) {
        // A ClassNotFoundException becomes NoClassDefFoundError with the original as cause, so the
        // caller's static initialisation fails with an Error.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            final NoClassDefFoundError res = new NoClassDefFoundError();
            res.initCause(e);
            throw res;
        }
    }
}
