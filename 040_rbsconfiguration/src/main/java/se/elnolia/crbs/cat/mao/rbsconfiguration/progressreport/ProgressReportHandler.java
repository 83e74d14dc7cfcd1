package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.led.LEDProxyFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ric.RicInfo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.smrs.SmrsInfo;
import se.elnolia.crbs.common.DateTimeHelper;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class is responsible for handling of all kind of information that is reported to the progress report.
 * For instance: Steps as VLAN Scanning, Summary file analyzing, etc.
 * Only one instance of this class should exist in the RBS Configuration MO.
 */
public class ProgressReportHandler {

	/**
	 * Progress report integration steps
	 */

	/**
	 * Integration steps for initial IP connectivity
	 */
	public static final int VLAN_SCANNING_STEP = 20;
	public static final int CREATING_INITIAL_CONFIGURATION_VERSION_STEP = 50;
	/**
	 * Has no case in updateProgressReportInformation, so updates for this step are ignored.
	 */
	public static final int FETCHING_EGIS_DATA_STEP = 95;
	public static final int FETCHING_IP_CONFIGURATION_VIA_DHCP_STEP = 100;
	public static final int ACTIVATING_TEMPORARY_IPSEC_TUNNEL_STEP = 150;
	public static final int ACTIVATING_IP_CONFIGURATION_STEP = 200;

	/**
	 * Integration steps for summary file retrieval
	 */
	public static final int FETCHING_SITE_INSTALLATION_FILE_STEP = 250;
	public static final int FETCHING_SUMMARY_FILE_STEP = 300;
	public static final int READING_SUMMARY_FILE_STEP = 400;

	/**
	 * Integration steps for integration basic and upgrade
	 */
	public static final int INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP = 450;
	public static final int FETCHING_UPGRADE_PACKAGE_STEP = 500;
	public static final int INSTALLING_UPGRADE_PACKAGE_STEP = 600;
	public static final int UPGRADING_WITH_UPGRADE_PACKAGE_STEP = 700;

	/**
	 * Integration steps for DU Activation for IDL2 config
	 */
	public static final int RESTART_EXT_DU_STEP = 1810;
	public static final int WAIT_FOR_DU_UP_STEP = 1820;

	/**
	 * Integration steps for license install
	 */
	public static final int INSTALLING_LICENSE_STEP = 800;

	/**
	 * Integration steps for fetching of required files
	 */
	public static final int FETCHING_INTEGRATION_BP_FILE_STEP = 0;
	/**
	 * Like FETCHING_INTEGRATION_BP_FILE_STEP, these are all 0. None has a case in
	 * updateProgressReportInformation, so updates for them are ignored.
	 */
	public static final int FETCHING_OAM_ACCESS_FILE_STEP = 0;
	public static final int FETCHING_CABINET_EQUIPMENT_FILE_STEP = 0;
	public static final int FETCHING_ANTENNA_SYSTEM_FILE_STEP = 0;

	/**
	 * Integration steps for site equipment configuration
	 */
	public static final int FETCHING_SITE_EQUIPMENT_FILE_STEP = 900;
	public static final int READING_SITE_EQUIPMENT_FILE_STEP = 1000;
	public static final int CONFIGURING_EXTENDED_DIGITAL_EQUIPMENT_STEP = 1050;
	public static final int CONFIGURING_RADIO_EQUIPMENT_STEP = 1100;
	public static final int CONFIGURING_SUPPORT_SYSTEM_STEP = 1200;
	public static final int CONFIGURING_ANTENNA_SYSTEM_STEP = 1300;

	/**
	 * Integration steps for site basic configuration
	 */

	public static final int ACTIVATING_IP_SEC_STEP = 1450;

	public static final int FETCHING_SITE_BASIC_FILE_STEP = 1500;

	public static final int READING_SITE_BASIC_FILE_STEP = 1600;

	public static final int TEARING_DOWN_TEMPORARY_TUNNEL_STEP = 1650;

	public static final int ACTIVATING_SITE_BASIC_CONFIGURATION_STEP = 1700;

	public static final int CONFIGURING_IP_SEC_STEP = 1800;

	public static final int VERIFYING_OSS_CONNECTIVITY_STEP = 1850;

	/**
	 * Security configuration steps
	 */
	public static final int FETCHING_NODE_SECURITY_STEP = 1900;

	public static final int INSTALLING_NODE_SECURITY_STEP = 2000;

	public static final int INSTALLING_IP_SEC_STEP = 2100;

	public static final int ACTIVATING_NODE_SECURITY_STEP = 2200;

	/**
	 * OSS configuration steps
	 */

	public static final int NOTIFYING_OSS_STEP = 2300;

	public static final int CREATING_CONFIGURATION_VERSION_STEP = 2350;

	public static final int ACTIVATING_PLAN_CONFIGURATION_STEP = 2400;

	public static final int ESTABLISHING_S1_CONNECTION_STEP = 2500;

	public static final int ACTIVATION_OF_FEATURES_STEP = 2525;

	public static final int GEO_LOCATION_CHECK_STEP = 2540;

	public static final int UNLOCKING_OF_CELLS_STEP = 2550;

	/**
	 * Calibrating antennas step
	 */
	public static final int CALIBRATING_ANTENNAS_STEP = 2575;

	/**
	 * Integration finished steps
	 */
	public static final int INTEGRATION_FINISHED_STEP = 2600;

	public static final int READY_FOR_SERVICE_STEP = 2700;

	/** This class, used as logging source and lock. */
	private static final Class THIS_CLASS = loadClass("se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler");

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Created eagerly when the class is initialized. Every field stays null until init runs, so
	 * init must be called before any method that uses integrationProcess, rbsConfigurationMao or
	 * the SMRS helper.
	 */
	private static final ProgressReportHandler INSTANCE = new ProgressReportHandler();

	/**
	 * Creator of the progress report XML.
	 */
	private ProgressReportCreator progressReportCreator = null;

	/**
	 * The reference for the RBS configuration SMRS helper class.
	 */
	private RbsConfigurationSmrsHelper rbsConfigurationSmrsHelper = null;

	/**
	 * Holds all data that is necessary to store and report to the progress
	 * report.
	 */
	private IntegrationProcess integrationProcess = null;

	/** The rbs configuration mao. */
	private RbsConfigurationMao rbsConfigurationMao = null;

	/** Whether or not the progress report value has changed **/
	private boolean updated = false;

	/**
	 * Set when a faulty SMRS input is added and cleared on removal, so such input is reported once
	 * until it is removed.
	 */
	protected boolean faultySmrsInfoReported = false;

	protected boolean faultyRicInfoReported = false;
	
	/**
	 * Mirrors the progressReportUpdateCounter attribute. It goes up with every published report
	 * and init restores it from the MO.
	 */
	protected int progressReportUpdateCounter = 0;

	/** Cached class of the SMRS helper. */
	static Class rbsConfigurationSmrsHelperClass;

	/**
	 * Instantiates a new progress report handler.
	 * 
	 */
	private ProgressReportHandler() {
		super();
	}

