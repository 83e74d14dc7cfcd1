package se.elnolia.lte.rbs.omf.em.irbs.report;

import java.io.File;

import se.elnolia.lte.rbs.omf.em.irbs.CmServiceInformer;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationHandler;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationListener;

/**
 * <p>
 * Interface for handling report and log files for node.
 * <p>
 */
public interface ReportAndLogHandler extends IrbsNotificationListener, IrbsNotificationHandler{


    /** Set the cm service informer.
     *
     * @param cmServiceInformer The cmServiceInformer to set.
     * @throws ReportFileException A problem when setting CM Service Informer.
     */
    void setCmServiceInformer(CmServiceInformer cmServiceInformer) throws ReportFileException;


    /**
     * Create log file if not yet created for the node with the corresponding configuration.
     * Will throw a LogFileException if something goes wrong.
     *
     * @param logicalName - The logical name given to the node in the configuration.
     * @throws LogFileException if something goes wrong.
     */
    void createLogFile(String logicalName) throws LogFileException;

    /**
     * Initiates the uploading (saving) of the local report file to a specified location on the SMRS server.
     *
     * @param smrsServer - The server to upload the report file to.
     * @param smrsUserName - The user name to use when uploading the report file to the SMRS server.
     * @param smrsPassword - The password to use when uploading the report file to the SMRS server.
     * @param pathOnSmrsServer - The path on the SMRS server, where the report file will be saved.
     * @throws ReportFileException Not able to upload report file to SMRS server.
     */
    void uploadReportFile(String smrsServer, String smrsUserName, String smrsPassword, String pathOnSmrsServer) throws ReportFileException;

    /**
     * Saves the log file to the locally used log directory. The actual file name
     * is determined in createLogFile.
     *
     * @param logFileContents - The contents to be saved.
     * @throws LogFileException If some problem with saving the log file locally.
     */
    void saveLogFile(StringBuffer logFileContents) throws LogFileException;

    /**
     * Saves the report file to the local report file.
     *
     * @param reportFileContents - The contents to be saved.
     * @throws ReportFileException If some problem with saving the report file locally.
     */
    void saveReportFile(StringBuffer reportFileContents) throws ReportFileException;


    /**
     * Get a reference to the local report file to use for example as FileInput stream for FTP transfer.
     * @return The local report file. Must NOT be deleted by client!
     * @throws ReportFileException Some problem with the local report file.
     */
    File getReportFile() throws ReportFileException;

    /**
     * Get the local report file name. Useful if we use for example an external FTP program
     * to save the report file beyond the lifespan of the client application.
     * @return The local report file name.
     */
    String getReportFileName();

    /**
     * Get a reference to the local log file to use for example as FileInput stream for FTP transfer.
     * @return The local log file. Must NOT be deleted by client!
     */
    File getLogFile();

    /**
     * Get the local log file name. Useful if we use for example an external FTP program
     * to save the log file beyond the lifespan of the client application.
     * @return The local log file name.
     */
    String getLogFileName();

}
