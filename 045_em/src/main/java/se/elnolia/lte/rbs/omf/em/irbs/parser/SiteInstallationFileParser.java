package se.elnolia.lte.rbs.omf.em.irbs.parser;

import java.io.File;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;

/**
 * This class is a SAX parser implementation, extended from the org.xml.sax.helpers.DefaultHandler,
 * for reading a site installation file into a SiteInstallationData. The file has the structure
 * below, the one the node reads when it fetches the file itself. Every element and attribute is
 * optional; what is left out keeps the SiteInstallationData start value.
 *
 * <RbsSiteInstallationFile>
 *   <InstallationData logicalName="RBS1" uniqueLogicalName="RBS1-0001" vlanId="100" rbsIntegrationCode="code">
 *     <OamIpConfigurationData ipAddress="10.1.2.3" subnetMask="255.255.255.0" networkPrefixLength="64"
 *                             defaultRouter0="10.1.2.1" dhcpClientIdentifier="RBS1">
 *       <DnsServer ipAddress="10.1.2.10" defDomainName="lab.example"/>
 *     </OamIpConfigurationData>
 *     <SmrsData address="10.1.2.20" summaryFilePath="/smrsroot/summary/RBS1.xml"/>
 *   </InstallationData>
 *   <UntrustedNetworkTemporaryConfigurationData>
 *     <OuterIpConfigurationData ipAddress="192.0.2.5" subnetMask="255.255.255.0" defaultRouter0="192.0.2.1">
 *       <OuterDnsServer ipAddress="192.0.2.10"/>
 *       <SecGW ipAddress="192.0.2.100" FQDN="secgw.example"/>
 *     </OuterIpConfigurationData>
 *     <InnerIpConfigurationData ipAddress="10.10.0.5">
 *       <InnerDnsServer ipAddress="10.10.0.10"/>
 *     </InnerIpConfigurationData>
 *   </UntrustedNetworkTemporaryConfigurationData>
 * </RbsSiteInstallationFile>
 *
 * The UntrustedNetworkTemporaryConfigurationData element, when present, asks for the temporary
 * configuration over an untrusted network.
 */
public class SiteInstallationFileParser extends DefaultHandler {

    private static final String ROOT = "RbsSiteInstallationFile";

    private final String siteInstallationFilePath;

    private SiteInstallationData siteInstallationData;

    private boolean rootFound = false;

    /**
     * @param inputSiteInstallationFilePath path of the site installation XML file.
     */
    public SiteInstallationFileParser(final String inputSiteInstallationFilePath) {
        this.siteInstallationFilePath = inputSiteInstallationFilePath;
    }

    /**
     * Parses the file.
     *
     * @return the data read from the file.
     * @throws Exception when the file cannot be read, is no XML, or its root element is not
     *             RbsSiteInstallationFile.
     */
    public SiteInstallationData parseFile() throws Exception {
        IrbsLogger.logEntering(getClass());
        siteInstallationData = new SiteInstallationData(siteInstallationFilePath);
        rootFound = false;
        final SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
        parser.parse(new File(siteInstallationFilePath), this);
        IrbsLogger.logInfo(getClass(), siteInstallationData.toString());
        IrbsLogger.logExiting(getClass());
        return siteInstallationData;
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
            throws SAXException {
        if (!rootFound) {
            if (!ROOT.equals(qName)) {
                throw new SAXException("Not a site installation file, its root element is " + qName);
            }
            rootFound = true;
        } else if ("InstallationData".equals(qName)) {
            siteInstallationData.logicalName = get(attributes, "logicalName", siteInstallationData.logicalName);
            siteInstallationData.uniqueLogicalName = get(attributes, "uniqueLogicalName",
                    siteInstallationData.uniqueLogicalName);
            siteInstallationData.rbsIntegrationCode = get(attributes, "rbsIntegrationCode",
                    siteInstallationData.rbsIntegrationCode);
            final String vlanId = attributes.getValue("vlanId");
            if (vlanId != null) {
                try {
                    siteInstallationData.vlanId = Integer.parseInt(vlanId.trim());
                } catch (final NumberFormatException e) {
                    throw new SAXException("vlanId is not a number: \"" + vlanId + "\"", e);
                }
            }
        } else if ("OamIpConfigurationData".equals(qName)) {
            siteInstallationData.rbsIpAddress = get(attributes, "ipAddress", siteInstallationData.rbsIpAddress);
            siteInstallationData.rbsSubnetMask = get(attributes, "subnetMask", siteInstallationData.rbsSubnetMask);
            siteInstallationData.rbsNetworkPrefixLength = get(attributes, "networkPrefixLength",
                    siteInstallationData.rbsNetworkPrefixLength);
            siteInstallationData.rbsDefaultRouter = get(attributes, "defaultRouter0", siteInstallationData.rbsDefaultRouter);
            siteInstallationData.dhcpClientIdentifier = get(attributes, "dhcpClientIdentifier",
                    siteInstallationData.dhcpClientIdentifier);
        } else if ("DnsServer".equals(qName)) {
            siteInstallationData.dnsServer = get(attributes, "ipAddress", siteInstallationData.dnsServer);
            siteInstallationData.rbsDomainName = get(attributes, "defDomainName", siteInstallationData.rbsDomainName);
        } else if ("SmrsData".equals(qName)) {
            siteInstallationData.smrsServer = get(attributes, "address", siteInstallationData.smrsServer);
            siteInstallationData.smrsFilePath = get(attributes, "summaryFilePath", siteInstallationData.smrsFilePath);
        } else if ("UntrustedNetworkTemporaryConfigurationData".equals(qName)) {
            siteInstallationData.useUntrustedNetworkTemporaryConfigurationData = Boolean.TRUE;
        } else if ("OuterIpConfigurationData".equals(qName)) {
            siteInstallationData.rbsOuterIpAddress = get(attributes, "ipAddress", siteInstallationData.rbsOuterIpAddress);
            siteInstallationData.rbsOuterSubnetMask = get(attributes, "subnetMask", siteInstallationData.rbsOuterSubnetMask);
            siteInstallationData.rbsOuterDefaultRouter = get(attributes, "defaultRouter0",
                    siteInstallationData.rbsOuterDefaultRouter);
        } else if ("OuterDnsServer".equals(qName)) {
            siteInstallationData.outerDnsServer = get(attributes, "ipAddress", siteInstallationData.outerDnsServer);
        } else if ("SecGW".equals(qName)) {
            siteInstallationData.securityGatewayAddress = get(attributes, "ipAddress",
                    siteInstallationData.securityGatewayAddress);
            siteInstallationData.securityGatewayFqdn = get(attributes, "FQDN", siteInstallationData.securityGatewayFqdn);
        } else if ("InnerIpConfigurationData".equals(qName)) {
            siteInstallationData.rbsInnerIpAddress = get(attributes, "ipAddress", siteInstallationData.rbsInnerIpAddress);
        } else if ("InnerDnsServer".equals(qName)) {
            siteInstallationData.innerDnsServer = get(attributes, "ipAddress", siteInstallationData.innerDnsServer);
        }
    }

    private static String get(final Attributes attributes, final String name, final String defaultValue) {
        final String value = attributes.getValue(name);
        return value == null ? defaultValue : value.trim();
    }
}
