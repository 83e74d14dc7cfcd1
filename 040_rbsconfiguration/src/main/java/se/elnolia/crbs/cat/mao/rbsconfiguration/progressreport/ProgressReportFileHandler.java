package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.OutSignal;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import se.elnolia.crbs.common.DateTimeHelper;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.logging.TraceGroup;

/**
 *
 * <p>
 * Provides methods to handle File <I>Autointegration_report.log</I>.
 */
public class ProgressReportFileHandler implements AbstractLogger {

    private static final String COLON_STRING = ":";
    /**
     * These are prefixes, not exact names. Any package whose name starts with one of them,
     * sub-packages included, is written to the file.
     */
    private static final String[] PACKAGE_NAMES_TO_BE_LOGGED = {
        "se.elnolia.crbs.cat.mao.rbsconfiguration",
        "se.elnolia.crbs.cat.mao.antennanearunit",
        "se.elnolia.crbs.cat.mao.antennasubunit",
        "se.elnolia.crbs.cat.mao.antennasystemconfiguration",
        "se.elnolia.crbs.cat.mao.antennaunit",
        "se.elnolia.crbs.cat.mao.retsubunit",
    };
    private static final Class THIS_CLASS = ProgressReportFileHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    protected static final String LOG_FILE_NAME = "Autointegration_report.log";

    private ProgressReportFileWriter progressReportFileWriter = null;
    private String logFilePath = null;

    /**
     * Constructs the path to the log file.
     * @param logDirPath from the ProgressReportFileHandler
     */
    public ProgressReportFileHandler(
            final String logDirPath) {
        logger.traceEnter(THIS_CLASS, "ProgressReportFileHandler()");

        // Avoids a doubled separator. With "/" as separator, "/tmp/logs" and "/tmp/logs/" both
        // give "/tmp/logs/Autointegration_report.log". A null logDirPath throws
        // NullPointerException.
        if (logDirPath.endsWith(File.separator)) {
            logFilePath = new StringBuffer().append(logDirPath).append(LOG_FILE_NAME).toString();
        } else {
            logFilePath = new StringBuffer().append(logDirPath)
                    .append(File.separator).append(LOG_FILE_NAME).toString();
        }
        logger.traceReturn(THIS_CLASS, "ProgressReportFileHandler()");
    }

    /**
     * Gets the log file path, with log file name.
     *
     * @return the logFilePath
     */
    public String getLogFilePath() {
        return logFilePath;
    }

    /**
     * Sets the log file path (with log file name) to <i>inputLogFilePath</i>
     * if this is not null.
     * Note: Superfluous - if setLogFilePath is used, integrationContinued must be called
     * and this sets log filepath.
     *
     * @param inputLogFilePath of type String
     */
    public void setLogFilePath(final String inputLogFilePath) {
        // Null is ignored, so once the constructor has run the path is never null.
        if (inputLogFilePath != null) {
            logFilePath = inputLogFilePath;
        }
    }

    /**
     * Creates <i>progressReportFileWriter</i> and adds this to the Logger as listener.
     *
     */
    public void integrationStarted() {
        logger.traceEnter(THIS_CLASS, "integrationStarted()");

        if (logFilePath != null) {
            try {
                // Passes false where integrationContinued passes true to append to the file.
                final ProgressReportFileWriter.ProgressReportWritingFile progressReportWritingFile
                        = new ProgressReportFileWriter.ProgressReportWritingFile(logFilePath, false);
                progressReportFileWriter = new ProgressReportFileWriter(progressReportWritingFile);

                logger.traceReturn(THIS_CLASS, "integrationStarted()");
                // Removing before adding leaves a single registration even if this is called
                // twice. Registration follows writer creation, so every call routed here finds a
                // writer. The traceReturn above is issued before this handler is registered.
                logger.removeListeningLogger(this);
                logger.addListeningLogger(this);
            } catch (IOException ioe) {
                logger.info(THIS_CLASS,
                        ExceptionHelper.appendReason("Failed to create directory and/or file for Auto Integration log",    ioe));
            }
        }
    }

