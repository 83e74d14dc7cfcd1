package se.elnolia.lte.rbs.omf.mao.enodebfunction;

/**
 * This class contains the string constants used by the ENodeBFunction related MAOs.
 * 
 */
public class ENodeBFunctionDefinitions {
    /**
     * Specify the maximum length of X2 list
     */
    public static final int X2_LIST_LENGTH = 64;

    /**
     * Attribute x2WhiteList contained by ENodeBFunction MO.
     * 
     */
    public static final String X2_WHITE_LIST = "x2WhiteList";

    /**
     * Attribute x2BlackList contained by ENodeBFunction MO.
     * 
     */
    public static final String X2_BLACK_LIST = "x2BlackList";

    /**
     * Attribute mncLength of type int contained by struct globalEnbId
     */
    public static final String GLOBAL_ENBID_MNCLENGTH = "mncLength";

    /**
     * Attribute mnc of type String contained by struct globalEnbId
     */
    public static final String GLOBAL_ENBID_MNC = "mnc";

    /**
     * Attribute mcc of type String contained by struct globalEnbId
     */
    public static final String GLOBAL_ENBID_MCC = "mcc";

    /**
     * Attribute enbId of type String contained by struct globalEnbId
     */
    public static final String GLOBAL_ENBID_ENBID = "enbId";

    /**
     * Attribute x2IpAddrViaS1Active.
     */
    public static final String X2_IP_ADDR_VIA_S1_ACTIVE = "x2IpAddrViaS1Active";

    /**
     * Attribute sctpRef.
     */
    public static final String SCTP_REF = "sctpRef";

    /**
     * Attribute s1RetryTimer.
     */
    public static final String S1_RETRY_TIMER = "s1RetryTimer";

    /**
     * Attribute minRandc as part of the BackOffSequence Structure.
     */
    public static final String MIN_RAND_C = "minRandc";

    /**
     * Attribute maxRandc as part of the BackOffSequence Structure.
     */
    public static final String MAX_RAND_C = "maxRandc";

    /**
     * Action collectDynamicCellStatus
     * 
     */
    public static final String ACTION_COLLECT_DYNAMIC_CELL_STATUS = "collectDynamicCellStatus";

    /**
     * Action collectAutIntLogs
     * 
     */
    public static final String ACTION_COLLECT_AUT_INT_LOGS = "collectAutIntLogs";

    /**
     * Input parameter orderCode of an action
     */
    public static final String ARGUMENT_ORDERCODE = "orderCode";

    /**
     * BCC : Base Station Color Code
     */
    public static final String BCC = "bcc";

    /**
     * The value of a LAC and an CI is called a Cell Id
     */
    public static final String C_ID = "cId";

    /**
     * Attribute cellIdentity.
     */
    public static final String CELL_IDENTITY = "cellIdentity";

    /**
     * Attribute collectTraces.
     */
    public static final String COLLECT_TRACES = "collectTraces";

    /**
     * Indicates if the Master and the EUtran Cell FDD or the Master and an EUtran Cell TDD are in coverage of each other.
     * 
     */
    public static final String COVERAGE_INDICATOR = "coverageIndicator";

    /**
     * Attribute hoAllowedUtranPolicy, defining how the handover allowed attributes are used for handover and redirection.
     */
    public static final String HO_ALLOWED_UTRAN_POLICY = "hoAllowedUtranPolicy";

    /**
     * This attribute shall be present when the relation is targeted for handover. Indicates if it is allowed to handover/redirect to the target cell.
     * 
     */
    public static final String IS_HO_ALLOWED = "isHoAllowed";

    /**
     * Indicates if deletion of the (external) EUtran Cell is allowed. <br>
     * Deletion is allowed if the EUtran Cell is contained by the structure externalEUtranCell.
     * 
     */
    public static final String IS_REMOVE_ALLOWED = "isRemoveAllowed";

    /**
     * LAC: The Location Area Code (LAC) value identifies a location area within a PLMN. The value of a LAC and a CI is called a Cell Identity (Cell Id). A handover is characterized by a change of the Cell Id combination.
     * 
     */
    public static final String LAC = "lac";

    /**
     * The Master GERAN Cell ID identifies the master GERAN cell. The Master GERAN Cell ID is constructed of LAC, BCC, NCC and CI. This information is needed to find the GERAN target cell described by the externalGeranCellId in handover.
     * 
     */
    public static final String MASTER_GERAN_CELL_ID = "masterGeranCellId";

    /**
     * A Master UTRAN Cell Id is constructed of LAC and CI. This information is needed to decide whether the EUtran Cell FDD or an EUtran Cell TDD has to be disabled/unlocked for the target cell.
     * 
     */
    public static final String MASTER_UTRAN_CELL_ID = "masterUtranCellId";

    /**
     * Information about the neighbouring cells (NACC data) of the GERAN network.
     * 
     */
    public static final String NACC_INFORMATION = "naccInformation";

    /**
     * The Network Colour Code is a 3 bit field that, together with BCC, uniquely identifies a base station.
     * 
     */
    public static final String NCC = "ncc";

    /**
     * Parameter dnsLookupOnTai of ENodeBFunction MO
     */
    public static final String PARAMETER_DNS_LOOKUP_ON_TAI = "dnsLookupOnTai";

    /**
     * A physical cell id (PCI) shall be used to identify the Master Ran Cell.
     */
    public static final String PHYSICAL_CELL_IDENTITY = "physicalCellIdentity";

    /**
     * PLMN ID : <br>
     * the concatenation of the Mobile Country Code (MCC) and the Mobile Network Code (MNC) which is included in the cellGlobalIdEutra value.
     * 
     */
    public static final String PLMN_IDENTITY = "plmnIdentity";

