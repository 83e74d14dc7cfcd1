/*
 * Runs the automatic upgrade step. execute calls startUpgrade, which reads the local and remote
 * package paths from UpgradeParameters and hands the first usable one to an UpgradeHandler.
 * execute then maps the returned UpgradeResult onto the inherited stateHolder field. The local
 * path is preferred over the remote one, and once an upgrade starts the integration is marked as
 * no longer cancellable. When neither path is usable, the three upgrade progress steps get an
 * information message and NO_UPGRADE is returned.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeHandlerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeResult;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * COA State Executor for Automatic Upgrade
 * 
 */
public class UpgradeStateExecutor extends AbstractStateExecutor {

    private static final Class  THIS_CLASS = UpgradeStateExecutor.class;

    /**
     * The logger
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
    public UpgradeStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(UpgradeStateExecutor.class.getName(), inRbsConfigurationMao, true, 30);
    }

    /**
     * (non-Javadoc)
     * 
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.state.AbstractStateExecutor#execute()
     */
    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");

        // Each outcome selects a fixed StateHolder. INSTALL_IN_PROGRESS and LOCAL_UPGRADE_FAILED
        // both give (true, 30), UPGRADE_IN_PROGRESS is the only case that passes false, and
        // REMOTE_UPGRADE_FAILED gives 21.
        UpgradeResult upgrading = startUpgrade();
        if (UpgradeResult.INSTALL_IN_PROGRESS.equals(upgrading)) {
            stateHolder = new StateHolder(true, 30);

        } else if (UpgradeResult.UPGRADE_IN_PROGRESS.equals(upgrading)) {
            stateHolder = new StateHolder(false, 40);

        } else if (UpgradeResult.LOCAL_UPGRADE_FAILED.equals(upgrading)) {
            stateHolder = new StateHolder(true, 30);

        } else if (UpgradeResult.REMOTE_UPGRADE_FAILED.equals(upgrading)) {
            stateHolder = new StateHolder(true, 21);

        } else {
            // NO_UPGRADE lands here with (true, 50), as does any other value, including null,
            // because the constant is always on the left of equals.
            stateHolder = new StateHolder(true, 50);
        }

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Starts a local or remote upgrade if an upgrade package was specified.
     * 
     * @return the result of the upgrade, or NO_UPGRADE if no package was specified
     */
    private UpgradeResult startUpgrade()  {
        logger.traceEnter(THIS_CLASS, "startUpgrade()");
        UpgradeResult result = null;

        // check status for upgrade: get upgrade parameters 
        final UpgradeParameters up = UpgradeParameters.instance(rbsConfigurationMao);
        final String localUpgradePath = up.getUpgradePackageFilePath();
        final String remoteUpgradePath = up.getUpgradePackageRemotePath();

        // The local path is checked first, so when both paths are set only the local package is
        // used. A path equal to the fixed marker string is treated like a missing or empty one.
        if (RbsConfigurationHelper.existsAndNotEmpty(localUpgradePath)
                && !"DoNoTuSeVaLuEfRoMsUmMaRy".equals(localUpgradePath)) {
            // the integration can no longer be cancelled once upgrading starts
            final ProgressReportHandler progressReportHandler =  ProgressReportHandler.getInstance();
            // The flag is set before the handler runs, so it is already false during the upgrade
            // and stays false whatever result comes back, failures included.
            progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE);
            // local install
            final UpgradeHandler upgradeHandler = UpgradeHandlerFactory.getUpgradeHandler(rbsConfigurationMao,
                    moRepositoryWrapper, moFactoryMgrWrapper);
            // Passing true asks the handler for a local install from the file path, while the
            // remote branch passes false with the remote path.
            result = upgradeHandler.performUpgrade(true, localUpgradePath);

        } else if (RbsConfigurationHelper.existsAndNotEmpty(remoteUpgradePath)
        		&& !"DoNoTuSeVaLuEfRoMsUmMaRy".equals(remoteUpgradePath)) {
            // the integration can no longer be cancelled once upgrading starts
            final ProgressReportHandler progressReportHandler =  ProgressReportHandler.getInstance();
            progressReportHandler.setIntegrationCanBeCancelled(Boolean.FALSE);
        	// remote install
            final UpgradeHandler upgradeHandler = UpgradeHandlerFactory.getUpgradeHandler(rbsConfigurationMao,
                    moRepositoryWrapper, moFactoryMgrWrapper);
            result = upgradeHandler.performUpgrade(false, remoteUpgradePath);

        } else {
            final String infoMsg = "No upgrade performed since no upgrade package was specified.";
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("Upgrade", infoMsg);
            // All three upgrade steps get the same message and step code, and only the last call
            // passes true.
            updateProgressReportInformation(ProgressReportHandler.FETCHING_UPGRADE_PACKAGE_STEP, 2, infoMsg, false);
            updateProgressReportInformation(ProgressReportHandler.INSTALLING_UPGRADE_PACKAGE_STEP, 2, infoMsg, false);
            updateProgressReportInformation(ProgressReportHandler.UPGRADING_WITH_UPGRADE_PACKAGE_STEP, 2, infoMsg, true);
            result = UpgradeResult.NO_UPGRADE;
        }

        logger.traceReturn(THIS_CLASS, "startUpgrade() upgrade result is " +  result.toString() );
        return result;
    }
}