	/**
	 * Method to check if the progress report attribute of the RbsConfiguration
	 * needs to be updated
	 * 
	 * @return - True if the progress report needs to be updated
	 *         - False if there is no change
	 */
	public boolean isUpdated() {
		// Becomes true after the first successful setProgressReport since init. Only init sets it
		// back to false.
		return updated;
	}

	/**
	 * Returns the single instance of this class.
	 * 
	 * @return the instance
	 */
	public static final ProgressReportHandler getInstance() {
		return INSTANCE;
	}

	/**
	 * This method is used for stores some progress report information.
	 * 
	 * @param attributeName
	 *            the attribute name
	 * @param attributeValue
	 *            the attribute value
	 * @throws MoAccessException
	 *             will be thrown if there are some problems to set the value.
	 */
	public void setPersistentAttribute(String attributeName, Object attributeValue) throws MoAccessException {

		// Unlike setProgressReport, a failure here reaches the caller as MoAccessException.
		rbsConfigurationMao.storePersistently(attributeName, attributeValue);
		logger.traceGeneral(THIS_CLASS, "The attribute " + attributeName + " has been successfully stored with the value " + attributeValue
				+ " persistently.");

	}

	/**
	 * This method is used for setting the current IP address to all progress
	 * report steps.
	 * 
	 * @param currentIpAddress
	 *            the current ip address.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 */
	public void setCurrentIpAddress(String currentIpAddress, boolean updateProgressReport) {
		logger.traceEnter(THIS_CLASS, "setCurrentIpAddress : currentIpAddress " + currentIpAddress);
		integrationProcess.setCurrentIpAddres(currentIpAddress);

		if (updateProgressReport) {
			// Written without a coordinator.
			setProgressReport(generateXml(), false, null);
		}
		logger.traceGeneral(THIS_CLASS, "Set new IP address to \"" + currentIpAddress + "\" in " + this.getClass().getName());
		logger.traceReturn(THIS_CLASS, "setCurrentIpAddress");
	}

	/**
	 * <pre>
	 * This method is used for updating the progress report information.
	 * Such information is:
	 * 1. Status (Not Started, Successful, etc).
	 * 2. Detailed Information.
	 * 3. Time Stamp.
	 * </pre>
	 * 
	 * @param integrationStepNumber
	 *            the number of the integration step.
	 * @param status
	 *            the status of the integration step.
	 * @param detailedInformation
	 *            the detailed information associated with the step.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 */
	public void updateProgressReportInformation(int integrationStepNumber, int status, String detailedInformation, boolean updateProgressReport) {
		updateProgressReportInformation(integrationStepNumber, status, detailedInformation, updateProgressReport, null);
	}

	private void setLEDVisualStateInProgress() {
		// Writes only when the state differs, so a repeated call leaves the LED untouched.
		if (LEDProxyFactory.getLEDProxy().getCurrentState() != 1) {
			LEDProxyFactory.getLEDProxy().setLEDVisualState(1);
		}
	}

	private void setLEDVisualStateContactWithOssEnabled() {
		if (LEDProxyFactory.getLEDProxy().getCurrentState() != 3) {
			LEDProxyFactory.getLEDProxy().setLEDVisualState(3);
		}
	}

	private void setLEDVisualStateFailure() {
		if (LEDProxyFactory.getLEDProxy().getCurrentState() != 1) {
			LEDProxyFactory.getLEDProxy().setLEDVisualState(1);
		}
	}

