/*
 * Central table of integer message identifiers and size limits shared by the PMx side and its ARI
 * and CCI peers, plus one identifier used inside the PM Portlet. Every member is a static
 * constant, so callers read values directly and no instance, shared state or call order is
 * involved. Signal IDs sit in hex blocks: ARI from 0x1742700, CCI from 0x1742800, and the internal
 * one at 0x17427C0, in the gap between them, so a new ID must avoid all three.
 */
package se.elnolia.crbs.cat.pmproxy.signals;

/**
* @class PmSignalConstants.java
*
* @description This class declares the IDs of the signals exchanged between the PMx and
* ARI / CCI.
*/
@SuppressWarnings("checkstyle:typename")
public class PmSignalConstants {

    /***** Application service name    *****/
    public static final String RBS_IW_PMARI_SERVICE_NAME = "CAT_PM_APPLICATION_SERVICE_NAME";

    /***** PmARI Signal IDs    *****/

    public static final int PMARI_PROTOCOL_VERSION_1 = 1;

    /**
     * ARI IDs run consecutively from 0x1742700 to 0x1742704. Connect has REQ, CFM and REJ, while
     * agent registration has only REQ and CFM, so the next free ARI value is 0x1742705.
     */
    public static final int RBS_IW_PMARI_CONN_TO_SERVER_REQ      = 0x1742700;
    public static final int RBS_IW_PMARI_CONN_TO_SERVER_CFM      = 0x1742701;
    public static final int RBS_IW_PMARI_CONN_TO_SERVER_REJ      = 0x1742702;
    public static final int RBS_IW_PMARI_REGISTER_AGENT_REQ      = 0x1742703;
    public static final int RBS_IW_PMARI_REGISTER_AGENT_CFM      = 0x1742704;

    /**
     * These result codes are small plain integers outside the signal ID blocks, so they cannot
     * clash with a signal number; 99 stands apart and leaves room for codes after 3.
     */
    public static final int RBS_IW_NO_COMMONLY_SUPPORTED_PROTOCOL_REVISION = 1;
    public static final int RBS_IW_INSTANCE_NOT_KNOWN = 2;
    public static final int RBS_IW_MAXIMUM_NUMBER_OF_CLIENTS_EXCEEDED = 3;
    public static final int RBS_IW_INTERNAL_ERROR = 99;


    /***** PmCCI Signal IDs    *****/

    public static final int PMCCI_PROTOCOL_VERSION_1 = 1;

    /**
     * CCI IDs are consecutive from 0x1742800 to 0x1742819. Each operation lists request, confirm
     * and, where present, reject in that order, and both fetch operations add RDATA and RACK.
     * Measurement object deregistration has no reject, so set-active-counters starts at 0x174280B
     * rather than 0x174280C.
     */
    public static final int RBS_IW_PMCCI_CONN_TO_SERVER_REQ                = 0x1742800;
    public static final int RBS_IW_PMCCI_CONN_TO_SERVER_CFM                = 0x1742801;
    public static final int RBS_IW_PMCCI_CONN_TO_SERVER_REJ                = 0x1742802;
    public static final int RBS_IW_PMCCI_REGISTER_COUNTERS_RREQ            = 0x1742803;
    public static final int RBS_IW_PMCCI_REGISTER_COUNTERS_RCFM            = 0x1742804;
    public static final int RBS_IW_PMCCI_REGISTER_COUNTERS_RREJ            = 0x1742805;
    public static final int RBS_IW_PMCCI_REGISTER_MEASOBJ_RREQ             = 0x1742806;
    public static final int RBS_IW_PMCCI_REGISTER_MEASOBJ_RCFM             = 0x1742807;
    public static final int RBS_IW_PMCCI_REGISTER_MEASOBJ_RREJ             = 0x1742808;
    public static final int RBS_IW_PMCCI_DEREGISTER_MEASOBJ_RREQ           = 0x1742809;
    public static final int RBS_IW_PMCCI_DEREGISTER_MEASOBJ_RCFM           = 0x174280A;
    public static final int RBS_IW_PMCCI_SET_ACTIVE_COUNTERS_REQ           = 0x174280B;
    public static final int RBS_IW_PMCCI_SET_ACTIVE_COUNTERS_CFM           = 0x174280C;
    public static final int RBS_IW_PMCCI_SET_ACTIVE_COUNTERS_REJ           = 0x174280D;
    public static final int RBS_IW_PMCCI_FREEZE_COUNTERS_REQ               = 0x174280E;
    public static final int RBS_IW_PMCCI_FREEZE_COUNTERS_CFM               = 0x174280F;
    public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_REQ         = 0x1742810;
    public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_CFM         = 0x1742811;
    public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_REJ         = 0x1742812;
    public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_RDATA       = 0x1742813;
    public static final int RBS_IW_PMCCI_FETCH_FROZEN_COUNTERS_RACK        = 0x1742814;
    public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_REQ        = 0x1742815;
    public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_CFM        = 0x1742816;
    public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_REJ        = 0x1742817;
    public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_RDATA      = 0x1742818;
    public static final int RBS_IW_PMCCI_FETCH_INSTANT_COUNTERS_RACK       = 0x1742819;


    /*****  PmCCI Constants    *****/
    public static final int RBS_IW_PMCCI_MAX_COUNTERNAME_SIZE = 50;
    public static final int RBS_IW_PMCCI_MAX_MOCLASSNAME_SIZE = 60;
    public static final int RBS_IW_PMCCI_MAX_MEASOBJ_SIZE = 128;



    /*
     * Signals internal to PM Portlet
     */

    public static final int PM_INTERNAL_EXECUTE_IN_MAIN_THREAD_REQ        = 0x17427C0;

    /**
     * Since only this private constructor exists, no other class can create an instance or extend
     * this one.
     */
    private PmSignalConstants() {
        // Constants holder, not to be instantiated
    }
}
