/*
 * Shared operations for the configuration helpers. They resolve and create the local and log
 * directories, switching both to the user's home directory when the UNIT_TEST system property is
 * "true". They remove, copy and save files, and they read and write attributes on the inherited
 * rbsConfiguration object: config level, progress level, configuration state, progress information
 * and fault reason, some overloads going through a transaction Coordinator. Most attribute
 * failures are only logged, while verifyConfigLevel throws. Per-instance state is a retry counter
 * tied to the last action passed to waitForRetry, plus a flag for the integrationComplete post set
 * guarded by this object's monitor.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.FileHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This helper class contains common behaviour/functionality that can
 * be used by the RbsConfiguration helper classes.
 * 
 */
public class RbsConfigurationHelper extends AbstractRbsConfigurationHelper {

    /** Mutex to use when waiting */
    public static final Object WAITING_MUTEX = new Object();
    /**
     * Fixed to this class, so trace entries from inherited methods carry this class name even on a
     * subclass instance, unlike getHelperName.
     */
    private static final Class THIS_CLASS = RbsConfigurationHelper.class;
    private static final AbstractLogger logger = LoggingService
            .getLogger(THIS_CLASS.getName());
    
    /**
     * Starts empty, so the first waitForRetry with a non-empty action resets the counter to 1; if
     * the first action is "" the counter stays 0 and that wait is logged as retry number 0.
     * Transient means Java serialization skips it.
     */
    private transient String currentAction = "";
    /**
     * Number of the retry about to be waited for under currentAction; it picks the short or long
     * delay in waitForRetry.
     */
    private transient int noOfRetries = 0;
    /**
     * Read and written only inside synchronized(this) blocks; unlike the two retry fields it is
     * not transient.
     */
    private Boolean integrationCompletePostSetExecuted = Boolean.FALSE;

    /**
     * Will create local directories needed for the upgrade.
     * 
     */
    public void createLocalPaths() {
        // Failures to create either directory are only traced; no exception reaches the caller, so
        // later file operations must cope with a missing directory.
        logger.traceEnter(THIS_CLASS, "createLocalPaths()");

        // Outside unit tests getLocalPath already tries to create its fixed tree, so the exists
        // branch is the usual outcome there and mkdirs is the fallback.
        File localPath = new File(getLocalPath());

        if (localPath.exists()) {
            logger.traceDebug(THIS_CLASS,
                    "Verified that the local path " + getLocalPath()
                            + " exists.");
        } else if (localPath.mkdirs()) {
            logger.traceDebug(THIS_CLASS, "Created the local path "
                    + getLocalPath() + " needed for upgrade.");
                
        } else {
            logger.traceAbnormal(THIS_CLASS, "Failed to create the local path "
                    + getLocalPath() + " needed for upgrade!");
        }

        // getLogDirPath creates nothing itself, so this mkdirs call, which also creates missing
        // parents, is what brings the log directory into being.
        File logDirPath = new File(getLogDirPath());

        if (logDirPath.exists()) {
            logger.traceDebug(THIS_CLASS, "Verified that the log directory "
                    + getLogDirPath() + " exists.");
        } else if (logDirPath.mkdirs()) {
            logger.traceDebug(THIS_CLASS, "Created the log directory "
                    + getLogDirPath() + " needed for log files.");
                
        } else {
            logger.traceAbnormal(THIS_CLASS,
                    "Failed to create the log directory " + getLogDirPath()
                            + " needed for log files!");
        }

        logger.traceReturn(THIS_CLASS, "createLocalPaths()");
    }

    /**
     * True only for non-null strings other than "" and "-", so "-" is treated like an absent
     * value; " " still counts as present.
     */
    public static boolean existsAndNotEmpty(String string) {
        return string != null && !"".equals(string) && !"-".equals(string);
    }
    
