/*
 * Installs a license key file on the node through the Licensing managed object, inside the
 * transaction run by the coordinator given to execute. execute resets the remote flag and hands
 * off to handleLicenseKeyFile. That method tries a local path first, then a remote path, and
 * otherwise only reports that no file was given. Either install branch looks up the Licensing MO,
 * sets progress information, invokes the update action, and then writes progress and report-log
 * entries. The remote flag is the state shared with handleExecutionException, which uses it to
 * word the failure message before recording a licensing fault reason.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.licensing.LicensingMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Handles license key file installation
 */
public class InstallLicenseTp implements TransactionPackage {
    private static final AbstractLogger logger = LoggingService.getLogger(InstallLicenseTp.class.getName());
    private static final Class THIS_CLASS = InstallLicenseTp.class;

    /**
     * Tells handleExecutionException which path to quote; execute sets it to true and only the
     * local branch clears it, so it reflects the branch taken by the latest execute.
     */
    private boolean licenseKeyFileIsRemote;
    private final RbsConfigurationMao rbsConfiguration;
    private final MoRepositoryWrapper moRepository;
    private final RbsConfigurationHelper rbsConfigurationHelper;
    private final FileParameters fp;

    public InstallLicenseTp(final RbsConfigurationMao rbsConfigurationIn, final MoRepositoryWrapper moRepositoryIn,
            final RbsConfigurationHelper rbsConfigurationHelperIn) {
        this.rbsConfiguration = rbsConfigurationIn;
        this.moRepository = moRepositoryIn;
        this.rbsConfigurationHelper = rbsConfigurationHelperIn;
        // The FileParameters instance is obtained once at construction, and every method reads
        // paths and credentials from this same field.
        this.fp = FileParameters.instance(rbsConfiguration);
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");
        // Reset before branching so that a local choice from an earlier run cannot change the
        // wording of this run's error message.
        licenseKeyFileIsRemote = true;
        handleLicenseKeyFile(coordinator);
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void handleLicenseKeyFile(final Coordinator coordinator) throws MoAccessException {
        // A path counts only if the helper reports it present and non-empty and it differs from
        // the fixed sentinel string; the local path is checked first, so when both are set the
        // local file is installed and the remote one is ignored.
        if (RbsConfigurationHelper.existsAndNotEmpty(fp.getLicenseKeyFilePath())
                && !"DoNoTuSeVaLuEfRoMsUmMaRy".equals(fp.getLicenseKeyFilePath())) {
            // Cleared before the install call so that, if the action throws,
            // handleExecutionException already quotes the local path.
            licenseKeyFileIsRemote = false;
            handleLocalLicenseKeyFile(coordinator);
        } else if (RbsConfigurationHelper.existsAndNotEmpty(fp.getLicenseKeyRemotePath())
                && !"DoNoTuSeVaLuEfRoMsUmMaRy".equals(fp.getLicenseKeyRemotePath())) {
            handleRemoteLicenseKeyFile(coordinator);
        } else {
            String infoMsg = "No License Key File specified.";
            ProgressReportHandler.getInstance().updateProgressReportInformation(
                    800, 2,
                    infoMsg, true);
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("Licensing", infoMsg);
        }

    }

    private void handleLocalLicenseKeyFile(final Coordinator coordinator) throws MoAccessException {
        logger.traceDebug(THIS_CLASS, "Installing local license: " + fp.getLicenseKeyFilePath());
        String infoMsg = "Installing local license key file: " + StringHelper.doubleQuote(fp.getLicenseKeyFilePath());
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                800, 3,
                infoMsg, true);
        // The Licensing MO is found by its fixed LDN, and the cast expects the repository to
        // return a LicensingMo for it.
        LicensingMo licensingMo = (LicensingMo) moRepository.lookup("ManagedElement=1,SystemFunctions=1,Licensing=1");
        rbsConfigurationHelper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_INSTALLING_LICENSE_KEY);
        // The local branch passes fixed literal user and password values and the loopback address
        // instead of the SMRS values used by the remote branch, together with the local key file
        // path.
        licensingMo.actionUpdateLicenseKeyFile("rbs", "change_me", "127.0.0.1", fp.getLicenseKeyFilePath(),
                coordinator);

        // The success message and report-log action are reached only when the update action
        // returns without throwing.
        infoMsg = "Successfully installed local license key file: "
                + StringHelper.doubleQuote(fp.getLicenseKeyFilePath());
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                800, 5, infoMsg,
                true);

        RbsConfigurationReportLoggerFactory.getLogger().logAction("Licensing", "UpdateLicenseKeyFile", "FilePath",
                fp.getLicenseKeyFilePath());
    }

    private void handleRemoteLicenseKeyFile(final Coordinator coordinator) throws MoAccessException {
        logger.traceDebug(THIS_CLASS, "Installing remote license: " + fp.getLicenseKeyRemotePath());

        String infoMsg = "Installing remote license key file: "
                + StringHelper.doubleQuote(fp.getLicenseKeyRemotePath());
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                800, 3,
                infoMsg, true);

        LicensingMo licensingMo = (LicensingMo) moRepository.lookup("ManagedElement=1,SystemFunctions=1,Licensing=1");
        rbsConfigurationHelper.setRbsProgressInformation(RbsConfigurationDefinitions.RBS_PI_INSTALLING_LICENSE_KEY);
        // The remote install takes user name, password and address from the SMRS getters, plus the
        // remote path, all within the same coordinator transaction.
        licensingMo.actionUpdateLicenseKeyFile(fp.getSmrsUserName(), fp.getSmrsPassword(), fp.getSmrsAddress(),
                fp.getLicenseKeyRemotePath(), coordinator);

        infoMsg = "Successfully installed remote license key file: "
                + StringHelper.doubleQuote(fp.getLicenseKeyRemotePath());
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                800, 5, infoMsg,
                true);

        RbsConfigurationReportLoggerFactory.getLogger().logAction("Licensing", "UpdateLicenseKeyFile", "FilePath",
                fp.getLicenseKeyRemotePath());
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Both messages are built but only one is used, and the flag selects it: after the local
        // branch ran, the text begins "Failed to install local license key file" followed by the
        // quoted path and the reason.
        String reason = " Reason: " + ExceptionHelper.getExceptionMessage(exception);
        String localErrorMsg = "Failed to install local license key file: "
                + StringHelper.doubleQuote(fp.getLicenseKeyFilePath()) + reason;
        String remoteErrorMsg = "Failed to install remote license key file: "
                + StringHelper.doubleQuote(fp.getLicenseKeyRemotePath()) + reason;
        String errorMsg = licenseKeyFileIsRemote ? remoteErrorMsg : localErrorMsg;

        ProgressReportHandler.getInstance().updateProgressReportInformation(
                800, 0, errorMsg,
                true);
        // The failure is recorded as a licensing fault with the selected message; this method does
        // not rethrow the exception itself.
        rbsConfigurationHelper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_LICENSING_FAULT, "Licensing failure",
                errorMsg);
    }

    @Override
    public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
        // Transaction failures are recorded under the undefined fault reason with fixed text
        // rather than a path-specific message, and this method throws nothing itself.
        rbsConfigurationHelper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "Transaction failure",
                "Install License Key file, Transaction failure. Retrying");

    }

}
