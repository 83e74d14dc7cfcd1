/*
 * Translates the start action's XML to and from the parameter singletons. parse runs a SAX pass
 * whose handler routes each element by tag name: cabinet parameters first, then the outer and
 * inner tunnel data when inside the tunnel element, then the node, IP, file, upgrade and security
 * parameters, stopping at the first that accepts it. getAsXml reads the same singletons back in a
 * fixed tag order. Both methods are synchronized on the one shared instance, and every getter goes
 * through the target class's instance(mao), so after that class deletes its singleton a new object
 * is made on next use.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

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
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * The parameters of the start action, given as the &lt;StartAutoIntegration&gt; XML the
 * Integrate RBS client writes. parse stores each tag's value in the parameter singleton that
 * owns the tag (Node, Ip, File, Upgrade, Security, Cabinet; the tags inside
 * &lt;TemporaryIpsecTunnel&gt; in OuterIpConfigurationData and InnerIpConfigurationData);
 * getAsXml writes the stored values back in the same form.
 */
public class AutoIntParameters {

  private final static Class THIS_CLASS = AutoIntParameters.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * Declares ISO-8859-1, the same charset parse uses to turn the input string into bytes, so the
   * declaration and the bytes agree.
   */
  private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n";
  private static final String XML_TOP_TAG = "StartAutoIntegration";
  private static final String XML_TUNNEL_TAG = "TemporaryIpsecTunnel";
  private static final String VALUE_ATTRIBUTE = "value";

  /**
   * Guards creation of the singleton; instance() without an argument reads the field without this
   * lock and returns null until instance(mao) has run once.
   */
  private static final Object INSTANCE_MUTEX = new Object();
  private static AutoIntParameters instance;

  private final RbsConfigurationMao rbsConfigurationMao;

  /**
   * Creates the singleton on the first call; the argument of any later call is ignored.
   */
  public static AutoIntParameters instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new AutoIntParameters(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static AutoIntParameters instance() {
    return instance;
  }

  private AutoIntParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    this.rbsConfigurationMao = rbsConfigurationMaoIn;
  }

  /**
   * Each getter asks the target class for its singleton on every call instead of caching it, so an
   * object cleared by that class's delete is replaced rather than reused.
   */
  public FileParameters getFileParameters() {
    return FileParameters.instance(rbsConfigurationMao);
  }

  public NodeParameters getNodeParameters() {
    return NodeParameters.instance(rbsConfigurationMao);
  }

  public SecurityParameters getSecurityParameters() {
    return SecurityParameters.instance(rbsConfigurationMao);
  }

  public IpParameters getIpParameters() {
    return IpParameters.instance(rbsConfigurationMao);
  }

  public UpgradeParameters getUpgradeParameters() {
    return UpgradeParameters.instance(rbsConfigurationMao);
  }

  public CabinetParameters getCabinetParameters() {
    return CabinetParameters.instance(rbsConfigurationMao);
  }

  /**
   * Stores the values of the given XML. Tags that the XML leaves out keep their stored values.
   * 
   * @throws IOException
   *             when the XML cannot be parsed
   */
  public synchronized void parse(final String xml) throws IOException {
    try {
      final SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
      // Turns off external general and parameter entities so the parser does not load files or
      // URLs named in a DOCTYPE.
      saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      final SAXParser saxParser = saxParserFactory.newSAXParser();
      // Encodes with ISO-8859-1 to match the header written by getAsXml; characters outside that
      // charset are replaced by the encoder before the parser sees them.
      final InputSource input = new InputSource(new ByteArrayInputStream(xml.getBytes("ISO-8859-1")));
      // A new handler per call, so the tunnel flag starts false on each parse.
      saxParser.parse(input, new StartAutoIntegrationHandler());
    } catch (final SAXException e) {
      // Both parser failures become an IOException carrying only the text of the cause, so the
      // cause's own stack trace is not passed on.
      throw new IOException(e.toString());
    } catch (final ParserConfigurationException e) {
      throw new IOException(e.toString());
    }
  }

  /**
   * Handles one element: the tunnel tags go to the tunnel data, the others to the first
   * parameter singleton that owns the tag name.
   */
  private class StartAutoIntegrationHandler extends DefaultHandler {

