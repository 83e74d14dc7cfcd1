package se.elnolia.lte.rbs.omf.em.irbs;

import java.io.Serializable;

/**
 * This is a container class for the network configuration data
 * obtained either from DHCP or from ICS. 
 */
public class NetworkConfigurationData implements Serializable {

    
    /**
     * DHCP Client Identifier.
     */
    private final String dhcpClientIdentifier;
    /**
     * DNS server addresses.
     */
    private final String dnsServer;
    /**
     * X.X.X.X style subnet mask as String.
     */
    private final String subnetMask;
    /**
     * Prefix length as String.
     */
    private final String networkPrefixLength;
    /**
     * DNS domain name.
     */
    private final String domainName;
    /**
     * Default gateway addresses.
     */
    private final String defaultRouter;
    /**
     * SMRS server address.
     */
    private final String smrsServer;
    /**
     * The path to the file containing the configuration summary.
     */
    private final String summaryFilePath;
    /**
     * Flag that identifies whether we currently use
     * data obtained from DHCP or from ICS.
     */
    private final boolean useDhcpData;

    /**
     * Constructor of class following container principle.
     * @param inDhcpClientIdentifier The DHCP client identifier.
     * @param inDnsServer The DNS server addresses.
     * @param inSubnetMask The subnet mask.
     * @param inNetworkPrefixLength The network prefix length.
     * @param inDomainName The DNS domain name.
     * @param inDefaultRouter The default router addresses.
     * @param inSmrsServer The SMRS server address.
     * @param inSummaryFilePath The path to the file containing the network configuration summary.
     * @param inUseDhcpData Whether we currently use data from DHCP or ICS.
     */
    public NetworkConfigurationData(final String inDhcpClientIdentifier,
            final String inDnsServer,
            final String inSubnetMask,
            final String inNetworkPrefixLength,
            final String inDomainName,
            final String inDefaultRouter,
            final String inSmrsServer,
            final String inSummaryFilePath,
            final boolean inUseDhcpData) {
        // All values are kept as the strings given, without parsing or validation. The object
        // cannot change once it is built.
        dhcpClientIdentifier = inDhcpClientIdentifier;
        // DNS server and default router may each hold several addresses in one string. Their
        // format is not checked here.
        dnsServer = inDnsServer;
        subnetMask = inSubnetMask;
        networkPrefixLength = inNetworkPrefixLength;
        domainName = inDomainName;
        defaultRouter = inDefaultRouter;
        smrsServer = inSmrsServer;
        summaryFilePath = inSummaryFilePath;
        // True means the values came from DHCP; false means they came from ICS.
        useDhcpData = inUseDhcpData;
    }

    /**
     * @return The dhcpClientIdentifier.
     */
    public String getDhcpClientIdentifier() {
        return dhcpClientIdentifier;
    }

    /**
     * Get the DNS server addresses.
     * @return The dnsServer.
     */
    public String getDnsServer() {
        return dnsServer;
    }

    /**
     * Get the X.X.X.X style subnet mask as String.
     * @return The subnetMask.
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Get the prefix length as a String.
     * @return The networkPrefixLength.
     */
    public String getNetworkPrefixLength() {
        return networkPrefixLength;
    }


    /**
     * Get the DNS domain name.
     * @return The domainName.
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Get the default router addresses.
     * @return The defaultRouter.
     */
    public String getDefaultRouter() {
        return defaultRouter;
    }

    /**
     * Get the SMRS server address.
     * @return The SMRS server address.
     */
    public String getSmrsServer() {
        return smrsServer;
    }
    
    /**
     * Get the path to the file containing the network configuration summary.
     * @return The path to the network configuration summary file.
     */
    public String getSummaryFilePath() {
        return summaryFilePath;
    }
    
    /**
     * Checks if we currently use data obtained from DHCP 
     * or from ICS.
     * @return Whether we currently use DHCP data or not.
     */
    public boolean isUseDhcpData() {
        return useDhcpData;
    }
}
