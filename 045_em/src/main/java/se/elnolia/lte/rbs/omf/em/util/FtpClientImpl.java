package se.elnolia.lte.rbs.omf.em.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.StringTokenizer;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;

/**
 * This class describes the FTP client, offering a slimmed down FTP version compared to the original
 * specification.
 */
public class FtpClientImpl implements FtpClient {

  /** FTP response status code. */
  private static final String SERVICE_READY_FOR_NEW_USER = "220 ";

  /** FTP response status code. */
  private static final String USER_NAME_OKAY_NEEDS_PASSWORD = "331 ";

  /** FTP response status code. */
  private static final String USER_LOGGED_IN_PROCEED = "230 ";

  /** FTP response status code. */
  private static final String PATH_NAME_CREATED = "257 ";

  /** FTP response status code. */
  private static final String REQUESTED_FILE_ACTION_OKAY_COMPLETED = "250 ";

  /** FTP response status code. */
  private static final String REQUESTED_FILE_ACTION_PENDING_FURTHER_INFORMATION = "350 ";

  /** FTP response status code. */
  private static final String ENTERING_PASSIVE_MODE = "227 ";

  /** FTP response status code. */
  private static final String FILE_STATUS_OKAY_ABOUT_TO_OPEN_DATA_CONNECTION = "150 ";

  /** FTP response status code. */
  private static final String CLOSING_DATA_CONNECTION = "226 ";

  /** FTP response status code. */
  private static final String COMMAND_OKAY = "200 ";

  /** FTP response status code. */
  private static final String REQUESTED_ACTION_NOT_TAKEN = "550 ";

  /** FTP command. */
  private static final String USER_NAME = "USER ";

  /** FTP command. */
  private static final String PASSWORD = "PASS ";

  /** FTP command. */
  private static final String CHANGE_WORKING_DIRECTORY = "CWD ";

  /** FTP command. */
  private static final String ABORT = "ABOR";

  /** FTP command. */
  private static final String LOGOUT = "QUIT";

  /** FTP command. */
  private static final String PRINT_WORKING_DIRECTORY = "PWD";

  /** FTP command. */
  private static final String PASSIVE = "PASV";

  /** FTP command. */
  private static final String STORE = "STOR ";

  /** FTP command. */
  private static final String RENAME_FROM = "RNFR ";

  /** FTP command. */
  private static final String RENAME_TO = "RNTO ";

  /** FTP command. */
  private static final String MAKE_DIRECTORY = "MKD ";

  /** FTP command. */
  private static final String ASCII_MODE = "TYPE A";

  /** FTP command. */
  private static final String BINARY_MODE = "TYPE I";

  /** Mutex shared by all instances, used to serialize the FTP operations within the JVM. */
  private static final Object MUTEX_OBJECT = new Object();

  /** The buffered reader used to receive data from the FTP server. */
  private BufferedReader reader = null;

  /** The buffered writer used to send data to the FTP server. */
  private BufferedWriter writer = null;

  /**
   * Boolean telling if this connection is connected to the FTP server (i.e. if logged in) or not.
   */
  private boolean connected = false;

  /** The FTP connection used by this client. */
  private final FtpConnection ftpConnection;

  /** The FTP server. */
  private final String host;

  /** The FTP user name. */
  private final String userName;

  /** The FTP password. */
  private final String password;

  /**
   * Creates a new FTP client.
   * 
   * @param inputHost
   *          the FTP server to connect to
   * @param inputUserName
   *          the FTP user name to use during login
   * @param inputPassword
   *          the FTP password to use during login
   * @throws IOException
   *           if creation of the FTP connection fails
   */
  public FtpClientImpl(final String inputHost, final String inputUserName,
      final String inputPassword) throws IOException {
    ftpConnection = FtpConnectionFactory.getFtpConnection(inputHost);
    host = inputHost;
    userName = inputUserName;
    password = inputPassword;
  } // end FtpClientImpl

  /**
   * Connects to the remote FTP host and performs any login actions needed.
   * 
   * @throws IOException
   *           if the socket is not connected or if the connection to the FTP server fails due to a
   *           failed login
   */
  public void connect() throws IOException {
    synchronized (MUTEX_OBJECT) {
      String response = null;

      if (connected) {
        throw new IOException("FtpClient is already connected. Disconnect first.");
      }

      reader = ftpConnection.getReader();
      writer = ftpConnection.getWriter();

      response = readResponse();
      if (!response.startsWith(SERVICE_READY_FOR_NEW_USER)) {
        throw new IOException(
            "FtpClient received an unknown response when connecting to the FTP server: "
                + response);
      }

      sendLine(USER_NAME + userName);
      response = readResponse();
      if (!response.startsWith(USER_NAME_OKAY_NEEDS_PASSWORD)) {
        throw new IOException("Incorrect user name: " + response);
      }

      sendLine(PASSWORD + password);
      response = readResponse();
      if (!response.startsWith(USER_LOGGED_IN_PROCEED)) {
        throw new IOException("Incorrect password: " + response);
      }

      connected = true;
    } // end synchronized
  } // end connect

