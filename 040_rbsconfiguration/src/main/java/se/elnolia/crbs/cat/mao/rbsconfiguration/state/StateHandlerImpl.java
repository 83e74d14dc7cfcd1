package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;

import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.interfaces.NodeAddressChange;
import se.elnolia.crbs.cat.mao.nodeaddresschange.NodeAddressChangeParams;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.AutoIntParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.AbstractIpSecThread;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.IpSecThreadFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.SecurityProgressReporter;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.NodeAddressChangeParamsHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.AbstractConfigureRetProfileThread;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.ConfigureRetProfileThreadFactory;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivationFactory;

/**
 * Handles state information including necessary actions associated with a certain state, initiates
 * and handles progress report and handles the main thread used for the integration procedure.
 */
public class StateHandlerImpl implements Runnable, StateHandler {

    /** Logging related constants. */
    private static final Class THIS_CLASS = StateHandlerImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** Security activation related attributes. */
    protected boolean securitySuccess = false;

    /** Activation related attributes. */
    protected Thread stateHandlerThread = null;

    /** State executor and progress report related attributes. */
    protected StateExecutorWrapper stateExecutorWrapper = new StateExecutorWrapper();
    private final ProgressReportHandler progressReportHandler;

    /** Express Security Activation (ESA) related objects. */
    private final ExpressSecurityActivation esa;

    private final RbsConfigurationHelper helper;

    /** Whether the MO was restored, and the MO itself. */
    private final boolean moRestored;
    private final RbsConfigurationMao rbsConfigurationMao;

    /** Progress Report File Handler instance. */
    private final ProgressReportFileHandler progressReportFileHandler;

    /** Attribute for executing IPSec in a separate thread. */
    private AbstractIpSecThread ipSecThread = null;

    /** Attribute for executing ConfigureRetProfile in a separate thread. */
    private AbstractConfigureRetProfileThread retProfileThread = null;

    /**
     * esaLock is passed to the executors that share esa, so every one of them synchronizes on this
     * same object.
     */
    private final Object esaLock = new Object();
    private boolean keepRunning = true;

    /** The state to go on with after a wait in state 23; -100 when none is set. */
    private int nextStateIfReset = -100;
    private boolean waitForIntegrate = false;

    /**
     * Creates an instance of the StateHandler.
     * 
     * @param inRbsConfigurationMao
     *            the RbsConfigurationMao MO object.
     */
    public StateHandlerImpl(final RbsConfigurationMao inRbsConfigurationMao) {

        this.progressReportHandler = ProgressReportHandler.getInstance();
        this.rbsConfigurationMao = inRbsConfigurationMao;
        this.progressReportFileHandler = inRbsConfigurationMao.getProgressReportFileHandler();
        this.moRestored = inRbsConfigurationMao.isMoRestored();
        final RbsConfigurationContext rbsConfigurationContext = inRbsConfigurationMao
                .getRbsConfigurationContext();
        this.helper = (RbsConfigurationHelper) rbsConfigurationContext
                .getHelper(RbsConfigurationHelper.class);
        // Establish the Express Security Activation (ESA) related objects
        final SecurityProgressReporter progressReporter = new SecurityProgressReporter();
        // One ESA instance is created per handler. It is shared by states 60, 73, 75 and 76 and by
        // rollback, and esaLock guards the users that receive it.
        esa = ExpressSecurityActivationFactory.createExpressSecurityActivation(progressReporter);

    }

    /**
     * Starts the state handler start() method also implicitly runs the stateHandler() method in a
     * separate Thread.
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void start() {
        logger.traceEnter(THIS_CLASS, "start()");
        // Each call starts a new thread on this instance, and all of them share the same executor
        // wrapper and keepRunning flag.
        this.stateHandlerThread = new Thread(this, "CRBS_lmCatOamLmU_RbsConfiguration_start");
        this.stateHandlerThread.start();
        logger.traceGeneral(THIS_CLASS, "Started state handling in a separate thread: " //
                + StringHelper.doubleQuote(this.stateHandlerThread.getName()));
        logger.traceReturn(THIS_CLASS, "start()");
    }

    /**
     * Sets the state the integration goes on with after the wait for the start action (state 23)
     * and ends that wait.
     */
    @Override
    public synchronized void reset(final int completedTaskId) {
        this.nextStateIfReset = completedTaskId;
        setWaitForIntegrate(false);
    }

