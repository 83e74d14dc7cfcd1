/*
 * Holds the two inner-side values of the temporary tunnel as a lazily made singleton over the
 * parameters base class. AutoIntParameters fills it from tags inside the tunnel element, after the
 * outer data has declined them, and IpParameters reads it when checking for and writing tunnel
 * data.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Inner (tunnel) addresses of the temporary IPsec tunnel of the start action.
 */
public class InnerIpConfigurationData extends AbstractParameters {

  protected static final String INNER_IP_ADDRESS = "ipAddress";
  protected static final String INNER_DNS_SERVER = "InnerDnsServer";
  /**
   * Passed to the base constructor as the names this object handles.
   */
  private static final String[] parameters = new String[] { INNER_IP_ADDRESS, INNER_DNS_SERVER };

  private static final Object INSTANCE_MUTEX = new Object();
  private static InnerIpConfigurationData instance;

  public static InnerIpConfigurationData instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new InnerIpConfigurationData(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static InnerIpConfigurationData instance() {
    return instance;
  }

  private InnerIpConfigurationData(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  /**
   * Runs the base delete and clears the singleton under the creation lock, so the next
   * instance(mao) call builds a new object instead of returning the deleted one; instance()
   * returns null until then.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  public String getInnerIpAddress() { return getParameter(INNER_IP_ADDRESS); }
  public void setInnerIpAddress(final String innerIpAddress) { setParameter(INNER_IP_ADDRESS, innerIpAddress); }
  public String getInnerDnsServer() { return getParameter(INNER_DNS_SERVER); }
  public void setInnerDnsServer(final String innerDnsServer) { setParameter(INNER_DNS_SERVER, innerDnsServer); }
}
