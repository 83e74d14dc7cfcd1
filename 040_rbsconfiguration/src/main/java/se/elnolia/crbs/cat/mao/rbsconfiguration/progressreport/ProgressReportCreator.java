/*
 * Builds the progress report text. An IntegrationProcess with no groups first gets every group and
 * step of a fixed template, all not started, plus the template revision. Every RBS status flag the
 * process lacks is then added as FALSE, and the process's XML strings are joined with newlines.
 * The status tables here are shared with IntegrationStep: its setStatus accepts only values in
 * STATUS_VALUES, and its short status is the first letter of getStatusString.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

/**
 * Creates the progress report: fills an empty IntegrationProcess with the groups and steps of
 * the auto integration (names as ProgressReportHandler looks them up) and the RbsIntegration*
 * status flags, and gives the report XML.
 */
public class ProgressReportCreator {

    /** Revision of the group and step template below. */
    public static final String REVISION = "2";

    /** Status values of a step and their strings in the report XML. */
    public static final int[] STATUS_VALUES = { 0, 1, 2, 3, 4, 5, 6 };
    /**
     * Matched to STATUS_VALUES by index, so both arrays must keep the same length and order; for
     * example status 3 is at index 3 and reads "Executing", whose short status is "E". "Not
     * started" is the same text as IntegrationStep.NOT_STARTED, which is shown for a missing time
     * stamp.
     */
    public static final String[] STATUS_VALUE_STRINGS = { "Failed", "Not started", "Skipped", "Executing", "Retrying", "Finished", "Warning" };

    /**
     * createXml compares these names case-insensitively with the process's existing flags, so a
     * flag stored as "rbsintegrationstarted" counts as present and is not added again.
     */
    public static final String[] RBS_STATUS_TAGS = { "RbsIntegrationCanBeStarted", "RbsIntegrationStarted", "RbsIntegrationFinished",
        "RbsIntegrationCancelled", "RbsIntegrationCanBeCancelled" };

