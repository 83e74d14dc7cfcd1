/*
 * Manages an MbsfnArea object, adding rules around its administrative state and mapping the single
 * commonSFAlloc attribute onto the commonSFAllocList array. On create, set and get, commonSFAlloc
 * is translated to or from the first entry of the list, with a fixed default struct when the list
 * is empty. prepare and preDelete both read administrativeState with and without the transaction
 * and refuse to go on when both reads are 1, before handing over to the base class. Setting
 * administrativeState to 2 stores 0 instead, and validators for four attributes are registered
 * through the base class hook.
 */
package se.elnolia.lte.rbs.omf.mao.mbsfnarea;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.McchModificationPeriodValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.SubframeConfigValidator;
import se.elnolia.lte.rbs.omf.common.validator.UnlockMbsfnAreaValidator;

public class MbsfnAreaMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final Class THIS_CLASS = MbsfnAreaMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "MbsfnArea";

    private static final String MBSFN_AREA_IDENTITY = "mbsfnAreaIdentity";
    private static final String ADMINISTRATIVE_STATE = "administrativeState";
    private static final String MCCH_MODIFICATION_PERIOD = "mcchModificationPeriod";
    private static final String COMMON_S_F_ALLOC = "commonSFAlloc";
    private static final String COMMON_S_F_ALLOC_LIST = "commonSFAllocList";
    private static final String RADIO_FRAME_ALLOCATION_OFFSET = "radioframeAllocationOffset";
    private static final String RADIO_FRAME_ALLOCATION_PERIOD = "radioframeAllocationPeriod";
    private static final String SUBFRAME_ALLOCATION = "subframeAllocation";
    private static final String SUBFRAME_ALLOCATION_FOUR_FRAME = "subframeAllocationFourFrame";
    private static final String SUBFRAME_ALLOCATION_ONE_FRAME = "subframeAllocationOneFrame";

    /**
     * Member names and default values are paired by index: radioframeAllocationPeriod gets 1,
     * radioframeAllocationOffset 0, subframeAllocation 1, and then come the two string members.
     */
    private static final String[] COMMON_SF_ALLOC_ATTR_NAMES = { RADIO_FRAME_ALLOCATION_PERIOD,
            RADIO_FRAME_ALLOCATION_OFFSET, SUBFRAME_ALLOCATION, SUBFRAME_ALLOCATION_FOUR_FRAME,
            SUBFRAME_ALLOCATION_ONE_FRAME };
    private static final Object[] COMMON_SF_ALLOC_ATTR_DEFAULT_VALS = { new Integer(1), new Integer(0),
            new Integer(1), "000000000000000000000000", "000000" };
    /**
     * A single shared instance, returned as is by getCommonSFAlloc whenever the list is empty.
     */
    private static final StructImpl COMMON_SF_ALLOC_DEFAULT_VALUE = new StructImpl(COMMON_SF_ALLOC_ATTR_NAMES,
            COMMON_SF_ALLOC_ATTR_DEFAULT_VALS);

    /**
     * Constructor used for CREATION of new objects
     */
    public MbsfnAreaMaoImpl(final ManagedObject mo, final AttrList createAttrs, final String id,
            final GenericMaoContext maoContext, final Integer csnValue, final Coordinator tm,
            final InitialMaoContext initialContext) throws MoAccessException {
        super(mo, createAttrs, id, MO_TYPE, maoContext, csnValue, tm, initialContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");

        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Re-constructor used after RESTART of platform
     */
    public MbsfnAreaMaoImpl(final MoDataWrapper moDataWrapper, final String id, final GenericMaoContext maoContext,
            final InitialMaoContext initialContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, id, maoContext, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");

        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void createDeprecatedWithSpecialHandling(AttrListImpl createAttrs, AttrListImpl restoreAttrs) {
        // Removing commonSFAlloc first means it never reaches the create attributes itself; when
        // it is absent, commonSFAllocList is left in place untouched.
        Struct commonSFAlloc = (Struct) removeAttributeAndGetValueDuringCreate(createAttrs, COMMON_S_F_ALLOC);
        // commonSFAlloc is only used if commonSFAllocList is empty.
        // If both are present, commonSFAllocList will take precedence.
         if (commonSFAlloc != null) {
            // Inside this block the list is removed and then re-added on both branches below, so
            // only the chosen value stays in the create attributes.
            Struct[] commonSFAllocList = (Struct[]) removeAttributeAndGetValueDuringCreate(createAttrs,
                    COMMON_S_F_ALLOC_LIST);
            // check if list is empty, if then add it
            if (commonSFAllocList == null || commonSFAllocList.length == 0) {
                // use commonSFAlloc values
                commonSFAllocList = replaceCommonSFAllocInList(commonSFAlloc, commonSFAllocList);
                // When no list was given, this adds a one-entry array holding a copy of
                // commonSFAlloc.
                createAttrs.addAttribute(COMMON_S_F_ALLOC_LIST, commonSFAllocList);
            } else {
                // A non-empty list is re-added unchanged, and the removed commonSFAlloc is
                // dropped.
                createAttrs.addAttribute(COMMON_S_F_ALLOC_LIST, commonSFAllocList);
            }
            
        }
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "registerValidators()");

        // Each validator is keyed by, and given, the attribute name it checks; commonSFAllocList
        // itself gets none here.
        this.registerValidator(MBSFN_AREA_IDENTITY, new SameMoTypeValidator(MBSFN_AREA_IDENTITY, true,
            this.genericMaoContext));
        this.registerValidator(COMMON_S_F_ALLOC, new SubframeConfigValidator(COMMON_S_F_ALLOC));
        this.registerValidator(ADMINISTRATIVE_STATE, new UnlockMbsfnAreaValidator(ADMINISTRATIVE_STATE));
        this.registerValidator(MCCH_MODIFICATION_PERIOD, new McchModificationPeriodValidator(MCCH_MODIFICATION_PERIOD,
            this.genericMaoContext));

        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }

    @Override
    public void prepare(final Coordinator tm) throws PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "MbsfnAreaMaoImpl::prepare()");

        try {
            // The same attribute is read twice, once with no transaction and once with tm, and the
            // check below fails only when both reads are 1.
            Integer administrativeState = (Integer) getAttribute(ADMINISTRATIVE_STATE, null);
            Integer adminStateInTransaction = (Integer) getAttribute(ADMINISTRATIVE_STATE, tm);
            // 1 = UNLOCKED
            if (adminStateInTransaction.intValue() == 1) {
                // Example: reads of 0 without the transaction and 1 within it pass, as do 1 and 0;
                // only 1 and 1 fail, and then super.prepare is never reached.
                if (administrativeState.intValue() == 1) {
                    throw new PrepareFailedException("MbsfnArea has administrativeState UNLOCKED. Lock the Mo to "
                            + "continue.");
                }
            }
        } catch (NoSuchAttributeException e) {
            // should never happen, but the attribute could be removed from the model
            throw new PrepareFailedException("Could not find administrativeState for MbsfnArea, "
                    + "NoSuchAttributeException");
        } catch (MoAccessException e) {
            // should never happen
            throw new PrepareFailedException("Could not find administrativeState for MbsfnArea, " + "MoAccessException");
        }

        // Reached only when the check passes, so base-class preparation runs after this object's
        // own rule.
        super.prepare(tm);

        logger.traceReturn(THIS_CLASS, "MbsfnAreaMaoImpl::prepare()");
    }

    @Override
    public void preDelete(final Coordinator tm) throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "MbsfnAreaMaoImpl::preDelete()");
        try {
            Integer administrativeState = (Integer) getAttribute(ADMINISTRATIVE_STATE, null);
            // Uses the same two reads and rule as prepare, but here a failure stops the delete
            // with ResourceUnavailableException, while a MoAccessException from the reads
            // propagates to the caller.
            Integer adminStateInTransaction = (Integer) getAttribute(ADMINISTRATIVE_STATE, tm);
            // 1 = UNLOCKED
            if (adminStateInTransaction.intValue() == 1) {
                if (administrativeState.intValue() == 1) {
                    throw new ResourceUnavailableException("", "MbsfnArea has administrativeState UNLOCKED. Lock "
                            + "the Mo to be able to delete.");
                }
            }
        } catch (NoSuchAttributeException e) {
            // should never happen, but the attribute could be removed from the model
            throw new ResourceUnavailableException("", "MbsfnArea has administrativeState UNLOCKED. "
                    + "Lock the Mo to be able to delete. " + "NoSuchAttributeException");
        }

        // Base-class delete handling runs only after the check passes.
        super.preDelete(tm);

        logger.traceReturn(THIS_CLASS, "MbsfnAreaMaoImpl::preDelete()");
    }

    @Override
    protected Pair performSpecialHandllingAtSet(String attributeName, Object attributeValue, Coordinator tx)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "performSpecialHandllingAtSet" + "(attributeName: " + attributeName
                + ", attributeValue: " + attributeValue + ")");
        Object valueToSet = null;
        // Only administrativeState is rewritten; every other attribute passes through unchanged.
        if (ADMINISTRATIVE_STATE.equals(attributeName)) {
            // 2 = SHUTTINGDOWN is stored as 0 = LOCKED
            if (((Integer) attributeValue).intValue() == 2) {
                // Example: setting 2 stores 0, while setting 1 or 0 stores that same value.
                valueToSet = new Integer(0);
            } else {
                valueToSet = attributeValue;
            }
        } else {
            valueToSet = attributeValue;
        }
        Pair pair = new Pair(attributeName, valueToSet);

        logger.traceReturn(THIS_CLASS, "performSpecialHandllingAtSet" + "(" + pair + ")");

        return pair;
    }
    @Override
    protected Pair setDeprecatedWithSpecialHandling(String attributeName, Object attributeValue, Coordinator transaction)
            throws MoAccessException {
        Pair pair = new Pair(attributeName, attributeValue);
        if (COMMON_S_F_ALLOC.equals(attributeName)) {
            // Reads the stored list in the given transaction so that its other entries are kept.
            Struct[] commonSFAllocList = (Struct[]) getRawAttribute("commonSFAllocList", transaction);
            commonSFAllocList = replaceCommonSFAllocInList((Struct) attributeValue, commonSFAllocList);
            // The returned pair names commonSFAllocList instead, so the whole list is written
            // rather than commonSFAlloc. Example: a three-entry list gives a new three-entry list
            // whose first entry is the new value and whose other two are copies.
            pair = new Pair("commonSFAllocList", commonSFAllocList);
        }
        return pair;
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attributeName, final Coordinator transaction) throws MoAccessException {
        Struct commonSFAlloc = null;
        // Any other attribute name returns null.
        if (COMMON_S_F_ALLOC.equals(attributeName)) {
            commonSFAlloc = getCommonSFAlloc(transaction);
        }
        return commonSFAlloc;
    }

    private Struct getCommonSFAlloc(Coordinator transaction) throws MoAccessException {
        Struct commonSFAlloc = null;
        Struct[] commonSFAllocList = (Struct[]) super.getRawAttribute(COMMON_S_F_ALLOC_LIST, transaction);
        // Reads the raw list, where the first entry stands for commonSFAlloc; an empty list yields
        // the default struct.
        if (commonSFAllocList.length > 0) {
            commonSFAlloc = commonSFAllocList[0];
        } else {
            commonSFAlloc = COMMON_SF_ALLOC_DEFAULT_VALUE;
        }
        return commonSFAlloc;
    }

    private Struct[] replaceCommonSFAllocInList(Struct commonSFAlloc, Struct[] commonSFAllocList) {
        Struct[] newCommonSFAllocList = null;
        // The new array keeps the old length with a minimum of one, and only position 0 takes the
        // new value.
        if ( commonSFAllocList == null || commonSFAllocList.length == 0) {
            /* No existing entries: create a single-entry list holding commonSFAlloc. */
            newCommonSFAllocList = new Struct[1];
        } else { // we have at least one value in array
            newCommonSFAllocList = new Struct[commonSFAllocList.length];
        }
        try {
            for (int i = 0; i < newCommonSFAllocList.length; i++) {
                if (i == 0) {
                    // Every entry is rebuilt as a new StructImpl from its names and values, so the
                    // returned array holds no Struct instance from its inputs.
                    newCommonSFAllocList[i] = new StructImpl(commonSFAlloc.getNames(), commonSFAlloc.getValues());
                } else {
                    // Entries from index 1 onward are copied from the old list, and its entry 0 is
                    // replaced by commonSFAlloc.
                    newCommonSFAllocList[i] = new StructImpl(commonSFAllocList[i].getNames(), 
                            commonSFAllocList[i].getValues());
                }
            }
        } catch (MoAccessException e) {
            // should never occur
        }
        return newCommonSFAllocList;
    }
}
