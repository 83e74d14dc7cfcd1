/*
 * Installs the Integration Basic Package and then restarts the node, so that node self
 * configuration can start. The constructor points the package extract path at the ISI temp
 * directory. execute() ensures a backup folder on C: exists, unzips the package there and runs
 * IsiHandler. It then flushes the report log and restarts the node through a transaction package.
 * Each of the three failing steps goes through rollBack, which clears the temp directory and sets
 * the next state.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;

import se.elnolia.crbs.cat.common.ZipFileHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.IsiHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RestartNodeTp;
import se.elnolia.crbs.common.FileHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Class handling steps involved in initial software installation required to trigger node self configuration.
 */
public class InitialSoftwareInstallationStateExecutor extends AbstractStateExecutor {
    private static final Class THIS_CLASS = InitialSoftwareInstallationStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Creates the executor.
     *
     * @param inRbsConfigurationMao
     *            mo access reference
     */
    public InitialSoftwareInstallationStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        // The base class always receives true and 25 for this executor.
        super(THIS_CLASS.getName(), inRbsConfigurationMao, true, 25);
        // The extract path is fixed before execute runs, so the unzip target in execute and the
        // directory that rollBack empties are the same ISI temp path.
        FileParameters.instance(rbsConfigurationMao).setIntegrationBasicPackageFileExtractPath(
                RbsConfigurationDefinitions.ISI_TEMP_PATH);
    }

    @Override
    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");

        updateProgressReportInformation(ProgressReportHandler.INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP, 3, "Installing Integration Basic Package", true);
        // Make sure a backup directory exists on C:
        prepareRollback(RbsConfigurationDefinitions.ISI_BACKUP_C);

        RbsConfigurationReportLoggerFactory.getLogger().logInformation("Network Loader",
                "Installing Integration Basic Package");

        // Unzip IHBP file to temp directory
        try {
            final FileParameters fileParameters = FileParameters.instance(rbsConfigurationMao);
            logger.traceDebug(THIS_CLASS, "Unzip IHBP from " + fileParameters.getIntegrationBasicPackageFilePath()
                    + " to directory " + fileParameters.getIntegrationBasicPackageFileExtractPath());
            // On an unzip failure, rollBack runs and execute returns, so IsiHandler never sees a
            // partially extracted package.
            ZipFileHelper.unzipFile(fileParameters.getIntegrationBasicPackageFilePath(),
                    fileParameters.getIntegrationBasicPackageFileExtractPath());
        } catch (final FileHelper.FileException e) {
            logger.traceAbnormal(THIS_CLASS, "Failed to unzip IHBP file due to exception: " + e.getMessage());
            rollBack();
            return;
        }

        // Install Integration Basic package
        final IsiHandler isiHandler = new IsiHandler(rbsConfigurationMao);
        try {
            // A failed installation also rolls back and returns before any progress 5 update or
            // restart.
            isiHandler.execute();
        } catch (final RbsConfigurationFailedException e) {
            logger.traceDebug(THIS_CLASS, "Installation of Integration Basic Package Failed: " + e.getMessage());
            rollBack();
            return;
        }

        // Progress step 5 is reported only after both the unzip and the installation have
        // succeeded.
        updateProgressReportInformation(ProgressReportHandler.INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP, 5, "Installing Integration Basic Package", true);
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("Initial Software Installation Complete",
                "Restart Node and start Node Self Configuration");

        // Flush log entry buffer to be readable in case of node restart
        RbsConfigurationReportLoggerFactory.getLogger().flushLogEntryBufferToFile();

        // Restart node
        try {
            // No return follows this rollBack call, because the restart is the last step either
            // way.
            restartNode();
        } catch (final RbsConfigurationFailedException e) {
            logger.traceDebug(THIS_CLASS, "Node Restart Failed: " + e.getMessage());
            rollBack();
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * The parameter appears only in the trace; the directory path comes from the HARD_DISK_C and
     * BACKUP_FOLDER constants. File.mkdir creates only the last path level, and a failure is only
     * logged, so execution goes on without the folder.
     */
    private void prepareRollback(final String backupStorageC) {
        logger.traceEnter(THIS_CLASS, "prepareRollback() StorageC:" + backupStorageC);
        // A backup directory on C: is needed at rollback
        final File cBackup = new File(RbsConfigurationDefinitions.HARD_DISK_C + RbsConfigurationDefinitions.BACKUP_FOLDER);
        if (!cBackup.exists()) {
            if (!cBackup.mkdir()) {
                logger.info(THIS_CLASS, "Fail to create " + RbsConfigurationDefinitions.HARD_DISK_C
                        + RbsConfigurationDefinitions.BACKUP_FOLDER);
            }
        }
        logger.traceReturn(THIS_CLASS, "prepareRollback()");
    }

    private void rollBack() {
        // Resets the progress step to 0, empties the ISI temp directory and sets a continuing
        // state of 21. A failed deletion is only logged, and the state is set anyway.
        updateProgressReportInformation(ProgressReportHandler.INSTALLING_INTEGRATION_BASIC_PACKAGE_STEP, 0, "Installing Integration Basic Package", true);
        try {
            se.elnolia.crbs.cat.common.FileHelper.deleteFilesInDirectory(new File(RbsConfigurationDefinitions.ISI_TEMP_PATH));
        } catch (final FileHelper.FileException e) {
            logger.traceDebug(THIS_CLASS, "Failed to remove :" + RbsConfigurationDefinitions.ISI_TEMP_PATH);
        }
        stateHolder = new StateHolder(true, 21);
    }

    private void restartNode() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "restartNode()");
        String additionalInfo = "Node restart to switch to Integration Basic Package CV.";

        // TransactionHandler runs the restart package and raises RbsConfigurationFailedException
        // on failure, which execute catches and turns into a rollBack.
        TransactionHandler.run(new RestartNodeTp(rbsConfigurationMao, new Integer(2), new Integer(0), additionalInfo,
                "Node restart"));
        logger.traceReturn(THIS_CLASS, "restartNode()");

    }
}