	/**
	 * <pre>
	 * This method is used for updating the progress report information.
	 * Such information is:
	 * 1. Status (Not Started, Successful, etc).
	 * 2. Detailed Information.
	 * 3. Time Stamp.
	 * </pre>
	 * 
	 * @param integrationStepNumber
	 *            the number of the integration step.
	 * @param status
	 *            the status of the integration step.
	 * @param detailedInformation
	 *            the detailed information associated with the step.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 * @param coordinator
	 *            the coordinator..
	 */
	public void updateProgressReportInformation(int integrationStepNumber, int status, String detailedInformation, boolean updateProgressReport,
			Coordinator coordinator) {

		// Step numbers are treated as an ordered scale here. Only steps numbered 1850
		// (VERIFYING_OSS_CONNECTIVITY_STEP) or higher move the LED, so RESTART_EXT_DU_STEP (1810)
		// and WAIT_FOR_DU_UP_STEP (1820) never do. Moving a step's number across 1850 changes its
		// LED behaviour.
		if ((status == 0 || status == 4) && VERIFYING_OSS_CONNECTIVITY_STEP <= integrationStepNumber) {
			setLEDVisualStateFailure();
		} else if (status == 5 && VERIFYING_OSS_CONNECTIVITY_STEP <= integrationStepNumber) {
			setLEDVisualStateContactWithOssEnabled();
		}

		String integrationGroupName = "";
		String integrationStepName = "";

		// Step numbers without a case here, such as FETCHING_EGIS_DATA_STEP and the constants with
		// value 0, leave both names empty. Such a call then changes nothing beyond the LED
		// handling above. The four zero-valued constants could not all be case labels, because
		// Java rejects duplicate case labels.
		switch (integrationStepNumber) {

		/**
		 * Integration group for initial IP connectivity
		 */
		case VLAN_SCANNING_STEP:
			integrationGroupName = "VLAN Scanning";
			integrationStepName = "VLAN scanning";
			break;
		case CREATING_INITIAL_CONFIGURATION_VERSION_STEP:
			integrationGroupName = "Initial creation of Configuration Version (CV)";
			integrationStepName = "Creating initial Configuration Version (CV)";
			break;
		case FETCHING_IP_CONFIGURATION_VIA_DHCP_STEP:
			integrationGroupName = "Initial IP Connectivity";
			integrationStepName = "Fetching of IP Configuration via DHCP";
			break;
		case ACTIVATING_TEMPORARY_IPSEC_TUNNEL_STEP:
			integrationGroupName = "Initial IP Connectivity";
			integrationStepName = "Activation of temporary IpSec tunnel";
			break;
		case ACTIVATING_IP_CONFIGURATION_STEP:
			integrationGroupName = "Initial IP Connectivity";
			integrationStepName = "Activation of IP Connectivity";
			break;

		/**
		 * Integration group for retrieval of the summary file
		 */
		case FETCHING_SITE_INSTALLATION_FILE_STEP:
			integrationGroupName = "Site Installation File";
			integrationStepName = "Fetching of Site Installation Configuration via Web Server";
			break;
		case FETCHING_SUMMARY_FILE_STEP:
			integrationGroupName = "Summary File";
			integrationStepName = "Fetching of Summary file";
			break;
		case READING_SUMMARY_FILE_STEP:
			integrationGroupName = "Summary File";
			integrationStepName = "Reading of Summary file";
			break;

		/**
		 * Integration group for installation of integration basic and upgrade
		 */
		case INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP:
			integrationGroupName = "Installation of Integration Basic Package";
			integrationStepName = "Installing Integration Basic Package";
			break;
		case FETCHING_UPGRADE_PACKAGE_STEP:
			integrationGroupName = "Upgrade";
			integrationStepName = "Fetching of upgrade package";
			break;
		case INSTALLING_UPGRADE_PACKAGE_STEP:
			integrationGroupName = "Upgrade";
			integrationStepName = "Installation of upgrade package";
			break;
		case UPGRADING_WITH_UPGRADE_PACKAGE_STEP:
			integrationGroupName = "Upgrade";
			integrationStepName = "Upgrade of installed upgrade package";
			break;

		/**
		 * Integration step for Dus activation before the IDL2 configuration
		 */
		case RESTART_EXT_DU_STEP:
			integrationGroupName = "Extension DU activation for IDL2 configuration";
			integrationStepName = "Restarting extension DU";
			break;

		case WAIT_FOR_DU_UP_STEP:
			integrationGroupName = "Extension DU activation for IDL2 configuration";
			integrationStepName = "Waiting for DUs up";
			break;

		/**
		 * Integration for license installation
		 */
		case INSTALLING_LICENSE_STEP:
			integrationGroupName = "Licensing";
			integrationStepName = "Installation of license key file";
			break;

		/**
		 * Integration group for site equipment configuration
		 */
		case FETCHING_SITE_EQUIPMENT_FILE_STEP:
			integrationGroupName = "Site Equipment Configuration";
			integrationStepName = "Fetching of Site Equipment file";
			break;
		case READING_SITE_EQUIPMENT_FILE_STEP:
			integrationGroupName = "Site Equipment Configuration";
			integrationStepName = "Reading of Site Equipment file";
			break;
		case CONFIGURING_EXTENDED_DIGITAL_EQUIPMENT_STEP:
			integrationGroupName = "Site Equipment Configuration";
			integrationStepName = "Configuration of multi DU digitalEquipment";
			break;
		case CONFIGURING_RADIO_EQUIPMENT_STEP:
			integrationGroupName = "Site Equipment Configuration";
			integrationStepName = "Configuration of radio equipment";
			break;
		case CONFIGURING_SUPPORT_SYSTEM_STEP:
			integrationGroupName = "Site Equipment Configuration";
			integrationStepName = "Configuration of support system";
			break;
		case CONFIGURING_ANTENNA_SYSTEM_STEP:
			integrationGroupName = "Site Equipment Configuration";
			integrationStepName = "Configuration of antenna systems";
			break;

		/**
		 * Step to activate IPSec
		 */
		case ACTIVATING_IP_SEC_STEP:
			integrationGroupName = "IP Security Activation";
			integrationStepName = "Activating IP Security";
			break;

		/**
		 * Integration group for site basic configuration
		 */
		case FETCHING_SITE_BASIC_FILE_STEP:
			integrationGroupName = "Site Basic Configuration";
			integrationStepName = "Fetching of Site Basic file";
			break;
		case READING_SITE_BASIC_FILE_STEP:
			integrationGroupName = "Site Basic Configuration";
			integrationStepName = "Reading of Site Basic file";
			break;
		case TEARING_DOWN_TEMPORARY_TUNNEL_STEP:
			integrationGroupName = "Site Basic Configuration";
			integrationStepName = "Tearing down the temporary IpSec tunnel";
			break;
		case ACTIVATING_SITE_BASIC_CONFIGURATION_STEP:
			integrationGroupName = "Site Basic Configuration";
			integrationStepName = "Activation of Site Basic configuration";
			break;
		case CONFIGURING_IP_SEC_STEP:
			integrationGroupName = "Site Basic Configuration";
			integrationStepName = "Configuration of IPSec";
			break;
		case VERIFYING_OSS_CONNECTIVITY_STEP:
			integrationGroupName = "OSS Connectivity Verification";
			integrationStepName = "Verifying OSS connectivity";
			// For this step, status 2 also switches the LED to the OSS contact state. Status 5 has
			// already done so above.
			if (status == 5 || status == 2) {
				setLEDVisualStateContactWithOssEnabled();
			}
			break;

		/**
		 * Integration group for security configuration
		 */
		case FETCHING_NODE_SECURITY_STEP:
			integrationGroupName = "Security Configuration";
			integrationStepName = "Fetching of Initial Security Containment File (ISCF)";
			break;
		case INSTALLING_NODE_SECURITY_STEP:
			integrationGroupName = "Security Configuration";
			integrationStepName = "Installation of node security";
			break;
		case INSTALLING_IP_SEC_STEP:
			integrationGroupName = "Security Configuration";
			integrationStepName = "Installation of IPSec certificates";
			break;
		case ACTIVATING_NODE_SECURITY_STEP:
			integrationGroupName = "Security Configuration";
			integrationStepName = "Activation of node security";
			break;

		/**
		 * Integration group for OSS configuration
		 */
		case NOTIFYING_OSS_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Notification of OSS";
			break;

		case CREATING_CONFIGURATION_VERSION_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Creating Configuration Version (CV)";
			break;

		case ACTIVATING_PLAN_CONFIGURATION_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Activation of planned configuration - RN and TN";
			break;

		case ESTABLISHING_S1_CONNECTION_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Establishment of S1 connection";
			break;

		case ACTIVATION_OF_FEATURES_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Activation of features";
			break;

		case GEO_LOCATION_CHECK_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Geographic location check";
			break;

		case UNLOCKING_OF_CELLS_STEP:
			integrationGroupName = "OSS Configuration";
			integrationStepName = "Unlocking of cells";
			break;

		/**
		 * Integration group for calibrate antennas
		 */
		case CALIBRATING_ANTENNAS_STEP:
			integrationGroupName = "Integration status";
			integrationStepName = "Calibration of antennas";
			break;

		/**
		 * Integration group for integration finished
		 */
		case INTEGRATION_FINISHED_STEP:
			integrationGroupName = "Integration status";
			integrationStepName = "Integration finished";
			break;

		case READY_FOR_SERVICE_STEP:
			integrationGroupName = "Integration status";
			integrationStepName = "Ready for service";
			break;

		default:
			break;
		}
		if (!"".equalsIgnoreCase(integrationGroupName) && !"".equalsIgnoreCase(integrationStepName)) {
			updateProgressReportAndSetAttributeValue(integrationGroupName, integrationStepName, status, detailedInformation, updateProgressReport,
					coordinator);
		}
	}

	/**
	 * This method is used for setting the Rbs integration can be started field
	 * in the RBS Configuration MO.
	 * 
	 * @param integrationCanBeStarted
	 *            whether it is possible or not to start the RBS integration.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 */
	public void setIntegrationCanBeStarted(Boolean integrationCanBeStarted, boolean updateProgressReport) {
		setIntegrationCanBeStarted(integrationCanBeStarted, updateProgressReport, null);
	}

