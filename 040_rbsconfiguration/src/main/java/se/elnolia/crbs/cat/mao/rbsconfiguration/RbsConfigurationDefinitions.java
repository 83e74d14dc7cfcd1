/*
 * Collects the integer codes and names used by the RbsConfiguration code, plus values of platform
 * MO attributes and the paths of the initial software installation. Each code group pairs Integer
 * constants with a name array at the same index, so a code is turned into its name by indexing,
 * and the private constructor keeps the class from being instantiated.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration;

/**
 * Constants of the RbsConfiguration MO: configuration levels (attribute rbsConfigLevel), fault
 * reasons (configFaultReason.faultReason), progress information (progressInformation) and the
 * values and paths shared by the integration code.
 * <p>
 * The levels, fault reasons and progress information values are 0-based indices into the name
 * arrays RBS_CL, RBS_FR and RBS_PI.
 */
public final class RbsConfigurationDefinitions {

    //Configuration levels (rbsConfigLevel)
    public static final Integer RBS_CL_BASIC_CV = new Integer(0);
    /**
     * Created with new Integer, so each constant is a distinct object: compare levels with equals
     * or intValue, not ==, since another Integer of value 1 is not the same reference.
     */
    public static final Integer RBS_CL_SITE_BASIC = new Integer(1);
    public static final Integer RBS_CL_SITE_EQUIPMENT = new Integer(2);
    public static final Integer RBS_CL_SITE_CONFIG_COMPLETE = new Integer(3);
    public static final Integer RBS_CL_OSS_ACTIVATING_CONFIGURATION = new Integer(4);
    public static final Integer RBS_CL_OSS_CONFIGURATION_SUCCESSFUL = new Integer(5);
    public static final Integer RBS_CL_OSS_CONFIGURATION_FAILED = new Integer(6);
    /**
     * Level values index RBS_CL: RBS_CL[RBS_CL_S1_COMPLETE.intValue()] is RBS_CL[7], which is
     * "S1_COMPLETE".
     */
    public static final Integer RBS_CL_S1_COMPLETE = new Integer(7);
    public static final Integer RBS_CL_S1_NOT_NEEDED = new Integer(8);
    public static final Integer RBS_CL_ACTIVATING_FEATURES = new Integer(9);
    public static final Integer RBS_CL_FEATURES_ACTIVATED = new Integer(10);
    public static final Integer RBS_CL_ACTIVATING_FEATURES_FAILED = new Integer(11);
    public static final Integer RBS_CL_UNLOCKING_CELLS = new Integer(12);
    public static final Integer RBS_CL_CELLS_UNLOCKED = new Integer(13);
    public static final Integer RBS_CL_UNLOCKING_CELLS_FAILED = new Integer(14);
    public static final Integer RBS_CL_INTEGRATION_COMPLETE = new Integer(15);
    public static final Integer RBS_CL_GIGABIT_LINK_DETECTED = new Integer(16);
    public static final Integer RBS_CL_GPS_MISMATCH_ERROR = new Integer(17);
    public static final Integer RBS_CL_GPS_SUCCESSFULLY_MATCHED = new Integer(18);
    public static final Integer RBS_CL_GPS_UNAVAILABLE = new Integer(19);
    /**
     * The highest level; RBS_CL has 21 names, indices 0 to 20, so a new level must be added to
     * both the constants and the array at the same position.
     */
    public static final Integer RBS_CL_GPS_WANTED_POSITION_NOT_SET = new Integer(20);

