package se.elnolia.lte.rbs.omf.em.irbs;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * IrbsLogger class. Used as a wrapper around the standard 'java.util.logging'
 * interface which handles the logging of messages.
 */
@SuppressWarnings({ "PMD.CommentRequired" })
public class IrbsLogger
{
    // LOG_MUTEX guards the writer thread's pending list. The logger's own monitor keeps handler
    // changes, file saves and batch writes from interleaving.
    protected static final Object LOG_MUTEX = new Object();
    protected static final Logger logger = Logger.getLogger(Definitions.IRBS_LOGGER);
    // Stays null if the trace file handler could not be created.
    private static final TraceFileHandler traceFileHandler;
    private static final String logProps = "handlers=";
    private static final TraceWritingThread traceWritingThread;

    private static final String DIVIDER = " - \"";
    private static final String REASON = "\". Reason: \"";
    private static final String DOT = ".";

    // Runs once per class load: sets up the trace file, strips the console handlers, registers the
    // logger and starts the writer thread.
    static
    {
        TraceFileHandler tmpHandler = null;
        try
        {
            File traceErrorFile = new File(Definitions.TRACE_FILE_LOCATION);
            // The previous trace file is deleted so each run starts with an empty log, even though
            // the handler then opens it in append mode.
            traceErrorFile.delete();
            tmpHandler = new TraceFileHandler(Definitions.TRACE_FILE_LOCATION, true);
            tmpHandler.setFormatter(new TraceFormatter());
            tmpHandler.setLevel(Level.INFO);
        }
        catch (IOException ioe)
        {
            // Do nothing...
        }
        finally
        {
            // Assigned in finally so the final field is set exactly once, even after an
            // IOException.
            traceFileHandler = tmpHandler;
        }

        // Remove the default handlers so no messages reach the console, unless
        // '-Dshow.output=true' is given
        try
        {
            // Reading the one-line config "handlers=" resets LogManager with no root handlers. The
            // reset also removes handlers from existing loggers, so it must come before the trace
            // handler is added below.
            if (System.getProperty("show.output", "false").equalsIgnoreCase("false"))
            {
                ByteArrayInputStream bis = new ByteArrayInputStream(logProps.getBytes());
                LogManager.getLogManager().readConfiguration(bis);
            }
        }
        catch (Exception ignore)
        {
            // do nothing
        }
        if (traceFileHandler != null)
        {
            logger.addHandler(traceFileHandler);
        }
        LogManager.getLogManager().addLogger(logger);
        traceWritingThread = new TraceWritingThread();
        traceWritingThread.setDaemon(true);
        traceWritingThread.start();
    }

    /**
     * Default constructor. Protected to prevent accidental instantiation of this
     * class.
     */
    protected IrbsLogger()
    {
        // Do nothing
    }

    /**
     * Starts logging of trace & error logging. Simply makes sure the file handler
     * for trace & error logging is present exactly once in the logger.
     */
    static public void startTraceErrorLogging()
    {
        // Removing first keeps the handler registered exactly once, however often this is called.
        synchronized (logger)
        {
            logger.removeHandler(traceFileHandler);
            if (traceFileHandler != null)
            {
                logger.addHandler(traceFileHandler);
            }
        }
    }

    /**
     * Stops logging of trace & error information. This only removes the file handler
     * for the trace & error log in the actual logger, it doesn't prevent trace &
     * error log entries from streaming into the logger, so do not use this method to
     * temporarily stop logging.
     */
    static public void stopTraceErrorLogging()
    {
        synchronized (logger)
        {
            logger.removeHandler(traceFileHandler);
        }
    }

