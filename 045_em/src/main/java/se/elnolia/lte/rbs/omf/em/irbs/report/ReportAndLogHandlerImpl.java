package se.elnolia.lte.rbs.omf.em.irbs.report;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.lte.rbs.omf.em.irbs.CmServiceInformer;
import se.elnolia.lte.rbs.omf.em.irbs.Definitions;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationEvent;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationListener;

/**
 * <p>
 * Class for handling report and log files for node.
 * <p>
 */
public class ReportAndLogHandlerImpl implements ReportAndLogHandler {

    /**
     * Guards logFile, its contents and lastLogMessage.
     */
    private final transient Object logMutext = new Object();

    /**
     * Guards reportFile in uploadReportFile and getReportFile.
     */
    private final transient Object reportMutext = new Object();

    /**
     * Guarded by synchronizing on the list itself.
     */
    private final transient List<IrbsNotificationListener> listeners = new ArrayList<IrbsNotificationListener>();

    /** Get a reference to the EM resource bundle. */
    private static final ResourceBundle irbsBundle = ResourceBundle
            .getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    /**
     * Holds the last line written to the log, so a line equal to the one before it is not written
     * again, even when it comes in a later event. It starts as a run of '#' characters so the
     * first real notification gets written.
     */
    private transient String lastLogMessage = "#########################################";

    private transient File reportFile = null;

    private transient CmServiceInformer cmServiceInformer = null;


    private transient File logFile = null;

    /**
     * <p>
     * Creates a new instance of ReportAndLogHandlerImpl.java.
     * <p>
     */
    public ReportAndLogHandlerImpl() throws LogFileException {

        IrbsLogger.logEntering(getClass());

        // The startup log is named only after the user. createLogFile later moves its contents to
        // a name that includes the node.
        logFile = createStartupLogFile();

        IrbsLogger.logExiting(getClass());

    }

