/*
 * Manages a cell MO. postCreate builds a fixed subtree of system-created children, each with RDN
 * 1: Etws, CellSleepFunction, MimoSleepFunction, and UeMeasControl with its ReportConfig MOs.
 * delete removes that subtree and refuses when a child is not system-created. Deprecated
 * zzzTemporary and acBarring attributes are rewritten on create, get and set, either onto this
 * cell or onto a ReportConfig under UeMeasControl, driven by the static
 * ZZZ_TEMPORARY_ATTRIBUTES_MAP. Actions go out through sendActionWithCfm, their failure codes
 * become typed exceptions, and changeFrequency rebuilds frequency and cell relations. The
 * constructors subscribe to operationalState and hostingDigitalUnit changes, and delete
 * unsubscribes.
 */
package se.elnolia.lte.rbs.omf.mao.rnh.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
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
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.genericmo.NullManagedObject;
import se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos.SystemCreatedMaoFactory;
import se.elnolia.crbs.omf.mao.indications.avc.AvcSubscriber;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.ExceptionHelper;
import se.elnolia.lte.rbs.omf.common.MissingReferenceException;
import se.elnolia.lte.rbs.omf.common.NoLicenseException;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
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
import se.elnolia.lte.rbs.omf.common.validator.PwsSiWindowLengthValidator;
import se.elnolia.lte.rbs.omf.common.validator.SameMoTypeValidator;
import se.elnolia.lte.rbs.omf.common.validator.SectorCarrierRefValidator;
import se.elnolia.lte.rbs.omf.common.validator.SiMessageValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationValidator;

/**
 * Subclasses supply getDownlinkFrequencyAttrName, which both the uniqueness validators and
 * actionChangeFrequency read, so the name of the frequency attribute is decided by each concrete
 * subclass.
 */