  /**
   * Disconnects from the remote FTP host.
   * 
   * @throws IOException
   *           if the socket is not connected
   */
  public void disconnect() throws IOException {
    synchronized (MUTEX_OBJECT) {
      try {
        sendLine(ABORT);
        sendLine(LOGOUT);
      } finally {
        connected = false;
        ftpConnection.setSocket(null);
      }
    } // end synchronized
  } // end disconnect

  /**
   * Get the remote working directory.
   * 
   * @return the current remote working directory
   * @throws IOException
   *           if the socket is not connected
   */
  public String pwd() throws IOException {
    synchronized (MUTEX_OBJECT) {
      String dir = null;
      sendLine(PRINT_WORKING_DIRECTORY);
      String response = readResponse();
      if (response.startsWith(PATH_NAME_CREATED)) {
        int firstQuote = response.indexOf('\"');
        int secondQuote = response.indexOf('\"', firstQuote + 1);

        if (secondQuote > 0) {
          dir = response.substring(firstQuote + 1, secondQuote);
        }
      }

      return dir;
    } // end synchronized
  } // end pwd

  /**
   * Change the remote working directory.
   * 
   * @param dir
   *          the directory to which the remote working directory should be changed
   * @return true if the remote working directory was changed
   */
  public boolean cwd(final String dir) {
    synchronized (MUTEX_OBJECT) {
      boolean changedDirectory = false;

      try {
        sendLine(CHANGE_WORKING_DIRECTORY + dir);
        String response = readResponse();
        changedDirectory = response.startsWith(REQUESTED_FILE_ACTION_OKAY_COMPLETED);
      } catch (IOException ignore) {
        changedDirectory = false;
      } // end catch IOException

      return changedDirectory;
    } // end synchronized
  } // end cwd

  /**
   * Uploads a file to the remote working directory.
   * 
   * @param filePath
   *          the path to the local file in the Unix file naming format (e.g. '/Users/user1/'
   *          directory '/Users/user1/test.txt' file)
   * @param remoteFileName
   *          the name of the remote file
   * @return true if the file was uploaded
   * @throws IOException
   *           if the socket is not connected or the file could not be uploaded
   */
  public boolean upload(final String filePath, final String remoteFileName) throws IOException {
    synchronized (MUTEX_OBJECT) {
      final File file = new File(filePath);

      if (file.isDirectory()) {
        throw new IOException("FtpClient cannot upload a directory.");
      }

      final String filename = file.getName();
      final FileInputStream fileInput = new FileInputStream(file);
      try {
        return upload(fileInput, filename, remoteFileName);
      } finally {
        fileInput.close();
      }
    } // end synchronized
  } // end upload

  /**
   * Uploads a file to the remote working directory.
   * 
   * @param inputStream
   *          the input stream containing the file to be uploaded
   * @param filePath
   *          the name under which the file is first stored on the server
   * @param remoteFileName
   *          the name of the remote file
   * @return true if the file was uploaded
   * @throws IOException
   *           if the socket is not connected or the file could not be uploaded
   */
  private boolean upload(final InputStream inputStream, final String filePath,
      final String remoteFileName) throws IOException {
    synchronized (MUTEX_OBJECT) {
      final BufferedInputStream input = new BufferedInputStream(inputStream);
      String response = null;

      sendLine(PASSIVE);
      response = readResponse();
      if (!response.startsWith(ENTERING_PASSIVE_MODE)) {
        throw new IOException("FtpClient could not request passive mode: " + response);
      }

      int port = -1;
      int opening = response.indexOf('(');
      int closing = response.indexOf(')', opening + 1);
      if (closing > 0) {
        String dataLink = response.substring(opening + 1, closing);
        StringTokenizer tokenizer = new StringTokenizer(dataLink, ",");
        try {
          // The data connection is opened to the host of the control connection; the address
          // part of the reply is skipped and only the port is taken from it.
          for (int i = 0; i < 4; i++) {
            tokenizer.nextToken();
          }
          port =
              Integer.parseInt(tokenizer.nextToken()) * 256
                  + Integer.parseInt(tokenizer.nextToken());
        } catch (Exception e) {
          throw new IOException("FtpClient received bad data link information: " + response);
        }
      }

      sendLine(STORE + filePath);

      final Socket dataSocket = new Socket(host, port);
      try {
        response = readResponse();
        if (!response.startsWith(FILE_STATUS_OKAY_ABOUT_TO_OPEN_DATA_CONNECTION)) {
          throw new IOException("FtpClient was not allowed to send the file: " + response);
        }

        final BufferedOutputStream output = new BufferedOutputStream(dataSocket.getOutputStream());
        final byte[] buffer = new byte[4096];
        int bytesRead = 0;
        while ((bytesRead = input.read(buffer)) != -1) {
          output.write(buffer, 0, bytesRead);
        }
        output.flush();
        output.close();
        input.close();
      } finally {
        dataSocket.close();
      }

      response = readResponse();
      boolean result = response.startsWith(CLOSING_DATA_CONNECTION);

      // Try to change the file name to the new name
      if (result) {
        File localFile = new File(filePath);
        String currentRemoteFileName = localFile.getName();
        result = renameRemoteFile(currentRemoteFileName, remoteFileName);
      } // end if

      return result;
    } // end synchronized
  } // end upload

