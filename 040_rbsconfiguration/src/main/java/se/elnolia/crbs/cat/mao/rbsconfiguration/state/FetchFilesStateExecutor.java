/*
 * Prepares integration after the node files are in place. execute first looks for Nlh.xml under
 * rootPrefix: it restores auto-integration parameters when the file is there and sets the node
 * self configuration mode in either case. Next it processes the summary file through the SMRS
 * helper and picks the StateHolder number. That number is 25 when an ISI package is named and
 * Nlh.xml is not yet a non-empty file, and 30 otherwise. An SMRS failure, or a missing
 * java.sql.SQLException class, records a fault reason and 21. Unless an error is rethrown,
 * decideIfToActivateSecurity then sets the security flag from the local ISCF file.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class FetchFilesStateExecutor extends AbstractStateExecutor {
  private static final Class THIS_CLASS = FetchFilesStateExecutor.class;

  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * nlhExists and restoreAutoIntegrationParametersIfNlhExists put this in front of the Nlh.xml
   * path. It is empty by default, so the absolute path is used, and setUnitTestRootPrefix replaces
   * it.
   */
  private String rootPrefix = "";

  public FetchFilesStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
    super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 21);
  }

  @Override
  public void execute() {
    logger.traceEnter(THIS_CLASS, "execute()");
    // This runs before the summary file is touched and whatever the result of that step.
    restoreAutoIntegrationParametersIfNlhExists();

    try {
      RbsConfigurationSmrsHelper smrsHelper =
          (RbsConfigurationSmrsHelper) rbsConfigurationContext
              .getHelper(RbsConfigurationSmrsHelper.class);
      smrsHelper.getAndProcessSummaryFile();

      // For example, a package path "ibp.zip" with no non-empty Nlh.xml gives 25. A null path, or
      // a path whose only dot is at index 0, gives 30 after the install step is reported.
      if (isIsiEnabled() && !isIsiComplete()) {
        stateHolder = new StateHolder(true, 25);
      } else {
        updateProgressReportInformation(ProgressReportHandler.INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP, 2, "Installing Integration Basic Package", true);
        stateHolder = new StateHolder(true, 30);
      }
    } catch (RbsConfigurationFailedException rcfe) {
      String errorMsg = "SMRS info has been lost.";
      errorMsg = ExceptionHelper.appendReason(errorMsg, rcfe);

      // All four fetch and read steps get status 4 and the same text, and only the last call
      // passes true.
      updateProgressReportInformation(ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP, 4, errorMsg, false);
      updateProgressReportInformation(ProgressReportHandler.READING_SUMMARY_FILE_STEP, 4, errorMsg, false);
      updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_BASIC_FILE_STEP, 4, errorMsg, false);
      updateProgressReportInformation(ProgressReportHandler.FETCHING_SITE_EQUIPMENT_FILE_STEP, 4, errorMsg, true);

      helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_SMRS_CONNECTION_FAULT,
          "Missing information", errorMsg);
      // 21 is the same number this executor gives to its superclass constructor.
      stateHolder = new StateHolder(true, 21);
    } catch (java.lang.NoClassDefFoundError exc) {
      String errorMsg = "Faulty SummaryFile";
      logger.traceGeneral(THIS_CLASS, "NoClassDefFoundError " + exc.getMessage());
      // A missing SQLException class signals a summary file that could not be parsed
      if ("java.sql.SQLException".equalsIgnoreCase(exc.getMessage())) {
        logger.traceGeneral(THIS_CLASS, "Error parsing Summary XML file");
        helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_SUMMARY_FILE_FAULT,
            "ErroneousInput", errorMsg);
        stateHolder = new StateHolder(true, 21);
      } else {
        // Any other missing class propagates, so decideIfToActivateSecurity is skipped for this
        // call.
        throw exc;
      }
    }
    decideIfToActivateSecurity();
    logger.traceReturn(THIS_CLASS, "execute()");

  }

  /**
   * Set the activeSecurity flag in the security parameters according to the existence of the iscf
   * file as specified by the security parameters and available on the local filesystem.
   */
  public void decideIfToActivateSecurity() {
    logger.traceEnter(THIS_CLASS, "decideIfToActivateSecurity()");

    // activateSecurity is read only for the trace below, and the decision rests on the ISCF path
    // alone.
    boolean activateSecurity = SecurityParameters.instance(rbsConfigurationMao)
        .getActivateSecurityAsBoolean();
    String localIscf = SecurityParameters.instance().getLocalInitialSecurityConfigurationFile();

    logger.traceDebug(THIS_CLASS, "decideIfToActivateSecurity() localIscf: " + localIscf
        + ", activateSecurity:" + activateSecurity);

    // A blank or whitespace-only path gives false without touching the file system, and any other
    // path gives true only if that file exists.
    if (localIscf.trim().length() == 0) {
      SecurityParameters.instance().setActivateSecurity("false");
    } else {
      File localIscfFile = new File(localIscf);

      if (localIscfFile.exists()) {
        SecurityParameters.instance().setActivateSecurity("true");
      } else {
        SecurityParameters.instance().setActivateSecurity("false");
      }
    }

    logger.traceReturn(
        THIS_CLASS,
        "decideIfToActivateSecurity() activateSecurity: "
            + SecurityParameters.instance(rbsConfigurationMao).getActivateSecurity());
  }

  private void restoreAutoIntegrationParametersIfNlhExists() {
    if (nlhExists()) {
      RbsConfigurationIsiHelper isiHelper =
          (RbsConfigurationIsiHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
              RbsConfigurationIsiHelper.class);

      try {
        // IO and decryption failures are only logged, and the mode below is still set to
        // InitialSoftwareInstallationPerformed because the file exists.
        isiHelper.restoreAutoIntegrationParameters(rootPrefix
            + "/c/systemfiles/lte/autointegration/Nlh.xml");
      } catch (IOException ioe) {
        logger.traceError(THIS_CLASS,
            "Failure while Network Loader trying to restore AutoIntegration Parameters: "
                + ioe.getMessage(), ioe);
      } catch (GeneralSecurityException se1) {
        logger.traceError(THIS_CLASS,
            "Failure while Network Loader trying to decrypt nlh.xml: " + se1.getMessage(), se1);
      }

      FileParameters.instance(rbsConfigurationMao).setNodeSelfConfigurationMode(
          "InitialSoftwareInstallationPerformed");
    } else {
      FileParameters.instance(rbsConfigurationMao).setNodeSelfConfigurationMode(
          "InitialSoftwareInstallationNotPerformed");
    }
  }

  private boolean nlhExists() {
    File nlhFile =
        new File(rootPrefix + "/c/systemfiles/lte/autointegration/Nlh.xml");
    // A directory with this name does not count as Nlh.xml.
    return nlhFile.exists() && nlhFile.isFile();
  }

  protected void setUnitTestRootPrefix(String prefix) {
    rootPrefix = prefix;
  }

  protected String getUnitTestRootPrefix() {
    return rootPrefix;
  }

  private boolean isIsiEnabled() {
    FileParameters fileParemeters = FileParameters.instance(rbsConfigurationMao);
    String name = fileParemeters.getIntegrationBasicPackageFilePath();

    // A dot after the first character, as in "ibp.zip", counts as enabled. ".zip", a name with no
    // dot, or null count as disabled.
    if (name != null && name.indexOf(".") > 0) {
      return true;
    }
    return false;
  }

  private boolean isIsiComplete() {
    boolean result = false;

    // This uses the fixed absolute path without rootPrefix, and unlike nlhExists it also requires
    // the file to be non-empty.
    File nlh = new File("/c/systemfiles/lte/autointegration/Nlh.xml");
    if (nlh.isFile() && nlh.length() > 0) {
      result = true;
    }

    return result;
  }
}
