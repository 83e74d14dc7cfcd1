package se.elnolia.lte.rbs.omf.em.irbs.parser;

/**
 * Holds SMRS error related information of a progress report.
 */
public class ProgressReportDataSmrsError {

  /**
   * Error message.
   */
  private String progressSmrsErrorMessage;

  /**
   * Server with errors.
   */
  private String progressSmrsErrorServer;

  /**
   * Summary file locations.
   */
  private String progressSmrsErrorSummaryFilePath;

  /**
   * User name.
   */
  private String progressSmrsErrorUserName;

  /**
   * Creates a new instance of the ProgressReportDataSmrsError class.
   * 
   * @param inProgressSmrsErrorMessage
   *          String with error message.
   * @param inProgressSmrsErrorServer
   *          String with the server name where error occurred.
   * @param inProgressSmrsErrorSummaryFilePath
   *          String with the path where error summary is located.
   * @param inProgressSmrsErrorUserName
   *          String with the user name used when error occurred.
   */
  public ProgressReportDataSmrsError(final String inProgressSmrsErrorMessage,
      final String inProgressSmrsErrorServer,
      final String inProgressSmrsErrorSummaryFilePath,
      final String inProgressSmrsErrorUserName) {
    // The values are stored as given without checks. ProgressReportData creates this holder with
    // four empty strings and then updates it in place through the setters, since its reference is
    // final there.
    progressSmrsErrorMessage = inProgressSmrsErrorMessage;
    progressSmrsErrorServer = inProgressSmrsErrorServer;
    progressSmrsErrorSummaryFilePath = inProgressSmrsErrorSummaryFilePath;
    progressSmrsErrorUserName = inProgressSmrsErrorUserName;
  }

  /**
   * Get the SMRS error message string.
   * 
   * @return String with the SMRS error message string.
   */
  public String getSmrsErrorMessage() {
    return progressSmrsErrorMessage;
  }

  /**
   * Set a SMRS error message string.
   * 
   * @param inProgressSmrsErrorMessage
   *          String with the SMRS error message string.
   */
  public void setSmrsErrorMessage(final String inProgressSmrsErrorMessage) {
    // The four fields are independent, and setting one does not clear the others.
    progressSmrsErrorMessage = inProgressSmrsErrorMessage;
  }

  /**
   * Get the SMRS error server.
   * 
   * @return String with the SMRS error server.
   */
  public String getSmrsErrorServer() {
    return progressSmrsErrorServer;
  }

  /**
   * Set a SMRS error server.
   * 
   * @param inProgressSmrsErrorServer
   *          String with the SMRS error server.
   */
  public void setSmrsErrorServer(final String inProgressSmrsErrorServer) {
    progressSmrsErrorServer = inProgressSmrsErrorServer;
  }

  /**
   * Get the SMRS error summary file location.
   * 
   * @return String with the SMRS error summary file location.
   */
  public String getSmrsErrorSummaryFilePath() {
    return progressSmrsErrorSummaryFilePath;
  }

  /**
   * Set a SMRS error summary file location.
   * 
   * @param inProgressSmrsErrorSummaryFilePath
   *          String with the SMRS error summary file location.
   */
  public void setSmrsErrorSummaryFilePath(
      final String inProgressSmrsErrorSummaryFilePath) {
    progressSmrsErrorSummaryFilePath = inProgressSmrsErrorSummaryFilePath;
  }

  /**
   * Get the SMRS error user name.
   * 
   * @return String with the SMRS error user name.
   */
  public String getSmrsErrorUserName() {
    return progressSmrsErrorUserName;
  }

  /**
   * Set a SMRS error user name.
   * 
   * @param inProgressSmrsErrorUserName
   *          String with the SMRS error user name.
   */
  public void setSmrsErrorUserName(final String inProgressSmrsErrorUserName) {
    progressSmrsErrorUserName = inProgressSmrsErrorUserName;
  }
}