    /**
     * Indexing with a value outside 0 to 20 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] RBS_CL = {
        "BASIC_CV", "SITE_BASIC", "SITE_EQUIPMENT", "SITE_CONFIG_COMPLETE",
        "OSS_ACTIVATING_CONFIGURATION", "OSS_CONFIGURATION_SUCCESSFUL", "OSS_CONFIGURATION_FAILED",
        "S1_COMPLETE", "S1_NOT_NEEDED", "ACTIVATING_FEATURES", "FEATURES_ACTIVATED",
        "ACTIVATING_FEATURES_FAILED", "UNLOCKING_CELLS", "CELLS_UNLOCKED", "UNLOCKING_CELLS_FAILED",
        "INTEGRATION_COMPLETE", "GIGABIT_LINK_DETECTED", "GPS_MISMATCH_ERROR",
        "GPS_SUCCESSFULLY_MATCHED", "GPS_UNAVAILABLE", "GPS_WANTED_POSITION_NOT_SET" };

    //Fault reasons (configFaultReason.faultReason)
    public static final Integer RBS_FR_UNDEFINED = new Integer(0);
    public static final Integer RBS_FR_WRONG_INITIAL_CONFIG_LEVEL = new Integer(1);
    public static final Integer RBS_FR_MO_CONFIGURATION_FAULT = new Integer(2);
    public static final Integer RBS_FR_OAM_CONFIG_FILE_FAULT = new Integer(3);
    public static final Integer RBS_FR_SMRS_CONNECTION_FAULT = new Integer(4);
    public static final Integer RBS_FR_SUMMARY_FILE_FAULT = new Integer(5);
    public static final Integer RBS_FR_OSS_CONNECTION_FAULT = new Integer(6);
    public static final Integer RBS_FR_OSS_CONFIGURATION_FAULT = new Integer(7);
    public static final Integer RBS_FR_OTHER_FAULT = new Integer(8);
    /**
     * RBS_FR[RBS_FR_LICENSING_FAULT.intValue()] is RBS_FR[9], which is "LICENSING_FAULT".
     */
    public static final Integer RBS_FR_LICENSING_FAULT = new Integer(9);
    public static final Integer RBS_FR_UPGRADE_FAULT = new Integer(10);
    public static final Integer RBS_FR_PERMANENT_IPSEC_FOR_OAM_ACTIVATION_FAULT = new Integer(11);

    /**
     * Twelve names for the fault reason codes 0 to 11; each code is the index of its own name.
     */
    public static final String[] RBS_FR = {
        "UNDEFINED", "WRONG_INITIAL_CONFIG_LEVEL", "MO_CONFIGURATION_FAULT", "OAM_CONFIG_FILE_FAULT",
        "SMRS_CONNECTION_FAULT", "SUMMARY_FILE_FAULT", "OSS_CONNECTION_FAULT",
        "OSS_CONFIGURATION_FAULT", "OTHER_FAULT", "LICENSING_FAULT", "UPGRADE_FAULT",
        "PERMANENT_IPSEC_FOR_OAM_ACTIVATION_FAULT" };

    //Progress information (progressInformation)
    public static final Integer RBS_PI_CONFIGURATION_NOT_STARTED = new Integer(0);
    public static final Integer RBS_PI_DETECTING_GIGABIT_LINK = new Integer(1);
    public static final Integer RBS_PI_ACTIVATING_BASIC_IP_CONFIGURATION = new Integer(2);
    public static final Integer RBS_PI_FETCHING_SUMMARY_FILE = new Integer(3);
    public static final Integer RBS_PI_INSTALLING_LICENSE_KEY = new Integer(4);
    public static final Integer RBS_PI_FETCHING_SITE_BASIC_FILE = new Integer(5);
    public static final Integer RBS_PI_ACTIVATING_SITE_BASIC_DATA = new Integer(6);
    public static final Integer RBS_PI_FETCHING_SITE_EQUIPMENT_FILE = new Integer(7);
    public static final Integer RBS_PI_ACTIVATING_SITE_EQUIPMENT_DATA = new Integer(8);
    public static final Integer RBS_PI_INITIATING_SECURITY_CONFIGURATION = new Integer(9);
    public static final Integer RBS_PI_NOTIFYING_OSS = new Integer(10);
    public static final Integer RBS_PI_WAITING_FOR_OSS_CONFIGURATION = new Integer(11);
    public static final Integer RBS_PI_OSS_ACTIVATING_CONFIGURATION = new Integer(12);
    public static final Integer RBS_PI_WAITING_FOR_S1 = new Integer(13);
    public static final Integer RBS_PI_OSS_UNLOCKING_CELLS = new Integer(14);
    /**
     * The last progress step; RBS_PI holds 16 names, indices 0 to 15, in the same order as these
     * constants.
     */
    public static final Integer RBS_PI_AUTO_INTEGRATION_COMPL = new Integer(15);