    /**
     * <p>
     * Set the cm service informer.
     * <p>
     *
     * @param inputCmServiceInformer The cmServiceInformer to set.
     * @throws ReportFileException A problem when setting CM Service Informer.
     */
    public void setCmServiceInformer(final CmServiceInformer inputCmServiceInformer) throws ReportFileException {

        IrbsLogger.logEntering(getClass());

        cmServiceInformer = inputCmServiceInformer;

        // The report file is created only on the first call. Later calls just swap the informer.
        // Creating the file reads the node attribute, so the informer must already be able to
        // supply a CmService.
        if (reportFile == null) {

            reportFile = createReportFile();

        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * Create log file if not yet created for the node with the corresponding configuration. <br>
     * Will throw a LogFileException if something goes wrong.
     *
     * @param logicalName - The Logical name given to the node in the configuration.
     * @throws LogFileException if something goes wrong.
     */
    public final void createLogFile(final String logicalName) throws LogFileException {

        IrbsLogger.logEntering(getClass());

        synchronized (logMutext) {

            // The old file is replaced inside the same lock that addToLogFile and saveLogFile use,
            // so no write goes to the file being copied or deleted.
            logFile = createLogFileFromFile(logFile, logicalName);

        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * Creates the log file for the given logical name, copying the entries of the existing log file into it.
     *
     * @param existingLogFile - Previous log file to use as template.
     * @param logicalName - The logical name to use for creating the log file.
     * @return Log file
     * @throws LogFileException If some problem with creating the file.
     */
    public static File createLogFileFromFile(final File existingLogFile, final String logicalName)
            throws LogFileException {

        try {

            IrbsLogger.logEntering(ReportAndLogHandlerImpl.class);

            createLogDirectory(Definitions.LOG_FILE_LOCATION);

            // For example, logical name "RBS1" and user name "op" give
            // LOG_FILE_LOCATION/RBS1_op.log. Calling again with the same name and user gives the
            // same path, so no copy is made.
            StringBuffer tmpLogFileName = new StringBuffer(Definitions.LOG_FILE_LOCATION).append(File.separator)
                    .append(logicalName).append("_").append(System.getProperty("user.name")).append(".log");

            // Only use new name if we should. If not the existing file is used.
            if (!existingLogFile.getAbsolutePath().equals(tmpLogFileName.toString())) {

                // The copy replaces the first two lines of the old file with a new two-line header
                // that names the RBS. For the startup file, that drops its opening '#' rule and
                // bundle header but keeps the second rule and the column header. A file made here
                // also starts with a two-line header, so it can be renamed again the same way.
                File startUpLogFile = existingLogFile;

                try (BufferedReader bufReader = new BufferedReader(new FileReader(startUpLogFile));
                        FileOutputStream fos = new FileOutputStream(tmpLogFileName.toString())) {

                    fos.write("########################################################################################################\n".getBytes());
                    fos.write(irbsBundle.getString("logFileHeader").getBytes());
                    fos.write(" for RBS: ".getBytes());
                    fos.write(logicalName.getBytes());
                    fos.write("\n".getBytes());

                    int index = 0;
                    String line = bufReader.readLine();

                    // Skip the first two header lines of the existing file.
                    while (line != null) {

                        if (index < 2) {

                            index++;

                        } else {

                            fos.write(line.getBytes());
                            fos.write("\n".getBytes());

                        }

                        line = bufReader.readLine();

                    }

                }

                // A failed delete is only logged, and the new file is still returned. If the old
                // file is the startup file, it is also removed on exit.
                if (startUpLogFile.exists()) {

                    if (!startUpLogFile.delete()) {

                        IrbsLogger.logError(ReportAndLogHandlerImpl.class,
                                "Could not delete existing log file: " + startUpLogFile);

                    }

                }

            }

            IrbsLogger.logExiting(ReportAndLogHandlerImpl.class);

            return new File(tmpLogFileName.toString());

        } catch (Exception e) {

            // Any failure, including a null existingLogFile or logicalName, reaches the caller as
            // a LogFileException.
            throw new LogFileException(e);
        }

    }

    /**
     * <p>
     * Initiates the uploading (saving) of the local report file to a specified location on the SMRS server.
     * <p>
     *
     * @param smrsServer - The server to upload the report file to.
     * @param smrsUserName - The user name to use when uploading the report file to the SMRS server.
     * @param smrsPassword - The password to use when uploading the report file to the SMRS server.
     * @param pathOnSmrsServer - The path on the SMRS server, where the report file will be saved.
     * @throws ReportFileException Not able to upload report file to SMRS server.
     */
    public void uploadReportFile(final String smrsServer, final String smrsUserName, final String smrsPassword,
            final String pathOnSmrsServer) throws ReportFileException {

        IrbsLogger.logEntering(getClass());

        // setCmServiceInformer must have been called first. The CmService lookup and transaction
        // creation sit outside the try, so failures there are neither rolled back nor wrapped.
        synchronized (reportMutext) {

            CmService cmService = cmServiceInformer.getCmService();

            Transaction transaction = cmService.createTransaction();

            try {

                Mo rbsConfigurationMo = cmService
                        .getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
                NameValue[] params = new NameValue[4];
                params[0] = cmService.getNameValueFactory().create("SmrsUserId", smrsUserName);
                params[1] = cmService.getNameValueFactory().create("SmrsPassword", smrsPassword);
                params[2] = cmService.getNameValueFactory().create("SmrsAddress", smrsServer);
                params[3] = cmService.getNameValueFactory().create("configReportFilePath", pathOnSmrsServer);

                // The four name/value pairs are the action's parameters. If the action or the
                // commit fails, the catch below rolls back and rethrows as a ReportFileException.
                rbsConfigurationMo.action("storeConfigurationReport", params, transaction);

                transaction.commit();

            } catch (Exception t) {

                transaction.rollback();

                throw new ReportFileException(t);

            }

        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * <p>
     * Saves the log file to the locally used log directory. The actual file name is determined in createLogFile.
     * <p>
     *
     * @param logFileContents - The contents to be saved.
     * @throws LogFileException If some problem with saving the log file locally.
     */
    public void saveLogFile(final StringBuffer logFileContents) throws LogFileException {

        IrbsLogger.logEntering(getClass());

        synchronized (logMutext) {

            try {

                // This opens without append, so the given contents replace everything already in
                // the log file.
                FileOutputStream fileOutputStream = new FileOutputStream(logFile);

                try {

                    fileOutputStream.write(logFileContents.toString().getBytes());

                } finally {

                    fileOutputStream.close();

                }

            } catch (Exception e) {

                throw new LogFileException(irbsBundle.getString("logFailedToSaveLogFile"), e);

            }
        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * <p>
     * Saves the report file to the local report file.
     * <p>
     *
     * @param reportFileContents - The contents to be saved.
     * @throws ReportFileException If some problem with saving the report file locally.
     */
    public void saveReportFile(final StringBuffer reportFileContents) throws ReportFileException {

        IrbsLogger.logEntering(getClass());

        try {

            // Before setCmServiceInformer has created the report file, reportFile is null. Opening
            // it then fails, and that failure comes back as a ReportFileException.
            updateLocalReportFile(reportFileContents.toString());

        } catch (Exception e) {

            throw new ReportFileException(irbsBundle.getString("repFailedToSaveReportFile") + ", \"" + reportFile
                    + "\"", e);

        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * <p>
     * Get a reference to the local report file to use for example as FileInput stream for FTP transfer.
     * <p>
     *
     * @return The local report file. Must NOT be deleted by client!
     * @throws ReportFileException Some problem with the local report file.
     */
    public File getReportFile() throws ReportFileException {

        synchronized (reportMutext) {

            return reportFile;

        }
    }

    /**
     * <p>
     * Get the local report file name. Useful if we use for example an external FTP program to save the report file
     * beyond the lifespan of the client application.
     * <p>
     *
     * @return The local report file name.
     */
    public String getReportFileName() {

        // Throws NullPointerException if called before setCmServiceInformer has created the report
        // file.
        return reportFile.getAbsolutePath();

    }

    /**
     * <p>
     * Get a reference to the local log file to use for example as FileInput stream for FTP transfer.
     * <p>
     *
     * @return The local log file. Must NOT be deleted by client!
     */
    public File getLogFile() {

        synchronized (logMutext) {

            return logFile;

        }
    }

    /**
     * <p>
     * Get the local log file name. Useful if we use for example an external FTP program to save the log file beyond the
     * lifespan of the client application.
     * <p>
     *
     * @return The local log file name.
     */
    public String getLogFileName() {

        return logFile.getAbsolutePath();

    }


    /**
     * <p>
     * Called when a notification has been received from the node. This method is safe to invoke
     * from any external thread due to the invokeLater().
     * <p>
     *
     * @param notificationEvent the notification event
     */
    public void notificationReceived(final IrbsNotificationEvent notificationEvent) {

        // The event is handled on whatever thread IrbsHelper.invokeLater uses. Log and report
        // failures are logged here and never thrown to the caller.
        Runnable notificationUpdater = new Runnable() {

            @Override
            public void run() {

                IrbsLogger.logEntering(getClass());

                boolean updated = false;

                try {

                    updated = addToLogFile(notificationEvent);

                } catch (LogFileException lfe) {

                    IrbsLogger.logError(getClass(), "Could not add notification to log file: " + logFile, lfe);
                }

                // An empty configurationReport leaves the report file alone. configurationReport
                // must not be null.
                if (!notificationEvent.configurationReport.equals("")) {

                    try {

                        boolean reportFileUpdated = updateLocalReportFile(notificationEvent.configurationReport);

                        updated = updated || reportFileUpdated;

                    } catch (ReportFileException rfe) {

                        IrbsLogger.logError(getClass(), "Could not update local report file: " + reportFile, rfe);
                    }

                }

                // Listeners are told only when a log line was written or the report file was
                // rewritten.
                if (updated) {

                    // Delivery holds the list lock, so addNotificationListener and
                    // removeNotificationListener from other threads wait until every listener has
                    // been called.
                    synchronized (listeners) {

                        for (int i = 0; i < listeners.size(); i++) {

                            listeners.get(i).notificationReceived(notificationEvent);

                        }

                    }

                }

                IrbsLogger.logExiting(getClass());

            }

        };

        IrbsHelper.invokeLater(notificationUpdater);
    }


    /**
     * Creates the startup log file.
     *
     * @return The startup log file.
     * @throws LogFileException If log file could not be created.
     */
    public static File createStartupLogFile() throws LogFileException {

        IrbsLogger.logEntering(ReportAndLogHandlerImpl.class);

        File localLogFile = null;

        createLogDirectory(Definitions.LOG_FILE_LOCATION);

        // For user "op" the file is LOG_FILE_LOCATION/op.log. Every run by the same user uses this
        // name, so the file is rewritten at each start.
        localLogFile = new File(Definitions.LOG_FILE_LOCATION + File.separator + System.getProperty("user.name") + ".log");

        // Remove the startup log file when the client exits.
        localLogFile.deleteOnExit();

        try {

            // This opens without append, so any leftover startup log from an earlier run is
            // truncated.
            FileOutputStream fos = new FileOutputStream(localLogFile);

            StringBuilder stringBuilder = new StringBuilder();

            Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

            // Log file header. First column is time and second is info column.
            formatter.format("%-30s %s\n", irbsBundle.getString("logFileTimeHeader"),
                    irbsBundle.getString("logFileInfoHeader"));

            try {

            fos.write("########################################################################################################\n".getBytes());
            fos.write(irbsBundle.getString("logFileHeader").getBytes());
            fos.write("\n".getBytes());
            fos.write("########################################################################################################\n".getBytes());
            fos.write("\n".getBytes());
            fos.write(stringBuilder.toString().getBytes());

            } finally {
                fos.close();
            }
            formatter.close();

            // The file is written before this check, so the check covers only a file that vanished
            // after it was written.
            if (!localLogFile.exists()) {

                throw new LogFileException(irbsBundle.getString("logFailedToCreateLogFile") + ": \""
                        + Definitions.LOG_FILE_LOCATION + "\"");

            }
        } catch (IOException ioe) {
            throw new LogFileException(irbsBundle.getString("logFailedToCreateLogDir") + ": \""
                    + Definitions.LOG_FILE_LOCATION + "\"", ioe);

        }

        IrbsLogger.logExiting(ReportAndLogHandlerImpl.class);

        return localLogFile;
    }


    /**
     * <p>
     * Creates and sets the necessary logmessages from node.
     * <p>
     *
     * @param notificationEvent - The event to add.
     * @return True if log file updated else false.
     * @throws LogFileException Some problem with adding log message.
     */
    private boolean addToLogFile(final IrbsNotificationEvent notificationEvent) throws LogFileException {

        boolean updated = false;

        IrbsLogger.logEntering(getClass());

        // The time is read once, before the lock is taken, so every line from one event carries
        // the same timestamp.
        String currentTimeString = "[" + IrbsHelper.currentDateAndTimeString() + "]";

        synchronized (logMutext) {

            try {

                // Each string of the event becomes its own line. Only lines that differ from the
                // line just before them are appended.
                String[] notifications = notificationEvent.toStrings();

                for (int i = 0; i < notifications.length; i++) {

                    if (!lastLogMessage.equals(notifications[i])) {

                        lastLogMessage = notifications[i];
                        StringBuilder stringBuilder = new StringBuilder();

                        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

                        // We use the same format as for the other fields but we need to add [] to the time.
                        formatter.format("%-30s %s\n", currentTimeString, lastLogMessage);

                        // This opens the file in append mode, whereas saveLogFile replaces the
                        // whole file.
                        FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);

                        try {

                            fileOutputStream.write(stringBuilder.toString().getBytes());

                        } finally {

                            fileOutputStream.close();

                        }

                        formatter.close();

                        updated = true;

                    }

                }

            } catch (Exception e) {

                throw new LogFileException(irbsBundle.getString("logFailedToAddNotificationToLog"), e);

            }
        }

        IrbsLogger.logExiting(getClass());

        return updated;

    }

    /**
     * <p>
     * Return the contents from the report file attribute.
     * <p>
     *
     * @return The contents of the confgiguration report.
     * @throws ReportFileException Some problem with fetching the attribute.
     */
    public String getReportFileContents() throws ReportFileException {

        IrbsLogger.logEntering(getClass());

        String result = "";
        // Starts as null so the catch rolls back only a transaction that was actually created.
        Transaction transaction = null;

        try {

            CmService cmService = cmServiceInformer.getCmService();

            transaction = cmService.createTransaction();

            Mo rbsConfigurationMo = cmService
                    .getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");

            NameValue configurationReport = rbsConfigurationMo.getAttribute("configurationReport",
                    transaction);

            // The attribute value is already held in configurationReport, so it is read after the
            // commit.
            transaction.commit();

            result = configurationReport.getStringValue();

        } catch (Exception e) {

            if (transaction != null) {

                transaction.rollback();

            }

            throw new ReportFileException(irbsBundle.getString("repFailedToAddDataToReportFile"), e);

        }

        IrbsLogger.logExiting(getClass());

        return result;

    }

    /**
     * Creates the log directory given input.
     *
     * @param logDirectory The directory to use for log file.
     * @throws LogFileException If log dir could not be created.
     */
    protected static void createLogDirectory(final String logDirectory) throws LogFileException {

        IrbsLogger.logEntering(ReportAndLogHandlerImpl.class);

        File logFileLocation = new File(logDirectory);

        if (!logFileLocation.exists()) {

            if (!logFileLocation.mkdirs()) {

                throw new LogFileException(irbsBundle.getString("logFailedToCreateLogDir") + ": \""
                        + Definitions.LOG_FILE_LOCATION + "\"");

            }

        }

        IrbsLogger.logExiting(ReportAndLogHandlerImpl.class);

    }

    /**
     * Creates the report directory given input.
     *
     * @param reportDirectory The directory to use for report file.
     * @throws ReportFileException If report dir could not be created.
     */
    protected static void createReportDirectory(final String reportDirectory) throws ReportFileException {

        IrbsLogger.logEntering(ReportAndLogHandlerImpl.class);

        File reportFileLocation = new File(reportDirectory);

        if (!reportFileLocation.exists()) {

            if (!reportFileLocation.mkdirs()) {

                throw new ReportFileException(irbsBundle.getString("repFailedToCreateReportDir") + ": \""
                        + Definitions.REPORT_FILE_LOCATION + "\"");

            }

        }

        IrbsLogger.logExiting(ReportAndLogHandlerImpl.class);

    }

    /**
     * Create report file based on report file atttribute. <br>
     * Will throw a ReportFileException if something goes wrong.
     *
     * @return The created report file.
     * @throws ReportFileException if something goes wrong.
     */
    private File createReportFile() throws ReportFileException {

        File repFile = null;

        try {

            IrbsLogger.logEntering(getClass());

            createReportDirectory(Definitions.REPORT_FILE_LOCATION);

            // Each call gets a new unique name of the form LTE_report_<generated>.log in
            // REPORT_FILE_LOCATION.
            repFile = File.createTempFile("LTE_report_",
                    ".log",
                    new File(Definitions.REPORT_FILE_LOCATION));

            FileOutputStream fos = new FileOutputStream(repFile);

            // The file starts with the node's current configurationReport attribute. A
            // ReportFileException from that read is not an IOException, so it skips the catch
            // below and reaches the caller unchanged.
            try {

                fos.write(getReportFileContents().getBytes());

            } finally {

                fos.close();

                // The temporary report file is removed when the application exits.
                repFile.deleteOnExit();

            }

        } catch (IOException ioe) {

            StringBuffer errorMsg = new StringBuffer(irbsBundle.getString("repFailedToCreateTmpReportFile"));

            // A null repFile means createTempFile itself failed, so there is no path to report.
            if (repFile == null) {

                errorMsg.append(".");

            } else {

                errorMsg.append(": ").append(repFile.getAbsolutePath());

            }

            throw new ReportFileException(errorMsg.toString(), ioe);

        }

        IrbsLogger.logExiting(getClass());

        return repFile;

    }

    /**
     * <p>
     * Update the report file with the input contents.
     * <p>
     *
     * @param reportFileContents The new contents of the report file.
     * @return True if report file updated else false.
     * @throws ReportFileException Some problem updating report file.
     */
    private boolean updateLocalReportFile(final String reportFileContents) throws ReportFileException {

        IrbsLogger.logEntering(getClass());

        boolean updated = false;

        try {

            // The file is overwritten every time. The method returns true whenever no exception is
            // thrown.
            FileOutputStream fos = new FileOutputStream(reportFile);

            try {
                fos.write(reportFileContents.getBytes());
            } finally {
                fos.close();
            }

            updated = true;

        } catch (Exception e) {

            throw new ReportFileException(irbsBundle.getString("reportFailedToSaveLocalReportFile"), e);

        }

        IrbsLogger.logExiting(getClass());

        return updated;

    }

    /**
     * <p>
     * Add listener to notification from node.
     * <p>
     *
     * @param irbsNotificationListener The listener for notifications.
     */
    public void addNotificationListener(final IrbsNotificationListener irbsNotificationListener) {

        IrbsLogger.logEntering(getClass());

        synchronized (listeners) {

            // Removing first keeps each listener in the list only once. Re-adding an existing
            // listener moves it to the end of the delivery order.
            listeners.remove(irbsNotificationListener);
            listeners.add(irbsNotificationListener);

        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * <p>
     * Remove notification listener.
     * <p>
     *
     * @param irbsNotificationListener The listener to remove.
     */
    public void removeNotificationListener(final IrbsNotificationListener irbsNotificationListener) {

        IrbsLogger.logEntering(getClass());

        synchronized (listeners) {

            listeners.remove(irbsNotificationListener);

        }

        IrbsLogger.logExiting(getClass());

    }

    /**
     * <p>
     * Not interested in connection state change.
     * <p>
     */
    @Override
    public void connectionStateChanged(boolean connected) {

    }

    /**
     * <p>
     * Not interested in update callback.
     * <p>
     */
    @Override
    public void update() {

    }
    
    /**
     * <p>
     * No need to do anything when node set.
     * <p>
     */
    @Override
    public void setNode(Node node) {
        
    }
}
