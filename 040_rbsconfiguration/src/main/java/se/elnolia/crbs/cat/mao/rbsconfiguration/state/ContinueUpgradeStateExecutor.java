/*
 * Continues an upgrade after the node restart in state 40, using the UpgradePackage MO named by
 * the ConfigurationVersion's currentUpgradePackage attribute. execute() first resolves that MO
 * through findUpgradePackage, then hands it to UpgraderImpl.continueUpgrade. The boolean that call
 * returns decides between another stop in state 40 and moving on to state 50. Every
 * UpgradeException takes the same path, including the one raised here when no MO is found:
 * progress step 700 is reported, the upgrade fault reason is set and the machine stops in state
 * 40.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgraderImpl;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * State 40: after the node restarted into the new software, the upgrade is continued (confirmed)
 * on the UpgradePackage MO the configuration version points at. Next: state 40 again when the
 * node restarts once more, state 50 when the upgrade is complete.
 */
public class ContinueUpgradeStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = ContinueUpgradeStateExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final int UPGRADING_WITH_UPGRADE_PACKAGE_STEP = 700;
    private static final String CV_LDN = "ManagedElement=1,SwManagement=1,ConfigurationVersion=1";

    public ContinueUpgradeStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 40);
    }

    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        final UpgradePackageMo upgradePackage = findUpgradePackage();
        try {
            // A missing package is turned into an UpgradeException so that it is reported through
            // the same fault path as a failed upgrade.
            if (upgradePackage == null) {
                throw new UpgradeException("No UpgradePackage MO to continue the upgrade with");
            }
            final boolean rebootRequested = new UpgraderImpl(rbsConfigurationContext).continueUpgrade(upgradePackage.getId(), upgradePackage,
                    null, moRepositoryWrapper);
            // True means the node will restart again, so the machine stops and resumes in state 40
            // after the restart.
            if (rebootRequested) {
                stateHolder = new StateHolder(false, 40);
            } else {
                updateProgressReportInformation(UPGRADING_WITH_UPGRADE_PACKAGE_STEP, 5, "Upgrade completed", true);
                stateHolder = new StateHolder(true, 50);
            }
        } catch (final UpgradeException e) {
            logger.traceError(THIS_CLASS, "Upgrade failed", e);
            updateProgressReportInformation(UPGRADING_WITH_UPGRADE_PACKAGE_STEP, 0, e.getMessage(), true);
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UPGRADE_FAULT, "Upgrade failed", e.getMessage());
            stateHolder = new StateHolder(false, 40);
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /** @return the CV's current upgrade package (the one the node restarted on), null when there is none */
    private UpgradePackageMo findUpgradePackage() {
        final ManagedObject cv = moRepositoryWrapper.lookup(CV_LDN);
        try {
            // The attribute may hold the MO itself or a value whose string form is looked up as an
            // LDN. A missing CV or a null attribute yields null.
            final Object current = cv == null ? null : cv.getAttribute("currentUpgradePackage", null);
            final ManagedObject mo = current instanceof ManagedObject ? (ManagedObject) current
                    : current == null ? null : moRepositoryWrapper.lookup(current.toString());
            // Anything that is not an UpgradePackageMo yields null, including an MO of another
            // type. A MoAccessException while reading the attribute also yields null.
            if (mo instanceof UpgradePackageMo) {
                return (UpgradePackageMo) mo;
            }
        } catch (final MoAccessException e) {
            logger.traceDebug(THIS_CLASS, "No currentUpgradePackage: " + e);
        }
        return null;
    }
}
