/*
 * Holds the upgrade package's local file path and remote path as named string parameters in the
 * AbstractParameters base. One shared instance is made on the first instance(mao) call and cleared
 * by delete. correctParameterNames passes each current name, together with two alternative
 * spellings, to the base class.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Upgrade package parameters: the local path given at start (or the summary file sentinel) and the remote path from the summary file.
 */
public class UpgradeParameters extends AbstractParameters {

  protected static final String UPGRADE_PACKAGE_FILE_PATH = "UpgradePackageFilePath";
  protected static final String UPGRADE_PACKAGE_REMOTE_PATH = "UpgradePackageRemotePath";
  private static final String[] parameters = new String[] { UPGRADE_PACKAGE_FILE_PATH, UPGRADE_PACKAGE_REMOTE_PATH };

  private static final Object INSTANCE_MUTEX = new Object();
  private static UpgradeParameters instance;

  /**
   * Later calls ignore their argument and return the existing instance.
   */
  public static UpgradeParameters instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new UpgradeParameters(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static UpgradeParameters instance() {
    return instance;
  }

  private UpgradeParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  /**
   * Uses the same lock as instance(mao), so deletion and re-creation do not interleave.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  /**
   * Runs the base-class correctParameterName for the file path, then for the remote path, and
   * joins the two results with a comma. Results "a" and "b" give "a,b"; a null result appears as
   * "null", since StringBuffer.append writes it that way.
   */
  public String correctParameterNames(final Coordinator coordinator) {
    String param = correctParameterName(UPGRADE_PACKAGE_FILE_PATH, new String[] { "localUPFilePath", "localUpFilePath" }, coordinator);
    param = new StringBuffer().append(param).append(",").append(correctParameterName(UPGRADE_PACKAGE_REMOTE_PATH, new String[] { "remoteUPFilePath", "remoteUpFilePath" }, coordinator)).toString();
    return param;
  }

  public String getUpgradePackageFilePath() { return getParameter(UPGRADE_PACKAGE_FILE_PATH); }
  public void setUpgradePackageFilePath(final String upgradePackageFilePath) { setParameter(UPGRADE_PACKAGE_FILE_PATH, upgradePackageFilePath); }
  public String getUpgradePackageRemotePath() { return getParameter(UPGRADE_PACKAGE_REMOTE_PATH); }
  public void setUpgradePackageRemotePath(final String upgradePackageRemotePath) { setParameter(UPGRADE_PACKAGE_REMOTE_PATH, upgradePackageRemotePath); }
}
