/*
 * Applies and removes named operator profiles, each a set of integer attribute values for whole
 * managed object types plus a list of system constant ids. Both public actions keep the same
 * order: every EUtranCellFDD whose administrativeState reads unlocked is locked in a transaction
 * of its own and committed. The profile content is then written, or reset to metadata defaults,
 * together with a reset of its system constants and an activateProfile or deactivateProfile
 * action, all in a second transaction. Finally the recorded cells are unlocked: on success through
 * the caller's coordinator, or in a third transaction if the content step throws. Profiles come
 * from the static OpProfilesMaoDefinitions.PROFILE_LIST and are grouped by MO type before being
 * written.
 */
package se.elnolia.lte.rbs.omf.mao.opprofiles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.mao.systemconstants.SystemConstantsMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData;
import se.elnolia.crbs.omf.mao.commonmo.metadata.finder.MoMetaDataFinder;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.MoCheck;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * Custom implementation for the OpProfiles MO
 */
public class OpProfilesMaoImpl extends AbstractGenericAttributeValidatorMao {

    /**
     * Passed unchanged to every transaction this class creates: the lock transaction, the profile
     * content transaction and the fallback unlock transaction.
     */
    private final static int TX_TIMEOUT = 120;

    private final static String ADMINISTRATIVE_STATE = "administrativeState";

    /**
     * LOCKED and UNLOCKED are the two administrativeState values this class writes; only cells
     * reading exactly UNLOCKED are locked and later unlocked.
     */
    private static final Integer LOCKED = new Integer(0);

    private static final Integer UNLOCKED = new Integer(1);

    private static final Class THIS_CLASS = OpProfilesMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Single key of the parameter map sent with the activateProfile and deactivateProfile actions.
     */
    public static final String PROFILE_NAME = "profileName";

    private static final String MO_TYPE = "OpProfiles";

