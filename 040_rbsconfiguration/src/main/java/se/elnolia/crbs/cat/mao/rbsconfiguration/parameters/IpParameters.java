/*
 * Holds IP settings as a singleton over the parameters base class and adds typed readers on top of
 * its string store: the VLAN id as an int with a not-given marker, the tunnel VPN mode and IP
 * version as Integers with defaults, and a boolean for the site LAN flag. It also hands out the
 * outer and inner tunnel data singletons and checks whether any tunnel value is set, which
 * getAsXml uses to decide on writing the tunnel element. instance(mao) creates the object once;
 * delete clears it so a later call makes a new one.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * IP parameters of the start action and of the SiteInstallation file: VLAN, O&M address, DNS, domain, NTP, and the VPN interface settings of the temporary tunnel.
 */
public class IpParameters extends AbstractParameters {

  protected static final String VLAN_ID = "VlanId";
  protected static final String IP_ADDRESS = "OamHostIpAddress";
  protected static final String SUBNET_MASK = "OamSubnetmask";
  protected static final String NETWORK_PREFIX_LENGTH = "OamNetworkPrefixLength";
  protected static final String DEFAULT_ROUTER = "DefaultRouter0";
  protected static final String DNS_SERVER_ADDRESS = "DnsServerAddress";
  protected static final String DEFAULT_DOMAIN_NAME = "DefDomainName";
  protected static final String DOMAIN_NAME = "DomainName";
  protected static final String NTP_SERVER_ADDRESS = "NtpServerAddress";
  protected static final String CORBA_ON_SITE_LAN = "CorbaOnSiteLan";
  protected static final String CONFIGURATION_MODE_VPN_INTERFACE = "ConfigurationModeVpnInterface";
  protected static final String IP_VERSION_VPN_INTERFACE = "IpVersionVpnInterface";
  /** VLAN id when none is given: the VLAN is scanned for. */
  public static final int VLAN_ID_NOT_GIVEN = -2;
  /**
   * Passed to the base constructor as the names this object handles.
   */
  private static final String[] parameters = new String[] { VLAN_ID, IP_ADDRESS, SUBNET_MASK, NETWORK_PREFIX_LENGTH, DEFAULT_ROUTER,
      DNS_SERVER_ADDRESS, DEFAULT_DOMAIN_NAME, DOMAIN_NAME, NTP_SERVER_ADDRESS, CORBA_ON_SITE_LAN, CONFIGURATION_MODE_VPN_INTERFACE,
      IP_VERSION_VPN_INTERFACE };

  private static final Object INSTANCE_MUTEX = new Object();
  private static IpParameters instance;

