/*
 * Saves the user's last integration inputs to a file in the home directory and reads them back.
 * The constructor that takes StartRbsIntegrationParameters splits the inputs into three holders:
 * MainData, NetworkConfigurationData and ConfigurationFilesData. Most file paths are cut down to
 * their folder before they are stored. storeToDisc serializes the whole object, and
 * restoreFromDisc reads it back or falls back to the no-argument constructor's defaults. The
 * getters only delegate to the three holders.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import static se.elnolia.lte.rbs.omf.em.irbs.Definitions.EMPTY_STRING;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

public class InputParametersRecoverer implements Serializable {

	/**
	 * Differs from Definitions.NOT_INITIALIZED (-1) and marks a VLAN id that was never set.
	 */
	public static final int VLAN_NOT_INITIALIZED = -10;
	private static final String FILE_PATH = System.getProperty("user.home") + File.separator + "IntegrateRbsUserData.dat";

	private final MainData mainData;
	private final NetworkConfigurationData networkConfigurationData;
	private final ConfigurationFilesData configurationFilesData;

	/**
	 * Defaults used when nothing is stored: empty strings, both don't-use flags false, the VLAN
	 * sentinel, and useDhcp true.
	 */
	public InputParametersRecoverer() {
		mainData = new MainData(VLAN_NOT_INITIALIZED, false, false, EMPTY_STRING);
		networkConfigurationData = new NetworkConfigurationData(EMPTY_STRING, EMPTY_STRING, EMPTY_STRING,
				EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, true);
		configurationFilesData = new ConfigurationFilesData(EMPTY_STRING, EMPTY_STRING, EMPTY_STRING, EMPTY_STRING);
	}

	/**
	 * Stores folders, not files. The site installation path and the four configuration paths go
	 * through getParentPath, and the summary path goes through getSummaryDirectoryPath. Every path
	 * argument must be non-null, because both helpers call methods on it.
	 */
	public InputParametersRecoverer(final StartRbsIntegrationParameters startRbsIntegrationParameters,
			final String inputSiteInstallationFilePath, final boolean dontUseSecurityActivation,
			final boolean dontUseIPSecurityActivation, final boolean useDhcp) {
		mainData = new MainData(startRbsIntegrationParameters.getVLanId(),
				dontUseSecurityActivation, dontUseIPSecurityActivation, getParentPath(inputSiteInstallationFilePath));
		networkConfigurationData = new NetworkConfigurationData(startRbsIntegrationParameters.getDhcpClientIdentifier(),
				startRbsIntegrationParameters.getDnsServer(), startRbsIntegrationParameters.getSubnetMask(),
				startRbsIntegrationParameters.getNetworkPrefixLength(), startRbsIntegrationParameters.getDomainName(),
				startRbsIntegrationParameters.getDefaultRouter(), startRbsIntegrationParameters.getSmrsServer(),
				getSummaryDirectoryPath(startRbsIntegrationParameters.getLogicalName(),
						startRbsIntegrationParameters.getSmrsFilePath()),
				useDhcp);
		configurationFilesData = new ConfigurationFilesData(getParentPath(startRbsIntegrationParameters.getSiteBasicFile()),
				getParentPath(startRbsIntegrationParameters.getSiteEquipmentFile()),
				getParentPath(startRbsIntegrationParameters.getLicenseKeyFile()),
				getParentPath(startRbsIntegrationParameters.getUpgradePackage()));
	}

	/**
	 * Writes this object and its three holders to FILE_PATH, replacing any earlier file. Every
	 * exception, including one from a holder that isn't Serializable, is caught and dropped, so
	 * callers never see a failure despite the throws clause.
	 */
	public void storeToDisc() throws IOException {
		try {
			try (FileOutputStream fos= new FileOutputStream(FILE_PATH);
					ObjectOutputStream oos= new ObjectOutputStream(fos)) {
				oos.writeObject(this);
			}
		} catch (Exception ignore) {}
	}

	/**
	 * A missing file, a stream from an incompatible class or a failed cast all give a new default
	 * instance instead of an exception.
	 */
	public static final InputParametersRecoverer restoreFromDisc() {
		InputParametersRecoverer inputParametersRecoverer = null;

		try {
			try (FileInputStream fis = new FileInputStream(FILE_PATH);
					ObjectInputStream ois = new ObjectInputStream(fis)) {
				inputParametersRecoverer = (InputParametersRecoverer) ois.readObject();
			}
		} catch (Exception ignore) {
			inputParametersRecoverer = new InputParametersRecoverer();
		}

		return inputParametersRecoverer;
	}

	public String getSiteInstallationFilePath() {
		return mainData.getSiteInstallationFilePath();
	}

	public String getSiteBasicFilePath() {
		return configurationFilesData.getSiteBasicFilePath();
	}

	public String getSiteEquipmentFilePath() {
		return configurationFilesData.getSiteEquipmentFilePath();
	}

	public String getLicenseKeyFilePath() {
		return configurationFilesData.getLicenseKeyFilePath();
	}

	public String getUpgradePackageFilePath() {
		return configurationFilesData.getUpgradePackageFilePath();
	}

	public int getvLanId() {
		return mainData.getvLanId();
	}

	public String getDhcpClientIdentifier() {
		return networkConfigurationData.getDhcpClientIdentifier();
	}

	public String getDnsServer() {
		return networkConfigurationData.getDnsServer();
	}

	public String getSubnetMask() {
		return networkConfigurationData.getSubnetMask();
	}

	public String getNetworkPrefixLength() {
		return networkConfigurationData.getNetworkPrefixLength();
	}

	public String getDomainName() {
		return networkConfigurationData.getDomainName();
	}

	public String getDefaultRouter() {
		return networkConfigurationData.getDefaultRouter();
	}

	public String getSmrsServer() {
		return networkConfigurationData.getSmrsServer();
	}

	public String getSummaryFilePath() {
		return networkConfigurationData.getSummaryFilePath();
	}

	public boolean dontUseSecurityActivation() {
		return mainData.isDontUseSecActivation();
	}

	public boolean dontUseIpSecurityActivation() {
		return mainData.isDontUseIPSecActivation();
	}

	public boolean useDhcp() {
		return networkConfigurationData.isUseDhcpData();
	}

	/**
	 * Empty input gives an empty string, and an existing folder gives its absolute path. An
	 * existing file gives its parent folder, so "/data/site/basic.xml" becomes "/data/site". A
	 * path that doesn't exist on disk also gives an empty string.
	 */
	private String getParentPath(final String fullFilePath) {
		String result = EMPTY_STRING;

		if (!fullFilePath.equalsIgnoreCase(EMPTY_STRING)) {
			File file = new File(fullFilePath);

			if (file.isDirectory()) {
				result = file.getAbsolutePath();
			} else if (file.isFile()) {
				result = file.getAbsoluteFile().getParentFile().getAbsolutePath();
			}
		}

		return result;
	}

	/**
	 * Cuts the path just before the logical name, matched ignoring case. For "Site1" and
	 * "/smrs/ai/site1/summary.xml" the name starts at index 9, so the result is the first 8
	 * characters, "/smrs/ai". The -1 drops the separator before the name. A name at index 0, an
	 * empty name or no match goes to the fallback.
	 */
	private String getSummaryDirectoryPath(final String logicalName, final String summaryFileNamePath) {
		String summaryFileDirectoryPath = EMPTY_STRING;
		String logicalNameLowerCase = logicalName.toLowerCase(Locale.getDefault());
		int logicalNameIndex = summaryFileNamePath.toLowerCase(Locale.getDefault()).indexOf(logicalNameLowerCase) - 1;

		if (logicalNameIndex > -1) {
			summaryFileDirectoryPath = summaryFileNamePath.substring(0, logicalNameIndex);
		} else {
			//Fall back to everything before the last '/' separator
			int lastDirectoryIndex = summaryFileNamePath.lastIndexOf('/');

			// "/smrs/summary.xml" gives "/smrs"; a path with no '/' leaves the result empty.
			if (lastDirectoryIndex > -1) {
				summaryFileDirectoryPath = summaryFileNamePath.substring(0, lastDirectoryIndex);
			}
		}

		return summaryFileDirectoryPath;
	}
}
