/*
 * Parses site installation XML held as a string with SAX and writes each recognised element's
 * attributes straight into the parameter objects fetched per RbsConfigurationMao (node, IP,
 * security, file, outer and inner IPsec data). parse must run before those parameters are read; it
 * resets rootFound, so one parser can parse again. The first element must be the root, and every
 * later element is matched by name in file order, with unknown elements skipped. Any parse or
 * content error reaches the caller as an IOException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.InnerIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.OuterIpConfigurationData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;

/**
 * Reads a site installation file (&lt;RbsSiteInstallationFile&gt;, the format the Integrate RBS
 * client reads too) into the integration parameters: InstallationData (logicalName,
 * uniqueLogicalName, rbsIntegrationCode, vlanId), OamIpConfigurationData (ipAddress, subnetMask,
 * networkPrefixLength, defaultRouter0, dhcpClientIdentifier), DnsServer (ipAddress,
 * defDomainName), SmrsData (address, summaryFilePath) and, for the temporary IPsec tunnel,
 * OuterIpConfigurationData, OuterDnsServer, SecGW (ipAddress, FQDN), InnerIpConfigurationData and
 * InnerDnsServer. Attributes a file leaves out keep their values.
 */
public class SiteInstallationFileParser extends DefaultHandler {

    private static final String ROOT = "RbsSiteInstallationFile";

    private final String siteInstallationXml;
    private final RbsConfigurationMao rbsConfigurationMao;
    /**
     * Set by the first startElement call; while false, the next element seen is the document root
     * and must be checked.
     */
    private boolean rootFound = false;

    public SiteInstallationFileParser(final String siteInstallationXml, final RbsConfigurationMao rbsConfigurationMao) {
        this.siteInstallationXml = siteInstallationXml;
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    /**
     * @throws IOException
     *             when the XML is no site installation file
     */
    public void parse() throws IOException {
        rootFound = false;
        try {
            final SAXParserFactory factory = SAXParserFactory.newInstance();
            // External general and parameter entities are not loaded, so the parse reads only what
            // is in the string.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            final SAXParser parser = factory.newSAXParser();
            // getBytes can throw UnsupportedEncodingException, which is an IOException, so parse
            // passes it on as is.
            parser.parse(new InputSource(new ByteArrayInputStream(siteInstallationXml.getBytes("ISO-8859-1"))), this);
        } catch (final SAXException e) {
            // Covers both malformed XML and the SAXExceptions startElement throws, e.g. a root Foo
            // gives "Invalid site installation file: Not a site installation file, its root
            // element is Foo".
            throw new IOException("Invalid site installation file: " + e.getMessage());
        } catch (final ParserConfigurationException e) {
            // setFeature may also throw SAXNotRecognizedException or SAXNotSupportedException;
            // these are SAXExceptions and go to the branch above instead.
            throw new IOException(e.toString());
        }
    }

    /**
     * Elements are handled only at their start tag; text content and end tags are ignored, since
     * DefaultHandler does nothing with them.
     */
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) throws SAXException {
        if (!rootFound) {
            if (!ROOT.equals(qName)) {
                throw new SAXException("Not a site installation file, its root element is " + qName);
            }
            rootFound = true;
            return;
        }
        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
        final NodeParameters node = NodeParameters.instance(rbsConfigurationMao);
        final OuterIpConfigurationData outer = ip.getOuterIpConfigurationData();
        final InnerIpConfigurationData inner = ip.getInnerIpConfigurationData();
        // Each branch copies only the attributes present; a repeated element sets the same
        // parameters again in file order. DnsServer's defDomainName fills both DefDomainName and
        // DomainName.
        if ("InstallationData".equals(qName)) {
            set(node, "LogicalName", attributes.getValue("logicalName"));
            set(node, "UniqueLogicalName", attributes.getValue("uniqueLogicalName"));
            final String code = attributes.getValue("rbsIntegrationCode");
            if (code != null) {
                // An absent rbsIntegrationCode leaves the stored code; a present one is trimmed,
                // so an all-blank value is stored empty.
                SecurityParameters.instance(rbsConfigurationMao).setIntegrationCode(code.trim());
            }
            final String vlanId = attributes.getValue("vlanId");
            if (vlanId != null) {
                try {
                    // Whitespace around the number is allowed: " 100 " sets VLAN 100, while "abc"
                    // throws and parse reports it as an invalid file.
                    ip.setVlanId(Integer.parseInt(vlanId.trim()));
                } catch (final NumberFormatException e) {
                    throw new SAXException("vlanId is not a number: \"" + vlanId + "\"");
                }
            }
        } else if ("OamIpConfigurationData".equals(qName)) {
            set(ip, "OamHostIpAddress", attributes.getValue("ipAddress"));
            set(ip, "OamSubnetmask", attributes.getValue("subnetMask"));
            set(ip, "OamNetworkPrefixLength", attributes.getValue("networkPrefixLength"));
            set(ip, "DefaultRouter0", attributes.getValue("defaultRouter0"));
            set(node, "DhcpClientIdentifier", attributes.getValue("dhcpClientIdentifier"));
        } else if ("DnsServer".equals(qName)) {
            set(ip, "DnsServerAddress", attributes.getValue("ipAddress"));
            set(ip, "DefDomainName", attributes.getValue("defDomainName"));
            set(ip, "DomainName", attributes.getValue("defDomainName"));
        } else if ("SmrsData".equals(qName)) {
            set(FileParameters.instance(rbsConfigurationMao), "SmrsAddress", attributes.getValue("address"));
            set(FileParameters.instance(rbsConfigurationMao), "SmrsSummaryFilePath", attributes.getValue("summaryFilePath"));
        } else if ("OuterIpConfigurationData".equals(qName)) {
            set(outer, "outerIpAddress", attributes.getValue("ipAddress"));
            set(outer, "outerSubnetMask", attributes.getValue("subnetMask"));
            set(outer, "outerDefaultRouter0", attributes.getValue("defaultRouter0"));
        } else if ("OuterDnsServer".equals(qName)) {
            set(outer, "outerDnsServer", attributes.getValue("ipAddress"));
        } else if ("SecGW".equals(qName)) {
            set(outer, "SecGwIpAdd", attributes.getValue("ipAddress"));
            set(outer, "SecGwFqdn", attributes.getValue("FQDN"));
        } else if ("InnerIpConfigurationData".equals(qName)) {
            set(inner, "ipAddress", attributes.getValue("ipAddress"));
        } else if ("InnerDnsServer".equals(qName)) {
            set(inner, "InnerDnsServer", attributes.getValue("ipAddress"));
        }
    }

    /**
     * Skips null, so an attribute the file leaves out keeps the earlier value; a present value is
     * trimmed and stored even when it becomes empty.
     */
    private static void set(final se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.AbstractParameters parameters, final String name,
            final String value) {
        if (value != null) {
            parameters.setParameter(name, value.trim());
        }
    }
}
