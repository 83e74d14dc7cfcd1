package se.elnolia.lte.rbs.omf.em.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.net.Socket;

/**
 * This interface describes a connection to a FTP server.
 */
public interface FtpConnection {

  /**
   * Get the FTP socket.
   * 
   * @return the FTP socket
   */
  Socket getSocket();

  /**
   * Set the FTP socket.
   * 
   * @param socket
   *          the socket to the FTP server
   */
  void setSocket(Socket socket);

  /**
   * Get the reader for this FTP socket.
   * 
   * @return the reader for this FTP socket
   */
  BufferedReader getReader();

  /**
   * Get the writer for this socket.
   * 
   * @return the writer for this FTP socket
   */
  BufferedWriter getWriter();
} // end FtpConnection
