package se.elnolia.lte.rbs.omf.em.util;

import java.io.IOException;

/**
 * This class creates a FtpClient object that could be used without a live FTP connection (e.g.
 * during unit testing).
 */
public class FtpClientFactory {

  /** Mock FTP client that could be used during unit testing. */
  private static FtpClient mockFtpClient = null;

  /**
   * Private constructor as only static methods exist in this class.
   */
  private FtpClientFactory() {
    // Empty
  }

  /**
   * Set a mock FTP client instance. This instance will be used for all calls to
   * {@link #getFtpClient(String, String, String)}. The mock FTP client could be set to null in
   * order to reset it.
   * 
   * @param ftpClient
   *          the mock FTP client or null if the client should be reset
   */
  public static void setMockFtpClient(final FtpClient ftpClient) {
    mockFtpClient = ftpClient;
  }

  /**
   * Creates a FtpClient implementation.
   * 
   * @param ftpServer
   *          the FTP server to connect to
   * @param userName
   *          the FTP user name to use during login
   * @param password
   *          the FTP password to use during login
   * @return the FTP client
   * @throws IOException
   *           if creation of the FTP connection fails
   */
  public static FtpClient getFtpClient(final String ftpServer, final String userName,
      final String password) throws IOException {
    FtpClient ftpClient = null;

    if (mockFtpClient == null) {
      ftpClient = new FtpClientImpl(ftpServer, userName, password);
    } else {
      ftpClient = mockFtpClient;
    } // end else

    return ftpClient;
  } // end getFtpClient
} // end FtpClientFactory