    /**
     * Gets the local mountpoint to be used. This folder will be used to store local files.
     * 
     * @return The local mountpoint
     */
    public String getLocalPath() {
        logger.traceEnter(THIS_CLASS, "getLocalPath()");

        // Default on the node; it already ends with "/", so the separator check below leaves it
        // unchanged on systems using "/".
        String localPath = "/c/systemfiles/lte/autointegration/";

        // Runs on every call outside unit tests; a creation failure is logged and the path is
        // still returned.
        if (!"true".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
            try {
                se.elnolia.crbs.cat.common.FileHelper.createDirectoryTree(localPath);
            } catch (se.elnolia.crbs.common.FileHelper.FileException e) {
                logger.traceError(THIS_CLASS, "Fail to create directory tree: " + localPath);
            }
        }

        // Under unit test the creation step above was skipped and the home directory is used
        // instead.
        if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
            localPath = System.getProperty("user.home");
        }

        // Guarantees a trailing separator so callers can append file names directly, e.g. a home
        // of "/home/x" becomes "/home/x/".
        if (!localPath.endsWith(File.separator)) {
            localPath += File.separator;
        }

        logger.traceReturn(THIS_CLASS, "getLocalPath() = '" + localPath + "'");

        return localPath;

    }



    /**
     * Gets the log directory where log files are put.
     * 
     * @return The log directory
     */
    public String getLogDirPath() {
        logger.traceEnter(THIS_CLASS, "getLogDirPath()");

        // Lacks a trailing slash, so the check below yields "/c/logfiles/autointegration/".
        String logDirPath = "/c/logfiles/autointegration";

        if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
            logDirPath = System.getProperty("user.home");
        }
        if (!logDirPath.endsWith(File.separator)) {
            logDirPath += File.separator;
        }

        logger.traceReturn(THIS_CLASS, "getLogDirPath() = '" + logDirPath + "'");

        return logDirPath;

    }
    

    /**
     * Gets the rbsConfigLevel attribute from the RbsConfiguration MO.
     * 
     * @return The config level, or null if it could not be read
     */
    public Integer getRbsConfigLevel() {
        logger.traceEnter(THIS_CLASS, "getRbsConfigLevel()");
        // Stays null when the read fails, which is what callers receive in that case.
        Integer currentConfigurationLevel = null;

        try {

            // The cast assumes the attribute holds an Integer; any other type raises a
            // ClassCastException, which is not caught here.
            currentConfigurationLevel = (Integer) rbsConfiguration
                    .getAttribute("rbsConfigLevel");
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS,
                    "getRbsConfigLevel(): Could not get the "
                            + "rbsConfigLevel"
                            + " attribute in the RbsConfiguration MO");
        }

        logger.traceReturn(THIS_CLASS, "getRbsConfigLevel() = "
                + currentConfigurationLevel);
        return currentConfigurationLevel;
    }

    /**
     * Removes file from the file system.
     * 
     * @param filePath
     */
    public void removeFile(String filePath) {
        logger.traceEnter(THIS_CLASS, "removeFile() - " + filePath);
        // A null path or a missing file makes this a no-op apart from tracing; the result of
        // delete is not inspected.
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
        logger.traceReturn(THIS_CLASS, "removeFile() - " + filePath);
    }

    /**
     * Copies a file, replacing an existing destination file.
     * 
     * @param sourceFilePath
     * @param destinationFilePath
     */
    public void copyFile(String sourceFilePath, String destinationFilePath) {
        logger.traceEnter(THIS_CLASS, "copyFile() - " + sourceFilePath + " "
                + destinationFilePath);
        // If either path is null nothing is copied and nothing is logged beyond enter and return.
        if ((sourceFilePath != null) && (destinationFilePath != null)) {
            File sourceFile = new File(sourceFilePath);
            if (sourceFile.exists()) {
                File destinationFile = new File(destinationFilePath);
                // An existing destination is deleted first so the copy replaces it rather than
                // meeting an existing file.
                if (destinationFile.exists()) {
                    logger.traceDebug(THIS_CLASS,
                            "destinationFile already exist will be deleted");
                    destinationFile.delete();
                }

                // An IOException is traced at debug level only; the caller gets no signal that the
                // copy did not happen.
                try {
                    FileHelper.copyFile(sourceFile, destinationFile);
                } catch (IOException e) {
                    logger.traceDebug(THIS_CLASS, "Failed to move file "
                            + sourceFilePath + " to " + destinationFilePath);
                }
            } else {
                logger.traceDebug(THIS_CLASS,
                        "sourceFile don't exist moveFile can't be performed");

            }
        }
        logger.traceReturn(THIS_CLASS, "copyFile()");
    }

    /**
     * Saves text file to file system.
     * 
     * @param contents
     * @param filepath
     */
    public void saveTextFile(String contents, String filepath) throws IOException {
        logger.traceEnter(THIS_CLASS, "saveTextFile() - " + filepath);
        // FileWriter truncates an existing file and uses the platform default encoding; an
        // IOException from opening the file propagates to the caller.
        File file = new File(filepath);
        PrintWriter out = new PrintWriter(new FileWriter(file));
        // PrintWriter does not throw on write errors, so a failed write here goes unreported.
        out.print(contents);
        out.close();
        logger.traceReturn(THIS_CLASS, "saveTextFile() - " + filepath);
    }
    
    /**
     * Sets the progress level and configuration state attributes.
     * 
     * @param newCurrentState
     * The new current state. Will be used to set the progress level.
     * 
     */
    public void setConfigurationStateAndProgressLevel(int newCurrentState) {
        logger.traceEnter(THIS_CLASS,
                "setConfigurationState(newCurrentState) - " + newCurrentState);
        try {
            // The state is rounded down to a multiple of 10, e.g. state 47 gives 40; the progress
            // level is written only when 40 exceeds the stored value and is at most 100, so it
            // never moves backwards and values such as 110 are never written. A null progressLevel
            // would make intValue throw a NullPointerException, which is not caught here.
            int maybeNewPl = toValidProgressLevel(newCurrentState);
            Integer currentPl = (Integer) rbsConfiguration
                    .getAttribute("progressLevel");
            if (maybeNewPl > currentPl.intValue() && maybeNewPl <= 100) {
                rbsConfiguration.setReadOnlyAttribute(
                        "progressLevel",
                        new Integer(maybeNewPl)
                        );
            }
            // The configuration state is stored on every call, even when the progress level is
            // unchanged; because it comes after the progress read, a failing read skips this store
            // as well.
            rbsConfiguration.storePersistently(
                    "configurationState",
                    new Integer(newCurrentState)
                    );
        } catch (MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setConfigurationState(newCurrentState- "
                            + newCurrentState + "): "
                            + "Could not set/get attributes! Original exception: "
                            + mae.getVariablesAsString());
        }
        logger.traceReturn(THIS_CLASS,
                "setConfigurationState(newCurrentState) - " + newCurrentState);
    }

    /**
     * Updates the progress level and configuration state attributes.
     * 
     * @param newCurrentState
     * The new current state. Will be used to set the progress level.
     * @param coordinator
     *  The transaction coordinator. May be null.
     * 
     */
    public void setConfigurationStateAndProgressLevel(int newCurrentState,
            Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS,
                "setConfigurationState(newCurrentState) - " + newCurrentState);
        try {
            // The coordinator, including null, is passed straight to the read and to the progress
            // write, whereas the state store below picks the overload without a coordinator when
            // it is null.
            int maybeNewPl = toValidProgressLevel(newCurrentState);
            Integer currentPl = (Integer) rbsConfiguration
                    .getAttribute("progressLevel",
                            coordinator);
            if (maybeNewPl > currentPl.intValue() && maybeNewPl <= 100) {
                rbsConfiguration.setReadOnlyAttribute(
                        "progressLevel",
                        new Integer(maybeNewPl), coordinator);
            }
            // Null selects the overload without a coordinator; otherwise the persistent store
            // joins the given transaction.
            if (coordinator == null) {
                rbsConfiguration.storePersistently(
                        "configurationState",
                        new Integer(newCurrentState));
            } else {
                rbsConfiguration.storePersistently(
                        "configurationState",
                        new Integer(newCurrentState), coordinator);

            }
        } catch (MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setConfigurationState(newCurrentState - "
                            + newCurrentState + ",coordinator): "
                            + "Could not set/get attributes! Original exception: "
                            + mae.getVariablesAsString()
                            );
        }
        logger.traceReturn(THIS_CLASS,
                "setConfigurationState(newCurrentState) - " + newCurrentState);
    }
    
    /**
     * Takes any progress level and converts it to a valid 10-multiple.
     * 
     * @param level
     * Any integer
     * 
     * @return The progress level corresponding to the given state.
     */
    private static int toValidProgressLevel(int level) {
        // Java's % keeps the sign of the dividend, so this truncates toward zero: 47 gives 40, 100
        // gives 100, -15 gives -10.
        return level - level % 10;
    }  
    
    /**
     * Sets the fault reason attributes in the RbsConfiguration MO.
     * 
     * @param reason The reason.
     * @param slogan A slogan about the problem.
     * @param information Additional information about the problem.
     */
    public void setFaultReason(Integer reason, String slogan,
            String information) {
        logger.traceEnter(THIS_CLASS, "setFaultReason() - reason = "
                + reason + ", slogan = " + slogan);
        // Delegates with a null coordinator, so a call here traces enter and return twice, once
        // per overload.
        setFaultReason(reason, slogan, information, null);
        logger.traceReturn(THIS_CLASS, "setFaultReason()");
    }
    
    /**
     * Sets the fault reason attributes in the RbsConfiguration MO.
     * 
     * @param reason The reason.
     * @param slogan A slogan about the problem.
     * @param information Additional information about the problem.
     * @param coordinator Transaction coordinator. May be null.
     */
    public void setFaultReason(Integer reason, String slogan,
            String information, Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "setFaultReason() - reason = "
                + reason + ", slogan = " + slogan);
        // The coordinator, possibly null, is handed unchanged to the inherited object's own
        // setFaultReason.
        rbsConfiguration.setFaultReason(reason, slogan, information,
                coordinator);
        logger.traceReturn(THIS_CLASS, "setFaultReason()");
    }
    
    /**
     * Clears the fault reason attributes in the RbsConfiguration MO (sets the reason to RBS_FR_UNDEFINED). 
     */
    public void clearConfigFaultReason() throws RbsConfigurationFailedException {
        // The slogan and information are cleared to empty strings along with the reason.
        setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, "", "", null);
    }
    
    /**
     * Sets the rbsConfigLevel attribute in the RbsConfiguration MO.
     * 
     * @param rbsConfigLevel
     * @param coordinator
     */
    public void setRbsConfigLevel(Integer rbsConfigLevel,
            Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "setRbsConfigLevel() - "
                + rbsConfigLevel);
        try {
            // Both catch blocks only trace, so neither an access failure nor any other exception
            // reaches the caller.
            rbsConfiguration.setAttribute(
                    "rbsConfigLevel",
                    rbsConfigLevel, coordinator);
        } catch (MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setRbsConfigLevel(rbsConfigLevel - "
                            + rbsConfigLevel + ",coordinator): "
                            + "Could not set the "
                            + "rbsConfigLevel"
                            + " attribute in the RbsConfiguration MO: "
                            + mae.getVariablesAsString());
        } catch (Exception exc) {
            logger.traceError(THIS_CLASS, "setRbsConfigLevel(rbsConfigLevel - "
                            + rbsConfigLevel
                            + ",coordinator): "
                            + "Could not set the "
                            + "rbsConfigLevel"
                            + " attribute in the RbsConfiguration MO: "
                            + exc.getMessage());
        }
        logger.traceReturn(THIS_CLASS, "setRbsConfigLevel()");
    }

    /**
     * Sets the rbsConfigLevel attribute in the RbsConfiguration MO.
     * 
     * @param rbsConfigLevel
     */
    public void setRbsConfigLevel(Integer rbsConfigLevel) {
        logger.traceEnter(THIS_CLASS, "setRbsConfigLevel() - "
                + rbsConfigLevel);
        try {
            // Same as the coordinator overload but without a transaction; any exception is traced
            // and swallowed.
            rbsConfiguration.setAttribute(
                    "rbsConfigLevel",
                    rbsConfigLevel);
        } catch (MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setRbsConfigLevel(rbsConfigLevel - "
                            + rbsConfigLevel + "): "
                            + "Could not set the "
                            + "rbsConfigLevel"
                            + " attribute in the RbsConfiguration MO: "
                            + mae.getVariablesAsString());
        } catch (Exception exc) {
            logger.traceError(THIS_CLASS,
                    "setRbsConfigLevel(rbsConfigLevel - " + rbsConfigLevel
                            + "): " + "Could not set the "
                            + "rbsConfigLevel"
                            + " attribute in the RbsConfiguration MO: "
                            + exc.getMessage());
        }
        logger.traceReturn(THIS_CLASS, "setRbsConfigLevel()");
    }
    
    /**
     * Sets the progress information in the RbsConfiguration MO.
     * 
     * @param rbsPi
     * 
     */
    public void setRbsProgressInformation(Integer rbsPi) {
        logger.traceEnter(THIS_CLASS,
                "setRbsProgressInformation() - " + rbsPi);
        try {
            // rbsPi is also used as an index into RBS_PI for the report log, so it must be
            // non-null and in range; since the attribute is written first, an out-of-range index
            // throws ArrayIndexOutOfBoundsException only after the write, and that exception is
            // not caught.
            rbsConfiguration.setReadOnlyAttribute(
                    "progressInformation",
                    rbsPi);
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(
                    rbsConfiguration.getType(),
                    "progressInformation",
                    RbsConfigurationDefinitions.RBS_PI[rbsPi.intValue()]
                    );
        } catch (MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setRbsProgressInformation(rbsPi - "
                            + rbsPi
                            + "): "
                            + "Could not set the "
                            + "progressInformation"
                            + " attribute in the RbsConfiguration MO."
                            + mae.getVariablesAsString()
                            );
        }
        logger.traceReturn(THIS_CLASS, "setRbsProgressInformation()");
    }

    /**
     * Sets the progress information in the RbsConfiguration MO.
     * 
     * @param rbsPi
     * @param coordinator
     *            The transaction coordinator.
     * 
     */
    public void setRbsProgressInformation(Integer rbsPi,
            Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS,
                "setRbsProgressInformation() - " + rbsPi);
        try {
            // Both the attribute write and the report log entry go through the given coordinator.
            rbsConfiguration.setReadOnlyAttribute(
                    "progressInformation",
                    rbsPi, coordinator);
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(
                    rbsConfiguration.getType(),
                    "progressInformation",
                    RbsConfigurationDefinitions.RBS_PI[rbsPi.intValue()], coordinator
                    );
        } catch (MoAccessException mae) {
            logger.traceError(THIS_CLASS, "setRbsProgressInformation(rbsPi - "
                            + rbsPi + ", coordinator): "
                            + "Could not set the "
                            + "progressInformation"
                            + " attribute in the RbsConfiguration MO."
                            + mae.getVariablesAsString()
                            );
        }
        logger.traceReturn(THIS_CLASS, "setRbsProgressInformation()");
    }

    
    
    /**
     * Waits a certain amount of time before doing a retry of an action.
     * 
     * @param action
     *            A string representing the currently retried action. Used to
     *            restart the retry counter if the action is changed.
     */
    public void waitForRetry(String action) {
        logger.traceEnter(THIS_CLASS, "waitForRetry(action) - " + action);

        // A different action restarts the count at 1, while repeating the same action keeps
        // counting.
        if (!currentAction.equals(action)) {
            currentAction = action;
            noOfRetries = 1;
        }

        long time;

        // Delays are 10 ms under unit test, 5 s for retries 1 to 3 and 100 s from the fourth on;
        // e.g. four calls with "A" wait 5, 5, 5 and 100 s, then a call with "B" waits 5 s again.
        if ("true".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
            time = 10;
        } else {
            if (noOfRetries <= 3) {
                time = 5 * 1000;
            } else {
                time = 100 * 1000;
            }
        }

        try {
            logger.traceDebug(THIS_CLASS, "Sleeping for " + (time / 1000.0)
                    + " seconds before new retry. This is the retry number "
                    + noOfRetries + ".");
            // wait needs the monitor of WAITING_MUTEX; the mutex is static and shared by every
            // instance, so a notify on it can end this wait early, and a spurious wakeup can do
            // the same.
            synchronized (WAITING_MUTEX) {
                WAITING_MUTEX.wait(time);
            }
        } catch (InterruptedException ie) {
            // Catching InterruptedException clears the thread's interrupt status, and the
            // interruption is only logged.
            logger.traceError(
                    THIS_CLASS,
                    "waitForRetry(action - " + action + "):"
                            + "Interrupted while waiting to retry action "
                            + action, ie);
        }

        // Incremented even after an interrupted or early-ended wait, so such a wait still counts
        // as a retry.
        noOfRetries++;

        logger.traceReturn(THIS_CLASS, "waitForRetry(action) - " + action);
    }

    /**
     * Verifies that the config level is at the expected/correct one.
     * 
     * @param correctConfigurationLevel
     * 
     * @throws RbsConfigurationFailedException
     */
    public void verifyConfigLevel(Integer correctConfigurationLevel) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "verifyConfigLevel() - expected ConfigurationLevel = " +
                correctConfigurationLevel);
        // Unlike getRbsConfigLevel, a failed read here throws RbsConfigurationFailedException
        // instead of yielding null.
        Integer currentConfigurationLevel = null;
        try {
            currentConfigurationLevel = (Integer) rbsConfiguration
                     .getAttribute("rbsConfigLevel");
        } catch (MoAccessException e) {
            throw new RbsConfigurationFailedException("Could not verify correct config level of the RBS.");
        }
        
        // equals is called on the expected level, so it must be non-null; a null current level
        // always mismatches. E.g. expected 2 and current 1 gives "Configuration level is 1, should
        // be 2", which is first recorded as the MO fault reason and then thrown.
        if (!correctConfigurationLevel.equals(currentConfigurationLevel)) {
            String faultMsg = "Configuration level is " + currentConfigurationLevel + ", should be " +
                    correctConfigurationLevel;
            setFaultReason(RbsConfigurationDefinitions.RBS_FR_WRONG_INITIAL_CONFIG_LEVEL, "Validation of rbsConfigLevel", faultMsg);
            throw new RbsConfigurationFailedException("Incorret configuration level. " + faultMsg);
        }
        
        logger.traceReturn(THIS_CLASS, "verifyConfigLevel() - correct ConfigurationLevel!");
    }
    
    /**
     * Gets the name of this helper.
     * 
     */
    public String getHelperName() {
        // Uses the runtime class, so a subclass reports its own name.
        return getClass().getName();
    }

    /**
     * <p>
     * Memorizes that the post set of the integrationComplete step has been
     * executed.
     * </p>
     * 
     */
    public void integrationCompletePostSetHasBeenExecuted() {
        logger.traceEnter(THIS_CLASS, "integrationCompletePostSetHasBeenExecuted()");
        // Setting the flag under this object's monitor makes the change visible to threads that
        // read it through the synchronized getter; nothing in this class sets it back to false.
        synchronized (this) {
            integrationCompletePostSetExecuted = Boolean.TRUE;
        }
        logger.traceReturn(THIS_CLASS, "integrationCompletePostSetHasBeenExecuted()");
    }

    /**
     * <p>
     * Returns true if the post set of the integrationComplete step has been
     * executed.
     * </p>
     * 
     * @return true if the post set of the integrationComplete step has been
     *         executed.
     */
    public boolean hasIntegrationCompletePostSetBeenExecuted() {
        logger.traceEnter(THIS_CLASS, "hasIntegrationCompletePostSetBeenExecuted()");
        boolean result = false;
        // Reads under the same monitor as the setter so a flag set on another thread is seen.
        synchronized (this) {
            result = integrationCompletePostSetExecuted.booleanValue();
        }
        logger.traceReturn(THIS_CLASS, "hasIntegrationCompletePostSetBeenExecuted()");
        return result;
    }
}
