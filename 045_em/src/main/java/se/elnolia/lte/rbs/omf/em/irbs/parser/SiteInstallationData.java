/*
 * Holds the values of one site installation file as public mutable fields. Most fields default to
 * empty strings, so unset values read as "" rather than null. toString renders part of them as
 * labelled, quoted lines.
 */
package se.elnolia.lte.rbs.omf.em.irbs.parser;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;

/**
 * This class holds the site installation data for RBS Integration.
 * The object instance of this class is a POJO, which will contain the site installation data at runtime.
 *
 */
public class SiteInstallationData {
	/**
	 * Set once by the constructor. All fields except rbsNetworkPrefixLength are transient, which
	 * matters only to tools that honour the modifier, since the class does not implement
	 * Serializable.
	 */
	public final transient String parsedFile;
	public transient String logicalName = "";
	public transient String uniqueLogicalName = "";
	public transient String dhcpClientIdentifier = "";
	public transient String rbsIpAddress = "";
	public transient String rbsSubnetMask = "";
	/**
	 * Defaults to "64" rather than empty, and is the only field without the transient modifier.
	 */
	public String rbsNetworkPrefixLength = "64";
	public transient String rbsDefaultRouter = "";
	public transient String rbsDomainName = "";
	public transient String dnsServer = "";
	public transient String smrsServer = "";
	public transient String smrsFilePath = "";
	/**
	 * Means no VLAN is set; toString prints it as "-1".
	 */
	public transient int vlanId = -1;
	public transient String rbsIntegrationCode = "";
	public transient Boolean useUntrustedNetworkTemporaryConfigurationData = Boolean.FALSE;
	public transient String rbsOuterIpAddress = "";
	public transient String rbsOuterDefaultRouter = "";
	public transient String rbsOuterSubnetMask = "";
	public transient String outerDnsServer = "";
	public transient String securityGatewayAddress = "";
	public transient String securityGatewayFqdn = "";
	public transient String rbsInnerIpAddress = "";
	public transient String innerDnsServer = "";
	
	/**
	 * The constructor of the SiteInstallationData class.
	 * 
	 * @param fileToBeParsed
	 * 			The site installation xml file that is being parsed.
	 */
	public SiteInstallationData(final String fileToBeParsed) {
		this.parsedFile = fileToBeParsed;
	}

	/**
	 * Overridden toString() method.
	 * 
	 * {@inheritDoc}
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		IrbsLogger.logEntering(getClass());
		// The fields from useUntrustedNetworkTemporaryConfigurationData onward are not included in
		// this text.
		final StringBuffer result = new StringBuffer(500);
		
		// Each value is quoted and followed by a newline, so an empty field shows as "" and a null
		// parsedFile is printed as null.
		result.append("Parsed file: \"").append(this.parsedFile)
				.append("\"\nRBS logical name: \"").append(this.logicalName)
				.append("\"\nUnique logical name: \"").append(this.uniqueLogicalName)
				.append("\"\nDHCP client identifier: \"").append(this.dhcpClientIdentifier)
				.append("\"\nRBS IP address: \"").append(this.rbsIpAddress)
				.append("\"\nRBS subnet mask: \"").append(this.rbsSubnetMask)
				.append("\"\nRBS network prefix length: \"").append(this.rbsNetworkPrefixLength)
				.append("\"\nRBS default router: \"").append(this.rbsDefaultRouter)
				.append("\"\nRBS default domain name: \"").append(this.rbsDomainName)
				.append("\"\nDNS server: \"").append(this.dnsServer)
				.append("\"\nSMRS server: \"").append(this.smrsServer)
				.append("\"\nSMRS file path: \"").append(this.smrsFilePath)
				.append("\"\nVLAN id: \"").append(Integer.toString(this.vlanId))
				.append("\"\nRBS integration code: \"").append(this.rbsIntegrationCode).append("\"");

		IrbsLogger.logExiting(getClass());

		return result.toString();
	}
}
