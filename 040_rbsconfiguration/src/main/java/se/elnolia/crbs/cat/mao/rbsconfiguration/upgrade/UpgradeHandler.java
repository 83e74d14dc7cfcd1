package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

import java.io.File;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpState;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Upgrades the node with the upgrade package the integration names (state 30). The UpgradePackage
 * MO is created with the FTP data of the package: the node's own FTP service for a local package,
 * the SMRS server for a remote one. Once the node has installed it, the upgrade is started by the
 * upgrader; the node restarts into the new software and state 40 continues the upgrade.
 */
public class UpgradeHandler {

    private static final Class THIS_CLASS = UpgradeHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String SW_MANAGEMENT_LDN = "ManagedElement=1,SwManagement=1";
    /** The node's own FTP service, where the client puts a local upgrade package. */
    private static final String NODE_FTP_ADDRESS = "127.0.0.1";
    private static final int FETCHING_STEP = 500;
    private static final int INSTALLING_STEP = 600;
    private static final int UPGRADING_STEP = 700;

    private final RbsConfigurationMao rbsConfigurationMao;
    private final MoRepositoryWrapper moRepositoryWrapper;
    private final MoFactoryMgrWrapper moFactoryMgrWrapper;
    private final RbsConfigurationHelper helper;

    public UpgradeHandler(final RbsConfigurationMao inRbsConfigurationMao, final MoRepositoryWrapper inMoRepositoryWrapper,
            final MoFactoryMgrWrapper inMoFactoryMgrWrapper) {
        this.rbsConfigurationMao = inRbsConfigurationMao;
        this.moRepositoryWrapper = inMoRepositoryWrapper;
        this.moFactoryMgrWrapper = inMoFactoryMgrWrapper;
        this.helper = (RbsConfigurationHelper) inRbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class);
    }

    /**
     * @param local
     *            true for a package on the node's FTP service, false for one on the SMRS server
     * @param upgradePackagePath
     *            path of the package on that server
     * @return INSTALL_IN_PROGRESS while the node installs the package, UPGRADE_IN_PROGRESS once the
     *         upgrade is started, NO_UPGRADE when the node already runs the package, LOCAL/REMOTE
     *         _UPGRADE_FAILED on a failure
     */
    public UpgradeResult performUpgrade(final boolean local, final String upgradePackagePath) {
        logger.traceEnter(THIS_CLASS, "performUpgrade(" + local + ", " + upgradePackagePath + ")");
        UpgradeResult result;
        try {
            final String upId = getUpgradePackageId(upgradePackagePath);
            UpgradePackageMo upgradePackageMo = UpgradeHelper.getUpgradePackageMo(null, moRepositoryWrapper, upId);
            if (upgradePackageMo == null) {
                final FileParameters fp = FileParameters.instance(rbsConfigurationMao);
                final ManagedObject swManagementMo = moRepositoryWrapper.lookup(SW_MANAGEMENT_LDN);
                upgradePackageMo = UpgradeHelper.createUpgradePackageMo(moRepositoryWrapper, moFactoryMgrWrapper, swManagementMo, upId,
                        "RbsConfiguration", local ? NODE_FTP_ADDRESS : fp.getSmrsAddress(), local ? "rbs" : fp.getSmrsUserName(),
                        local ? "change_me" : fp.getSmrsPassword(), upgradePackagePath, null);
                updateProgressReportInformation(FETCHING_STEP, 3, "Fetching upgrade package " + upId + " from " + upgradePackagePath);
                updateProgressReportInformation(INSTALLING_STEP, 3, "Installing upgrade package " + upId);
            }
            final UpStatus upStatus = UpgradeHelper.getUpgradePackageStatus(null, upgradePackageMo);
            final int state = upStatus.state.getStateValue();
            if (state == UpState.STATE_INSTALL_COMPLETED.getStateValue() || state == UpState.STATE_UPGRADE_COMPLETED.getStateValue()) {
                updateProgressReportInformation(FETCHING_STEP, 5, "Upgrade package " + upId + " fetched");
                updateProgressReportInformation(INSTALLING_STEP, 5, "Upgrade package " + upId + " installed");
                if (new UpgraderImpl(rbsConfigurationMao.getRbsConfigurationContext()).upgrade(upId, upgradePackageMo, null, moRepositoryWrapper)) {
                    updateProgressReportInformation(UPGRADING_STEP, 3, "Upgrading with upgrade package " + upId);
                    result = UpgradeResult.UPGRADE_IN_PROGRESS;
                } else {
                    result = UpgradeResult.NO_UPGRADE;
                }
            } else if (state == UpState.STATE_NOT_INSTALLED.getStateValue() || state == UpState.STATE_INSTALL_EXECUTING.getStateValue()) {
                helper.waitForRetry("performUpgrade()");
                result = UpgradeResult.INSTALL_IN_PROGRESS;
            } else {
                throw new UpgradeException("Upgrade package " + upId + " can not be installed, state: " + upStatus.state);
            }
        } catch (final Exception e) {
            final String message = "Upgrade with " + upgradePackagePath + " failed: " + e.getMessage();
            logger.traceError(THIS_CLASS, message, e);
            updateProgressReportInformation(INSTALLING_STEP, 0, message);
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UPGRADE_FAULT, "Upgrade failure", message);
            result = local ? UpgradeResult.LOCAL_UPGRADE_FAILED : UpgradeResult.REMOTE_UPGRADE_FAILED;
        }
        logger.traceReturn(THIS_CLASS, "performUpgrade() " + result);
        return result;
    }

    /** The package's file name without its extension, e.g. "CXP9012345_R1A" for ".../CXP9012345_R1A.xml". */
    private static String getUpgradePackageId(final String upgradePackagePath) {
        final String name = new File(upgradePackagePath).getName();
        final int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private void updateProgressReportInformation(final int step, final int status, final String detailedInformation) {
        ProgressReportHandler.getInstance().updateProgressReportInformation(step, status, detailedInformation, true);
    }
}
