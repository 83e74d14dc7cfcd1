package se.elnolia.lte.rbs.omf.em.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

/**
 * This class describes a FTP connection.
 */
public class FtpConnectionImpl implements FtpConnection {

  /** The timeout, in milliseconds,  for all blocking reading actions of the FTP connection. */
  private static final int FTP_READ_TIMEOUT = 5000;

  /** The socket for this FTP connection. */
  private Socket socket;

  /** The reader for this FTP connection. */
  private final BufferedReader reader;

  /** The writer for this FTP connection. */
  private final BufferedWriter writer;

  /**
   * Creates a new FTP connection.
   * 
   * @param host
   *          the FTP server to connect to
   * @throws IOException
   *           if an I/O error occurs during creation of the FTP socket
   */
  public FtpConnectionImpl(final String host) throws IOException {
    this.socket = SocketFactory.getSocket(host);
    this.socket.setSoTimeout(FTP_READ_TIMEOUT);
    this.socket.setKeepAlive(true);
    this.socket.setTcpNoDelay(false);
    this.socket.setReceiveBufferSize(8192);
    this.reader = new BufferedReader(new InputStreamReader(this.socket.getInputStream()));
    this.writer = new BufferedWriter(new OutputStreamWriter(this.socket.getOutputStream()));
  } // end FtpConnectionImpl

  /**
   * {@inheritDoc}
   */
  public Socket getSocket() {
    return this.socket;
  }

  /**
   * {@inheritDoc}
   */
  public void setSocket(final Socket inputSocket) {
    this.socket = inputSocket;
  }

  /**
   * {@inheritDoc}
   */
  public BufferedReader getReader() {
    return this.reader;
  }

  /**
   * {@inheritDoc}
   */
  public BufferedWriter getWriter() {
    return this.writer;
  }
} // end FtpConnectionImpl
