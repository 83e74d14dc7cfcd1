package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class contains two functionalities. One is responsible for writing messages to the progress report file and the other for flushing data from the buffer to it.
 * Flushes from the buffer to the progress report file occurrs in following cases:
 * <ul>
 * <li>Every 5 seconds. This check is performed periodically.
 * <li>The buffer size is greater than {@link #MAX_BUFFER_SIZE}. This check is performed every time the {@link #writeToFile(String)} is called.
 * <li>When JVM is shutting down. This cleanup takes place in the {@link ShutDownFlushingThread} class through this class {@link #stopIt()} method.
 * <li>Ad-hoc, when {@link #flushBuffer()} is called.
 * </ul>
 */
public class ProgressReportFileWriter extends Thread {

    /**
     * The system property used to override the default behavior of logging of only IMPORTANT messages and log ALL messages in the logfile.
     */
    public static final String LOG_ALL_SYSTEM_PROP_NAME = "autointegration_log_all";

    /**
     * The system property used to override the default values for the log file's maximum size.
     */
    protected static final String LOG_FILE_MAX_SIZE_SYSTEM_PROP_NAME = "autointegration_logfile_maxsize";

    /**
     * The default value for the file's maximum size in kB.
     * 
     * @value 2500
     */
    private static final long DEFAULT_MAX_LOG_FILE_SIZE = 2500;

    /**
     * The buffer size.
     * 
     * @value 10000
     */
    protected static final int MAX_BUFFER_SIZE = 10000;

    // Fields used by Logging instrument:
    private static final Class THIS_CLASS = ProgressReportFileWriter.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * These locks are static, so every instance shares them and their notifications.
     */
    private static final Object THREAD_TERMINATED_MUTEX_OBJECT = new Object();
    private static final Object THREAD_MUTEX_OBJECT = new Object();
    private static final Object BUFFER_MUTEX_OBJECT = new Object();

    private static final long WAITING_PERIOD = 5000;
    private boolean keepRunning = true;
    /**
     * Set by startIt(), so that a stop requested before run() begins still waits for termination,
     * while a limit reached before the thread is started does not wait for it.
     */
    private boolean running = false;

    private final ProgressReportWritingFile logFile;
    private StringBuffer logFileBuffer;
    private boolean maxFileSizeReached = false;

    /**
     * This is a Thread class and therefore a thread manager.
     * 
     * @param progressReportWritingFile
     *        - the file object to be used
     * @throws IOException
     *         - if incorrect path is given or the path is not accessible
     */
    public ProgressReportFileWriter(final ProgressReportWritingFile progressReportWritingFile) throws IOException {
        super("CRBS_lmCatOamLmU_ProgressReportFlushingThread");
        logFile = progressReportWritingFile;
        // The absolute form has a parent even for a name without a folder: the working folder.
        File logDir = logFile.getAbsoluteFile().getParentFile();
        try {
            // Appends only when requested and the file exists. Otherwise the directory is created
            // and any existing file is replaced by an empty one.
            if (progressReportWritingFile.doAppend() && logFile.exists()) {
                logFileBuffer = new StringBuffer(MAX_BUFFER_SIZE);
                // The banner goes into the buffer and counts toward the size limit, so the buffer
                // must be allocated first.
                writeToFile("####################### Integration of RBS continued #######################\n\n");
            } else {
                logFileBuffer = new StringBuffer(MAX_BUFFER_SIZE);
                createLogFileDirectory(logDir);
                logFile.delete();
                logFile.createNewFile();
                writeToFile("####################### Integration of RBS started #######################\n\n");
            }
            Runtime.getRuntime().addShutdownHook(new ShutDownFlushingThread(this));
        } catch (final FileSizeExceededException fsee) { // NOPMD
            // An appended file already at its limit: the started thread writes the queued notice
            // and ends, and later writes report the limit to the caller.
        } catch (final Exception e) {
            String errorMsg = "Failed to create file path for log files: " + StringHelper.doubleQuote(logDir.getAbsolutePath());
            errorMsg = ExceptionHelper.appendReason(errorMsg, e);
            throw new IOException(errorMsg);
        }
        // Must be called before the thread starts. As a daemon it cannot keep the JVM alive, and
        // the shutdown hook covers pending data.
        setDaemon(true);
        // Calls super.start() because start() is overridden to do nothing.
        startIt();
    }

    /**
     * Returns the max log file size in bytes.<br>
     * Either the default value is used ({@link #DEFAULT_MAX_LOG_FILE_SIZE} kB) or an override of the default value in kB, read from the
     * {@link #LOG_FILE_MAX_SIZE_SYSTEM_PROP_NAME} system property.
     * 
     * @return The max size as a <CODE>long</CODE>
     */
    protected static long getMaxLogFileSize() {
        long maxFileSize = DEFAULT_MAX_LOG_FILE_SIZE;
        final String propertyMaxSizeString = System.getProperty(LOG_FILE_MAX_SIZE_SYSTEM_PROP_NAME);
        if (propertyMaxSizeString != null) {
            try {
                // The value is in kB. Non-numeric text falls back to 2500, but 0 or a negative
                // value is accepted as given.
                maxFileSize = Long.parseLong(propertyMaxSizeString);
            } catch (final NumberFormatException nfe) {
                maxFileSize = DEFAULT_MAX_LOG_FILE_SIZE;
            }
        }
        // 2500 kB * 1024 = 2,560,000 bytes.
        return maxFileSize * 1024;
    }

    /**
     * Returns true if property set to override the default behavior of logging of only IMPORTANT messages and log ALL messages in the logfile.
     * 
     * @return boolean
     */
    protected static boolean logAllMessages() {
        // The property is read on every call, so a change takes effect on the next write.
        final String propertyLogAllString = System.getProperty(LOG_ALL_SYSTEM_PROP_NAME, "false");
        return "true".equalsIgnoreCase(propertyLogAllString);
    }

    /**
     * Writes a message to the log file's buffer. The actual writing of the buffer's content to the file is not done directly by this method but instead performed by a separate
     * Thread as described in the class's header.
     * 
     * @param messageToBeLogged
     *        - the String containing the message to be logged.
     * @throws FileSizeExceededException
     *         If the file size won't allow extra characters
     */
    public final void writeToFile(final String messageToBeLogged) throws FileSizeExceededException {
        // Both the bytes already in the file and the characters still buffered count against the
        // limit, so unflushed data cannot slip past it.
        final long fileLength = logFile.length() + logFileBuffer.length();
        final long maxFileSize = getMaxLogFileSize();
        // Default example: 2500 kB gives 2,560,000 bytes, and 2,560,000 / 1.024E06 = 2.5, so the
        // notice reads "2.5 MB".
        final String fileSizeExceededMessage = "Max file size (" + (maxFileSize / 1.024E06) + " MB) exceeded.";
        // When the log-all property is "true" the size limit is skipped entirely. Otherwise the
        // new message plus the exceeded notice must still fit, so the notice always has room.
        if (!logAllMessages() && (fileLength + fileSizeExceededMessage.length() + messageToBeLogged.length()) > maxFileSize) {
            writeFileExceeded(fileSizeExceededMessage);
        } else {
            // After the limit has been hit once, a message that would still fit is dropped rather
            // than buffered.
            if (!maxFileSizeReached) {
                try {
                    synchronized (BUFFER_MUTEX_OBJECT) {
                        logFileBuffer.append(messageToBeLogged);
                    }
                    // Reaching 10000 buffered characters only wakes the flushing thread. The disk
                    // write happens there, not on this caller.
                    if (logFileBuffer.length() >= MAX_BUFFER_SIZE) {
                        flushBuffer();
                    }
                } catch (final Exception ignore) { // NOPMD
                    // We can not handle logging errors in any way except letting the thread stop.
                }
            }
        }
    }

    /**
     * Queues the notice, wakes the flusher and ends its loop. It then waits up to 5 s for the
     * final write before throwing.
     */
    private void writeFileExceeded(final String fileSizeExceededMessage) throws FileSizeExceededException {
        synchronized (BUFFER_MUTEX_OBJECT) {
            logFileBuffer.append(fileSizeExceededMessage);
        }
        flushBuffer();
        // Clearing keepRunning makes run() leave its loop after the current wait. Its last
        // writeToFile() call then writes the notice.
        synchronized (THREAD_TERMINATED_MUTEX_OBJECT) {
            keepRunning = false;
            // Skips the wait when the flushing thread is not started yet or has already finished
            // and will never notify.
            if (running) {
                try {
                    THREAD_TERMINATED_MUTEX_OBJECT.wait(WAITING_PERIOD);
                } catch (final Exception ignore) { // NOPMD
                    // We cant handle this problem in any way except letting the thread stop which will happen anyway
                }
            }
        }
        maxFileSizeReached = true;
        throw new FileSizeExceededException(fileSizeExceededMessage);
    }

    private void startIt() {
        running = true;
        super.start();
    }

    /**
     * Stops the Thread which flushes logs to the file. Waits for 10 seconds, if the Thread has not terminated after this period, the method will return. The Thread will terminate
     * as soon as the flushing is completed and pretty soon (max 5 seconds later)
     */
    public void stopIt() {
        // Once keepRunning is false, whether from an earlier stop or an exceeded limit, this
        // returns at once.
        if (keepRunning) {
            try {
                writeToFile("\n\n####################### Integration of RBS stopped #######################\n\n");
            } catch (final Exception ignore) { // NOPMD
                // We can not do anything about the problem so we just leave it
            }
            // Lock order is the termination lock first, then the thread lock. writeFileExceeded
            // takes only the termination lock.
            synchronized (THREAD_TERMINATED_MUTEX_OBJECT) {
                synchronized (THREAD_MUTEX_OBJECT) {
                    THREAD_MUTEX_OBJECT.notifyAll();
                }
                if (running) {
                    try {
                        synchronized (THREAD_MUTEX_OBJECT) {
                            // run() holds this lock except while waiting, so this only proceeds
                            // once the flusher is idle.
                            keepRunning = false;
                        }
                        // Waiting releases the termination lock so run() can clear running and
                        // notify. The wait lasts up to 10 s.
                        THREAD_TERMINATED_MUTEX_OBJECT.wait(WAITING_PERIOD * 2);
                    } catch (final Exception ignore) { // NOPMD
                        // We cant handle this problem in any way except letting the thread stop which will happen anyway
                    }
                }
            }
        }
    }

    /**
     * Performs a flush of the buffer's content to the progress report file.
     */
    public final void flushBuffer() {
        // Only wakes the flusher and returns before any data is on disk.
        synchronized (THREAD_MUTEX_OBJECT) {
            THREAD_MUTEX_OBJECT.notifyAll();
        }
    }

    /**
     * Does nothing; the Thread is started once by the constructor, so external calls cannot start it again.
     */
    @Override
    public void start() {
        // Intentionally empty, the constructor starts the Thread.
    }

    @Override
    public void run() {
        // The lock is held for the whole loop, and wait() releases it. The thread wakes every 5 s
        // or when notified.
        synchronized (ProgressReportFileWriter.THREAD_MUTEX_OBJECT) {
            running = true;
            while (keepRunning) {
                try {
                    THREAD_MUTEX_OBJECT.wait(WAITING_PERIOD);
                    writeToFile();
                } catch (final Exception ignore) { // NOPMD
                    // We can not do anything about the problem so we just leave it
                }
            }
            // Drains whatever was appended after the last wake-up, including stop or exceeded
            // notices.
            try {
                writeToFile();
            } catch (final IOException ignore) { // NOPMD
                // We can not do anything about the problem so we just leave it
            }
        }
        synchronized (THREAD_TERMINATED_MUTEX_OBJECT) {
            running = false;
            THREAD_TERMINATED_MUTEX_OBJECT.notifyAll();
        }
    }

    private void writeToFile() throws IOException {
        // The file write happens under the buffer lock, so appending callers block during disk
        // I/O. An empty buffer still opens the file and writes zero bytes.
        final StringBuffer unwrittenData = new StringBuffer();
        synchronized (BUFFER_MUTEX_OBJECT) {
            if (logFileBuffer.length() > 0) {
                unwrittenData.append(logFileBuffer);
                logFileBuffer = new StringBuffer(MAX_BUFFER_SIZE);
            }
            logFile.write(unwrittenData.toString().getBytes());
        }
    }

    private void createLogFileDirectory(final File logFileDir) throws IOException {
        logger.traceEnter(THIS_CLASS, "createLogFileDirectory()");
        if (!logFileDir.exists()) {
            if (!logFileDir.mkdirs()) {
                final String errorMsg = "Failed to create file path for log files: " + StringHelper.doubleQuote(logFileDir.getAbsolutePath());
                throw new IOException(errorMsg);
            }
        }
        logger.traceReturn(THIS_CLASS, "createLogFileDirectory()");
    }

    /**
     * This Thread is used to Flush the buffer on JVM shutdown.
     */
    public static class ShutDownFlushingThread extends Thread {
        private final ProgressReportFileWriter progressReportFileWriter;

        /**
         * Creates the Thread.
         * 
         * @param inputProgressReportFileWriter
         *        the writer whose buffer is flushed on shutdown.
         */
        public ShutDownFlushingThread(final ProgressReportFileWriter inputProgressReportFileWriter) {
            super("CRBS_lmCatOamLmU_ShutdownFlushingThread");
            progressReportFileWriter = inputProgressReportFileWriter;
        }

        @Override
        public void run() {
            try {
                // Flushes pending data, then stopIt() writes the stop banner and waits up to 10 s.
                progressReportFileWriter.flushBuffer();
                progressReportFileWriter.stopIt();
            } catch (final Exception ignore) { // NOPMD
                // We can not do anything about the problem so we just leave it
            }
        }
    }

    /**
     * Represents the logFile and whether it is appended to. Each write opens the file in append mode and closes it again.
     */
    public static class ProgressReportWritingFile extends File {

        private final boolean appendToFile;

        public ProgressReportWritingFile(String filePath, boolean inputAppendToFile) throws IOException {
            super(filePath);
            appendToFile = inputAppendToFile;
        }

        public boolean doAppend() {
            return appendToFile;
        }

        public void write(final byte[] unwrittenData) throws IOException {
            // Opens in append mode on every write, so no handle is kept between flushes.
            final FileOutputStream fos = new FileOutputStream(this, true);
            fos.write(unwrittenData);
            fos.flush();
            fos.close();
        }
    }
}
