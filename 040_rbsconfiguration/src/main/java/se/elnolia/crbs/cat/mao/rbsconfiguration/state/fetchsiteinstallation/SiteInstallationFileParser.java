package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.InnerIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.OuterIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Reads a SiteInstallation file (the text fetched from the web server or restored from the local
 * copy) into the auto-integration parameters. The file is the one the Integrate RBS client reads:
 * 
 * <pre>
 * &lt;RbsSiteInstallationFile&gt;
 *   &lt;InstallationData logicalName=".." uniqueLogicalName=".." vlanId=".." rbsIntegrationCode=".."&gt;
 *     &lt;OamIpConfigurationData ipAddress=".." subnetMask=".." networkPrefixLength=".." defaultRouter0=".." dhcpClientIdentifier=".."&gt;
 *       &lt;DnsServer ipAddress=".." defDomainName=".."/&gt;
 *     &lt;/OamIpConfigurationData&gt;
 *     &lt;SmrsData address=".." summaryFilePath=".."/&gt;
 *   &lt;/InstallationData&gt;
 *   &lt;UntrustedNetworkTemporaryConfigurationData&gt;
 *     &lt;OuterIpConfigurationData ipAddress=".." subnetMask=".." defaultRouter0=".."&gt;
 *       &lt;OuterDnsServer ipAddress=".."/&gt; &lt;SecGW ipAddress=".." FQDN=".."/&gt;
 *     &lt;/OuterIpConfigurationData&gt;
 *     &lt;InnerIpConfigurationData ipAddress=".."&gt; &lt;InnerDnsServer ipAddress=".."/&gt; &lt;/InnerIpConfigurationData&gt;
 *   &lt;/UntrustedNetworkTemporaryConfigurationData&gt;
 * &lt;/RbsSiteInstallationFile&gt;
 * </pre>
 * 
 * Attributes the file leaves out keep the stored parameter values.
 */
public class SiteInstallationFileParser extends DefaultHandler {

    private static final Class THIS_CLASS = SiteInstallationFileParser.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String SLOGAN = "Parse SiteInstallation";
    private static final String ROOT = "RbsSiteInstallationFile";

    private final String siteInstallationXml;
    private final RbsConfigurationMao rbsConfigurationMao;
    private boolean rootFound = false;

    public SiteInstallationFileParser(final String inSiteInstallationXml, final RbsConfigurationMao inRbsConfigurationMao) {
        this.siteInstallationXml = inSiteInstallationXml;
        this.rbsConfigurationMao = inRbsConfigurationMao;
    }

