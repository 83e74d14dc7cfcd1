/*
 * Provides the shared base for cell managed-object access objects: it validates attributes, builds
 * a fixed tree of system-created children after creation, and guards deletion so only
 * system-created descendants are removed with the cell. Every attribute write passes through
 * setDeprecatedAttribute, which rewrites, redirects or fully handles deprecated names;
 * getDeprecated does the same for reads. This lets callers keep using the access-barring booleans
 * or attributes now held by the first referenced SectorCarrier. Subscriptions to operationalState
 * and hostingDigitalUnit, set up in the constructors, feed reportAvc. The changeFrequency action
 * rebuilds frequency and neighbour relations for a new downlink channel number.
 */
package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonifu.InternalErrorException;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.crbs.omf.mao.genericmo.NullManagedObject;
import se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos.SystemCreatedMaoFactory;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.MissingReferenceException;
import se.elnolia.lte.rbs.omf.common.NoLicenseException;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.exception.AlreadyStartedException;
import se.elnolia.lte.rbs.omf.common.exception.AlreadyStoppedException;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.exception.DeviceDisabledException;
import se.elnolia.lte.rbs.omf.common.helper.IdleModePrioAtReleaseHelper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.AilgAndMbmsActivationCheckWrapper;
import se.elnolia.lte.rbs.omf.common.validator.ArrayValidator;
import se.elnolia.lte.rbs.omf.common.validator.AttributesCorrelationValidator;
import se.elnolia.lte.rbs.omf.common.validator.IdleModePrioAtReleaseRefValidator;
import se.elnolia.lte.rbs.omf.common.validator.MappingInfoValidator;
import se.elnolia.lte.rbs.omf.common.validator.ModificationPeriodValidator;
import se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.SectorCarrierRefValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiMessageValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator;

/**
 * Base implementation of EUtranCell.
 *
 */
