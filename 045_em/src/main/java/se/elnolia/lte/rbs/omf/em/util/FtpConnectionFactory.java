package se.elnolia.lte.rbs.omf.em.util;

import java.io.IOException;

/**
 * This class creates a FtpConnection instance that could be used without a live FTP connection
 * (e.g. during unit testing).
 */
public class FtpConnectionFactory {

  /** Mock FTP connection that could be used during unit testing. */
  private static FtpConnection mockFtpConnection = null;

  /**
   * Private constructor as only static methods exist in this class.
   */
  private FtpConnectionFactory() {
    // Empty
  }

  /**
   * Set a mock FTP connection instance. This instance will be used for all calls to
   * {@link #getFtpConnection(String)}. The mock FTP connection could be set to null in order to
   * reset it.
   * 
   * @param ftpConnection
   *          the mock FTP connection or null if the connection should be reset
   */
  public static void setMockFtpConnection(final FtpConnection ftpConnection) {
    mockFtpConnection = ftpConnection;
  }

  /**
   * Get a FTP connection instance.
   * 
   * @param host
   *          the FTP server
   * @return the FTP connection instance
   * @throws IOException
   *           if an I/O error occurs during creation of the FTP connection
   */
  public static FtpConnection getFtpConnection(final String host) throws IOException {
    FtpConnection ftpConnection = null;

    if (mockFtpConnection == null) {
      ftpConnection = new FtpConnectionImpl(host);
    } else {
      ftpConnection = mockFtpConnection;
    } // end else

    return ftpConnection;
  } // end getFtpConnection
} // end FtpConnectionFactory
