/*
 * Holds the outer side of the temporary tunnel and the initial security gateway, given as an
 * address or a name, as a singleton over the parameters base class. parse offers tags from inside
 * the tunnel element here before the inner data; IpParameters reads these values to test whether
 * any tunnel data exists and whether the gateway name is blank. instance(mao) makes the object
 * once and delete clears it.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Outer (untrusted network) addresses of the temporary IPsec tunnel of the start action, and the security gateway.
 */
public class OuterIpConfigurationData extends AbstractParameters {

  /**
   * The same strings are used as tag names when getAsXml writes the tunnel element.
   */
  protected static final String OUTER_DNS_SERVER = "outerDnsServer";
  protected static final String SEC_GW_IP_ADD = "SecGwIpAdd";
  protected static final String SEC_GW_FQDN = "SecGwFqdn";
  protected static final String OUTER_IP_ADDRESS = "outerIpAddress";
  protected static final String OUTER_SUBNET_MASK = "outerSubnetMask";
  protected static final String OUTER_DEFAULT_ROUTER_ZERO = "outerDefaultRouter0";
  private static final String[] parameters = new String[] { OUTER_DNS_SERVER, SEC_GW_IP_ADD, SEC_GW_FQDN, OUTER_IP_ADDRESS, OUTER_SUBNET_MASK,
      OUTER_DEFAULT_ROUTER_ZERO };

  private static final Object INSTANCE_MUTEX = new Object();
  private static OuterIpConfigurationData instance;

  public static OuterIpConfigurationData instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new OuterIpConfigurationData(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static OuterIpConfigurationData instance() {
    return instance;
  }

  private OuterIpConfigurationData(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  /**
   * Runs the base delete and clears the field under the creation lock, so a later instance(mao)
   * builds a new object.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  /**
   * @return true when no outer address is given (the outer addresses then come by DHCP)
   */
  public boolean isOuterEmpty() {
    // Only address, mask and router count; a set DNS server or gateway still gives true. Example:
    // only outerDnsServer set gives true, and outerIpAddress " " alone also gives true, since
    // blank counts as empty.
    return isEmpty(getOuterIpAddress()) && isEmpty(getOuterSubnetMask()) && isEmpty(getOuterDefaultRouterZero());
  }

  /**
   * Treats null and whitespace-only text the same.
   */
  private static boolean isEmpty(final String value) {
    return value == null || value.trim().length() == 0;
  }

  public String getOuterDnsServer() { return getParameter(OUTER_DNS_SERVER); }
  public void setOuterDnsServer(final String outerDnsServer) { setParameter(OUTER_DNS_SERVER, outerDnsServer); }
  public String getInitialSecGwIpAdd() { return getParameter(SEC_GW_IP_ADD); }
  public void setInitialSecGwIpAdd(final String secGwIpAdd) { setParameter(SEC_GW_IP_ADD, secGwIpAdd); }
  public String getInitialSecGwFqdn() { return getParameter(SEC_GW_FQDN); }
  public void setInitialSecGwFqdn(final String secGwFqdn) { setParameter(SEC_GW_FQDN, secGwFqdn); }
  public String getOuterIpAddress() { return getParameter(OUTER_IP_ADDRESS); }
  public void setOuterIpAddress(final String outerIpAddress) { setParameter(OUTER_IP_ADDRESS, outerIpAddress); }
  public String getOuterSubnetMask() { return getParameter(OUTER_SUBNET_MASK); }
  public void setOuterSubnetMask(final String outerSubnetMask) { setParameter(OUTER_SUBNET_MASK, outerSubnetMask); }
  public String getOuterDefaultRouterZero() { return getParameter(OUTER_DEFAULT_ROUTER_ZERO); }
  public void setOuterDefaultRouterZero(final String outerDefaultRouterZero) { setParameter(OUTER_DEFAULT_ROUTER_ZERO, outerDefaultRouterZero); }
}
