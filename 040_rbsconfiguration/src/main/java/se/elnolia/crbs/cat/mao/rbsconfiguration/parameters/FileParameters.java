/*
 * Keeps the file paths, server addresses and related settings of an RBS configuration in one
 * lazily created, process-wide instance, storing most values in the AbstractParameters store under
 * the names in parameters. The SMRS user name and password never enter that store: their getters,
 * their setters and the setParameter override send them to the sensitive data helper instead. Each
 * instance holds the WebServerAddresses object obtained when it is built, shows it in toString and
 * by default deletes it with itself. correctParameterNames moves values saved under older names to
 * their current names, and delete clears the store, the SMRS credentials and the singleton.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class implements the file and server parameters of the RBS configuration.
 * SMRS user name and password are kept by the sensitive data helper.
 * 
 */
public class FileParameters extends AbstractParameters {
    
  private final static Class THIS_CLASS = FileParameters.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
  protected static final String SMRS_ADDRESS = "SmrsAddress";
  /**
   * Package-private and left out of parameters; setParameter recognises this name and the next one
   * and forwards their values to the sensitive data helper.
   */
  static final String SMRS_USER = "SmrsUserId";
  static final String SMRS_PASSWORD = "SmrsPassword";
  protected static final String SFTP_ADDRESS = "SftpAddress";
  protected static final String SFTP_USER = "SftpUserId";
  protected static final String SFTP_PASSWORD = "SftpPassword";
  protected static final String SFTP_SUMMARY_FILE_PATH = "SftpSummaryFilePath";
  protected static final String SMRS_SUMMARY_FILE_PATH = "SmrsSummaryFilePath";
  protected static final String INTEGRATION_BASIC_PACKAGE_FILE_PATH = "IntegrationBasicPackageFilePath";
  protected static final String REMOTE_INTEGRATION_BASIC_PACKAGE_PATH = "RemoteIntegrationBasicPackagePath";
  protected static final String INTEGRATION_BASIC_PACKAGE_FILE_EXTRACT_PATH = "IntegrationBasicPackageFileExtractPath";
  protected static final String CABINET_EQUIPMENT_FILE_PATH = "CabinetEquipmentFilePath";
  protected static final String REMOTE_CABINET_EQUIPMENT_FILE_PATH = "RemoteCabinetEquipmentFilePath";
  protected static final String OAM_ACCESS_FILE_PATH = "OamAccessFilePath";
  protected static final String REMOTE_OAM_ACCESS_FILE_PATH = "RemoteOamAccessFilePath";
  protected static final String ANTENNA_SYSTEM_FILE_PATH = "AntennaSystemFilePath";
  protected static final String REMOTE_ANTENNA_SYSTEM_FILE_PATH = "RemoteAntennaSystemFilePath";
  protected static final String SITE_BASIC_FILE_PATH = "SiteBasicFilePath";
  public static final String REMOTE_SITE_BASIC_PATH = "RemoteSiteBasicPath";
  public static final String SITE_INSTALLATION_FILE_PATH = "SiteInstallationFilePath";
  protected static final String LOCAL_SITE_BASIC_FILE_PATH = "localSiteBasicFilePath";
  public static final String LOWER_CASE_REMOTE_SITE_BASIC_PATH = "remoteSiteBasicPath";
  protected static final String SITE_EQUIPMENT_FILE_PATH = "SiteEquipmentFilePath";
  protected static final String REMOTE_SITE_EQUIP_PATH = "RemoteSiteEquipPath";
  protected static final String LOCAL_SITE_EQUIPMENT_FILE_PATH = "localSiteEquipmentFilePath";
  protected static final String LOWER_CASE_REMOTE_SITE_EQUIP_PATH = "remoteSiteEquipPath";
  protected static final String LICENSE_KEY_FILE_PATH = "LicenseKeyFilePath";
  protected static final String LICENSE_KEY_REMOTE_PATH = "LicenseKeyRemotePath";
  protected static final String LOCAL_LICENSE_KEY_FILE_PATH = "localLkfPath";
  protected static final String REMOTE_LICENSE_KEY_FILE_PATH = "remoteLkfPath";
  /**
   * This and the next name, like the local and lower-case names above, are not in parameters;
   * within this class they serve only as older names that correctParameterNames maps to current
   * names.
   */
  protected static final String LEGACY_SMRS_ADDRESS = "smrsAddress";
  protected static final String LEGACY_SMRS_SUMMARY_PATH = "smrsSummryPath";
  public static final String NODE_SELF_CONFIGURATION_MODE = "nodeSelfConfigurationMode";
  