public abstract class AbstractEUtranCellMaoImplBase extends AbstractGenericAttributeValidatorMao implements
        AvcSubscriber, AbstractEUtranCellMaoI {

    /**
     * The names ending in Present are deprecated Boolean attributes on the cell;
     * getReplacedByAcBarringPresenceAttrName maps each one to the member of acBarringPresence,
     * ending in Presence, that holds its Integer mode.
     */
    private static final String AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE = "acBarringForMoSignallingPresent";
    private static final String AC_BARRING_FOR_MO_SIGN_PRESENCE_ATTRIBUTE = "acBarringForMoSignPresence";
    private static final String AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE = "acBarringForMoDataPresent";
    private static final String AC_BARRING_FOR_MO_DATA_PRESENCE_ATTRIBUTE = "acBarringForMoDataPresence";
    private static final String AC_BARRING_FOR_CSFB_PRESENCE_ATTRIBUTE = "acBarringForCsfbPresence";
    private static final String AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE = "acBarringForCsfbPresent";
    /**
     * acBarringForEmergency is a Boolean on the cell, while acBarringForEmergPresence is a struct
     * member that is stripped from acBarringPresence before storing and appended again when the
     * struct is read.
     */
    private static final String AC_BARRING_FOR_EMERGENCY_ATTRIBUTE = "acBarringForEmergency";
    private static final String AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE = "acBarringForEmergPresence";
    // the complex attribute holding the ac barring presence members
    private static final String AC_BARRING_PRESENCE_ATTRIBUTE = "acBarringPresence";
    /**
     * Integer modes stored in the acBarringPresence members; convertAcBarringModeToBoolean turns
     * only MANUAL (1) into true, so any other stored mode reads back as false.
     */
    private static final Integer AC_BARRING_MODE_OFF = Integer.valueOf("0");
    private static final Integer AC_BARRING_MODE_MANUAL = Integer.valueOf("1");
    /**
     * Public names shared with validators: qQualMin and systemInformationBlock3 are registered as
     * correlated with each other in registerValidators.
     */
    public static final String Q_QUAL_MIN = "qQualMin";
    public static final String THRESH_SERVING_LOWQ_ATTRIBUTE = "threshServingLowQ";
    public static final String SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE = "systemInformationBlock3";
    public static final String PRIMARY_PLMN_RESERVED_ATTRIBUTE = "primaryPlmnReserved";
    public static final String ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE = "additionalPlmnReservedList";
    public static final String ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE = "additionalPlmnAlarmSupprList";
    public static final String HOSTING_DIGITAL_UNIT_ATTRIBUTE = "hostingDigitalUnit";

    /**
     * Names used while building EUtranFrequency, EUtranFreqRelation and EUtranCellRelation MOs in
     * actionChangeFrequency and its helpers.
     */
    private static final String REPORT_CONFIG_E_UTRA_INTER_FREQ_LB = "ReportConfigEUtraInterFreqLb";
    private static final String REPORT_CONFIG_E_UTRA_INTER_FREQ_MBMS = "ReportConfigEUtraInterFreqMbms";
    private static final String E_UTRAN_CELL_RELATION_ID_ATTRIBUTE = "EUtranCellRelationId";
    private static final String ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE = "arfcnValueEUtranDl";
    private static final String EUTRAN_FREQUENCY_REF_ATTRIBUTE = "eutranFrequencyRef";

    /**
     * These two names, together with the downlink frequency attribute, form the combination that
     * must stay unique across all MOs of this MO type.
     */
    private static final String PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE = "physicalLayerCellIdGroup";
    private static final String PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE = "physicalLayerSubCellId";
    private static final String SI_WINDOW_LENGTH_ATTRIBUTE = "siWindowLength";
    private static final String SI_MAPPING_INFO_ATTRIBUTE = "mappingInfo";
    private static final String SI_PERIODICITY_ATTRIBUTE = "siPeriodicity";
    private static final String MODIFICATION_PERIOD_COEFF_ATTRIBUTE = "modificationPeriodCoeff";
    private static final String DEFAULT_PAGING_CYCLE_ATTRIBUTE = "defaultPagingCycle";
    private static final String ADDITIONAL_PLMN_LIST_ATTRIBUTE = "additionalPlmnList";
    /**
     * Only OnlyRegistrationValidator is registered for this name; the rules on which transitions
     * are accepted live in handleAdminState.
     */
    public static final String ADMINISTRATIVE_STATE_ATTRIBUTE = "administrativeState";
    public static final String OPERATIONAL_STATE_ATTRIBUTE = "operationalState";
    public static final String CELL_ID_ATTRIBUTE = "cellId";

    /**
     * delete sets this reference to an empty array before the cell itself is removed.
     */
    public static final String ATTR_SECTOR_CARRIER_REF = "sectorCarrierRef";
    public static final String MO_TYPE_SECTOR_CARRIER = "SectorCarrier";
    public static final String ATTR_IDLE_MODE_PRIO_AT_RELEASE_REF = "idleModePrioAtReleaseRef";

    /**
     * measuredMaxNoOfUsersInCell is set to 0 at create and afterwards only ever raised by
     * setMeasuredMaxNoOfUsersInCell, or reset to 0 by postSet.
     */
    public static final String ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL = "measuredMaxNoOfUsersInCell";
    public static final String ATTR_EXPECTED_MAX_NO_OF_USERS_IN_CELL = "expectedMaxNoOfUsersInCell";
    /**
     * postSet compares both the new and the stored expectedMaxNoOfUsersInCell against this value
     * before resetting the measured count.
     */
    public static final int EXPECTED_MAX_NO_OF_USERS_IN_CELL_NOT_USED = -1; // When
                                                                            // expectedMaxNoOfUserInCell
                                                                            // equals
                                                                            // -1,
                                                                            // the
                                                                            // attribute
                                                                            // measuredMaxNoOfUsersInCell
                                                                            // is
                                                                            // not
                                                                            // used
                                                                            // (rBS)
    
    public static final String ATTR_LATEST_HOSTING_DIGITAL_UNIT_REF = "latestHostingDigitalUnitRef";
    /**
     * Holds the same string as OPERATIONAL_STATE_ATTRIBUTE.
     */
    public static final String ATTR_AVAILABILITY_STATUS = "availabilityStatus";
    public static final String ATTR_OPERATIONAL_STATE = "operationalState";

    // ///////////////Start MO Attributes//////////////////////

    public static final String ATTR_PRS_ENABLED = "prsEnabled"; // True: the
                                                                // PRS is
                                                                // enabled,
                                                                // false: the
                                                                // PRS is
                                                                // disabled.

    public static final String ATTR_RESERVED_BY = "reservedBy";

    // ///////////////Start MO Attributes (Shadow Attributes where
    // Implementation is pending)//////////////////////
    public static final String ATTR_SECTOR_CARRIER_ID = "SectorCarrierId";
    /**
     * Each zzzTemporaryNN name that is a key of ZZZ_TEMPORARY_ATTRIBUTES_MAP is a deprecated
     * Integer attribute whose value lives in the attribute named on the line just after it.
     */
    public static final String ZZZ_TEMPORARY = "zzzTemporary";
    public static final String ZZZ_TEMPORARY_13 = "zzzTemporary13";
    public static final String INHIBIT_A2_SEARCH_CONFIG = "inhibitA2SearchConfig";
    public static final String ZZZ_TEMPORARY_15 = "zzzTemporary15";
    public static final String A3_RSRQ_OFFSET = "a3RsrqOffset";
    public static final String ZZZ_TEMPORARY_16 = "zzzTemporary16";
    public static final String HYSTERESIS_A3_RSRQ_OFFSET = "hysteresisA3RsrqOffset";
    public static final String ZZZ_TEMPORARY_20 = "zzzTemporary20";
    public static final String UL_BLER_TARGET_ENABLED = "ulBlerTargetEnabled";
    public static final String ZZZ_TEMPORARY_28 = "zzzTemporary28";
    public static final String RTP_TIMEOUT = "rtpTimeout";
    /**
     * Appended to an MO type to form the RDN of a system-created child, for example
     * UeMeasControl=1, when LDNs are built for lookups.
     */
    public static final String RDN_EQUALS_1 = "=1";
    public static final String SERV_OR_PRIO_IF_HO_SETUP_BEARER = "servOrPrioIFHoSetupBearer";
    public static final String ZZZ_TEMPORARY_35 = "zzzTemporary35";
    public static final String PDSCH_MAX_NR_OF_PRBS_PER_UE = "pdschMaxNrOfPrbsPerUe";
    public static final String ZZZ_TEMPORARY_25 = "zzzTemporary25";
    public static final String AILG_AUTO_RESTART_ENABLED = "ailgAutoRestartEnabled";
    public static final String ZZZ_TEMPORARY_26 = "zzzTemporary26";
    public static final String OUT_OF_COVERAGE_SR_TIMER_PERIODICITY = "outOfCoverageSrTimerPeriodicity";
    public static final String ZZZ_TEMPORARY_38 = "zzzTemporary38";
    public static final String UL_SCHED_CTRL_FOR_OOC_UES_ENABLED = "ulSchedCtrlForOocUesEnabled";
    public static final String ZZZ_TEMPORARY_27 = "zzzTemporary27";
    public static final String OUT_OF_COVERAGE_THRESHOLD = "outOfCoverageThreshold";
    public static final String ZZZ_TEMPORARY_36 = "zzzTemporary36";
    public static final String OUT_OF_COVERAGE_DEPTH = "outOfCoverageDepth";
    public static final String ZZZ_TEMPORARY_37 = "zzzTemporary37";
    public static final String OUT_OF_COVERAGE_SPARSE_GRANTING_BSR = "outOfCoverageSparseGrantingBsr";

    /**
     * Resolved by name through classForName, so a failed lookup surfaces as NoClassDefFoundError
     * while the class is being initialised.
     */
    private static final Class THIS_CLASS = classForName("se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoImplBase");
    /**
     * All trace and info output of this class, including calls made from subclasses through
     * this.getClass(), goes through this one static logger.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Every EUtranFrequency MO in the repository is scanned by
     * findMatchingEUtranFrequencyWithEarfcn, and new ones are created under EUTRA_NETWORK_LDN.
     */
    private static final String EUTRAN_FREQUENCY_MOTYPE = "EUtranFrequency";
    private static final String EUTRAN_CELL_RELATION_MOTYPE = "EUtranCellRelation";
    /**
     * Fixed parent LDN under which createNewEUtranFrequency places each new EUtranFrequency, named
     * by its earfcn.
     */
    private static final String EUTRA_NETWORK_LDN = "ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1";
    private static final String NEIGHBOR_CELL_REF = "neighborCellRef";
    private static final String EUTRAN_FREQ_RELATION = "EUtranFreqRelation";
    /**
     * createSysCreatedMo gives every system-created child this RDN, which is why the LDNs built
     * later always end in =1.
     */
    private static final String RDN_1 = "1";
    /**
     * MO types created directly under the cell by createSysCreatedTree.
     */
    private static final String ETWS = "Etws";

    private static final String CELL_SLEEP_FUNCTION = "CellSleepFunction";
    private static final String MIMO_SLEEP_FUNCTION = "MimoSleepFunction";
    /**
     * ReportConfig types created under UeMeasControl; ReportConfigA5Anr and
     * ReportConfigEUtraBestCellAnr instead sit one level deeper, under ReportConfigA5 and
     * ReportConfigEUtraBestCell.
     */
    private static final String REPORT_CONFIG_EUTRA_BAD_COV_PRIM = "ReportConfigEUtraBadCovPrim";
    private static final String REPORT_CONFIG_EUTRA_BAD_COV_SEC = "ReportConfigEUtraBadCovSec";
    private static final String REPORT_CONFIG_EUTRA_BEST_CELL = "ReportConfigEUtraBestCell";
    private static final String REPORT_CONFIG_EUTRA_IF_A3_UL_TRIG = "ReportConfigEUtraIFA3UlTrig";
    private static final String REPORT_CONFIG_A1_PRIM = "ReportConfigA1Prim";
    private static final String REPORT_CONFIG_A1_SEC = "ReportConfigA1Sec";
    private static final String REPORT_CONFIG_A4 = "ReportConfigA4";
    private static final String REPORT_CONFIG_A5 = "ReportConfigA5";
    private static final String REPORT_CONFIG_A5_ANR = "ReportConfigA5Anr";
    private static final String REPORT_CONFIG_A5_DL_COMP = "ReportConfigA5DlComp";
    private static final String REPORT_CONFIG_A5_SOFT_LOCK = "ReportConfigA5SoftLock";
    private static final String REPORT_CONFIG_A5_UL_TRIG = "ReportConfigA5UlTrig";
    private static final String REPORT_CONFIG_B1_GERAN = "ReportConfigB1Geran";
    private static final String REPORT_CONFIG_B1_UTRA = "ReportConfigB1Utra";
    private static final String REPORT_CONFIG_B2_CDMA_2000 = "ReportConfigB2Cdma2000";
    private static final String REPORT_CONFIG_B2_GERAN = "ReportConfigB2Geran";
    private static final String REPORT_CONFIG_B2_GERAN_UL_TRIG = "ReportConfigB2GeranUlTrig";
    private static final String REPORT_CONFIG_B2_UTRA = "ReportConfigB2Utra";
    private static final String REPORT_CONFIG_B2_UTRA_UL_TRIG = "ReportConfigB2UtraUlTrig";
    private static final String REPORT_CONFIG_EUTRA_BEST_CELL_ANR = "ReportConfigEUtraBestCellAnr";
    private static final String REPORT_CONFIG_EUTRA_IF_BEST_CELL = "ReportConfigEUtraIFBestCell";
    private static final String REPORT_CONFIG_SEARCH = "ReportConfigSearch";
    private static final String REPORT_CONFIG_CSFB_CDMA_2000 = "ReportConfigCsfbCdma2000";
    private static final String REPORT_CONFIG_INTER_RAT_LB = "ReportConfigInterRatLb";
    private static final String REPORT_CONFIG_S_CELL_A1A2 = "ReportConfigSCellA1A2";
    private static final String REPORT_CONFIG_S_CELL_A4 = "ReportConfigSCellA4";
    private static final String REPORT_CONFIG_S_CELL_A6 = "ReportConfigSCellA6";

    private static final String REPORT_CONFIG_B2_CDMA_20001_X_RTT = "ReportConfigB2Cdma20001xRtt";
    private static final String REPORT_CONFIG_B2_CDMA_RTT_UL_TRIG = "ReportConfigB2CdmaRttUlTrig";
    private static final String REPORT_CONFIG_B2_CDMA_UL_TRIG = "ReportConfigB2CdmaUlTrig";
    private static final String REPORT_CONFIG_CSFB_GERAN = "ReportConfigCsfbGeran";
    private static final String REPORT_CONFIG_CSFB_UTRA = "ReportConfigCsfbUtra";
    private static final String REPORT_CONFIG_CSG = "ReportConfigCsg";
    /**
     * delete treats the child of this type differently, removing its whole subtree recursively
     * instead of just the child itself.
     */
    private static final String UE_MEAS_CONTROL = "UeMeasControl";
    /**
     * Action name sent by actionStopAilg; actionStartAilg sends its own name as a literal.
     */
    private static final String STOP_AILG = "stopAilg";
    /**
     * Compared as decimal strings against the result that getResultFromString extracts from a
     * failed request's variables, so each code must match the text exactly.
     */
    private static final String RESULT_ALREADY_STARTED = Integer.toString(16842754);
    private static final String RESULT_DEVICE_DISABLED = Integer.toString(16842755);
    private static final String RESULT_NO_LICENSE = Integer.toString(16842756);
    private static final String RESULT_ALREADY_STOPPED = Integer.toString(16842757);

    /**
     * Public attribute name exposed for other code; no method of this class reads it.
     */
    public static final String CELL_RANGE_ATTRIBUTE = "cellRange";
    /**
     * Timeout handed to the transaction factory when setMeasuredMaxNoOfUsersInCell opens its own
     * transaction.
     */
    private static final int TX_TIMEOUT = 120;

    /**
     * The only values accepted for outOfCoverageSrTimerPeriodicity when it is taken from
     * zzzTemporary26; any other value is replaced by 320.
     */
    private static final int[] VALID_SET_OF_OUT_OF_COVERAGE_SR_TIMER_PERIODICITY = {40, 80, 160, 320, 640, 960, 1280};

    /**
     * Sentinel compared with the old zzzTemporary26, 27, 36, 37 and 38 values at create; when the
     * old value equals it, the value given for the new attribute is kept.
     */
    private static final int ZZZ_TEMPORARY_DEFAULT = -2000000000;
    /**
     * These defaults must match the ZZZ_TEMPORARY_ATTRIBUTES_MAP entries.
     */
    private static final int OUT_OF_COVERAGE_SR_TIMER_PERIODICITY_DEFAULT = 320;
    /**
     * Values that the new attributes are compared with at create: an old zzzTemporary value only
     * wins while the new attribute still holds its default.
     */
    private static final boolean UL_SCHED_CTRL_FOR_OOC_UES_ENABLED_DEFAULT = true;
    private static final int OUT_OF_COVERAGE_THRESHOLD_DEFAULT = 20;
    private static final int OUT_OF_COVERAGE_DEPTH_DEFAULT = 1;
    private static final int OUT_OF_COVERAGE_SPARSE_GRANTING_BSR_DEFAULT = 4;

    /**
     * Keyed by deprecated name, with a ZzzTemporaryAttribute per key describing where the value
     * lives and how it is converted; it is filled once by the static block and only read
     * afterwards.
     */
    private static final Map ZZZ_TEMPORARY_ATTRIBUTES_MAP = new HashMap();
    
    static {
        // Argument order: replacing attribute, isBoolean, min, max, default, replaced on the same
        // MO, replacing MO type. Here zzzTemporary13 maps to inhibitA2SearchConfig on
        // ReportConfigSearch, with range 0..2 and default 0.
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_13, new ZzzTemporaryAttribute(INHIBIT_A2_SEARCH_CONFIG, false, 0,
                2, 0, false, REPORT_CONFIG_SEARCH));
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_15, new ZzzTemporaryAttribute(A3_RSRQ_OFFSET, false, -150, 150, 0,
                false, REPORT_CONFIG_EUTRA_IF_BEST_CELL));
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_16, new ZzzTemporaryAttribute(HYSTERESIS_A3_RSRQ_OFFSET, false,
                -150, 150, 0, false, REPORT_CONFIG_EUTRA_IF_BEST_CELL));
        // For Boolean entries min and max are not read; a default of 0 means only an old value of
        // 1 becomes true, and the empty MO type marks a same-MO entry.
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_20, new ZzzTemporaryAttribute(UL_BLER_TARGET_ENABLED, true, 0, 0,
                0, true, ""));
        // The range fields of this entry are not consulted, because every path for zzzTemporary26
        // checks VALID_SET_OF_OUT_OF_COVERAGE_SR_TIMER_PERIODICITY instead.
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_26, new ZzzTemporaryAttribute(OUT_OF_COVERAGE_SR_TIMER_PERIODICITY,
                false, 0, 0, 0, true, ""));
        // Worked range: an old zzzTemporary27 value of 70 lies outside 1..63, so
        // outOfCoverageThreshold receives the default 20.
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_27, new ZzzTemporaryAttribute(OUT_OF_COVERAGE_THRESHOLD, false, 1,
                63, OUT_OF_COVERAGE_THRESHOLD_DEFAULT, true, ""));
        // Example: zzzTemporary28=12 is kept as rtpTimeout=12, while 0 or 16 falls outside 1..15
        // and becomes 10.
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_28, new ZzzTemporaryAttribute(RTP_TIMEOUT, false, 1, 15, 10,
                true, ""));
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_35, new ZzzTemporaryAttribute(PDSCH_MAX_NR_OF_PRBS_PER_UE, false,
                1, 100, 100, true, ""));
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_36, new ZzzTemporaryAttribute(OUT_OF_COVERAGE_DEPTH, false, 0, 20,
                OUT_OF_COVERAGE_DEPTH_DEFAULT, true, ""));
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_37, new ZzzTemporaryAttribute(OUT_OF_COVERAGE_SPARSE_GRANTING_BSR,
                false, 1, 1000, OUT_OF_COVERAGE_SPARSE_GRANTING_BSR_DEFAULT, true, ""));
        // Boolean default 1, so every old value except 0 maps ulSchedCtrlForOocUesEnabled to true.
        ZZZ_TEMPORARY_ATTRIBUTES_MAP.put(ZZZ_TEMPORARY_38, new ZzzTemporaryAttribute(UL_SCHED_CTRL_FOR_OOC_UES_ENABLED,
                true, 0, 0, 1, true, ""));
    }

    /**
     * Builds from an attribute list during create, then registers for AVC reports on
     * operationalState and hostingDigitalUnit of the whole MO type; reportAvc later filters them
     * by this cell's LDN.
     */
    public AbstractEUtranCellMaoImplBase(ManagedObject parent, AttrList attributeList, String localDistinguishedName,
            String type, GenericMaoContext genericMaoContext, Integer newPoidNumber, Coordinator coordinator,
            InitialMaoContext maoInitCtx) throws MoAccessException, ProcessingFailureException {
        super(parent, attributeList, localDistinguishedName, type, genericMaoContext, newPoidNumber, coordinator,
                maoInitCtx);
        logger.traceEnter(THIS_CLASS, "EUtranCellMaoImplBase()");
        // The registration is per MO type and the same two registrations are undone by delete, so
        // every cell registers and unregisters the same pair.
        registerForAVCNotifications(type, OPERATIONAL_STATE_ATTRIBUTE);
        registerForAVCNotifications(type, HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        logger.traceReturn(THIS_CLASS, "EUtranCellMaoImplBase()");
    }

    /**
     * Builds from stored MO data and registers the same two AVC subscriptions as the other
     * constructor.
     */
    public AbstractEUtranCellMaoImplBase(MoDataWrapper moDataWrapper, String motype,
            GenericMaoContext genericMaoContext, InitialMaoContext maoInitCtx) throws MoNameAlreadyTakenException,
            MoAccessException {
        super(moDataWrapper, motype, genericMaoContext, maoInitCtx);
        logger.traceEnter(THIS_CLASS, "EUtranCellMaoImplBase()");
        registerForAVCNotifications(motype, OPERATIONAL_STATE_ATTRIBUTE);
        registerForAVCNotifications(motype, HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        logger.traceReturn(THIS_CLASS, "EUtranCellMaoImplBase()");

    }

    /**
     * Creates the system-created subtree before the superclass postCreate runs, so those children
     * already exist when it executes.
     */
    @Override
    public void postCreate(AttrList attributeList, Coordinator coordinator) throws MoAccessException,
            ProcessingFailureException {
        logger.traceEnter(this.getClass(), "postCreate()");
        this.createSysCreatedTree(coordinator);
        super.postCreate(attributeList, coordinator);

        logger.traceReturn(this.getClass(), "postCreate()");
    }

    /**
     * Removes the cell after its children. A UeMeasControl child is removed with its whole
     * subtree, provided every descendant is system-created; any other child must itself be
     * system-created and is deleted with deleteInternal without a check on its own children.
     * Children deleted before a refusal have already been deleted when the
     * ProcessingFailureException is thrown.
     */
    @Override
    public void delete(Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
        logger.traceEnter(this.getClass(), "delete()");
        // The error message is built once up front and reused for whichever child fails the check.
        MoIterator childIterator = this.getChildren();
        String errorMsg = this.getClass() + ".delete: " + this.getLocalDistinguishedName()
                + " cannot be deleted. It has children or subchildren which are not system created.";

        while (childIterator.hasMoreElements()) {
            GenericMao child = (GenericMao) childIterator.nextMo();
            MoMetaData moMetaData = genericMaoContext.getMoMetaDataFinder().getMoData(child.getType());
            // UeMeasControl is matched by type first, so its system-created flag is never checked
            // here; the recursive helper checks its descendants instead.
            if (UE_MEAS_CONTROL.equals(child.getType())) {
                deleteAllSystemCreatedChildren(child, coordinator);
            } else {
                // Non-system-created children, such as relations created by an operator, block
                // deletion of the cell.
                if (!moMetaData.isSystemCreated()) {
                    logger.info(THIS_CLASS, errorMsg);
                    throw new ProcessingFailureException(errorMsg);
                }
                child.deleteInternal(coordinator);
            }
        }
        // Set sectorCarrierRef to empty list before deleting the cell
        setAttribute(ATTR_SECTOR_CARRIER_REF, new ManagedObject[0], coordinator);
        // After sectorCarrierRef has been emptied, both AVC subscriptions taken in the constructor
        // are dropped before the superclass deletes the cell itself.
        unregisterForAVCNotifications(getMoType(), OPERATIONAL_STATE_ATTRIBUTE);
        unregisterForAVCNotifications(getMoType(), HOSTING_DIGITAL_UNIT_ATTRIBUTE);
        super.delete(coordinator);
        logger.traceReturn(this.getClass(), "delete()");
    }

    /**
     * Refuses to start when ailgRef is unset or when the MBMS activation check reports a conflict,
     * then sends startAilg and turns three known failure codes into typed exceptions.
     */
    @Override
    public void actionStartAilg(Coordinator coordinator) throws AlreadyStartedException, DeviceDisabledException,
            MissingReferenceException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "actionStartAilg()");
        // Filled by checkIfMbmsIsActivated with the reason for a refusal, which then becomes the
        // InternalErrorException message.
        StringBuffer errorMsg = new StringBuffer();
        // Check that the reference exists, do not allow START_AILG if this attribute is not set
        if (getAttribute("ailgRef", coordinator) == null) {
            // Raised before anything is sent, so no request goes out for a cell without ailgRef.
            String errorString = "The reference (ailgRef) to the AirIfLoadProfile MO on "
                    + getLocalDistinguishedName() + " is not set.";
            throw new MissingReferenceException(getType(), errorString);
        }
        if (AilgAndMbmsActivationCheckWrapper.getInstance().checkIfMbmsIsActivated(this, coordinator, errorMsg)) {
            throw new InternalErrorException(getType(), errorMsg.toString());
        }

        try {
            // Sent with a null second argument and an empty parameter map; a failure arrives as
            // FroRequestFailedException.
            sendActionWithCfm("startAilg", null, new TreeMap<>());
        } catch (FroRequestFailedException e) {
            String errorString = e.getVariablesAsString();
            // The raw variables string is parsed twice, once for the numeric result code and once
            // for the readable text that is put into the thrown exception.
            String result = getResultFromString(errorString);
            String detailedErrorString = ExceptionHelper.getErrorString(errorString);
            // Only the three listed result codes are turned into exceptions here; the result-code
            // checks are made in order.
            if (RESULT_ALREADY_STARTED.equals(result)) {
                logger.traceAbnormal(THIS_CLASS, detailedErrorString + e);
                throw new AlreadyStartedException(getType(), detailedErrorString);
            } else if (RESULT_DEVICE_DISABLED.equals(result)) {
                logger.traceAbnormal(THIS_CLASS, detailedErrorString + e);
                throw new DeviceDisabledException(getType(), detailedErrorString);
            } else if (RESULT_NO_LICENSE.equals(result)) {
                logger.traceAbnormal(THIS_CLASS, detailedErrorString + e);
                throw new NoLicenseException(getType(), detailedErrorString);

            }
        }
        logger.traceReturn(THIS_CLASS, "actionStartAilg()");
    }

    /**
     * Sends stopAilg; an already-stopped result becomes AlreadyStoppedException and any other
     * failure is rethrown unchanged.
     */
    @Override
    public void actionStopAilg(Coordinator coordinator) throws AlreadyStoppedException, MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("actionStopAilg(").append(coordinator).append(")")
                .toString());

        try {
            sendActionWithCfm(STOP_AILG, null, new TreeMap<>());
        } catch (FroRequestFailedException e) {
            // The result code is taken from the failure's variables string in the same way as in
            // actionStartAilg.
            String result = getResultFromString(e.getVariablesAsString());
            if (RESULT_ALREADY_STOPPED.equals(result)) {
                String errorMessage = "Ailg is already stopped. Caught exception = " + e;
                logger.traceAbnormal(THIS_CLASS, errorMessage);
                throw new AlreadyStoppedException(getType(), errorMessage);
            } else {
                logger.traceAbnormal(THIS_CLASS, "Undefined exception recieved from FRO");
                // The original FroRequestFailedException propagates, so callers see the raw
                // failure for every unknown code.
                throw e;
            }
        }

        logger.traceReturn(THIS_CLASS, "actionStopAilg()");
    }

    /**
     * Forwards the request with no parameters; any failure from sendActionWithCfm propagates to
     * the caller unchanged.
     */
    @Override
    public void actionSendSIChangeNotification(Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("actionSendSIChangeNotification(").append(coordinator)
                .append(")").toString());
        sendActionWithCfm("sendSIChangeNotification", null, new TreeMap<>());
        logger.traceReturn(THIS_CLASS, "actionSendSIChangeNotification()");
    }

    /**
     * Several attributes get more than one validator: siWindowLength gets both
     * PwsSiWindowLengthValidator and SiMessageValidator, and additionalPlmnList gets both
     * ArrayValidator and SameMoTypeValidator.
     */
    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "getValidators()");

        // The subclass decides which attribute holds the downlink frequency; that name becomes
        // both a key and part of the unique combination.
        String downlinkFreqAttrName = getDownlinkFrequencyAttrName();
        // One shared array, so all three uniqueness validators check the same triple across every
        // MO of this type, whichever member of the triple changes.
        String[] attrNames = { downlinkFreqAttrName, PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE,
                PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE };
        String[] motypes = { getMoType() };
        // Validation of uniqueness of the combination of downlink carrier
        // frequency and physical cell id.
        registerValidator(downlinkFreqAttrName, new UniqueCombinationValidator(downlinkFreqAttrName, attrNames,
                motypes, genericMaoContext));
        // Registered on each member of the triple so that changing any single member triggers the
        // same uniqueness check.
        registerValidator(PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE, new UniqueCombinationValidator(
                PHYSICAL_LAYER_CELL_ID_GROUP_ATTRIBUTE, attrNames, motypes, genericMaoContext));

        // Validates sectorCarrierRef on its own; delete later empties it.
        registerValidator(ATTR_SECTOR_CARRIER_REF, new SectorCarrierRefValidator(ATTR_SECTOR_CARRIER_REF));

        registerValidator(PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE, new UniqueCombinationValidator(
                PHYSICAL_LAYER_SUB_CELL_ID_ATTRIBUTE, attrNames, motypes, genericMaoContext));

        // Context is passed because this validator needs information beyond the cell's own
        // attributes.
        registerValidator(SI_WINDOW_LENGTH_ATTRIBUTE, new PwsSiWindowLengthValidator(SI_WINDOW_LENGTH_ATTRIBUTE,
                genericMaoContext));
        // These three attributes are cross-checked together, so a change to any one of them is
        // validated against the other two.
        String[] siMessageAttrNames = { SI_WINDOW_LENGTH_ATTRIBUTE, SI_MAPPING_INFO_ATTRIBUTE, SI_PERIODICITY_ATTRIBUTE };
        registerValidator(SI_WINDOW_LENGTH_ATTRIBUTE, new SiMessageValidator(SI_WINDOW_LENGTH_ATTRIBUTE,
                siMessageAttrNames));
        registerValidator(SI_MAPPING_INFO_ATTRIBUTE, new SiMessageValidator(SI_MAPPING_INFO_ATTRIBUTE,
                siMessageAttrNames));
        registerValidator(SI_PERIODICITY_ATTRIBUTE, new SiMessageValidator(SI_PERIODICITY_ATTRIBUTE,
                siMessageAttrNames));

        // modificationPeriodCoeff is validated together with defaultPagingCycle, but only changes
        // to the coefficient trigger that check.
        String[] modificationPeriodCoeffAttrNames = { MODIFICATION_PERIOD_COEFF_ATTRIBUTE,
                DEFAULT_PAGING_CYCLE_ATTRIBUTE };
        registerValidator(MODIFICATION_PERIOD_COEFF_ATTRIBUTE, new ModificationPeriodValidator(
                MODIFICATION_PERIOD_COEFF_ATTRIBUTE, modificationPeriodCoeffAttrNames, genericMaoContext));

        // The three additional PLMN arrays are registered as one group, checked by ArrayValidator
        // whenever any of them changes; at create they are also padded to five entries.
        String[] additionalPlmnInfoMoAttrNames = { ADDITIONAL_PLMN_LIST_ATTRIBUTE,
                ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE, ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE };
        registerValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, new ArrayValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE,
                additionalPlmnInfoMoAttrNames));
        registerValidator(ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE, new ArrayValidator(
                ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE, additionalPlmnInfoMoAttrNames));
        registerValidator(ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE, new ArrayValidator(
                ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE, additionalPlmnInfoMoAttrNames));

        // The false flag and the context are passed straight to SameMoTypeValidator, whose rules
        // are not part of this class.
        registerValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, new SameMoTypeValidator(ADDITIONAL_PLMN_LIST_ATTRIBUTE, false,
                genericMaoContext));
        // Registers administrativeState without rules of its own; accepted values and transitions
        // are decided in handleAdminState.
        registerValidator(ADMINISTRATIVE_STATE_ATTRIBUTE, new OnlyRegistrationValidator(ADMINISTRATIVE_STATE_ATTRIBUTE));
        // complex parameters validation
        registerValidator(SI_MAPPING_INFO_ATTRIBUTE, new MappingInfoValidator());

        // qQualMin and systemInformationBlock3 point at each other, so changing either one
        // re-checks the pair.
        String[] systemInformationBlock3AttrNames = { SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE };
        registerValidator(Q_QUAL_MIN, new AttributesCorrelationValidator(Q_QUAL_MIN, systemInformationBlock3AttrNames));

        String[] qQualMinAttrNames = { Q_QUAL_MIN };
        registerValidator(SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE, new AttributesCorrelationValidator(
                SYSTEM_INFORMATION_BLOCK3_ATTRIBUTE, qQualMinAttrNames));

        // Validate that the idleModePrioAtReleaseRef reference is feasible
        registerValidator(ATTR_IDLE_MODE_PRIO_AT_RELEASE_REF, new IdleModePrioAtReleaseRefValidator(
                IdleModePrioAtReleaseHelper.MO_ATTRLIST_DISTRIBUTION_INFO));

        logger.traceReturn(THIS_CLASS, "getValidators()");
    }

    /**
     * Deletes a subtree in post-order: each child is checked and recursed into before the parent
     * is deleted, so leaves go first. A descendant that is not system-created throws
     * ProcessingFailureException; siblings visited before it have already been deleted by then.
     */
    private void deleteAllSystemCreatedChildren(ManagedObject parent, Coordinator coordinator)
            throws ProcessingFailureException, MoAccessException {
        String startLog = "deleteAllSystemCreatedChildren for MO [" + parent.getLocalDistinguishedName() + "]";
        logger.traceEnter(THIS_CLASS, startLog);
        GenericMao child = null;
        // The iterator is taken before any child is deleted, and its size is used only for the
        // debug log.
        MoIterator childIterator = parent.getChildren();
        String parentLog = parent.getLocalDistinguishedName() + " has [" + childIterator.size() + "] children";
        logger.traceDebug(THIS_CLASS, parentLog);
        while (childIterator.hasMoreElements()) {
            child = (GenericMao) childIterator.nextMo();
            MoMetaData moMetaData = genericMaoContext.getMoMetaDataFinder().getMoData(child.getType());
            String currentChildLog = "Current child[" + child.getLocalDistinguishedName() + "] is system created["
                    + moMetaData.isSystemCreated() + "]";
            logger.traceDebug(THIS_CLASS, currentChildLog);
            // The check runs on each child before recursing, so a refusal is raised at the first
            // offending node in visiting order.
            if (!moMetaData.isSystemCreated()) {
                String errorMessage = THIS_CLASS + "deleteAllSystemCreatedChildren. "
                        + child.getLocalDistinguishedName() + " is not system created.";

                throw new ProcessingFailureException(errorMessage);
            }
            // Call recursively for the system created children.
            deleteAllSystemCreatedChildren(child, coordinator);
        }
        // The recursive loop will reach the subchildren, then the method will go up the
        // ladder deleting
        // this node.
        ((GenericMao) parent).deleteInternal(coordinator);
        // Reached only after the whole subtree, this node included, has been deleted.
        logger.traceReturn(THIS_CLASS, "deleteAllSystemCreatedChildren()");

    }

    /**
     * Parents are created before their children: UeMeasControl before every ReportConfig,
     * ReportConfigA5 before ReportConfigA5Anr, and ReportConfigEUtraBestCell before
     * ReportConfigEUtraBestCellAnr. The resulting LDNs, such as
     * <cell>,UeMeasControl=1,ReportConfigSearch=1, are what getCorrectReplacingLdn and the
     * UeMeasControl lookups expect.
     */
    private void createSysCreatedTree(Coordinator coordinator) throws MoAccessException, NoSuchAttributeException {
        createSysCreatedMo(this, ETWS, coordinator);
        createSysCreatedMo(this, CELL_SLEEP_FUNCTION, coordinator);
        createSysCreatedMo(this, MIMO_SLEEP_FUNCTION, coordinator);
        // Kept because most ReportConfig MOs are created under it.
        ManagedObject ueMeasControl = createSysCreatedMo(this, UE_MEAS_CONTROL, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_EUTRA_BAD_COV_PRIM, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_EUTRA_BAD_COV_SEC, coordinator);
        // Kept so that ReportConfigEUtraBestCellAnr can be created beneath it further down.
        ManagedObject bestCell = createSysCreatedMo(ueMeasControl, REPORT_CONFIG_EUTRA_BEST_CELL, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_EUTRA_IF_A3_UL_TRIG, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A1_PRIM, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A1_SEC, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A4, coordinator);
        // Kept so that ReportConfigA5Anr can be created beneath it on the next line.
        ManagedObject a5 = createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A5, coordinator);
        createSysCreatedMo(a5, REPORT_CONFIG_A5_ANR, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A5_DL_COMP, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A5_SOFT_LOCK, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_A5_UL_TRIG, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B1_GERAN, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B1_UTRA, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_CDMA_2000, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_GERAN, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_GERAN_UL_TRIG, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_UTRA, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_UTRA_UL_TRIG, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_E_UTRA_INTER_FREQ_LB, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_E_UTRA_INTER_FREQ_MBMS, coordinator);
        createSysCreatedMo(bestCell, REPORT_CONFIG_EUTRA_BEST_CELL_ANR, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_EUTRA_IF_BEST_CELL, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_SEARCH, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_CSFB_CDMA_2000, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_INTER_RAT_LB, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_S_CELL_A1A2, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_S_CELL_A4, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_S_CELL_A6, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_CDMA_20001_X_RTT, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_CDMA_RTT_UL_TRIG, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_B2_CDMA_UL_TRIG, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_CSFB_GERAN, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_CSFB_UTRA, coordinator);
        createSysCreatedMo(ueMeasControl, REPORT_CONFIG_CSG, coordinator);
    }

    /**
     * Looks up the metadata for the type, gets its factory and creates the child with an empty
     * attribute list and RDN 1; the factory must be a SystemCreatedMaoFactory or the cast fails.
     */
    private ManagedObject createSysCreatedMo(ManagedObject parent, String type, Coordinator coordinator)
            throws MoAccessException {
        MoMetaData mo = genericMaoContext.getMoMetaDataFinder().getMoData(type);
        SystemCreatedMaoFactory factory = (SystemCreatedMaoFactory) genericMaoContext.getMaoFactoryFactory()
                .getMoFactory(mo);
        // The null argument and the empty list leave all attribute values to the factory.
        return factory.createSystemMo(parent, new AttrListImpl(genericMaoContext.getMoRepositoryWrapper()), RDN_1, null,
                coordinator);
    }

    /**
     * Dispatches a set on a deprecated name; any name not handled below comes back unchanged as
     * Pair(prevName, value). The zzzTemporary names that live on another MO return null, because
     * their value has already been written to that MO.
     */
    @Override
    protected Pair setDeprecatedWithSpecialHandling(String prevName, Object value, Coordinator coordinator)
            throws MoAccessException {
        Pair returnPair = new Pair(prevName, value);
        // administrativeState keeps its name but its value may be refused or changed, for example
        // a shutdown of a disabled cell becomes a lock (0).
        if (ADMINISTRATIVE_STATE_ATTRIBUTE.equals(prevName)) {
            returnPair = handleDeprecatedAdministrativeState(returnPair, prevName, value, coordinator);
        } else if (AC_BARRING_PRESENCE_ATTRIBUTE.equals(prevName)) {
            returnPair = handleSetDeprecatedAcBarringForEmergAttributeInAcBarringPresence((Struct) value, coordinator);
        } else if (isDeprecatedAcBarringPresence(prevName)) {
            returnPair = handleSetDeprecatedAcBarringPresenceAttributeOnCell(prevName, value, coordinator);
        } else if (ZZZ_TEMPORARY_ATTRIBUTES_MAP.containsKey(prevName)) {
            returnPair = handleSetDeprecatedTemporaryAttribute(prevName, value, coordinator);
        }
        return returnPair;
    }

    /**
     * Reads the current raw struct, rewrites one member from the Boolean and targets
     * acBarringPresence. Example: acBarringForCsfbPresent=true yields acBarringPresence with
     * acBarringForCsfbPresence=1 and without acBarringForEmergPresence.
     */
    private Pair handleSetDeprecatedAcBarringPresenceAttributeOnCell(String prevName, Object value,
            Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        // The raw value is read so that the get-side handling, which appends the emergency member,
        // is bypassed.
        Struct acBarringPresence = (Struct) super.getRawAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, coordinator);
        StructImpl acBarringStruct = getAcBarringPresenceWithReplacedMember(prevName, value, acBarringPresence);

        return new Pair(AC_BARRING_PRESENCE_ATTRIBUTE, acBarringStruct);
    }

    /**
     * The emergency member becomes the returned acBarringForEmergency pair, while the struct
     * without it is written raw at once, so one set on acBarringPresence produces two writes.
     */
    private Pair handleSetDeprecatedAcBarringForEmergAttributeInAcBarringPresence(Struct acBarringStruct,
            Coordinator coordinator) throws MoAccessException {
        // The member must be present and hold an Integer; mode 1 gives true, and any other mode
        // gives false.
        Boolean acBarringMode = convertAcBarringModeToBoolean((Integer) (acBarringStruct
                .getValue(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE)));
        Pair returnValue = new Pair(AC_BARRING_FOR_EMERGENCY_ATTRIBUTE, acBarringMode);
        // set new attribute in rawAttribute
        setRawAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, getStructWithoutAcBarringForEmergPresence(acBarringStruct),
                coordinator);

        // The caller applies this pair, so the Boolean write happens after the raw struct write
        // above.
        return returnValue;
    }

    /**
     * Mirrors setDeprecatedWithSpecialHandling for reads; names it does not handle,
     * administrativeState included, return null.
     */
    @Override
    protected Object getDeprecatedWithSpecialHandling(String prevName, Coordinator coordinator)
            throws MoAccessException {
        Object returnValue = null;
        if (AC_BARRING_PRESENCE_ATTRIBUTE.equals(prevName)) {
            returnValue = handleGetDeprecatedAcBarringForEmergAttributeInAcBarringPresence(prevName, coordinator);
        } else if (isDeprecatedAcBarringPresence(prevName)) {
            returnValue = handleGetDeprecatedAcBarringPresenceAttributeOnCell(prevName, coordinator);
        } else if (ZZZ_TEMPORARY_ATTRIBUTES_MAP.containsKey(prevName)) {
            returnValue = handleGetDeprecatedTemporaryAttribute(prevName, coordinator);
        }
        return returnValue;
    }

    /**
     * Rebuilds the operator-visible struct by appending acBarringForEmergPresence to the raw
     * stored struct, with mode 1 when acBarringForEmergency is true and 0 otherwise.
     */
    private Object handleGetDeprecatedAcBarringForEmergAttributeInAcBarringPresence(String prevName,
            Coordinator coordinator) throws MoAccessException {
        // The Boolean is unboxed by the if below, so it must hold a value.
        Boolean acBarringForEmergency = (Boolean) (getAttribute(AC_BARRING_FOR_EMERGENCY_ATTRIBUTE, coordinator));
        Integer mode = AC_BARRING_MODE_OFF;
        if (acBarringForEmergency) {
            mode = AC_BARRING_MODE_MANUAL;
        }
        // The raw value is read as the framework's StructImpl, while the result is built as the
        // other StructImpl used by the set paths.
        se.elnolia.cello.moframework.StructImpl acBarringPresence = (se.elnolia.cello.moframework.StructImpl) this
                .getRawAttribute(prevName, coordinator);
        // Copied into ArrayLists because the fixed-size lists from Arrays.asList do not allow add.
        List names = new ArrayList(Arrays.asList(acBarringPresence.getNames()));
        List values = new ArrayList(Arrays.asList(acBarringPresence.getValues()));
        names.add(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE);
        values.add(mode);
        // Names and values stay index-aligned because both got exactly one element appended.
        return new StructImpl((String[]) names.toArray(new String[names.size()]), values.toArray());
    }

    /**
     * Returns a new struct without acBarringForEmergPresence, or an unchanged copy when the member
     * is absent; names and values are removed at the same index so they stay aligned.
     */
    private StructImpl getStructWithoutAcBarringForEmergPresence(Struct acBarringStruct) throws MoAccessException {
        List names = new ArrayList(Arrays.asList(acBarringStruct.getNames()));
        // indexOf returns -1 when the member is missing, which sends control to the plain copy
        // below.
        int i = names.indexOf(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE);
        StructImpl retStruct;
        if (i > -1) {
            List values = new ArrayList(Arrays.asList(acBarringStruct.getValues()));
            names.remove(i);
            values.remove(i);
            retStruct = new StructImpl((String[]) names.toArray(new String[names.size()]), values.toArray());
        } else {
            // A new struct is returned in both branches, so callers can set members without
            // touching the input.
            retStruct = new StructImpl(acBarringStruct.getNames(), acBarringStruct.getValues());
        }
        return retStruct;
    }

    /**
     * At create, moves one deprecated Boolean flag out of the list and into a copy of the
     * acBarringPresence already in the list, with the matching member set to 1 or 0.
     */
    private void replaceCreateDeprecatedAcBarringPresenceAttributeOnCell(AttrListImpl attrList, String attrName) {
        try {
            // The deprecated entry is always removed; nothing is added when it was absent.
            Object value = removeAttributeAndGetValueDuringCreate(attrList, attrName);
            if (value != null) {
                // Reads the acBarringPresence entry already in the list, which by now no longer
                // carries the emergency member.
                int index = attrList.indexOf(AC_BARRING_PRESENCE_ATTRIBUTE);
                attrList.addAttribute(AC_BARRING_PRESENCE_ATTRIBUTE,
                        getAcBarringPresenceWithReplacedMember(attrName, value, (Struct) attrList.getValue(index)));
            }
        } catch (MoAccessException e) {
            // Should not occur, catch added to satisfy compiler
        }

    }

    /**
     * Copies the struct without acBarringForEmergPresence and sets the member replacing prevName
     * to 1 for true or 0 for false; the value must be a Boolean.
     */
    private StructImpl getAcBarringPresenceWithReplacedMember(String prevName, Object value, Struct acBarringPresence)
            throws MoAccessException, se.elnolia.cello.moframework.NoSuchFieldException {
        // Yields an empty name for anything other than the three deprecated flags.
        String name = getReplacedByAcBarringPresenceAttrName(prevName);
        Integer acBarringMode = AC_BARRING_MODE_OFF;
        if ((Boolean) value)
            acBarringMode = AC_BARRING_MODE_MANUAL;
        StructImpl acBarringStruct = getStructWithoutAcBarringForEmergPresence(acBarringPresence);
        // setValue throws NoSuchFieldException when the struct has no member of that name.
        acBarringStruct.setValue(name, acBarringMode);
        return acBarringStruct;

    }

    /**
     * Wraps handleAdminState; the incoming returnPair is not read, and the name stays
     * administrativeState.
     */
    private Pair handleDeprecatedAdministrativeState(Pair returnPair, String prevName, Object value,
            Coordinator coordinator) throws MoAccessException {
        Object returnValue = handleAdminState(prevName, value, coordinator);
        return new Pair(prevName, returnValue);
    }

    /**
     * Values: 0 locked, 1 unlocked, 2 shutting down; an operational state of 0 means disabled. An
     * unlock is refused while the cell is shutting down and disabled. A shutdown is refused when
     * the cell is locked, and becomes a direct lock (0) when the cell is disabled and unlocked or
     * shutting down. Any other request passes through unchanged.
     */
    private Object handleAdminState(String prevName, Object value, Coordinator coordinator) throws MoAccessException {
        Object returnValue = value;
        // Both states are read through getAttribute and unboxed below, so both must be set.
        Integer currAdminState = (Integer) getAttribute(prevName, coordinator);
        Integer operatinalState = (Integer) getAttribute(OPERATIONAL_STATE_ATTRIBUTE, coordinator);
        // The requested value must be an Integer.
        Integer requestedAdminState = (Integer) value;
        logger.info(THIS_CLASS, new StringBuffer().append("Start handling of ldn[")
                .append(getLocalDistinguishedName()).append("], [").append(prevName).append("=")
                .append(requestedAdminState.intValue()).append("]").toString());
        // 1 = UNLOCKED, 2 = SHUTTINGDOWN
        if (requestedAdminState.intValue() == 1) {
            // Example: current 2 and operational 0 turns a request of 1 into null, which is
            // refused below.
            returnValue = subHandleAdminStateUnlocked(returnValue, currAdminState, operatinalState);
        } else if (requestedAdminState.intValue() == 2) {
            // Example: current 1 and operational 0 turns a request of 2 into 0, so the disabled
            // cell locks directly.
            returnValue = subHandleAdminStateShuttingdown(returnValue, currAdminState, operatinalState);
        }
        // A null result is the single refusal signal used by both sub-handlers.
        if (returnValue == null) {
            String errorString = new StringBuffer().append("Attribute: administrativeState of Mo:")
                    .append(this.getLocalDistinguishedName()).append(" can not set to ")
                    .append(requestedAdminState.intValue()).append(" current admin(").append(currAdminState.intValue())
                    .append("),current oper(").append(operatinalState.intValue()).append(")").toString();
            logger.info(THIS_CLASS, errorString);

            // Declared as an anonymous subclass of MoAccessException carrying the built message.
            throw new MoAccessException(errorString) {
            };
        }

        return returnValue;
    }

    /**
     * Returns null to refuse an unlock while the cell is shutting down (2) and disabled (0); all
     * other combinations keep the request.
     */
    private Object subHandleAdminStateUnlocked(Object returnValue, Integer currAdminState, Integer operationalState) {
        // Not allowed while shutting down with a disabled cell
        if (currAdminState.intValue() == 2 && operationalState.intValue() == 0) {
            returnValue = null;
        }
        return returnValue;
    }

    /**
     * Refuses a shutdown of a locked cell with null and turns it into a lock (0) for a disabled
     * cell that is unlocked or shutting down; an enabled cell keeps the request of 2.
     */
    private Object subHandleAdminStateShuttingdown(Object returnValue, Integer currAdminState,
            Integer operationalState) {
        // Example: current 0 with any operational state gives null.
        if (currAdminState.intValue() == 0) {
            returnValue = null;
        } else if (currAdminState.intValue() == 1 && operationalState.intValue() == 0) {
            // disabled cell is locked directly
            returnValue = new Integer(0);
        } else if (currAdminState.intValue() == 2 && operationalState.intValue() == 0) {
            // disabled cell is locked directly
            returnValue = new Integer(0);
        }

        return returnValue;
    }

    /**
     * After the superclass postSet, resets measuredMaxNoOfUsersInCell to 0 when
     * expectedMaxNoOfUsersInCell moves from -1 to another value, and then records the cell
     * operator as the last modification source for every attribute set.
     */
    @Override
    public void postSet(String attributeName, Object value, Coordinator coordinator)
            throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet()");
        // The superclass runs first, so its handling of the set completes before the reset and the
        // modification stamp below.
        super.postSet(attributeName, value, coordinator);

        // Example: a stored value of -1 and a new value of 50 resets the count; 50 changed to 60
        // does not. The stored value is read with a null coordinator, not the caller's.
        if (ATTR_EXPECTED_MAX_NO_OF_USERS_IN_CELL.equals(attributeName)
                && (EXPECTED_MAX_NO_OF_USERS_IN_CELL_NOT_USED != ((Integer) value).intValue()) // new value of expectedMaxNoOfUsersInCell attribute
                && (EXPECTED_MAX_NO_OF_USERS_IN_CELL_NOT_USED == ((Integer) getAttribute(
                        ATTR_EXPECTED_MAX_NO_OF_USERS_IN_CELL, null)).intValue()) // is it equal to -1 (not used)
        ) {
            // Reset measuredMaxNoOfUsersInCell to 0 when expectedMaxNoOfUserInCell is set to different values than -1
            setReadOnlyAttribute(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, new Integer(0), coordinator);
        }

        // Runs for every attribute name, not only the two user-count attributes.
        AttributeUtilities.setModificationAttribute(attributeName, this,
                AttributeUtilities.LAST_MODIFICATION_SOURCE_CELL_OPERATOR, coordinator);

        logger.traceReturn(THIS_CLASS, "postSet()");
    }

    /**
     * Reads the stored mode of the member that replaced prevName and reports it as a Boolean, true
     * only for mode 1.
     */
    private Object handleGetDeprecatedAcBarringPresenceAttributeOnCell(String prevName, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        Struct acBarringPresence = (Struct) super.getRawAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, coordinator);
        // The struct must contain the mapped member and hold an Integer there.
        Integer mode = (Integer) (acBarringPresence.getValue(getReplacedByAcBarringPresenceAttrName(prevName)));
        return convertAcBarringModeToBoolean(mode);
    }

    /**
     * Only MANUAL (1) is true; OFF, any other mode and null are all false, because equals is
     * called on the constant.
     */
    private Boolean convertAcBarringModeToBoolean(Integer acBarringMode) {
        Boolean returnValue = false;
        // Calling equals on the constant rather than on the argument means a null mode gives false
        // instead of an exception.
        if (AC_BARRING_MODE_MANUAL.equals(acBarringMode)) {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Maps each deprecated Present flag to its Presence member name; any other input gives the
     * empty string.
     */
    private String getReplacedByAcBarringPresenceAttrName(String prevName) {
        String attrName = "";
        if (AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE.equals(prevName)) {
            attrName = AC_BARRING_FOR_CSFB_PRESENCE_ATTRIBUTE;
        } else if (AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE.equals(prevName)) {
            attrName = AC_BARRING_FOR_MO_DATA_PRESENCE_ATTRIBUTE;
        } else if (AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE.equals(prevName)) {
            attrName = AC_BARRING_FOR_MO_SIGN_PRESENCE_ATTRIBUTE;
        }
        return attrName;
    }

    /**
     * True only for the three deprecated flags that map to members of acBarringPresence.
     */
    private boolean isDeprecatedAcBarringPresence(String attrName) {
        return AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE.equals(attrName)
                || AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE.equals(attrName)
                || AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE.equals(attrName);
    }

    /*
     * This method replaces the deprecated attributes (old attribute names) with the new names in the attribute list.
     */
    private void replaceAttributesDuringCreate(AttrListImpl attrList, String oldName, String newName) {
        // zzzTemporary26, 38, 27, 36 and 37 get their own handlers because the list may contain
        // both the old and the new attribute; every other name is simply renamed with its value
        // converted.
        if (ZZZ_TEMPORARY_26.equals(oldName)) {
            replaceAttributesDuringCreateForTemporaryAttribute26(attrList, oldName, newName);
        } else if (ZZZ_TEMPORARY_38.equals(oldName)) {
            replaceAttributesDuringCreateForTemporaryAttribute38(attrList, oldName, newName);
        } else if (ZZZ_TEMPORARY_27.equals(oldName)) {
            replaceAttributesDuringCreateForTemporaryAttribute27(attrList, oldName, newName);
        } else if (ZZZ_TEMPORARY_36.equals(oldName)) {
            replaceAttributesDuringCreateForTemporaryAttribute36(attrList, oldName, newName);
        } else if (ZZZ_TEMPORARY_37.equals(oldName)) {
            replaceAttributesDuringCreateForTemporaryAttribute37(attrList, oldName, newName);
        } else {
            // If not a special case, use default name replacing
            Object value = removeAttributeAndGetValueDuringCreate(attrList, oldName);

            // Example: zzzTemporary35=0 lies outside 1..100, so pdschMaxNrOfPrbsPerUe=100 is
            // added.
            if (value != null) {
                attrList.addAttribute(newName, getCorrectValueForReplacingAttr(oldName, value));
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                        .append("] with [").append(newName).append("] from attributeList").toString());
            }
        }
    }

    // The old value is only used when it is set and the new attribute still has its default value
    private void replaceAttributesDuringCreateForTemporaryAttribute26(AttrListImpl attrList, String oldName,
            String newName) {

        // Both entries are removed first; the new one is added back only inside the oldValue !=
        // null branch below.
        Object oldValue = removeAttributeAndGetValueDuringCreate(attrList, oldName);
        Object newValue = removeAttributeAndGetValueDuringCreate(attrList, newName);

        if (oldValue != null) {
            // Example: old 640 and new 320 (default) gives 640; old 640 and new 160 keeps 160; an
            // old value equal to the sentinel keeps the new value; old 100 and new 320 gives 320,
            // because 100 is not in the valid set.
            if (((Integer) oldValue).intValue() != ZZZ_TEMPORARY_DEFAULT
                    && ((Integer) newValue).intValue() == OUT_OF_COVERAGE_SR_TIMER_PERIODICITY_DEFAULT) {
                // value is set by user
                attrList.addAttribute(newName, getCorrectValueForReplacingAttr(oldName, oldValue));
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                        .append("] with [").append(newName).append("] from attributeList").toString());

            } else {
                // Include it normally
                attrList.addAttribute(newName, newValue);

            }
        }
    }

    private void replaceAttributesDuringCreateForTemporaryAttribute38(AttrListImpl attrList, String oldName,
            String newName) {
        // Both entries are removed; the new one is added back only when the old value was present.
        Object oldValue = removeAttributeAndGetValueDuringCreate(attrList, oldName);
        Object newValue = removeAttributeAndGetValueDuringCreate(attrList, newName);

        if (oldValue != null) {
            // The new Boolean is kept when the old value is the sentinel or the new value is
            // already false. Otherwise the old value decides, with default 1, so old 0 gives false
            // and any other old value gives true.
            if (((Integer) oldValue).intValue() == ZZZ_TEMPORARY_DEFAULT || !((Boolean) newValue).booleanValue()) {
                // Include it normally
                attrList.addAttribute(newName, newValue);

            } else {
                // value is set by user
                attrList.addAttribute(newName, getCorrectValueForReplacingAttr(oldName, oldValue));
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                        .append("] with [").append(newName).append("] from attributeList").toString());
            }
        }

    }

    private void replaceAttributesDuringCreateForTemporaryAttribute27(AttrListImpl attrList, String oldName,
            String newName) {

        // Same pattern as zzzTemporary26, with range 1..63 and default 20 taken from the map
        // entry.
        Object oldValue = removeAttributeAndGetValueDuringCreate(attrList, oldName);
        Object newValue = removeAttributeAndGetValueDuringCreate(attrList, newName);

        if (oldValue != null) {
            // Example: old 40 and new 20 gives 40; old 40 and new 30 keeps 30; old 70 and new 20
            // gives 20, because 70 is out of range.
            if (((Integer) oldValue).intValue() != ZZZ_TEMPORARY_DEFAULT
                    && ((Integer) newValue).intValue() == OUT_OF_COVERAGE_THRESHOLD_DEFAULT) {
                // value is set by user
                attrList.addAttribute(newName, getCorrectValueForReplacingAttr(oldName, oldValue));
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                        .append("] with [").append(newName).append("] from attributeList").toString());

            } else {
                // Include it normally
                attrList.addAttribute(newName, newValue);

            }
        }
    }

    private void replaceAttributesDuringCreateForTemporaryAttribute36(AttrListImpl attrList, String oldName,
            String newName) {
        Object oldValue = removeAttributeAndGetValueDuringCreate(attrList, oldName);
        Object newValue = removeAttributeAndGetValueDuringCreate(attrList, newName);

        // Same pattern, with range 0..20 and default 1: old 5 replaces a new value that is still
        // 1.
        if (oldValue != null) {
            if (((Integer) oldValue).intValue() != ZZZ_TEMPORARY_DEFAULT
                    && ((Integer) newValue).intValue() == OUT_OF_COVERAGE_DEPTH_DEFAULT) {
                // value is set by user
                attrList.addAttribute(newName, getCorrectValueForReplacingAttr(oldName, oldValue));
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                        .append("] with [").append(newName).append("] from attributeList").toString());

            } else {
                // Include it normally
                attrList.addAttribute(newName, newValue);

            }
        }
    }

    private void replaceAttributesDuringCreateForTemporaryAttribute37(AttrListImpl attrList, String oldName,
            String newName) {
        Object oldValue = removeAttributeAndGetValueDuringCreate(attrList, oldName);
        Object newValue = removeAttributeAndGetValueDuringCreate(attrList, newName);

        // Same pattern, with range 1..1000 and default 4: old 1500 falls back to 4.
        if (oldValue != null) {
            if (((Integer) oldValue).intValue() != ZZZ_TEMPORARY_DEFAULT
                    && ((Integer) newValue).intValue() == OUT_OF_COVERAGE_SPARSE_GRANTING_BSR_DEFAULT) {
                // value is set by user
                attrList.addAttribute(newName, getCorrectValueForReplacingAttr(oldName, oldValue));
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                        .append("] with [").append(newName).append("] from attributeList").toString());

            } else {
                // Include it normally
                attrList.addAttribute(newName, newValue);

            }
        }
    }

    /**
     * Removes a deprecated entry from the cell's create list and hands the converted value to
     * storeReplacementInfoAtCreate, addressed to the child MO that holds the replacing attribute.
     */
    private void replaceAttributesOnOtherMoDuringCreate(AttrList attrList, String oldName, String newName) {
        Object value = removeAttributeAndGetValueDuringCreate(attrList, oldName);
        // Nothing is stored when the deprecated attribute was not given.
        if (value != null) {
            storeReplacementInfoAtCreate(getCorrectReplacingLdn(oldName), newName,
                    getCorrectValueForReplacingAttr(oldName, value));
            logger.traceDebug(THIS_CLASS, new StringBuffer().append("Replace attribute [").append(oldName)
                    .append("] from attributeList with [").append(newName).append("] on other MO").toString());
        }
    }

    /**
     * Builds the LDN of the MO that holds the replacement. For a cell LDN X, zzzTemporary13 gives
     * X,UeMeasControl=1,ReportConfigSearch=1, and zzzTemporary15 or 16 gives
     * X,UeMeasControl=1,ReportConfigEUtraIFBestCell=1.
     */
    private String getCorrectReplacingLdn(String attrName) {
        // Any other name leaves just the cell LDN with a trailing comma; only zzzTemporary13, 15
        // and 16 reach this method.
        String replacingLdn = getLocalDistinguishedName() + ",";
        if (ZZZ_TEMPORARY_13.equals(attrName)) {
            replacingLdn += UE_MEAS_CONTROL + "=1" + "," + REPORT_CONFIG_SEARCH + "=1";
        } else if (ZZZ_TEMPORARY_15.equals(attrName) || ZZZ_TEMPORARY_16.equals(attrName)) {
            replacingLdn += UE_MEAS_CONTROL + "=1" + "," + REPORT_CONFIG_EUTRA_IF_BEST_CELL + "=1";
        }
        return replacingLdn;
    }

    /**
     * attrName must be a key of ZZZ_TEMPORARY_ATTRIBUTES_MAP; Boolean entries go through the 0/1
     * conversion, while all others are range-checked or checked against a set.
     */
    private Object getCorrectValueForReplacingAttr(String attrName, Object value) {
        Object returnValue = value;
        if (((ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(attrName)).getZzzTemporaryIsBoolean()) {
            returnValue = getBooleanValueToSetForTemporaryAttribute(attrName, value);
        } else {
            returnValue = getIntegerValueToSetInRangeForTemporaryAttribute(attrName, value);
        }
        return returnValue;
    }

    /**
     * zzzTemporary26 is checked against the valid set with default 320; other names use the
     * inclusive min..max range and the default from their map entry.
     */
    private Object getIntegerValueToSetInRangeForTemporaryAttribute(String attrName, Object value) {
        Object returnValue = value;
        if (ZZZ_TEMPORARY_26.equals(attrName)) {
            returnValue = getIntegerValueToSetInRange(value, VALID_SET_OF_OUT_OF_COVERAGE_SR_TIMER_PERIODICITY,
                    OUT_OF_COVERAGE_SR_TIMER_PERIODICITY_DEFAULT);
        } else {
            ZzzTemporaryAttribute temporaryAttribute = (ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP
                    .get(attrName);
            returnValue = getIntegerValueToSetInRange(value, temporaryAttribute.getZzzTemporaryMinRangeValue(),
                    temporaryAttribute.getZzzTemporaryMaxRangeValue(), temporaryAttribute.getZzzTemporaryDefaultValue());
        }
        return returnValue;
    }

    /**
     * Converts the old Integer with the Boolean default from the map entry; see
     * getBooleanValueToSet for how 0, 1 and other values map.
     */
    private Object getBooleanValueToSetForTemporaryAttribute(String attrName, Object value) {
        Object returnValue = value;
        returnValue = getBooleanValueToSet(value,
                ((ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(attrName)).getZzzTemporaryDefaultValue());
        return returnValue;
    }

    /**
     * At create, splits the emergency member out of acBarringPresence: the struct goes back
     * without the member, and acBarringForEmergency is added as true only for mode 1. A struct
     * lacking the member raises an exception, which is caught and leaves the list as it was.
     */
    private void replaceAcBarringForEmergPresenceDuringCreate(AttrListImpl attrList) {
        int i = attrList.indexOf(AC_BARRING_PRESENCE_ATTRIBUTE);
        if (i > -1) {
            try {
                Object value = null;
                Struct acBarringStruct = (Struct) attrList.getValue(i);
                // Read before the list is changed, so a missing member aborts before anything is
                // removed.
                Integer mode = (Integer) (acBarringStruct.getValue(AC_BARRING_FOR_EMERG_PRESENCE_ATTRIBUTE));
                StructImpl structWithoutEmergPresence = getStructWithoutAcBarringForEmergPresence(acBarringStruct);
                // Removed and then added again, so the list holds the stripped struct, not the
                // original one.
                attrList.removeElementAt(i);
                attrList.addAttribute(AC_BARRING_PRESENCE_ATTRIBUTE, structWithoutEmergPresence);
                attrList.addAttribute(AC_BARRING_FOR_EMERGENCY_ATTRIBUTE, convertAcBarringModeToBoolean(mode));
            } catch (MoAccessException e) {
            }
        }
    }

    /**
     * True only when the entry's same-MO flag is exactly Boolean.FALSE; the name must be a key of
     * the map.
     */
    private boolean isReplacingOnOtherMo(String attrName) {
        boolean isReplacingOnOtherMo = false;
        ZzzTemporaryAttribute temporaryAttribute = (ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(attrName);
        if (Boolean.FALSE.equals(temporaryAttribute.getZzzTemporaryIsReplacedOnTheSameMo())) {
            isReplacingOnOtherMo = true;
        }
        return isReplacingOnOtherMo;
    }

    /**
     * Unboxes the same-MO flag, so it must not be null; with the current entries this never holds
     * at the same time as isReplacingOnOtherMo.
     */
    private boolean isReplacingOnTheSameMo(String attrName) {
        boolean isReplacingOnTheSameMo = false;

        if (((ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(attrName)).getZzzTemporaryIsReplacedOnTheSameMo()) {
            isReplacingOnTheSameMo = true;
        }
        return isReplacingOnTheSameMo;
    }

    /**
     * Routes a read to the child MO or to this cell according to the entry's same-MO flag.
     */
    private Object handleGetDeprecatedTemporaryAttribute(String prevName, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        Object returnValue = null;

        if (isReplacingOnOtherMo(prevName)) {
            returnValue = handleGetDeprecatedTemporaryAttributeToOtherMo(prevName, coordinator);
        } else if (isReplacingOnTheSameMo(prevName)) {
            returnValue = handleGetDeprecatedTemporaryAttributeToSameMo(prevName, coordinator);
        }

        return returnValue;
    }

    /**
     * Reads the replacing attribute from <cell>,UeMeasControl=1,<ReportConfig>=1 and returns it as
     * stored, with no range check or conversion back.
     */
    private Object handleGetDeprecatedTemporaryAttributeToOtherMo(String prevName, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        Object returnValue = null;

        // Example: for cell LDN X this is X,UeMeasControl=1, to which the ReportConfig type and =1
        // are appended.
        String replacingMoLdn = getLocalDistinguishedName() + "," + UE_MEAS_CONTROL + RDN_EQUALS_1 + ",";
        ZzzTemporaryAttribute temporaryAttribute = (ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(prevName);
        if (Boolean.FALSE.equals(temporaryAttribute.getZzzTemporaryIsReplacedOnTheSameMo())) {
            returnValue = genericMaoContext.getMoRepositoryWrapper()
                    .lookup(replacingMoLdn + temporaryAttribute.getZzzTemporaryReplacingMoName() + RDN_EQUALS_1)
                    .getAttribute(temporaryAttribute.getZzzTemporaryReplacingAttributeName(), coordinator);
        }

        return returnValue;
    }

    /**
     * Reads the replacing attribute on this cell; for Boolean entries true is returned as 1 and
     * anything else as 0, so the old Integer view is preserved.
     */
    private Object handleGetDeprecatedTemporaryAttributeToSameMo(String prevName, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        Object returnValue = null;
        ZzzTemporaryAttribute temporaryAttribute = (ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(prevName);
        if (temporaryAttribute.getZzzTemporaryIsBoolean()) {
            returnValue = convertBooleanToInteger(getAttribute(
                    temporaryAttribute.getZzzTemporaryReplacingAttributeName(), coordinator));
        } else {
            returnValue = getAttribute(temporaryAttribute.getZzzTemporaryReplacingAttributeName(), coordinator);
        }

        return returnValue;
    }

    /**
     * Other-MO names are written to the child at once and yield a null pair; same-MO names return
     * the renamed pair for the caller to apply.
     */
    private Pair handleSetDeprecatedTemporaryAttribute(String prevName, Object value, Coordinator coordinator)
            throws MoAccessException {
        Pair returnValue = null;

        if (isReplacingOnOtherMo(prevName)) {
            handleSetDeprecatedTemporaryAttributeToOtherMo(prevName, value, coordinator);
        } else if (isReplacingOnTheSameMo(prevName)) {
            returnValue = handleSetDeprecatedTemporaryAttributeToSameMo(prevName, value);
        }

        return returnValue;
    }

    /**
     * Clamps the value to the entry's inclusive range, falling back to its default, and writes it
     * to the ReportConfig child. Example: zzzTemporary15=200 lies outside -150..150, so
     * a3RsrqOffset=0 is written.
     */
    private Pair handleSetDeprecatedTemporaryAttributeToOtherMo(String prevName, Object value, Coordinator coordinator)
            throws MoAccessException {
        Pair returnValue = null;
        ZzzTemporaryAttribute temporaryAttribute = (ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(prevName);
        value = getIntegerValueToSetInRange(value, temporaryAttribute.getZzzTemporaryMinRangeValue(),
                temporaryAttribute.getZzzTemporaryMaxRangeValue(), temporaryAttribute.getZzzTemporaryDefaultValue());

        // The write uses the caller's coordinator, so it joins the same transaction as the
        // original set.
        setReplacingAttrUnderUeMeasControl(temporaryAttribute.getZzzTemporaryReplacingMoName(),
                temporaryAttribute.getZzzTemporaryReplacingAttributeName(), value, coordinator);

        return returnValue;
    }

    /**
     * Returns the renamed pair with a converted value: the valid-set check for zzzTemporary26, the
     * 0/1 mapping for Boolean entries, and the range check otherwise.
     */
    private Pair handleSetDeprecatedTemporaryAttributeToSameMo(String prevName, Object value) throws MoAccessException {
        Pair returnValue = null;
        ZzzTemporaryAttribute temporaryAttribute = (ZzzTemporaryAttribute) ZZZ_TEMPORARY_ATTRIBUTES_MAP.get(prevName);

        // Example: 960 is in the set and kept; 100 is not, so 320 is used.
        if (ZZZ_TEMPORARY_26.equals(prevName)) { // OUT_OF_COVERAGE_SR_TIMER_PERIODICITY

            value = getIntegerValueToSetInRange(value, VALID_SET_OF_OUT_OF_COVERAGE_SR_TIMER_PERIODICITY,
                    OUT_OF_COVERAGE_SR_TIMER_PERIODICITY_DEFAULT);

            returnValue = new Pair(OUT_OF_COVERAGE_SR_TIMER_PERIODICITY, value);

        } else if (temporaryAttribute.getZzzTemporaryIsBoolean()) {
            // Example for zzzTemporary20 (default 0): 1 gives true, while 0 or 2 gives false.
            value = getBooleanValueToSet(value, temporaryAttribute.getZzzTemporaryDefaultValue());
            returnValue = new Pair(temporaryAttribute.getZzzTemporaryReplacingAttributeName(), value);
        } else {
            // Example for zzzTemporary28: 12 stays 12, and 20 falls outside 1..15 and becomes 10.
            value = getIntegerValueToSetInRange(value, temporaryAttribute.getZzzTemporaryMinRangeValue(),
                    temporaryAttribute.getZzzTemporaryMaxRangeValue(), temporaryAttribute.getZzzTemporaryDefaultValue());
            returnValue = new Pair(temporaryAttribute.getZzzTemporaryReplacingAttributeName(), value);
        }

        return returnValue;
    }

    /**
     * The converter that converts boolean to integer when getting attributes for temporary deprecated annotation
     * attributes, where the new attribute is a boolean and the deprecated one an integer.
     * 
     * @param booleanValue
     *            the boolean value to cast into standard integer
     * @return 1 if booleanValue is true, otherwise 0
     */
    private Object convertBooleanToInteger(Object booleanValue) {
        // Anything other than Boolean.TRUE, including null or a non-Boolean object, yields 0.
        Integer returnValue;
        if (Boolean.TRUE.equals(booleanValue)) {
            returnValue = new Integer(1);
        } else {
            returnValue = new Integer(0);
        }
        return returnValue;
    }

    /**
     * The method sets the value of an attribute on the given MO under UeMeasControl. This method was especially
     * created for temporary deprecated annotation attributes referring to other MO, like a3RsrqOffset and
     * hysteresisA3RsrqOffset.
     */
    private void setReplacingAttrUnderUeMeasControl(String moName, String attributeName, Object value,
            Coordinator coordinator) throws MoAccessException {
        // Example: for cell LDN X, moName ReportConfigSearch resolves to
        // X,UeMeasControl=1,ReportConfigSearch=1, which exists because postCreate created it.
        String ldnFirstPart = getLocalDistinguishedName() + "," + UE_MEAS_CONTROL + RDN_EQUALS_1 + ",";
        genericMaoContext.getMoRepositoryWrapper().lookup(ldnFirstPart + moName + RDN_EQUALS_1)
                .setAttribute(attributeName, value, coordinator);
    }

    /**
     * The method used to check the range for Integer typed attribute. If neccesry to check if the attribute is in due
     * range, check max, min.
     * 
     * @param value
     *            the value to set under the due attribute
     * @param minRange
     *            the minimum range min value
     * @param maxRange
     *            the maximum range max value
     * @param defaultValue
     *            the default value to return if the value is not in range
     * @return the value of attribute
     */
    private Object getIntegerValueToSetInRange(Object value, int minRange, int maxRange, int defaultValue) {
        // Both bounds are inclusive: with range 1..15, 15 is kept and 16 becomes the default. The
        // value must be an Integer.
        Integer returnValue = (Integer) value;
        if (returnValue.intValue() < minRange || returnValue.intValue() > maxRange) {
            returnValue = new Integer(defaultValue);
        }
        return returnValue;
    }

    /**
     * The method used to check the value for Integer typed attribute against a set of valid values.
     * 
     * @param value
     *            the value to set under the due attribute
     * @param validValues
     *            the allowed values
     * @param defaultValue
     *            the value to return if the value is not one of the allowed values
     * @return the value of attribute
     */
    private Object getIntegerValueToSetInRange(Object value, int[] validValues, int defaultValue) {
        // Linear scan of the allowed values; the default stands unless one matches. Example: 160
        // gives 160, 100 gives 320.
        Integer returnValue = (Integer) value;
        Integer newReturnValue = new Integer(defaultValue);

        // The loop does not stop at the first match; the result is the same because equal values
        // give equal results.
        for (int i = 0; i < validValues.length; i++) {
            int validValue = validValues[i];
            if (returnValue.intValue() == validValue) {
                newReturnValue = new Integer(validValue);
            }
        }

        return newReturnValue;
    }

    /**
     * The method used to determine which value to put for boolean type attributes. Used when the new type of attribute
     * is boolean.
     * 
     * @param value
     *            the integer value of the deprecated attribute
     * @param booleanDefaultValue
     *            the default value, 0 for false and otherwise true
     * @return Boolean the new value (false or true)
     */
    private Object getBooleanValueToSet(Object value, int booleanDefaultValue) {
        // With default 0 only exactly 1 becomes true, so 2 gives false; with any other default
        // only exactly 0 becomes false, so 2 gives true. The value must be an Integer.
        Object booleanValue = value;
        Boolean boolValue;
        // If the preferable default value in cello standard is false
        if (booleanDefaultValue == 0) {
            boolValue = ((Integer) booleanValue).intValue() == 1 ? Boolean.TRUE : Boolean.FALSE;
            // The preferable default value in cello standard is true
        } else {
            boolValue = ((Integer) booleanValue).intValue() == 0 ? Boolean.FALSE : Boolean.TRUE;
        }
        return boolValue;
    }

    /**
     * Rewrites deprecated attributes in the create list in a fixed order: first those moved to
     * ReportConfig MOs, then those renamed on this cell, then the acBarring conversions. The
     * emergency member is split out before the three Present flags are folded in, and each fold
     * rebuilds the struct without that member.
     */
    @Override
    protected void createDeprecatedWithSpecialHandling(AttrListImpl attrList, AttrListImpl safeAttrList) {
        // The second list argument is not used here; all rewriting happens in attrList.
        logger.traceEnter(THIS_CLASS, "createDeprecatedWithSpecialHandling()");
        // Replace to other MO
        replaceAttributesOnOtherMoDuringCreate(attrList, ZZZ_TEMPORARY_13, INHIBIT_A2_SEARCH_CONFIG);
        // zzzTemporary15 and 16 both go to ReportConfigEUtraIFBestCell, as getCorrectReplacingLdn
        // shows.
        replaceAttributesOnOtherMoDuringCreate(attrList, ZZZ_TEMPORARY_15, A3_RSRQ_OFFSET);
        replaceAttributesOnOtherMoDuringCreate(attrList, ZZZ_TEMPORARY_16, HYSTERESIS_A3_RSRQ_OFFSET);

        // Replace on the same MO
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_20, UL_BLER_TARGET_ENABLED);
        // Names without a special handler are plainly renamed, with their value converted through
        // the map entry.
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_28, RTP_TIMEOUT);
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_35, PDSCH_MAX_NR_OF_PRBS_PER_UE);
        // These five names go through the handlers that also inspect the value of the new
        // attribute.
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_26, OUT_OF_COVERAGE_SR_TIMER_PERIODICITY);
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_38, UL_SCHED_CTRL_FOR_OOC_UES_ENABLED);
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_27, OUT_OF_COVERAGE_THRESHOLD);
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_36, OUT_OF_COVERAGE_DEPTH);
        replaceAttributesDuringCreate(attrList, ZZZ_TEMPORARY_37, OUT_OF_COVERAGE_SPARSE_GRANTING_BSR);

        // AcBarring structs replacing
        replaceAcBarringForEmergPresenceDuringCreate(attrList);
        // Each call needs an acBarringPresence entry in the list whenever its deprecated flag is
        // present.
        replaceCreateDeprecatedAcBarringPresenceAttributeOnCell(attrList, AC_BARRING_FOR_CSFB_PRESENT_ATTRIBUTE);
        replaceCreateDeprecatedAcBarringPresenceAttributeOnCell(attrList, AC_BARRING_FOR_MO_DATA_PRESENT_ATTRIBUTE);
        replaceCreateDeprecatedAcBarringPresenceAttributeOnCell(attrList,
                AC_BARRING_FOR_MO_SIGNALLING_PRESENT_ATTRIBUTE);

        logger.traceReturn(THIS_CLASS, "createDeprecatedWithSpecialHandling()");
    }

    /**
     * Create-time defaults: measuredMaxNoOfUsersInCell starts at 0, latestHostingDigitalUnitRef
     * starts empty, and the additional PLMN arrays are padded to five entries.
     */
    @Override
    protected void performSpecialHandlingAtCreate(AttrListImpl attrList, AttrListImpl attrListCopy,
            Coordinator coordinator) throws MoAccessException {

        // The starting point for the high-water mark kept by setMeasuredMaxNoOfUsersInCell.
        attrList.addElement(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, new Integer(0));
        // No latest hosting digital unit at creation
        attrList.addElement(ATTR_LATEST_HOSTING_DIGITAL_UNIT_REF, null);

        // perform special handling of ArraySize mismatch
        fixArraySizes(attrList);
    }

    // Pads the additional PLMN arrays up to five elements with default values
    private void fixArraySizes(AttrList attrList) {
        // Each array is padded only when present and shorter than five; longer arrays are left as
        // given.
        fillAdditionalPlmnListWithDefaultValues(attrList);
        fillAdditionalPlmnReservedWithDefaultValues(attrList);
        fillAdditionalAdditionalPlmnAlarmSupprList(attrList);

    }

    /**
     * Chooses the padding routine by runtime type, because the list may arrive either as Boolean[]
     * or as boolean[].
     */
    private void fillAdditionalPlmnReservedWithDefaultValues(AttrList attrList) {

        try {
            // Target length shared with the other two additional PLMN arrays, which are padded to
            // five entries as well.
            int size = 5;
            int i = attrList.indexOf(ADDITIONAL_PLMN_RESERVED_LIST_ATTRIBUTE);
            if (i >= 0) {

                // Any value that is not a Boolean[] is cast to boolean[] by the other routine.
                if (attrList.getValue(i) instanceof Boolean[]) {
                    // the list may be given as Boolean[] instead of boolean[]
                    fillAdditionalPlmnListWithDefaultValuesBoolean(attrList, i, size);
                } else {
                    fillAdditionalPlmnListWithDefaultValuesSmallBoolean(attrList, i, size);
                }
            }
        } catch (MoAccessException e) {

        }

    }

    /**
     * Same dispatch as for additionalPlmnReservedList, but for the alarm suppression list.
     */
    private void fillAdditionalAdditionalPlmnAlarmSupprList(AttrList attrList) {
        try {
            int size = 5;
            int i = attrList.indexOf(ADDITIONAL_PLMN_ALARM_SUPPR_LIST_ATTRIBUTE);
            if (i >= 0) {

                if (attrList.getValue(i) instanceof Boolean[]) {
                    // the list may be given as Boolean[] instead of boolean[]
                    fillAdditionalPlmnListWithDefaultValuesBoolean(attrList, i, size);
                } else {
                    fillAdditionalPlmnListWithDefaultValuesSmallBoolean(attrList, i, size);
                }
            }
        } catch (MoAccessException e) {

        }

    }

    /**
     * Example: [true, true] becomes [true, true, false, false, false]; an array of size or more is
     * left alone. The old entry is removed and the padded copy is added under the same name.
     */
    private void fillAdditionalPlmnListWithDefaultValuesBoolean(AttrList attrList, int i, int size) {
        Boolean[] oldArray = null;
        try {
            oldArray = (Boolean[]) attrList.getValue(i);
        } catch (MoAccessException e) {

        }
        // Allocated even when no padding is needed; it is used only inside the if below.
        Boolean[] newArray = new Boolean[size];
        if (oldArray.length < size) {
            for (int k = 0; k < size; k++) {
                if (k < oldArray.length) {
                    newArray[k] = oldArray[k];
                } else {
                    newArray[k] = Boolean.FALSE;
                }
            }
            // The name is read before removal, because index i no longer refers to this entry
            // afterwards.
            String attributeName = attrList.getName(i);
            ((AttrListImpl) attrList).removeElementAt(i);
            ((AttrListImpl) attrList).addElement(attributeName, newArray);

        }
    }

    /**
     * Same padding for primitive arrays: new slots default to false.
     */
    private void fillAdditionalPlmnListWithDefaultValuesSmallBoolean(AttrList attrList, int i, int size) {
        boolean[] oldArray = null;
        try {
            oldArray = (boolean[]) attrList.getValue(i);
        } catch (MoAccessException e) {

        }
        boolean[] newArray = new boolean[size];
        if (oldArray.length < size) {
            for (int k = 0; k < size; k++) {
                if (k < oldArray.length) {
                    newArray[k] = oldArray[k];
                } else {
                    newArray[k] = false;
                }
            }
            // The name is read before removeElementAt for the same reason as in the Boolean[]
            // variant.
            String attributeName = attrList.getName(i);
            ((AttrListImpl) attrList).removeElementAt(i);
            ((AttrListImpl) attrList).addElement(attributeName, newArray);

        }
    }

    /**
     * Pads additionalPlmnList to five structs with mcc 1, mnc 1 and mncLength 2. Example: two
     * entries given gives three defaults appended; five or more are left unchanged.
     */
    private void fillAdditionalPlmnListWithDefaultValues(AttrList attrList) {
        int i = attrList.indexOf(ADDITIONAL_PLMN_LIST_ATTRIBUTE);
        if (i >= 0) {
            // A single default struct instance fills every padded slot.
            StructImpl defaultStruct = new StructImpl();
            defaultStruct.addElement("mcc", new Integer(1));
            defaultStruct.addElement("mnc", new Integer(1));
            defaultStruct.addElement("mncLength", new Integer(2));
            Struct[] oldArray = null;
            try {
                // The value must be a Struct[]; the padded copy replaces it under the same name.
                oldArray = (Struct[]) attrList.getValue(i);
            } catch (MoAccessException e) {

            }
            Struct[] newArray = new Struct[5];
            if (oldArray.length < 5) {
                for (int k = 0; k < 5; k++) {
                    if (k < oldArray.length) {
                        newArray[k] = oldArray[k];
                    } else {
                        newArray[k] = defaultStruct;
                    }
                }
                ((AttrListImpl) attrList).removeElementAt(i);
                ((AttrListImpl) attrList).addElement(ADDITIONAL_PLMN_LIST_ATTRIBUTE, newArray);
            }
        }

    }

    /**
     * Does nothing when earfcn equals the current downlink frequency. Otherwise it sets the new
     * frequency, and only when an EUtranFrequency exists for the old frequency it also ensures one
     * for the new frequency, copies this cell's own frequency relation, and moves every
     * EUtranCellRelation pointing at this cell under a relation for the new frequency. Every
     * failure is wrapped in ChangeFrequencyException.
     */
    @Override
    public void actionChangeFrequency(Integer earfcn, Coordinator coordinator) throws ChangeFrequencyException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("actionChangeFrequency(earfcn=").append(earfcn)
                .append(", coordinator=").append(coordinator).append(")").toString());

        try {
            // The current value is read before the attribute is changed, so the old frequency is
            // still available for the lookups below.
            Integer downlinkFrequencyToChangeFrom = (Integer) getAttribute(getDownlinkFrequencyAttrName(), coordinator);

            if (!earfcn.equals(downlinkFrequencyToChangeFrom)) {
                // A null result skips all relation handling, leaving only the attribute change.
                ManagedObject matchEUtraFrequency = findMatchingEUtranFrequencyWithEarfcn(
                        downlinkFrequencyToChangeFrom, coordinator);

                // Written through setRestrictedAttribute; the remote MOs are rebuilt afterwards.
                setRestrictedAttribute(getDownlinkFrequencyAttrName(), earfcn, coordinator);
                if (matchEUtraFrequency != null) { // Possible new EUtraFrequency and EUtraFreqRel, in that case nothing
                                                   // is done on remote MOs.
                    ManagedObject newEUtraFreq = createEUtranFrequencyIfNotExists(earfcn, coordinator);
                    // Copies this cell's relation for the old frequency only when none exists yet
                    // for the new one.
                    createOurEUtranFreqRelationIfNotExists(earfcn, coordinator, downlinkFrequencyToChangeFrom,
                            newEUtraFreq);
                    // Collected before deletion; the same list is then passed to removal and to
                    // recreation, which reads each relation's parent, id and attributes.
                    List cellRelations = ChangeFrequencyHelper.getInstance().findReferensesToMo(this,
                            EUTRAN_CELL_RELATION_MOTYPE, coordinator);

                    // The relations are deleted first; new ones are created with the same ids
                    // under relations that refer to the new frequency.
                    removeAllCellRelations(cellRelations, coordinator);
                    createEUtranFreqRelationsAndCellRelations(cellRelations, earfcn, newEUtraFreq, coordinator);
                }
            }
            logger.traceReturn(THIS_CLASS, "actionChangeFrequency()");

        } catch (Exception e) {
            // Every exception, checked or unchecked, becomes ChangeFrequencyException with the
            // cause appended to the message.
            String message = ExceptionHelper.appendReason("Unable to perform action changeFrequency due to: ", e);
            logger.info(THIS_CLASS, message);
            throw new ChangeFrequencyException(message);
        }

    }

    /**
     * Should return the attribute that contains a downlink center carrier frequency expressed as a rfcn.
     * 
     * @return String Attribute name
     */
    @Override
    public abstract String getDownlinkFrequencyAttrName();

    /**
     * Reuses an existing EUtranFrequency with this earfcn, or creates one under EUTRA_NETWORK_LDN.
     */
    private ManagedObject createEUtranFrequencyIfNotExists(Integer earfcn, Coordinator coordinator)
            throws MoAccessException {
        ManagedObject newEUtranFreq = findMatchingEUtranFrequencyWithEarfcn(earfcn, coordinator);
        if (newEUtranFreq == null) {
            newEUtranFreq = createNewEUtranFrequency(earfcn, coordinator);
        }
        return newEUtranFreq;
    }

    /**
     * Creates a new EUtranFreqRelation for earfcn under this cell by copying the relation to the
     * old frequency and swapping eutranFrequencyRef; nothing happens if the new one already exists
     * or if there is no old one. The new relation is named by the earfcn, for example 2850.
     */
    private void createOurEUtranFreqRelationIfNotExists(Integer earfcn, Coordinator coordinator,
            Integer downlinkFrequencyToChangeFrom, ManagedObject newEUtranFreq) throws MoAccessException,
            NoSuchAttributeException {
        ManagedObject ourNewEUtranFreqRel = findMatchingEUtranFreqRelWithEarfcn(earfcn, coordinator);
        ManagedObject ourOldEUtranFreqRel = findMatchingEUtranFreqRelWithEarfcn(downlinkFrequencyToChangeFrom,
                coordinator);
        // Both conditions must hold, so an existing relation for the new frequency is never
        // duplicated.
        if (ourNewEUtranFreqRel == null && ourOldEUtranFreqRel != null) {
            AttrListImpl attributeList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                    ourOldEUtranFreqRel, coordinator);

            // Update attribute list with the new eutran frequency
            attributeList.addAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE, newEUtranFreq);

            // Create a new Eutran freq relation
            ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_FREQ_RELATION, attributeList,
                    earfcn.toString(), this, coordinator);
        }
    }

    /**
     * Linear scan of every EUtranFrequency in the repository, returning the first whose
     * arfcnValueEUtranDl equals earfcn, or null when none matches or the lookup returns null.
     */
    private ManagedObject findMatchingEUtranFrequencyWithEarfcn(Integer earfcn, Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("findMatchingEUtranFrequencyWithEarfcn(earfcn=")
                .append(earfcn).append(", coordiantor=").append(coordinator).append(")").toString());
        ManagedObject matchEutranFreq = null;
        MoIterator moIt = genericMaoContext.getMoRepositoryWrapper().lookupType(EUTRAN_FREQUENCY_MOTYPE);

        if (moIt != null) {
            ManagedObject eutranFreqToCompare;
            // The loop stops as soon as a match is found.
            while (moIt.hasMoreElements() && matchEutranFreq == null) {
                eutranFreqToCompare = moIt.nextMo();
                // equals on Integer matches only when the stored attribute is an Integer with the
                // same value.
                if (earfcn.equals((Integer) eutranFreqToCompare.getAttribute(ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE,
                        coordinator))) {
                    matchEutranFreq = eutranFreqToCompare;
                }
            }
        }
        logger.traceReturn(THIS_CLASS, new StringBuffer()
                .append("findMatchingEUtranFrequencyWithEarfcn(matchEutranFreq=").append(matchEutranFreq).append(")")
                .toString());
        return matchEutranFreq;
    }

    /**
     * Searches only this cell's direct EUtranFreqRelation children, following eutranFrequencyRef
     * to compare arfcnValueEUtranDl with earfcn; returns the first match or null.
     */
    private ManagedObject findMatchingEUtranFreqRelWithEarfcn(Integer earfcn, Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("findMatchingEUtranFreqRelationWithEarfcn(earfcn=")
                .append(earfcn).append(", coordiantor=").append(coordinator).append(")").toString());
        ManagedObject matchEutranFreq = null;

        MoIterator moIt = getChildren();
        while (moIt.hasMoreElements()) {
            ManagedObject eutranFreqRelToCompare = moIt.nextMo();
            if (eutranFreqRelToCompare.getType().equals(EUTRAN_FREQ_RELATION)) {
                // The reference is dereferenced without a null check, so each EUtranFreqRelation
                // child must refer to a frequency.
                ManagedObject eutranFreqRef = (ManagedObject) eutranFreqRelToCompare.getAttribute(
                        EUTRAN_FREQUENCY_REF_ATTRIBUTE, coordinator);
                if (earfcn.equals(eutranFreqRef.getAttribute(ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE, coordinator))) {
                    matchEutranFreq = eutranFreqRelToCompare;
                    break;
                }
            }
        }
        logger.traceReturn(THIS_CLASS, new StringBuffer()
                .append("findMatchingEUtranFreqRelationWithEarfcn(matchEutranFreq=").append(matchEutranFreq)
                .append(")").toString());
        return matchEutranFreq;
    }

    /**
     * Creates an EUtranFrequency whose only attribute is arfcnValueEUtranDl, named by the earfcn
     * and placed under the fixed EUtraNetwork LDN.
     */
    private ManagedObject createNewEUtranFrequency(Integer earfcn, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("createNewEUtranFrequency(earfcn=").append(earfcn)
                .append(")").toString());
        AttrListImpl attributeList = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
        attributeList.addAttribute(ARFCN_VALUE_E_UTRAN_DL_ATTRIBUTE, earfcn);

        // Retrieve the parent element
        ManagedObject parent = genericMaoContext.getMoRepositoryWrapper().lookup(EUTRA_NETWORK_LDN);
        logger.traceReturn(THIS_CLASS, "createNewEUtranFrequency()");
        return ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_FREQUENCY_MOTYPE,
                attributeList, earfcn.toString(), parent, coordinator);
    }

    /**
     * Deletes every relation in the list with the caller's coordinator, inside the same
     * transaction.
     */
    private void removeAllCellRelations(List cellRelations, Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS,
                new StringBuffer().append("removeAllCellRelations(cellRelations(size)=").append(cellRelations.size())
                        .append(")").toString());

        Iterator it = cellRelations.iterator();
        ManagedObject cellRelation = null;

        while (it.hasNext()) {
            cellRelation = (ManagedObject) it.next();
            cellRelation.delete(coordinator);
        }
        logger.traceReturn(THIS_CLASS, "removeAllCellRelations()");
    }

    /**
     * For each relation pointing at this cell, takes the owning cell from its grandparent (cell,
     * frequency relation, cell relation), finds or creates that cell's EUtranFreqRelation for the
     * new frequency, and recreates the cell relation beneath it with the old id.
     */
    private void createEUtranFreqRelationsAndCellRelations(List cellRelations, Integer earfcn,
            ManagedObject newEUtranFreq, Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer()
                .append("createEUtranFreqRelations(cellWithCellRelationsPointingToUs(size)=")
                .append(cellRelations.size()).append(", earfcn=").append(earfcn).append(")").toString());

        Iterator it = cellRelations.iterator();
        ManagedObject eutranCellRelation = null;
        ManagedObject eutranCell = null;
        ManagedObject eutranFreqRel = null;
        while (it.hasNext()) {
            eutranCellRelation = (ManagedObject) it.next();
            // The grandparent is the neighbouring cell that owns the relation, not this cell.
            eutranCell = eutranCellRelation.getParent().getParent();

            eutranFreqRel = getFreqRelation(newEUtranFreq, eutranCell.getChildren(), coordinator);
            if (eutranFreqRel == null) {
                // A missing relation is copied from the old relation's parent, with only
                // eutranFrequencyRef changed.
                AttrListImpl attributeList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                        eutranCellRelation.getParent(), coordinator);

                // Update attribute list with the new eutran frequency
                attributeList.addAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE, newEUtranFreq);
                // Create a new Eutran freq relation
                eutranFreqRel = ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_FREQ_RELATION,
                        attributeList, earfcn.toString(), eutranCell, coordinator);
            }

            // The id of the old relation is reused as the RDN of the new one.
            createEUtranCellRelation(eutranCellRelation, eutranFreqRel,
                    eutranCellRelation.getAttribute(E_UTRAN_CELL_RELATION_ID_ATTRIBUTE, coordinator).toString(),
                    coordinator);
        }
        logger.traceReturn(THIS_CLASS, "createEUtranFreqRelations()");
    }

    /**
     * Returns the first EUtranFreqRelation child whose eutranFrequencyRef has the same LDN as the
     * new frequency; a null iterator or no match gives null.
     */
    private ManagedObject getFreqRelation(ManagedObject newEUtranFreq, MoIterator eutranCellChildern,
            Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {
        ManagedObject freqRelation = null;
        ManagedObject child = null;
        while ((eutranCellChildern != null) && eutranCellChildern.hasMoreElements()) {
            child = (ManagedObject) eutranCellChildern.nextMo();
            // MOs are compared by LDN string, not by object identity.
            if (child.getType().equals(EUTRAN_FREQ_RELATION)
                    && ((ManagedObject) child.getAttribute(EUTRAN_FREQUENCY_REF_ATTRIBUTE, coordinator))
                            .getLocalDistinguishedName().equals(newEUtranFreq.getLocalDistinguishedName())) {
                freqRelation = child;
                break;
            }
        }
        return freqRelation;

    }

    /**
     * Creates an EUtranCellRelation under the given frequency relation, named relationId, with the
     * old relation's attributes and neighborCellRef set to this cell.
     */
    private void createEUtranCellRelation(ManagedObject existingEUtranCellRelation,
            ManagedObject existingEUtranFreqRel, String relationId, Coordinator coordinator)
            throws NoSuchAttributeException, MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("createEUtranCellRelation(cellRelation=[")
                .append(existingEUtranCellRelation.getLocalDistinguishedName()).append("], freqRelation=[")
                .append(existingEUtranFreqRel.getLocalDistinguishedName()).append("])").toString());
        // get attribute list of old object
        AttrListImpl attributeList = ChangeFrequencyHelper.getInstance().copyAttributes(genericMaoContext,
                existingEUtranCellRelation, coordinator);

        // Update attribute list with new cell relation (a.k.a this local cell)
        attributeList.addAttribute(NEIGHBOR_CELL_REF, this);
        // Create a new Eutran cell relation
        ChangeFrequencyHelper.getInstance().createMo(genericMaoContext, EUTRAN_CELL_RELATION_MOTYPE, attributeList,
                relationId, existingEUtranFreqRel, coordinator);
        logger.traceReturn(THIS_CLASS, "createEUtranCellRelation()");
    }

    /**
     * Registrations are made per MO type, so reports for other cells arrive here as well; only
     * those whose LDN equals this cell's are acted on.
     */
    @Override
    public void reportAvc(String ldn, String attributeName, Object value, Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("reportAvc(ldn[").append(ldn)
                .append("], attributeName[").append(attributeName).append("], value[").append(value).append("])")
                .toString());

        if (getLocalDistinguishedName().equals(ldn)) {
            updateOwnAttributesDueToReceivedAvc(attributeName, value, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "reportAvc()");
    }

    /**
     * Only hostingDigitalUnit changes update anything; operationalState reports pass through
     * without effect.
     */
    private void updateOwnAttributesDueToReceivedAvc(String attributeName, Object value, Coordinator coordinator)
            throws MoAccessException {

        if (HOSTING_DIGITAL_UNIT_ATTRIBUTE.equals(attributeName)) {
            updateLatestHostingDigitalUnitDueToReceivedAvc(value, coordinator);
        }
    }

    /**
     * Copies each real value into latestHostingDigitalUnitRef; null and NullManagedObject are
     * ignored, so the last known unit stays recorded.
     */
    private void updateLatestHostingDigitalUnitDueToReceivedAvc(Object value, Coordinator coordinator)
            throws MoAccessException {
        // Check that the value from the RBS is not null or the special case of a NullManagedObject
        if ((null != value) && (!(value instanceof NullManagedObject))) {
            setReadOnlyAttribute(ATTR_LATEST_HOSTING_DIGITAL_UNIT_REF, value, coordinator);
        }
    }

    /**
     * Locks (0) the cell when it is shutting down (2) and disabled (0); other states, or a missing
     * state value, are left untouched.
     */
    @Override
    public void reportSubscriptionProblem(Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "reportSubscriptionProblem()");

        Integer adminState = (Integer) getAttribute(ADMINISTRATIVE_STATE_ATTRIBUTE, coordinator);
        Integer operationalState = (Integer) getAttribute(OPERATIONAL_STATE_ATTRIBUTE, coordinator);

        // shutting down (2) and disabled (0): lock (0) the cell
        if (null != adminState && null != operationalState
                && 2 == adminState.intValue()
                && 0 == operationalState.intValue()) {
            // Logged at info level because this changes administrativeState without an operator
            // request.
            logger.info(THIS_CLASS,
                    "AdminState will be set to LOCK when current AdminState is SHUT_DOWN and OperationalState is Disable");
            // Goes through setAttribute with the caller's coordinator, like a normal attribute
            // set.
            setAttribute(ADMINISTRATIVE_STATE_ATTRIBUTE, new Integer(0), coordinator);
        }
        logger.traceReturn(THIS_CLASS, "reportSubscriptionProblem()");
    }

    /**
     * Registers this object, as an AvcSubscriber, for changes to one attribute on every MO of the
     * given type.
     */
    private void registerForAVCNotifications(String motype, String attributeName) {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("registerForAVCNotifications(motype[").append(motype)
                .append("], attributeName[").append(attributeName).append("])").toString());

        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator()
                .registerForUpdate(this, motype, attributeName);

        logger.traceReturn(THIS_CLASS, "registerForAVCNotifications()");
    }

    /**
     * Undoes registerForAVCNotifications for the same type and attribute pair.
     */
    private void unregisterForAVCNotifications(String motype, String attributeName) {
        logger.traceEnter(THIS_CLASS, new StringBuffer().append("unregisterForAVCNotifications(motype[").append(motype)
                .append("], attributeName[").append(attributeName).append("])").toString());

        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator()
                .unregisterForUpdate(this, motype, attributeName);

        logger.traceReturn(THIS_CLASS, "unregisterForAVCNotifications()");
    }

    /**
     * Keeps a high-water mark in its own transaction: commits only when measuredValue is greater
     * than the stored value, and rolls back otherwise. Example: stored 30, measured 25 rolls back;
     * measured 40 commits 40. Access failures are logged and rolled back instead of thrown.
     */
    @Override
    public void setMeasuredMaxNoOfUsersInCell(int measuredValue) throws InactiveTransactionException,
            TransactionRolledBackException {
        logger.traceEnter(THIS_CLASS, "setMeasuredMaxNoOfUsersInCell()");

        // Opened here rather than passed in, so this update never joins a caller's transaction.
        Control control = genericMaoContext.getTransactionServicesFactory().getCppTransactionFactory().create(TX_TIMEOUT);
        Coordinator coordinator = control.getCoordinator();
        // Initial value only; it is replaced by the stored attribute before any comparison.
        Integer oldMeasuredValue = 0;

        try {
            oldMeasuredValue = (Integer) getAttribute(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, coordinator);
            // A strict comparison, so an equal value also ends in rollback.
            if (measuredValue > oldMeasuredValue.intValue()) {
                logger.traceDebug(THIS_CLASS, new StringBuffer().append("New measuredMaxNoOfUsersInCell value = ")
                        .append(measuredValue).append("is greater than the old value = ")
                        .append(oldMeasuredValue.intValue()).toString());
                setReadOnlyAttribute(ATTR_MEASURED_MAX_NO_OF_USERS_IN_CELL, new Integer(measuredValue), coordinator);
                control.getTerminator().commit();
            } else {
                control.getTerminator().rollback();
            }
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, new StringBuffer().append("Exception message: ").append(e).toString());
            // Exceptions from commit or rollback are not caught and propagate as the declared
            // transaction exceptions.
            control.getTerminator().rollback();
        }

        logger.traceReturn(THIS_CLASS, "setMeasuredMaxNoOfUsersInCell()");
    }

    /**
     * Immutable description of one zzzTemporary entry: where its replacement lives, whether the
     * replacement is Boolean, and the inclusive range with its fallback default.
     */
    private static class ZzzTemporaryAttribute {

        /**
         * Name of the attribute that now holds the value, on this cell or on the ReportConfig MO.
         */
        private final String zzzTemporaryReplacingAttributeName;
        /**
         * True when the replacement is Boolean and the deprecated Integer is converted with the
         * 0/1 rules.
         */
        private final Boolean zzzTemporaryIsBoolean;
        /**
         * Inclusive lower bound; not read for Boolean entries or for zzzTemporary26.
         */
        private final int zzzTemporaryMinRangeValue;
        /**
         * Inclusive upper bound; not read for Boolean entries or for zzzTemporary26.
         */
        private final int zzzTemporaryMaxRangeValue;
        /**
         * Used for out-of-range values; for Boolean entries, 0 versus any other value selects
         * which conversion rule applies.
         */
        private final int zzzTemporaryDefaultValue;
        /**
         * Boolean.FALSE sends gets and sets to the ReportConfig child; TRUE keeps them on this
         * cell.
         */
        private final Boolean zzzTemporaryIsReplacedOnTheSameMo;
        /**
         * ReportConfig type under UeMeasControl; the empty string for entries that stay on this
         * cell.
         */
        private final String zzzTemporaryReplacingMoName;

        protected ZzzTemporaryAttribute(String zzzTemporaryReplacingAttributeName, Boolean zzzTemporaryIsBoolean,
                int zzzTemporaryMinRangeValue, int zzzTemporaryMaxRangeValue, int zzzTemporaryDefaultValue,
                Boolean zzzTemporaryIsReplacedOnTheSameMo, String zzzTemporaryReplacingMoName) {
            this.zzzTemporaryReplacingAttributeName = zzzTemporaryReplacingAttributeName;
            this.zzzTemporaryIsBoolean = zzzTemporaryIsBoolean;
            this.zzzTemporaryMinRangeValue = zzzTemporaryMinRangeValue;
            this.zzzTemporaryMaxRangeValue = zzzTemporaryMaxRangeValue;
            this.zzzTemporaryDefaultValue = zzzTemporaryDefaultValue;
            this.zzzTemporaryIsReplacedOnTheSameMo = zzzTemporaryIsReplacedOnTheSameMo;
            this.zzzTemporaryReplacingMoName = zzzTemporaryReplacingMoName;
        }

        public String getZzzTemporaryReplacingAttributeName() {
            return zzzTemporaryReplacingAttributeName;
        }

        public Boolean getZzzTemporaryIsBoolean() {
            return zzzTemporaryIsBoolean;
        }

        public int getZzzTemporaryMinRangeValue() {
            return zzzTemporaryMinRangeValue;
        }

        public int getZzzTemporaryMaxRangeValue() {
            return zzzTemporaryMaxRangeValue;
        }

        public int getZzzTemporaryDefaultValue() {
            return zzzTemporaryDefaultValue;
        }

        public Boolean getZzzTemporaryIsReplacedOnTheSameMo() {
            return zzzTemporaryIsReplacedOnTheSameMo;
        }

        public String getZzzTemporaryReplacingMoName() {
            return zzzTemporaryReplacingMoName;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying the cause, so
     * the lookup can be used in a static field initializer.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
