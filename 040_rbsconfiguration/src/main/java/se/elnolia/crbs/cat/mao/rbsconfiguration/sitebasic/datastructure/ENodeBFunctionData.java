/*
 * Holds the ENodeBFunction settings, which cannot change after construction. Each constructor
 * turns the given host and DNS identifiers into full ManagedElement path references, and the
 * getters return the stored values.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.crbs.common.ParserHelper;

/**
 * 
 * Storage class containing the ENodeBFunction input, READ ONLY once written
 * 
 * 
 */
public class ENodeBFunctionData {

	/**
	 * All fields are final and have no setters; the RbsConfigurationData reference is stored as
	 * passed in.
	 */
	private final transient String upIpAccessHostRef;
	private final transient RbsConfigurationData rbsConfigurationData;
	private final transient Boolean timeAndPhaseSynchCritical;
	private final transient Integer timePhaseMaxDeviation;
	private final transient String dnsSelectionS1X2Ref;
	

	/**
	 * Sets only the host reference and configuration data; the time, phase and DNS fields stay
	 * null.
	 */
	public ENodeBFunctionData(
			final String inUpIpAccessHostRef,
			final RbsConfigurationData inRbsConfigurationData) {

		
		if (inUpIpAccessHostRef == null) {
			upIpAccessHostRef = null;
		} else {
			// Prefixes the bare identifier with its parent path, so "3" becomes
			// "ManagedElement=1,IpSystem=1,IpAccessHostEt=3".
			upIpAccessHostRef = "ManagedElement=1,IpSystem=1,IpAccessHostEt="
				+ inUpIpAccessHostRef;
		}
		
		rbsConfigurationData = inRbsConfigurationData;
		timeAndPhaseSynchCritical = null;
		timePhaseMaxDeviation = null;
		dnsSelectionS1X2Ref = null;

	}


	/**
	 * Builds the host reference like the shorter constructor and also parses the timing inputs. An
	 * IOException can come from the two ParserHelper conversions.
	 */
	public ENodeBFunctionData(
			final String inUpIpAccessHostRef,
			final RbsConfigurationData inRbsConfigurationData,
			final String inTimeAndPhaseSynchCritical,
			final String inTimePhaseMaxDeviation,
			final String inDnsSelectionS1X2Ref) throws IOException {

		if (inUpIpAccessHostRef == null) {
			upIpAccessHostRef = null;
		} else {
			upIpAccessHostRef = "ManagedElement=1,IpSystem=1,IpAccessHostEt="
				+ inUpIpAccessHostRef;
		}
		rbsConfigurationData = inRbsConfigurationData;

		// Unlike the host and DNS inputs, these two strings are passed to ParserHelper without a
		// null check here.
		timeAndPhaseSynchCritical = ParserHelper.convertOptionBoolean(
				"timeAndPhaseSynchCritical", inTimeAndPhaseSynchCritical);

		timePhaseMaxDeviation = ParserHelper.convertIntegerAttribute(
				"timePhaseMaxDeviation", inTimePhaseMaxDeviation);
		
		if (inDnsSelectionS1X2Ref == null) {
			dnsSelectionS1X2Ref  = null;
		} else {
			// Same prefixing as the host reference, under DnsResolver: "2" becomes
			// "ManagedElement=1,IpSystem=1,DnsResolver=2".
			dnsSelectionS1X2Ref = "ManagedElement=1,IpSystem=1,DnsResolver="
						+ inDnsSelectionS1X2Ref;

		}
		
	}
	
	public String getDnsSelectionS1X2Ref() {
		return dnsSelectionS1X2Ref;
	}
	public String getUpIpAccessHostRef() {
		return upIpAccessHostRef;
	}

	public RbsConfigurationData getRbsConfigurationData() {
		return rbsConfigurationData;
	}

	public Boolean getTimeAndPhaseSynchCritical() {
		return timeAndPhaseSynchCritical;
	}

	public Integer getTimePhaseMaxDeviation() {
		return timePhaseMaxDeviation;
	}

}