    /**
     * Saves the current trace & error log to the supplied local file location.
     * 
     * @param saveLocation
     *            the complete local save location path
     */
    public static void saveTraceErrorLogFile(String saveLocation)
    {
        // Holding the logger monitor stops the writer thread from writing a batch while the file
        // is copied.
        synchronized (logger)
        {
            try
            {
                // Copies in 1024-byte chunks until read returns -1.
                try (FileInputStream fis = new FileInputStream(new File(Definitions.TRACE_FILE_LOCATION));
                        FileOutputStream fos = new FileOutputStream(new File(saveLocation)))
                {
                    byte[] bytesIn = new byte[1024];
                    int length = fis.read(bytesIn);

                    while (length >= 0)
                    {
                        fos.write(bytesIn, 0, length);
                        length = fis.read(bytesIn);
                    }
                }
                logger.info("Saved Trace & Error log to location: " + "\"" + saveLocation + "\"");
            }
            catch (Exception e)
            {
                logger.warning("Could not save trace & error log file to location: " + "\""
                               + saveLocation + "\"" + ". " + e);
            }
        }
    }

    /**
     * Clears the existing Trace & Error log.
     */
    public static void clearTraceErrorLog()
    {
        synchronized (logger)
        {
            try
            {
                File traceErrorFile = new File(Definitions.TRACE_FILE_LOCATION);
                // Truncates the file and writes a header. The handler is then given a fresh append
                // stream, so later records follow the header instead of the old file offset.
                try (FileOutputStream fos = new FileOutputStream(traceErrorFile, false))
                {
                    fos.write("################################################################\n".getBytes());
                    fos.write("#   Trace & Error log file cleared by: ".getBytes());
                    // The header names the account from the user.name system property.
                    fos.write(System.getProperty("user.name").getBytes());
                    fos.write("\n################################################################\n\n".getBytes());
                }
                traceFileHandler.setPublicOutputStream(new FileOutputStream(traceErrorFile, true));
            }
            catch (Exception e)
            {
                logger.warning("Could not clear trace & error log file: " + "\""
                               + Definitions.TRACE_FILE_LOCATION + "\"" + ". " + e);
            }
        }
    }

    /**
     * This method is used to indicate that a method has been 'entered'.
     * <p>
     * Example usage:
     * 
     * <pre>
     * static public List getSomething(int someParameter)
     * {
     *     IrbsLogger.logEntering(LoggerClass.class);
     *     ...
     *     IrbsLogger.logExiting(LoggerClass.class);
     * }
     * </pre>
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     */
    static public void logEntering(Class<?> loggerClass)
    {
        // The method name is resolved here on the caller's thread, since only its stack holds the
        // method. The record itself is queued and written later by the writer thread.
        traceWritingThread.logEntering(loggerClass, IrbsHelper.getCurrentMethodName(loggerClass));
    }

    /**
     * This method is used to indicate that a method has been 'exited'.
     * <p>
     * Example usage:
     * 
     * <pre>
     * static public List getSomething(int someParameter)
     * {
     *     IrbsLogger.logEntering(LoggerClass.class);
     *     ...
     *     IrbsLogger.logExiting(LoggerClass.class);
     * }
     * </pre>
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     */
    static public void logExiting(Class<?> loggerClass)
    {
        traceWritingThread.logExiting(loggerClass, IrbsHelper.getCurrentMethodName(loggerClass));
    }

    /**
     * Logs a warning message.
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     * @param warningMessage
     *            the message to log
     */
    static public void logWarning(Class<?> loggerClass, String warningMessage)
    {
        // The text has the form "a.B.run - "message"", with the class name, method name and quoted
        // message.
        StringBuffer warning = new StringBuffer();
        warning.append(loggerClass.getName());
        warning.append(DOT);
        warning.append(IrbsHelper.getCurrentMethodName(loggerClass));
        warning.append(DIVIDER);
        warning.append(warningMessage);
        warning.append("\"");
        traceWritingThread.logWarning(warning);
    }

