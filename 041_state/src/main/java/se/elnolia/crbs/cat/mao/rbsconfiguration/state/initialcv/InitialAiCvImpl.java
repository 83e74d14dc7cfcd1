/*
 * Manages the initial configuration version (CV) through the CV managed object that getCvMo
 * returns. It creates the CV once automatic configuration has gone idle, deletes it, makes a
 * stored CV startable again, and records the executing CV name. The name lives in
 * StateMachineParameters, so saveExecutingCvName or saveCvName must run before restoreCv can
 * return true. Most failures are caught and recorded with setFaultReason, plus a progress entry
 * when creating. Only getExecutingCvName throws, as RbsConfigurationFailedException, which
 * saveExecutingCvName passes on.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv;

import se.elnolia.cello.configurationversion.main.exception.ConfigurationVersionException;
import se.elnolia.cello.managedelement.mom.ManagedElementData;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.ConfigurationVersionMo;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.aicv.AbstractAiCv;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.StateMachineParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Implements the InitialAiCv interface.
 */
public class InitialAiCvImpl extends AbstractAiCv implements InitialAiCv {
    /** The class of this implementation */
    private static final Class THIS_CLASS = InitialAiCvImpl.class;

    /** Get the logger */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The three fault reasons split failures by operation: creating, removing, and reading or
     * setting the startable CV.
     */
    private static final String cvCreationFaultReason = "CV creation failure";

    private static final String cvRemoveFaultReason = "CV remove failure";

    private static final String cvHandlingFaultReason = "CV handling failure";

    protected InitialAiCvImpl(final RbsConfigurationMao rbsConfigurationMaoIn) {
        super(rbsConfigurationMaoIn);
    }

    /**
     * Polls once a second until the wait can end, looking up ManagedElementData=1 again on each
     * pass so a fresh status is read. Any exception, including an interrupt or a failed lookup,
     * ends the wait early and is only logged, so the caller goes on as if configuration were idle.
     */
    private void waitForAutoConfigurationToFinish() {
        logger.traceEnter(THIS_CLASS, "waitForAutoConfigurationToFinish()");
        try {
            // The loop continues while either condition holds. It exits only when the mopplet is
            // finished and the status reads 0, which the log calls IDLE.
            while ((!rbsConfigurationMao.isMoppletFinished()) ||
                    (((ManagedElementData) rbsConfigurationMao.getRbsConfigurationContext()
                            .getMoRepositoryWrapper().lookup("ManagedElement=1,ManagedElementData=1")).
                    getAutoConfigurationStatus(null) != 0)) {
                logger.traceDebug(THIS_CLASS, "Waiting for autoConfigurationStatus to become IDLE");
                Thread.sleep(1000L);
            }
            logger.traceDebug(THIS_CLASS, "autoConfigurationStatus is IDLE");
        } catch (Exception e) {
            logger.traceAbnormal(THIS_CLASS, "Exception caught while waiting " +
                    "for AutoConfiguration to finish: " + e.toString());
        }
        logger.traceReturn(THIS_CLASS, "waitForAutoConfigurationToFinish()");
    }