  /**
   * Renames a file on the remote server.
   * 
   * @param currentRemoteFileName
   *          the current file name of the remote file
   * @param remoteFileName
   *          the new file name of the remote file
   * @return true if the file was renamed
   */
  private boolean renameRemoteFile(String currentRemoteFileName, String remoteFileName) {
    synchronized (MUTEX_OBJECT) {
      boolean successful = false;

      try {
        sendLine(RENAME_FROM + currentRemoteFileName);
        String response = readResponse();
        successful = response.startsWith(REQUESTED_FILE_ACTION_PENDING_FURTHER_INFORMATION);
        sendLine(RENAME_TO + remoteFileName);
        response = readResponse();
        successful = successful && response.startsWith(REQUESTED_FILE_ACTION_OKAY_COMPLETED);
      } catch (IOException ignore) {
        successful = false;
      } // end catch IOException

      return successful;
    } // end synchronized
  } // end renameRemoteFile

  /**
   * Change the FTP connection's file transfer mode to binary format.
   * 
   * @return true if the transfer mode was changed
   */
  public boolean bin() {
    synchronized (MUTEX_OBJECT) {
      boolean successful = false;

      try {
        sendLine(BINARY_MODE);
        String response = readResponse();
        successful = response.startsWith(COMMAND_OKAY);
      } catch (IOException ignore) {
        successful = false;
      } // end catch IOException

      return successful;
    } // end synchronized
  } // end bin

  /**
   * Change the FTP connection's file transfer mode to ascii format.
   * 
   * @return true if the transfer mode was changed
   */
  public boolean ascii() {
    synchronized (MUTEX_OBJECT) {
      boolean successful = false;

      try {
        sendLine(ASCII_MODE);
        String response = readResponse();
        successful = response.startsWith(COMMAND_OKAY);
      } catch (IOException ignore) {
        successful = false;
      } // end catch IOException

      return successful;
    } // end synchronized
  } // end ascii

  /**
   * Describes the FTP client.
   * 
   * @return the description of the FTP client
   */
  @Override
  public String toString() {
    return "FTP Client for host: " + IrbsHelper.doubleQuote(host);
  } // end toString

  /**
   * Creates the directories in the Unix format as found in the parameter. If the path already
   * exist, the information will be ignored.
   * 
   * @param directoryPath
   *          the string format to be used for the Unix file path names
   * @return true if the last directory was created or already existed
   */
  public boolean mkdirs(final String directoryPath) {
    synchronized (MUTEX_OBJECT) {
      String[] dirParts = IrbsHelper.getUnixDirectoryParts(directoryPath);
      boolean successful = false;

      try {
        for (int i = 0; i < dirParts.length; i++) {
          sendLine(MAKE_DIRECTORY + dirParts[i]);
          String response = readResponse();
          successful =
              response.startsWith(PATH_NAME_CREATED)
                  || response.startsWith(REQUESTED_ACTION_NOT_TAKEN);
        } // end for
      } catch (IOException ignore) {
        successful = false;
      } // end catch IOException

      return successful;
    } // end synchronized
  } // end mkdirs

  /**
   * Sends a line to the FTP server.
   * 
   * @param line
   *          the line to send
   * @throws IOException
   *           if the socket is not connected
   */
  private void sendLine(final String line) throws IOException {
    if (ftpConnection.getSocket() == null) {
      throw new IOException("FtpClient is not connected.");
    }

    try {
      writer.write(line + "\r\n");
      writer.flush();
    } catch (IOException e) {
      ftpConnection.setSocket(null);
      throw e;
    }
  } // end sendLine

  /**
   * Reads the FTP response.
   * 
   * @return the FTP response
   * @throws IOException
   *           if the connection fails
   */
  private String readResponse() throws IOException {
    final StringBuffer response = new StringBuffer();
    String line = null;
    boolean keepLooking = true;
    final String firstLine = reader.readLine();
    if (firstLine == null || firstLine.length() < 4) {
      throw new IOException("FtpClient received an invalid response: " + firstLine);
    }
    final String responseCode = firstLine.substring(0, 3) + " ";
    final boolean continuedMessage = (firstLine.charAt(3) == '-');

    if (continuedMessage) {
      while (keepLooking) {
        line = reader.readLine();

        if (line == null) {
          keepLooking = false;
        } else {
          if (line.startsWith(responseCode)) {
            response.append(line);
            keepLooking = false;
          }
        } // end else
      } // end while
    } else {
      response.append(firstLine);
    } // end else

    return response.toString();
  } // end readResponse
} // end FtpClientImpl