    /**
     * Logs a warning message.
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     * @param warningMessage
     *            the message to log
     * @param throwable
     *            the throwable generated as a result of the warning
     */
    static public void logWarning(Class<?> loggerClass, String warningMessage, Throwable throwable)
    {
        // The reason is already quoted by getExceptionMessage, so the message "failed" with
        // IOException("timeout") gives: a.B.run - "failed". Reason: ""timeout"".
        StringBuffer warning = new StringBuffer();
        warning.append(loggerClass.getName());
        warning.append(DOT);
        warning.append(IrbsHelper.getCurrentMethodName(loggerClass));
        warning.append(DIVIDER);
        warning.append(warningMessage);
        warning.append(REASON);
        warning.append(IrbsHelper.getExceptionMessage(throwable));
        warning.append("\"");
        traceWritingThread.logWarning(warning);
    }

    /**
     * Logs an info message.
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     * @param infoMessage
     *            the info message
     */
    static public void logInfo(Class<?> loggerClass, String infoMessage)
    {
        StringBuffer info = new StringBuffer();
        info.append(loggerClass.getName());
        info.append(DOT);
        info.append(IrbsHelper.getCurrentMethodName(loggerClass));
        info.append(DIVIDER);
        info.append(infoMessage);
        info.append("\"");
        traceWritingThread.logInfo(info);
    }

    /**
     * Logs an error message.
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     * @param errorMessage
     *            the message to log
     */
    static public void logError(Class<?> loggerClass, String errorMessage)
    {
        StringBuffer error = new StringBuffer();
        error.append(loggerClass.getName());
        error.append(DOT);
        error.append(IrbsHelper.getCurrentMethodName(loggerClass));
        error.append(DIVIDER);
        error.append(errorMessage);
        error.append("\"");
        traceWritingThread.logError(error);
    }

    /**
     * Logs an error message.
     * 
     * @param loggerClass
     *            the name of the Class where this method is located
     * @param errorMessage
     *            the message to log
     * @param throwable
     *            the throwable generated as a result of the error
     */
    static public void logError(Class<?> loggerClass, String errorMessage, Throwable throwable)
    {
        StringBuffer error = new StringBuffer();
        error.append(loggerClass.getName());
        error.append(DOT);
        error.append(IrbsHelper.getCurrentMethodName(loggerClass));
        error.append(DIVIDER);
        error.append(errorMessage);
        error.append(REASON);
        error.append(IrbsHelper.getExceptionMessage(throwable));
        error.append("\"");
        traceWritingThread.logError(error);
    }

    // loggerClass is set only for enter and exit records; it is null for warning, info and error
    // records.
    private static class LogMessageHolder
    {
        public int logType;
        public final Class<?> loggerClass;
        public final String logMessage;

        public LogMessageHolder(int inputLogType, Class<?> inputLoggerClass, String inputLogMessage)
        {
            logType = inputLogType;
            loggerClass = inputLoggerClass;
            logMessage = inputLogMessage;
        }
    }

    // A single consumer: callers add records under LOG_MUTEX and notify, and this thread drains
    // them in batches in the order they were added.
    private static class TraceWritingThread extends Thread
    {
        private static final int LOG_ENTER = 1;
        private static final int LOG_EXIT = 2;
        private static final int LOG_WARNING = 3;
        private static final int LOG_INFO = 4;
        private static final int LOG_SEVERE = 5;
        private final List<LogMessageHolder> logList = new ArrayList<LogMessageHolder>();

        public TraceWritingThread()
        {
            super("Trace & Error writing thread");
        }

        /**
         * For enter and exit records, logMessage holds the method name, not a message.
         */
        public void logEntering(Class<?> loggerClass, String methodName)
        {
            synchronized (LOG_MUTEX)
            {
                logList.add(new LogMessageHolder(LOG_ENTER, loggerClass, methodName));
                LOG_MUTEX.notifyAll();
            }
        }

        public void logExiting(Class<?> loggerClass, String methodName)
        {
            synchronized (LOG_MUTEX)
            {
                logList.add(new LogMessageHolder(LOG_EXIT, loggerClass, methodName));
                LOG_MUTEX.notifyAll();
            }

        }