    @Override
    public synchronized int getNextStateExecutorIfReset() {
        return nextStateIfReset;
    }

    /**
     * Ends the wait for the start action so that the integration goes on with the initial
     * software installation (state 25).
     */
    @Override
    public synchronized void continueWithInitialSoftwareInstallation() {
        nextStateIfReset = -100;
        setWaitForIntegrate(false);
    }

    /**
     * Waits until the start action (or reset) ends the wait, or the state handler is stopped.
     */
    @Override
    public synchronized void waitForStartAutoIntegrationAction() {
        waitForIntegrate = true;
        while (waitForIntegrate && keepRunning) {
            try {
                wait();
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Override
    public synchronized void setWaitForIntegrate(final boolean state) {
        waitForIntegrate = state;
        notifyAll();
    }

    @Override
    public synchronized boolean getWaitForIntegrate() {
        return waitForIntegrate;
    }

    @Override
    public synchronized void stop() {
        // This only ends the loop in runExecutors before the next executor starts. The current
        // executor still runs to the end, and the rest of stateHandler still runs.
        keepRunning = false;
        notifyAll();
    }

    /**
     * Entry point for the Thread created by start().
     */
    @Override
    public void run() {
        try {
            stateHandler();
        } catch (Throwable throwable) {
            final String errorMsg = "State handler received an unexpected exception - will terminate!";
            logger.traceError(THIS_CLASS, ExceptionHelper.appendReason(errorMsg, throwable),
                    throwable);
        }
    }

    /**
     * Contains the state handling mechanism that runs in a separate Thread.
     */
    private void stateHandler() {
        logger.traceEnter(THIS_CLASS, "stateHandler()");

        // A missing configurationState reads as 0. Both 0 and 110 count as "not ongoing", so these
        // get a new log file, the integrationCanBeStarted check and an informOss reset.
        final int integrationState = getConfigurationState();
        // 0: integration not started, 110: integration finishing
        final boolean integrationOnGoing = (integrationState != 0)
                && (integrationState != 110);

        // Force progress report file handler to use same log file if integration continues:
        if (integrationOnGoing) {
            // This must run before initializeProgressReportHandling so the continued run appends
            // to the log file stored by the earlier run.
            final String logFilePath = (String) rbsConfigurationMao
                    .retrievePersistently("integrationLogFilePath");
            this.progressReportFileHandler.integrationContinued(logFilePath);
        }

        // Init progress report handling
        initializeProgressReportHandling(!integrationOnGoing);

        // First state executor
        //--------------------
        this.stateExecutorWrapper.setStateExecutor(getNextStateExecutor(null));
        // If integration ongoing, then log report of earlier run shall be
        // restored:
        if (this.stateExecutorWrapper.getStateExecutor().getStateHolder().getNextState() != 0) {
            // Have we passed the first state ?
            RbsConfigurationReportLoggerFactory.getLogger().restoreConfigurationReport();
        }

        // Handle a restart:
        if (integrationOnGoing) {
            // Any interrupted inform OSS step is finished here, before the main loop creates the
            // executor for the stored state.
            restartInformOssState();
        } else {
            // On a fresh start informOss is reset, so a later restart does not replay inform OSS
            // from an old STARTED or SENT_MESSAGE value.
            storeInformOssAttribute("NOT_STARTED");
        }

        // Main integration loop:
        runExecutors();

        // Past the inform OSS state, so set correct values in node address mos/atts:
        // -------------------------------------------------------------------
        final int lastIntegrationState = getConfigurationState();
        // 80 is the inform OSS state. For example, a last state of 90, 110 or 130 sets the address
        // parameters, while 80 or a stop at 73 does not.
        if (lastIntegrationState > 80) {
            setNodeAddressChangeParams();
        }

        // Update the log file:
        RbsConfigurationReportLoggerFactory.getLogger().flushLogEntryBufferToFile();

        logger.traceReturn(THIS_CLASS, "stateHandler()");

    }

    /**
     * Hands the node address change parameters to the node address change handler, if present.
     */
    private void setNodeAddressChangeParams() {
        logger.traceEnter(THIS_CLASS, "setNodeAddressChangeParams()");

        final NodeAddressChange nodeAddressChange = rbsConfigurationMao.getNodeAddressChange();
        if (nodeAddressChange != null) {
            final NodeAddressChangeParams params = NodeAddressChangeParamsHandler
                    .getNodeAddressChangeParams(rbsConfigurationMao);
            nodeAddressChange.setParameters(params);
        } else {
            logger.traceAbnormal(THIS_CLASS,
                    "rbsConfigurationMao.getNodeAddressChange() returned null.");
        }

        logger.traceReturn(THIS_CLASS, "setNodeAddressChangeParams()");
    }

    /**
     * Call the executors to do their task as long as instructed to do so.
     */
    private void runExecutors() {
        logger.traceDebug(THIS_CLASS, this.progressReportHandler.getTraceMessage());
        logger.traceDebug(THIS_CLASS, AutoIntParameters.instance(rbsConfigurationMao).toString());
        // Continue with next state ?
        boolean doContinue = true;
        // Execute in main loop:
        while (keepRunning && doContinue) {
            // As long as there are more states to execute to handle the
            // integration procedure
            logger.traceGeneral(THIS_CLASS, "State handler executing state: " //
                    + StringHelper.doubleQuote(this.stateExecutorWrapper.getStateExecutor()
                            .getExecutorName()));
            // execute current state
            this.stateExecutorWrapper.getStateExecutor().execute();
            logger.traceDebug(THIS_CLASS, this.progressReportHandler.getTraceMessage());
            logger.traceDebug(THIS_CLASS, AutoIntParameters.instance(rbsConfigurationMao)
                    .toString());
            logger.traceGeneral(THIS_CLASS, "State handler executed state: " //
                    + StringHelper.doubleQuote(this.stateExecutorWrapper.getStateExecutor()
                            .getExecutorName()));
            // Set the next state as retrieved from the current
            // end state handler
            final int nextState = this.stateExecutorWrapper.getStateExecutor().getStateHolder()
                    .getNextState();

            // -10: error state without retry, stop executing
            if (nextState == -10) {
                // The configuration state is not updated here, so the persisted value stays at the
                // last state stored. A restart then begins again from that state.
                doContinue = false;
            } else {
                // Set configuration state:
                this.helper.setConfigurationStateAndProgressLevel(nextState);

                // The next state is already stored before this check. If the executor asks to
                // stop, a later run reads that state from getConfigurationState and resumes there.
                doContinue = this.stateExecutorWrapper.getStateExecutor().getStateHolder()
                        .doContinueWithNextStep();
                if (doContinue) {
                    // Set next state executor:
                    this.stateExecutorWrapper.setStateExecutor(getNextStateExecutor(this.stateExecutorWrapper.getStateExecutor()));
                    logger.traceGeneral(THIS_CLASS,
                            "State handler retrieved next state: " //
                                    + StringHelper.doubleQuote(this.stateExecutorWrapper
                                            .getStateExecutor().getExecutorName()));
                } else {
                    logger.traceGeneral(THIS_CLASS, "State handler instructed to stop");
                }
            }
        } // END: Execute in main loop.

    }

    /**
     * Restart Inform OSS state if node was restarted from inform OSS state. The state executor
     * InformOssStateExecutor has to be executed to handle the case where it was in the middle of
     * executing or at least started.
     */
    private void restartInformOssState() {
        logger.traceEnter(THIS_CLASS, "restartInformOssState()");

        // Since it only matters if the inform OSS state has been started,
        // retrieve the informOss attribute:
        String currentInformOss = "NOT_STARTED";
        // A missing attribute is treated as NOT_STARTED. The comparisons ignore case. NOT_STARTED,
        // FINISHED and any other value do nothing.
        final Object currInformOssObj = rbsConfigurationMao
                .retrievePersistently("informOss");
        if (currInformOssObj != null) {
            currentInformOss = (String) currInformOssObj;
        }

        // Was it even started?
        if (currentInformOss.compareToIgnoreCase("STARTED") == 0) {
            // if started:
            // ----------
            final StateExecutor stateExecutor = new InformOssStateExecutor(false,
                    rbsConfigurationMao);
            logger.traceGeneral(THIS_CLASS, "State handler executing state (restart): " //
                    + StringHelper.doubleQuote(stateExecutor.getExecutorName()));
            // execute current state
            stateExecutor.execute();

            logger.traceGeneral(THIS_CLASS, "State handler executed state (restart): " //
                    + StringHelper.doubleQuote(stateExecutor.getExecutorName()));
        } else if (currentInformOss.compareToIgnoreCase("SENT_MESSAGE") == 0) {
            // Restart state has sent message to OSS,
            // but has not updated progress report
            ProgressReportHandler.getInstance().updateProgressReportInformation(ProgressReportHandler.NOTIFYING_OSS_STEP, 5,
                    "Successfuly informed OSS that the RBS is up and running", true);
            storeInformOssAttribute("FINISHED");
            logger.traceGeneral(THIS_CLASS, "Report Inform OSS Finished after restart.");
        }

        logger.traceReturn(THIS_CLASS, "restartInformOssState()");
    }

    /**
     * Store informOss attribute.
     * 
     * @param attributeValue
     *            New value of informOss
     */
    private void storeInformOssAttribute(final String attributeValue) {
        try {
            this.rbsConfigurationMao.storePersistently("informOss",
                    attributeValue);
            logger.traceGeneral(THIS_CLASS, "The attribute " //
                    + "informOss" //
                    + " has been successfully stored with the value " //
                    + attributeValue //
                    + " persistently.");

        } catch (final MoAccessException ignore) {
            logger.traceError(THIS_CLASS, "Could not store the attribute " //
                    + "informOss" //
                    + " with the value " //
                    + attributeValue //
                    + " persistently.");
        }
    }

    /**
     * Get RBS configuration state from attribute.
     * 
     * @return Current RBS configuration state from attribute
     */
    @Override
    public final int getConfigurationState() {
        logger.traceEnter(THIS_CLASS, "getConfigurationState()");
        int currentState = 0;
        Object currStateObject = null;
        currStateObject = this.rbsConfigurationMao
                .retrievePersistently("configurationState");
        if (currStateObject != null) {
            // The persisted value must be an Integer. Any other type makes this cast throw.
            currentState = (Integer) currStateObject;
        }
        logger.traceReturn(THIS_CLASS, "getConfigurationState() = " + currentState);
        return currentState;
    }

    /**
     * Initialize the progress report handler with the progress report from the MO and defines the
     * MO to be updated by the progress report.
     * 
     * Also sets the value of the integrationCanBeStarted attribute.
     * 
     * @param checkIntegrationCanBeStarted
     *            whether to check and set the integrationCanBeStarted attribute.
     * 
     */
    protected void initializeProgressReportHandling(final boolean checkIntegrationCanBeStarted) {
        logger.traceEnter(THIS_CLASS, "initializeProgressReportHandling()");

        String progressReport = "";
        // The stored report is read only for a restored MO. A read failure falls back to an empty
        // report instead of stopping initialization.
        if (this.moRestored) {
            try {
                progressReport = (String) this.rbsConfigurationMao
                        .getAttribute("progressReport");
                logger.traceGeneral(THIS_CLASS,
                        "progressReport attribute read from attribute: " + progressReport);
            } catch (final MoAccessException mae) {
                logger.traceAbnormal(THIS_CLASS,
                        ExceptionHelper.appendReason(
                                "Failed to read progressReport attribute", mae));
                progressReport = "";
                logger.traceGeneral(THIS_CLASS,
                        "progressReport attribute created from scratch: " + progressReport);
            }
        } else {
            progressReport = "";
            logger.traceGeneral(THIS_CLASS,
                    "progressReport attribute created from scratch: " + progressReport);
        }

        // This must run before the integrationCanBeStarted check and setProgressReport below,
        // because both write through this handler.
        this.progressReportHandler.init("", progressReport, this.rbsConfigurationMao);
        // Check if integration can or cannot be started.
        if (checkIntegrationCanBeStarted) {
            // This is called with no coordinator, and only when integration is not ongoing, so a
            // continued integration keeps its stored flag.
            checkAndSetIntegrationCanBeStarted(null);
        }

        // Set progressReport: Parameter is false to avoid validation check of
        // attribute.
        this.progressReportHandler.setProgressReport(this.progressReportHandler.getProgressReport(),
                false, null);
        logger.traceReturn(THIS_CLASS, "initializeProgressReportHandling()");
    }

    @Override
    public final boolean checkAndSetIntegrationCanBeStarted(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "checkAndSetIntegrationCanBeStarted()");
        boolean result = false;

        try {
            final Integer correctConfigLevel = RbsConfigurationDefinitions.RBS_CL_BASIC_CV;
            final Integer currentConfigLevel = (Integer) this.rbsConfigurationMao.getAttribute(
                    "rbsConfigLevel", coordinator);
            // This is true only when integration has not started and rbsConfigLevel equals
            // RBS_CL_BASIC_CV. A null level gives false, because equals is called on the constant.
            final Boolean integrationCanBeStarted = (!this.rbsConfigurationMao
                    .isIntegrationStarted() && correctConfigLevel.equals(currentConfigLevel)) ? Boolean.TRUE
                    : Boolean.FALSE;
            this.progressReportHandler.setIntegrationCanBeStarted(integrationCanBeStarted, true,
                    coordinator);
            result = integrationCanBeStarted;
        } catch (MoAccessException e) {
            // If the attribute cannot be read, false is still written, so the stored flag never
            // keeps an old true value.
            this.progressReportHandler.setIntegrationCanBeStarted(Boolean.FALSE, true, coordinator);
        }

        logger.traceReturn(THIS_CLASS, "checkAndSetIntegrationCanBeStarted()");
        return result;
    }

    public void rollbackIntegration() {
        logger.traceEnter(THIS_CLASS, "rollbackIntegration()");
        // Clearing keepRunning first makes the main loop stop after the executor now running
        // returns, so no new state starts while rollback runs. It is set back to true only when no
        // node restart is expected.
        keepRunning = false;
        // The wrapper is synchronized, so this reads the executor the state handler thread last
        // set. If no executor has been set yet, this is true and the loop stays stopped.
        final boolean prepareNodeRestart = stateExecutorWrapper.prepareNodeRestart();

        final RollbackIntegrationStateExecutor rollbackIntegrationStateExecutor = new RollbackIntegrationStateExecutor(
                rbsConfigurationMao, esa, esaLock, prepareNodeRestart);
        rollbackIntegrationStateExecutor.execute();

        // Allow integration to continue only if no node restart is expected
        if (!prepareNodeRestart) {
            keepRunning = true;
        }

        logger.traceReturn(THIS_CLASS, "rollbackIntegration()");
    }

    /**
     * Get next state executor in multi-executor configuration.
     * 
     * @param currentStateExecutor
     *            the current state executor, or null if it is the first executor
     * @return next state executor.
     */
    private StateExecutor getNextStateExecutor(final StateExecutor currentStateExecutor) {
        logger.traceEnter(THIS_CLASS, "getNextStateExecutor()");
        StateExecutor stateExecutor = null;

        int nextState = 0;
        if (currentStateExecutor == null) {
            // First time we have not yet executed any executors, therefore
            // we use the current configuration state:
            nextState = getConfigurationState();
        } else {
            final StateHolder stateHolder = currentStateExecutor.getStateHolder();
            nextState = stateHolder.getNextState();
        }

        // Map the configuration state number to its executor
        switch (nextState) {
        case 0:
            stateExecutor = new IntegrationNotStartedStateExecutor(this.rbsConfigurationMao);
            break;
        case 10:
            stateExecutor = new VlanScanStateExecutor(this.rbsConfigurationMao);
            break;
        case 11:
            stateExecutor = new IpConfigurationStateExecutor(this.rbsConfigurationMao);
            break;
        case 20:
            stateExecutor = new FetchSiteInstallationFileStateExecutor(this.rbsConfigurationMao);
            break;
        case 21:
            stateExecutor = new FetchFilesStateExecutor(this.rbsConfigurationMao);
            break;
        case 23:
            stateExecutor = new WaitForAutoIntegrationActionStateExecutor(this.rbsConfigurationMao);
            break;
        case 25:
            stateExecutor = new InitialSoftwareInstallationStateExecutor(this.rbsConfigurationMao);
            break;
        case 30:
            stateExecutor = new UpgradeStateExecutor(this.rbsConfigurationMao);
            break;
        case 40:
            stateExecutor = new ContinueUpgradeStateExecutor(this.rbsConfigurationMao);
            break;
        case 50:
            stateExecutor = new InstallLicenseStateExecutor(this.rbsConfigurationMao);
            break;
        case 60:
            stateExecutor = new ActivateSiteBasicStateExecutor(this.rbsConfigurationMao, esa,
                    esaLock);
            break;
        case 63:
            // ipSecThread is assigned only here. State 70 passes on whatever this field holds in
            // this instance, and the field starts as null.
            ipSecThread = IpSecThreadFactory.getInstance().getIpSecThread(this.rbsConfigurationMao);
            stateExecutor = new PrepareIpSecurityStateExecutor(this.rbsConfigurationMao,
                    this.ipSecThread);
            break;
        case 65:
            // retProfileThread is assigned only here. State 130 gets the same instance, and the
            // field starts as null.
            retProfileThread = ConfigureRetProfileThreadFactory.getInstance()
                    .getConfigureRetProfileThread(rbsConfigurationMao);
            stateExecutor = new ActivateSiteEquipmentStateExecutor(this.rbsConfigurationMao,
                    this.retProfileThread);

            break;
        case 70:
            logger.traceDebug(THIS_CLASS, "state RBS_CS_WAIT_FOR_IP_SECURITY: ipSecThread = "
                    + ipSecThread);
            stateExecutor = new WaitForIpSecurityThreadStateExecutor(this.rbsConfigurationMao,
                    this.ipSecThread);
            break;
        case 71:
            stateExecutor = new ActivateExtensionDUStateExecutor(this.rbsConfigurationMao);
            break;
        case 72:
            stateExecutor = new ActivateIpSecurityStateExecutor(this.rbsConfigurationMao);
            break;
        case 73:
            stateExecutor = new VerifyOssConnectivityStateExecutor(this.rbsConfigurationMao, esa,
                    esaLock);
            break;
        case 75:
            stateExecutor = new PrepareSecurityStateExecutor(this.rbsConfigurationMao, esa, esaLock);
            break;
        case 76:
            stateExecutor = new ActivateSecurityLevelStateExecutor(this.rbsConfigurationMao, esa);
            break;
        case 80:
            // The same executor class is used for 80 and 110. The flag tells the two apart, and
            // restartInformOssState uses false.
            stateExecutor = new InformOssStateExecutor(false, this.rbsConfigurationMao);
            break;
        case 90:
            stateExecutor = new CreateCvStateExecutor(this.rbsConfigurationMao);
            break;
        case 95:
            stateExecutor = new CvCreatedStateExecutor(this.rbsConfigurationMao);
            break;
        case 100:
            stateExecutor = new WaitForS1StateExecutor(this.rbsConfigurationMao);
            break;
        case 110:
            stateExecutor = new InformOssStateExecutor(true, this.rbsConfigurationMao);
            break;
        case 115:
            stateExecutor = new WaitForGeoLocationCheckStateExecutor(this.rbsConfigurationMao);
            break;
        case 120:
            stateExecutor = new WaitForCellsToBeEnabledStateExecutor(this.rbsConfigurationMao);
            break;
        case 130:
            stateExecutor = new ReadyForServiceStateExecutor(this.rbsConfigurationMao, this.retProfileThread);
            break;
        default:
            // Any number not listed here, including -10 if it ever reaches this point, gets an
            // UnknownStateExecutor that is given the number.
            stateExecutor = new UnknownStateExecutor(nextState, this.rbsConfigurationMao);
            break;
        }

        logger.traceReturn(THIS_CLASS,
                "getNextStateExecutor(" + stateExecutor.getExecutorName() + ")");
        return stateExecutor;
    }

    /**
     * Updates progress report information.
     * 
     * @param integrationSubStepNumber
     *            The number of the integration step
     * @param status
     *            The current status of the step
     * @param detailedInformation
     *            The detailed information for this step
     * @param updateProgressReport
     *            if the progress report shall be updated or not
     */
    protected void updateProgressReportInformation(final int integrationSubStepNumber,
            final int status, final String detailedInformation, final boolean updateProgressReport) {
        ProgressReportHandler.getInstance().updateProgressReportInformation(
                integrationSubStepNumber, status, detailedInformation, updateProgressReport);
    }

    @Override
    public boolean checkOkToStartIpSecThread() {
        logger.traceEnter(THIS_CLASS, "checkOkToStartIpSecThread()");
        boolean runIpSec = false;

        final MoRepositoryWrapper moRepository = this.rbsConfigurationMao
                .getRbsConfigurationContext().getGenericMaoContext().getMoRepositoryWrapper();
        final IpSecMo ipSecMo = (IpSecMo) moRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");

        boolean licenseIsEnabled = false;
        // Each later failing check overwrites this message, so only the last failure is reported.
        // For example, a disabled license and a missing ISCF report "Missing ISCF with path: ...".
        String errorMessage = "Missing IPSec MO or wrong LicenseState on IPSec MO!";
        if (ipSecMo == null) {
            logger.traceGeneral(THIS_CLASS, "ipSecMo is null!");
        } else {
            licenseIsEnabled = isLicenseEnabled(ipSecMo);
            logger.traceDebug(THIS_CLASS, "Param: licenseIsEnabled = " + licenseIsEnabled);
        }
        final boolean activateIpSecurity = isActivateIpSecurity();
        logger.traceDebug(THIS_CLASS, "Param: activateIpSecurity = " + activateIpSecurity);
        if (!activateIpSecurity) {
            errorMessage = "Installation of IPSec certificates disabled by user";
        }
        final String localIscf = SecurityParameters.instance(this.rbsConfigurationMao)
                .getLocalInitialSecurityConfigurationFile();
        final boolean localIscfExists = isLocalIscfExisting(localIscf);
        logger.traceDebug(THIS_CLASS, "Param: localIscfExists = " + localIscfExists);
        if (!localIscfExists) {
            errorMessage = "Missing ISCF with path: " + localIscf;
        }

        // All three checks must pass. If any fails, one progress report update is written with the
        // last message.
        if (licenseIsEnabled && localIscfExists && activateIpSecurity) {
            runIpSec = true;
        } else {
            this.updateProgressReportInformation(ProgressReportHandler.INSTALLING_IP_SEC_STEP, 2, errorMessage, true);
        }

        logger.traceReturn(THIS_CLASS, "checkOkToStartIpSecThread(), runIpSec = " + runIpSec);
        return runIpSec;
    }

    /**
     * Checks whether the local ISCF exists.
     * 
     * @param localIscf
     *            path to the local ISCF, may be null
     * @return true if the file exists
     */
    private boolean isLocalIscfExisting(final String localIscf) {
        boolean iscfExists = false;
        // A null path counts as missing, and then the caller reports "Missing ISCF with path:
        // null".
        if (localIscf != null) {
            final File localIscfFile = new File(localIscf);
            // File.exists() is also true for a directory at this path.
            iscfExists = localIscfFile.exists();
        }
        return iscfExists;
    }

    /**
     * Checks whether IP security shall be activated. Defaults to true when no integration code
     * is given.
     * 
     * @return true if IP security shall be activated
     */
    private boolean isActivateIpSecurity() {
        final SecurityParameters sp = SecurityParameters.instance(this.rbsConfigurationMao);
        final String rbsIntegrationCode = sp.getIntegrationCode();
        boolean activateIpSecurity = true;
        // If there is no integration code, or it is empty, IP security stays enabled by default.
        if ((rbsIntegrationCode != null) && !rbsIntegrationCode.equals("")) {
            // If RbsIntegrationCode exists as MO then fetch ActivateIpSecurity
            final String retreievedActivateIpSec = sp.getActivateIpSecurity();
            // Boolean.valueOf gives true only for "true" in any case. A null or other value turns
            // IP security off.
            activateIpSecurity = Boolean.valueOf(retreievedActivateIpSec);
        }

        return activateIpSecurity;
    }

    /**
     * Checks whether the license state of the IpSec MO is enabled.
     * 
     * @param ipSecMo
     *            the IpSec MO
     * @return true if the license is enabled, false otherwise or if it could not be read
     */
    private boolean isLicenseEnabled(final IpSecMo ipSecMo) {
        final int enabled = 1;
        boolean licenseIsEnabled;
        try {
            final Integer licenseState = (Integer) ipSecMo.getAttribute("licenseState",
                    null);
            // A null licenseState throws here and is caught, so a missing value counts as
            // disabled.
            licenseIsEnabled = (licenseState.intValue() == enabled);
        } catch (Exception e) {
            licenseIsEnabled = false;
            logger.traceError(THIS_CLASS,
                    "The attribute: licenseState could not be fetched from the IpSec MO!");
        }
        return licenseIsEnabled;
    }

    /**
     * Helper class to make sure state executor does not get changed when performing rollback.
     */
    private class StateExecutorWrapper {
        /**
         * The methods are synchronized because the state handler thread sets the executor while
         * rollbackIntegration may read it from another thread.
         */
        private StateExecutor stateExecutor = null;

        private synchronized StateExecutor getStateExecutor() {
            return stateExecutor;
        }

        private synchronized void setStateExecutor(StateExecutor stateExecutorIn) {
            stateExecutor = stateExecutorIn;
        }

        private synchronized boolean prepareNodeRestart() {
            // With no executor yet, a restart is assumed, which keeps keepRunning false after
            // rollback.
            return (stateExecutor == null) ? true : stateExecutor.prepareNodeRestart();
        }
    }
}