    /**
     * Creates <i>progressReportFileWriter</i> and adds this to the Logger as listener.
     * <i>progressReportFileWriter</i> gets ready to append new rows to the file. Log path is given as parameter.
     *
     * @param inputLogFilePath Log file path as String.
     */
    public void integrationContinued(final String inputLogFilePath) {
        logger.traceEnter(THIS_CLASS, "integrationContinued()");

        if (logFilePath != null) {
            try {
                // A null argument keeps the current path. Otherwise the given path replaces it
                // before the writer opens the file.
                setLogFilePath(inputLogFilePath);
                final ProgressReportFileWriter.ProgressReportWritingFile progressReportWritingFile
                        = new ProgressReportFileWriter.ProgressReportWritingFile(logFilePath, true);
                progressReportFileWriter = new ProgressReportFileWriter(progressReportWritingFile);

                logger.traceReturn(THIS_CLASS, "integrationContinued()");
                logger.removeListeningLogger(this);
                logger.addListeningLogger(this);
            } catch (IOException ioe) {
                logger.info(THIS_CLASS,
                        ExceptionHelper.appendReason("Failed to create directory and/or file for Auto Integration log",    ioe));
            }
        }
    }

    /**
     * Signals that integration finished or failed.
     * Removes this progress report file handler from the list of listeners.
     *
     */
    public void integrationFinishedOrFailed() {
        try {
            // Unregisters first so no further lines reach the writer while it stops. If
            // integration never started, the writer is null and the resulting exception is
            // swallowed.
            logger.removeListeningLogger(this);
            progressReportFileWriter.stopIt();
        } catch (Exception e) {
            //If it has not been started we will come here
        }
    }

    // ================== Methods specified for class AbstractLogger ==================
    /**
     * Does nothing; implements fulfillment of <i>AbstractLogger</i> interface.
     */
    public void addListeningLogger(final AbstractLogger notUsed) {
    }