    @Override
    public String createInitialCv(final String initialCvName, final boolean woLaptop,
            final String comment, final String faultMsg) {

        logger.traceEnter(THIS_CLASS,
                "createInitialCv() initialCvName:" + initialCvName + ", woLaptop: " + woLaptop +
                        ", comment:" + comment);

        // The wait comes first, and integration is marked as continued and started even when the
        // CV MO or name later turns out to be missing.
        waitForAutoConfigurationToFinish();

        rbsConfigurationMao.integrationContinued();
        ProgressReportHandler.getInstance().integrationHasBeenStarted(true, true);
        String result = null;
        // Step 50 is attached to the success report and to both failure reports below.
        final int cvIntegrationStep = 50;

        final ConfigurationVersionMo cvMo = getCvMo();
        // A missing CV MO or name skips creation: null is returned with no progress entry and no
        // fault reason from this method.
        if ((cvMo != null) && (initialCvName != null)) {
            try {

                // The woLaptop cancelled-by-user parameter reads true only while handleCreateCv
                // runs. The reset below also runs if that call throws.
                if (woLaptop) {
                    StateMachineParameters.instance(rbsConfigurationMao).
                            setWoLaptopCancelledByUser(Boolean.TRUE.toString());
                }

                try {
                    result = handleCreateCv(initialCvName, woLaptop, comment, faultMsg,
                            cvIntegrationStep, cvMo);
                } finally {
                    if (woLaptop) {
                        StateMachineParameters.instance(rbsConfigurationMao).
                                setWoLaptopCancelledByUser(Boolean.FALSE.toString());
                    }
                }

                logger.traceGeneral(THIS_CLASS, "A new CV " + initialCvName + " has been created");
                // Reached only when handleCreateCv returned without throwing. The CV name is
                // reported in double quotes.
                ProgressReportHandler.getInstance().updateProgressReportInformation(cvIntegrationStep,
                        5,
                        "Successfully created initial CV: " + StringHelper.doubleQuote(initialCvName),
                        true);
                // Integration is made cancellable on success and on both failure paths.
                ProgressReportHandler.getInstance().setIntegrationCanBeCancelled(Boolean.TRUE);
            } catch (final ConfigurationVersionException cve) {
                // The message is the caller's faultMsg, a space and the exception text, e.g.
                // faultMsg "Create failed" gives "Create failed " followed by cve.toString().
                final String errorMsg = faultMsg + " " + cve;
                ProgressReportHandler.getInstance().updateProgressReportInformation(cvIntegrationStep,
                        0,
                        errorMsg, true);
                logger.traceGeneral(THIS_CLASS, "Unable to create the new CV " + initialCvName + ".");
                logger.traceError(THIS_CLASS, "Unable to create the new CV " +
                        initialCvName + ".", cve);
                ProgressReportHandler.getInstance().setIntegrationCanBeCancelled(Boolean.TRUE);
                // The fault is recorded but not rethrown, so the caller sees only a null result.
                // result keeps its null start value because handleCreateCv threw.
                setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                        cvCreationFaultReason, errorMsg);
            } catch (final MoAccessException mae) {
                // For MO access failures, the message uses the exception's variables converted by
                // RbsConfigurationFailedException rather than the exception text.
                final String errorMsg = faultMsg + " " +
                        RbsConfigurationFailedException.convertVariablesMessage(mae.getVariablesAsString());
                ProgressReportHandler.getInstance().updateProgressReportInformation(cvIntegrationStep,
                        0,
                        errorMsg, true);
                logger.traceGeneral(THIS_CLASS, "Unable to create the new CV " + initialCvName + ".");
                logger.traceError(THIS_CLASS, "Unable to create the new CV " +
                        initialCvName + ".", mae);
                ProgressReportHandler.getInstance().setIntegrationCanBeCancelled(Boolean.TRUE);
                setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                        cvCreationFaultReason, errorMsg);
            }
        }
        logger.traceReturn(THIS_CLASS, "createInitialCv() success: " + result);
        return result;
    }

    @Override
    public void deleteInitialCv(final String initialCvName, final String faultMsg) {
        logger.traceEnter(THIS_CLASS, "deleteInitialCv()");

        // Step -1 is passed here and in restoreCv, unlike the 50 used when creating.
        final int cvIntegrationStep = -1;

        final ConfigurationVersionMo cvMo = getCvMo();
        if ((cvMo != null) && (initialCvName != null)) {
            try {
                // The deletion is logged to the report logger before it is tried, so a failed
                // removal still leaves this entry.
                RbsConfigurationReportLoggerFactory.getLogger().logAction("ConfigurationVersion", "Deleting CV", "name", initialCvName);
                removeCvFromRollbackListAndDeleteCv(initialCvName, faultMsg,
                        cvIntegrationStep, cvMo);
            } catch (final MoAccessException mae) {
                // A failed removal only sets a fault reason. No progress report entry is made and
                // nothing is rethrown.
                final String errorMsg = faultMsg + " " +
                        RbsConfigurationFailedException.convertVariablesMessage(mae.getVariablesAsString());
                logger.traceGeneral(THIS_CLASS, "Unable to remove the CV " + initialCvName + ".");
                setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                        cvRemoveFaultReason, errorMsg);
            }
        }
        logger.traceReturn(THIS_CLASS, "deleteInitialCv()");
    }

    @Override
    public boolean restoreCv() {
        logger.traceEnter(THIS_CLASS, "restoreCv()");
        // Stays false when the CV MO is missing, when no name is stored, or when any MO access
        // fails.
        boolean result = false;
        String msg = "Could not set the startable configuration version.";
        final int cvIntegrationStep = -1;

        final ConfigurationVersionMo cvMo = getCvMo();
        if (cvMo != null) {
            try {

                final String cvName =
                        StateMachineParameters.instance(rbsConfigurationMao).getCvName();

                // A null or empty stored name is a fault: it is recorded and false is returned.
                if ((cvName != null) && (!cvName.equalsIgnoreCase(""))) {
                    final String startableCv = cvMo.getStartableConfigurationVersion(null);

                    // The stored CV is made startable only when existsAndNotEmpty rejects the
                    // current startable CV or when the two names differ, compared
                    // case-sensitively. For example, stored "CV_A" with startable "CV_B" triggers
                    // the action, while "CV_A" with "CV_A" skips it and still returns true.
                    if (!existsAndNotEmpty(startableCv) || (!(cvName.equals(startableCv)))) {
                        doActionSetStartable(cvName, msg, cvIntegrationStep, cvMo);
                    }
                    result = true;
                } else {
                    msg = "Could not find any stored CV name in the RbsConfiguration MO";
                    setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                            cvHandlingFaultReason, msg);
                    logger.traceDebug(THIS_CLASS, msg);
                }
            } catch (final MoAccessException mae) {
                // msg still holds the default set-startable text here, because the else branch,
                // which changes it, does not throw. The same message covers a failed read of the
                // startable CV and a failed set.
                setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                        cvHandlingFaultReason, msg);
                logger.traceError(THIS_CLASS, "restoreCv():" + msg, mae);
            }
        }
        logger.traceReturn(THIS_CLASS, "restoreCv() " + result);
        return result;
    }

    /**
     * Reads the executing CV name and stores it for a later restoreCv. If the read fails, the
     * exception is thrown before anything is stored.
     */
    public String saveExecutingCvName() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "saveExecutingCvName()");

        final String cvName = getExecutingCvName();
        saveCvName(cvName);

        logger.traceReturn(THIS_CLASS, "saveExecutingCvName()");
        return cvName;
    }

    /**
     * Overwrites the name that restoreCv will make startable. No null or empty check is made here.
     */
    public void saveCvName(final String cvName) {
        logger.traceEnter(THIS_CLASS, "saveCvName() " + cvName);
        StateMachineParameters.instance(rbsConfigurationMao).setCvName(cvName);
        logger.traceReturn(THIS_CLASS, "saveCvName()");
    }

    /**
     * Unlike the other methods, failures here both set a fault reason and throw, so callers of
     * saveExecutingCvName must handle RbsConfigurationFailedException.
     */
    private String getExecutingCvName() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "getExecutingCvName()");

        final ConfigurationVersionMo cvMo = getCvMo();
        if (cvMo == null) {
            final String msg = "Could not find the Configuration Version Mo, exiting.";
            setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                    cvHandlingFaultReason, "Could not find the Configuration Version Mo, exiting.");
            logger.traceError(THIS_CLASS, "getExecutingCvName():Could not find the Configuration Version Mo, exiting.");
            throw new RbsConfigurationFailedException("Could not find the Configuration Version Mo, exiting.");
        }

        try {
            // Any MoAccessException is turned into RbsConfigurationFailedException. The original
            // exception is logged but not passed on as the cause.
            return cvMo.getExecutingCv(null);
        } catch (final MoAccessException mae) {
            final String msg = "Could not get the name of the current executing CV.";
            setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT,
                    cvHandlingFaultReason, "Could not get the name of the current executing CV.");
            logger.traceError(THIS_CLASS, "getExecutingCvName():Could not get the name of the current executing CV.", mae);
            throw new RbsConfigurationFailedException("Could not get the name of the current executing CV.");
        }
    }
}