	/**
	 * This method is used for setting the Rbs integration can be started field
	 * in the RBS Configuration MO.
	 * 
	 * @param integrationCanBeStarted
	 *            whether it is possible or not to start the RBS integration.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 * @param coordinator
	 *            the coordinator.
	 */
	public void setIntegrationCanBeStarted(Boolean integrationCanBeStarted, boolean updateProgressReport, Coordinator coordinator) {

		boolean useCoordinator = coordinator != null;
		// Started, Finished and Cancelled are cleared quietly. Only the final call can publish,
		// and only if updateProgressReport is set and the value changes. useCoordinator is true
		// exactly when a coordinator was given.
		if (integrationCanBeStarted) {
			// Reset the state holders for a new start of the integration
			setRbsStateHolder("RbsIntegrationStarted", Boolean.valueOf(false), false, useCoordinator, coordinator);
			setRbsStateHolder("RbsIntegrationFinished", Boolean.valueOf(false), false, useCoordinator, coordinator);
			setRbsStateHolder("RbsIntegrationCancelled", Boolean.valueOf(false), false, useCoordinator, coordinator);
		}

		setRbsStateHolder("RbsIntegrationCanBeStarted", integrationCanBeStarted, updateProgressReport, useCoordinator,
				coordinator);

	}

	/**
	 * This method is used for setting the Integration is started field in the
	 * RBS Configuration MO.
	 * 
	 * @param integrationStarted
	 *            whether is possible or not to start the RBS integration.
	 * @param activateSecurity
	 *            whether Node Security is activated or not.
	 * @param activateIpSecurity
	 *            whether Ip Security is activated or not.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 */
	public void setIntegrationStarted(Boolean integrationStarted, boolean activateSecurity, boolean activateIpSecurity, boolean updateProgressReport) {
		logger.traceEnter(THIS_CLASS, "setIntegrationStarted: integrationStarted = " + integrationStarted + ", activateSecurity = " + activateSecurity
				+ ", activateIpSecurity = " + activateIpSecurity + ", updateProgressReport = " + updateProgressReport);
		logger.traceDebug(THIS_CLASS, "setIntegrationStarted: inside the synchronize block");
		// Unboxing a null integrationStarted throws NullPointerException. The same holds for the
		// Boolean parameters of the other setIntegration methods.
		if (integrationStarted) {

			// Set LED state to "IN PROGRESS"
			setLEDVisualStateInProgress();

			// Need to check if some of the security steps should be skipped.
			String prXml;
			synchronized (INSTANCE) {
				integrationProcess.reset();
				// The reset and rebuild come first, so the marks set by checkSecuritySteps land on
				// the rebuilt steps and are part of the snapshot taken by generateXml.
				progressReportCreator.createXml(integrationProcess);
				checkSecuritySteps(activateSecurity, activateIpSecurity);
				prXml = generateXml();
			}

			// The attribute is set outside the synchronized block.
			setProgressReport(prXml, false, null);

			// Initialize state holders.
			setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.FALSE, false, false, null);
			setRbsStateHolder("RbsIntegrationFinished", Boolean.FALSE, false, false, null);
			setRbsStateHolder("RbsIntegrationCancelled", Boolean.FALSE, false, false, null);
		}

		setRbsStateHolder("RbsIntegrationStarted", integrationStarted, updateProgressReport, false, null);

