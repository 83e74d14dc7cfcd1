/*
 * Holds four node values as a singleton over the parameters base class: the DHCP client
 * identifier, the logical name and its unique form, and the client's UTC time. AutoIntParameters
 * tries this object first among the general owners when it routes a start action tag, and reads
 * all four back for its XML. instance(mao) creates the object once; delete clears it so the next
 * call makes a new one.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Node parameters of the start action: DHCP client identifier, logical name and the client's UTC time.
 */
public class NodeParameters extends AbstractParameters {

  protected static final String DHCP_CLIENT_IDENTIFIER = "DhcpClientIdentifier";
  protected static final String LOGICAL_NAME = "LogicalName";
  protected static final String UNIQUE_LOGICAL_NAME = "UniqueLogicalName";
  protected static final String CLIENT_UTC_TIME = "ClientUtcTime";
  private static final String[] parameters = new String[] { DHCP_CLIENT_IDENTIFIER, LOGICAL_NAME, UNIQUE_LOGICAL_NAME, CLIENT_UTC_TIME };

  private static final Object INSTANCE_MUTEX = new Object();
  private static NodeParameters instance;

  public static NodeParameters instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new NodeParameters(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static NodeParameters instance() {
    return instance;
  }

  private NodeParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  /**
   * Holds the creation lock while deleting, so instance(mao) cannot hand out the object between
   * the base delete and clearing the field.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  /**
   * Calls correctParameterName for the DHCP identifier and the logical name, each with one
   * alternative spelling, and joins the two returned strings with a comma, e.g. "a,b"; the unique
   * name and UTC time are not part of it.
   */
  public String correctParameterNames(final Coordinator coordinator) {
    String param = correctParameterName(DHCP_CLIENT_IDENTIFIER, new String[] { "dhcpClientIdentifier" }, coordinator);
    param = new StringBuffer().append(param).append(",").append(correctParameterName(LOGICAL_NAME, new String[] { "logicalName" }, coordinator)).toString();
    return param;
  }

  public String getDhcpClientIdentifier() { return getParameter(DHCP_CLIENT_IDENTIFIER); }
  public void setDhcpClientIdentifier(final String dhcpClientIdentifier) { setParameter(DHCP_CLIENT_IDENTIFIER, dhcpClientIdentifier); }
  public String getLogicalName() { return getParameter(LOGICAL_NAME); }
  public void setLogicalName(final String logicalName) { setParameter(LOGICAL_NAME, logicalName); }
  public String getUniqueLogicalName() { return getParameter(UNIQUE_LOGICAL_NAME); }
  public void setUniqueLogicalName(final String uniqueLogicalName) { setParameter(UNIQUE_LOGICAL_NAME, uniqueLogicalName); }
  public String getClientUtcTime() { return getParameter(CLIENT_UTC_TIME); }
  public void setClientUtcTime(final String clientUtcTime) { setParameter(CLIENT_UTC_TIME, clientUtcTime); }
}