    /**
     * Does nothing; implements fulfillment of <i>AbstractLogger</i> interface.
     */
    public void removeListeningLogger(final AbstractLogger notUsed) {
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void info(final Class clazz, final String message) {
        // Every tag is five characters wide ("INFO " is padded with a space), so the fields line
        // up. A written line reads: timestamp-INFO :package:thread Class message.
        final StringBuffer builder = new StringBuffer();
        builder.append("INFO ").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceAbnormal(final Class clazz, final String message) {
        this.trace(TraceGroup.ABNORMAL, clazz, message);
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceDebug(final Class clazz, final String message) {
        this.trace(TraceGroup.DEBUG, clazz, message);
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param throwable          Throwable to be included in the log
     */
    public void traceDebugStackTrace(final Class clazz, final Throwable throwable) {
        this.trace(TraceGroup.DEBUG, clazz, ExceptionHelper.convertToString(throwable));
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceEnter(final Class clazz, final String message) {
        StringBuffer builder = new StringBuffer();
        builder.append("ENTER").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceError(final Class clazz, final String message) {
        StringBuffer builder = new StringBuffer();
        builder.append("ERROR").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     * @param throwable          Throwable to be included in the log
     */
    public void traceError(final Class clazz, final String message, final Throwable throwable) {
        StringBuffer builder = new StringBuffer();
        builder.append("ERROR").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message).append(' ');
        builder.append(ExceptionHelper.convertToString(throwable));
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceGeneral(final Class clazz, final String message) {
        this.trace(TraceGroup.GENERAL, clazz, message);
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceParam(final Class clazz, final String message) {
        StringBuffer builder = new StringBuffer();
        builder.append("PARAM").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     * @param signal             The recieved InSignal
     */
    public void traceRecSig(final Class clazz, final String message, final InSignal signal) {
        StringBuffer builder = new StringBuffer();
        builder.append("RESIG").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        try {
            // Any failure while reading the signal number is ignored, so the line is still written
            // without it.
            final int sigNo = signal.getSigNo();
            builder.append(", SigNo: ").append(sigNo);
        } catch (final Exception ex) {
            //Nothing to do here...
        }
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceReturn(final Class clazz, final String message) {
        StringBuffer builder = new StringBuffer();
        builder.append("RETRN").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     * @param signal             The send OutSignal
     * @param process            The process send the signal
     */
    public void traceSendSig(final Class clazz, final String message, final OutSignal signal, final OseProcess process) {
        StringBuffer builder = new StringBuffer();
        builder.append("SESIG").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        try {
            // The number shown comes from javaToOse, and a failure leaves it out of the line.
            final int sigNo = signal.javaToOse();
            builder.append(", SigNo: ").append(sigNo);
        } catch (final Exception ex) {
            //Nothing to do here...
        }
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceState(final Class clazz, final String message) {
        StringBuffer builder = new StringBuffer();
        builder.append("STATE").append(COLON_STRING);
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Fulfills <i>AbstractLogger</i> interface.
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    public void traceTimer(final Class clazz, final String message) {
        this.trace(TraceGroup.TIMER, clazz, message);
    }

    /** Help method for other methods in class ProgressReportFileHandler.
     * Builds a StringBuffer.
     * @param traceGroup         The level of the entity in the trace source file
     * @param clazz              The class from which the logging took place
     * @param message            Message to be included in the log
     */
    private void trace(
            final TraceGroup traceGroup,
            final Class clazz,
            final String message) {
        // All trace-group methods share this format: "TRACE:", the group, then class and thread
        // info and the message.
        StringBuffer builder = new StringBuffer();
        builder.append("TRACE".toString()).append(COLON_STRING);
        builder.append(traceGroup).append(' ');
        builder.append(getClassAndTreadInfo(clazz)).append(' ');
        builder.append(message);
        writeToFile(clazz, builder.toString());
    }

    /**
     * Constructs a String out of information about class and thread.
     *
     * @param clazz The class that had the error which has been logged
     * @return String built with the Class according than the package and thread name.
     */
    private static String getClassAndTreadInfo(final Class clazz) {
        String className;
        // Example: class a.b.C$D logged on thread main gives "a.b:main C$D", so nested classes
        // keep their $ suffix. An empty package name leaves the full class name.
        final String packagageName = clazz.getPackage().getName();
        final String threadName = Thread.currentThread().getName();

        if (packagageName.length() > 0) {
            className = clazz.getName().substring(packagageName.length() + 1);
        } else {
            className = clazz.getName();
        }
        return new StringBuffer()
                .append(packagageName)
                .append(COLON_STRING).append(threadName).append(" ").append(className)
                .toString();
    }

    /**
     * Writes to local file for Auto integration log.
     *
     * @param clazz The class that had the error which has been logged.
     * @param message to be written
     */
    private void writeToFile(final Class clazz, final String message) {
        final Package packageName = clazz.getPackage();
        // Messages from packages outside the list are dropped unless the writer reports that all
        // messages are logged.
        final boolean logAll = ProgressReportFileWriter.logAllMessages();
        if (logAll || logCurrentPackage(packageName)) {
            String timeStamp = DateTimeHelper.dateToString(
                System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
            final String messageToBeLogged
                    = new StringBuffer().append(timeStamp).append("-").append(message).toString();
            writeToFile(messageToBeLogged);
        }
    }

    /**
     * Checks if this class has to be logged   .
     *
     * @param packageName to check
     * @return true if the $PACKAGE_NAMES_TO_BE_LOGGED array contains this <I>packageName</i><br>
     * else false
     */
    private boolean logCurrentPackage(final Package packageName) {
        boolean logPackage = false;
        for (int i = 0; i < PACKAGE_NAMES_TO_BE_LOGGED.length; i++) {
            // This is a plain prefix test, so a package named like "...antennaunitx" also matches
            // "...antennaunit".
            if (packageName.getName().startsWith(PACKAGE_NAMES_TO_BE_LOGGED[i])) {
                logPackage = true;
                break;
            }
        }
        return logPackage;
    }

    /**
     * Ensures that the message ends with a linefeed character, and then writes it to the log file.
     *
     * @param messageToBeLogged to write
     */
    protected void writeToFile(final String messageToBeLogged) {
        String logThis = messageToBeLogged;
        // Adds one trailing newline only when missing. A message already ending in "\n" is written
        // unchanged.
        if (!logThis.endsWith("\n")) {
            logThis = new StringBuffer().append(logThis).append("\n").toString();
        }
        try {
            progressReportFileWriter.writeToFile(logThis);
        } catch (final FileSizeExceededException fsee) {
            logger.removeListeningLogger(this);
            logger.traceAbnormal(THIS_CLASS, "Log file size for Auto integration exceed");
        }
    }
}