  /**
   * Names managed by the superclass store; SMRS_USER and SMRS_PASSWORD are absent, and
   * setParameter handles them before the superclass is reached.
   */
  private static final String[] parameters = new String [] {
    SMRS_ADDRESS,
    SMRS_SUMMARY_FILE_PATH,
    SITE_BASIC_FILE_PATH,
    REMOTE_SITE_BASIC_PATH,
    SITE_INSTALLATION_FILE_PATH,
    SITE_EQUIPMENT_FILE_PATH,
    REMOTE_SITE_EQUIP_PATH,
    LICENSE_KEY_FILE_PATH,
    LICENSE_KEY_REMOTE_PATH,
    SFTP_USER,
    SFTP_PASSWORD,
    SFTP_ADDRESS,
    SFTP_SUMMARY_FILE_PATH,
    INTEGRATION_BASIC_PACKAGE_FILE_PATH,
    REMOTE_INTEGRATION_BASIC_PACKAGE_PATH,
    INTEGRATION_BASIC_PACKAGE_FILE_EXTRACT_PATH,
    CABINET_EQUIPMENT_FILE_PATH,
    REMOTE_CABINET_EQUIPMENT_FILE_PATH,
    OAM_ACCESS_FILE_PATH,
    REMOTE_OAM_ACCESS_FILE_PATH,
    ANTENNA_SYSTEM_FILE_PATH,
    REMOTE_ANTENNA_SYSTEM_FILE_PATH,
    NODE_SELF_CONFIGURATION_MODE
  };
  
  /**
   * Serializes creation and teardown of instance; the private delete holds it for the whole
   * teardown, so instance(ma) cannot build a new object while credentials are still being removed.
   */
  private static final Object INSTANCE_MUTEX = new Object();
  
  private static FileParameters instance;
  