  public static IpParameters instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new IpParameters(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static IpParameters instance() {
    return instance;
  }

  private IpParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  /**
   * Calls correctParameterName for four parameters, each with the alternative spellings listed,
   * and joins the four returned strings with commas; results a, b, c, d give "a,b,c,d". A null
   * result appears as the text null.
   */
  public String correctParameterNames(final Coordinator coordinator) {
    String param = correctParameterName(VLAN_ID, new String[] { "vlanId" }, coordinator);
    param = new StringBuffer().append(param).append(",").append(correctParameterName(IP_ADDRESS, new String[] { "oamHostIpAddress", "ipAddress" }, coordinator)).toString();
    param = new StringBuffer().append(param).append(",").append(correctParameterName(SUBNET_MASK, new String[] { "oamSubnetmask" }, coordinator)).toString();
    param = new StringBuffer().append(param).append(",").append(correctParameterName(DEFAULT_ROUTER, new String[] { "defaultRouter0", "defaultGateway" }, coordinator)).toString();
    return param;
  }

  public int getVlanId() {
    // Absent, blank or non-numeric text all give VLAN_ID_NOT_GIVEN: "" and "x1" give -2, while "
    // 100 " is trimmed and gives 100. A stored negative number such as "-1" is returned as is.
    final String vlanId = getParameter(VLAN_ID);
    int result = VLAN_ID_NOT_GIVEN;
    if (vlanId != null && vlanId.trim().length() > 0) {
      try {
        result = Integer.parseInt(vlanId.trim());
      } catch (final NumberFormatException e) {
        result = VLAN_ID_NOT_GIVEN;
      }
    }
    return result;
  }
  /**
   * Stored as decimal text, so getVlanId reads back the same int.
   */
  public void setVlanId(final int vlanId) { setParameter(VLAN_ID, Integer.toString(vlanId)); }
  public String getIpAddress() { return getParameter(IP_ADDRESS); }
  public void setIpAddress(final String ipAddress) { setParameter(IP_ADDRESS, ipAddress); }
  public String getSubnetMask() { return getParameter(SUBNET_MASK); }
  public void setSubnetMask(final String subnetMask) { setParameter(SUBNET_MASK, subnetMask); }
  public String getNetworkPrefixLength() { return getParameter(NETWORK_PREFIX_LENGTH); }
  public void setNetworkPrefixLength(final String networkPrefixLength) { setParameter(NETWORK_PREFIX_LENGTH, networkPrefixLength); }
  public String getDefaultRouter() { return getParameter(DEFAULT_ROUTER); }
  public void setDefaultRouter(final String defaultRouter) { setParameter(DEFAULT_ROUTER, defaultRouter); }
  public String getDnsServerAddress() { return getParameter(DNS_SERVER_ADDRESS); }
  public void setDnsServerAddress(final String dnsServerAddress) { setParameter(DNS_SERVER_ADDRESS, dnsServerAddress); }
  public String getDefaultDomainName() { return getParameter(DEFAULT_DOMAIN_NAME); }
  public void setDefaultDomainName(final String defaultDomainName) { setParameter(DEFAULT_DOMAIN_NAME, defaultDomainName); }
  public String getDomainName() { return getParameter(DOMAIN_NAME); }
  public void setDomainName(final String domainName) { setParameter(DOMAIN_NAME, domainName); }
  public String getNtpServerAddress() { return getParameter(NTP_SERVER_ADDRESS); }
  public void setNtpServerAddress(final String ntpServerAddress) { setParameter(NTP_SERVER_ADDRESS, ntpServerAddress); }
  /**
   * True only for "true" in any letter case; null, "yes" or "1" give false.
   */
  public boolean getCorbaOnSiteLan() { return Boolean.TRUE.toString().equalsIgnoreCase(getParameter(CORBA_ON_SITE_LAN)); }
  public void setCorbaOnSiteLan(final String corbaOnSiteLan) { setParameter(CORBA_ON_SITE_LAN, corbaOnSiteLan); }

  /**
   * @return the configuration mode of the temporary tunnel VPN interface, IKE when not given
   */
  public Integer getConfigurationModeVpnInterface() {
    return getIntegerParameter(CONFIGURATION_MODE_VPN_INTERFACE, RbsConfigurationDefinitions.VPN_INTERFACE_CONF_MODE_IKE);
  }
  public void setConfigurationModeVpnInterface(final String mode) { setParameter(CONFIGURATION_MODE_VPN_INTERFACE, mode); }

  /**
   * @return the IP version of the temporary tunnel VPN interface, IPv4 when not given
   */
  public Integer getIpVersionVpnInterface() {
    return getIntegerParameter(IP_VERSION_VPN_INTERFACE, RbsConfigurationDefinitions.VPN_INTERFACE_IP_VERSION_V4);
  }
  public void setIpVersionVpnInterface(final String ipVersion) { setParameter(IP_VERSION_VPN_INTERFACE, ipVersion); }

  /**
   * Shared by the two VPN getters: null, blank or unparsable text gives the default, otherwise the
   * trimmed number; e.g. " 2 " gives 2 and "two" gives the default.
   */
  private Integer getIntegerParameter(final String paramName, final Integer defaultValue) {
    final String value = getParameter(paramName);
    if (value == null || value.trim().length() == 0) {
      return defaultValue;
    }
    try {
      return Integer.valueOf(value.trim());
    } catch (final NumberFormatException e) {
      return defaultValue;
    }
  }

  /**
   * Goes through the other class's instance(mao), which returns the existing object if there is
   * one, so reads here and writes from parse meet on the same data.
   */
  public OuterIpConfigurationData getOuterIpConfigurationData() {
    return OuterIpConfigurationData.instance(rbsConfigurationMao);
  }

  public InnerIpConfigurationData getInnerIpConfigurationData() {
    return InnerIpConfigurationData.instance(rbsConfigurationMao);
  }

  /**
   * Whitespace-only counts as empty, the same as a missing value.
   */
  public boolean isSecGwFqdnEmpty() {
    final String fqdn = getOuterIpConfigurationData().getInitialSecGwFqdn();
    return fqdn == null || fqdn.trim().length() == 0;
  }

  /**
   * @return true when any parameter of the temporary IPsec tunnel is given
   */
  public boolean existsAndNotEmptyTempIpsecTunnelParameters() {
    // Checks the six outer and two inner values in turn and stops at the first with non-blank
    // text; all null or whitespace gives false. The domain name that getAsXml also writes inside
    // the tunnel element is not among them.
    final OuterIpConfigurationData outer = getOuterIpConfigurationData();
    final InnerIpConfigurationData inner = getInnerIpConfigurationData();
    final String[] values = { outer.getOuterDnsServer(), outer.getInitialSecGwIpAdd(), outer.getInitialSecGwFqdn(), outer.getOuterIpAddress(),
        outer.getOuterSubnetMask(), outer.getOuterDefaultRouterZero(), inner.getInnerIpAddress(), inner.getInnerDnsServer() };
    for (int i = 0; i < values.length; i++) {
      if (values[i] != null && values[i].trim().length() > 0) {
        return true;
      }
    }
    return false;
  }
}
