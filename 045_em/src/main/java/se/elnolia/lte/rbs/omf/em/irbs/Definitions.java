/*
 * Shared constants for the integration tool. They cover file-dialog filters, default node
 * connection settings, log and report locations under the home folder, and text fragments for log
 * and XML output. They also name managed-object attributes, actions, XML tags, parameter keys and
 * step states. The class is final and has a private constructor, so it only serves static fields.
 * The paths built with System.getProperty are evaluated once, when the class is first initialized,
 * so later changes to those properties don't reach them.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import java.io.File;

public final class Definitions {

	//UI related
	public static final String DEFAULT_FONT = "*Helvetica*";
	/**
	 * Wildcard filter for file dialogs. The three extensions below include their leading dot, so
	 * they can be appended to a base name or tested with endsWith.
	 */
	public static final String ALL_FILES_EXTENSION = "*.*";
	public static final String XML_EXTENSION = ".xml";
	public static final String LICENSE_KEY_FILE_EXTENSION = ".lkf";
	public static final String UPGRADE_PACKAGES_EXTENSION = ".zip";

	public static final String DO_NOT_USE_VALUE_FROM_SUMMARY_FILE = "DoNoTuSeVaLuEfRoMsUmMaRy";
	public static final String SKIP_SECURITY_ACTIVATION = "DoNoTuSeSeCuRiTyAcTiVaTiOn";
	/**
	 * These equal Boolean.toString(true) and Boolean.toString(false), so Boolean.parseBoolean
	 * reads them back correctly.
	 */
	public static final String ACTIVATE_SECURITY = "true";
	public static final String DO_NOT_ACTIVATE_SECURITY = "false";

	public static final String ACTIVATE_IP_SECURITY = "true";
	public static final String DO_NOT_ACTIVATE_IP_SECURITY = "false";

	public static final int MAX_LINE_LENGTH = 75;

	private Definitions(){
		//Prevent instantiation
	}

	/**
	 * Taken from this class's package, so the value is se.elnolia.lte.rbs.omf.em.irbs and it
	 * follows the package if that is renamed.
	 */
	public static final String IRBS_LOGGER = Definitions.class.getPackage().getName();

	/**
	 * "/d/" + "ftp/" gives "/d/ftp/"; the trailing slash lets a file name be appended directly.
	 */
	public static final String RBS_DEFAULT_RELATIVE_FTP_ROOT = "ftp" + "/";
	public static final String RBS_DEFAULT_FTP_ROOT = "/d/" + RBS_DEFAULT_RELATIVE_FTP_ROOT;
	public static final String RBS_DEFAULT_RELATIVE_FTP_LOCAL_UP_ROOT = "ftp_up" + "/";
	/**
	 * "/c/" + "ftp_up/" gives "/c/ftp_up/".
	 */
	public static final String RBS_DEFAULT_FTP_LOCAL_UP_ROOT = "/c/" + RBS_DEFAULT_RELATIVE_FTP_LOCAL_UP_ROOT;
	public static final String DEFAULT_RBS_ADDRESS = "169.254.1.10";
	public static final String DEFAULT_RBS_USER = "rbs";
	public static final String DEFAULT_RBS_PASSWORD = "change_me";
	public static final String LOG_HEADER_SEPARATOR = "########################################################################################################\n";
	/**
	 * Pads the first argument to at least 30 characters, left-aligned, then adds a space and the
	 * second. ("Node", "up") gives "Node", 26 padding spaces, " up" and a newline. Longer first
	 * values are not cut.
	 */
	public static final String LOG_OUTPUT_FORMAT = "%-30s %s\n";
	/**
	 * Falls back to C:\ when user.home is unset. File.separator joins the parts with the
	 * platform's separator.
	 */
	public static final String TRACE_FILE_LOCATION = System.getProperty("user.home", "C:\\") + File.separator + "irbs_trace_error.log";
	public static final String LOG_FILE_LOCATION = System.getProperty("user.home", "C:\\")+File.separator+"Ericsson"+File.separator+"LTE"+File.separator+"IRBS"+File.separator+"log";
	/**
	 * Shares its parent folder with LOG_FILE_LOCATION; the two differ only in the last segment.
	 */
	public static final String REPORT_FILE_LOCATION = System.getProperty("user.home", "C:\\")+File.separator+"Ericsson"+File.separator+"LTE"+File.separator+"IRBS"+File.separator+"report";
	/**
	 * Comma-separated chain of Type=id pairs naming one managed object, from the top element down.
	 */
	public static final String RBS_CONFIGURATION_MO_NAME = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";

	public static final String DOT = ".";
	public static final String TRIPLE_DOT = "...";
	public static final String COMMA_SPACE = ", ";
	public static final String ATTRIBUTE_SEPARATOR= " - ";
	public static final String NEW_LINE = "\n";
	public static final String DOUBLE_NEW_LINES = "\n\n";
	public static final String TRIPLE_NEW_LINES = "\n\n\n";
	/**
	 * PRE_COMMA_QUOTE and POST_COMMA_QUOTE hold the same text, as do ATTRIBUTE_SEPARATOR and
	 * MINUS_SEPARATOR_STRING. Changing one does not change its twin.
	 */
	public static final String PRE_COMMA_QUOTE = ", \"";
	public static final String QUOTE = "\"";
	public static final String POST_COLON_QUOTE = ": \"";
	public static final String POST_QUOTE_NEW_LINE = "\"\n";
	public static final String POST_QUOTE_COMMA = "\", ";
	public static final String POST_COMMA_QUOTE = ", \"";
	public static final String EMPTY_STRING = "";
	public static final String DEFAULT_NETWORK_PREFIX_LENGTH_STRING = "64";
	public static final String OPENING_ANGLE_BRACKET = "[";
	public static final String CLOSING_ANGLE_BRACKET = "]";
	public static final String BLANK_STRING = " ";
	public static final String EQUALS_STRING = "=";
	public static final String MINUS_SEPARATOR_STRING = " - ";
	/**
	 * Combined as "<" + tag + " " + attr + "=\"" + value + "\"" + "/>", these give an empty
	 * element. "</" + tag + ">" closes an element opened with "<" + tag + ">".
	 */
	public static final String OPENING_XML_START_TAG = "<";
	public static final String OPENING_XML_END_TAG = "</";
	public static final String CLOSING_XML_END_TAG = ">";
	public static final String CLOSING_XML_START_TAG = "/>";
	public static final String XML_ATTR = "=\"";
	/**
	 * Sentinel for int values not yet set. InputParametersRecoverer uses its own value, -10, for
	 * the VLAN id.
	 */
	public static final int NOT_INITIALIZED = -1;

	public static final String CXC_NUMBER_PROPERTY = "cxc.number";
	public static final String CXC_REVISION_PROPERTY = "cxc.revision";

	public static final String RBS_CONFIG_LEVEL = "rbsConfigLevel";
	public static final String CONFIG_FAULT_REASON = "configFaultReason";
	public static final String PROGRESS_INFORMATION = "progressInformation";
	public static final String PROGRESS_LEVEL = "progressLevel";
	/**
	 * Same text as IP_ADDRESS_ATTRIBUTE and INNER_IP_ADDRESS, so the three can't be told apart by
	 * value.
	 */
	public static final String IP_ADDRESS = "ipAddress";

	/**
	 * XML element names. From INTEGRATION_PROCESS_REVISION_ATTRIBUTE on, the constants are
	 * attribute names, most prefixed with the element they go with.
	 */
	public static final String INTEGRATION_GROUP_TAG = "IntegrationGroup";
	public static final String INTEGRATION_STEP_TAG = "IntegrationStep";
	public static final String DETAILED_INFORMATION_TAG = "DetailedInformation";
	public static final String ERRONEOUS_INPUT_TAG = "ErroneousInput";
	public static final String SMRS_INFO_TAG = "SmrsInfo";
	public static final String RIC_INFO_TAG = "RicInfo";
	public static final String IP_ADDRESS_AFTER_REBOOT_TAG = "IpAddressAfterReboot";
	public static final String STARTABLE_TAG = "RbsIntegrationCanBeStarted";
	public static final String STARTED_TAG = "RbsIntegrationStarted";
	public static final String FINISHED_TAG = "RbsIntegrationFinished";
	public static final String CANCELLED_TAG = "RbsIntegrationCancelled";
	public static final String CANCELABLE_TAG = "RbsIntegrationCanBeCancelled";
	public static final String INTEGRATION_PROCESS_TAG = "IntegrationProcess";

	public static final String INTEGRATION_PROCESS_REVISION_ATTRIBUTE = "revision";
	public static final String INTEGRATION_GROUP_GROUP_NUMBER_ATTRIBUTE = "group";
	/**
	 * Group and step both use "name" for their name attribute.
	 */
	public static final String INTEGRATION_GROUP_NAME_ATTRIBUTE = "name";
	public static final String INTEGRATION_GROUP_MESSAGE_ATTRIBUTE = "message";
	public static final String INTEGRATION_STEP_NAME_ATTRIBUTE = "name";
	public static final String INTEGRATION_STEP_STATUS_ATTRIBUTE = "status";
	public static final String INTEGRATION_STEP_STEP_NUMBER_ATTRIBUTE = "step";
	public static final String INTEGRATION_STEP_TIME_STAMP_ATTRIBUTE = "timeStamp";
	public static final String RIC_ATTRIBUTE = "ric";
	public static final String SMRS_ERROR_USER_NAME_ATTRIBUTE = "smrsUserName";
	public static final String SMRS_ERROR_PASSWORD_ATTRIBUTE = "smrsPassword";
	public static final String SMRS_ERROR_SERVER_ATTRIBUTE = "smrsServer";
	public static final String SMRS_ERROR_SUMMARY_FILE_PATH_ATTRIBUTE = "summaryFilePath";
	public static final String IP_ADDRESS_ATTRIBUTE = "ipAddress";
	/**
	 * All five state tags (startable, started, finished, cancelled, cancelable) carry their flag
	 * in an attribute with the same name, "value".
	 */
	public static final String STARTABLE_ATTRIBUTE = "value";
	public static final String STARTED_ATTRIBUTE = "value";
	public static final String FINISHED_ATTRIBUTE = "value";
	public static final String CANCELLED_ATTRIBUTE = "value";
	public static final String CANCELABLE_ATTRIBUTE = "value";

	/**
	 * Attribute names. Each report name has a matching update-counter name beside it.
	 */
	public static final String NODE_INTERFACE_NAME = "nodeInterfaceName";
	public static final String CONFIGURATION_REPORT = "configurationReport";
	public static final String CONFIGURATION_REPORT_UPDATE_COUNTER = "configurationReportUpdateCounter";
	public static final String PROGRESS_REPORT = "progressReport";
	public static final String PROGRESS_REPORT_UPDATE_COUNTER = "progressReportUpdateCounter";
	public static final String PARAMETERS_XML = "parametersXml";
	public static final String UPDATED_PARAMETERS_XML = "updatedParametersXml";

	public static final String VLAN_ID = "VlanId";
	public static final String DHCP_CLIENT_IDENTIFIER = "DhcpClientIdentifier";
	public static final String SMRS_USER = "SmrsUserId";
	public static final String SMRS_PASSWORD = "SmrsPassword";
	public static final String SMRS_ADDRESS = "SmrsAddress";
	public static final String SMRS_SUMMARY_FILE_PATH = "SmrsSummaryFilePath";
	public static final String DNS_SERVER_ADDRESS = "DnsServerAddress";
	public static final String DEFAULT_DOMAIN_NAME = "DefDomainName";
	public static final String OAM_HOST_IP_ADDRESS = "OamHostIpAddress";
	public static final String OAM_SUBNET_MASK = "OamSubnetmask";
	public static final String OAM_NETWORK_PREFIX_LENGTH = "OamNetworkPrefixLength";
	public static final String DEFAULT_ROUTER = "DefaultRouter0";
	/**
	 * These four keys name the same four files that ConfigurationFilesData holds.
	 */
	public static final String SITE_BASIC_FILE_PATH = "SiteBasicFilePath";
	public static final String SITE_EQUIPMENT_FILE_PATH = "SiteEquipmentFilePath";
	public static final String LICENSE_KEY_FILE_PATH = "LicenseKeyFilePath";
	public static final String UPGRADE_PACKAGE_FILE_PATH = "UpgradePackageFilePath";
	public static final String LOGICAL_NAME = "LogicalName";
	public static final String ACTIVATE_SECURITY_NAME = "ActivateSecurity";
	public static final String ACTIVATE_IP_SECURITY_NAME = "ActivateIpSecurity";
	public static final String UNIQUE_LOGICAL_NAME = "UniqueLogicalName";
	public static final String CLIENT_UTC_TIME = "ClientUtcTime";
	public static final String INTEGRATION_CODE = "RbsIntegrationCode";

		/**
		 * These have no access modifier, so only code in this package can read them.
		 */
		static final String OUTER_DNS_SERVER = "outerDnsServer";
		static final String INITIAL_SECGW_IP_ADDRESS = "SecGwIpAdd";
		static final String INITIAL_SECGW_FQDN = "SecGwFqdn";

		static final String OUTER_IP_ADDRESS = "outerIpAddress";
		static final String OUTER_SUBNET_MASK = "outerSubnetMask";
		static final String OUTER_DEFAULT_ROUTER_ZERO = "outerDefaultRouter0";
		static final String INNER_DNS_SERVER = "InnerDnsServer";
		static final String INNER_IP_ADDRESS = "ipAddress";

	public static final String CONFIG_REPORT_FILE_PATH = "configReportFilePath";

	public static final String START_RBS_INTEGRATION_ACTION = "startRbsIntegration";
	public static final String CANCEL_CONFIGURATION_ACTION = "cancelRbsIntegration";
	public static final String STORE_CONFIGURATION_REPORT_ACTION = "storeConfigurationReport";
	public static final String UPDATE_RBS_INTEGRATION_PARAMETERS_ACTION = "updateRbsIntegrationParameters";

	public static final String FAULT_REASON = "faultReason";
	public static final String FAULT_INFORMATION = "faultInformation";

	/**
	 * Step status texts. NOT_STARTED is the only one with a space, so it can't be matched as a
	 * single word.
	 */
	public static final String FINISHED = "FINISHED";
	public static final String EXECUTING = "EXECUTING";
	public static final String NOT_STARTED = "NOT STARTED";
	public static final String SKIPPED = "SKIPPED";
	public static final String FAILED = "FAILED";
	public static final String WARNING = "WARNING";
	public static final String RETRYING = "RETRYING";

	/**
	 * Top-node states, one for each overall outcome: running, error, warning, not executing and
	 * finished.
	 */
	public static final String TOP_NODE_RUNNING = "TOP_NODE_RUNNING";
	public static final String TOP_NODE_WITH_ERROR = "TOP_NODE_WITH_ERROR";
	public static final String TOP_NODE_WITH_WARNING = "TOP_NODE_WITH_WARNING";
	public static final String TOP_NODE_NOT_EXECUTING = "TOP_NODE_NOT_EXECUTING";
	public static final String TOP_NODE_FINISHED = "TOP_NODE_FINISHED";

	public static final String TREE_NODE_NAME = "RBS Integration";
}