  /**
   * Builds the instance from ma only when none exists, which also obtains WebServerAddresses for
   * ma; later calls ignore ma.
   */
  public synchronized static FileParameters instance(final RbsConfigurationMao ma) {
    logger.traceEnter(THIS_CLASS, "instance()");
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new FileParameters(ma);
      }
    }
    logger.traceReturn(THIS_CLASS, "instance()");
    return instance;
  }
  
  /**
   * Returns null until instance(ma) runs and again after delete.
   */
  public static FileParameters instance() {
    return instance;
  }
  
  /**
   * Obtained once in the constructor and kept for the object's lifetime; delete(false) drops this
   * object but leaves it undeleted.
   */
  private final WebServerAddresses webServerAddresses;
  
  private FileParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
    webServerAddresses = WebServerAddresses.instance(rbsConfigurationMaoIn);
  }

  /**
   * Calls correctParameterName for eight pairs of current and older name, in the order SMRS
   * address, SMRS summary path, site basic, site equipment, license key file, license key remote,
   * remote site basic, remote site equip. The first result starts the text. Each later step puts a
   * comma in front of the text built so far and appends the next result, so results a to h return
   * ,,,,,,,abcdefgh.
   */
  public String correctParameterNames(final Coordinator coordinator) {
    
    String param = correctParameterName(FileParameters.SMRS_ADDRESS, new String[] { LEGACY_SMRS_ADDRESS }, coordinator);

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.SMRS_SUMMARY_FILE_PATH, new String[] { LEGACY_SMRS_SUMMARY_PATH }, coordinator)).toString();

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.SITE_BASIC_FILE_PATH, new String[] { LOCAL_SITE_BASIC_FILE_PATH }, coordinator)).toString();

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.SITE_EQUIPMENT_FILE_PATH, new String[] { LOCAL_SITE_EQUIPMENT_FILE_PATH }, coordinator)).toString();

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.LICENSE_KEY_FILE_PATH, new String[] { LOCAL_LICENSE_KEY_FILE_PATH }, coordinator)).toString();

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.LICENSE_KEY_REMOTE_PATH, new String[] { REMOTE_LICENSE_KEY_FILE_PATH }, coordinator)).toString();

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.REMOTE_SITE_BASIC_PATH, new String[] { LOWER_CASE_REMOTE_SITE_BASIC_PATH }, coordinator)).toString();

    param = new StringBuffer().append(",").append(param).append(correctParameterName(FileParameters.REMOTE_SITE_EQUIP_PATH, new String[] { LOWER_CASE_REMOTE_SITE_EQUIP_PATH }, coordinator)).toString();

    return param;
  }
  
  /**
   * delete() and delete(Coordinator) also delete the web server addresses, while delete(boolean)
   * lets a caller keep them; only delete(Coordinator) passes a non-null coordinator.
   */
  public void delete() {
    delete(null, true);
  }
  
  public void delete(final boolean deleteWebServerAddresses) {
    delete(null, deleteWebServerAddresses);
  }
  
  public void delete(final Coordinator coordinator) {
    delete(coordinator, true);
  }
  
  /**
   * Clears the superclass store, then the web server addresses if asked, then the SMRS user name
   * and password in the sensitive data helper, and finally the singleton, all under
   * INSTANCE_MUTEX.
   */
  private void delete(final Coordinator coordinator, final boolean deleteWebServerAddresses) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      if (deleteWebServerAddresses) webServerAddresses.delete();
      // Each removal has its own try, so a failed user name removal still lets the password
      // removal run. Failures are only logged with the value masked, and instance is cleared
      // regardless.
      try {
        getSensitiveDataHelper().removeSmrsUserName(coordinator);
      } catch (RbsConfigurationFailedException hopfullyWontHappen) {
        logger.traceError(THIS_CLASS, "Failed to remove smrsUsername=***** persistently");
      }
      try {
        getSensitiveDataHelper().removeSmrsPassword(coordinator);
      } catch (RbsConfigurationFailedException hopfullyWontHappen) {
        logger.traceError(THIS_CLASS, "Failed to remove smrsPassword=***** persistently");
      }
      instance = null;
    }
  }
  
  /**
   * Puts the web server addresses first and adds the superclass text after a comma and space only
   * when it is non-empty: A with x=1 gives A, x=1, while A with an empty string gives just A.
   */
  @Override public String toString() {
    final String tstr = super.toString();
    return new StringBuffer().append(webServerAddresses.toString()).append(tstr.length() == 0 ? "" : new StringBuffer().append(", ").append(tstr).toString()).toString();
  }
  
  public WebServerAddresses getWebServerAddressesInstance(){
    return webServerAddresses;
  }
    
  /**
   * The SMRS address is an ordinary stored parameter, unlike the SMRS user name and password
   * below.
   */
  public String getSmrsAddress() { return getParameter(SMRS_ADDRESS); }
  public void setSmrsAddress(final String smrsAddress) { setParameter(SMRS_ADDRESS, smrsAddress); }
  
  /**
   * Reads from the sensitive data helper rather than the parameter store, since this name is not
   * in parameters.
   */
  public String getSmrsUserName() { return getSensitiveDataHelper().retrieveSmrsUserName();  }
  /**
   * Stores without a coordinator.
   */
  public void setSmrsUserName(final String smrsUserName) {
    setSmrsUserName(smrsUserName, null);
  }
  /**
   * A MoAccessException from the helper is logged with the value masked and not rethrown, so the
   * caller gets no sign that storing failed.
   */
  public void setSmrsUserName(final String smrsUserName, final Coordinator coordinator) {
    try {
      getSensitiveDataHelper().storeSmrsUserName(smrsUserName, coordinator);
    } catch (MoAccessException hopfullyWontHappen) {
      logger.traceError(THIS_CLASS, "Failed to store smrsUsername=***** persistently");
    }
  }
  
  public String getSmrsPassword() { return getSensitiveDataHelper().retrieveSmrsPassword(); }
  public void setSmrsPassword(final String smrsPassword) {
    setSmrsPassword(smrsPassword, null);
  }
  /**
   * Same handling as the user name: a failure is logged masked and swallowed.
   */
  public void setSmrsPassword(final String smrsPassword, final Coordinator coordinator) {
    try {
      getSensitiveDataHelper().storeSmrsPassword(smrsPassword, coordinator);
    } catch (MoAccessException hopfullyWontHappen) {
      logger.traceError(THIS_CLASS, "Failed to store smrsPassword=***** persistently");
    }
  }

  public String getSmrsSummaryFilePath() { return getParameter(SMRS_SUMMARY_FILE_PATH); }
  public void setSmrsSummaryFilePath(final String smrsSummaryFilePath) { setParameter(SMRS_SUMMARY_FILE_PATH, smrsSummaryFilePath); }

  public String getSiteBasicFilePath() { return getParameter(SITE_BASIC_FILE_PATH); }
  public void setSiteBasicFilePath(final String siteBasicFilePath) { setParameter(SITE_BASIC_FILE_PATH, siteBasicFilePath); }

  public String getSiteBasicRemotePath() { return getParameter(REMOTE_SITE_BASIC_PATH); }
  public void setSiteBasicRemotePath(final String siteBasicRemotePath) { setParameter(REMOTE_SITE_BASIC_PATH, siteBasicRemotePath); }

  public String getSiteEquipmentFilePath() { return getParameter(SITE_EQUIPMENT_FILE_PATH); }
  public void setSiteEquipmentFilePath(final String siteEquipmentFilePath) { setParameter(SITE_EQUIPMENT_FILE_PATH, siteEquipmentFilePath); }

  public String getSiteEquipmentRemotePath() { return getParameter(REMOTE_SITE_EQUIP_PATH); }
  public void setSiteEquipmentRemotePath(final String siteEquipmentRemotePath) { setParameter(REMOTE_SITE_EQUIP_PATH, siteEquipmentRemotePath); }

  public String getLicenseKeyFilePath() { return getParameter(LICENSE_KEY_FILE_PATH); }
  public void setLicenseKeyFilePath(final String licenseKeyFilePath) { setParameter(LICENSE_KEY_FILE_PATH, licenseKeyFilePath); }

  public String getLicenseKeyRemotePath() { return getParameter(LICENSE_KEY_REMOTE_PATH); }
  public void setLicenseKeyRemotePath(final String licenseKeyRemotePath) { setParameter(LICENSE_KEY_REMOTE_PATH, licenseKeyRemotePath); }

  /**
   * Coordinator-aware setter that the superclass path uses by name. The two SMRS credential names
   * go to the sensitive data helper and report true even when storing fails and is only logged.
   * Every other name goes to the superclass, whose result is returned. paramName must not be null,
   * since equals is called on it.
   */
  protected boolean setParameter(final String paramName, final String paramValue, final Coordinator coordinator) {
    boolean result = false;
    if (paramName.equals(SMRS_USER)) {
      setSmrsUserName(paramValue, coordinator); 
      result = true;
    } else if (paramName.equals(SMRS_PASSWORD)) {
      setSmrsPassword(paramValue, coordinator);
      result = true;
    } else {
      result = super.setParameter(paramName, paramValue, coordinator);
    }
    return result;
  }

  public String getIntegrationBasicPackageFilePath(){ return getParameter(INTEGRATION_BASIC_PACKAGE_FILE_PATH);} 
  public void setIntegrationBasicPackageRemotePath(final String inRemoteIbpPath) { setParameter(REMOTE_INTEGRATION_BASIC_PACKAGE_PATH, inRemoteIbpPath); }
  public String getIntegrationBasicPackageRemotePath(){ return getParameter(REMOTE_INTEGRATION_BASIC_PACKAGE_PATH);} 
  public void setIntegrationBasicPackageFilePath(final String integrationBasicPackageFilePath) { setParameter(INTEGRATION_BASIC_PACKAGE_FILE_PATH, integrationBasicPackageFilePath); }

  public String getIntegrationBasicPackageFileExtractPath() { return getParameter(INTEGRATION_BASIC_PACKAGE_FILE_EXTRACT_PATH); }
  public void setIntegrationBasicPackageFileExtractPath(final String integrationBasicPackageFileExtractPath) { setParameter(INTEGRATION_BASIC_PACKAGE_FILE_EXTRACT_PATH, integrationBasicPackageFileExtractPath); }

  public String getCabinetEquipmentFilePath(){ return getParameter(CABINET_EQUIPMENT_FILE_PATH); }
  public String getCabinetEquipmentRemotePath(){ return getParameter(REMOTE_CABINET_EQUIPMENT_FILE_PATH); }
  public void setCabinetEquipmentRemotePath(final String remoteCabinetEquipFilePath) { setParameter(REMOTE_CABINET_EQUIPMENT_FILE_PATH, remoteCabinetEquipFilePath); }
  public void setCabinetEquipmentFilePath(final String cabinetEquipmentFilePath) { setParameter(CABINET_EQUIPMENT_FILE_PATH, cabinetEquipmentFilePath); }

  public String getOamAccessFilePath(){ return getParameter(OAM_ACCESS_FILE_PATH); }
  public String getOamAccessRemotePath(){ return getParameter(REMOTE_OAM_ACCESS_FILE_PATH); }
  public void setOamAccessRemotePath(final String remoteOamAccessFilePath) { setParameter(REMOTE_OAM_ACCESS_FILE_PATH, remoteOamAccessFilePath); }
  public void setOamAccessFilePath(final String oamAccessFilePath) { setParameter(OAM_ACCESS_FILE_PATH, oamAccessFilePath); }

  public String getAntennaSystemFilePath(){ return getParameter(ANTENNA_SYSTEM_FILE_PATH); }
  public void setAntennaSystemFilePath(final String antennaSystemFilePath) { setParameter(ANTENNA_SYSTEM_FILE_PATH, antennaSystemFilePath); }
  public String getAntennaSystemRemotePath(){ return getParameter(REMOTE_ANTENNA_SYSTEM_FILE_PATH); }
  public void setAntennaSystemRemotePath(final String remoteAntennaSystemFilePath) { setParameter(REMOTE_ANTENNA_SYSTEM_FILE_PATH, remoteAntennaSystemFilePath); }

  /**
   * SFTP user and password are listed in parameters, so they live in the superclass store like the
   * paths.
   */
  public String getSftpUser() { return getParameter(SFTP_USER); }
  public void setSftpUser(final String sftpUsername) { setParameter(SFTP_USER, sftpUsername); }

  public String getSftpPassword(){ return getParameter(SFTP_PASSWORD); }
  public void setSftpPassword(final String sftpPassword) { setParameter(SFTP_PASSWORD, sftpPassword); }

  public String getSftpAddress(){ return getParameter(SFTP_ADDRESS); }
  public void setSftpAddress(final String sftpAddress) { setParameter(SFTP_ADDRESS, sftpAddress); }
  
  public String getSftpSummaryFilePath(){ return getParameter(SFTP_SUMMARY_FILE_PATH); }
  public void setSftpSummaryFilePath(final String sftpSummaryFilePath) { setParameter(SFTP_SUMMARY_FILE_PATH, sftpSummaryFilePath); }

  public String getNodeSelfConfigurationMode() { return getParameter(NODE_SELF_CONFIGURATION_MODE); }
  public void setNodeSelfConfigurationMode(final String nodeSelfConfigurationMode) { setParameter(NODE_SELF_CONFIGURATION_MODE, nodeSelfConfigurationMode); }

  public String getSiteInstallationFilePath() { return getParameter(SITE_INSTALLATION_FILE_PATH); }
  public void setSiteInstallationFilePath(final String siteInstallationFilePath) { setParameter(SITE_INSTALLATION_FILE_PATH, siteInstallationFilePath); }
}
