/*
 * Immutable, serializable holder for four path strings: site basic, site equipment, license key
 * and upgrade package. The constructor sets each value once, and the getters only read them back.
 * InputParametersRecoverer fills it with folder paths and writes it to disk as part of its own
 * serialized state.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import java.io.Serializable;

public class ConfigurationFilesData implements Serializable {

	private final String siteBasicFilePath;
	private final String siteEquipmentFilePath;
	private final String licenseKeyFilePath;
	private final String upgradePackageFilePath;

	public ConfigurationFilesData(final String inSiteBasicFilePath, final String inSiteEquipmentFilePath,
			final String inLicenseKeyFilePath, final String inUpgradePackageFilePath) {
		siteBasicFilePath = inSiteBasicFilePath;
		siteEquipmentFilePath = inSiteEquipmentFilePath;
		licenseKeyFilePath = inLicenseKeyFilePath;
		upgradePackageFilePath = inUpgradePackageFilePath;
	}

	public String getSiteBasicFilePath() {
		return siteBasicFilePath;
	}

	public String getSiteEquipmentFilePath() {
		return siteEquipmentFilePath;
	}

	public String getLicenseKeyFilePath() {
		return licenseKeyFilePath;
	}

	public String getUpgradePackageFilePath() {
		return upgradePackageFilePath;
	}
}
