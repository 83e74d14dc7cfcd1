/*
 * Runs the common start-up sequence for integration actions. It first checks that no integration
 * is running. It then records the client time, the parameters and the log path, marks progress as
 * started, rotates the configuration report and aligns the logical name. Finally it moves the
 * state to level 10, creates the initial CV and starts the state handler. The whole sequence runs
 * under a lock on the class object, so starts from any instance or subclass cannot interleave. An
 * MoAccessException at any step undoes the start and is rethrown as
 * RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.transactionpackages.SetLogicalNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.AutoIntParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.UpgradeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv.InitialAiCvFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.common.ExceptionHelper;

public abstract class AbstractStartIntegrationAction extends AbstractRbsConfigurationAction {

    /**
     * Used both as the logger name, so every subclass logs under this class, and as the lock
     * object in startRbsIntegration.
     */
    private static final Class THIS_CLASS = AbstractStartIntegrationAction.class;
    /**
     * Kept for subclasses; the shared start sequence here does not use it.
     */
    protected final Coordinator coordinator;

    public AbstractStartIntegrationAction(final RbsConfigurationMao inRbsConfigurationMao, final Coordinator inCoordinator) {
        super(THIS_CLASS, inRbsConfigurationMao);
        this.coordinator = inCoordinator;
    }

    /**
     * Common operations performed when starting integration.
     *
     * @throws RbsConfigurationFailedException
     */
    protected void startRbsIntegration(final String actionName, final AutoIntParameters autoIntParameters)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "startRbsIntegration()");
        final ProgressReportFileHandler progressReportFileHandler = rbsConfigurationMao.getProgressReportFileHandler();
        final ProgressReportHandler progressReportHandler = rbsConfigurationMao.getProgressReportHandler();

        // Holding the class lock makes the active-state check and the move to level 10 one step,
        // so two concurrent starts cannot both see the state as idle.
        synchronized (THIS_CLASS) {

            // verifyStartableState throws RbsConfigurationFailedException, which the catch below
            // does not handle, so a refused start leaves a running integration's state and data
            // untouched. Only MoAccessException triggers the undo.
            try {
                /*
                 * Verify state
                 */
                verifyStartableState();
                progressReportFileHandler.integrationStarted();
                // Failures to parse or set the client time are logged inside setClientUtcTime and
                // do not abort the start.
                setClientUtcTime(autoIntParameters.getNodeParameters().getClientUtcTime());
                // Any MoAccessException from writing attributes or storing SMRS data here sends
                // control to the undo block.
                storeParametersAndLogAction(actionName);
                rbsConfigurationMao.storePersistently("integrationLogFilePath",
                        progressReportFileHandler.getLogFilePath());
                final boolean activateSecurity = SecurityParameters.instance(rbsConfigurationMao).getActivateSecurityAsBoolean();
                final boolean activateIpSecurity = SecurityParameters.instance(rbsConfigurationMao).getActivateIpSecurityAsBoolean();
                logger.traceDebug(THIS_CLASS, "startRbsAutoIntegration: calling progressReportHandler with activateSecurity = "
                        + activateSecurity);
                // Passes both security flags read just above, so the progress report reflects the
                // requested security settings from the start.
                progressReportHandler.setIntegrationStarted(Boolean.TRUE, activateSecurity, activateIpSecurity, true);
                helper.clearConfigFaultReason();
                InitialAiCvFactory.instance(rbsConfigurationMao).saveExecutingCvName();
                // Report files are handled in order: old backups are removed, the previous report
                // is finished and saved, then a new report is opened for this run.
                RbsConfigurationReportLoggerImpl.getInstance().removeOldBackupFiles(true);
                RbsConfigurationReportLoggerFactory.getLogger().finishAndSaveReportFile(false);
                RbsConfigurationReportLoggerFactory.getLogger().initiateConfigurationReport();

                // Only set the logical name when it differs from the licensing fingerprint
                final ManagedObject licensingMo = moRepositoryWrapper
                        .lookup("ManagedElement=1,SystemFunctions=1,Licensing=1");
                // A missing Licensing MO is only logged, and the start carries on with the logical
                // name left unchanged.
                if (licensingMo == null) {
                    logger.traceError(THIS_CLASS, "Unable to find LicensingMo!");
                } else {
                    final String fingerPrint = (String) licensingMo.getAttribute("fingerprint", null);
                    // The logical name is written in its own transaction only when it differs from
                    // the fingerprint. For example, name "A" with fingerprint "A" writes nothing,
                    // while a null fingerprint always differs and triggers the write.
                    if (!autoIntParameters.getNodeParameters().getLogicalName().equals(fingerPrint)) {
                        TransactionHandler.run(new SetLogicalNameTp(autoIntParameters.getNodeParameters().getLogicalName(),
                                moRepositoryWrapper));
                    }
                }
                /*
                 * Save progress level and state
                 */
                rbsConfigurationMao.setReadOnlyAttribute("progressLevel", new Integer(0));
                // The "progressLevel" attribute is zeroed first, then the helper sets state and
                // progress to 10. Since 10 lies inside (0, 100), integrationActive returns true
                // from here on, which blocks any second start.
                helper.setConfigurationStateAndProgressLevel(10);
                // The CV is created before the state handler starts, and createCv turns off
                // cancellation while it runs.
                createCv();
                stateHandler.start();
            } catch (final MoAccessException mae) {
                // The undo runs in order: clear the started flag, close the progress file, allow a
                // new start, clear persistent data as "failed", then set the level to 0. Level 0
                // makes integrationActive false again, so a retry is accepted.
                rbsConfigurationMao.setIntegrationStarted(false);
                progressReportFileHandler.integrationFinishedOrFailed();
                progressReportHandler.setIntegrationCanBeStarted(Boolean.TRUE, true);
                cleanAndReset();
                helper.setConfigurationStateAndProgressLevel(0);
                // The MoAccessException's variables are carried into the detail text, because the
                // original exception is not chained as a cause.
                throw new RbsConfigurationFailedException("Failed to start auto integration",
                        "Original trace: " + mae.getVariablesAsString());
            }
        }
        logger.traceReturn(THIS_CLASS, "startRbsIntegration()");
    }

    /**
     * Runs only for a non-empty string. The string is parsed as a long, for example "12345"
     * becomes 12345, and passed to ClientTimeSetter, with any failure only logged. The finally
     * block stores the raw string as "autoIntegrationStartTime" whether or not parsing worked, so
     * a value such as "abc" is still stored.
     */
    private void setClientUtcTime(final String clientUtcTimeStr) {
        if (RbsConfigurationHelper.existsAndNotEmpty(clientUtcTimeStr)) {
            long currentUtcTime = System.currentTimeMillis();
            try {
                try {
                    currentUtcTime = Long.parseLong(clientUtcTimeStr);
                    final ClientTimeSetter clientTimeSetter = new ClientTimeSetter(moRepositoryWrapper, helper);
                    clientTimeSetter.setTime(currentUtcTime);
                } catch (final Exception e) {
                    logger.traceAbnormal(THIS_CLASS, "Failed to set client UTC time: " + ExceptionHelper.convertToString(e));
                }
            } finally {
                try {
                    rbsConfigurationMao.storePersistently("autoIntegrationStartTime", clientUtcTimeStr);
                } catch (final MoAccessException e1) {
                    logger.traceAbnormal(THIS_CLASS,
                            "Failed to store the auto integration start time: " + ExceptionHelper.convertToString(e1));
                }
            }
        }
    }

    /**
     * Reports the initial-CV step with the value 3 and the message, turns off cancellation, then
     * creates the CV "RbsConfiguration_Initial" with the same message and a failure text.
     */
    private void createCv() {
        logger.traceEnter(THIS_CLASS, "createCV()");
        final String message = "CV autocreated during Initiate.";
        rbsConfigurationMao.getProgressReportHandler().updateProgressReportInformation(ProgressReportHandler.CREATING_INITIAL_CONFIGURATION_VERSION_STEP,
                3, message, true);
        rbsConfigurationMao.getProgressReportHandler().setIntegrationCanBeCancelled(Boolean.FALSE);
        InitialAiCvFactory.instance(rbsConfigurationMao).createInitialCv("RbsConfiguration_Initial", false, message,
                "Could not create the CV.");
        logger.traceReturn(THIS_CLASS, "createCV()");
    }

    /**
     * Stores the DHCP client identifier and the SMRS data, with the real password passed only to
     * the SMRS helper, then logs the action to the configuration report. The names and values
     * arrays are matched by index and hold 29 entries each, so any entry added or removed must
     * change both at the same position.
     */
    private void storeParametersAndLogAction(final String actionName) throws MoAccessException {
        final NodeParameters np = NodeParameters.instance(rbsConfigurationMao);
        rbsConfigurationMao.setReadOnlyAttribute("dhcpClientIdentifier",
                np.getDhcpClientIdentifier());

        final FileParameters fp = FileParameters.instance(rbsConfigurationMao);

        final RbsConfigurationSmrsHelper rbsConfigurationSmrsHelper = (RbsConfigurationSmrsHelper) this.rbsConfigurationContext
                .getHelper(RbsConfigurationSmrsHelper.class);
        rbsConfigurationSmrsHelper.storeSmrsDataPersistently(fp.getSmrsUserName(), fp.getSmrsPassword(), fp.getSmrsAddress(),
                fp.getSmrsSummaryFilePath());

        final String[] attributes = { "vlanId", "logicalName", "activateSecurity", "activateIpSecurity", "smrsUserId", "smrsPassword",
                "smrsAddress", "smrsSummaryFilePath", "dnsServerAddress", "defDomainName", "dhcpClientIdentifier", "oamHostIpAddress",
                "oamSubnetmask", "oamNetworkPrefixLength", "defaultGateway", "outerDnsServer", "initialSecGwAdd", "initialSecGwFqdn",
                "outerIpAddress", "outerSubnetMask", "outerDefaultRouter0", "innerDnsServer", "innerIPAddress", "configurationModeVpnInterface", "siteBasicFilePath",
                "siteEquipmentFilePath", "licenseKeyFilePath", "localUPFilePath", "rbsIntegrationCode" };

        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
        final UpgradeParameters up = UpgradeParameters.instance(rbsConfigurationMao);
        final SecurityParameters sp = SecurityParameters.instance(rbsConfigurationMao);

        // Both paths are read once so they can be compared with the marker string below; a path
        // equal to the marker is logged as an empty string.
        final String licenseKeyFilePath = fp.getLicenseKeyFilePath();
        final String localUpFilePath = up.getUpgradePackageFilePath();

        // Positions 6 and 29 hold "***", so the SMRS password and the integration code never reach
        // the report.
        final String[] attributeValues = {
                Integer.toString(ip.getVlanId()),
                np.getLogicalName(),
                sp.getActivateSecurity(),
                sp.getActivateIpSecurity(),
                fp.getSmrsUserName(),
                "***", // make sure we don't expose the password
                fp.getSmrsAddress(),
                fp.getSmrsSummaryFilePath(),
                ip.getDnsServerAddress(),
                ip.getDefaultDomainName(),
                np.getDhcpClientIdentifier(),
                ip.getIpAddress(),
                ip.getSubnetMask(),
                ip.getNetworkPrefixLength(),
                ip.getDefaultRouter(),
                ip.getOuterIpConfigurationData().getOuterDnsServer(),
                ip.getOuterIpConfigurationData().getInitialSecGwIpAdd(),
                ip.getOuterIpConfigurationData().getInitialSecGwFqdn(),
                ip.getOuterIpConfigurationData().getOuterIpAddress(),
                ip.getOuterIpConfigurationData().getOuterSubnetMask(),
                ip.getOuterIpConfigurationData().getOuterDefaultRouterZero(),
                ip.getInnerIpConfigurationData().getInnerDnsServer(),
                ip.getInnerIpConfigurationData().getInnerIpAddress(),
                ip.getConfigurationModeVpnInterface().toString(),
                fp.getSiteBasicFilePath(),
                fp.getSiteEquipmentFilePath(),
                "DoNoTuSeVaLuEfRoMsUmMaRy".equals(licenseKeyFilePath) ? "" : licenseKeyFilePath,
                "DoNoTuSeVaLuEfRoMsUmMaRy".equals(localUpFilePath) ? "" : localUpFilePath,
                "***"

        };
        RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", actionName, attributes, attributeValues);
    }

    /**
     * The configuration level is checked before the active state, so a node below RBS_CL_BASIC_CV
     * is refused whatever its current state.
     */
    protected final void verifyStartableState() throws RbsConfigurationFailedException {
        helper.verifyConfigLevel(RbsConfigurationDefinitions.RBS_CL_BASIC_CV);
        if (integrationActive()) {
            throw new RbsConfigurationFailedException("Integration already active. Current state is: "
                    + stateHandler.getConfigurationState());
        }
    }

    protected final boolean integrationActive() {
        logger.traceEnter(THIS_CLASS, "integrationActive()");
        final int currentState = stateHandler.getConfigurationState();
        // Active means strictly between 0 and 100: 0 and 100 count as not active, while 10, the
        // level set at start, counts as active.
        final boolean res = currentState > 0 && currentState < 100;
        logger.traceReturn(THIS_CLASS, "integrationActive() = " + res);
        return res;
    }
}
