package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.event.KeyListener;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.TRANSIENT;

/**
 * IrbsHelper class. Contains miscellaneous helper methods.
 */
@SuppressWarnings( { "PMD.AccessorClassGeneration", "PMD.TooManyMethods" })
public final class IrbsHelper
{
    /** The simple date as a string format. */
    public static final String SIMPLE_DATE_STRING = "yyyy-MM-dd HH.mm.ss.SSS";

    /** A forward slash. Used as an OS independent file separator */
    private static final String UNIX_DELIMITER = "/";

    /** The GUI event queue holding the 'global' key listeners. */
    private static final IrbsQueue GUI_QUEUE = new IrbsQueue("Integrate RBS GUI Queue");

    /** Used to create the name service URL */
    private static final String HTTP = "http://";

    /** Used to create the name service URL */
    private static final String PORT_AND_NAME_ROOT_IOR = ":80/cello/ior_files/nameroot.ior";

    /** The resource bundle holding the IRBS messages. */
    private static final ResourceBundle irbsBundle =
                                                   ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
                                                                            Locale.getDefault());

    /**
     * This boolean controls displaying of warning dialogs. If set to true, none
     * of the display methods within this class will display their respective
     * dialogs even if called upon.
     */
    public static boolean testMode = false;

    /**
     * Private constructor to prevent accidental instantiation.
     */
    private IrbsHelper()
    {
        // Do nothing
    }

    /**
     * Retrieves the name of the current executing method.
     * 
     * @param callingClass
     *            the calling Class object
     * @return the name of the current executing method
     */
    public static String getCurrentMethodName(Class<?> callingClass)
    {
        // Stays empty when callingClass has no frame on the current thread's stack.
        String currentMethod = "";
        // Takes a snapshot of every live thread's stack and keeps only the current thread's.
        StackTraceElement[] traceElements = Thread
            .getAllStackTraces().get(Thread.currentThread());
        // Frames run innermost first, so the first frame of callingClass is the method of that
        // class entered most recently.
        for (int index = 0; index < traceElements.length; index++)
        {
            if (traceElements[index].getClassName().equals(callingClass.getName()))
            {
                currentMethod = traceElements[index].getMethodName();
                break;
            }
        }
        return currentMethod;
    }

    /**
     * Displays an error dialog in the event of an error
     * 
     * @param title
     *            the title of the dialog
     * @param message
     *            the message to display in the dialog
     */
    public static void displayErrorMessage(String title, String message)
    {
        // In test mode no dialog is shown and nothing blocks.
        if (!testMode)
        {
            JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Displays a warning dialog as a result of exceptions/errors
     * 
     * @param title
     *            the title of the dialog
     * @param message
     *            the message to display in the dialog
     * @param optionType
     *            the type of option ('OK' or User Has a Few Options)
     * @return JOptionPane Return Value
     */
    @SuppressWarnings("PMD.ExcessiveMethodLength")
    public static int displayWarningMessage(String title, String message, int optionType)
    {
        // In test mode 0 is returned, which is the value of JOptionPane.YES_OPTION and OK_OPTION.
        int result = 0;
        if (!testMode)
        {
            result =
                JOptionPane.showConfirmDialog(null,
                                              message,
                                              title,
                                              optionType,
                                              JOptionPane.WARNING_MESSAGE);
        }
        return result;
    }

    /**
     * Displays a message which the user is asked to confirm.
     * 
     * @param title
     *            the title of the dialog
     * @param message
     *            the message to display in the dialog
     * @param optionType
     *            the type of option (Yes/No)
     * @return JOptionPane Return Value
     */
    public static int displayConfirmationMessage(String title, String message, int optionType)
    {
        // In test mode the dialog is skipped and the affirmative answer for the option type is
        // returned, so callers go on as if the user confirmed.
        int expectedResult = (optionType == JOptionPane.OK_CANCEL_OPTION)
                             ? JOptionPane.OK_OPTION
                             : JOptionPane.YES_OPTION;
        int result = expectedResult;
        if (!testMode)
        {
            result =
                JOptionPane.showConfirmDialog(null,
                                              message,
                                              title,
                                              optionType,
                                              JOptionPane.WARNING_MESSAGE);
        }
        return result;
    }

    /**
     * Displays a message to the user.
     * 
     * @param title
     *            the title of the dialog
     * @param message
     *            the message to display in the dialog
     */
    public static void displayInformationMessage(String title, String message)
    {
        if (!testMode)
        {
            JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
        }
    }

    /**
     * Retrieves the current date and time in a simple string format.
     * 
     * @return the current date and time in a simple string format
     */
    public static String currentDateAndTimeString()
    {
        return dateToString(System.currentTimeMillis());
    }

    /**
     * Converts the supplied time to a simple string format.
     * 
     * @param millis
     *            milliseconds since (January 1, 1970) since the epoch
     * @return the supplied time in a simple string format
     */
    public static String dateToString(long millis)
    {
        SimpleDateFormat timeFormat =
            new SimpleDateFormat(SIMPLE_DATE_STRING, Locale.getDefault());
        return timeFormat.format(new Date(millis));
    }

    /**
     * Render Throwable in string format
     * 
     * @param throwable
     *            Throwable error thrown
     * @return string representation of error
     */
    public static String convertToString(Throwable throwable)
    {
        // Captures the full stack trace, causes included, and decodes it with the platform default
        // charset.
        ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(arrayStream);
        throwable.printStackTrace(printStream);
        printStream.flush();
        return arrayStream.toString();
    }

    /**
     * Double quote the supplied String. Eg: the value hello would be returned as
     * "hello"
     * 
     * @param strToDoubleQuote
     *            the String to double quote
     * @return the supplied string in double quotes
     */
    public static String doubleQuote(String strToDoubleQuote)
    {
        // A null argument gives "\"null\"", because StringBuffer appends null as the text null.
        StringBuffer doubleQuotedString = new StringBuffer("\"").append(strToDoubleQuote).append("\"");
        return doubleQuotedString.toString();
    }

    /**
     * Gets an exception error message to be seen by users.
     * 
     * @param throwable
     *            the throwable the extract the message from
     * @return an exception error message to be seen by users
     */
    public static String getExceptionMessage(Throwable throwable)
    {
        // A null throwable gives an empty string.
        StringBuffer exceptionMessage = new StringBuffer();

        if (throwable != null)
        {
            String message;

            // All three CORBA connection failures map to the same fixed text.
            if (throwable instanceof COMM_FAILURE)
            {
                message = "Connection to RBS broken";
            }
            else if (throwable instanceof OBJECT_NOT_EXIST)
            {
                message = "Connection to RBS broken";
            }
            else if (throwable instanceof TRANSIENT)
            {
                message = "Connection to RBS broken";
            }
            else if (throwable instanceof BAD_OPERATION)
            {
                message = "Mismatch between the client and server. Make sure they are compatible";
            }
            else if (throwable instanceof BAD_PARAM)
            {
                message = "Bad input parameter passed to the RBS. See log file on the client.";
            }
            else
            {
                message = throwable.getMessage();
            }

            // Recurses down the cause chain and appends each cause after its parent. For
            // RuntimeException("a") caused by IOException("b") the result is "a", Caused by: "b",
            // each part in double quotes.
            if (throwable.getCause() != null)
            {
                exceptionMessage.append(", Caused by: ");
                exceptionMessage.append(getExceptionMessage(throwable.getCause()));
            }

            // Make sure the 'readable' message is the first message in the
            // output and allow that the message may sometimes be null
            if ((message == null) || (message.trim().length() < 1))
            {
                message = throwable.getClass().getName();
            }

            // Inserted at the front after the cause text was appended, so the throwable's own
            // message always comes first.
            exceptionMessage.insert(0, doubleQuote(message));
        }

        return exceptionMessage.toString();
    }

    /**
     * Retrieves the file name part of supplied file path.
     * 
     * @param filePath
     *            the file path to retrieve the file name from
     * @return the file name part of supplied file path
     */
    public static String getFileName(String filePath)
    {
        String fileName = filePath;
        // Uses the platform File.separator, unlike the Unix helpers below. filePath must not be
        // null. A path with no separator is returned whole; on Unix "/a/b.txt" gives "b.txt".
        int index = filePath.lastIndexOf(File.separator);
        if (index > -1)
        {
            fileName = filePath.substring(index + 1);
        }
        return fileName;
    }

    /**
     * Reads the contents of the supplied file.
     * 
     * @param fileToBeRead
     *            the File to be read
     * @return a StringBuffer containing the contents of the supplied File
     * @throws IrbsException
     *             Represents an error when reading the contents of a File
     */
    public static StringBuffer getFileContents(File fileToBeRead) throws IrbsException
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try
        {
            try (FileInputStream fis = new FileInputStream(fileToBeRead))
            {
                // Reads in 4096-byte chunks until read returns -1.
                byte[] bytesIn = new byte[4096];
                int length = fis.read(bytesIn);

                while (length >= 0)
                {
                    bos.write(bytesIn, 0, length);
                    length = fis.read(bytesIn);
                }
            }
            bos.close();
        }
        catch (Exception e)
        {
            // The message names the absolute path, or "null" when no file was given.
            String errorMsg =
                irbsBundle.getString("irbsFailedFileContentsMessage") + " "
                        + ((fileToBeRead == null) ? "\"null\"" : fileToBeRead.getAbsolutePath());
            throw new IrbsException(errorMsg, e);
        }

        // Bytes are decoded with the platform default charset.
        return new StringBuffer(new String(bos.toByteArray()));
    }

    /**
     * Gets the supplied file contents file from the supplied file URL. Uses the URL
     * to create a connection to get the file.
     * 
     * @param fileUrlStr
     *            the URL of the file to get
     * @return the contents of a file at the supplied URL location
     * @throws IOException
     *             indicates a failure during the I/O of opening or reading the connection.
     */
    public static String getFileContentsFromUrl(String fileUrlStr) throws IOException
    {
        IrbsLogger.logEntering(IrbsHelper.class);

        StringBuffer iorBuf = new StringBuffer(100);
        BufferedInputStream bis = null;

        try
        {
            URL url = new URL(fileUrlStr);
            URLConnection urlConnection = url.openConnection();
            urlConnection.setDoInput(true);
            // Caching is off so each call fetches the current content from the server.
            urlConnection.setUseCaches(false);

            bis = new BufferedInputStream(urlConnection.getInputStream());
            // Reads 10 bytes at a time until read returns 0 or -1. Each chunk is decoded on its
            // own with the platform default charset.
            byte[] byteArray = new byte[10];
            int readLength = 0;
            readLength = bis.read(byteArray);

            while (readLength > 0)
            {
                iorBuf.append(new String(byteArray, 0, readLength));
                readLength = bis.read(byteArray);
            }

            IrbsLogger.logInfo(IrbsHelper.class, "Read contents: " + doubleQuote(iorBuf.toString()));
        }
        finally
        {
            try
            {
                bis.close();
            }
            catch (Exception ignore)
            {
                // Do nothing
            }
        }

        IrbsLogger.logExiting(IrbsHelper.class);
        return iorBuf.toString();
    }

    /**
     * Converts the IP address or host name from UI into rootname service URL string
     * 
     * @param ipAddressOrHostName
     *            the IP address or host name entered by the user in UI
     * @return the converted rootname service URL String
     */
    public static String convertToNameServiceUrlString(String ipAddressOrHostName)
    {
        return HTTP + ipAddressOrHostName + PORT_AND_NAME_ROOT_IOR;
    }

    /**
     * Retrieves all parts of the supplied Unix directory path, e.g. for input of
     * 'abc/def/ghi' the output would be eg: ["/abc", "/abc/def", "/abc/def/ghi"]
     * 
     * @param directoryPath
     *            the directory path to parse
     * @return the directory parts of the supplied directory
     */
    public static String[] getUnixDirectoryParts(String directoryPath)
    {
        List<String> dirList = new ArrayList<String>();
        // StringTokenizer skips empty tokens, so leading, trailing and doubled slashes are
        // dropped: "a//b/" gives ["/a", "/a/b"], and "" or "/" gives an empty array.
        StringTokenizer tokenizer = new StringTokenizer(directoryPath, UNIX_DELIMITER);
        String parent = UNIX_DELIMITER;
        while (tokenizer.hasMoreTokens())
        {
            String path = parent + tokenizer.nextToken();
            if (!path.equals(""))
            {
                dirList.add(path);
                parent = path + UNIX_DELIMITER;
            }
        }
        String[] dirParts = new String[dirList.size()];
        dirList.toArray(dirParts);
        return dirParts;
    }

    /**
     * Retrieves the parent file path from the supplied file path
     * 
     * @param filePath
     *            the file path to retrieve the parent file path from
     * @return the parent file path from the supplied file path
     */
    public static String getParent(String filePath)
    {
        // Cuts at the last slash: "/a/b/c" gives "/a/b", "/a" gives "", and null or a path without
        // a slash gives "".
        String parent = "";
        if (filePath != null && filePath.indexOf(UNIX_DELIMITER) > -1)
        {
            int index = filePath.lastIndexOf(UNIX_DELIMITER);
            parent = filePath.substring(0, index);
        }
        return parent;
    }

    /**
     * Invokes the supplied Runnable as soon as possible in the AWT event dispatch
     * thread.
     * 
     * @param toBeRun
     *            the Runnable to be run
     */
    public static void invokeLater(Runnable toBeRun)
    {
        SwingUtilities.invokeLater(toBeRun);
    }

    /**
     * Synchronously invokes the supplied Runnable in the AWT event dispatch thread.
     * <p>
     * If called from the AWT event dispatch thread, the Runnable is run directly.
     * 
     * @param toBeRun
     *            the Runnable to be run
     * @throws InterruptedException
     *             interrupted exception
     * @throws InvocationTargetException
     *             invocation target exception
     */
    public static void invokeAndWait(Runnable toBeRun) throws InterruptedException,
        InvocationTargetException
    {
        // Runs directly on the event dispatch thread, because SwingUtilities.invokeAndWait throws
        // an Error when called from that thread.
        if (SwingUtilities.isEventDispatchThread())
        {
            toBeRun.run();
        }
        else
        {
            SwingUtilities.invokeAndWait(toBeRun);
        }
    }

    /**
     * Adds the supplied KeyListener as a 'global' KeyListener.
     * 
     * @param keyListener
     *            the KeyListener to be added as a 'global' KeyListener
     */
    public static void addGlobalKeyListener(KeyListener keyListener)
    {
        // GUI_QUEUE was pushed onto the system event queue when this class was initialised, so the
        // first use of IrbsHelper installs it.
        GUI_QUEUE.addGlobalKeyListener(keyListener);
    }

    /**
     * Removes the supplied KeyListener from the 'global' KeyListener queue.
     * 
     * @param keyListener
     *            the KeyListener to be removed from the 'global' KeyListener queue
     */
    public static void removeGlobalKeyListener(KeyListener keyListener)
    {
        GUI_QUEUE.removeGlobalKeyListener(keyListener);
    }
}
