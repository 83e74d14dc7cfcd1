/*
 * Shows an integration log or report file in a read-only text pane inside a frame, lets the user
 * turn on editing, and saves the text back through a ReportAndLogHandler with a header naming the
 * user and the save time. A document listener switches the File menu's save item into a
 * save-needed state on every insert or removal. Closing, the save menu item and Ctrl+S all go
 * through the same save path, which clears that state only when the write succeeds. Change
 * notifications from the handler reload the file through IrbsHelper.invokeLater, asking first when
 * the pane is editable. The Tools menu opens an upload dialog and keeps its item disabled until
 * that dialog's window closes.
 */
package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteFrame;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.irbs.FileHandler;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsException;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.SmrsFtpInfoProvider;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationEvent;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationListener;
import se.elnolia.lte.rbs.omf.em.irbs.report.LogFileException;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportAndLogHandler;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportFileException;

public class ReportAndLogDialog extends AbstractLteFrame implements FileHandler,
    IrbsNotificationListener {

  private static final ResourceBundle irbsBundle =
      ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

  /**
   * Largest report the save path accepts, counted in characters and including the prepended
   * header. It works out to 64900.
   */
  private static final int MAX_REPORT_FILE_LENGTH = 65000 - 100;

  private static final String REASON_LABEL = irbsBundle.getString("reasonLabel");
  
  /**
   * Falls back to an empty string when the property is missing, so the saved header and log lines
   * then show an empty user name.
   */
  private static final String USER_NAME = System.getProperty("user.name", "");

  private final transient Frame parent;

  private final transient ReportAndLogHandler reportAndLogHandler;

  /**
   * Chooses the mode for the whole dialog: which file is loaded, which title and messages are
   * used, and which upload variant the Tools menu opens.
   */
  private final transient boolean isLogFile;

  private final transient JEditorPane textEditPane;

  private final transient ReportMenu reportMenuBar;

  private final transient LteButton closeButton;

  /**
   * The one listener that marks unsaved edits. updateTextPane detaches it around programmatic text
   * replacement so that reloads and saves do not count as edits.
   */
  private final transient ReportDocumentListener reportDocumentListener;

  /**
   * Set while the overwrite confirmation is showing, so that notificationReceived drops further
   * change notifications instead of stacking more prompts.
   */
  private transient boolean confirmationDialogVisible = false;

  public ReportAndLogDialog(final Frame inputParent,
      final SmrsFtpInfoProvider smrsFtpInfoProvider,
      final ReportAndLogHandler inputReportAndLogHandler, final boolean inputIsLogFile)
      throws ImageHelper.ResourceException, IOException, ReportFileException, LogFileException {
    super(inputIsLogFile ? irbsBundle.getString("reportLogTitle")
        : irbsBundle.getString("reportReportTitle"), false);
    IrbsLogger.logEntering(getClass());
    parent = inputParent;
    reportAndLogHandler = inputReportAndLogHandler;
    // Must be assigned before ReportMenu is built on the next lines, because the inner menu reads
    // isLogFile to pick its upload item and listener.
    isLogFile = inputIsLogFile;
    final StringBuffer errorMsg = new StringBuffer();
    if (inputIsLogFile) {
      errorMsg.append(irbsBundle.getString("reportLogFile"));
    } else {
      errorMsg.append(irbsBundle.getString("reportReportFile"));
    }

    reportMenuBar = new ReportMenu(smrsFtpInfoProvider, inputReportAndLogHandler);

    setJMenuBar(reportMenuBar);

    // One constraints object is reused for the header, the button panel and the main panel.
    // createHeaderPanel also changes weightx and anchor, so each later block sets every field it
    // depends on.
    final GridBagConstraints constraints = new GridBagConstraints();
    constraints.fill = GridBagConstraints.BOTH;
    constraints.anchor = GridBagConstraints.WEST;
    constraints.insets = new Insets(10, 10, 5, 10);
    constraints.gridy = 0;
    constraints.weightx = 0.0;

    final JPanel mainPanel = getComponentPanel();
    mainPanel.setLayout(new GridBagLayout());
    final JPanel headerPanel = createHeaderPanel(inputIsLogFile, constraints);

    // Built after the menu bar because it needs the save item, and before the text pane because
    // createTextEditPane attaches it.
    reportDocumentListener = new ReportDocumentListener(reportMenuBar.fileSaveMenu);

    textEditPane = createTextEditPane(inputIsLogFile, reportDocumentListener);

    final JPanel buttonPanel = new JPanel(new GridBagLayout());
    final String closeButtonText = irbsBundle.getString("reportCloseButton");
    closeButton = new LteButton(closeButtonText);
    closeButton.setMnemonic(closeButtonText.charAt(0));
    closeButton.addActionListener(createCloseListener());
    constraints.gridx = 0;
    constraints.gridy = 0;
    // The empty label at column 0 takes all spare width, which pushes the close button in column 1
    // to the right edge.
    constraints.weightx = 1.0;
    buttonPanel.add(new JLabel(), constraints);
    constraints.weightx = 0.0;
    constraints.gridx = 1;
    constraints.insets = new Insets(5, 10, 5, 20);
    buttonPanel.add(closeButton, constraints);

    constraints.weightx = 1.0;
    constraints.weighty = 0.0;
    constraints.gridy = 0;
    constraints.insets = new Insets(2, 2, 0, 2);
    mainPanel.add(headerPanel, constraints);
    constraints.gridy++;
    // Of the three rows, only the scrolling text area has vertical weight, so it takes all extra
    // height when the frame is resized.
    constraints.weighty = 1.0;
    constraints.insets = new Insets(2, 2, 0, 2);
    mainPanel.add(new JScrollPane(textEditPane), constraints);
    constraints.gridy++;
    constraints.weighty = 0.0;
    mainPanel.add(buttonPanel, constraints);

    setSize(new Dimension(600, 800));
    setLocationRelativeTo(inputParent);
    // From here on, handler notifications may reload the pane. close() unregisters this listener
    // again.
    inputReportAndLogHandler.addNotificationListener(this);
    setStaticStatusMessage(irbsBundle.getString("reportFileNotEditable"), 2);
    IrbsLogger.logExiting(getClass());
  }

  /**
   * Loads the selected file into a new read-only pane and appends the file to the frame title. An
   * IrbsException from reading is wrapped as LogFileException or ReportFileException to match the
   * mode.
   */
  private JTextPane createTextEditPane(final boolean inputIsLogFile,
      final ReportDocumentListener theReportDocumentListener) throws LogFileException,
      ReportFileException {
    final JTextPane localTextEditPane = new JTextPane();
    localTextEditPane.setEditable(false);
    localTextEditPane.setFont(new Font("Courier", Font.PLAIN, 12));
    if (inputIsLogFile) {
      try {
        localTextEditPane.setText(IrbsHelper.getFileContents(getLogFile()).toString());
        setTitle(irbsBundle.getString("reportLogTitle") + " - " + getLogFile());
      } catch (final IrbsException re) {
        throw new LogFileException(re);
      }
    } else {
      try {
        localTextEditPane.setText(IrbsHelper.getFileContents(getReportFile()).toString());
        setTitle(irbsBundle.getString("reportReportTitle") + " - " + getReportFile());
      } catch (final IrbsException re) {
        throw new ReportFileException(re);
      }
    }
    // Attached only after the initial setText, so loading the file does not mark the document as
    // needing a save.
    localTextEditPane.getDocument().addDocumentListener(theReportDocumentListener);
    localTextEditPane.setMinimumSize(new Dimension(200, 300));
    localTextEditPane.setBorder(new EtchedBorder());
    localTextEditPane.addKeyListener(createTextEditKeyListener());
    return localTextEditPane;
  }

  /**
   * Places the icon and the bold title side by side in the first grid row. It leaves the shared
   * constraints with weightx 1.0 and anchor WEST.
   */
  private JPanel createHeaderPanel(final boolean inputIsLogFile,
      final GridBagConstraints constraints) throws ImageHelper.ResourceException {
    final JPanel headerPanel = new JPanel(new GridBagLayout());
    headerPanel.setBorder(new EtchedBorder());
    headerPanel.setBackground(Color.WHITE);
    final ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
    final JLabel iconLabel = new JLabel(iconImage);
    headerPanel.add(iconLabel, constraints);
    final JLabel headerLabel =
        new JLabel(inputIsLogFile ? irbsBundle.getString("reportIntegrationLog") :
            irbsBundle.getString("reportIntegrationReport"));
    // Style 3 is Font.BOLD plus Font.ITALIC (1 + 2).
    final Font headerFont = new Font("*Helvetica*", 3, 24);
    headerLabel.setFont(headerFont);
    constraints.weightx = 1.0;
    constraints.anchor = GridBagConstraints.CENTER;
    headerPanel.add(headerLabel, constraints);
    constraints.anchor = GridBagConstraints.WEST;
    return headerPanel;
  }

  @Override
  public StringBuffer getFileContents() {
    return new StringBuffer(textEditPane.getText());
  }

  @Override
  public void notificationReceived(final IrbsNotificationEvent notificationEvent) {
    IrbsLogger.logEntering(getClass());
    synchronized (this) {
      if (confirmationDialogVisible) {
        return;
      }
    }
    final Runnable notificationUpdater = new Runnable() {
      @Override
      public void run() {
        synchronized (ReportAndLogDialog.this) {
          String title = "";
          String message = "";
          File file = null;
          if (isLogFile) {
            title = irbsBundle.getString("reportLogRevertConfirmationTitle");
            message = irbsBundle.getString("reportLogRevertConfirmationMessage");
            file = getLogFile();
            updateTextEditorPane(title, message, file);
          } else {
            // A report notification with an empty configurationReport is ignored. A log
            // notification always leads to a reload.
            if (!notificationEvent.configurationReport.equals("")) {
              title = irbsBundle.getString("reportReportRevertConfirmationTitle");
              message = irbsBundle.getString("reportReportRevertConfirmationMessage");
              try {
                // If the report file cannot be resolved, file stays null. The editable branch of
                // updateTextEditorPane then returns without prompting.
                file = getReportFile();
              } catch (final Exception e) {
                IrbsLogger.logError(getClass(), "Could not save report file", e);
              }
              updateTextEditorPane(title, message, file);
            }
          }
        }
        IrbsLogger.logExiting(getClass());
      }
    };
    IrbsHelper.invokeLater(notificationUpdater);
  }

  /**
   * Posts a second deferred step. When the pane is read-only, the file is reloaded directly. When
   * it is editable, the user's text is replaced only if they confirm, with 0 as the accepted
   * answer.
   */
  private void updateTextEditorPane(final String title, final String message, final File file) {
    final Runnable textPaneUpdater = new Runnable() {
      @Override
      public void run() {
        if (textEditPane.isEditable()) {
          // This empty-or-null guard applies only to the editable branch. The read-only branch
          // passes file straight to updateTextPane.
          if (title.equals("") || message.equals("") || (file == null)) {
            return;
          }
          try {
            // The finally block resets the flag even if the prompt throws, so later notifications
            // are not silenced for good.
            confirmationDialogVisible = true;
            final int result =
                IrbsHelper.displayConfirmationMessage(title, message, 0);
            if (result == 0) {
              IrbsLogger.logInfo(getClass(), "Report file, " + file
                  + ", overwritten by the user, " + USER_NAME);
              updateTextPane(file);
            }
          } finally {
            confirmationDialogVisible = false;
          }
        } else {
          updateTextPane(file);
        }
      }
    };
    IrbsHelper.invokeLater(textPaneUpdater);
  }

  protected ReportMenu getReportMenuBar() {
    return reportMenuBar;
  }

  protected LteButton getCloseButton() {
    return closeButton;
  }

  private File getLogFile() {
    return reportAndLogHandler.getLogFile();
  }

  private File getReportFile() throws ReportFileException {
    return reportAndLogHandler.getReportFile();
  }

  private String getLogFileName() {
    return reportAndLogHandler.getLogFileName();
  }

  private String getReportFileName() {
    return reportAndLogHandler.getReportFileName();
  }

  /**
   * Replaces the text with the listener detached. Without that, setText would fire remove and
   * insert events and mark the freshly saved text as needing a save again.
   */
  private void updateTextPane(final String fileContents) {
    try {
      textEditPane.getDocument().removeDocumentListener(reportDocumentListener);
      textEditPane.setText(fileContents);
    } finally {
      textEditPane.getDocument().addDocumentListener(reportDocumentListener);
    }
  }

  /**
   * Reloads from disk with the listener detached, then moves the caret to the end so the newest
   * lines are visible. On a read failure the error is logged and the old text stays.
   */
  private void updateTextPane(final File file) {
    try {
      textEditPane.getDocument().removeDocumentListener(reportDocumentListener);
      textEditPane.setText(IrbsHelper.getFileContents(file).toString());
      textEditPane.setCaretPosition(textEditPane.getText().length());
    } catch (final IrbsException re) {
      IrbsLogger.logError(getClass(), "Could not update file contents", re);
    } finally {
      textEditPane.getDocument().addDocumentListener(reportDocumentListener);
    }
  }

  private ActionListener createCloseListener() {
    return new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        close();
      }
    };
  }

  @Override
  public final void close() {
    IrbsLogger.logEntering(getClass());
    reportAndLogHandler.removeNotificationListener(this);
    textEditPane.getDocument().removeDocumentListener(reportDocumentListener);
    checkFileForChangesAndSave();
    dispose();
    IrbsLogger.logExiting(getClass());
  }

  /**
   * Both branches prepend a header line with the user name and the current date, write the text
   * through the handler, reset the save item, and show the written text in the pane. Any exception
   * clears the status bar, is logged, and is shown in an error dialog, and the save-needed state
   * is left as it was.
   */
  private void saveReportOrLog() {
    IrbsLogger.logEntering(getClass());
    StringBuffer bufStr;
    if (isLogFile) {
      try {
        setStatusMessage(
            irbsBundle.getString("reportSavingLogFile") + ", \"" + getLogFile() + "\"", 2);
        textEditPane.getText();
        // The header is built here for the log file. Unlike the report branch, the log branch has
        // no length limit.
        bufStr =
            new StringBuffer(irbsBundle.getString("reportSavedByUser")).append(", \"")
                .append(USER_NAME).append("\", ")
                .append(irbsBundle.getString("reportSaveTime"))
                .append(": ").append(new Date().toString()).append("\n\n")
                .append(textEditPane.getText());
        reportAndLogHandler.saveLogFile(bufStr);
        reportMenuBar.fileSaveMenu.saved();
        updateTextPane(bufStr.toString());
        setStatusMessage(
            irbsBundle.getString("reportSavedLogFile") + ", \"" + getLogFile() + "\"", 2);
      } catch (final Exception e) {
        clearStatusMessage();
        final String errorMessage =
            irbsBundle.getString("reportFailedToSaveLogFile") + ", \"" + getLogFileName()
                + "\"\n" + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(e);
        IrbsLogger.logError(getClass(), errorMessage, e);
        ErrorDialog.displayError(null, irbsBundle.getString("reportSaveLogErrorTitle"),
            errorMessage, IrbsHelper.convertToString(e));
      }
    } else { // isReportFile
      try {
        final StringBuffer prependString =
            new StringBuffer(irbsBundle.getString("reportSavedByUser")).append(", \"")
                .append(USER_NAME).append("\", ")
                .append(irbsBundle.getString("reportSaveTime"))
                .append(": ").append(new Date().toString()).append("\n\n");

        // The text may take up the limit minus the header. For example, with an 80-character
        // header, 64820 characters of text are accepted and 64821 are refused.
        final int reportFileLength = textEditPane.getText().length();
        if (reportFileLength > (MAX_REPORT_FILE_LENGTH - prependString.length())) {
          final String errorMessage =
              irbsBundle.getString("reportFileLengthExceeded") + ". Max size: " + 64900
                  + ", current size: " + reportFileLength;
          IrbsLogger.logWarning(getClass(), errorMessage);
          // A refused save shows an error, but nothing is written and the save-needed state stays
          // set.
          ErrorDialog.displayError(null, irbsBundle.getString("reportSaveReportErrorTitle"),
              errorMessage, null);
        } else {
          setStatusMessage(irbsBundle.getString("reportSavingReportFile") + ", \""
              + getReportFile() + "\"", 2);
          bufStr = new StringBuffer(prependString.toString()).append(textEditPane.getText());
          reportAndLogHandler.saveReportFile(bufStr);
          reportMenuBar.fileSaveMenu.saved();
          updateTextPane(bufStr.toString());
          setStatusMessage(irbsBundle.getString("reportSavedReportFile") + ", \""
              + getReportFile() + "\"", 2);
        }
      } catch (final Exception e) {
        clearStatusMessage();
        final String errorMessage =
            irbsBundle.getString("reportFailedToSaveReportFile") + ", \"" + getReportFileName()
                + "\"\n" + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(e);
        IrbsLogger.logError(getClass(), errorMessage, e);
        ErrorDialog.displayError(null, irbsBundle.getString("reportSaveReportErrorTitle"),
            errorMessage, IrbsHelper.convertToString(e));
      }
    }
    IrbsLogger.logExiting(getClass());
  }

  /**
   * Check file for changes and save
   */
  public final void checkFileForChangesAndSave() {
    IrbsLogger.logEntering(getClass());
    if (reportMenuBar.fileSaveMenu.isSaveNeeded()) {
      String title;
      String message;
      if (isLogFile) {
        title = irbsBundle.getString("reportLogFileChangedTitle");
        message = irbsBundle.getString("reportLogFileModified");
      } else { // is Report File
        title = irbsBundle.getString("reportReportFileChangedTitle");
        message = irbsBundle.getString("reportReportFileModified");
      }
      IrbsLogger.logWarning(getClass(), message);
      final int result =
          IrbsHelper.displayConfirmationMessage(title, message, 0);
      if (result == 0) {
        saveReportOrLog();
      }
    }
    IrbsLogger.logExiting(getClass());
  }

  /**
   * Builds the File, Edit and Tools menus of the frame. Being an inner class, it calls the outer
   * dialog's save, close and edit actions and reads its isLogFile and parent fields.
   */
  class ReportMenu extends JMenuBar {

    private final transient SaveMenu fileSaveMenu;

    private final JMenuItem toolsFtpUploadMenu;

    ReportMenu(final SmrsFtpInfoProvider smrsFtpInfoProvider,
        final ReportAndLogHandler inputReportAndLogHandler) {
      IrbsLogger.logEntering(getClass());
      final JMenu fileMenu = new JMenu(irbsBundle.getString("reportFileMenu"));

      fileSaveMenu = new SaveMenu(irbsBundle.getString("reportSaveMenu"));
      fileSaveMenu.addActionListener(createSaveListener());
      fileMenu.add(fileSaveMenu);

      fileMenu.addSeparator();

      final JMenuItem fileCloseMenu = new JMenuItem(irbsBundle.getString("reportCloseMenu"));
      fileCloseMenu.addActionListener(createCloseListener());
      fileMenu.add(fileCloseMenu);

      add(fileMenu);

      final JMenu editMenu = new JMenu(irbsBundle.getString("reportEditMenu"));
      final JMenuItem editEditMenu = new JMenuItem(irbsBundle.getString("reportEnableEdit"));
      editEditMenu.addActionListener(createEditListerner(editEditMenu));
      // JMenuItem's selected flag is used here as the on/off state that createEditListerner
      // toggles.
      editEditMenu.setSelected(false);
      editMenu.add(editEditMenu);
      add(editMenu);

      final JMenu toolsMenu = new JMenu(irbsBundle.getString("reportToolsMenu"));
      // The log mode gets the general upload item and opens the upload dialog with true. The
      // report mode gets the SMRS item and passes false.
      if (isLogFile) {
        toolsFtpUploadMenu = new JMenuItem(irbsBundle.getString("reportUploadToFtpServer"));
        toolsFtpUploadMenu.addActionListener(createToolsFtpListener(smrsFtpInfoProvider,
            inputReportAndLogHandler));
      } else {
        toolsFtpUploadMenu = new JMenuItem(irbsBundle.getString("reportUploadToFtpSmrs"));
        toolsFtpUploadMenu.addActionListener(createToolsSmrsListener(smrsFtpInfoProvider,
            inputReportAndLogHandler));
      }
      toolsMenu.add(toolsFtpUploadMenu);

      add(toolsMenu);
      IrbsLogger.logExiting(getClass());
    }

    public final void setEnableFtpMenu(final boolean enableFtpMenu) {
      toolsFtpUploadMenu.setEnabled(enableFtpMenu);
    }

    private ActionListener createSaveListener() {
      return new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent notUsed) {
          // The save flag is cleared only when the save succeeds, so closing still asks about
          // edits that were not written.
          saveReportOrLog();
        }
      };
    }

    private ActionListener createCloseListener() {
      return new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent notUsed) {
          close();
        }
      };
    }

    /**
     * Disables its own menu item while the upload dialog is open, and re-enables it right away if
     * the dialog cannot be created, so only one upload dialog is opened from this menu at a time.
     */
    private final ActionListener createToolsSmrsListener(
        final SmrsFtpInfoProvider smrsFtpInfoProvider,
        final ReportAndLogHandler inputReportAndLogHandler) {
      return new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent notUsed) {
          synchronized (ReportAndLogDialog.this) {
            try {
              setEnableFtpMenu(false);
              final FtpUploadDialog ftpUploadDialog =
                  new FtpUploadDialog(parent, smrsFtpInfoProvider, ReportAndLogDialog.this,
                      inputReportAndLogHandler, false);
              ftpUploadDialog.addWindowListener(createFtpUploadFrameListener());
              ftpUploadDialog.setVisible(true);
            } catch (final Exception e) {
              setEnableFtpMenu(true);
              final String errorMessage =
                  irbsBundle.getString("reportSmrsFailedLaunchUploadDlg") + REASON_LABEL + ": "
                      + IrbsHelper.getExceptionMessage(e);
              IrbsLogger.logError(getClass(), errorMessage, e);
              ErrorDialog.displayError(null,
                  irbsBundle.getString("reportSmrsFtpUploadErrorTitle"), errorMessage,
                  IrbsHelper.convertToString(e));
            }
          } // end protected code block
        }
      };
    }

    private final ActionListener createToolsFtpListener(
        final SmrsFtpInfoProvider smrsFtpInfoProvider,
        final ReportAndLogHandler inputReportAndLogHandler) {
      return new ActionListener() {
        @Override
        public void actionPerformed(final ActionEvent notUsed) {
          synchronized (ReportAndLogDialog.this) {
            try {
              setEnableFtpMenu(false);
              final FtpUploadDialog ftpUploadDialog =
                  new FtpUploadDialog(parent, smrsFtpInfoProvider, ReportAndLogDialog.this,
                      inputReportAndLogHandler, true);
              ftpUploadDialog.addWindowListener(createFtpUploadFrameListener());
              ftpUploadDialog.setVisible(true);
            } catch (final Exception e) {
              setEnableFtpMenu(true);
              final String errorMessage =
                  irbsBundle.getString("reportFtpFailedLaunchUploadDlg") + REASON_LABEL + ": "
                      + IrbsHelper.getExceptionMessage(e);
              IrbsLogger.logError(getClass(), errorMessage, e);
              ErrorDialog.displayError(null,
                  irbsBundle.getString("reportFtpFtpUploadErrorTitle"), errorMessage,
                  IrbsHelper.convertToString(e));
            }
          } // end protected code block
        }
      };
    }

    /**
     * Re-enables the upload item once the upload dialog window has closed, whether or not the
     * upload happened.
     */
    private WindowListener createFtpUploadFrameListener() {
      final WindowAdapter windowAdapter = new WindowAdapter() {
        @Override
        public void windowClosed(final WindowEvent e) {
          setEnableFtpMenu(true);
        }
      };
      return windowAdapter;
    }

    protected JMenuItem getSaveMenu() {
      return fileSaveMenu;
    }
  }

  /**
   * Holds the unsaved-edits flag and shows it through the menu item's text. It is set by
   * ReportDocumentListener and cleared only by a successful save.
   */
  private class SaveMenu extends JMenuItem {

    private transient boolean saveNeeded = false;

    SaveMenu(final String menuName) {
      super(menuName);
    }

    public void saveIsNeeded() {
      setText(irbsBundle.getString("reportSaveNeededMenu"));
      saveNeeded = true;
    }

    public void saved() {
      setText(irbsBundle.getString("reportSaveMenu"));
      saveNeeded = false;
    }

    public boolean isSaveNeeded() {
      return saveNeeded;
    }
  }

  /**
   * Insertions and removals mark the document as needing a save. changedUpdate, which reports only
   * attribute changes, is ignored.
   */
  private class ReportDocumentListener implements DocumentListener {

    private final transient SaveMenu saveMenu;

    public ReportDocumentListener(final SaveMenu inputSaveMenu) {
      saveMenu = inputSaveMenu;
    }

    @Override
    public void insertUpdate(final DocumentEvent notUsed) {
      saveMenu.saveIsNeeded();
    }

    @Override
    public void removeUpdate(final DocumentEvent notUsed) {
      saveMenu.saveIsNeeded();
    }

    @Override
    public void changedUpdate(final DocumentEvent notUsed) {
      return;
    }
  }

  /**
   * Ctrl+S triggers a save on key release, whether or not editing is enabled. Other keys and the
   * press and typed events are ignored.
   */
  private KeyListener createTextEditKeyListener() {
    return new KeyListener() {

      @Override
      public void keyPressed(final KeyEvent notUsed) {
        return;
      }

      @Override
      public void keyReleased(final KeyEvent keyEvent) {
        final int modifiers = keyEvent.getModifiers();
        if ((keyEvent.getKeyCode() == KeyEvent.VK_S) && ((modifiers & InputEvent.CTRL_MASK) != 0)) {
          saveReportOrLog();
        }
      }

      @Override
      public void keyTyped(final KeyEvent notUsed) {
        return;
      }
    };
  }

  /**
   * Each click flips the item's selected flag and makes the pane's editability follow it. The menu
   * text and the fixed status message are then updated to show the new mode.
   */
  private ActionListener createEditListerner(final JMenuItem editMenu) {
    return new ActionListener() {
      @Override
      public void actionPerformed(final ActionEvent notUsed) {
        editMenu.setSelected(!editMenu.isSelected());
        textEditPane.setEditable(editMenu.isSelected());
        if (editMenu.isSelected()) {
          editMenu.setText(irbsBundle.getString("reportDisableEditMenu"));
          setStaticStatusMessage(irbsBundle.getString("reportFileEditable"), 2);
        } else {
          editMenu.setText(irbsBundle.getString("reportEnableEditMenu"));
          setStaticStatusMessage(irbsBundle.getString("reportFileNotEditable"), 2);
        }
      }
    };
  }
}
