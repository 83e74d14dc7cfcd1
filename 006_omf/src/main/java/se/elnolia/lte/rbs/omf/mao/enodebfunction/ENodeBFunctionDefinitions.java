/*
 * Holds the string keys this program uses for attributes, actions, action arguments,
 * managed-object types and fixed LDNs around ENodeBFunction, plus a few integer constants. The
 * class has only public static final fields and no methods or mutable state, so callers reference
 * the values directly and no call order applies. Keeping each key in one place means a renamed
 * attribute changes here once rather than at every lookup.
 */
package se.elnolia.lte.rbs.omf.mao.enodebfunction;

/**
 * Definitions for ENodeBFunction MO
 */
public class ENodeBFunctionDefinitions {

    public static final String X2_WHITE_LIST = "x2WhiteList";
    public static final String X2_BLACK_LIST = "x2BlackList";
    /**
     * The four GLOBAL_ENBID_ keys carry bare attribute names such as "mnc" and "enbId", so the
     * prefix exists only in the Java name.
     */
    public static final String GLOBAL_ENBID_MNCLENGTH = "mncLength";
    public static final String GLOBAL_ENBID_MNC = "mnc";
    public static final String GLOBAL_ENBID_MCC = "mcc";
    public static final String GLOBAL_ENBID_ENBID = "enbId";

    public static final String X2_IP_ADDR_VIA_S1_ACTIVE = "x2IpAddrViaS1Active";
    public static final String SCTP_REF = "sctpRef";
    public static final String S1_RETRY_TIMER = "s1RetryTimer";
    public static final String MIN_RAND_C = "minRandc";
    public static final String MAX_RAND_C = "maxRandc";

    /**
     * Names of actions, and the argument name orderCode, are matched as exact strings, so their
     * case must stay as written.
     */
    public static final String ACTION_COLLECT_DYNAMIC_CELL_STATUS = "collectDynamicCellStatus";

    public static final String ACTION_COLLECT_AUT_INT_LOGS = "collectAutIntLogs";

    public static final String ARGUMENT_ORDERCODE = "orderCode";

    public static final String BCC = "bcc";

    public static final String C_ID = "cId";

    public static final String CELL_IDENTITY = "cellIdentity";

    public static final String COLLECT_TRACES = "collectTraces";

    public static final String COVERAGE_INDICATOR = "coverageIndicator";

    public static final String HO_ALLOWED_UTRAN_POLICY = "hoAllowedUtranPolicy";
    public static final String IS_HO_ALLOWED = "isHoAllowed";
    public static final String IS_REMOVE_ALLOWED = "isRemoveAllowed";
    public static final String LAC = "lac";
    public static final String MASTER_GERAN_CELL_ID = "masterGeranCellId";

    public static final String MASTER_UTRAN_CELL_ID = "masterUtranCellId";
    public static final String NACC_INFORMATION = "naccInformation";
    public static final String NCC = "ncc";
    public static final String PARAMETER_DNS_LOOKUP_ON_TAI = "dnsLookupOnTai";
    public static final String PHYSICAL_CELL_IDENTITY = "physicalCellIdentity";
    public static final String PLMN_IDENTITY = "plmnIdentity";
    public static final String RAC = "rac";
    public static final String RESERVED_BY = "reservedBy";
    public static final String RNC_ID = "rncId";
    public static final String UPDATE_MME_CONNECTION = "updateMMEConnection";
    public static final String USER_LABEL = "userLabel";
    /**
     * A boxed Integer made with new Integer is a distinct object, so compare it with equals rather
     * than ==, which can be false against another Integer holding 0.
     */
    public static final Integer OFF = new Integer(0);

    public static final int X2_LIST_LENGTH = 64;

    /**
     * UTRAN and GERAN are told apart by the plain int values 0 and 1.
     */
    public static final int UTRAN_RAT_VALUE = 0;
    public static final int GERAN_RAT_VALUE = 1;

    /**
     * Each LDN is a fixed comma-separated Type=id path from ManagedElement=1 downward, so it names
     * exactly one instance with id 1 at every level.
     */
    public static final String ADMISSION_CONTROL_LDN = "ManagedElement=1,ENodeBFunction=1,AdmissionControl=1";
    public static final String ANR_FUNCTION_UTRAN_LDN = "ManagedElement=1,ENodeBFunction=1,AnrFunction=1,AnrFunctionUtran=1";
    public static final String NODE_MANAGEMENT_FUNCTION_LDN = "ManagedElement=1,NodeManagementFunction=1";
    public static final String ENODEB_FUNCTION_LDN = "ManagedElement=1,ENodeBFunction=1";

