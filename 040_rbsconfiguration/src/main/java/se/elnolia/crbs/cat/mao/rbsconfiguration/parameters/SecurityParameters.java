/*
 * Keeps the start action's security settings as named string parameters through the
 * AbstractParameters base, except the integration code, which setParameter sends to the sensitive
 * data helper instead. One shared instance is made on the first instance(mao) call and cleared by
 * delete, after which the next instance(mao) builds a new one. The boolean getters read the stored
 * text, and toString masks the integration code.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Security parameters of the start action: whether node security and IP security are activated, the integration code (kept as sensitive data) and the local Initial Security Configuration File.
 */
public class SecurityParameters extends AbstractParameters {

  private final static Class THIS_CLASS = SecurityParameters.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  protected static final String ACTIVATE_SECURITY = "ActivateSecurity";
  protected static final String ACTIVATE_IP_SECURITY = "ActivateIpSecurity";
  protected static final String RBS_INTEGRATION_CODE = "RbsIntegrationCode";
  protected static final String LOCAL_INITIAL_SECURITY_CONFIGURATION_FILE = "LocalInitialSecurityConfigurationFile";
  /**
   * RBS_INTEGRATION_CODE is not in this list; setParameter below diverts it to the sensitive data
   * helper, so only these three names go to the base class.
   */
  private static final String[] parameters = new String[] { ACTIVATE_SECURITY, ACTIVATE_IP_SECURITY, LOCAL_INITIAL_SECURITY_CONFIGURATION_FILE };

  private static final Object INSTANCE_MUTEX = new Object();
  private static SecurityParameters instance;

  /**
   * Creates the shared instance on the first call only; later calls return it and ignore their
   * argument until delete clears it.
   */
  public static SecurityParameters instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new SecurityParameters(rbsConfigurationMao);
      }
    }
    return instance;
  }

  /**
   * Returns null before the first instance(mao) call and after delete.
   */
  public static SecurityParameters instance() {
    return instance;
  }

  private SecurityParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  /**
   * Runs the base-class delete and clears the singleton under the same lock as instance(mao), so a
   * creator that gets the lock afterwards builds a new object.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  /**
   * The integration code goes to the sensitive data store, not to the plain parameters.
   */
  protected boolean setParameter(final String paramName, final String paramValue, final Coordinator coordinator) {
    boolean result = false;
    // For the integration code the result is true once the store has been attempted; a store
    // failure is only logged inside setIntegrationCode.
    if (RBS_INTEGRATION_CODE.equals(paramName)) {
      setIntegrationCode(paramValue, coordinator);
      result = true;
    } else {
      result = super.setParameter(paramName, paramValue, coordinator);
    }
    return result;
  }

  /**
   * Deletes the plain parameters first. The integration code is removed only when asked, and a
   * removal failure is logged with the code masked, not thrown.
   */
  public void delete(final Coordinator coordinator, final boolean deleteIntegrationCode) {
    delete(coordinator);
    if (deleteIntegrationCode) {
      try {
        getSensitiveDataHelper().removeRbsIntegrationCode(coordinator);
      } catch (final RbsConfigurationFailedException e) {
        logger.traceError(THIS_CLASS, "Failed to remove rbsIntegrationCode=***** persistently");
      }
    }
  }

  public String getActivateSecurity() { return getParameter(ACTIVATE_SECURITY); }
  public void setActivateSecurity(final String activateSecurity) { setParameter(ACTIVATE_SECURITY, activateSecurity); }
  /**
   * Case-insensitive match on "true": "TRUE" gives true, while null, "yes" or "1" give false.
   */
  public boolean getActivateSecurityAsBoolean() { return Boolean.TRUE.toString().equalsIgnoreCase(getActivateSecurity()); }
  public String getActivateIpSecurity() { return getParameter(ACTIVATE_IP_SECURITY); }
  public void setActivateIpSecurity(final String activateIpSecurity) { setParameter(ACTIVATE_IP_SECURITY, activateIpSecurity); }
  public boolean getActivateIpSecurityAsBoolean() { return Boolean.TRUE.toString().equalsIgnoreCase(getActivateIpSecurity()); }
  /**
   * @return the local ISCF path; "" when no ISCF was fetched (security not asked for, or no ISCF named)
   */
  public String getLocalInitialSecurityConfigurationFile() {
    final String file = getParameter(LOCAL_INITIAL_SECURITY_CONFIGURATION_FILE);
    return file == null ? "" : file;
  }
  public void setLocalInitialSecurityConfigurationFile(final String file) { setParameter(LOCAL_INITIAL_SECURITY_CONFIGURATION_FILE, file); }

  public String getIntegrationCode() { return getSensitiveDataHelper().retrieveRbsIntegrationCode(); }
  public void setIntegrationCode(final String integrationCode) { setIntegrationCode(integrationCode, null); }
  public void setIntegrationCode(final String integrationCode, final Coordinator coordinator) {
    try {
      // A null code is stored as the empty string. A MoAccessException is logged with the value
      // masked and not rethrown, so callers cannot tell that the store failed.
      getSensitiveDataHelper().storeRbsIntegrationCode(integrationCode == null ? "" : integrationCode, coordinator);
    } catch (final MoAccessException e) {
      logger.traceError(THIS_CLASS, "Failed to store rbsIntegrationCode=***** persistently");
    }
  }

  @Override public String toString() {
    final String tstr = super.toString();
    final String code = getIntegrationCode();
    // Appends the masked code only when one is stored, with ", " only after a non-empty base text.
    // Base "ActivateSecurity=true" and code "abc" give "ActivateSecurity=true,
    // RbsIntegrationCode=*****"; an empty base gives just "RbsIntegrationCode=*****".
    return (code == null || code.length() == 0) ? tstr : new StringBuffer().append(tstr).append(tstr.length() == 0 ? "" : ", ").append(RBS_INTEGRATION_CODE).append("=*****").toString();
  }
}