    /**
     * True between the start and end of the tunnel element; decides whether the tunnel data gets
     * the first chance at a tag.
     */
    private boolean insideTunnel = false;

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
      // The root element carries no value and is only skipped; its name, like the tunnel's, is
      // compared ignoring case.
      if (XML_TOP_TAG.equalsIgnoreCase(qName)) {
        return;
      }
      if (XML_TUNNEL_TAG.equalsIgnoreCase(qName)) {
        insideTunnel = true;
        return;
      }
      // Cabinet parameters get the whole attribute set rather than one value and are tried before
      // any other owner; when they accept the tag it goes nowhere else.
      if (getCabinetParameters().setCabinetParameters(qName, attributes)) {
        return;
      }
      // Null when the element has no value attribute; that null is passed on to setParameter as it
      // is.
      final String value = attributes.getValue(VALUE_ATTRIBUTE);
      boolean stored = false;
      // Outer data is tried before inner, and with || the inner data is not called once the outer
      // accepts. A tunnel tag neither owns, such as DefDomainName, falls through to the general
      // owners below and so lands in IpParameters.
      if (insideTunnel) {
        stored = IpParameters.instance(rbsConfigurationMao).getOuterIpConfigurationData().setParameter(qName, value, null)
            || IpParameters.instance(rbsConfigurationMao).getInnerIpConfigurationData().setParameter(qName, value, null);
      }
      if (!stored) {
        // The order decides ownership when two classes could accept a name: node, then IP, file,
        // upgrade, security; the first true ends the chain.
        stored = getNodeParameters().setParameter(qName, value, null) || getIpParameters().setParameter(qName, value, null)
            || getFileParameters().setParameter(qName, value, null) || getUpgradeParameters().setParameter(qName, value, null)
            || getSecurityParameters().setParameter(qName, value, null);
      }
      if (!stored) {
        // Unknown tags are logged and skipped rather than failing, so the rest of the document is
        // still stored.
        logger.traceAbnormal(THIS_CLASS, "Unknown start parameter ignored: " + qName);
      }
    }