    public static final String EUTRAN_CELL_FDD_MO_TYPE = "EUtranCellFDD";
    public static final String EUTRAN_CELL_TDD_MO_TYPE = "EUtranCellTDD";
    public static final String EXTERNAL_GERAN_CELL_MO_TYPE = "ExternalGeranCell";

    /**
     * extGeranCellRef and externalGeranCellRef are two different keys; swapping one for the other
     * reads or writes a different attribute.
     */
    public static final String EXT_GERAN_CELL_REF = "extGeranCellRef";
    public static final String EXTERNAL_GERAN_CELL_REF = "externalGeranCellRef";
    public static final String EXTERNAL_UTRAN_CELL_FDD_MO_TYPE = "ExternalUtranCellFDD";
    public static final String EXTERNAL_UTRAN_CELL_FDD_REF = "externalUtranCellFDDRef";
    public static final String EXTERNAL_UTRAN_CELL_TDD_MO_TYPE = "ExternalUtranCellTDD";
    public static final String EXTERNAL_UTRAN_CELL_TDD_REF = "externalUtranCellTDDRef";
    public static final String GERA_NETWORK_MO_TYPE = "GeraNetwork";
    public static final String GERAN_CELL_RELATION_MO_TYPE = "GeranCellRelation";
    public static final String GERAN_FREQ_GROUP_RELATION_MO_TYPE = "GeranFreqGroupRelation";
    public static final String GERAN_FREQ_GROUP_MO_TYPE = "GeranFreqGroup";
    public static final String GERAN_FREQUENCY_MO_TYPE = "GeranFrequency";

    public static final String GERAN_FREQUENCY_REF = "geranFrequencyRef";

    public static final String GERAN_FREQ_GROUP_REF = "geranFreqGroupRef";
    public static final String UTRAN_CELL_RELATION_MO_TYPE = "UtranCellRelation";
    public static final String UTRAN_FREQ_RELATION_MO_TYPE = "UtranFreqRelation";
    public static final String UTRAN_TDD_FREQ_RELATION_MO_TYPE = "UtranTDDFreqRelation";
    public static final String UTRAN_FREQUENCY_MO_TYPE = "UtranFrequency";
    /**
     * The zzzTemporary keys carry only numbered names, so use each one exactly as it is spelled.
     */
    public static final String ZZZ_TEMPORARY14 = "zzzTemporary14";
    public static final String ZZZ_TEMPORARY19 = "zzzTemporary19";
    public static final String ZZZ_TEMPORARY20 = "zzzTemporary20";
    public static final String ZZZ_TEMPORARY27 = "zzzTemporary27";
    public static final String ZZZ_TEMPORARY29 = "zzzTemporary29";
    public static final String ZZZ_TEMPORARY39 = "zzzTemporary39";

    /* ENodeB Features */
    public static final String MFBI_SUPPORT_POLICY = "mfbiSupportPolicy";

    /**
     * The Java name ends in PROFILED_ID, but the key it carries is "tddVoipDrxProfileId".
     */
    public static final String TDD_VOIP_DRX_PROFILED_ID = "tddVoipDrxProfileId";

    /**
     * Carrier Aggregation aware multi-frequency band indicator
     */
    public static final String CA_AWARE_MFBI_INTRA_CELL_HO = "caAwareMfbiIntraCellHo";

    /**
     * tRelocOverallValue and tRelocOverall are separate keys that differ only by the Value suffix.
     */
    public static final String T_RELOC_OVERALL_VALUE = "tRelocOverallValue";

    public static final String T_RELOC_OVERALL = "tRelocOverall";

    /**
     * The PO_ group holds the keys ldn, operation, reasonForFailure and success, plus "create" as
     * one value for the operation key.
     */
    public static final String PO_LDN = "ldn";

    public static final String PO_OPERATION = "operation";

    public static final String PO_OPERATION_CREATE = "create";

    public static final String PO_REASON_FOR_FAILURE = "reasonForFailure";

    public static final String PO_SUCCESS = "success";

    public static final String ATTR_OPER_STATE = "operationalState";

}
