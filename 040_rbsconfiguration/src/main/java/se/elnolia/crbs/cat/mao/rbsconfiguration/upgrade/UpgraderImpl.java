/*
 * Drives an UpgradePackage MO through the node upgrade: upgrade() starts a reboot or non-reboot
 * upgrade from the install-completed state, and continueUpgrade() later checks the package state,
 * then either confirms the upgrade or waits for it to end. Waiting works through an
 * UpgradeSubscriber that gets this object as its listener and calls upgradeSuccessful or
 * upgradeFailed. Those callbacks set the shared success, failure and failureMessage fields under
 * the monitor of the UpgraderImpl class object, which waitForOutcome waits on. Any exception from
 * either public method reaches the caller as an UpgradeException carrying the package's
 * distinguished name.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.neal.NealRuntimeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.SingleInstanceFinder;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpHeader;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpState;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpgradeSubscriber;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class UpgraderImpl implements Upgrader, UpgradeReadyListener {
    private static final Class THIS_CLASS = UpgraderImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());    

    /**
     * Set by upgradeFailed and used as the message of the UpgradeException thrown by
     * waitForOutcome.
     */
    private transient String failureMessage = "";

    /**
     * Set by upgradeFailed and upgradeSuccessful respectively, and never cleared in this class, so
     * once either is true any later wait on this instance ends at once.
     */
    protected transient boolean failure = false;

    protected transient boolean success = false;

    /**
     * Context handed to the subscribers created by subscribe(); upgrade() uses the context of the
     * RbsConfiguration singleton instead.
     */
    private final RbsConfigurationContext rbsConfigurationContext;

    public UpgraderImpl(final RbsConfigurationContext rbsConfigurationContextIn) {
        logger.traceEnter(THIS_CLASS, "UpgraderImpl()");
        rbsConfigurationContext = rbsConfigurationContextIn;
        logger.traceReturn(THIS_CLASS, "UpgraderImpl()");
    }
    
    /**
     * @return true if the node at this point is upgrading, otherwise false
     * @throws UpgradeException
     */
    @Override
    public boolean upgrade(final String upId, final UpgradePackageMo upgradePackageMo, final Coordinator coordinator, final MoRepositoryWrapper moRepositoryWrapper)
    throws UpgradeException {
        boolean upgrading = false;
        logger.traceEnter(THIS_CLASS, "upgrade()");
        
        // The RbsConfiguration singleton supplies the helper that records the completed-upgrade
        // progress level and the context for the subscriber created below.
        final RbsConfigurationMao rbsConfigurationObject = SingleInstanceFinder.getRbsConfigurationInstance(moRepositoryWrapper);
        RbsConfigurationHelper rbsConfigHelper =  (RbsConfigurationHelper) rbsConfigurationObject.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class);
        try {
            // Get status of UpgradePackage
            final UpStatus upStatus = UpgradeHelper.getUpgradePackageStatus(coordinator, upgradePackageMo);
            
            // A package already in upgrade-completed state means there is nothing to do: the
            // configuration state and progress level are set to 60, the progress report step is
            // updated with status 5, and false is returned.
            if (upStatus.state.getStateValue() == UpState.STATE_UPGRADE_COMPLETED.getStateValue()) {
                RbsConfigurationReportLoggerFactory.getLogger().logInformation("Upgrade", new StringBuffer().append("Upgrade with ").append(upgradePackageMo.getLocalDistinguishedName()).append( " completed.").toString());
                rbsConfigHelper.setConfigurationStateAndProgressLevel(60);
                upgrading = false;
                updateProgressReportInformation(ProgressReportHandler.UPGRADING_WITH_UPGRADE_PACKAGE_STEP, 5, "The node is already running on installed upgrade package - no upgrade will be performed",true);
            } else if (upStatus.state.getStateValue() == UpState.STATE_INSTALL_COMPLETED.getStateValue()) {
                
                // Setup subscriber for UP notifications
                final UpgradeSubscriber upgradeSubscriber = new UpgradeSubscriber(this, upgradePackageMo, rbsConfigurationObject.getRbsConfigurationContext());
                // Registered once, before either upgrade action is invoked; unlike subscribe(), a
                // failed registration here is not retried and ends upgrade() with an exception.
                upgradeSubscriber.subscribe();
                
                // action to read supported upgrade types status
                // returns struct with fields: upgrade, rebootNodeUpgrade
                // - if upgrade is true and rebootNodeUpgrade is false; you can upgrade with out rebooting node.
                // - if rebootNodeUpgrade is true and upgrade might be true or false depending on if upgrade is supported or not, the node needs to be rebooted. 
                Struct actionResult = upgradePackageMo.actionReadSupportedUpgradeTypesStatus(coordinator);
                boolean upgradeRebootSupported = isHardUpgradeSupported(actionResult);
                boolean upgradeNoRebootSupported = isSoftUpgradeSupported(actionResult);
                logger.traceDebug(THIS_CLASS,"action readSupportedUpgradeTypesStatus returned: (soft)upgrade="+upgradeNoRebootSupported+",(hard)rebootNodeUpgrade="+upgradeRebootSupported);
                
                //Check that Soft/Hard Upgrades are available before trying to upgrade the node
                if (upgradeRebootSupported || upgradeNoRebootSupported) {
                    // The reboot upgrade wins whenever it is supported; e.g. upgrade=true with
                    // rebootNodeUpgrade=true selects actionRebootNodeUpgrade, while upgrade=true
                    // with rebootNodeUpgrade=false selects actionUpgrade. Either way the method
                    // returns true without waiting for the outcome.
                    boolean rebootUpRequested = upgradeRebootSupported;
                    if(rebootUpRequested) {
                        logger.traceDebug(THIS_CLASS,"Hard upgrade (rebootNodeUpgrade) selected");
                        RbsConfigurationReportLoggerFactory.getLogger().logAction("UpgradePackage", "rebootNodeUpgrade", "Coordinator", "");
                        upgradePackageMo.actionRebootNodeUpgrade(coordinator);
                        upgrading = true;
                    } else {
                        RbsConfigurationReportLoggerFactory.getLogger().logAction("UpgradePackage", "upgrade", "", "");
                        upgradePackageMo.actionUpgrade(coordinator);
                        upgrading = true;
                    }
                } else {
                    final String errorMessage =  new StringBuffer().append( "Could not upgrade RBS to the upgrade package with ldn, ").append( upgradePackageMo.getFullDistinguishedName()).append( ". Because neither hard nor soft upgrade path is supported").toString();
                    logger.traceError(THIS_CLASS, errorMessage);
                    // Like the wrong-state exception below, this one is caught by the catch at the
                    // end and wrapped again with the package's distinguished name.
                    throw new UpgradeException(errorMessage);
                }

            } else {                
                final String errorMsg = new StringBuffer().append( "Upgrade package not ready for upgrade, wrong state: ").append( upStatus.state).toString();
                throw new UpgradeException(errorMsg);
            }            
        } catch (final Exception e) {
            // Every exception from the block is wrapped here, including the UpgradeExceptions
            // thrown inside it, and the trace return below is then skipped.
            throw new UpgradeException(new StringBuffer().append("Could not upgrade RBS to the upgrade package with dn, ").append(upgradePackageMo.getFullDistinguishedName()).toString(), e);
        }
        
        logger.traceReturn(THIS_CLASS, "upgrade()");
        return upgrading;
    }
    
    /**
     * Reads the Boolean field "upgrade" from the readSupportedUpgradeTypesStatus result, which
     * marks an upgrade without node reboot as possible.
     */
    public boolean isSoftUpgradeSupported(Struct actionResult) throws Exception {
        return ((Boolean)actionResult.getValue("upgrade")).booleanValue();
    }

    /**
     * Reads the Boolean field "rebootNodeUpgrade" from the same result struct.
     */
    public boolean isHardUpgradeSupported(Struct actionResult) throws Exception {
        return ((Boolean)actionResult.getValue("rebootNodeUpgrade")).booleanValue();
    }
    /**
     * Continue the upgrade depending on the state of the upgrade package and
     * take decision on if node reboot is requested or not.
     * An UpgradeException is thrown if the upgrade package has a failed header,
     * has probably not passed the verification, is in an incorrect state or
     * if the upgrade fails.
     * 
     * @return true if reboot is requested, otherwise false
     */
    @Override
    public boolean continueUpgrade(final String upId, final UpgradePackageMo upgradePackageMo, final Coordinator coordinator, final MoRepositoryWrapper moRepositoryWrapper)
    throws UpgradeException {
        boolean rebootRequested = true;
        try {
            logger.traceEnter(THIS_CLASS, "continueUpgrade()");

            // Get status of UpgradePackage
            final UpStatus upStatus = UpgradeHelper.getUpgradePackageStatus(coordinator, upgradePackageMo);
            logger.traceDebug(THIS_CLASS, "continueUpgrade() " + upStatus);
            // The checks run in a fixed order: the finished state comes first, then a failed
            // header, so a failed header is reported before any state other than upgrade-completed
            // is considered.
            if (isUpInFinishedState(upStatus)) {
                rebootRequested = false;
                updateProgressReportInformation(ProgressReportHandler.UPGRADING_WITH_UPGRADE_PACKAGE_STEP, 5, "Node successfully upgraded with installed upgrade package -  in finsished state",true);
                logger.traceGeneral(THIS_CLASS, "Upgrade performed successfully");

            } else if (hasUpFailedHeader(upStatus)) {
                String errorMsg = "Upgrade package has a failed header: " + UpHeader.toUpHeader(upStatus.header);
                throw new UpgradeException(errorMsg);
            } else if (isUpInInstallCompletedState(upStatus)) {
                // A package still in install-completed state at this point is treated as not
                // having passed verification.
                String errorMsg = "Upgrade package "+upgradePackageMo.getLocalDistinguishedName()+" has probably not passed the verification as in state: " + UpHeader.toUpHeader(upStatus.header);
                throw new UpgradeException(errorMsg);
            } else if (isUpAwaitingConfirmationState(upStatus)) {
                RbsConfigurationReportLoggerFactory.getLogger().logAction("UpgradePackage", "confirmUpgrade", "", "");
                // The subscriber is registered before the upgrade is confirmed; the outcome then
                // arrives through the subscriber callbacks.
                final UpgradeSubscriber confirmSubscriber = subscribe(upgradePackageMo);
                upgradePackageMo.actionConfirmUpgrade(coordinator);
                // The returned value comes from the last notification the subscriber holds, read
                // once a callback has set success.
                rebootRequested = waitForOutcome(confirmSubscriber);
            } else if (isUpUpgradeExecutingState(upStatus)) {
                // The upgrade-executing and verification-executing states are only observed: no
                // action is invoked, and the method subscribes and waits for the running operation
                // to end.
                rebootRequested = subscribeAndWait(upgradePackageMo);                
            } else {
                String errorMsg = "Upgrade package in incorrect state: " + upStatus.state.getStateDescription();
                throw new UpgradeException(errorMsg);
            }            
        } catch (final Exception e) {
            throw new UpgradeException(new StringBuffer().append("Could not continue to upgrade RBS with the upgrade package with dn, ").append(upgradePackageMo.getFullDistinguishedName()).toString(), e);
        }
        
        logger.traceReturn(THIS_CLASS, "continueUpgrade()");
        return rebootRequested;
    }

    /**
     * Combines the retrying subscribe with the blocking wait, for packages whose operation is
     * already running.
     */
    private boolean subscribeAndWait(final UpgradePackageMo upgradePackageMo) throws MoAccessException, UpgradeException {
        // Setup subscriber for UP notifications
        final UpgradeSubscriber upSubscriber = subscribe(upgradePackageMo);
        return waitForOutcome(upSubscriber);
    }

    /**
     * Blocks until a callback has set success or failure, waking on notifyAll or every 5 seconds,
     * so a flag set between the check and the wait is still seen within 5 s. Interruptions and
     * other exceptions from wait are swallowed, so the loop cannot be left early. When both flags
     * are set, success wins and the reboot decision is returned.
     */
    private boolean waitForOutcome(final UpgradeSubscriber upSubscriber) throws UpgradeException {
        //Wait for upgrade to perform to a conclusion
        while (!success && !failure) {
            try {
                synchronized (THIS_CLASS) {
                    THIS_CLASS.wait(5000);
                }
            } catch (final Exception ignore) {
            }
        }

        if (!success) {
            logger.traceError(THIS_CLASS, "subscribeAndWait() - Upgrade failed: " + failureMessage);
            
            throw new UpgradeException(failureMessage);
        }

        return isRebootRequested(upSubscriber);       
    }

    /**
     * Creates and registers a new UpgradeSubscriber every 500 ms for as long as registration fails
     * with NealRuntimeException or IOException, as it does while the node is not up; any other
     * exception propagates. There is no retry limit, so this blocks until registration succeeds,
     * and interrupts during the sleep are ignored.
     */
    private UpgradeSubscriber subscribe(final UpgradePackageMo upgradePackageMo) {
        // retry until the subscription succeeds
        while (true) {
            try {
                final UpgradeSubscriber upSubscriber = new UpgradeSubscriber(this, upgradePackageMo, rbsConfigurationContext);
                upSubscriber.subscribe();
                return upSubscriber;
            } catch (final NealRuntimeException e) {
                logger.traceDebug(THIS_CLASS, "Node not up, waiting..");
            } catch (final IOException e) {
                logger.traceDebug(THIS_CLASS, "IOException, waiting..");
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignore) {
            }
        }
    }

    /**
     * The reboot decision comes from the subscriber's stored notification: only an UpHeader
     * notification can request a reboot, and any other object or null yields false.
     */
    private boolean isRebootRequested(final UpgradeSubscriber upSubscriber) {
        boolean isReboot = false;

        final Object upNotification = upSubscriber.getUpgradeNotification();

        if (upNotification instanceof UpHeader) {
            isReboot = ((UpHeader) upNotification).isRebootRequested();
        }

        if (isReboot) {
            logger.traceGeneral(THIS_CLASS, "Reboot requested");
        } else {
            logger.traceGeneral(THIS_CLASS, "Upgrade performed successfully");
        }

        return isReboot;
    }
    
    private boolean isUpInFinishedState(final UpStatus upStatus) { 
        return upStatus.state.getStateValue() == UpState.STATE_UPGRADE_COMPLETED.getStateValue();
    }
    
    private boolean isUpInInstallCompletedState(final UpStatus upStatus) { 
        return upStatus.state.getStateValue() == UpState.STATE_INSTALL_COMPLETED.getStateValue();
    }
    
    private boolean isUpAwaitingConfirmationState(final UpStatus upStatus) { 
        return upStatus.state.getStateValue() == UpState.STATE_AWAITING_CONFIRMATION.getStateValue();
    }
    
    /**
     * Verification-executing counts as executing too, so continueUpgrade also waits while
     * verification runs.
     */
    private boolean isUpUpgradeExecutingState(final UpStatus upStatus) { 
        return (upStatus.state.getStateValue() == UpState.STATE_UPGRADE_EXECUTING.getStateValue() || (upStatus.state.getStateValue() == UpState.STATE_VERIFICATION_EXECUTING.getStateValue()));
    }
    
    /**
     * Maps the integer progress header from UpStatus to an UpHeader and asks whether it marks a
     * failure.
     */
    private boolean hasUpFailedHeader(final UpStatus upStatus) {
        UpHeader upHeader = UpHeader.toUpHeader(upStatus.header);
        return upHeader.isFailed();
    }

    /* (non-Javadoc)
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeReadyListener#upgradeFailed(java.lang.String)
     */
    @Override
    public void upgradeFailed(final String failureMsg) {
        // The flag and message are set inside the same monitor that waitForOutcome waits on, and
        // all waiters are then notified, so the waiting thread wakes and reads the message set
        // here.
        synchronized (THIS_CLASS) {
            this.failure = true;
            failureMessage = failureMsg;
            THIS_CLASS.notifyAll();
        }
    }

    /* (non-Javadoc)
     * @see se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.UpgradeReadyListener#upgradeSuccessful()
     */
    @Override
    public void upgradeSuccessful() {
        // Sets success under the shared class monitor and wakes waitForOutcome; the reboot
        // decision is read afterwards from the subscriber, not passed in here.
        synchronized (THIS_CLASS) {
            this.success = true;
            THIS_CLASS.notifyAll();
        }
    }

    /**
     * Forwards to the ProgressReportHandler singleton, passing every argument through unchanged.
     */
    private void updateProgressReportInformation(int integrationStepNumber, int status, String detailedInformation, boolean updateProgressReport) {
        ProgressReportHandler.getInstance().updateProgressReportInformation(integrationStepNumber, status, detailedInformation, updateProgressReport);
    }
}