    @Override
    public void endElement(final String uri, final String localName, final String qName) {
      // Clears the flag so tags after the tunnel element go to the general owners again.
      if (XML_TUNNEL_TAG.equalsIgnoreCase(qName)) {
        insideTunnel = false;
      }
    }
  }

  /**
   * @return the stored parameters as &lt;StartAutoIntegration&gt; XML; tags without a value
   *         (and a VLAN id below 0) are left out
   */
  public synchronized String getAsXml() {
    // Fetches each singleton once, so all tags of one call are read from the same objects.
    final FileParameters fp = getFileParameters();
    final NodeParameters np = getNodeParameters();
    final IpParameters ip = getIpParameters();
    final SecurityParameters sp = getSecurityParameters();
    final UpgradeParameters up = getUpgradeParameters();
    final OuterIpConfigurationData outer = ip.getOuterIpConfigurationData();
    final InnerIpConfigurationData inner = ip.getInnerIpConfigurationData();

    final StringBuffer xml = new StringBuffer(XML_HEADER);
    xml.append("<").append(XML_TOP_TAG).append(">\n");
    // getVlanId gives -2 when no usable VLAN is stored, so the tag is dropped; 0 and above, e.g.
    // 100, are written as "100".
    if (ip.getVlanId() >= 0) {
      appendTag(xml, IpParameters.VLAN_ID, Integer.toString(ip.getVlanId()));
    }
    appendTag(xml, NodeParameters.DHCP_CLIENT_IDENTIFIER, np.getDhcpClientIdentifier());
    appendTag(xml, FileParameters.SMRS_USER, fp.getSmrsUserName());
    appendTag(xml, FileParameters.SMRS_PASSWORD, fp.getSmrsPassword());
    appendTag(xml, FileParameters.SMRS_ADDRESS, fp.getSmrsAddress());
    appendTag(xml, FileParameters.SMRS_SUMMARY_FILE_PATH, fp.getSmrsSummaryFilePath());
    appendTag(xml, IpParameters.DNS_SERVER_ADDRESS, ip.getDnsServerAddress());
    appendTag(xml, IpParameters.DEFAULT_DOMAIN_NAME, ip.getDefaultDomainName());
    appendTag(xml, IpParameters.IP_ADDRESS, ip.getIpAddress());
    appendTag(xml, IpParameters.SUBNET_MASK, ip.getSubnetMask());
    appendTag(xml, IpParameters.NETWORK_PREFIX_LENGTH, ip.getNetworkPrefixLength());
    appendTag(xml, IpParameters.DEFAULT_ROUTER, ip.getDefaultRouter());
    // The tunnel element is written only when at least one of its eight tags has a non-blank
    // value, so an empty tunnel element never appears.
    if (ip.existsAndNotEmptyTempIpsecTunnelParameters()) {
      xml.append("<").append(XML_TUNNEL_TAG).append(">");
      appendTag(xml, OuterIpConfigurationData.OUTER_DNS_SERVER, outer.getOuterDnsServer());
      appendTag(xml, OuterIpConfigurationData.SEC_GW_IP_ADD, outer.getInitialSecGwIpAdd());
      appendTag(xml, OuterIpConfigurationData.SEC_GW_FQDN, outer.getInitialSecGwFqdn());
      appendTag(xml, OuterIpConfigurationData.OUTER_IP_ADDRESS, outer.getOuterIpAddress());
      appendTag(xml, OuterIpConfigurationData.OUTER_SUBNET_MASK, outer.getOuterSubnetMask());
      appendTag(xml, OuterIpConfigurationData.OUTER_DEFAULT_ROUTER_ZERO, outer.getOuterDefaultRouterZero());
      // DefDomainName is written a second time here, inside the tunnel, from the same IpParameters
      // value; on parse it routes back to IpParameters.
      appendTag(xml, IpParameters.DEFAULT_DOMAIN_NAME, ip.getDefaultDomainName());
      appendTag(xml, InnerIpConfigurationData.INNER_IP_ADDRESS, inner.getInnerIpAddress());
      appendTag(xml, InnerIpConfigurationData.INNER_DNS_SERVER, inner.getInnerDnsServer());
      xml.append("</").append(XML_TUNNEL_TAG).append(">\n");
    }
    appendTag(xml, FileParameters.SITE_BASIC_FILE_PATH, fp.getSiteBasicFilePath());
    appendTag(xml, FileParameters.SITE_EQUIPMENT_FILE_PATH, fp.getSiteEquipmentFilePath());
    appendTag(xml, FileParameters.LICENSE_KEY_FILE_PATH, fp.getLicenseKeyFilePath());
    appendTag(xml, UpgradeParameters.UPGRADE_PACKAGE_FILE_PATH, up.getUpgradePackageFilePath());
    appendTag(xml, SecurityParameters.RBS_INTEGRATION_CODE, sp.getIntegrationCode());
    appendTag(xml, SecurityParameters.ACTIVATE_SECURITY, sp.getActivateSecurity());
    appendTag(xml, SecurityParameters.ACTIVATE_IP_SECURITY, sp.getActivateIpSecurity());
    appendTag(xml, NodeParameters.LOGICAL_NAME, np.getLogicalName());
    appendTag(xml, NodeParameters.UNIQUE_LOGICAL_NAME, np.getUniqueLogicalName());
    // Cabinet XML comes as a ready string from CabinetParameters and is appended as is, without
    // appendTag's escaping, only when a serial number is set.
    if (getCabinetParameters().getCabinetSerialNumber() != null) {
      xml.append(getCabinetParameters().getCabinetXmlTag());
    }
    appendTag(xml, NodeParameters.CLIENT_UTC_TIME, np.getClientUtcTime());
    xml.append("</").append(XML_TOP_TAG).append(">\n");
    return xml.toString();
  }

  /**
   * Drops null and empty values, so a tag only appears when it has content; a value of a single
   * space is still written.
   */
  private void appendTag(final StringBuffer xml, final String tag, final String value) {
    if (value != null && value.length() > 0) {
      xml.append("  <").append(tag).append(" ").append(VALUE_ATTRIBUTE).append("=\"").append(escape(value)).append("\"/>\n");
    }
  }

  /**
   * Replaces & first; done later it would turn the &lt; made for '<' into &amp;lt;. Example: a<"b"
   * becomes a&lt;&quot;b&quot;.
   */
  private static String escape(final String value) {
    return value.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
  }

  /**
   * @return the stored parameters for tracing; secrets are left out
   */
  @Override
  public String toString() {
    // Lists node, IP, file, upgrade and security parameters; cabinet and tunnel data are not
    // included.
    return new StringBuffer().append("AutoIntParameters[").append(getNodeParameters()).append("; ").append(getIpParameters())
        .append("; ").append(getFileParameters()).append("; ").append(getUpgradeParameters()).append("; ").append(getSecurityParameters())
        .append("]").toString();
  }
}