    /**
     * The Routing Area Code (RAC) value identifies a packet switched (PS) domain area within a PLMN.
     * 
     */
    public static final String RAC = "rac";

    /**
     * Attribute reservedBy.
     * 
     */
    public static final String RESERVED_BY = "reservedBy";

    /**
     * The ID of the Radio Network Controller.
     * 
     */
    public static final String RNC_ID = "rncId";

    /**
     * Action updateMMEConnection.
     */
    public static final String UPDATE_MME_CONNECTION = "updateMMEConnection";

    /**
     * userLabel attribute.
     */
    public static final String USER_LABEL = "userLabel";

    /**
     * Value representing OFF
     */
    public static final Integer OFF = new Integer(0);

    /**
     * Value of ratFilter, used to find neighbouring nodes with UTRAN as RAT
     */
    public static final int UTRAN_RAT_VALUE = 0;

    /**
     * Value of ratFilter, used to find neighbouring nodes with GERAN as RAT
     */
    public static final int GERAN_RAT_VALUE = 1;

    /**
     * LDN of the AdmissionControl MO
     */
    public static final String ADMISSION_CONTROL_LDN = "ManagedElement=1,ENodeBFunction=1,AdmissionControl=1";

    /**
     * LDN of the AnrFunctionUtran MO
     */
    public static final String ANR_FUNCTION_UTRAN_LDN = "ManagedElement=1,ENodeBFunction=1,AnrFunction=1,AnrFunctionUtran=1";

    /**
     * NMF LDN
     */
    public static final String NODE_MANAGEMENT_FUNCTION_LDN = "ManagedElement=1,NodeManagementFunction=1";

    /**
     * MO Type of the EUtranCellFDD MO
     */
    public static final String EUTRAN_CELL_FDD_MO_TYPE = "EUtranCellFDD";

    /**
     * MO Type of the EUtranCellTDD MO
     */
    public static final String EUTRAN_CELL_TDD_MO_TYPE = "EUtranCellTDD";

    /**
     * MO Type for the external GERAN cell.
     */
    public static final String EXTERNAL_GERAN_CELL_MO_TYPE = "ExternalGeranCell";

    /**
     * Reference name for the external GERAN cell
     */
    public static final String EXT_GERAN_CELL_REF = "extGeranCellRef";

    /**
     * Reference name for the external GERAN cell
     */
    public static final String EXTERNAL_GERAN_CELL_REF = "externalGeranCellRef";

    /**
     * MO Type for the external UTRAN FDD cell.
     */
    public static final String EXTERNAL_UTRAN_CELL_FDD_MO_TYPE = "ExternalUtranCellFDD";

    /**
     * Reference name for the external UTRAN FDD cell
     */
    public static final String EXTERNAL_UTRAN_CELL_FDD_REF = "externalUtranCellFDDRef";

    /**
     * MO Type for the external UTRAN TDD cell.
     */
    public static final String EXTERNAL_UTRAN_CELL_TDD_MO_TYPE = "ExternalUtranCellTDD";

    /**
     * Reference name for the external UTRAN TDD cell
     */
    public static final String EXTERNAL_UTRAN_CELL_TDD_REF = "externalUtranCellTDDRef";

    /**
     * MO Type of the GeraNetwork MO
     */
    public static final String GERA_NETWORK_MO_TYPE = "GeraNetwork";

    /**
     * MO Type of the GeranCellRelation MO
     */
    public static final String GERAN_CELL_RELATION_MO_TYPE = "GeranCellRelation";

    /**
     * MO Type of the GeranFreqGroupRelation MO
     */
    public static final String GERAN_FREQ_GROUP_RELATION_MO_TYPE = "GeranFreqGroupRelation";

    /**
     * MO type of the GeranFreqGroup MO
     */
    public static final String GERAN_FREQ_GROUP_MO_TYPE = "GeranFreqGroup";

    /**
     * MO type of the GeranFrequency MO
     */
    public static final String GERAN_FREQUENCY_MO_TYPE = "GeranFrequency";

    /**
     * Reference name for the GeranFrequency MO
     */
    public static final String GERAN_FREQUENCY_REF = "geranFrequencyRef";

    /**
     * Reference name for the GeranFreqGroup MO
     */
    public static final String GERAN_FREQ_GROUP_REF = "geranFreqGroupRef";

    /**
     * MO Type of the UtranCellRelation MO
     */
    public static final String UTRAN_CELL_RELATION_MO_TYPE = "UtranCellRelation";

    /**
     * MO Type of the UtranFreqRelation MO
     */
    public static final String UTRAN_FREQ_RELATION_MO_TYPE = "UtranFreqRelation";

    /**
     * MO Type of the UtranTDDFreqRelation MO
     */
    public static final String UTRAN_TDD_FREQ_RELATION_MO_TYPE = "UtranTDDFreqRelation";

    /**
     * MO type of the UtranFrequency MO
     */
    public static final String UTRAN_FREQUENCY_MO_TYPE = "UtranFrequency";

    /**
     * For PO information, ldn member
     */
    public static final String PO_LDN = "ldn";

    /**
     * For PO information, operation member
     */
    public static final String PO_OPERATION = "operation";

    /**
     * For PO information, the create operation value
     */
    public static final String PO_OPERATION_CREATE = "create";

    /**
     * For PO information, reasonForFailure member
     */
    public static final String PO_REASON_FOR_FAILURE = "reasonForFailure";

    /**
     * For PO information, success member
     */
    public static final String PO_SUCCESS = "success";

}