    public static final String[] RBS_PI = {
        "CONFIGURATION_NOT_STARTED", "DETECTING_GIGABIT_LINK", "ACTIVATING_BASIC_IP_CONFIGURATION",
        "FETCHING_SUMMARY_FILE", "INSTALLING_LICENSE_KEY", "FETCHING_SITE_BASIC_FILE",
        "ACTIVATING_SITE_BASIC_DATA", "FETCHING_SITE_EQUIPMENT_FILE", "ACTIVATING_SITE_EQUIPMENT_DATA",
        "INITIATING_SECURITY_CONFIGURATION", "NOTIFYING_OSS", "WAITING_FOR_OSS_CONFIGURATION",
        "OSS_ACTIVATING_CONFIGURATION", "WAITING_FOR_S1", "OSS_UNLOCKING_CELLS",
        "AUTO_INTEGRATION_COMPL" };

    //Names of the info values of an UpgradePackage action result
    public static final String[] INFORMATION_VALUES = {
        "UNSPECIFIED", "EXECUTION_OK", "EXECUTION_FAILED", "EXECUTION_NOT_ALLOWED", "EXECUTION_ABORTED" };

    //Attribute values of the platform MOs
    public static final Integer DEACTIVATED = new Integer(0);
    /**
     * ACTIVATED and ENABLED both hold 1 but are separate objects: equals between them is true, ==
     * is false.
     */
    public static final Integer ACTIVATED = new Integer(1);
    public static final Integer ENABLED = new Integer(1);
    public static final Integer ADMINISTRATIVE_STATE_LOCKED = new Integer(0);
    /**
     * Shares the value 1 with ACTIVATED, ENABLED, VPN_INTERFACE_CONF_MODE_MANUAL and others; only
     * the attribute it is written to gives it its meaning.
     */
    public static final Integer ADMINISTRATIVE_STATE_UNLOCKED = new Integer(1);
    public static final Integer VPN_INTERFACE_CONF_MODE_IKE = new Integer(0);
    public static final Integer VPN_INTERFACE_CONF_MODE_MANUAL = new Integer(1);
    public static final Integer VPN_INTERFACE_IP_VERSION_V4 = new Integer(0);
    public static final Integer VPN_INTERFACE_IP_VERSION_V6 = new Integer(1);
    public static final Integer IP_INTERFACE_CONFIGURATION_MODE_DHCP = new Integer(1);

    //MOM file used by the IP for OAM setting
    public static final Integer MOM_PARSER_USE_CELLO_MOM = new Integer(0);
    /**
     * Selects the MOM file for the IP for OAM setting: 0 for the Cello MOM, 1 for the complete RBS
     * node MOM.
     */
    public static final Integer MOM_PARSER_USE_RBS_NODE_COMPLETE_MOM = new Integer(1);

    //Paths of the initial software installation
    public static final String HARD_DISK_C = "/c";
    /**
     * Has no disk prefix of its own; it is combined with HARD_DISK_C to form ISI_BACKUP_C.
     */
    public static final String BACKUP_FOLDER = "/isi_backup";
    public static final String ISI_TEMP_PATH = "/d/isi_temp";
    /**
     * Joined at compile time into "/c/isi_backup"; changing HARD_DISK_C or BACKUP_FOLDER moves it
     * too.
     */
    public static final String ISI_BACKUP_C = HARD_DISK_C + BACKUP_FOLDER;
    /**
     * An absolute path written out in full, so it does not follow a change of HARD_DISK_C.
     */
    public static final String ISI_ROLL_BACK_FILE = "/c/systemfiles/lte/autointegration/isi_rollback.txt";

    /**
     * Private, so the constants are only reached statically.
     */
    private RbsConfigurationDefinitions() {
    }
}