    /**
     * Parses the file and stores its values in the parameters.
     * 
     * @throws RbsConfigurationFailedException
     *             when there is no file, it is no XML or not a SiteInstallation file
     */
    public void parse() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "parse()");
        if (siteInstallationXml == null) {
            throw new RbsConfigurationFailedException(SLOGAN, "No SiteInstallation file");
        }
        try {
            final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final SAXParser saxParser = saxParserFactory.newSAXParser();
            rootFound = false;
            saxParser.parse(new InputSource(new StringReader(siteInstallationXml)), this);
        } catch (final Exception e) {
            throw new RbsConfigurationFailedException(SLOGAN, "Faulty SiteInstallation file", e);
        }
        logger.traceReturn(THIS_CLASS, "parse()");
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes)
            throws SAXException {
        if (!rootFound) {
            if (!ROOT.equals(qName)) {
                throw new SAXException("Not a SiteInstallation file, its root element is " + qName);
            }
            rootFound = true;
            return;
        }
        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
        final NodeParameters node = NodeParameters.instance(rbsConfigurationMao);
        if ("InstallationData".equals(qName)) {
            final String logicalName = attributes.getValue("logicalName");
            if (logicalName != null) {
                node.setLogicalName(logicalName.trim());
            }
            final String uniqueLogicalName = attributes.getValue("uniqueLogicalName");
            if (uniqueLogicalName != null) {
                node.setUniqueLogicalName(uniqueLogicalName.trim());
            }
            final String integrationCode = attributes.getValue("rbsIntegrationCode");
            if (integrationCode != null) {
                SecurityParameters.instance(rbsConfigurationMao).setIntegrationCode(integrationCode.trim());
            }
            final String vlanId = attributes.getValue("vlanId");
            if (vlanId != null) {
                try {
                    ip.setVlanId(Integer.parseInt(vlanId.trim()));
                } catch (final NumberFormatException e) {
                    throw new SAXException("vlanId is not a number: \"" + vlanId + "\"", e);
                }
            }
        } else if ("OamIpConfigurationData".equals(qName)) {
            final String ipAddress = attributes.getValue("ipAddress");
            if (ipAddress != null) {
                ip.setIpAddress(ipAddress.trim());
            }
            final String subnetMask = attributes.getValue("subnetMask");
            if (subnetMask != null) {
                ip.setSubnetMask(subnetMask.trim());
            }
            final String networkPrefixLength = attributes.getValue("networkPrefixLength");
            if (networkPrefixLength != null) {
                ip.setNetworkPrefixLength(networkPrefixLength.trim());
            }
            final String defaultRouter = attributes.getValue("defaultRouter0");
            if (defaultRouter != null) {
                ip.setDefaultRouter(defaultRouter.trim());
            }
            final String dhcpClientIdentifier = attributes.getValue("dhcpClientIdentifier");
            if (dhcpClientIdentifier != null) {
                node.setDhcpClientIdentifier(dhcpClientIdentifier.trim());
            }
        } else if ("DnsServer".equals(qName)) {
            final String dnsServer = attributes.getValue("ipAddress");
            if (dnsServer != null) {
                ip.setDnsServerAddress(dnsServer.trim());
            }
            final String domainName = attributes.getValue("defDomainName");
            if (domainName != null) {
                ip.setDefaultDomainName(domainName.trim());
            }
        } else if ("SmrsData".equals(qName)) {
            final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
            final String address = attributes.getValue("address");
            if (address != null) {
                fp.setSmrsAddress(address.trim());
            }
            final String summaryFilePath = attributes.getValue("summaryFilePath");
            if (summaryFilePath != null) {
                fp.setSmrsSummaryFilePath(summaryFilePath.trim());
            }
        } else if ("OuterIpConfigurationData".equals(qName)) {
            final OuterIpConfigurationData outer = OuterIpConfigurationData.instance(rbsConfigurationMao);
            final String ipAddress = attributes.getValue("ipAddress");
            if (ipAddress != null) {
                outer.setOuterIpAddress(ipAddress.trim());
            }
            final String subnetMask = attributes.getValue("subnetMask");
            if (subnetMask != null) {
                outer.setOuterSubnetMask(subnetMask.trim());
            }
            final String defaultRouter = attributes.getValue("defaultRouter0");
            if (defaultRouter != null) {
                outer.setOuterDefaultRouterZero(defaultRouter.trim());
            }
        } else if ("OuterDnsServer".equals(qName)) {
            final String dnsServer = attributes.getValue("ipAddress");
            if (dnsServer != null) {
                OuterIpConfigurationData.instance(rbsConfigurationMao).setOuterDnsServer(dnsServer.trim());
            }
        } else if ("SecGW".equals(qName)) {
            final OuterIpConfigurationData outer = OuterIpConfigurationData.instance(rbsConfigurationMao);
            final String secGwIpAddress = attributes.getValue("ipAddress");
            if (secGwIpAddress != null) {
                outer.setInitialSecGwIpAdd(secGwIpAddress.trim());
            }
            final String secGwFqdn = attributes.getValue("FQDN");
            if (secGwFqdn != null) {
                outer.setInitialSecGwFqdn(secGwFqdn.trim());
            }
        } else if ("InnerIpConfigurationData".equals(qName)) {
            final String ipAddress = attributes.getValue("ipAddress");
            if (ipAddress != null) {
                InnerIpConfigurationData.instance(rbsConfigurationMao).setInnerIpAddress(ipAddress.trim());
            }
        } else if ("InnerDnsServer".equals(qName)) {
            final String dnsServer = attributes.getValue("ipAddress");
            if (dnsServer != null) {
                InnerIpConfigurationData.instance(rbsConfigurationMao).setInnerDnsServer(dnsServer.trim());
            }
        }
    }
}
