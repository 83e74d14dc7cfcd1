package se.elnolia.lte.rbs.omf.em.util;

import java.io.IOException;
import java.net.Socket;

/**
 * This class creates a Socket object that could be used without a live Socket connection (e.g.
 * during unit testing).
 */
public class SocketFactory {

  /** Mock socket that could be used during unit testing. */
  private static Socket mockSocket = null;

  /**
   * Private constructor as only static methods exist in this class.
   */
  private SocketFactory() {
    // Empty
  }

  /**
   * Set a mock socket instance. This instance will be used for all calls to
   * {@link #getSocket(String)}. The mock socket could be set to null in order to reset it.
   * 
   * @param socket
   *          the mock socket or null if the socket should be reset
   */
  public static void setMockSocket(final Socket socket) {
    mockSocket = socket;
  }

  /**
   * Connects to the remote host on the FTP port and returns the Socket. If a mock socket has been
   * set, that socket is returned instead of creating a new one.
   * 
   * @param host
   *          the FTP server to connect to
   * @return the Socket
   * @throws IOException
   *           if the Socket could not be created or the remote host is not available
   */
  public static Socket getSocket(final String host) throws IOException {
    Socket socket = null;

    if (mockSocket == null) {
      socket = new Socket(host, FtpClient.DEFAULT_FTP_PORT);
    } else {
      socket = mockSocket;
    } // end else

    return socket;
  } // end getSocket
} // end SocketFactory