		logger.traceReturn(THIS_CLASS, "setIntegrationStarted: integrationStarted = " + integrationStarted + ", activateSecurity = " + activateSecurity
				+ ", activateIpSecurity = " + activateIpSecurity + ", updateProgressReport = " + updateProgressReport);
	}

	/**
	 * This method is used for setting the Rbs integration can be cancelled
	 * field in the RBS Configuration MO.
	 * 
	 * @param integrationCanBeCancelled
	 *            whether it is possible or not to cancel the RBS integration.
	 */
	public void setIntegrationCanBeCancelled(Boolean integrationCanBeCancelled) {
		logger.traceEnter(THIS_CLASS, "setIntegrationCanBeCancelled");
		setIntegrationCanBeCancelled(integrationCanBeCancelled, null);
		logger.traceReturn(THIS_CLASS, "setIntegrationCanBeCancelled");
	}

	/**
	 * This method is used for setting the Rbs integration can be cancelled
	 * field in the RBS Configuration MO.
	 * 
	 * @param integrationCanBeCancelled
	 *            whether it is possible or not to cancel the RBS integration.
	 * @param coordinator
	 *            the coordinator.
	 */
	public void setIntegrationCanBeCancelled(Boolean integrationCanBeCancelled, Coordinator coordinator) {
		logger.traceEnter(THIS_CLASS, "setIntegrationCanBeCancelled");
		// Always publishes when the value changes. The coordinator is used only if it is non-null.
		setRbsStateHolder("RbsIntegrationCanBeCancelled", integrationCanBeCancelled, true, false, coordinator);
		logger.traceReturn(THIS_CLASS, "setIntegrationCanBeCancelled");
	}

	/**
	 * This method is used for setting the Rbs integration finished field in the
	 * RBS Configuration MO.
	 * 
	 * @param integrationFinished
	 *            whether the RBS integration is finished or not.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 * @param coordinator
	 *            the coordinator.
	 */
	public void setIntegrationFinished(Boolean integrationFinished, boolean updateProgressReport, Coordinator coordinator) {
		if (integrationFinished) {
			// Always takes the coordinated branch of setProgressReport, whether or not coordinator
			// is null.
			setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.FALSE, false, true, coordinator);
		}
		setRbsStateHolder("RbsIntegrationFinished", integrationFinished, updateProgressReport, true, coordinator);
	}

	/**
	 * This method is used for setting the Rbs integration cancelled field in
	 * the RBS Configuration MO.
	 * 
	 * @param integrationCancelled
	 *            whether the RBS integration is cancelled or not.
	 * @param updateProgressReport
	 *            whether it is required or not to perform an update of the
	 *            progress report.
	 */
	public void setIntegrationCancelled(Boolean integrationCancelled, boolean updateProgressReport) {
		if (integrationCancelled) {
			setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.FALSE, false, false, null);
		}
		setRbsStateHolder("RbsIntegrationCancelled", integrationCancelled, updateProgressReport, false, null);
	}

	/**
	 * This method is used for setting the RbsStateHolders required to enable a
	 * manually triggered laptop AI.
	 */
	/**
	 * Marks the integration as started (or not) once the initial CV handling has begun: started
	 * clears RbsIntegrationCanBeStarted.
	 */
	public void integrationHasBeenStarted(boolean integrationStarted, boolean updateProgressReport) {
		if (integrationStarted) {
			setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.FALSE, false, false, null);
		}
		setRbsStateHolder("RbsIntegrationStarted", Boolean.valueOf(integrationStarted), updateProgressReport, false, null);
	}

	/**
	 * The node waits for the start action (auto integration or Network Loader): the integration can
	 * be started and is not running.
	 */
	public void setAutoIntegrationAndNetworkLoaderCanBeStarted() {
		setRbsStateHolder("RbsIntegrationStarted", Boolean.FALSE, false, false, null);
		setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.TRUE, true, false, null);
	}

	/**
	 * The awaited start action came: the integration runs and can no longer be started.
	 */
	public void setIntegrationAndNetworkLoaderStarted() {
		setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.FALSE, false, false, null);
		setRbsStateHolder("RbsIntegrationStarted", Boolean.TRUE, true, false, null);
	}

	public void setForEnableAiWoLaptop() {
		setRbsStateHolder("RbsIntegrationFinished", Boolean.FALSE, false, false, null);
		setRbsStateHolder("RbsIntegrationCancelled", Boolean.FALSE, false, false, null);
		setRbsStateHolder("RbsIntegrationCanBeCancelled", Boolean.TRUE, false, false, null);
		setRbsStateHolder("RbsIntegrationCanBeStarted", Boolean.FALSE, false, false, null);
		// The four changes above are quiet. This one publishes them all together, but only if
		// RbsIntegrationStarted was not already TRUE.
		setRbsStateHolder("RbsIntegrationStarted", Boolean.TRUE, true, false, null);

	}

	/**
	 * This method is used for storing the progress report persistently.
	 * 
	 * @param progressReport
	 *            the progress report.
	 * @param useCoordinator
	 *            specifying if the coordinator shall be used.
	 * @param coordinator
	 *            the coordinator.
	 */
	public void setProgressReport(String progressReport, boolean useCoordinator, Coordinator coordinator) {

		logger.traceEnter(THIS_CLASS, "setProgressReport() - " + useCoordinator + ", " + coordinator);

		try {

			// Set the RbsConfiguration progressReport attribute with or
			// without the coordinator.
			if (useCoordinator || coordinator != null) {
				rbsConfigurationMao.setReadOnlyAttribute("progressReport", progressReport, coordinator);
				// The counter goes up once per published report and is written next to it. init
				// reads it back through setUpdateCounter, so numbering continues from the stored
				// value.
				progressReportUpdateCounter++;
				rbsConfigurationMao.setReadOnlyAttribute("progressReportUpdateCounter", new Integer(progressReportUpdateCounter), coordinator);
				updated = true;
			} else {
				rbsConfigurationMao.setReadOnlyAttribute("progressReport", progressReport);
				progressReportUpdateCounter++;
				rbsConfigurationMao.setReadOnlyAttribute("progressReportUpdateCounter", new Integer(progressReportUpdateCounter));
				updated = true;
			}
		} catch (MoAccessException mae) {
			String errorMsg = ExceptionHelper.appendReason("Could not set the progressReport attribute in the RbsConfiguration MO. ", mae);
			logger.info(THIS_CLASS, "setProgressReport(): " + errorMsg);
		}

		logger.traceReturn(THIS_CLASS, "setProgressReport()");

	}

	/**
	 * Adds a report for that an incorrect code has been entered
	 * 
	 * @param faultyRicInfo
	 *            RIC information
	 */
	public void addWrongRbsIntegrationCode(RicInfo faultyRicInfo) {
		String prXml = null;

		ErroneousInput erroneousInput = new ErroneousInput(faultyRicInfo);
		// This block locks THIS_CLASS and then INSTANCE, so it excludes both the other
		// erroneous-input methods and setRbsStateHolder, updateProgressReportAndSetAttributeValue
		// and setIntegrationStarted.
		synchronized (THIS_CLASS) {
			synchronized (INSTANCE) {
				integrationProcess.addErroneousInput(erroneousInput);
				faultyRicInfoReported = true;
				prXml = generateXml();
			}
		}
		// The attribute is set outside the synchronized block.
		setProgressReport(prXml, false, null);

		logger.traceGeneral(THIS_CLASS, "Added erroneous RIC input: " + erroneousInput);

	}

	/**
	 * Adds a report for that an incorrect user and/or password has been entered
	 * 
	 * @param errorMsg
	 *            error message
	 * @param faultySmrsInfo
	 *            SMRS information
	 */
	public void addWrongUserAndOrPassword(String errorMsg, SmrsInfo faultySmrsInfo) {
		String prXml = null;
		boolean xmlGenerated = false;
		ErroneousInput erroneousInput = null;
		SmrsInfo currentSmrsInfo = rbsConfigurationSmrsHelper.getSmrsInfo();
		// Only reported once, and only if the faulty info is the current SMRS info
		synchronized (THIS_CLASS) {
			// The input is reported at most once: faultySmrsInfoReported stays true until
			// removeErroneousSmrsInfo clears it. It is also reported only when it equals the
			// helper's current SMRS info, which is read before the lock. A null faultySmrsInfo
			// throws NullPointerException here.
			if (!faultySmrsInfoReported && faultySmrsInfo.equals(currentSmrsInfo)) {
				// The entry keeps errorMsg and the user name, server and summary file path of
				// faultySmrsInfo. The third argument is passed empty rather than copied.
				SmrsInfo smrsInfo = new SmrsInfo(errorMsg, faultySmrsInfo.getSmrsUserName(), "", faultySmrsInfo.getSmrsServer(),
						faultySmrsInfo.getSummaryFilePath());
				erroneousInput = new ErroneousInput(smrsInfo);
				synchronized (INSTANCE) {
					integrationProcess.addErroneousInput(erroneousInput);
					faultySmrsInfoReported = true;
					prXml = generateXml();
				}
				xmlGenerated = true;
			}
		}
		// The attribute is set outside the synchronized block.
		if (xmlGenerated) {
			setProgressReport(prXml, false, null);

			logger.traceGeneral(THIS_CLASS, "Added erroneous SMRS input: " + erroneousInput);
		}
	}

	/**
	 * Removes made reports for that an incorrect SMRS info has been entered
	 */
	public void removeErroneousSmrsInfo() {
		SmrsInfo smrsInfo = new SmrsInfo("", "", "", "", "");
		String prXml = null;
		synchronized (THIS_CLASS) {
			ErroneousInput erroneousInput = new ErroneousInput(smrsInfo);
			synchronized (INSTANCE) {
				integrationProcess.removeErroneousInput(erroneousInput);
				// Clearing the flag lets the next faulty SMRS input be reported again.
				faultySmrsInfoReported = false;
				prXml = generateXml();
			}
		}
		// The attribute is set outside the synchronized block.
		setProgressReport(prXml, false, null);
		logger.traceGeneral(THIS_CLASS, "Removed erroneous SMRS input");
		// Waiters on WAITING_MUTEX are woken only after the updated report has been written.
		synchronized (RbsConfigurationHelper.WAITING_MUTEX) {
			RbsConfigurationHelper.WAITING_MUTEX.notifyAll();
		}
	}

	/**
	 * Removes made reports for that an incorrect Ric Info, through Rbs
	 * Integration code, has been entered
	 */
	public void removeWrongRbsIntegrationCode() {
		String prXml = null;
		synchronized (THIS_CLASS) {
			RicInfo ricInfo = new RicInfo("");
			ErroneousInput erroneousInput = new ErroneousInput(ricInfo);
			synchronized (INSTANCE) {
				integrationProcess.removeErroneousInput(erroneousInput);
				// Clearing the flag mirrors the SMRS case. addWrongRbsIntegrationCode does not check
				// this flag before adding.
				faultyRicInfoReported = false;
				prXml = generateXml();
			}
		}
		// The attribute is set outside the synchronized block.
		setProgressReport(prXml, false, null);
		logger.traceGeneral(THIS_CLASS, "Removed erroneous SMRS input");
		synchronized (RbsConfigurationHelper.WAITING_MUTEX) {
			RbsConfigurationHelper.WAITING_MUTEX.notifyAll();
		}
	}

	/**
	 * This method is used for fetching the progress report information,
	 * generated from the XMLs of the integration process.
	 * 
	 * @return the progress report.
	 */
	public String getProgressReport() {
		return generateXml();
	}

	/**
	 * This method is used to print the trace of the example 1/29 -
	 * 0(1),1(1),2(1),3(1,2,1,1),4(1,1,1),5(1),6(1,1),7(1,1,1),8(1),9(1),10(1,1
	 * ,1),11(1)
	 * 
	 * @return the trace message.
	 */
	public String getTraceMessage() {

		int nbrOfSteps = 0;
		int nbrDoneSteps = 0;
		StringBuffer result = new StringBuffer();
		IntegrationGroup[] integrationGroups = integrationProcess.getIntegrationGroups();
		for (int g = 0; g < integrationGroups.length; g++) {

			result.append((g == 0 ? "" : ", ") + integrationGroups[g].getGroupNumber() + "(");
			IntegrationStep[] integrationSteps = integrationGroups[g].getIntegrationSteps();
			for (int s = 0; s < integrationSteps.length; s++) {
				result.append((s == 0 ? "" : ",") + integrationSteps[s].getShortStatusString());
				nbrOfSteps++;
				if (0 == integrationSteps[s].getStatus() || 2 == integrationSteps[s].getStatus()
						|| 5 == integrationSteps[s].getStatus() || 6 == integrationSteps[s].getStatus()) {
					nbrDoneSteps++;
				}
			}
			result.append(")");
		}
		// The prefix is inserted after the loop because the totals are known only at the end.
		// Statuses 0, 2, 5 and 6 count as done. Example: two groups with one and two steps, one of
		// them at status 5, give "1/3 - " in front. Groups are separated by ", ", and step codes
		// within a group by "," alone.
		result.insert(0, nbrDoneSteps + "/" + nbrOfSteps + " - ");
		return result.toString();
	}

	/**
	 * This method is used for initializing the progress report fields.
	 * 
	 * @param currentIpAddress
	 *            the current ip address stored in the RBS configuration MO.
	 * @param progressReport
	 *            the integration steps information stored in the RBS
	 *            Configuration MO.
	 * @param inputRbsConfigurationMao
	 *            the RBS configuration MO.
	 */
	public void init(String currentIpAddress, String progressReport, RbsConfigurationMao inputRbsConfigurationMao) {

		logger.traceEnter(THIS_CLASS, "init()");

		rbsConfigurationMao = inputRbsConfigurationMao;
		// Initialize the creator of the progress report XML.
		progressReportCreator = new ProgressReportCreator();
		try {
			// Any exception in this block leads to the catch below. This covers the helper lookup,
			// restoring the stored report and copying between revisions. The catch replaces the
			// report with a fresh process for currentIpAddress.
			rbsConfigurationSmrsHelper = (RbsConfigurationSmrsHelper) inputRbsConfigurationMao.getRbsConfigurationContext().getHelper(
					rbsConfigurationSmrsHelperClass == null ? (rbsConfigurationSmrsHelperClass = loadClass("se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper")) : rbsConfigurationSmrsHelperClass);
			integrationProcess = IntegrationProcess.restoreFromAttribute(progressReport);
			IntegrationProcess newIntegrationProcess = new IntegrationProcess("");
			// If the saved revision does not match the revision in the code,
			// copy the saved progress report to the new revision.
			progressReportCreator.createXml(newIntegrationProcess);
			String currentRevision = integrationProcess.getRevision();
			String newRevision = newIntegrationProcess.getRevision();
			// Compared ignoring case. When the revisions match, the restored process is kept as it
			// is and currentIpAddress is not applied.
			if (!newRevision.equalsIgnoreCase(currentRevision)) {
				logger.traceGeneral(THIS_CLASS, "The revision has been changed - new revision: " + newRevision + ". Copying from original version: "
						+ currentRevision);
				copyFromOrgToNew(integrationProcess, newIntegrationProcess);
				// Check if we can set the steps that were already passed as skipped.
				setNewAlreadyPassedIntegrationStepsAsSkipped(newIntegrationProcess);
				integrationProcess = newIntegrationProcess;
			}
			setUpdateCounter();
		} catch (Exception e) {
			// The counter is still restored from the MO on this path.
			integrationProcess = new IntegrationProcess(currentIpAddress);
			progressReportCreator.createXml(integrationProcess);
			setUpdateCounter();
		} finally {
			// init never counts as an update, whichever path was taken.
			updated = false;
		}

		logger.traceReturn(THIS_CLASS, "init()");
	}

	private void setUpdateCounter() {
		Object attrObj = "0";
		try {
			attrObj = rbsConfigurationMao.getAttribute("progressReportUpdateCounter");
			// Any failure, such as a missing attribute or text that is not an integer, resets the
			// counter to 0.
			progressReportUpdateCounter = Integer.parseInt(attrObj.toString());
		} catch (Exception e) {
			progressReportUpdateCounter = 0;
			// Ignore just set the value to 0
		}
	}

	/**
	 * Checks the security parameters and if Ip Security and/or Node Security shall be configured.
	 * 
	 * @param activateNodeSecurity
	 *            whether the Node Security is activated or not.
	 * @param activateIpSecurity
	 *            whether the Ip Security is activated or not.
	 */
	private void checkSecuritySteps(boolean activateNodeSecurity, boolean activateIpSecurity) {

		logger.traceEnter(THIS_CLASS, "checkSecuritySteps: activateSecurity = " + activateNodeSecurity + ", activateIpSecurity = " + activateIpSecurity);

		// Steps of all groups are flattened into one array, so the step-number checks see every
		// step whatever group it belongs to.
		List integrationStepsList = new ArrayList();
		IntegrationGroup[] integrationGroups = integrationProcess.getIntegrationGroups();
		// Store all integration steps in a list.
		for (int i = 0; i < integrationGroups.length; i++) {
			IntegrationStep[] integrationSteps = integrationGroups[i].getIntegrationSteps();
			integrationStepsList.addAll(Arrays.asList(integrationSteps));
		}
		IntegrationStep[] integrationSteps = new IntegrationStep[integrationStepsList.size()];
		integrationStepsList.toArray(integrationSteps);

		checkIfToSkipNodeSecurity(activateNodeSecurity, integrationSteps);
		checkIfToSkipIpSecurity(activateIpSecurity, integrationSteps);

		logger.traceReturn(THIS_CLASS, "checkSecuritySteps");
	}

	private void checkIfToSkipNodeSecurity(boolean activateNodeSecurity, IntegrationStep[] integrationSteps) {

		long timeStamp = System.currentTimeMillis();
		for (int i = 0; i < integrationSteps.length; i++) {
			// With node security off, steps 1900, 2000 and 2200 get status 2, one shared timestamp
			// and a fixed message.
			if ((!activateNodeSecurity)
					&& (ProgressReportHandler.FETCHING_NODE_SECURITY_STEP == integrationSteps[i].getStepNumber()
							|| ProgressReportHandler.INSTALLING_NODE_SECURITY_STEP == integrationSteps[i].getStepNumber() || ProgressReportHandler.ACTIVATING_NODE_SECURITY_STEP == integrationSteps[i]
							.getStepNumber())) {
				logger.traceDebug(THIS_CLASS, "checkSecuritySteps: skipping step " + integrationSteps[i].getStepNumber());
				integrationSteps[i].setStatus(2);
				integrationSteps[i].setTimeStamp(timeStamp);
				integrationSteps[i].setDetailedInformation("Node security not activated.");
			}
		}
	}

	private void checkIfToSkipIpSecurity(boolean activateIpSecurity, IntegrationStep[] integrationSteps) {

		long timeStamp = System.currentTimeMillis();
		for (int i = 0; i < integrationSteps.length; i++) {
			// With IP security off, steps 1450, 1800, 1850 and 2100 get status 2, so
			// VERIFYING_OSS_CONNECTIVITY_STEP is marked too. All steps marked in one call share
			// one timestamp.
			if ((!activateIpSecurity)
					&& (ProgressReportHandler.CONFIGURING_IP_SEC_STEP == integrationSteps[i].getStepNumber()
							|| ProgressReportHandler.INSTALLING_IP_SEC_STEP == integrationSteps[i].getStepNumber()
							|| ProgressReportHandler.ACTIVATING_IP_SEC_STEP == integrationSteps[i].getStepNumber() || ProgressReportHandler.VERIFYING_OSS_CONNECTIVITY_STEP == integrationSteps[i]
							.getStepNumber())) {
				logger.traceDebug(THIS_CLASS, "checkSecuritySteps: skipping step " + integrationSteps[i].getStepNumber());
				integrationSteps[i].setStatus(2);
				integrationSteps[i].setTimeStamp(timeStamp);
				integrationSteps[i].setDetailedInformation("Ip security not activated.");
			}
		}
	}

	/**
	 * This method is used for setting different RBS related state parameters in the XML of the progress report. The
	 * RBS state parameters that can be set are: <RbsIntegrationCanBeStarted>; <RbsIntegrationStarted>;
	 * <RbsIntegrationFinished>; <RbsIntegrationCanBeCancelled>; <RbsIntegrationCancelled>;
	 * 
	 * @param rbsStateXmlTagName
	 *            the name of the XML tag for which the value shall be set.
	 * 
	 * @param rbsStateXmlTagValue
	 *            the value the attribute shall be set to.
	 * 
	 * @return true if the new value was set, false if the tag was not found or already had the value.
	 */

	private boolean setRbsStateHolder(String rbsStateXmlTagName, Boolean rbsStateXmlTagValue, boolean updateProgressReport, boolean useCoordinator,
			Coordinator coordinator) {

		boolean valueUpdated = false;
		String prXml = null;
		synchronized (INSTANCE) {
			IntegrationProcess.RbsStateHolder[] rbsStateHolders = integrationProcess.getRbsStatusHolders();

			for (int i = 0; i < rbsStateHolders.length; i++) {
				// Takes the first holder whose tag name matches, ignoring case, and whose value
				// differs. Returns false when no holder matches or the value is already equal, and
				// then nothing is published.
				if (rbsStateHolders[i].getXmlTagName().equalsIgnoreCase(rbsStateXmlTagName) && !(rbsStateHolders[i].getXmlTagValue().equals(rbsStateXmlTagValue))) {
					rbsStateHolders[i].setXmlTagValue(rbsStateXmlTagValue);
					logger.traceGeneral(THIS_CLASS, "Set, \"" + rbsStateXmlTagName + "\" to \"" + rbsStateXmlTagValue + "\"");
					valueUpdated = true;
					if (updateProgressReport) {
						// The XML snapshot is taken while the lock is held. The MO write below
						// happens after the lock is released.
						prXml = generateXml();
					}
					break;
				}
			}
		}

		if (valueUpdated && updateProgressReport) {
			setProgressReport(prXml, useCoordinator, coordinator);
		}
		return valueUpdated;

	}

	/**
	 * This method is used for getting different RBS related state parameters in the XML of the progress report. The RBS
	 * state parameters that can be read are: <RbsIntegrationCanBeStarted>; <RbsIntegrationStarted>;
	 * <RbsIntegrationFinished>; <RbsIntegrationCanBeCancelled>; <RbsIntegrationCancelled>;
	 * 
	 * @param rbsStateXmlTagName
	 *            the name of the XML tag.
	 * 
	 */

	private Boolean getRbsStateHolder(String rbsStateXmlTagName) {
		Boolean rbsStateXmlTagValue = null;
		// Reads without taking a lock. Returns null when no holder has this tag name.
		IntegrationProcess.RbsStateHolder[] rbsStateHolders = integrationProcess.getRbsStatusHolders();

		for (int i = 0; i < rbsStateHolders.length; i++) {
			if (rbsStateHolders[i].getXmlTagName().equalsIgnoreCase(rbsStateXmlTagName)) {
				rbsStateXmlTagValue = rbsStateHolders[i].getXmlTagValue();
				logger.traceDebug(THIS_CLASS, "getRbsStateHolder parameter = " + rbsStateHolders[i].getXmlTagName());
				break;
			}
		}

		logger.traceDebug(THIS_CLASS, " getRbsStateHolder() RETURN  " + rbsStateXmlTagValue);
		return rbsStateXmlTagValue;
	}

	/**
	 * This method is used for indicating if an ongoing RBS integration can be cancelled.
	 * 
	 * @return true if an ongoing RBS integration can be cancelled otherwise false.
	 */
	public Boolean getIntegrationCanBeCancelled() {
		// May return null when no RbsIntegrationCanBeCancelled holder exists.
		return getRbsStateHolder("RbsIntegrationCanBeCancelled");
	}

	/**
	 * This method is used for setting the status of a progress step identified based on name of its group and name of
	 * the step. It also set the current detailed information and timestamp.
	 * 
	 * @param integrationGroupName
	 *            the name of the integration group.
	 * @param integrationStepName
	 *            the name of the step.
	 * @param status
	 *            the status to set (one of the statuses defined in Integration Step class).
	 * @param detailedInformation
	 *            the current detailed information.
	 * @param updateProgressReport
	 *            if the progress report attribute shall be updated.
	 * @param coordinator
	 *            the coordinator.
	 */
	private void updateProgressReportAndSetAttributeValue(String integrationGroupName, String integrationStepName, int status, String detailedInformation,
			boolean updateProgressReport, Coordinator coordinator) {
		String prXml = null;
		boolean xmlGenerated = false;
		synchronized (INSTANCE) {
			IntegrationGroup integrationGroup = integrationProcess.getIntegrationGroup(integrationGroupName);
			IntegrationStep[] integrationSteps = integrationGroup.getIntegrationSteps();

			for (int i = 0; i < integrationSteps.length; i++) {
				// The step is found by name, ignoring case. If no step matches, nothing is changed
				// and no XML is written.
				if (integrationSteps[i].getName().equalsIgnoreCase(integrationStepName)) {
					// Detailed information and timestamp are set when setStatus returns false.
					if (!integrationSteps[i].setStatus(status)) {
						integrationSteps[i].setDetailedInformation(detailedInformation);
						integrationSteps[i].setTimeStamp(System.currentTimeMillis());
						logger.traceDebug(THIS_CLASS, "Updated progress information: " + integrationSteps[i].toString());
					}
					// The XML is regenerated when requested, even if setStatus returned true and
					// the details and timestamp were left as they were.
					if (updateProgressReport) {
						prXml = generateXml();
						xmlGenerated = true;
					}
					break;
				}
			}
		}

		if (xmlGenerated) {
			// A non-null coordinator is used even though useCoordinator is false here; see
			// setProgressReport.
			setProgressReport(prXml, false, coordinator);
		}
	}

	/**
	 * Copy all existing data from the original integration for old revision to the new revision of the
	 * integrationProcess - groups, steps and flags
	 * 
	 * @param newIntegrationProcess
	 * 
	 */
	private void copyFromOrgToNew(IntegrationProcess orgIntegrationProcess, IntegrationProcess newIntegrationProcess) {

		logger.traceEnter(THIS_CLASS, "copyFromOrgToNew()");

		// Get original steps list to a IntegrationStep array.
		IntegrationGroup[] orgIntegrationGroups = orgIntegrationProcess.getIntegrationGroups();
		List orgIntegrationStepsList = new ArrayList();
		for (int i = 0; i < orgIntegrationGroups.length; i++) {
			IntegrationStep[] orgIntegrationSteps = orgIntegrationGroups[i].getIntegrationSteps();
			orgIntegrationStepsList.addAll(Arrays.asList(orgIntegrationSteps));
		}

		// Get new steps list to a IntegrationStep array.
		IntegrationGroup[] newIntegrationGroups = newIntegrationProcess.getIntegrationGroups();
		List newIntegrationStepsList = new ArrayList();
		for (int i = 0; i < newIntegrationGroups.length; i++) {
			IntegrationStep[] newIntegrationSteps = newIntegrationGroups[i].getIntegrationSteps();
			newIntegrationStepsList.addAll(Arrays.asList(newIntegrationSteps));
		}

		IntegrationStep[] orgIntegrationSteps = new IntegrationStep[orgIntegrationStepsList.size()];
		orgIntegrationStepsList.toArray(orgIntegrationSteps);
		IntegrationStep[] newIntegrationSteps = new IntegrationStep[newIntegrationStepsList.size()];
		newIntegrationStepsList.toArray(newIntegrationSteps);

		// Go through the steps and copy data from the original process to the new
		copyGroupsAndSteps(orgIntegrationSteps, newIntegrationSteps);

		// Copy flags
		copyStates(orgIntegrationProcess, newIntegrationProcess);

		logger.traceReturn(THIS_CLASS, "copyFromOrgToNew()");
	}

	private void copyStates(IntegrationProcess orgIntegrationProcess, IntegrationProcess newIntegrationProcess) {
		IntegrationProcess.RbsStateHolder[] orgRbsStateHolders = orgIntegrationProcess.getRbsStatusHolders();
		IntegrationProcess.RbsStateHolder[] newRbsStateHolders = newIntegrationProcess.getRbsStatusHolders();
		for (int i = 0; i < orgRbsStateHolders.length; i++) {
			for (int j = 0; j < newRbsStateHolders.length; j++) {
				// Holders are matched by tag name, ignoring case. Holders that exist only in the
				// new revision keep their defaults.
				if (orgRbsStateHolders[i].getXmlTagName().equalsIgnoreCase(newRbsStateHolders[j].getXmlTagName())) {
					newRbsStateHolders[j].setXmlTagValue(orgRbsStateHolders[i].getXmlTagValue());
				}
			}
		}

	}

	private void copyGroupsAndSteps(IntegrationStep[] orgIntegrationSteps, IntegrationStep[] newIntegrationSteps) {
		for (int i = 0; i < orgIntegrationSteps.length; i++) {
			for (int j = 0; j < newIntegrationSteps.length; j++) { // Match steps with the same step number
				// Steps are matched by step number only, and the first match wins. Steps of the
				// new revision with no match keep the values createXml gave them. Where several
				// new steps share a number, an old step always copies into the first of them.
				if (orgIntegrationSteps[i].getStepNumber() == newIntegrationSteps[j].getStepNumber()) {
					newIntegrationSteps[j].setStatus(orgIntegrationSteps[i].getStatus());

					// "Not started" maps to 0. Any other text must match the pattern yyyy-MM-dd
					// HH:mm:ss.SSS. Any exception thrown here reaches the catch in init, which
					// then drops the whole stored report and starts a fresh process.
					long timeStamp = "Not started".equalsIgnoreCase(orgIntegrationSteps[i].getTimeStamp()) ? 0 : DateTimeHelper.stringToDateTime(
							orgIntegrationSteps[i].getTimeStamp(), "yyyy-MM-dd HH:mm:ss.SSS").getTime();

					newIntegrationSteps[j].setTimeStamp(timeStamp);

					newIntegrationSteps[j].setDetailedInformation(orgIntegrationSteps[i].getDetailedInformation());
					break;
				}
			}
		}
	}

	/**
	 * Walks the steps backwards, from the last group and its last step. Once a step whose status
	 * is not 1 has been seen, every earlier step still at status 1 gets status 2, a new timestamp
	 * and a fixed message. Example: statuses 1,1,5,1,1 in order become 2,2,5,1,1.
	 */
	private void setNewAlreadyPassedIntegrationStepsAsSkipped(IntegrationProcess newIntegrationProcess) {
		boolean setToSkippedIfNotStarted = false;
		IntegrationGroup[] integrationGroups = newIntegrationProcess.getIntegrationGroups();
		// Run through the group list from the end
		for (int i = integrationGroups.length - 1; i >= 0; i--) {
			IntegrationStep[] integrationSteps = integrationGroups[i].getIntegrationSteps();
			for (int s = integrationSteps.length - 1; s >= 0; s--) {
				if (integrationSteps[s].getStatus() == 1) {
					if (setToSkippedIfNotStarted) {
						integrationSteps[s].setStatus(2);
						integrationSteps[s].setTimeStamp(System.currentTimeMillis());
						integrationSteps[s].setDetailedInformation("Found new integration step after upgrade");
					}
				} else {
					setToSkippedIfNotStarted = true;
				}
			}
		}
	}

	/**
	 * This method is used for generating the progress report XML from the XMLs for all the integration groups.
	 * 
	 */
	private String generateXml() {
		String[] xmls = integrationProcess.getXmls();
		// Group XMLs are joined with a newline between them and none at the end. 65000 is only the
		// initial buffer capacity. The method takes no lock itself; callers that need a consistent
		// snapshot call it while holding INSTANCE or THIS_CLASS.
		StringBuffer xmlBuf = new StringBuffer(65000);

		for (int i = 0; i < xmls.length; i++) {
			xmlBuf.append(xmls[i]);
			if (i < xmls.length - 1) {
				xmlBuf.append("\n");
			}
		}
		return xmlBuf.toString();
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error, so the method can be used in
			// static field initializers. The original exception is kept as the cause.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
