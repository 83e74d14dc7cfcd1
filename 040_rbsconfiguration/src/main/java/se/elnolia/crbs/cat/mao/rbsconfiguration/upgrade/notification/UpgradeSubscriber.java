/*
 * Drives one upgrade package from confirmation to a final outcome for an UpgradeReadyListener. It
 * reuses the parent's attribute filtering and replaces its hook. On the awaiting-confirmation
 * state it sends confirmUpgrade once. On the upgrade-completed state or a reboot-requested header
 * it unsubscribes and reports success. On a failed header or a failed confirm it sets the upgrade
 * fault reason, unsubscribes and reports failure.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLogger;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeReadyListener;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class UpgradeSubscriber extends InstallSubscriber {

    private static final Class THIS_CLASS = classForName("se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpgradeSubscriber");
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    protected final RbsConfigurationReportLogger reportLogger;
    private final UpgradeReadyListener upgradeReadyListener;
    private final UpgradePackageMo upgradePackageMo;
    /**
     * Set once confirmUpgrade has been tried, so repeated awaiting-confirmation notifications do
     * not send it again.
     */
    protected boolean confirmCalled = false;

    public UpgradeSubscriber(final UpgradeReadyListener upgradeReadyListenerIn, final UpgradePackageMo upgradePackageMoIn,
            final RbsConfigurationContext rbsConfigurationContextIn) throws IOException {

        super(upgradePackageMoIn.getLocalDistinguishedName(), rbsConfigurationContextIn);
        this.upgradeReadyListener = upgradeReadyListenerIn;
        this.upgradePackageMo = upgradePackageMoIn;
        this.reportLogger = RbsConfigurationReportLoggerFactory.getLogger();
    }

    @Override
    protected void notificationReceived(final Object inputUpgradeNotification, final String additionalInfo) {
        // Locks on the shared class object, so notification handling is serialised across all
        // UpgradeSubscriber instances, not just within one.
        synchronized (THIS_CLASS) {
            try {
                logger.traceEnter(THIS_CLASS, "notificationReceived(" + inputUpgradeNotification + ", " + this.additionalInformation + ")");
                this.notification = inputUpgradeNotification;

                final RbsConfigurationHelper configHelper = (RbsConfigurationHelper) this.rbsConfigurationContext
                        .getHelper(RbsConfigurationHelper.class);

                final RbsConfigurationReportLogger localReportLogger = RbsConfigurationReportLoggerFactory.getLogger();

                // Only UpState and UpHeader notifications are acted on; any other object is stored
                // and otherwise ignored.
                if (inputUpgradeNotification instanceof UpState) {
                    handleUpState((UpState) inputUpgradeNotification, configHelper, localReportLogger);
                } else if (inputUpgradeNotification instanceof UpHeader) {
                    handleUpHeader((UpHeader) inputUpgradeNotification, additionalInfo, configHelper, localReportLogger);
                }
            } finally {
                logger.traceReturn(THIS_CLASS, "notificationReceived(" + inputUpgradeNotification + ", " + this.additionalInformation + ")");
            }
        }
    }

    private void handleUpState(final UpState upgradeNotification, final RbsConfigurationHelper configHelper,
                               final RbsConfigurationReportLogger localReportLogger) {
        // Other states, such as the executing ones, fall through both branches and cause no
        // action.
        if (upgradeNotification.equals(UpState.STATE_AWAITING_CONFIRMATION)) {
            try {
                if (this.confirmCalled) {
                    logger.traceDebug(THIS_CLASS, "Upgrade already confirmed");
                } else {
                    RbsConfigurationReportLoggerFactory.getLogger().logAction("UpgradePackage",
                            "confirmUpgrade",
                            "", "");
                    // The flag is set before the action, so even if confirmUpgrade throws, a later
                    // awaiting-confirmation notification does not retry it.
                    this.confirmCalled = true;
                    this.upgradePackageMo.actionConfirmUpgrade(null);

                    logger.traceGeneral(THIS_CLASS, "Confirm upgrade sent");
                }
            } catch (final MoAccessException mae) {
                logger.traceError(THIS_CLASS,
                        "notificationReceived(" + upgradeNotification + "): Failed to confirm upgrade", mae);
                final String errorMsg = "Failed to confirm upgrade. " + mae.getReasonTag();
                final String slogan = "Confirm Upgrade Failed";
                configHelper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UPGRADE_FAULT, slogan, errorMsg);
                unsubscribe();
                this.upgradeReadyListener.upgradeFailed(errorMsg);
            }
        } else if (upgradeNotification.equals(UpState.STATE_UPGRADE_COMPLETED)) {
            logger.traceGeneral(THIS_CLASS, "Upgrade completed successfully");

            localReportLogger.logAttribute("UpgradePackage", "state", upgradeNotification.getStateDescription());

            // Unsubscribing before the listener is called stops further header and state callbacks
            // from reaching this subscriber once the outcome is reported.
            unsubscribe();
            this.upgradeReadyListener.upgradeSuccessful();
        }
    }

    private void handleUpHeader(final UpHeader upgradeNotification, final String additionalInfo,
            final RbsConfigurationHelper configHelper, final RbsConfigurationReportLogger localReportLogger) {
        // Reboot is checked first, so a header for which both reboot-requested and failed were
        // true would count as success.
        if (upgradeNotification.isRebootRequested()) {
            final String infoMsg = "Received reboot header: " + upgradeNotification.getHeaderDescription();
            logger.traceGeneral(THIS_CLASS, infoMsg);

            localReportLogger.logAttribute("UpgradePackage", "progressHeader",
                    upgradeNotification.getHeaderDescription());
            unsubscribe();
            this.upgradeReadyListener.upgradeSuccessful();
        } else if (upgradeNotification.isFailed()) {
            // With header description D and info text T, the message reads Upgrade failed: "D",
            // "T". T is empty when no action result text could be read.
            final String errorMsg = "Upgrade failed: " + "\"" + upgradeNotification.getHeaderDescription() + "\", " + "\"" + additionalInfo + "\"";
            logger.traceAbnormal(THIS_CLASS, errorMsg);
            final String slogan = "Upgrade Failure";
            // The parent's reportAvc has already set a fault reason for this failed header; this
            // call sets it again with the header description in the message.
            configHelper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UPGRADE_FAULT, slogan, errorMsg);
            unsubscribe();
            this.upgradeReadyListener.upgradeFailed(errorMsg);
        }
    }


    /**
     * Same helper as in the parent, declared again here because THIS_CLASS for this class is
     * initialised through it.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException exception) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