    /**
     * Each row holds a group name, a group description and a flat array of alternating step number
     * (Integer) and step name. createXml reads that array in pairs, so it must have even length. A
     * group's number is its row position plus one, so reordering rows renumbers the groups.
     */
    private static final Object[][] TEMPLATE = {
        { "VLAN Scanning", "Scanning for the VLAN of the O&M traffic", new Object[] {
            new Integer(ProgressReportHandler.VLAN_SCANNING_STEP), "VLAN scanning" } },
        { "Initial creation of Configuration Version (CV)", "Saving the configuration the integration starts from", new Object[] {
            new Integer(ProgressReportHandler.CREATING_INITIAL_CONFIGURATION_VERSION_STEP), "Creating initial Configuration Version (CV)" } },
        { "Initial IP Connectivity", "Setting up IP connectivity to the O&M network", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_IP_CONFIGURATION_VIA_DHCP_STEP), "Fetching of IP Configuration via DHCP",
            new Integer(ProgressReportHandler.ACTIVATING_TEMPORARY_IPSEC_TUNNEL_STEP), "Activation of temporary IpSec tunnel",
            new Integer(ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP), "Activation of IP Connectivity" } },
        { "Site Installation File", "Fetching the site installation data", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_SITE_INSTALLATION_FILE_STEP),
            "Fetching of Site Installation Configuration via Web Server" } },
        { "Summary File", "Fetching the summary file from SMRS", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP), "Fetching of Summary file",
            new Integer(ProgressReportHandler.READING_SUMMARY_FILE_STEP), "Reading of Summary file" } },
        { "Installation of Integration Basic Package", "Installing the software of the integration basic package", new Object[] {
            new Integer(ProgressReportHandler.INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP), "Installing Integration Basic Package" } },
        { "Upgrade", "Upgrading the node software", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_UPGRADE_PACKAGE_STEP), "Fetching of upgrade package",
            new Integer(ProgressReportHandler.INSTALLING_UPGRADE_PACKAGE_STEP), "Installation of upgrade package",
            new Integer(ProgressReportHandler.UPGRADING_WITH_UPGRADE_PACKAGE_STEP), "Upgrade of installed upgrade package" } },
        { "Licensing", "Installing the license key file", new Object[] {
            new Integer(ProgressReportHandler.INSTALLING_LICENSE_STEP), "Installation of license key file" } },
        { "Site Equipment Configuration", "Configuring the equipment of the site", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_SITE_EQUIPMENT_FILE_STEP), "Fetching of Site Equipment file",
            new Integer(ProgressReportHandler.READING_SITE_EQUIPMENT_FILE_STEP), "Reading of Site Equipment file",
            new Integer(ProgressReportHandler.CONFIGURING_EXTENDED_DIGITAL_EQUIPMENT_STEP), "Configuration of multi DU digitalEquipment",
            new Integer(ProgressReportHandler.CONFIGURING_RADIO_EQUIPMENT_STEP), "Configuration of radio equipment",
            new Integer(ProgressReportHandler.CONFIGURING_SUPPORT_SYSTEM_STEP), "Configuration of support system",
            new Integer(ProgressReportHandler.CONFIGURING_ANTENNA_SYSTEM_STEP), "Configuration of antenna systems" } },
        { "IP Security Activation", "Activating IP security", new Object[] {
            new Integer(ProgressReportHandler.ACTIVATING_IP_SEC_STEP), "Activating IP Security" } },
        { "Site Basic Configuration", "Configuring the transport network and O&M of the site", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_SITE_BASIC_FILE_STEP), "Fetching of Site Basic file",
            new Integer(ProgressReportHandler.READING_SITE_BASIC_FILE_STEP), "Reading of Site Basic file",
            new Integer(ProgressReportHandler.TEARING_DOWN_TEMPORARY_TUNNEL_STEP), "Tearing down the temporary IpSec tunnel",
            new Integer(ProgressReportHandler.ACTIVATING_SITE_BASIC_CONFIGURATION_STEP), "Activation of Site Basic configuration",
            new Integer(ProgressReportHandler.CONFIGURING_IP_SEC_STEP), "Configuration of IPSec" } },
        { "Extension DU activation for IDL2 configuration", "Activating the extension digital unit", new Object[] {
            new Integer(ProgressReportHandler.RESTART_EXT_DU_STEP), "Restarting extension DU",
            new Integer(ProgressReportHandler.WAIT_FOR_DU_UP_STEP), "Waiting for DUs up" } },
        { "OSS Connectivity Verification", "Verifying that OSS can be reached", new Object[] {
            new Integer(ProgressReportHandler.VERIFYING_OSS_CONNECTIVITY_STEP), "Verifying OSS connectivity" } },
        { "Security Configuration", "Configuring node security", new Object[] {
            new Integer(ProgressReportHandler.FETCHING_NODE_SECURITY_STEP), "Fetching of Initial Security Containment File (ISCF)",
            new Integer(ProgressReportHandler.INSTALLING_NODE_SECURITY_STEP), "Installation of node security",
            new Integer(ProgressReportHandler.INSTALLING_IP_SEC_STEP), "Installation of IPSec certificates",
            new Integer(ProgressReportHandler.ACTIVATING_NODE_SECURITY_STEP), "Activation of node security" } },
        { "OSS Configuration", "OSS configures the radio and transport network", new Object[] {
            new Integer(ProgressReportHandler.NOTIFYING_OSS_STEP), "Notification of OSS",
            new Integer(ProgressReportHandler.CREATING_CONFIGURATION_VERSION_STEP), "Creating Configuration Version (CV)",
            new Integer(ProgressReportHandler.ACTIVATING_PLAN_CONFIGURATION_STEP), "Activation of planned configuration - RN and TN",
            new Integer(ProgressReportHandler.ESTABLISHING_S1_CONNECTION_STEP), "Establishment of S1 connection",
            new Integer(ProgressReportHandler.ACTIVATION_OF_FEATURES_STEP), "Activation of features",
            new Integer(ProgressReportHandler.GEO_LOCATION_CHECK_STEP), "Geographic location check",
            new Integer(ProgressReportHandler.UNLOCKING_OF_CELLS_STEP), "Unlocking of cells" } },
        { "Integration status", "State of the integration", new Object[] {
            new Integer(ProgressReportHandler.CALIBRATING_ANTENNAS_STEP), "Calibration of antennas",
            new Integer(ProgressReportHandler.INTEGRATION_FINISHED_STEP), "Integration finished",
            new Integer(ProgressReportHandler.READY_FOR_SERVICE_STEP), "Ready for service" } } };

    /**
     * @return the report string of a status value ("Failed" for an unknown value)
     */
    public static String getStatusString(final int status) {
        // Linear search, because the index found is what links a value to its string.
        for (int i = 0; i < STATUS_VALUES.length; i++) {
            if (STATUS_VALUES[i] == status) {
                return STATUS_VALUE_STRINGS[i];
            }
        }
        // Any value not in STATUS_VALUES falls back to index 0; for example status 9 reads
        // "Failed".
        return STATUS_VALUE_STRINGS[0];
    }

    /**
     * Fills a process without groups with the template groups and steps (all not started), sets
     * the template revision, adds the status flags it lacks (FALSE), and gives its XML.
     */
    public String createXml(final IntegrationProcess integrationProcess) {
        // The template is applied only to an empty process, so a process that already has groups
        // keeps its steps, statuses and revision, and calling createXml again does not add the
        // groups a second time.
        if (integrationProcess.getIntegrationGroups().length == 0) {
            for (int g = 0; g < TEMPLATE.length; g++) {
                // Groups are numbered from 1 in template order: row 0, "VLAN Scanning", becomes
                // group 1, and the last row, "Integration status", becomes group 16.
                final IntegrationGroup group = new IntegrationGroup(g + 1, (String) TEMPLATE[g][0], (String) TEMPLATE[g][1]);
                final Object[] steps = (Object[]) TEMPLATE[g][2];
                // s steps over the pairs; in "Initial IP Connectivity" the six entries give s = 0,
                // 2, 4 and so three steps.
                for (int s = 0; s < steps.length; s += 2) {
                    // Status 1 is "Not started", and time stamp 0 makes getTimeStamp return "Not
                    // started", so a fresh step shows no progress; the detail text starts empty.
                    group.addIntegrationStep(new IntegrationStep(((Integer) steps[s]).intValue(), (String) steps[s + 1], 1, 0, ""));
                }
                integrationProcess.addIntegrationGroup(group);
            }
            integrationProcess.setRevision(REVISION);
        }
        // The holder array is read once, before any flag is added. That is enough because each tag
        // in RBS_STATUS_TAGS is distinct, so a flag added for one tag can never match a later tag.
        final IntegrationProcess.RbsStateHolder[] holders = integrationProcess.getRbsStatusHolders();
        for (int t = 0; t < RBS_STATUS_TAGS.length; t++) {
            boolean found = false;
            // The !found condition stops the scan at the first holder whose tag matches.
            for (int h = 0; h < holders.length && !found; h++) {
                found = holders[h].getXmlTagName().equalsIgnoreCase(RBS_STATUS_TAGS[t]);
            }
            if (!found) {
                // A missing flag is added with value FALSE; a flag already present keeps its
                // value.
                integrationProcess.addRbsStatus(RBS_STATUS_TAGS[t], Boolean.FALSE);
            }
        }
        // The strings are joined in the order getXmls returns them, with a newline between
        // neighbours and none at the end: three strings a, b, c give "a\nb\nc", a single string is
        // returned unchanged, and an empty array gives an empty string.
        final String[] xmls = integrationProcess.getXmls();
        final StringBuffer xml = new StringBuffer();
        for (int i = 0; i < xmls.length; i++) {
            xml.append(xmls[i]);
            if (i < xmls.length - 1) {
                xml.append("\n");
            }
        }
        return xml.toString();
    }
}