public abstract class AbstractEUtranCellMaoImplBase extends AbstractGenericAttributeValidatorMao implements AvcSubscriber,
        AbstractEUtranCellMaoI {
    /**
     * Deprecated boolean attribute names paired with the acBarringPresence struct field each maps
     * to: acBarringForMoSignallingPresent to acBarringForMoSignPresence, acBarringForMoDataPresent
     * to acBarringForMoDataPresence, and acBarringForCsfbPresent to acBarringForCsfbPresence, as
     * resolved in getReplacedByAcBarringPresenceAttrName.
     */
    private static final String AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE = "acBarringForMoSignallingPresent";
    private static final String AC_BARRING_FOR_MO_SIGN_PRESENCE_ATTRIBUTE = "acBarringForMoSignPresence";
    private static final String AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE = "acBarringForMoDataPresent";
    private static final String AC_BARRING_FOR_MO_DATA_PRESENCE_ATTRIBUTE = "acBarringForMoDataPresence";
    private static final String AC_BARRING_FOR_CSFB_PRESENCE_ATTRIBUTE = "acBarringForCsfbPresence";
    private static final String AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE = "acBarringForCsfbPresent";
    /**
     * acBarringForEmergency is a boolean on the cell that is kept in step with the
     * acBarringForEmergPresence field of the acBarringPresence struct, both when writing and when
     * reading.
     */
    private static final String AC_BARRING_FOR_EMERGENCY_ATTRIBUTE = "acBarringForEmergency";
    private static final String AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE = "acBarringForEmergPresence";
    private static final String AC_BARRING_PRESENCE_ATTRIBUTE = "acBarringPresence";
    /**
     * Enum values used in the acBarringPresence struct fields. A deprecated boolean true is stored
     * as 1 and false as 0. On reading, only 1 yields true, so any other stored value reads back as
     * false.
     */
    private static final Integer AC_BARRING_MODE_OFF = Integer.valueOf("0");
    private static final Integer AC_BARRING_MODE_MANUAL = Integer.valueOf("1");

    public static final String Q_QUAL_MIN = "qQualMin";

    public static final String THRESH_SERVING_LOWQ_ATTRIBUTE = "threshServingLowQ";

    /** Contains the system information block 3 data */
    public static final String SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE = "systemInformationBlock3";

    /** The reserved attribute in EUtranCell */
    public static final String PRIMARY_PLMN_RESERVED_ATTRIBUTE = "primaryPlmnReserved";

    /** The additionalPlmnReservedList attribute in EUtranCell */
    public static final String ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE = "additionalPlmnReservedList";

    /** The additionalPlmnAlarmSupprList attribute in EUtranCell */
    public static final String ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE = "additionalPlmnAlarmSupprList";

    /** Defines the hosting digital unit of the ENB */
    public static final String HOSTING_DIGITAL_UNIT_ATTRIBUTE = "hostingDigitalUnit";

    /**
     * Report-configuration MO types created under UeMeasControl by createSysCreatedTree.
     */
    private static final String REPORT_CONFIG_E_UTRA_INTER_FREQ_LB = "ReportConfigEUtraInterFreqLb";
    private static final String REPORT_CONFIG_E_UTRA_INTER_FREQ_MBMS = "ReportConfigEUtraInterFreqMbms";
    /**
     * Naming attribute read from each neighbour cell relation, so that the recreated relation
     * reuses the same RDN.
     */
    private static final String E_UTRAN_CELL_RELATION_ID_ATTRIBUTE = "EUtranCellRelationId";
    /**
     * Downlink channel number of an EUtranFrequency MO. The changeFrequency lookups compare it
     * with the earfcn, and it is the only attribute set on a newly created EUtranFrequency.
     */
    private static final String ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE = "arfcnValueEUtranDl";
    private static final String EUTRAN_FREQUENCY_REF_ATTRIBUTE = "eutranFrequencyRef";
    /**
     * Together with the subclass's downlink frequency attribute, these two form the combination
     * that must be unique among cells of the same MO type.
     */
    private static final String PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE = "physicalLayerCellIdGroup";
    private static final String PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE = "physicalLayerSubCellId";
    /**
     * These three system-information attributes are validated as a group by SiMessageValidator.
     * The paging pair and the additional PLMN arrays are grouped the same way in
     * registerValidators.
     */
    private static final String SI_WINDOW_LENGTH_ATTRIBUTE = "siWindowLength";
    private static final String SI_MAPPING_INFO_ATTRIBUTE = "mappingInfo";
    private static final String SI_PERIODICITY_ATTRIBUTE = "siPeriodicity";
    private static final String MODIFICATION_PERIOD_COEFF_ATTRIBUTE = "modificationPeriodCoeff";
    private static final String DEFAULT_PAGING_CYCLE_ATTRIBUTE = "defaultPagingCycle";
    /**
     * additionalPlmnList is padded to five entries at create time by
     * fillAdditionalPlmnListWithDefaultValues.
     */
    private static final String ADDITIONAL_PLMN_LIST_ATTRIBUTE = "additionalPlmnList";
    /**
     * administrativeState writes are intercepted by handleAdminState, where the values 0, 1 and 2
     * are treated as LOCKED, UNLOCKED and SHUTTING_DOWN.
     */
    private static final String ADMINISTRATIVE_STATE_ATTRIBUTE = "administrativeState";

    /** Constant used for the operational state attribute. */
    public static final String OPERATIONAL_STATE_ATTRIBUTE = "operationalState";

    /** Attribute sectorCarrierRef */
    public static final String ATTR_SECTOR_CARRIER_REF = "sectorCarrierRef";

    /** MO_TYPE_SECTOR_CARRIER */
    public static final String MO_TYPE_SECTOR_CARRIER = "SectorCarrier";

    /**
     * When this integer equals 1, a received operationalState value of 1 triggers an automatic
     * startAilg. Any other value, including null, disables that path.
     */
    public static final String ZZZ_TEMPORARY_25_ATTRIBUTE = "zzzTemporary25";
    /**
     * Validated by IdleModePrioAtReleaseRefValidator, which receives the distribution-info
     * attribute list from IdleModePrioAtReleaseHelper.
     */
    public static final String ATTR_IDLE_MODE_PRIO_AT_RELEASE_REF = "idleModePrioAtReleaseRef";
    /**
     * Read-only counter. It is seeded with 0 at create, reset to 0 in postSet under the not-used
     * rule, and otherwise only raised by setMeasuredMaxNoOfUsersInCell.
     */
    public static final String ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL = "measuredMaxNoOfUsersInCell";
    public static final String ATTR_EXPECTED_MAX_NO_OF_USERS_IN_CELL = "expectedMaxNoOfUsersInCell";
    /** -1 means ExpectedMaxNoOfUsersInCell not used. */
    public static final int EXPECTED_MAX_NO_OF_USERS_IN_CELL_NOT_USED = -1;

    // [OPTIONAL] Latest hosting digital unit that the cell has been connected to (see hostingDigitalUnit)
    public static final String ATTR_LATEST_HOSTING_DIGITAL_UNIT_REF = "latestHostingDigitalUnitRef";
    /**
     * Attribute names. Those listed in isMovedToSectorCarrier are not stored on the cell; they are
     * read from and written to the first SectorCarrier in sectorCarrierRef.
     */
    public static final String ATTR_AVAILABILITY_STATUS = "availabilityStatus";
    public static final String ATTR_MAXIMUM_TRANSMISSION_POWER = "maximumTransmissionPower";
    public static final String ATTR_NO_OF_RX_ANTENNAS = "noOfRxAntennas";
    public static final String ATTR_NO_OF_TX_ANTENNAS = "noOfTxAntennas";
    public static final String ATTR_NO_OF_USED_RX_ANTENNAS = "noOfUsedRxAntennas";
    public static final String ATTR_NO_OF_USED_TX_ANTENNAS = "noOfUsedTxAntennas";
    /**
     * Holds the same string as OPERATIONAL_STATE_ATTRIBUTE.
     */
    public static final String ATTR_OPERATIONAL_STATE = "operationalState";
    public static final String ATTR_PART_OF_SECTOR_POWER = "partOfSectorPower";
    public static final String ATTR_PRS_ENABLED = "prsEnabled";
    /**
     * reservedBy is read in two places: on a SectorFunction to list the MOs reserving it, and on
     * each SectorCarrier to decide whether anything reserves that carrier.
     */
    public static final String ATTR_RESERVED_BY = "reservedBy";
    public static final String ATTR_SECTOR_CARRIER_ID = "SectorCarrierId";
    public static final String ATTR_SECTOR_FUNCTION_REF = "sectorFunctionRef";
    /**
     * Prefix for probing SectorCarrier LDNs. Together with MAX_NUMBER_OF_SECTOR_CARRIER it bounds
     * the RDN search in findValidRdnForSectorCarrier.
     */
    private static final String SECTOR_CARRIER_LDN_BASE = "ManagedElement=1,ENodeBFunction=1,SectorCarrier=";
    private static final int MAX_NUMBER_OF_SECTOR_CARRIER = 48;
    /**
     * Static and non-final, so all instances share one value. Each addFroParametersAtCreate call
     * overwrites it with the judgeIfOldOss result for the MO being created.
     */
    public static boolean isOldOss = false;

    /**
     * Used as the logging class. Some methods log with getClass() instead, which names the runtime
     * subclass.
     */
    private static final Class THIS_CLASS = AbstractEUtranCellMaoImplBase.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * MO types and the fixed EUtraNetwork LDN under which changeFrequency creates a missing
     * EUtranFrequency.
     */
    private static final String EUTRAN_FREQUENCY_MOTYPE = "EUtranFrequency";
    private static final String EUTRAN_CELL_RELATION_MOTYPE = "EUtranCellRelation";
    private static final String EUTRA_NETWORK_LDN = "ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1";
    private static final String NEIGHBOR_CELL_REF = "neighborCellRef";
    private static final String EUTRAN_FREQ_RELATION = "EUtranFreqRelation";
    /**
     * RDN given to every system-created child in createSysCreatedMo.
     */
    private static final String RDN_1 = "1";

    /**
     * MO types of the system-created tree built in createSysCreatedTree. UeMeasControl is also the
     * only child type that delete removes recursively.
     */
    private static final String ETWS = "Etws";
    private static final String MIMO_SLEEP_FUNCTION = "MimoSleepFunction";
    private static final String REPORT_CONFIG_EUTRA_BAD_COV_PRIM = "ReportConfigEUtraBadCovPrim";
    private static final String REPORT_CONFIG_EUTRA_BAD_COV_SEC = "ReportConfigEUtraBadCovSec";
    private static final String REPORT_CONFIG_EUTRA_BEST_CELL = "ReportConfigEUtraBestCell";
    private static final String REPORT_CONFIG_A1_PRIM = "ReportConfigA1Prim";
    private static final String REPORT_CONFIG_A1_SEC = "ReportConfigA1Sec";
    private static final String REPORT_CONFIG_A4 = "ReportConfigA4";
    private static final String REPORT_CONFIG_A5 = "ReportConfigA5";
    private static final String REPORT_CONFIG_A5_ANR = "ReportConfigA5Anr";
    private static final String REPORT_CONFIG_A5_DL_COMP = "ReportConfigA5DlComp";
    private static final String REPORT_CONFIG_B1_GERAN = "ReportConfigB1Geran";
    private static final String REPORT_CONFIG_B1_UTRA = "ReportConfigB1Utra";
    private static final String REPORT_CONFIG_B2_CDMA_2000 = "ReportConfigB2Cdma2000";
    private static final String REPORT_CONFIG_B2_GERAN = "ReportConfigB2Geran";
    private static final String REPORT_CONFIG_B2_UTRA = "ReportConfigB2Utra";
    private static final String REPORT_CONFIG_EUTRA_BEST_CELL_ANR = "ReportConfigEUtraBestCellAnr";
    private static final String REPORT_CONFIG_EUTRA_IF_BEST_CELL = "ReportConfigEUtraIFBestCell";
    private static final String REPORT_CONFIG_SEARCH = "ReportConfigSearch";
    private static final String REPORT_CONFIG_CSFB_CDMA_2000 = "ReportConfigCsfbCdma2000";
    private static final String REPORT_CONFIG_INTER_RAT_LB = "ReportConfigInterRatLb";
    private static final String REPORT_CONFIG_S_CELL_A1A2 = "ReportConfigSCellA1A2";
    private static final String REPORT_CONFIG_S_CELL_A4 = "ReportConfigSCellA4";
    private static final String REPORT_CONFIG_S_CELL_A6 = "ReportConfigSCellA6";
    private static final String REPORT_CONFIG_B2_CDMA_20001_X_RTT = "ReportConfigB2Cdma20001xRtt";
    private static final String REPORT_CONFIG_CSFB_GERAN = "ReportConfigCsfbGeran";
    private static final String REPORT_CONFIG_CSFB_UTRA = "ReportConfigCsfbUtra";
    private static final String UE_MEAS_CONTROL = "UeMeasControl";

    private static final String UL_HARQ_VOLTE_BLER_TARGET_ATTRIBUTE = "ulHarqVolteBlerTarget";

    /**
     * A written ulHarqVolteBlerTarget equal to -1 is rewritten to 0. Every other value passes
     * through unchanged.
     */
    private static final Integer OLD_MIN_OF_RANGE_OF_UL_HARQ_VOLTE_BLER_TARGET = new Integer(-1);
    private static final Integer NEW_MIN_OF_RANGE_OF_UL_HARQ_VOLTE_BLER_TARGET = new Integer(0);

    private static final String STOP_AILG = "stopAilg";

    // Result Code
    private static final String RESULT_ALREADY_STARTED = Integer.toString(0x01010002);
    /**
     * Decimal strings of FRO result codes. They are compared with the code extracted from a
     * FroRequestFailedException to choose which domain exception to throw.
     */
    private static final String RESULT_DEVICE_DISABLED = Integer.toString(0x01010003);
    private static final String RESULT_NO_LICENSE = Integer.toString(0x01010004);
    private static final String RESULT_ALREADY_STOPPED = Integer.toString(0x01010005);

    public static final String CELL_RANGE_ATTRIBUTE = "cellRange";
    /**
     * Timeout argument for the transaction that setMeasuredMaxNoOfUsersInCell creates.
     */
    private static final int TX_TIMEOUT = 120;

    /**
     * Create a new AbstractEUtranCell instance.
     *
     * @param moRef
     *            the original MO
     * @param moAttrList
     *            the fro list
     * @param name
     *            the MO name
     * @param moType
     *            the MO type
     * @param maoContext
     *            the MAO context.
     * @param sectoId
     *            the sector id.
     * @param transaction
     *            the transaction.
     * @throws MoAccessException
     * @throws ProcessingFailureException
     */
    public AbstractEUtranCellMaoImplBase(final ManagedObject moRef, final AttrList moAttrList, final String name,
            final String moType, final GenericMaoContext maoContext, final Integer sectoId, final Coordinator transaction,
            final InitialMaoContext ctx) throws MoAccessException, ProcessingFailureException {
        super(moRef, moAttrList, name, moType, maoContext, sectoId, transaction, ctx);
        logger.traceEnter(THIS_CLASS, "EUtranCellMaoImplBase()");
        // Subscribes to operationalState and hostingDigitalUnit changes so the framework calls
        // reportAvc. Here the key is the MO type; delete later unregisters the same two attributes
        // using getMoType().
        registerForAVCNotifications(moType, OPERATIONAL_STATE_ATTRIBUTE);
        registerForAVCNotifications(moType, HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        logger.traceReturn(THIS_CLASS, "EUtranCellMaoImplBase()");
    }

    /**
     * Create a new AbstractEUtranCell instance using an incomplete MO
     *
     * @param incomplete
     *            the incomplete MO
     * @param name
     *            the MO name.
     * @param maoContext
     *            the MAO context.
     * @param ctx
     *            the initial ctx.
     * @throws MoNameAlreadyTakenException
     * @throws MoAccessException
     */
    public AbstractEUtranCellMaoImplBase(final MoDataWrapper incomplete, final String name, final GenericMaoContext maoContext,
            final InitialMaoContext ctx) throws MoNameAlreadyTakenException, MoAccessException {
        super(incomplete, name, maoContext, ctx);
        logger.traceEnter(THIS_CLASS, "EUtranCellMaoImplBase()");
        // This constructor passes the MO name as the moType argument of the subscription, whereas
        // the other constructor passes the MO type.
        registerForAVCNotifications(name, OPERATIONAL_STATE_ATTRIBUTE);
        registerForAVCNotifications(name, HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        logger.traceReturn(THIS_CLASS, "EUtranCellMaoImplBase()");
    }

    @Override
    public void postCreate(final AttrList attrList, final Coordinator transaction) throws MoAccessException,
            ProcessingFailureException {
        logger.traceEnter(getClass(), "postCreate()");
        // The system-created tree is built before the sector carrier reference is resolved. Both
        // steps run under the creating transaction, and exceptions from either propagate to the
        // caller.
        createSysCreatedTree(transaction);
        createSectorCarrierRefWhenNotContained(attrList, transaction);
        logger.traceReturn(getClass(), "postCreate()");
    }

    @Override
    public void delete(final Coordinator transaction) throws MoAccessException, ProcessingFailureException {
        logger.traceEnter(getClass(), "delete()");

        MoIterator children = getChildren();
        // The message is built once and reused for whichever child blocks the delete.
        final String errorMessage = new StringBuffer().append(getClass()).append(".delete: ")
                .append(getLocalDistinguishedName()).append(" cannot be deleted. " + "It has children or subchildren "
                        + "which are not system created.").toString();

        // Children are handled one at a time. UeMeasControl goes with its whole subtree, other
        // system-created children are deleted directly, and the first operator-created child
        // aborts with ProcessingFailureException. Children handled before that point have already
        // been deleted under the same coordinator.
        while (children.hasMoreElements()) {
            GenericMao child = (GenericMao) children.nextMo();
            MoMetaData metaData = genericMaoContext.getMoMetaDataFinder().getMoData(child.getType());
            // UeMeasControl is tested before the metadata flag so that its subtree is walked.
            // deleteAllSystemCreatedChildren throws if any descendant is not system created.
            if (UE_MEAS_CONTROL.equals(child.getType())) {
                deleteAllSystemCreatedChildren(child, transaction);
            } else if (metaData.isSystemCreated()) {
                child.deleteInternal(transaction);
            } else {
                logger.info(THIS_CLASS, errorMessage);
                throw new ProcessingFailureException(errorMessage);
            }
        }
        // Remove reference to sectorCarrier
        setAttribute(ATTR_SECTOR_CARRIER_REF, new ManagedObject[] { }, transaction);
        // Removes the two subscriptions made in the constructor before handing over to the
        // superclass delete.
        unregisterForAVCNotifications(getMoType(), OPERATIONAL_STATE_ATTRIBUTE);
        unregisterForAVCNotifications(getMoType(), HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        super.delete(transaction);
        logger.traceReturn(getClass(), "delete()");
    }

    /**
     * Implementation of the startAilg action.
     *
     * @throws DeviceDisabledException
     *             Exception if the corresponding radio is disabled.
     * @throws AlreadyStartedException
     *             Exception if startAilg already is started.
     * @throws MissingReferenceException
     *             Exception if ailgRef attribute is not set.
     *
     */
    public void actionStartAilg(final Coordinator transaction) throws AlreadyStartedException, DeviceDisabledException,
            MissingReferenceException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionStartAilg()");
        StringBuffer messageToUser = new StringBuffer();
        // A missing ailgRef fails with MissingReferenceException before any request is sent.
        Object ailgRef = getAttribute("ailgRef", transaction);
        if (ailgRef == null) {
            final String rmsg = "The reference (ailgRef) to the AirIfLoadProfile MO on " + getLocalDistinguishedName()
                    + " is not set.";
            throw new MissingReferenceException(this.getType(), rmsg);
        }
        // The check fills messageToUser. When it reports MBMS as activated, the action is refused
        // with InternalErrorException carrying that text.
        if (AilgAndMbmsActivationCheckWrapper.getInstance().checkIfMbmsIsActivated(this, transaction, messageToUser)) {
            throw new InternalErrorException(this.getType(), messageToUser.toString());
        }
        try {
            // The action is sent with no parameters, passed as an empty TreeMap.
            sendActionWithCfm("startAilg", null, new TreeMap()); // NOPMD
        } catch (FroRequestFailedException e) {
            // The failure's variables string holds both the result code, extracted by
            // getResultFromString, and the error text that ExceptionHelper pulls out for the
            // thrown exception.
            String exceptionMsg = e.getVariablesAsString();
            String resultCode = getResultFromString(exceptionMsg);
            String msg = ExceptionHelper.getErrorString(exceptionMsg);
            // Three result codes map to AlreadyStartedException, DeviceDisabledException and
            // NoLicenseException. A failure with any other result code is not rethrown, and the
            // method continues to its normal return.
            if (RESULT_ALREADY_STARTED.equals(resultCode)) {
                logger.traceAbnormal(THIS_CLASS, msg + e);
                throw new AlreadyStartedException(this.getType(), msg);
            } else if (RESULT_DEVICE_DISABLED.equals(resultCode)) {
                logger.traceAbnormal(THIS_CLASS, msg + e);
                throw new DeviceDisabledException(this.getType(), msg);
            } else if (RESULT_NO_LICENSE.equals(resultCode)) {
                logger.traceAbnormal(THIS_CLASS, msg + e);
                throw new NoLicenseException(this.getType(), msg);
            }
        }
        logger.traceReturn(THIS_CLASS, "actionStartAilg()");
    }

    /**
     * Implementation of the stopAilg action.
     *
     * @throws AlreadyStoppedException
     *             Exception if startAilg already is stopped.
     *
     */
    public void actionStopAilg(final Coordinator transaction) throws AlreadyStoppedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionStopAilg(" + transaction + ")");
        try {
            // Unlike startAilg, there is no ailgRef or MBMS precheck; the stop request is sent
            // directly.
            sendActionWithCfm(STOP_AILG, null, new TreeMap());
        } catch (FroRequestFailedException e) {
            String exceptionMsg = e.getVariablesAsString();
            String resultCode = getResultFromString(exceptionMsg);
            // Only the already-stopped result code is translated, into AlreadyStoppedException.
            // Every other FRO failure is rethrown unchanged.
            if (RESULT_ALREADY_STOPPED.equals(resultCode)) {
                final String rmsg = "Ailg is already stopped. Caught exception = " + e;
                logger.traceAbnormal(THIS_CLASS, rmsg);
                throw new AlreadyStoppedException(this.getType(), rmsg);
            } else {
                logger.traceAbnormal(THIS_CLASS, "Undefined exception recieved from FRO");
                throw e;
            }
        }
        logger.traceReturn(THIS_CLASS, "actionStopAilg()");
    }

    /**
     * Implementation of actionSendSIChangeNotification action
     *
     *
     * @param transaction
     * @throws MoAccessException
     */
    public void actionSendSIChangeNotification(final Coordinator transaction) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionSendSIChangeNotification(" + transaction + ")");
        // Nothing is caught here, so any failure from sending the action propagates to the caller.
        sendActionWithCfm("sendSIChangeNotification", null, new TreeMap());
        logger.traceReturn(THIS_CLASS, "actionSendSIChangeNotification()");
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");
        // The downlink frequency attribute name comes from the subclass, so the uniqueness rule
        // applies to whichever frequency attribute that cell type uses.
        String downlinkFrequencyAttrName = getDownlinkFrequencyAttrName();
        // The same three-attribute key and single MO type are shared by three
        // UniqueCombinationValidator instances, one per attribute. Changing any one of the three
        // therefore checks the whole combination against other MOs of this type.
        String[] moIdentificationAttrs = { downlinkFrequencyAttrName, PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE,
                PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE };
        String[] moTypes = { getMoType() };

        registerValidator(downlinkFrequencyAttrName, new UniqueCombinationValidator(downlinkFrequencyAttrName,
                moIdentificationAttrs, moTypes, genericMaoContext));
        registerValidator(PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE, new UniqueCombinationValidator(
                PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE, moIdentificationAttrs, moTypes, genericMaoContext));
        // sectorCarrierRef has its own validator, independent of the deprecated-attribute
        // forwarding that uses the first entry of this reference.
        registerValidator(ATTR_SECTOR_CARRIER_REF, new SectorCarrierRefValidator(ATTR_SECTOR_CARRIER_REF));
        registerValidator(PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE, new UniqueCombinationValidator(
                PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE, moIdentificationAttrs, moTypes, genericMaoContext));

        // Each SI attribute gets its own SiMessageValidator over the shared list, so a change to
        // window length, mapping info or periodicity is checked against the other two.
        String[] siValidationAttrs = { SI_WINDOW_LENGTH_ATTRIBUTE, SI_MAPPING_INFO_ATTRIBUTE, SI_PERIODICITY_ATTRIBUTE };
        registerValidator(SI_WINDOW_LENGTH_ATTRIBUTE, new SiMessageValidator(SI_WINDOW_LENGTH_ATTRIBUTE, siValidationAttrs));
        registerValidator(SI_MAPPING_INFO_ATTRIBUTE, new SiMessageValidator(SI_MAPPING_INFO_ATTRIBUTE, siValidationAttrs));
        registerValidator(SI_PERIODICITY_ATTRIBUTE, new SiMessageValidator(SI_PERIODICITY_ATTRIBUTE, siValidationAttrs));

        // Only modificationPeriodCoeff gets a validator, but it also receives defaultPagingCycle
        // so the pair can be checked together.
        String[] pagingAttributes = { MODIFICATION_PERIOD_COEFF_ATTRIBUTE, DEFAULT_PAGING_CYCLE_ATTRIBUTE };

        registerValidator(MODIFICATION_PERIOD_COEFF_ATTRIBUTE, new ModificationPeriodValidator(
                MODIFICATION_PERIOD_COEFF_ATTRIBUTE, pagingAttributes, genericMaoContext));

        String[] plmnAttributes = { ADDITIONAL_PLMN_LIST_ATTRIBUTE, ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE,
                ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE };
        // Each of the three PLMN arrays is registered with an ArrayValidator that also sees the
        // other two arrays in the group.
        registerValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, new ArrayValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, plmnAttributes));
        registerValidator(ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE, new ArrayValidator(ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE,
                plmnAttributes));
        registerValidator(ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE, new ArrayValidator(
                ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE, plmnAttributes));
        // additionalPlmnList is registered a second time, with a SameMoTypeValidator whose flag is
        // false.
        registerValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, new SameMoTypeValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, false,
                genericMaoContext));

        // special cases of administrative state are handled in setDeprecatedAttribute
        registerValidator(ADMINISTRATIVE_STATE_ATTRIBUTE, new OnlyRegistrationValidator(ADMINISTRATIVE_STATE_ATTRIBUTE));

        // mappingInfo is also registered a second time, with MappingInfoValidator, in addition to
        // its SiMessageValidator.
        registerValidator(SI_MAPPING_INFO_ATTRIBUTE, new MappingInfoValidator());

        // qQualMin and systemInformationBlock3 each name the other as the correlated attribute, so
        // the relation is checked whichever side is written.
        String[] blockValidatorBlock3 = { SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE };
        registerValidator(Q_QUAL_MIN, new AttributesCorrelationValidator(Q_QUAL_MIN, blockValidatorBlock3));

        String[] blockValidatorQQualMin = { Q_QUAL_MIN };
        registerValidator(SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE, new AttributesCorrelationValidator(
                SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE, blockValidatorQQualMin));

        // The validator receives the distribution-info attribute list constant from the helper.
        registerValidator(ATTR_IDLE_MODE_PRIO_AT_RELEASE_REF, new IdleModePrioAtReleaseRefValidator(
                IdleModePrioAtReleaseHelper.MO_ATTRLIST_DISTRIBUTION_INFO));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    /**
     * Deletes a subtree bottom-up: each system-created child is handled recursively first, and the
     * given MO is removed last with deleteInternal. The first child whose metadata is not system
     * created raises ProcessingFailureException. The current MO then stays, while siblings visited
     * earlier are already deleted under the coordinator.
     */
    private void deleteAllSystemCreatedChildren(final ManagedObject moRef, final Coordinator coord)
            throws ProcessingFailureException, MoAccessException {
        String msg = "deleteAllSystemCreatedChildren for MO [" + moRef.getLocalDistinguishedName() + "]";
        logger.traceEnter(THIS_CLASS, msg);
        MoIterator children = moRef.getChildren();

        msg = moRef.getLocalDistinguishedName() + " has [" + children.size() + "] children";
        logger.traceDebug(THIS_CLASS, msg);
        while (children.hasMoreElements()) {
            GenericMao child = (GenericMao) children.nextMo();
            MoMetaData metaData = genericMaoContext.getMoMetaDataFinder().getMoData(child.getType());

            msg = "Current child[" + child.getLocalDistinguishedName() + "] is system created[" + metaData.isSystemCreated()
                    + "]";
            logger.traceDebug(THIS_CLASS, msg);
            if (metaData.isSystemCreated()) {
                deleteAllSystemCreatedChildren(child, coord);
            } else {
                String errorMsg = THIS_CLASS + "deleteAllSystemCreatedChildren. " + child.getLocalDistinguishedName()
                        + " is not system created.";
                throw new ProcessingFailureException(errorMsg);
            }
        }
        ((GenericMao) (moRef)).deleteInternal(coord);

        logger.traceReturn(THIS_CLASS, "deleteAllSystemCreatedChildren()");
    }

    /**
     * Creates the fixed child tree of a new cell: Etws, MimoSleepFunction and UeMeasControl
     * directly below the cell, and the report configurations below UeMeasControl.
     * ReportConfigA5Anr goes below ReportConfigA5, and ReportConfigEUtraBestCellAnr goes below
     * ReportConfigEUtraBestCell. Each parent must exist before its children, because the MO
     * returned for the parent is passed as the parent argument of the later calls.
     */
    private void createSysCreatedTree(Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        createSysCreatedMo(this, ETWS, coordinator);
        createSysCreatedMo(this, MIMO_SLEEP_FUNCTION, coordinator);
        ManagedObject ueMeasCtr = createSysCreatedMo(this, UE_MEAS_CONTROL, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_EUTRA_BAD_COV_PRIM, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_EUTRA_BAD_COV_SEC, coordinator);
        ManagedObject bestCell = createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_EUTRA_BEST_CELL, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_A1_PRIM, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_A1_SEC, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_A4, coordinator);
        ManagedObject report5 = createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_A5, coordinator);
        // The returned ReportConfigA5 MO is the parent here, not UeMeasControl.
        createSysCreatedMo(report5, REPORT_CONFIG_A5_ANR, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_A5_DL_COMP, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_B1_GERAN, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_B1_UTRA, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_B2_CDMA_2000, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_B2_GERAN, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_B2_UTRA, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_E_UTRA_INTER_FREQ_LB, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_E_UTRA_INTER_FREQ_MBMS, coordinator);
        // This child hangs below ReportConfigEUtraBestCell, whose MO was kept in bestCell when it
        // was created.
        createSysCreatedMo(bestCell, REPORT_CONFIG_EUTRA_BEST_CELL_ANR, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_EUTRA_IF_BEST_CELL, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_SEARCH, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_CSFB_CDMA_2000, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_INTER_RAT_LB, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_S_CELL_A1A2, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_S_CELL_A4, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_S_CELL_A6, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_B2_CDMA_20001_X_RTT, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_CSFB_GERAN, coordinator);
        createSysCreatedMo(ueMeasCtr, REPORT_CONFIG_CSFB_UTRA, coordinator);
    }

    /**
     * Looks up the type's metadata, casts the factory registered for it to
     * SystemCreatedMaoFactory, and creates the MO with an empty attribute list and RDN 1 under the
     * given parent. If a type is served by another factory class, the cast throws
     * ClassCastException.
     */
    private ManagedObject createSysCreatedMo(final ManagedObject parent, final String moType, final Coordinator coordinator)
            throws MoAccessException {
        MoMetaData metaData = genericMaoContext.getMoMetaDataFinder().getMoData(moType);
        SystemCreatedMaoFactory factory = (SystemCreatedMaoFactory) genericMaoContext.getMaoFactoryFactory().getMoFactory(
                metaData);
        return factory.createSystemMo(parent, new AttrListImpl(genericMaoContext.getMoRepositoryWrapper()), RDN_1, null,
                coordinator);
    }

    /**
     * Single-attribute write path. The value first goes through setDeprecatedAttribute, which may
     * rename, convert or fully handle it. Only a non-null result reaches the superclass, with the
     * pair's ldn field used as the attribute name. Example: writing noOfRxAntennas forwards it to
     * the SectorCarrier and returns null, so nothing is written on the cell.
     */
    @Override
    public void setAttribute(String attributeName, Object attributeValue, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttribute(name = " + attributeName + ", value=" + attributeValue + ")");

        AttributeUtilities.Pair pair = setDeprecatedAttribute(attributeName, attributeValue, coordinator);
        if (pair != null) {
            super.setAttribute(pair.ldn, pair.value, coordinator);
        }

    }

    /**
     * Batch variant: each name and value is translated separately, fully handled entries are
     * dropped, and the rest are written in one superclass call. Values are read by the index of
     * attributeNames, so attributeValues must be at least as long. Example:
     * [acBarringForCsfbPresent, cellRange] reaches the superclass as just [cellRange], because the
     * first was already merged into acBarringPresence during translation.
     */
    @Override
    public void setAttributes(String[] attributeNames, Object[] attributeValues, Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttributes(no of attributes = " + attributeNames.length + ")");
        List<String> ldnAttributeNames = new ArrayList();
        List<Object> ldnAttributeValues = new ArrayList();

        for (int i = 0; i < attributeNames.length; i++) {
            AttributeUtilities.Pair pair = setDeprecatedAttribute(attributeNames[i], attributeValues[i], coordinator);
            if (pair != null) {
                ldnAttributeNames.add(pair.ldn);
                ldnAttributeValues.add(pair.value);
            }
        }

        super.setAttributes(ldnAttributeNames.toArray(new String[ldnAttributeNames.size()]), ldnAttributeValues.toArray(),
                coordinator);

        logger.traceReturn(THIS_CLASS, "setAttributes()");
    }

    /**
     * Dispatches deprecated names and returns the pair to store on the cell, or null when the
     * write is already done. The starting pair is the name and value unchanged; at most one of the
     * four branches replaces it, and then handleAttributeMovedToSectorCarrier may still redirect
     * it. Example: acBarringPresence with acBarringForEmergPresence 1 stores the struct itself and
     * returns acBarringForEmergency = TRUE for the caller to write.
     */
    private AttributeUtilities.Pair setDeprecatedAttribute(String attributeName, Object attributeValue, Coordinator coordinator)
            throws MoAccessException {
        AttributeUtilities.Pair pair = AttributeUtilities.getPair(attributeName, attributeValue);
        if (ADMINISTRATIVE_STATE_ATTRIBUTE.equals(attributeName)) {
            pair = handleDeprecatedAdministrativeState(pair, attributeName, attributeValue, coordinator);
        } else if (AC_BARRING_PRESENCE_ATTRIBUTE.equals(attributeName)) {
            pair = handleSetDeprecatedAcBarringForEmergAttributeInAcBarringPresence((Struct) attributeValue, coordinator);
        } else if (isDeprecatedAcBarringPresence(attributeName)) {
            pair = handleSetDeprecatedAcBarringPresenceAttributeOnCell(attributeName, attributeValue, coordinator);
        } else if (UL_HARQ_VOLTE_BLER_TARGET_ATTRIBUTE.equals(attributeName)) {
            pair = handleSetDeprecatedUlHarqVolteBlerTarget(attributeName, attributeValue);
        }
        return handleAttributeMovedToSectorCarrier(pair, attributeName, attributeValue, coordinator);
    }

    /**
     * Read-side counterpart of setDeprecatedAttribute. Attributes moved to the SectorCarrier are
     * read from the first entry of sectorCarrierRef. acBarringPresence is rebuilt so that its
     * emergency field reflects acBarringForEmergency. The three deprecated booleans are derived
     * from the struct, and all other names fall back to the superclass.
     */
    @Override
    protected Object getDeprecated(String attributeName, Coordinator coordinator) throws NoSuchAttributeException,
            MoAccessException {
        Object value = null;
        if (isMovedToSectorCarrier(attributeName)) {
            ManagedObject[] mo = getSectorCarrierRef(coordinator);
            // getSectorCarrierRef throws when the array is empty or its first entry is null, so
            // index 0 is usable here.
            value = mo[0].getAttribute(attributeName, coordinator);
        } else if (AC_BARRING_PRESENCE_ATTRIBUTE.equals(attributeName)) {
            value = handleGetDeprecatedAcBarringForEmergAttributeInAcBarringPresence(attributeName, coordinator);
        } else if (isDeprecatedAcBarringPresence(attributeName)) {
            value = handleGetDeprecatedAcBarringPresenceAttributeOnCell(attributeName, coordinator);
        } else {
            value = super.getDeprecated(attributeName, coordinator);
        }
        return value;
    }

    private AttributeUtilities.Pair handleSetDeprecatedUlHarqVolteBlerTarget(String attributeName, Object attributeValue)
            throws MoAccessException {
        AttributeUtilities.Pair pair = AttributeUtilities.getPair(attributeName, attributeValue);
        // Example: a write of -1 is stored as 0, while a write of 5 stays 5. Equality is checked
        // on the Integer value, so a null value also passes through unchanged.
        if (OLD_MIN_OF_RANGE_OF_UL_HARQ_VOLTE_BLER_TARGET.equals(attributeValue)) {
            pair = AttributeUtilities.getPair(attributeName, NEW_MIN_OF_RANGE_OF_UL_HARQ_VOLTE_BLER_TARGET);
        }
        return pair;
    }

    /**
     * Returns a copy of the stored acBarringPresence struct whose acBarringForEmergPresence field
     * is replaced from the boolean acBarringForEmergency: TRUE gives 1 and FALSE gives 0. The copy
     * is a new commonmo StructImpl built from the raw names and values, so the stored struct is
     * not modified. Example: a stored field of 0 with acBarringForEmergency TRUE reads back as 1.
     */
    private Object handleGetDeprecatedAcBarringForEmergAttributeInAcBarringPresence(String attributeName,
            Coordinator coordinator) throws MoAccessException {
        StructImpl rawValue = (StructImpl) getRawAttribute(attributeName, coordinator);
        se.elnolia.crbs.omf.mao.commonmo.StructImpl value = new se.elnolia.crbs.omf.mao.commonmo.StructImpl(
                rawValue.getNames(), rawValue.getValues());
        Boolean acBarringForEmergencyDeliveredByOss = (Boolean) getAttribute(AC_BARRING_FOR_EMERGENCY_ATTRIBUTE, coordinator);
        Integer converted = AC_BARRING_MODE_OFF;
        if (acBarringForEmergencyDeliveredByOss) {
            converted = AC_BARRING_MODE_MANUAL;
        }
        value.setValue(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE, converted);
        return value;
    }

    /**
     * Write side of the same rule. The incoming struct is stored unchanged as acBarringPresence,
     * and its acBarringForEmergPresence field is converted to a Boolean and returned as a pair for
     * acBarringForEmergency, which the caller then writes. Example: a field value of 1 gives TRUE;
     * 0 or any other value gives FALSE.
     */
    private AttributeUtilities.Pair handleSetDeprecatedAcBarringForEmergAttributeInAcBarringPresence(Struct value,
            Coordinator coordinator) throws MoAccessException {
        Integer rawValue = (Integer) value.getValue(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE);
        Boolean converted = convertAcBarringModeToBoolean(rawValue);
        AttributeUtilities.Pair pair = AttributeUtilities.getPair(AC_BARRING_FOR_EMERGENCY_ATTRIBUTE, converted);
        super.setAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, value, coordinator);
        return pair;
    }

    /**
     * Merges one deprecated boolean into acBarringPresence. The current struct is copied, the
     * mapped field is set to 1 for true or 0 for false, and the copy is written back through the
     * superclass. Returning null tells the caller nothing more is to be stored. Example:
     * acBarringForMoDataPresent = false sets acBarringForMoDataPresence to 0 and leaves the other
     * fields as they were.
     */
    private AttributeUtilities.Pair handleSetDeprecatedAcBarringPresenceAttributeOnCell(String attributeName,
            Object attributeValue, Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        Struct original = (Struct) super.getAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, coordinator);
        String updatedField = getReplacedByAcBarringPresenceAttrName(attributeName);
        Integer enumValue = AC_BARRING_MODE_OFF;
        if ((Boolean) attributeValue) {
            enumValue = AC_BARRING_MODE_MANUAL;
        }
        se.elnolia.crbs.omf.mao.commonmo.StructImpl newValue = new se.elnolia.crbs.omf.mao.commonmo.StructImpl(
                original.getNames(), original.getValues());
        newValue.setValue(updatedField, enumValue);
        super.setAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, newValue, coordinator);
        return null;
    }

    /**
     * Forwards a moved attribute to the first SectorCarrier in sectorCarrierRef and returns null,
     * so the cell keeps no copy of it.
     */
    private AttributeUtilities.Pair handleDeprecatedSectorCarrierRelatedAttr(String attributeName, Object attributeValue,
            Coordinator coordinator) throws MoAccessException {
        ManagedObject[] mo = getSectorCarrierRef(coordinator);
        mo[0].setAttribute(attributeName, attributeValue, coordinator);
        return null;
    }

    /**
     * Replaces the pair value with the result of handleAdminState, which may turn a requested
     * SHUTTING_DOWN into LOCKED or throw.
     */
    private AttributeUtilities.Pair handleDeprecatedAdministrativeState(AttributeUtilities.Pair pair, String attributeName,
            Object attributeValue, Coordinator coordinator) throws MoAccessException {
        Object pairValue = handleAdminState(attributeName, attributeValue, coordinator);
        pair = AttributeUtilities.getPair(attributeName, pairValue);
        return pair;
    }

    /**
     * Applies the administrativeState transition rules using the current admin and operational
     * states. A request of 1 or 2 goes to the matching sub-handler; a request of 0 or any other
     * value passes through unchanged. A null result from a sub-handler means the request is
     * rejected and becomes MoAccessException. Example: current admin 1 with oper 0 and a request
     * of 2 is stored as 0.
     */
    private Object handleAdminState(String attributeName, Object attributeValue, Coordinator coordinator)
            throws MoAccessException {
        Object retVal = attributeValue;
        Integer adminState = (Integer) getAttribute(attributeName, coordinator);
        Integer operState = (Integer) getAttribute(OPERATIONAL_STATE_ATTRIBUTE, coordinator);
        Integer newAdminState = (Integer) attributeValue;

        String msg = "Start handling of ldn[" + getLocalDistinguishedName() + "], " + "[" + attributeName + "="
                + newAdminState.intValue() + "]";
        logger.info(THIS_CLASS, msg);

        if (newAdminState.intValue() == 1) {
            retVal = subHandleAdminStateUnlocked(retVal, adminState, operState);
        } else if (newAdminState.intValue() == 2) {
            retVal = subHandleAdminStateShuttingdown(retVal, adminState, operState);
        }

        // A null result is only produced by the sub-handlers, so reaching this throw means the
        // current states forbid the requested transition.
        if (retVal == null) {
            String errMsg = "Attribute: administrativeState of Mo:" + getLocalDistinguishedName() + " can not set to "
                    + newAdminState.intValue() + " current admin(" + adminState.intValue() + "),current oper("
                    + operState.intValue() + ")";
            logger.info(THIS_CLASS, errMsg);
            throw new MoAccessException(errMsg) {
            };
        }
        return retVal;
    }

    /**
     * Outside the single rejected combination, the requested value is returned unchanged; for
     * example, admin 0 or 1 with any oper state accepts a request of 1.
     */
    private Object subHandleAdminStateUnlocked(Object retVal, Integer adminState, Integer operState) {
        if ((adminState.intValue() == 2) && (operState.intValue() == 0)) {
            // Reject setting UNLOCKED while SHUTTING_DOWN and DISABLED
            retVal = null;
        }
        return retVal;
    }

    /**
     * Rules for a SHUTTING_DOWN request: it is rejected from LOCKED, converted to LOCKED (0) when
     * oper is 0 and admin is 1 or 2, and otherwise kept as 2. Example: admin 1 with oper 1 stores
     * 2.
     */
    private Object subHandleAdminStateShuttingdown(Object retVal, Integer adminState, Integer operState) {
        if (adminState.intValue() == 0) {
            // If administrativeState is LOCKED, request to set it to SHUTTING_DOWN is rejected.
            retVal = null;
        } else if ((adminState.intValue() == 1) && (operState.intValue() == 0)) {
            // If administrativeState is UNLOCKED and operationalState is DISABLED, request to set it to SHUTTING_DOWN
            // is handled the same way as a request to set it to LOCKED.
            retVal = new Integer(0);
        } else if ((adminState.intValue() == 2) && (operState.intValue() == 0)) {
            // When the cell is already shutting down with oper state 0, a repeated SHUTTING_DOWN
            // request also becomes LOCKED.
            retVal = new Integer(0);
        }
        return retVal;
    }

    @Override
    public void postSet(final String name, final Object value, final Coordinator coordinator)
            throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        // Superclass post-processing runs first. The users-counter rule and the
        // modification-source update follow it.
        super.postSet(name, value, coordinator);
        // measuredMaxNoOfUsersInCell is reset to zero when expectedMaxNoOfUsersInCell goes from not used to used.
        if (ATTR_EXPECTED_MAX_NO_OF_USERS_IN_CELL.equals(name)
                && (EXPECTED_MAX_NO_OF_USERS_IN_CELL_NOT_USED != (Integer) value)) {
            // The value is read with a null coordinator and compared with -1.
            // measuredMaxNoOfUsersInCell is reset to 0 only when that read returns -1 and the
            // newly set value is not -1.
            Integer oldValue = (Integer) getAttribute(
                    ATTR_EXPECTED_MAX_NO_OF_USERS_IN_CELL, null); // NOPMD
            if (EXPECTED_MAX_NO_OF_USERS_IN_CELL_NOT_USED == oldValue) {
                setReadOnlyAttribute(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, new Integer(0), coordinator);
            }
        }
        // Runs for every attribute name, not just the users counters, and records the cell
        // operator as the modification source.
        AttributeUtilities.setModificationAttribute(name, this,
                AttributeUtilities.LAST_MODIFICATION_SOURCE_CELL_OPERATOR, coordinator);
        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    /**
     * Reads a deprecated boolean by looking up its mapped field in the acBarringPresence struct. A
     * field value of 1 gives TRUE; anything else gives FALSE.
     */
    private Object handleGetDeprecatedAcBarringPresenceAttributeOnCell(String attributeName, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        Struct original = (Struct) super.getAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, coordinator);
        String updatedField = getReplacedByAcBarringPresenceAttrName(attributeName);
        Integer enumValue = (Integer) original.getValue(updatedField);
        return convertAcBarringModeToBoolean(enumValue);
    }

    /**
     * Only an Integer equal to 1 maps to TRUE. 0, other integers and null all give FALSE, because
     * equals is called on the constant and tolerates a null argument.
     */
    private Boolean convertAcBarringModeToBoolean(Integer enumValue) {
        Boolean booleanValue = Boolean.FALSE;
        if (AC_BARRING_MODE_MANUAL.equals(enumValue)) {
            booleanValue = Boolean.TRUE;
        }
        return booleanValue;
    }

    /**
     * Maps a deprecated boolean name to its struct field. Callers check
     * isDeprecatedAcBarringPresence first, so only the three listed names arrive here.
     */
    private String getReplacedByAcBarringPresenceAttrName(final String attributeName) {
        String replacedByAcBarringPresenceAttrName = "";
        if (AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE.equals(attributeName)) {
            replacedByAcBarringPresenceAttrName = AC_BARRING_FOR_CSFB_PRESENCE_ATTRIBUTE;
        } else if (AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE.equals(attributeName)) {
            replacedByAcBarringPresenceAttrName = AC_BARRING_FOR_MO_DATA_PRESENCE_ATTRIBUTE;
        } else if (AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE.equals(attributeName)) {
            replacedByAcBarringPresenceAttrName = AC_BARRING_FOR_MO_SIGN_PRESENCE_ATTRIBUTE;
        }
        return replacedByAcBarringPresenceAttrName;
    }

    private boolean isDeprecatedAcBarringPresence(final String attributeName) {
        return AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE.equals(attributeName)
                || AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE.equals(attributeName)
                || AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE.equals(attributeName);
    }

    /**
     * Removes one attribute from the create list if it is present. acBarringPresence is the
     * exception: it stays in the list, and only its acBarringForEmergPresence field is probed,
     * with a missing field ignored. A name absent from the list is a no-op.
     */
    private void removeAttributesDuringCreate(AttrList attrList, String attrName) throws MoAccessException {
        int index = attrList.indexOf(attrName);
        if (index > -1 && AC_BARRING_PRESENCE_ATTRIBUTE.equals(attrName)) {
            Struct struct = (Struct) attrList.getValue(index);
            try {
                struct.getValue(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE); // NOPMD
            } catch (se.elnolia.cello.moframework.NoSuchFieldException noSigFld) { // NOPMD
                // a missing field is ignored
            }
        } else if (index != -1) {
            attrList.removeElementAt(index);
            logger.traceDebug(THIS_CLASS, "Remove attribute [" + attrName + "] from attributeList");
        }
    }

    /**
     * Returns true only when the list has a sectorFunctionRef entry with a non-null value.
     * addFroParametersAtCreate stores the result in isOldOss.
     */
    public static boolean judgeIfOldOss(final AttrList attrList) throws NotHandledAttributeTypeException, MoNotFoundException {
        boolean createSectorCarrier = false;
        int index = attrList.indexOf(ATTR_SECTOR_FUNCTION_REF);
        ManagedObject sectorFunctionRef = null;
        if (-1 != index) {
            sectorFunctionRef = (ManagedObject) attrList.getValue(index);
            if (null != sectorFunctionRef) {
                logger.traceDebug(THIS_CLASS, "Create sectorCarrier automaticlly");
                createSectorCarrier = true;
            }
        }
        return createSectorCarrier;
    }

    /**
     * Prepares the create-time list passed to the superclass. It records isOldOss from morMoData,
     * strips the attributes listed below, pads the PLMN arrays to five entries, and appends
     * measuredMaxNoOfUsersInCell = 0 and latestHostingDigitalUnitRef = null. The list is changed
     * in place, and the superclass result is returned.
     */
    @Override
    public AttrList addFroParametersAtCreate(final AttrList attrList, final AttrList morMoData, final Coordinator coordinator) throws MoAccessException  {
        logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");
        // Check if OSS is new or old
        if (judgeIfOldOss(morMoData)) {
            isOldOss = true;
        } else {
            isOldOss = false;
        }

        // Remove attributes from attrList
        removeAttributesDuringCreate(attrList, HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        // The three deprecated access-barring booleans are stripped, along with the
        // sector-carrier-related attributes. noOfRxAntennas, noOfTxAntennas, partOfSectorPower and
        // sectorFunctionRef are the same four that getAttrListForSectorCarrier copies for an
        // auto-created SectorCarrier.
        removeAttributesDuringCreate(attrList, AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE);
        removeAttributesDuringCreate(attrList, AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE);
        removeAttributesDuringCreate(attrList, AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE);
        removeAttributesDuringCreate(attrList, AC_BARRING_PRESENCE_ATTRIBUTE);
        removeAttributesDuringCreate(attrList, ATTR_NO_OF_RX_ANTENNAS);
        removeAttributesDuringCreate(attrList, ATTR_PART_OF_SECTOR_POWER);
        removeAttributesDuringCreate(attrList, ATTR_NO_OF_TX_ANTENNAS);
        removeAttributesDuringCreate(attrList, ATTR_SECTOR_FUNCTION_REF);

        // Padding runs after the removals and before the extra elements are appended. The casts to
        // AttrListImpl require the list to be of that concrete type.
        fixArraySizes(attrList);
        // latestHostingDigitalUnit attribute with default value null.
        ((AttrListImpl) attrList).addElement(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, new Integer(0));
        ((AttrListImpl) attrList).addElement(ATTR_LATEST_HOSTING_DIGITAL_UNIT_REF, null);
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
        return super.addFroParametersAtCreate(attrList, morMoData, coordinator);
    }

    private void fixArraySizes(AttrList attrList) throws NotHandledAttributeTypeException, MoNotFoundException {
        // The three PLMN arrays are padded independently; an array absent from the list is
        // skipped.
        fillAdditionalPlmnListWithDefaultValues(attrList);
        fillAdditionalPlmnReservedWithDefaultValues(attrList);
        fillAdditionalAdditionalPlmnAlarmSupprList(attrList);
    }

    /**
     * Pads additionalPlmnReservedList to five entries, choosing the Boolean[] or boolean[] variant
     * from the runtime type of the stored value.
     */
    private void fillAdditionalPlmnReservedWithDefaultValues(AttrList attrList) throws NotHandledAttributeTypeException,
            MoNotFoundException {
        int index = attrList.indexOf(ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE);
        if (index >= 0) {
            if (attrList.getValue(index) instanceof Boolean[]) { // list of 5 Boolean objects
                fillAdditionalPlmnListWithDefaultValuesBoolean(attrList, index, 5);
            } else { // list of 5 boolean
                fillAdditionalPlmnListWithDefaultValuesSmallBoolean(attrList, index, 5);
            }
        }
    }

    /**
     * Applies the same five-entry padding to additionalPlmnAlarmSupprList; if the attribute is
     * absent, the list is untouched.
     */
    private void fillAdditionalAdditionalPlmnAlarmSupprList(AttrList attrList) throws NotHandledAttributeTypeException,
            MoNotFoundException {
        int index = attrList.indexOf(ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE);
        if (index >= 0) {
            if (attrList.getValue(index) instanceof Boolean[]) { // list of 5 Boolean objects
                fillAdditionalPlmnListWithDefaultValuesBoolean(attrList, index, 5);
            } else { // list of 5 boolean
                fillAdditionalPlmnListWithDefaultValuesSmallBoolean(attrList, index, 5);
            }
        }
    }

    /**
     * Pads a Boolean[] to size entries with FALSE, keeping existing values in order, and replaces
     * the list entry under its original name. Arrays of length size or longer are left as they
     * are. Example: [TRUE, FALSE] with size 5 becomes [TRUE, FALSE, FALSE, FALSE, FALSE].
     */
    private void fillAdditionalPlmnListWithDefaultValuesBoolean(AttrList attrList, int index, int size)
            throws NotHandledAttributeTypeException, MoNotFoundException {
        Boolean[] boolList = (Boolean[]) (Object[]) attrList.getValue(index);
        Boolean[] newBoolList = new Boolean[size];
        if (boolList.length < size) {
            for (int i = 0; i < size; i++) {
                if (i < boolList.length) {
                    newBoolList[i] = boolList[i];
                } else {
                    newBoolList[i] = Boolean.FALSE;
                }
            }
            String attrListName = attrList.getName(index);
            ((AttrListImpl) attrList).removeElementAt(index);
            ((AttrListImpl) attrList).addElement(attrListName, newBoolList);
        }
    }

    /**
     * Primitive boolean[] version of the same padding. An array shorter than size is copied into a
     * new array with false in the remaining slots. Example: {true} becomes {true, false, false,
     * false, false}.
     */
    private void fillAdditionalPlmnListWithDefaultValuesSmallBoolean(AttrList attrList, int index, int size)
            throws NotHandledAttributeTypeException, MoNotFoundException {
        boolean[] boolList = (boolean[]) attrList.getValue(index);
        boolean[] newBoolList = new boolean[size];
        if (boolList.length < size) {
            for (int i = 0; i < size; i++) {
                if (i < boolList.length) {
                    newBoolList[i] = boolList[i];
                } else {
                    newBoolList[i] = false;
                }
            }
            String attrListName = attrList.getName(index);
            ((AttrListImpl) attrList).removeElementAt(index);
            ((AttrListImpl) attrList).addElement(attrListName, newBoolList);
        }
    }

    /**
     * Pads additionalPlmnList to five PLMN structs. Missing slots are filled with one shared
     * default struct (mcc 1, mnc 1, mncLength 2), so every padded slot refers to the same object.
     * Example: a list of two PLMNs becomes those two followed by three references to the default.
     * A list of five or more is left unchanged.
     */
    private void fillAdditionalPlmnListWithDefaultValues(AttrList attrList) throws NotHandledAttributeTypeException,
            MoNotFoundException {
        int index = attrList.indexOf(ADDITIONAL_PLMN_LIST_ATTRIBUTE);
        if (index >= 0) {
            se.elnolia.crbs.omf.mao.commonmo.StructImpl defaultPlmnStruct = new se.elnolia.crbs.omf.mao.commonmo.StructImpl();
            defaultPlmnStruct.addElement("mcc", new Integer(1));
            defaultPlmnStruct.addElement("mnc", new Integer(1));
            defaultPlmnStruct.addElement("mncLength", new Integer(2));
            Struct[] plmnList = (Struct[]) (Object[]) attrList.getValue(index);
            Struct[] newPlmnList = new Struct[5];
            if (plmnList.length < 5) {
                for (int i = 0; i < 5; i++) {
                    if (i < plmnList.length) {
                        newPlmnList[i] = plmnList[i];
                    } else {
                        newPlmnList[i] = defaultPlmnStruct;
                    }
                }
                ((AttrListImpl) attrList).removeElementAt(index);
                ((AttrListImpl) attrList).addElement(ADDITIONAL_PLMN_LIST_ATTRIBUTE, newPlmnList);
            }
        }
    }

    /**
     * Changes the cell's downlink channel number. When an EUtranFrequency exists for the old
     * number, it also rebuilds a frequency MO for the new number, this cell's own frequency
     * relation, and every cell relation that pointed at this cell. Any exception, checked or
     * unchecked, is wrapped in ChangeFrequencyException. Example: moving from 100 to 200 creates
     * EUtranFrequency 200 if it is missing, with relations given RDN 200.
     */
    public void actionChangeFrequency(Integer earfcn, Coordinator coordinator) throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, "actionChangeFrequency(earfcn=" + earfcn + ", coordinator=" + coordinator + ")");

        try {
            Integer oldEarfcn = (Integer) getAttribute(getDownlinkFrequencyAttrName(), coordinator);
            // Equal old and new numbers make the action a no-op.
            if (!earfcn.equals(oldEarfcn)) {
                // The lookup returns a repository-wide EUtranFrequency MO carrying the old number,
                // not a relation. When none exists, only the new number is written, and no
                // relations are touched.
                ManagedObject ourEUtranFreqRelationWithOldEarfcn = findMatchingEUtranFrequencyWithEarfcn(oldEarfcn, coordinator);
                // The downlink frequency is set before the new MOs are created
                setRestrictedAttribute(getDownlinkFrequencyAttrName(), earfcn, coordinator);

                if (ourEUtranFreqRelationWithOldEarfcn != null) {
                    // From here on, every step uses the MO for the new number, whether it was
                    // found or newly created.
                    ManagedObject newEutranFrequencyWithOurEarfcn = createEUtranFrequencyIfNotExists(earfcn, coordinator);
                    createOurEUtranFreqRelationIfNotExists(earfcn, coordinator, oldEarfcn,
                            newEutranFrequencyWithOurEarfcn);
                    // The relations are collected first, then deleted, then recreated from the
                    // collected objects, which supply the attributes, RDN, parent frequency
                    // relation and grandparent cell.
                    List relationsFromCellsReferringToOldFrequency = ChangeFrequencyHelper.getInstance().findReferensesToMo(
                            this, EUTRAN_CELL_RELATION_MOTYPE, coordinator);
                    removeAllCellRelations(relationsFromCellsReferringToOldFrequency, coordinator);
                    createEUtranFreqRelationsAndCellRelations(relationsFromCellsReferringToOldFrequency, earfcn,
                            newEutranFrequencyWithOurEarfcn, coordinator);
                }
            }
        } catch (final Exception ex) {
            final String msg = ExceptionHelper.appendReason("Unable to perform action changeFrequency due to: ", ex);
            logger.info(THIS_CLASS, msg);
            throw new ChangeFrequencyException(msg);
        }
        logger.traceReturn(THIS_CLASS, "actionChangeFrequency()");
    }

    /**
     * Subclasses return the name of the attribute that holds their downlink channel number. It
     * feeds both the uniqueness validators and changeFrequency.
     */
    public abstract String getDownlinkFrequencyAttrName();

    /**
     * Returns the EUtranFrequency with the given number, creating one under the EUtraNetwork only
     * when the repository-wide lookup finds none.
     */
    private ManagedObject createEUtranFrequencyIfNotExists(Integer earfcn, Coordinator coordinator)
            throws MoAccessException {
        ManagedObject eUtranFrequencyMoWithOurEarfcn = findMatchingEUtranFrequencyWithEarfcn(earfcn, coordinator);
        if (eUtranFrequencyMoWithOurEarfcn == null) {
            eUtranFrequencyMoWithOurEarfcn = createNewEUtranFrequency(earfcn, coordinator);
        }
        return eUtranFrequencyMoWithOurEarfcn;
    }

    /**
     * Creates this cell's frequency relation for the new number by copying the relation for the
     * old number and repointing eutranFrequencyRef; the new relation's RDN is the new number as
     * text. Nothing happens if a relation for the new number already exists or none exists for the
     * old one.
     */
    private void createOurEUtranFreqRelationIfNotExists(Integer earfcn, Coordinator coordinator, Integer oldEarfcn,
            ManagedObject newEutranFrequencyWithOurEarfcn) throws MoAccessException, NoSuchAttributeException {
        ManagedObject ourEUtranFreqRelationWithEarfcn = findMatchingEUtranFreqRelWithEarfcn(earfcn, coordinator);
        ManagedObject ourOldEutranFreqRelWithOldEarfcn = findMatchingEUtranFreqRelWithEarfcn(oldEarfcn, coordinator);

        if (ourEUtranFreqRelationWithEarfcn == null && ourOldEutranFreqRelWithOldEarfcn != null) {
            AttrListImpl attrList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                    ourOldEutranFreqRelWithOldEarfcn, coordinator);
            attrList.addAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE, newEutranFrequencyWithOurEarfcn);
            ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_FREQ_RELATION, attrList,
                    earfcn.toString(), this, coordinator);
        }
    }

    /**
     * Linear scan over all EUtranFrequency MOs in the repository. It returns the first whose
     * arfcnValueEUtranDl equals earfcn, or null when none matches or lookupType returns null.
     */
    private ManagedObject findMatchingEUtranFrequencyWithEarfcn(final Integer earfcn, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "findMatchingEUtranFrequencyWithEarfcn(" + "earfcn=" + earfcn + ", coordiantor="
                + coordinator + ")");
        MoIterator eutranFrequencyIt = (MoIterator) genericMaoContext.getMoRepositoryWrapper()
                .lookupType(EUTRAN_FREQUENCY_MOTYPE);
        ManagedObject matchEutranFreq = null;
        if (eutranFrequencyIt != null) {
            while (eutranFrequencyIt.hasMoreElements()) {
                ManagedObject eUtranFrequencyMO = eutranFrequencyIt.nextMo();
                if (earfcn.equals((Integer) eUtranFrequencyMO.getAttribute(ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE, coordinator))) {
                    matchEutranFreq = eUtranFrequencyMO;
                    break;
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "findMatchingEUtranFrequencyWithEarfcn(matchEutranFreq=" + matchEutranFreq + ")");
        return matchEutranFreq;
    }

    /**
     * Scans only this cell's children of type EUtranFreqRelation, following each
     * eutranFrequencyRef to compare its channel number. The first match wins; null means this cell
     * has no relation for that number.
     */
    private ManagedObject findMatchingEUtranFreqRelWithEarfcn(final Integer earfcn, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "findMatchingEUtranFreqRelationWithEarfcn(" + "earfcn=" + earfcn + ", coordiantor="
                + coordinator + ")");
        ManagedObject matchEutranFreq = null;
        final MoIterator children = getChildren();
        while (children.hasMoreElements()) {
            final ManagedObject child = children.nextMo();
            if (child.getType().equals(EUTRAN_FREQ_RELATION)) {
                ManagedObject eUtranFrequencyMO = (ManagedObject) child.getAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE,
                        coordinator);
                if (earfcn.equals(eUtranFrequencyMO.getAttribute(ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE, coordinator))) {
                    matchEutranFreq = child;
                    break;
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "findMatchingEUtranFreqRelationWithEarfcn(matchEutranFreq=" + matchEutranFreq + ")");
        return matchEutranFreq;
    }

    /**
     * Creates an EUtranFrequency under the fixed EUtraNetwork LDN, with only arfcnValueEUtranDl
     * set and the number as its RDN.
     */
    private ManagedObject createNewEUtranFrequency(Integer earfcn, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "createNewEUtranFrequency(" + "earfcn=" + earfcn + ")");
        AttrListImpl eUtranFrequencyMoAttrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
        eUtranFrequencyMoAttrList.addAttribute(ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE, earfcn);
        ManagedObject etraNetwork = genericMaoContext.getMoRepositoryWrapper().lookup(EUTRA_NETWORK_LDN);
        logger.traceReturn(THIS_CLASS, "createNewEUtranFrequency()");
        return ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_FREQUENCY_MOTYPE, eUtranFrequencyMoAttrList,
                earfcn.toString(), etraNetwork, coordinator);
    }

    /**
     * Deletes each relation in list order under the given coordinator; an empty list deletes
     * nothing.
     */
    private void removeAllCellRelations(List cellRelations, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "removeAllCellRelations(" + "cellRelations(size)=" + cellRelations.size() + ")");
        Iterator iterator = cellRelations.iterator();
        while (iterator.hasNext()) {
            ManagedObject cellRelation = (ManagedObject) iterator.next();
            cellRelation.delete(coordinator);
        }
        logger.traceReturn(THIS_CLASS, "removeAllCellRelations()");
    }

    /**
     * For each collected cell relation, its grandparent cell gets a frequency relation pointing at
     * the new EUtranFrequency, either reused or copied from the old parent relation with the new
     * number as RDN. A relation to this cell is then recreated beneath it, keeping the old
     * relation's RDN.
     */
    private void createEUtranFreqRelationsAndCellRelations(final List relationsFromCellsReferringToOldFrequency, final Integer earfcn, final ManagedObject newEutranFrequencyWithOurEarfcn,
            final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "createEUtranFreqRelations(" + "cellWithCellRelationsPointingToUs(size)="
                + relationsFromCellsReferringToOldFrequency.size() + ", earfcn=" + earfcn + ")");
       ManagedObject freqRel;
       ManagedObject euTranCell;
       for (Object aRelationsFromCellsReferringToOldFrequency : relationsFromCellsReferringToOldFrequency) {
           // A cell relation's parent is its EUtranFreqRelation, and that relation's parent is the
           // owning cell.
           euTranCell = ((ManagedObject) aRelationsFromCellsReferringToOldFrequency).getParent().getParent();
           freqRel = getFreqRelation(newEutranFrequencyWithOurEarfcn, euTranCell.getChildren(), coordinator);
           if (freqRel == null) {
               final AttrListImpl attrList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                       ((ManagedObject) aRelationsFromCellsReferringToOldFrequency).getParent(), coordinator);
               attrList.addAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE, newEutranFrequencyWithOurEarfcn);
               freqRel = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_FREQ_RELATION, attrList,
                       earfcn.toString(), euTranCell, coordinator);
           }

           // The recreated relation keeps the EUtranCellRelationId of the old one, converted with
           // toString.
           final String cellRelRdn = ((ManagedObject) aRelationsFromCellsReferringToOldFrequency).getAttribute(E_UTRAN_CELL_RELATION_ID_ATTRIBUTE, coordinator).toString();
           createEUtranCellRelation((ManagedObject) aRelationsFromCellsReferringToOldFrequency, freqRel, cellRelRdn, coordinator);
       }
       logger.traceReturn(THIS_CLASS, "createEUtranFreqRelations()");
    }

    /**
     * Returns the first EUtranFreqRelation in the iterator whose eutranFrequencyRef has the same
     * LDN as the given frequency; the comparison is by LDN string, not by object identity. A null
     * iterator or no match gives null.
     */
    private ManagedObject getFreqRelation(final ManagedObject newEutranFrequencyWithOurEarfcn, final MoIterator euTranFreqIt, final Coordinator coordinator) throws NoSuchAttributeException,
            MoAccessException {
        ManagedObject freqRel = null;
        while (euTranFreqIt != null && euTranFreqIt.hasMoreElements()) {
            final ManagedObject currentMo = euTranFreqIt.nextMo();
            if (currentMo.getType().equals(EUTRAN_FREQ_RELATION) ) {
                final ManagedObject currentMoFreqRef = (ManagedObject) currentMo.getAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE, coordinator);
                if (currentMoFreqRef.getLocalDistinguishedName().equals(newEutranFrequencyWithOurEarfcn.getLocalDistinguishedName())) {
                    freqRel = currentMo;
                    break;
                }
            }
        }
        return freqRel;
    }

    /**
     * Copies the old relation's attributes, points neighborCellRef at this cell, and creates the
     * relation under the given frequency relation with the given RDN.
     */
    private void createEUtranCellRelation(final ManagedObject remoteCellRelation, final ManagedObject euTranFreqRel, final String rdn, final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "createEUtranCellRelation(cellRelation=[" + remoteCellRelation.getLocalDistinguishedName() + "], " + "freqRelation=["
                + euTranFreqRel.getLocalDistinguishedName() + "])");
        AttrListImpl attrList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext, remoteCellRelation, coordinator);
        attrList.addAttribute(NEIGHBOR_CELL_REF, this);
        ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_CELL_RELATION_MOTYPE, attrList, rdn, euTranFreqRel, coordinator);
        logger.traceReturn(THIS_CLASS, "createEUtranCellRelation()");
    }

    /**
     * AVC callback for the two subscribed attributes. Events whose LDN differs from this MO's own
     * LDN are ignored.
     */
    @Override
    public void reportAvc(final String ldn, final String attributeName, final Object value, final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "reportAvc(ldn[" + ldn + "], attributeName[" + attributeName + "], value[" + value + "])");
        if (getLocalDistinguishedName().equals(ldn)) {
            updateOwnAttributesDueToReceivedAvc(attributeName, value, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "reportAvc()");
    }

    /**
     * Only operationalState and hostingDigitalUnit are acted on; any other attribute name is
     * dropped.
     */
    private void updateOwnAttributesDueToReceivedAvc(final String attributeName, final Object value, final Coordinator coordinator) throws MoAccessException {
        if (OPERATIONAL_STATE_ATTRIBUTE.equals(attributeName)) {
            checkAutomaticActionAilg(value, coordinator);
        } else if (HOSTING_DIGITAL_UNIT_ATTRIBUTE.equals(attributeName)) {
            updateLatestHostingDigitalUnitDueToReceivedAvc(value, coordinator);
        }
    }

    /**
     * Starts ailg automatically when the new operational state is 1, zzzTemporary25 is 1, ailgRef
     * is set, and the MBMS check reports not activated. A missing ailgRef or an activated MBMS
     * only logs, whereas the operator action throws in those cases. Exceptions from
     * actionStartAilg itself propagate to the AVC caller.
     */
    private void checkAutomaticActionAilg(final Object value, Coordinator coordinator) throws MoAccessException {
        if (null != value && ((Integer) value).intValue() == 1) {
            StringBuffer messageToUser = new StringBuffer();
            Integer zzzTempAttrubute = (Integer) getAttribute(ZZZ_TEMPORARY_25_ATTRIBUTE, coordinator);
            if (null != zzzTempAttrubute && zzzTempAttrubute.intValue() == 1) {
                Object ailgRef = getAttribute("ailgRef", coordinator);
                if (ailgRef == null) {
                    final String rmsg = "The reference (ailgRef) to the AirIfLoadProfile MO on " + getLocalDistinguishedName()
                            + " is not set.";
                    logger.info(THIS_CLASS, rmsg);
                } else {
                    if (AilgAndMbmsActivationCheckWrapper.getInstance().checkIfMbmsIsActivated(this, coordinator,
                            messageToUser)) {
                        logger.info(THIS_CLASS, messageToUser.toString());
                    } else {
                        actionStartAilg(coordinator);
                    }
                }
            }
        }
    }

    /**
     * Copies a hostingDigitalUnit value into latestHostingDigitalUnitRef. A null value or a
     * NullManagedObject leaves the previous reference in place.
     */
    private void updateLatestHostingDigitalUnitDueToReceivedAvc(final Object value, Coordinator coordinator)
            throws MoAccessException {
        if (null != value && (!(value instanceof NullManagedObject))) {
            setReadOnlyAttribute(ATTR_LATEST_HOSTING_DIGITAL_UNIT_REF, value, coordinator);
        }
    }

    /**
     * On a subscription problem, a cell with admin 2 and oper 0 is moved to admin 0 through
     * setAttribute, whose admin-state handling passes a request of 0 through unchanged. Null
     * states, or any other combination, leave the cell alone.
     */
    @Override
    public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "reportSubscriptionProblem()");
        Integer adminState = (Integer) getAttribute(ADMINISTRATIVE_STATE_ATTRIBUTE, coordinator);
        Integer operState = (Integer) getAttribute(OPERATIONAL_STATE_ATTRIBUTE, coordinator);
        if (null != adminState && null != operState && (2 == adminState.intValue()) && (0 == operState.intValue())) {
            logger.info(THIS_CLASS, "AdminState will be set to LOCK when current AdminState is SHUT_DOWN and"
                    + " OperationalState is Disable");
            setAttribute(ADMINISTRATIVE_STATE_ATTRIBUTE, new Integer(0), coordinator);
        }
        logger.traceReturn(THIS_CLASS, "reportSubscriptionProblem()");
    }

    private void registerForAVCNotifications(final String moType, final String attributeName) {
        logger.traceEnter(THIS_CLASS, "registerForAVCNotifications(motype[" + moType + "], attributeName[" + attributeName + "])");
        // The registrator is fetched from the context on each call; this MO is the subscriber that
        // will receive reportAvc.
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().registerForUpdate(this, moType, attributeName);
        logger.traceReturn(THIS_CLASS, "registerForAVCNotifications()");
    }

    private void unregisterForAVCNotifications(final String moType, final String attributeName) {
        logger.traceEnter(THIS_CLASS, "unregisterForAVCNotifications(motype[" + moType + "], attributeName[" + attributeName + "])");
        // Mirrors the registration, with this MO as the subscriber and the given type and
        // attribute as the key.
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().unregisterForUpdate(this, moType, attributeName);
        logger.traceReturn(THIS_CLASS, "unregisterForAVCNotifications()");
    }

    /**
     * Runs after creation. When sectorCarrierRef is empty, the sectorFunctionRef in the create
     * list must be present and non-null, otherwise ProcessingFailureException is thrown. A
     * SectorCarrier reserved by that SectorFunction but with an empty reservedBy of its own is
     * reused; otherwise a new one is created. Either way sectorCarrierRef ends with one element. A
     * non-empty reference skips all of this.
     */
    private void createSectorCarrierRefWhenNotContained(AttrList attrList, final Coordinator coordinator)
            throws MoAccessException, ProcessingFailureException {
        logger.traceEnter(THIS_CLASS, "createSectorCarrierRefWhenNotContained( no of attributes = " + attrList.size() + ")");
        ManagedObject[] mo = (ManagedObject[]) getAttribute(ATTR_SECTOR_CARRIER_REF, coordinator);
        if (0 == mo.length) {
            logger.traceDebug(THIS_CLASS, "OLD OSS used!");
            int index = attrList.indexOf(ATTR_SECTOR_FUNCTION_REF);
            ManagedObject sectorFunctionRef = null;
            if (-1 != index) {
                sectorFunctionRef = (ManagedObject) attrList.getValue(index);
            }
            if (null == sectorFunctionRef) {
                logger.traceError(THIS_CLASS, "sectorFunctionRef attribute is null in EUtranCell");
                throw new ProcessingFailureException("sectorFunctionRef attribute is null in EUtranCell");
            }
            ManagedObject candidateSectorFunctionRef = findOrphanSectorCarrier(sectorFunctionRef, coordinator);
            if (null == candidateSectorFunctionRef) {
                createSectorCarrierMoSetAttribute(attrList, coordinator);
            } else {
                setAttribute(ATTR_SECTOR_CARRIER_REF, new ManagedObject[] {candidateSectorFunctionRef },
                        coordinator);
                logger.traceDebug(THIS_CLASS,
                        "EUtranCell.sectorCarrierRef have been auto set to orphanSectorCarrier for backward compatible");
            }
        }
        logger.traceReturn(THIS_CLASS, "createSectorCarrierRefWhenNotContained()");
    }

    /**
     * Builds the attribute list for an auto-created SectorCarrier from the four create attributes,
     * copying only those that are present.
     */
    private AttrListImpl getAttrListForSectorCarrier(AttrList attrList) throws MoAccessException {
        AttrListImpl sectorCarrierAttrList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
        setSpecificAttributeForSectorCarrier(sectorCarrierAttrList, attrList, ATTR_NO_OF_RX_ANTENNAS);
        setSpecificAttributeForSectorCarrier(sectorCarrierAttrList, attrList, ATTR_NO_OF_TX_ANTENNAS);
        setSpecificAttributeForSectorCarrier(sectorCarrierAttrList, attrList, ATTR_PART_OF_SECTOR_POWER);
        setSpecificAttributeForSectorCarrier(sectorCarrierAttrList, attrList, ATTR_SECTOR_FUNCTION_REF);
        return sectorCarrierAttrList;
    }

    private void setSpecificAttributeForSectorCarrier(AttrListImpl sectorCarrierAttrList, final AttrList attrList,
            final String attrName) throws MoAccessException {
        final int attrIndex = attrList.indexOf(attrName);
        if (-1 != attrIndex) {
            sectorCarrierAttrList.addAttribute(attrName, attrList.getValue(attrIndex));
        }
    }

    /**
     * Probes SectorCarrier=1, =2, and so on, and returns the first number with no MO. Example:
     * with 1 and 2 taken it returns 3. The result lies between 1 and 48; 48 is returned when 1 to
     * 47 are all taken, without itself being looked up.
     */
    private int findValidRdnForSectorCarrier() {
        int ldnNumber = 1;
        while (ldnNumber < MAX_NUMBER_OF_SECTOR_CARRIER) {
            StringBuffer ldn = new StringBuffer();
            ldn.append(SECTOR_CARRIER_LDN_BASE).append(Integer.toString(ldnNumber));
            if (null == genericMaoContext.getMoRepositoryWrapper().lookup(ldn.toString())) {
                break;
            }
            ++ldnNumber;
        }
        return ldnNumber;
    }

    /**
     * This method checks whether the passed parameter is moved to SectorCarrier MO
     *
     * @param attributeName
     * @return true if name is moved to SectorCarrier MO
     */
    private boolean isMovedToSectorCarrier(final String attributeName) {
        boolean result = false;

        // The seven names are treated as moved, matched exactly and case-sensitively. The list is
        // rebuilt on every call.
        List<String> attributes = new ArrayList();
        attributes.add(ATTR_NO_OF_RX_ANTENNAS);
        attributes.add(ATTR_NO_OF_TX_ANTENNAS);
        attributes.add(ATTR_SECTOR_FUNCTION_REF);
        attributes.add(ATTR_MAXIMUM_TRANSMISSION_POWER);
        attributes.add(ATTR_NO_OF_USED_RX_ANTENNAS);
        attributes.add(ATTR_NO_OF_USED_TX_ANTENNAS);
        attributes.add(ATTR_PART_OF_SECTOR_POWER);

        if (attributes.contains(attributeName)) {
            result = true;
        }
        return result;
    }

    /**
     * This method gets the sector carrier reference and assures that the first entry is present and not a null
     * pointer. Only the first sector carrier is used by the callers.
     *
     * @return the sector carrier
     * @throws MoAccessException
     */
    private ManagedObject[] getSectorCarrierRef(final Coordinator coordinator) throws MoAccessException {
        // The cast requires sectorCarrierRef to hold a ManagedObject[]. An empty array or a null
        // first entry is reported as MoAccessException rather than as an index or null-pointer
        // error.
        ManagedObject[] mo = (ManagedObject[]) this.getAttribute(ATTR_SECTOR_CARRIER_REF, coordinator);
        if (0 == mo.length || null == mo[0]) {
            String msg = "getSectorCarrierRef(), sectorCarrierRef[0] is null";
            logger.info(THIS_CLASS, msg);
            throw new MoAccessException(msg) {
            };
        }
        return mo;
    }

    /**
     * Walks the SectorFunction's reservedBy array and picks a SectorCarrier (type compared
     * ignoring case) whose own reservedBy is empty. There is no break, so if several qualify, the
     * last one in the array is returned. A null reservedBy on the SectorFunction gives null.
     */
    private ManagedObject findOrphanSectorCarrier(ManagedObject sectorFunctionRef, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        ManagedObject orphanSectorCarrier = null;
        ManagedObject[] mos = (ManagedObject[]) sectorFunctionRef.getAttribute(ATTR_RESERVED_BY, coordinator);

        if (null != mos) {

            for (int i = 0; i < mos.length; i++) {
                ManagedObject reservingMo = mos[i];

                if (MO_TYPE_SECTOR_CARRIER.equalsIgnoreCase(reservingMo.getType())) {
                    ManagedObject[] reservedBySectorCarrier = (ManagedObject[]) reservingMo.getAttribute(ATTR_RESERVED_BY,
                            coordinator);
                    if (reservedBySectorCarrier.length == 0) {
                        orphanSectorCarrier = reservingMo;
                    }
                }
            }
        }

        return orphanSectorCarrier;
    }

    /**
     * Creates a SectorCarrier under this cell's parent with the generic factory for that type,
     * using attributes from getAttrListForSectorCarrier and the first free RDN, then points
     * sectorCarrierRef at it. A missing factory or a null created MO raises
     * ProcessingFailureException.
     */
    private void createSectorCarrierMoSetAttribute(AttrList attrList, final Coordinator coordinator) throws MoAccessException {
        MoMetaData metaData = genericMaoContext.getMoMetaDataFinder().getMoData(MO_TYPE_SECTOR_CARRIER);
        GenericMaoFactory factory = (GenericMaoFactory) genericMaoContext.getMaoFactoryFactory().getMoFactory(metaData);
        if (null == factory) {
            logger.traceError(THIS_CLASS, "Mo Factory not found " + MO_TYPE_SECTOR_CARRIER);
            throw new ProcessingFailureException("Mo Factory not found " + MO_TYPE_SECTOR_CARRIER);
        }
        final AttrListImpl sectorCarrierAttrList = getAttrListForSectorCarrier(attrList);
        int ldnNumber = findValidRdnForSectorCarrier();
        String sectorCarrierRdn = Integer.toString(ldnNumber);
        ManagedObject newSectorCarrier = factory.createMo(getParent(), sectorCarrierAttrList, sectorCarrierRdn, null,
                coordinator);
        if (null == newSectorCarrier) {
            logger.traceError(THIS_CLASS, "createMo " + MO_TYPE_SECTOR_CARRIER + " failed!");
            throw new ProcessingFailureException("createMo " + MO_TYPE_SECTOR_CARRIER + " failed!");
        }
        setAttribute(ATTR_SECTOR_CARRIER_REF, new ManagedObject[] {newSectorCarrier }, coordinator);
        logger.traceDebug(THIS_CLASS, "EUtranCell.sectorCarrierRef have been auto set to "
                + "auto created SectorCarrier Mo for backward compatible");
    }

    private AttributeUtilities.Pair handleAttributeMovedToSectorCarrier(AttributeUtilities.Pair pair, String attributeName,
            Object attributeValue, Coordinator coordinator) throws MoAccessException {
        // Runs last in setDeprecatedAttribute, so a moved name is forwarded to the SectorCarrier
        // and the returned null discards any earlier pair.
        if (isMovedToSectorCarrier(attributeName)) {
            pair = handleDeprecatedSectorCarrierRelatedAttr(attributeName, attributeValue, coordinator);
        }
        return pair;
    }

    /**
     * Stores a new measuredMaxNoOfUsersInCell in its own transaction when it is greater than the current value.
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     *
     */
    @Override
    public void setMeasuredMaxNoOfUsersInCell(final int measuredMaxNoOfUsersInCell) throws InactiveTransactionException,
            TransactionRolledBackException {
        logger.traceEnter(THIS_CLASS, "setMeasuredMaxNoOfUsersInCell()");
        // Uses a transaction of its own instead of a caller's coordinator. The value is written
        // and committed only when it is strictly greater than the stored one, so the counter only
        // rises. Example: stored 10 and new 12 writes 12; new 10 or 8 writes nothing.
        Control control = genericMaoContext.getTransactionServicesFactory().getCppTransactionFactory().create(TX_TIMEOUT);
        Coordinator coordinator = control.getCoordinator();
        try {
            Integer measuredMaxNoOfUsersInCell_readValue = (Integer) getAttribute(
                    ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, coordinator);
            if (measuredMaxNoOfUsersInCell > measuredMaxNoOfUsersInCell_readValue.intValue()) {
                String errorDescription = "New measuredMaxNoOfUsersInCell value = " + measuredMaxNoOfUsersInCell
                        + "is greater than the old value = " + measuredMaxNoOfUsersInCell_readValue.intValue();
                logger.traceDebug(THIS_CLASS, errorDescription);
                setReadOnlyAttribute(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, new Integer(measuredMaxNoOfUsersInCell),
                        coordinator);

                control.getTerminator().commit();
            }
        } catch (MoAccessException moAccEx) {
            logger.traceError(THIS_CLASS, "Exception message: " + moAccEx);
            control.getTerminator().rollback();
        }
        logger.traceReturn(THIS_CLASS, "setMeasuredMaxNoOfUsersInCell()");
    }
}
