package se.elnolia.lte.rbs.omf.em.util;

import java.io.IOException;

/**
 * This interface describes the methods needed in an FTP client, offering a slimmed down FTP version
 * compared to the original specification.
 */
public interface FtpClient {

  /** Default FTP port. */
  int DEFAULT_FTP_PORT = 21;

  /**
   * Connects to the remote FTP host and performs any login actions needed.
   * 
   * @throws IOException
   *           if the socket is not connected
   */
  void connect() throws IOException;

  /**
   * Disconnects from the remote FTP host.
   * 
   * @throws IOException
   *           if the socket is not connected
   */
  void disconnect() throws IOException;

  /**
   * Get the remote working directory.
   * 
   * @return the current remote working directory
   * @throws IOException
   *           if the socket is not connected
   */
  String pwd() throws IOException;

  /**
   * Change the remote working directory.
   * 
   * @param dir
   *          the directory to which the remote working directory should be changed
   * @return true if the remote working directory was changed
   */
  boolean cwd(String dir);

  /**
   * Uploads a file to the remote working directory.
   * 
   * @param localFilePath
   *          the path to the local file in the Unix file naming format (e.g. '/Users/user1/'
   *          directory '/Users/user1/test.txt' file)
   * @param remoteFileName
   *          the name of the remote file
   * @return true if the file was uploaded
   * @throws IOException
   *           if the socket is not connected or the file could not be uploaded
   */
  boolean upload(String localFilePath, String remoteFileName) throws IOException;

  /**
   * Change the FTP connection's file transfer mode to binary format.
   * 
   * @return true if the transfer mode was changed
   */
  boolean bin();

  /**
   * Change the FTP connection's file transfer mode to ascii format.
   * 
   * @return true if the transfer mode was changed
   */
  boolean ascii();

  /**
   * Creates the directories in the Unix format as found in the parameter. If the path already
   * exist, the information will be ignored.
   * 
   * @param directoryPath
   *          the string format to be used for the Unix file path names
   * @return true if the last directory was created or already existed
   */
  boolean mkdirs(String directoryPath);
} // end FtpClient