        public void logWarning(StringBuffer warningMessage)
        {
            synchronized (LOG_MUTEX)
            {
                logList.add(new LogMessageHolder(LOG_WARNING, null, warningMessage.toString()));
                LOG_MUTEX.notifyAll();
            }

        }

        public void logInfo(StringBuffer infoMessage)
        {
            synchronized (LOG_MUTEX)
            {
                logList.add(new LogMessageHolder(LOG_INFO, null, infoMessage.toString()));
                LOG_MUTEX.notifyAll();
            }

        }

        public void logError(StringBuffer errorMessage)
        {
            synchronized (LOG_MUTEX)
            {
                logList.add(new LogMessageHolder(LOG_SEVERE, null, errorMessage.toString()));
                LOG_MUTEX.notifyAll();
            }
        }

        /**
         * The loop never ends, and any exception is swallowed, so one bad record cannot stop later
         * logging.
         */
        @Override
        public void run()
        {
            List<LogMessageHolder> entries = null;
            boolean logBufferEmpty = false;

            while (true)
            {
                try
                {
                    synchronized (LOG_MUTEX)
                    {
                        logBufferEmpty = logList.size() == 0;
                    }

                    // Waits for new records only when the list was seen empty; otherwise it takes
                    // the whole pending list at once.
                    entries = getEntries(logBufferEmpty);

                    Iterator<LogMessageHolder> iter = entries.iterator();

                    // A batch is written under the logger monitor, so save, clear, start and stop
                    // never run in the middle of a batch.
                    synchronized (logger)
                    {
                        while (iter.hasNext())
                        {
                            LogMessageHolder logMessageHolder = iter.next();
                            int logType = logMessageHolder.logType;
                            logType(logMessageHolder, logType);
                        }
                    }

                    synchronized (LOG_MUTEX)
                    {
                        logBufferEmpty = logList.size() == 0;
                    }

                    // Wakes any thread waiting on the logger monitor once the pending list has
                    // been seen drained.
                    if (logBufferEmpty)
                    {
                        synchronized (logger)
                        {
                            logger.notifyAll();
                        }
                    }
                }
                catch (Exception ignore)
                {
                    // Do nothing, keep the writing thread running
                }
            }
        }

        private void logType(LogMessageHolder logMessageHolder, int logType)
        {
            switch (logType)
            {
                case LOG_ENTER:
                    // Logger.entering and exiting log at FINER, so with the handler at INFO these
                    // records do not reach the trace file unless levels are changed.
                    logger.entering(logMessageHolder.loggerClass.getName(),
                                    logMessageHolder.logMessage);
                    break;
                case LOG_EXIT:
                    logger.exiting(logMessageHolder.loggerClass.getName(),
                                   logMessageHolder.logMessage);
                    break;
                case LOG_WARNING:
                    logger.warning(logMessageHolder.logMessage);
                    break;
                case LOG_INFO:
                    logger.info(logMessageHolder.logMessage);
                    break;
                case LOG_SEVERE:
                    logger.severe(logMessageHolder.logMessage);
                    break;
                default:
                    break;
            }
        }

        private List<LogMessageHolder> getEntries(boolean logBufferEmpty) throws InterruptedException
        {
            ArrayList<LogMessageHolder> entries = new ArrayList<LogMessageHolder>();

            synchronized (LOG_MUTEX)
            {
                if (logBufferEmpty)
                {
                    // The wait is bounded at 2500 ms. A timeout or early wake with nothing queued
                    // yields an empty batch and the loop simply repeats.
                    LOG_MUTEX.wait(2500);
                }

                entries.addAll(logList);
                logList.clear();
            }
            return entries;
        }
    }

    // Exists only to make the protected setOutputStream callable from clearTraceErrorLog.
    private static class TraceFileHandler extends java.util.logging.FileHandler
    {
        public TraceFileHandler(String pattern, boolean append) throws SecurityException,
            IOException
        {
            super(pattern, append);
        }

        public void setPublicOutputStream(OutputStream outputStream) throws SecurityException
        {
            super.setOutputStream(outputStream);
        }
    }
}