    /**
     * Constructor used when the mao is created by the CRBS framework.
     * 
     * @param moLink
     * @param attrList
     * @param moType
     * @param maoContext
     * @param transactionId
     * @param coordinator
     * @param initialMaoContext
     * @throws MoAccessException
     */
    public OpProfilesMaoImpl(final ManagedObject moLink,
            final AttrList attrList,
            final String moType, final GenericMaoContext maoContext,
            final Integer transactionId,
            final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {

        super(moLink, attrList, moType, MO_TYPE, maoContext, transactionId, coordinator,
                initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");

        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    /**
     * Constructor used when the CppMo is restored from backup.
     * 
     * @param cppMoWrapper
     * @param moType
     * @param maoContext
     * @param initialMaoContext
     * @throws MoNameAlreadyTakenException
     * 
     */
    public OpProfilesMaoImpl(final MoDataWrapper cppMoWrapper,
            final String moType, final GenericMaoContext maoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {

        super(cppMoWrapper, moType, maoContext, initialMaoContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");

        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    // User implemented code below

    /**
     * ActionActivateProfile implementation
     * 
     * This is the functional equivalent of ActionActivateProfile in OpProfiles. The following steps
     * are conducted
     * 
     * 1. Find the profile parameters parameters for the profile with the profile name
     * 
     * 2. Lock and store all unlocked EUtranCellFDD
     * 
     * 3. Set all attributes specified in the profile
     * 
     * 4. Reset all system constants specified in the profile
     * 
     * 5. Send the activateProfile action
     * 
     * 6. Unlock all locked cells
     * 
     * @param profileName
     * @param coordinator
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     * @throws MoAccessException
     * 
     */
    public void actionActivateProfile(final String profileName,
            final Coordinator coordinator) throws MoAccessException, TransactionRolledBackException,
            InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "actionActivateProfile(profileName[" + profileName + "], coordinator[" + coordinator + "])");

        // Looked up before any cell is touched, so an unknown name throws without locking
        // anything.
        OpProfile profile = getProfile(profileName);

        logger.traceDebug(THIS_CLASS, "Found profile: " + profileName);

        List lockedEUtranCellFDD;

        // Locking runs in its own transaction and is committed before the profile is applied. If
        // applying the profile fails, the cells are unlocked again in a transaction of their own.
        lockedEUtranCellFDD = lockCells();

        boolean profileSet = false;
        // profileSet becomes true only when setProfileContent returns normally. Any exception,
        // checked or unchecked, leaves it false, so the finally block unlocks the cells in a
        // separate transaction while the exception continues to the caller.
        try {
            setProfileContent(profile);
            profileSet = true;
        } finally {
            if (!profileSet) {
                unlockCellsInOwnTx(lockedEUtranCellFDD);
            }
        }

        // Reached only on success. The unlock is written through the caller's coordinator, so it
        // takes effect with the caller's transaction, unlike the locking, which was already
        // committed.
        unlockCells(lockedEUtranCellFDD, coordinator);

        logger.traceReturn(THIS_CLASS, "actionActivateProfile()");
    }

    /**
     * Attributes, system constants and the activateProfile action are committed or rolled back
     * together. A MoAccessException is logged, rolled back and rethrown.
     */
    private void setProfileContent(final OpProfile profile) throws TransactionRolledBackException, InactiveTransactionException,
            MoAccessException {
        // A fresh transaction independent of the caller's coordinator; every step in the try uses
        // its coordinator, so attributes, constants and the action share one outcome.
        Control profileAttributeTx = genericMaoContext.getTransactionServicesFactory()
                .getCppTransactionFactory().create(TX_TIMEOUT);
        Coordinator defaultCoordinator = profileAttributeTx.getCoordinator();
        try {
            setProfileMoAttributes(profile, defaultCoordinator);
            resetProfileSystemConstants(profile, defaultCoordinator);
            // Sent last, after the attributes and constants have been written in the same
            // transaction.
            sendActionWithCfm("activateProfile", defaultCoordinator, createSignalParameterMap(profile.profileName));
            profileAttributeTx.getTerminator().commit();
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, "Exception message: " + e);
            profileAttributeTx.getTerminator().rollback();
            throw e;
        }
    }

    /**
     * The lock transaction is committed before returning, so the returned list describes cells
     * that are already locked. On MoAccessException the rollback undoes any locks set so far and
     * no list is returned, so the caller has nothing to unlock.
     */
    private List lockCells() throws TransactionRolledBackException, InactiveTransactionException, MoAccessException {
        List lockedEUtranCellFDD = null;

        Control lockCellTx = genericMaoContext.getTransactionServicesFactory()
                .getCppTransactionFactory().create(TX_TIMEOUT);
        Coordinator defaultCoordinator = lockCellTx.getCoordinator();
        try {
            lockedEUtranCellFDD = lockAllUnlockedCells(defaultCoordinator);
            lockCellTx.getTerminator().commit();
        } catch (MoAccessException e) {
            lockCellTx.getTerminator().rollback();
            throw e;
        }
        return lockedEUtranCellFDD;
    }

    /**
     * Called only from the failure path of the two public actions. It needs its own transaction
     * because by then the profile transaction has been rolled back.
     */
    private void unlockCellsInOwnTx(final List lockedEUtranCellFDD) throws TransactionRolledBackException,
            InactiveTransactionException, MoAccessException {
        Control unlockCellTx = genericMaoContext.getTransactionServicesFactory()
                .getCppTransactionFactory().create(TX_TIMEOUT);
        try {
            unlockCells(lockedEUtranCellFDD, unlockCellTx.getCoordinator());
            unlockCellTx.getTerminator().commit();
        } catch (MoAccessException e) {
            unlockCellTx.getTerminator().rollback();
            throw e;
        }
    }

    private void resetProfileSystemConstants(final OpProfile profile, final Coordinator defaultCoordinator) throws MoAccessException,
            NoSuchAttributeException {
        // The fixed name SystemConstants=1 under NodeManagementFunction=1 is looked up on each
        // call; the cast expects the repository to return a SystemConstantsMao for it.
        SystemConstantsMao constantsMao = (SystemConstantsMao) genericMaoContext.getMoRepositoryWrapper().lookup(
                "ManagedElement=1,NodeManagementFunction=1,SystemConstants=1");
        // Read once, before the loop, so every id is checked against this snapshot and not against
        // the string as it stands after earlier resets in the loop.
        String systemConstants = (String) constantsMao.getAttribute("systConstants", defaultCoordinator);
        logger.traceDebug(THIS_CLASS, "systemConstants before reset: " + systemConstants);

        for (int i = 0; i < profile.profileSystemConstantIds.length; i++) {
            // Ids are matched by their toString() form; an id missing from the string is skipped
            // instead of reset.
            if (isSystemConstantIdInString(profile.profileSystemConstantIds[i].toString(), systemConstants)) {
                constantsMao.actionResetSystConst(profile.profileSystemConstantIds[i].toString(), defaultCoordinator);
                logger.traceDebug(THIS_CLASS, "Profile systemConstant reset");
            } else {
                logger.traceDebug(THIS_CLASS, "Profile systemConstant not set - skipping reset.");
            }
        }
    }

    /**
     * Expects comma-separated id:value pairs, as the two searches imply. For "12:5,34:1", key "12"
     * matches at index 0 and key "34" matches ",34:" at index 2. Key "4" fails both tests: "4:"
     * first appears at index 4, not 0, and ",4:" is absent, so the comma and colon stop a match on
     * part of a longer id.
     */
    private boolean isSystemConstantIdInString(final String key, final String systSystemConstants) {
        boolean keyAtStartOfString = systSystemConstants.indexOf(key + ':') == 0;
        boolean keyInMiddleOfString = systSystemConstants.indexOf(',' + key + ':') > 0;
        return keyInMiddleOfString || keyAtStartOfString;
    }

    /**
     * A null list unlocks nothing. Cells that MoCheck reports as not readable are skipped, so one
     * such cell does not stop the others from being unlocked.
     */
    private void unlockCells(final List lockedEUtranCellFDD, final Coordinator coordinator) throws MoAccessException {
        if (lockedEUtranCellFDD != null) {
            for (ListIterator iLocked = lockedEUtranCellFDD.listIterator(); iLocked.hasNext();) {
                ManagedObject cell = (ManagedObject) iLocked.next();

                if (MoCheck.isMoNotReadable(cell)) {
                    continue;
                }
                cell.setAttribute(ADMINISTRATIVE_STATE, UNLOCKED, coordinator);
            }
        }
    }

    /**
     * Lock all EUtranCellFDD with adminState UNLOCKED
     * 
     * @param coordinator
     * @return list of EUtranCellFDDs that were locked
     * @throws MoAccessException
     */
    private List lockAllUnlockedCells(final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "lockAllUnlockedCells()");
        // The list records only cells this call changed, so cells that were already locked before
        // the action stay locked afterwards.
        List lockedEUtranCellFDD = new ArrayList();
        ManagedObject cell;
        MoIterator moIterator = genericMaoContext.getMoRepositoryWrapper().lookupType("EUtranCellFDD");

        // A null iterator from lookupType yields an empty list.
        if (moIterator != null) {
            while (moIterator.hasMoreElements()) {
                cell = moIterator.nextMo();
                if (MoCheck.isMoNotReadable(cell)) {
                    continue;
                }

                // The cast expects administrativeState to hold an Integer; a cell in any state
                // other than 1 is neither changed nor recorded.
                if (((Integer) cell.getAttribute(ADMINISTRATIVE_STATE, coordinator)).equals(OpProfilesMaoImpl.UNLOCKED)) {
                    cell.setAttribute(ADMINISTRATIVE_STATE, OpProfilesMaoImpl.LOCKED, coordinator);
                    lockedEUtranCellFDD.add(cell);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "lockAllUnlockedCells()");
        return lockedEUtranCellFDD;
    }

    private Map createSignalParameterMap(final String profileName) {
        // One entry, profileName mapped to the given name.
        Map result = new TreeMap();
        result.put(PROFILE_NAME, profileName);
        return result;
    }

    private void setProfileMoAttributes(final OpProfile profile, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setProfileMoAttributes()");

        // Grouping first lets each MO type be looked up once, with all of its profile attributes
        // written in a single setAttributes call per instance.
        Map paramMap = createParameterMapByMoType(profile);

        for (Iterator iMoType = paramMap.keySet().iterator(); iMoType.hasNext();) {
            setProfileAttributesOnAllMoWithMoType(coordinator, paramMap, (String) iMoType.next());
        }
        logger.traceReturn(THIS_CLASS, "setProfileMoAttributes()");
    }

    private void setProfileAttributesOnAllMoWithMoType(final Coordinator coordinator, final Map paramMap, final String moType)
            throws MoAccessException {
        // attrNames and attrValues are parallel lists: the value at index i belongs to the name at
        // index i, and both are turned into arrays in that order. For example, two parameters for
        // one type give two-element arrays that are applied to every readable instance of that
        // type.
        final List attrNames = new ArrayList();
        final List attrValues = new ArrayList();

        for (Iterator iProfileParam = ((List) paramMap.get(moType)).iterator(); iProfileParam.hasNext();) {
            OpProfileParameter profileParam = (OpProfileParameter) iProfileParam.next();
            attrNames.add(profileParam.attributeName);
            // Every value from a profile is written as an Integer.
            attrValues.add(new Integer(profileParam.attributeValue));
        }

        MoIterator moIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(moType);
        if (moIterator != null) {
            while (moIterator.hasMoreElements()) {
                ManagedObject cppMo = moIterator.nextMo();
                if (MoCheck.isMoNotReadable(cppMo)) {
                    continue;
                }
                cppMo.setAttributes((String[]) attrNames.toArray(new String[0]), attrValues.toArray(), coordinator);
            }
        }
    }

    /**
     * A HashMap keyed by moType, so the order in which types are processed is not fixed; within
     * one type the parameters keep their order from profileMoAttributes.
     */
    private Map createParameterMapByMoType(final OpProfile profile) {
        // Build a map with Format <MoType, List of attributes,values>
        HashMap paramMap = new HashMap();
        for (Iterator iProfileParam = profile.profileMoAttributes.iterator(); iProfileParam.hasNext();) {
            OpProfileParameter profileParam = (OpProfileParameter) iProfileParam.next();
            addParameterToMap(profileParam, paramMap);
        }
        return paramMap;
    }

    private OpProfile getProfile(final String profileName) throws MoAccessException {
        OpProfile opProfile = null;
        // Linear scan that stops at the first entry whose name equals profileName, so with
        // duplicate names the earliest entry wins. A null profileName matches nothing, because
        // String.equals returns false for null, and ends in the exception below.
        for (int counter = 0; counter < OpProfilesMaoDefinitions.PROFILE_LIST.length; counter++) {
            if (OpProfilesMaoDefinitions.PROFILE_LIST[counter].profileName.equals(profileName)) {
                opProfile = OpProfilesMaoDefinitions.PROFILE_LIST[counter];
                break;
            }
        }
        if (opProfile == null) {
            logger.traceGeneral(THIS_CLASS, "No matching profile \"" + profileName + "\" found");
            // The empty braces make this an anonymous subclass of MoAccessException; it is thrown
            // before any transaction or lock exists.
            throw new MoAccessException("Profile " + profileName + " does not exist") {
            };
        }
        return opProfile;
    }

    private void addParameterToMap(final OpProfileParameter param, final Map paramMap) {
        List parameterList;
        // Get-or-create: the first parameter of a type creates its list and later ones append to
        // it, keeping profile order.
        if (paramMap.get(param.moType) == null) {
            parameterList = new ArrayList();
            paramMap.put(param.moType, parameterList);
        } else {
            parameterList = (List) paramMap.get(param.moType);
        }
        parameterList.add(param);
        logger.traceDebug(THIS_CLASS, "Adding parameter: " + param.toString());
    }

    /**
     * Resets the attributes and system constants of the profile while all unlocked
     * EUtranCellFDD are temporarily locked.
     * 
     * @param profileName
     * @param coordinator
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     * @throws MoAccessException
     */
    public void actionDeactivateProfile(final String profileName,
            final Coordinator coordinator) throws MoAccessException, TransactionRolledBackException,
            InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "actionDeactivateProfile(profileName[" + profileName + "], coordinator[" + coordinator + "])");
        // Same sequence as actionActivateProfile but with resetProfileContent; the profile decides
        // which attributes go back to defaults and which constants are reset.
        OpProfile profile = getProfile(profileName);
        logger.traceDebug(THIS_CLASS, "Found profile: " + profileName);
        List lockedEUtranCellFDD;

        lockedEUtranCellFDD = lockCells();

        // profileReset stays false on any exception from resetProfileContent, so the finally block
        // unlocks the cells in their own transaction before the exception propagates.
        boolean profileReset = false;
        try {
            resetProfileContent(profile);
            profileReset = true;
        } finally {
            if (!profileReset) {
                unlockCellsInOwnTx(lockedEUtranCellFDD);
            }
        }

        // On success the cells are unlocked through the caller's coordinator, as in
        // actionActivateProfile.
        unlockCells(lockedEUtranCellFDD, coordinator);

        logger.traceReturn(THIS_CLASS, "actionDeactivateProfile()");
    }

    /**
     * Same commit and rollback rules as setProfileContent. A MoAccessException is rethrown after
     * rollback, and the cells are still unlocked afterwards.
     */
    private void resetProfileContent(final OpProfile profile) throws TransactionRolledBackException, InactiveTransactionException,
            MoAccessException {
        Control profileAttributeTx = genericMaoContext.getTransactionServicesFactory()
                .getCppTransactionFactory().create(TX_TIMEOUT);
        Coordinator defaultCoordinator = profileAttributeTx.getCoordinator();
        try {
            // Attributes are returned to defaults before the constants are reset and before
            // deactivateProfile is sent, all under this transaction's coordinator.
            resetProfileMoAttributes(profile, defaultCoordinator);
            resetProfileSystemConstants(profile, defaultCoordinator);
            sendActionWithCfm("deactivateProfile", defaultCoordinator, createSignalParameterMap(profile.profileName));
            profileAttributeTx.getTerminator().commit();
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, "Exception message: " + e);
            profileAttributeTx.getTerminator().rollback();
            throw e;
        }
    }

    /**
     * Sets the attributes specified in the profileMoAttribute list to their default values
     * 
     * @param profile
     * @param coordinator
     * @throws MoAccessException
     */
    private void resetProfileMoAttributes(final OpProfile profile,
            final Coordinator coordinator) throws MoAccessException {
        // The finder is fetched once and passed down, so each MO type reads its attribute metadata
        // and default values through the same finder.
        MoMetaDataFinder moMetaDataFinder = genericMaoContext.getMoMetaDataFinder();
        Map paramMap = createParameterMapByMoType(profile);

        for (Iterator iMoType = paramMap.keySet().iterator(); iMoType.hasNext();) {
            resetProfileAttrbutesOnAllMoWithMoType(coordinator, moMetaDataFinder, paramMap, (String) iMoType.next());
        }
    }

    private void resetProfileAttrbutesOnAllMoWithMoType(final Coordinator coordinator,
            final MoMetaDataFinder moMetaDataFinder, final Map paramMap, final String moType)
            throws MoAccessException {
        AttributeMetaData attrMetaData;
        // Metadata is read once per MO type; each profile attribute name is then looked up in this
        // map.
        Map attributeMetaDataMap = moMetaDataFinder.getMoData(moType).getAttributes();
        final List attrNames = new ArrayList();
        final List attrValues = new ArrayList();

        for (Iterator iProfileParam = ((List) paramMap.get(moType)).iterator(); iProfileParam.hasNext();) {
            OpProfileParameter profileParam = (OpProfileParameter) iProfileParam.next();
            attrNames.add(profileParam.attributeName);

            attrMetaData = (AttributeMetaData) attributeMetaDataMap.get(profileParam.attributeName);
            // The default comes from the attribute metadata, not from the profile, so deactivation
            // never uses attributeValue.
            Object defaultValue = attrMetaData.getData().getDefaultValue(moMetaDataFinder);

            attrValues.add(defaultValue);
        }

        MoIterator moIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(moType);
        if (moIterator != null) {
            while (moIterator.hasMoreElements()) {
                ManagedObject cppMo = moIterator.nextMo();
                if (MoCheck.isMoNotReadable(cppMo)) {
                    continue;
                }
                // Every readable instance of the type receives the same default-value array in one
                // setAttributes call.
                cppMo.setAttributes((String[]) attrNames.toArray(new String[0]), attrValues.toArray(), coordinator);
            }
        }
    }

    // User implemented code above
}
