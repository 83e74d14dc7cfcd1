/*
 * Builds the application's menu bar, with File, View, Trace & Error and Help menus whose labels,
 * mnemonics and accelerators are read from the IrbsMenu resource bundle. The constructor wires
 * each item to a listener made by a private factory method. The listeners open dialogs, drive the
 * trace and error log through IrbsLogger, save that log, or ask before exiting. Report, log and
 * trace viewer dialogs are cached in fields and reused while still showing, while the progress
 * dialog is kept in the shared ProgressDialogHolder. The static CURRENT_FILE directory is where
 * each file chooser opens, and their file filters move it.
 */
package se.elnolia.lte.rbs.omf.em.irbs.component.menu;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileFilter;

import se.elnolia.lte.rbs.omf.em.irbs.Definitions;
import se.elnolia.lte.rbs.omf.em.irbs.Exitable;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.ProgressDialogHolder;
import se.elnolia.lte.rbs.omf.em.irbs.SmrsFtpInfoProvider;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.AboutDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ErrorDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ProgressDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ReportAndLogDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ViewFileDialog;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationHandler;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportAndLogHandler;

public class MenuBar extends JMenuBar {

    /**
     * Loaded once, for the default locale, when the class is initialised. A missing bundle fails
     * class initialisation, and a missing key makes getString throw MissingResourceException
     * wherever it is looked up, including while the constructor builds the items.
     */
    private static final ResourceBundle MENU_BUNDLE = ResourceBundle

    .getBundle("se.elnolia.lte.rbs.omf.em.resources.IrbsMenu", Locale.getDefault());

    /**
     * Used only for the overwrite confirmation header and message in saveTraceErrorLogFile.
     */
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle(

    "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    /**
     * Placed between each error label and the ': ' that comes before the exception message. Every
     * error text is therefore the label, then this text, then ': ', then what
     * IrbsHelper.getExceptionMessage returns.
     */
    private static final String REASON_LABEL = MENU_BUNDLE.getString("reasonLabel");

    // static so the last used directory is shared by all menus
    public static transient File CURRENT_FILE = new File(System.getProperty("user.home", "C:\\"));

    /**
     * The four menus are kept in fields so the getters can hand them out after construction; they
     * are added to the bar in declaration order.
     */
    private final transient JMenu fileMenu;
    private final transient JMenu viewMenu;
    private final transient JMenu traceErrorMenu;
    private final transient JMenu helpMenu;
    /**
     * Shown in the About dialog. Both start as the bundle's notAvailable text and keep it until
     * setCxcNumber or setRevision is called. The About listener reads them at click time, so
     * values set after construction still appear.
     */
    private transient String cxcNumber = MENU_BUNDLE.getString("notAvailable");
    private transient String cxcRevision = MENU_BUNDLE.getString("notAvailable");

    private final transient JMenuItem traceErrorStartStopMenu;
    private final transient JMenuItem viewReportMenu;
    private final transient JMenuItem viewProgressMenu;
    /**
     * Mirrors the start/stop item: true matches its initial stopLogLabel text. The clear listener
     * reads it to decide whether to restart logging after clearing the log.
     */
    private transient boolean traceAndErrorRunning = true;

    /**
     * Shared with other code that also reads or sets the progress dialog, so the menu does not own
     * that dialog alone.
     */
    private final ProgressDialogHolder progressDialogHolder;

    /**
     * Cached dialogs, null until first opened. Each listener reuses its dialog while it is showing
     * and builds a new one once it has been closed or never existed.
     */
    private ReportAndLogDialog logDialog = null;
    private ReportAndLogDialog reportDialog = null;
    private ViewFileDialog viewFileDialog = null;

    public MenuBar(final Exitable exitable, final ProgressDialogHolder inputProgressDialogHolder,
            final SmrsFtpInfoProvider smrsFtpInfoProvider, final ReportAndLogHandler reportAndLogHandler,
            final IrbsNotificationHandler irbsNotificationHandler) {
        IrbsLogger.logEntering(getClass());
        this.progressDialogHolder = inputProgressDialogHolder;
        // File Menu
        fileMenu = new JMenu(MENU_BUNDLE.getString("fileMenuLabel"));
        // Each mnemonic is the first character of its bundle string, so an empty value throws
        // StringIndexOutOfBoundsException while the bar is built.
        fileMenu.setMnemonic(MENU_BUNDLE.getString("fileMenuMnemonic").charAt(0));
        final JMenuItem fileExitMenu = new JMenuItem(MENU_BUNDLE.getString("exitLabel"));
        fileExitMenu.setMnemonic(MENU_BUNDLE.getString("exitMnemonic").charAt(0));
        // KeyStroke.getKeyStroke returns null for a string it cannot parse, which leaves the item
        // with no accelerator rather than failing.
        fileExitMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("exitAccelerator")));
        fileExitMenu.addActionListener(createExitListener(exitable));
        fileMenu.add(fileExitMenu);
        add(fileMenu);
        // View Menu
        viewMenu = new JMenu(MENU_BUNDLE.getString("viewMenuLabel"));
        viewMenu.setMnemonic(MENU_BUNDLE.getString("viewMenuMnemonic").charAt(0));
        viewProgressMenu = new JMenuItem(MENU_BUNDLE.getString("progressLabel"));
        viewProgressMenu.setMnemonic(MENU_BUNDLE.getString("progressMnemonic").charAt(0));
        viewProgressMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("progressAccelerator")));
        // The listeners are given the frame from Exitable so their dialogs and error dialogs are
        // owned by the main window.
        viewProgressMenu
                .addActionListener(createProgressListener(exitable.getFrame(), irbsNotificationHandler));
        viewMenu.add(viewProgressMenu);
        viewReportMenu = new JMenuItem(MENU_BUNDLE.getString("reportLabel"));
        viewReportMenu.setMnemonic(MENU_BUNDLE.getString("reportMnemonic").charAt(0));
        viewReportMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("reportAccelerator")));
        viewReportMenu.addActionListener(createReportListener(exitable.getFrame(), smrsFtpInfoProvider,
                reportAndLogHandler));
        viewMenu.add(viewReportMenu);
        final JMenuItem viewLogMenu = new JMenuItem(MENU_BUNDLE.getString("logLabel"));
        viewLogMenu.setMnemonic(MENU_BUNDLE.getString("logMnemonic").charAt(0));
        viewLogMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("logAccelerator")));
        viewLogMenu.addActionListener(createLogListener(exitable.getFrame(), smrsFtpInfoProvider,
                reportAndLogHandler));
        viewMenu.add(viewLogMenu);
        // Separates the three status views from the file viewer, which can open any file on disk.
        viewMenu.addSeparator();
        viewMenu.add(createViewFileMenu(exitable));
        add(viewMenu);
        // Trace & Error Menu
        traceErrorMenu = new JMenu(MENU_BUNDLE.getString("logMenuLabel"));
        traceErrorMenu.setMnemonic(MENU_BUNDLE.getString("logMenuMnemonic").charAt(0));
        // Starts with the stop label because logging is taken to be running. The toggle listener
        // chooses its action from this text, so the label and traceAndErrorRunning must always be
        // changed together.
        traceErrorStartStopMenu = new JMenuItem(MENU_BUNDLE.getString("stopLogLabel"));
        traceErrorStartStopMenu.setMnemonic(MENU_BUNDLE.getString("startStopMnemonic").charAt(0));
        traceErrorStartStopMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE
                .getString("startStopAccelerator")));
        traceErrorStartStopMenu.addActionListener(createTraceErrorStartStopListener());
        traceErrorMenu.add(traceErrorStartStopMenu);
        traceErrorMenu.add(createTraceErrorViewMenu(exitable));
        traceErrorMenu.add(createTraceErrorClearMenu());
        traceErrorMenu.addSeparator();
        // Saving is split off by a separator because it is the only item in this menu that writes
        // to disk.
        traceErrorMenu.add(createTraceErrorSaveMenu());
        add(traceErrorMenu);
        // Help Menu
        helpMenu = new JMenu(MENU_BUNDLE.getString("helpMenuLabel"));
        helpMenu.setMnemonic(MENU_BUNDLE.getString("helpMnemonic").charAt(0));
        final JMenuItem helpAboutMenu = new JMenuItem(MENU_BUNDLE.getString("aboutLabel"));
        helpAboutMenu.setMnemonic(MENU_BUNDLE.getString("aboutMnemonic").charAt(0));
        helpAboutMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("aboutAccelerator")));
        helpAboutMenu.addActionListener(createAboutListener(exitable.getFrame()));
        helpMenu.add(helpAboutMenu);
        add(helpMenu);
        IrbsLogger.logExiting(getClass());
    }

    private JMenuItem createViewFileMenu(final Exitable exitable) {
        final JMenuItem viewFileMenu = new JMenuItem(MENU_BUNDLE.getString("allFilesLabel"));
        viewFileMenu.setMnemonic(MENU_BUNDLE.getString("allFileMnemonic").charAt(0));
        viewFileMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("allFileAccelerator")));
        viewFileMenu.addActionListener(createFileListener(exitable.getFrame()));
        return viewFileMenu;
    }

    private JMenuItem createTraceErrorViewMenu(final Exitable exitable) {
        final JMenuItem traceErrorViewMenu = new JMenuItem(MENU_BUNDLE.getString("viewLogLabel"));
        traceErrorViewMenu.setMnemonic(MENU_BUNDLE.getString("viewLogMnemonic").charAt(0));
        traceErrorViewMenu.setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("viewLogAccelerator")));
        traceErrorViewMenu.addActionListener(createViewTraceErrorLogListener(exitable.getFrame()));
        return traceErrorViewMenu;
    }

    private JMenuItem createTraceErrorClearMenu() {
        final JMenuItem traceErrorClearMenu = new JMenuItem(MENU_BUNDLE.getString("clearLogLabel"));
        traceErrorClearMenu.setMnemonic(MENU_BUNDLE.getString("clearLogMnemonic").charAt(0));
        traceErrorClearMenu
                .setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("clearLogAccelerator")));
        traceErrorClearMenu.addActionListener(createClearTraceErrorLogListener());
        return traceErrorClearMenu;
    }

    private JMenuItem createTraceErrorSaveMenu() {
        final JMenuItem traceErrorSaveMenu = new JMenuItem(MENU_BUNDLE.getString("saveLogLabel"));
        traceErrorSaveMenu.setMnemonic(MENU_BUNDLE.getString("saveLogMnemonic").charAt(0));
        traceErrorSaveMenu
                .setAccelerator(KeyStroke.getKeyStroke(MENU_BUNDLE.getString("saveLogAccelerator")));
        traceErrorSaveMenu.addActionListener(createSaveTraceErrorLogListener());
        return traceErrorSaveMenu;
    }

    /**
     * Values stored here are used the next time the About dialog is opened; a dialog already
     * showing is not updated.
     */
    public void setCxcNumber(final String inputCxcNumber) {
        this.cxcNumber = inputCxcNumber;
    }

    public void setRevision(final String inputCxcRevision) {
        this.cxcRevision = inputCxcRevision;
    }

    public JMenu getFileMenu() {
        return fileMenu;
    }

    public JMenu getViewMenu() {
        return viewMenu;
    }

    public JMenu getTraceErrorMenu() {
        return traceErrorMenu;
    }

    @Override
    public JMenu getHelpMenu() {
        return helpMenu;
    }

    /**
     * Only the report and progress items depend on the connection. The log, file viewer, trace and
     * About items stay enabled either way.
     */
    public void setConnected(final boolean connected) {
        viewReportMenu.setEnabled(connected);
        viewProgressMenu.setEnabled(connected);
    }

    private ActionListener createExitListener(final Exitable exitable) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // The confirmation text is also logged as a warning before the user is asked.
                // exit(0) runs only on YES, so NO or closing the dialog keeps the application
                // open.
                final String warningMessage = MENU_BUNDLE.getString("exitConfirmMessageLabel");
                IrbsLogger.logWarning(getClass(), warningMessage);
                final int result = IrbsHelper.displayWarningMessage(
                        MENU_BUNDLE.getString("exitConfirmHeaderLabel"), warningMessage, JOptionPane.YES_NO_OPTION);
                if (result == JOptionPane.YES_OPTION) {
                    exitable.exit(0);
                }
            }
        };
    }

    /**
     * Creates an action listener for progress dialog.
     * 
     * @param parent
     *            Parent frame.
     * @param irbsNotificationHandler
     *            IRBS notification handler.
     * @return Action listener.
     */
    private ActionListener createProgressListener(final Frame parent,
            final IrbsNotificationHandler irbsNotificationHandler) {

        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                try {
                    // Reuses the holder's dialog when it is showing and only refreshes it with
                    // update(). Otherwise a new dialog replaces whatever the holder had, so other
                    // code reading the holder sees the one now on screen.
                    if ((progressDialogHolder.getProgressDialog() != null)
                            && (progressDialogHolder.getProgressDialog().isShowing())) {
                        progressDialogHolder.getProgressDialog().update();
                    }
                    else {
                        final ProgressDialog progressDialog = new ProgressDialog(parent, irbsNotificationHandler);
                        progressDialogHolder.setProgressDialog(progressDialog);
                    }
                    // Restores a minimised window before focusing and showing it, so a repeated
                    // click brings an existing dialog to the front instead of stacking a second
                    // one.
                    progressDialogHolder.getProgressDialog().setExtendedState(Frame.NORMAL);
                    progressDialogHolder.getProgressDialog().requestFocus();
                    progressDialogHolder.getProgressDialog().setVisible(true);
                }
                catch (final Exception e) {
                    // Any exception while opening is logged with its stack and shown in an
                    // ErrorDialog together with the full trace text from
                    // IrbsHelper.convertToString. The exception does not propagate out of the
                    // Swing event handler.
                    final String errorMessage = MENU_BUNDLE.getString("progressErrorMessageLabel") + REASON_LABEL
                            + ": " + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(parent, MENU_BUNDLE.getString("progressErrorHeaderLabel"),
                            errorMessage, IrbsHelper.convertToString(e));
                }
            }
        };
    }

    private ActionListener createReportListener(final Frame parent,
            final SmrsFtpInfoProvider smrsFtpInfoProvider, final ReportAndLogHandler reportAndLogHandler) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                try {
                    // Same reuse rule as the log listener. The last constructor argument is the
                    // only difference between them: false here for the report, true there for the
                    // log.
                    if ((reportDialog == null) || (!reportDialog.isShowing())) {
                        reportDialog = new ReportAndLogDialog(parent, smrsFtpInfoProvider, reportAndLogHandler,
                                false);
                    }
                    reportDialog.setExtendedState(Frame.NORMAL);
                    reportDialog.requestFocus();
                    reportDialog.setVisible(true);
                }
                catch (final Exception e) {
                    final String errorMessage = MENU_BUNDLE.getString("reportErrorMessageLabel") + REASON_LABEL
                            + ": " + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(parent, MENU_BUNDLE.getString("reportErrorHeaderLabel"),
                            errorMessage, IrbsHelper.convertToString(e));
                }
            }
        };
    }

    private ActionListener createLogListener(final Frame parent, final SmrsFtpInfoProvider smrsFtpInfoProvider,
            final ReportAndLogHandler reportAndLogHandler) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                try {
                    // The log dialog is cached separately from the report dialog, so both can be
                    // open at once.
                    if ((logDialog == null) || (!logDialog.isShowing())) {
                        logDialog = new ReportAndLogDialog(parent, smrsFtpInfoProvider, reportAndLogHandler,
                                true);
                    }
                    logDialog.setExtendedState(Frame.NORMAL);
                    logDialog.requestFocus();
                    logDialog.setVisible(true);
                }
                catch (final Exception e) {
                    final String errorMessage = MENU_BUNDLE.getString("logErrorMessageLabel") + REASON_LABEL
                            + ": " + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(parent, MENU_BUNDLE.getString("logErrorHeaderLabel"),
                            errorMessage, IrbsHelper.convertToString(e));
                }
            }
        };
    }

    private ActionListener createFileListener(final Frame parent) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                try {
                    // Opens at the shared CURRENT_FILE directory. In IrbsHelper.testMode the open
                    // dialog is skipped and the chooser's current selection is used directly.
                    final JFileChooser fileChooser = new JFileChooser(CURRENT_FILE);
                    fileChooser.setFileFilter(createFileFilter());
                    if (IrbsHelper.testMode
                            || (JFileChooser.APPROVE_OPTION == fileChooser.showOpenDialog(getParent()))) {
                        final File selectedFile = fileChooser.getSelectedFile();
                        // Each click builds a new, uncached ViewFileDialog whose header ends with
                        // the chosen file's name. The dialog is given the absolute path to read,
                        // unlike the trace viewer, which is reused and always reads
                        // Definitions.TRACE_FILE_LOCATION.
                        final ViewFileDialog allFilesViewFileDialog = new ViewFileDialog(parent,
                                MENU_BUNDLE.getString("allFilesTitle"),
                                MENU_BUNDLE.getString("allFilesHeader") + " " + selectedFile.getName(),
                                selectedFile.getAbsolutePath());
                        allFilesViewFileDialog.setVisible(true);
                    }
                }
                catch (final Exception e) {
                    final String errorMessage = MENU_BUNDLE.getString("allFilesErrorMessageLabel") + REASON_LABEL
                            + ": " + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(parent, MENU_BUNDLE.getString("allFilesErrorHeaderLabel"),
                            errorMessage, IrbsHelper.convertToString(e));
                }
            }
        };
    }

    private FileFilter createFileFilter() {
        return new FileFilter() {
            @Override
            public boolean accept(final File file) {
                if (file.isDirectory()) {
                    // This runs for every entry the chooser lists, so CURRENT_FILE is set to the
                    // listed directory, which is the parent of each entry. That is where the next
                    // chooser opens.
                    CURRENT_FILE = file.getParentFile();
                    return true;
                }
                // Regular files also move CURRENT_FILE to their parent. Non-directories are
                // accepted only when isFile is true, so entries that are neither a file nor a
                // directory are hidden.
                CURRENT_FILE = file.getParentFile();
                return file.isFile();
            }

            @Override
            public String getDescription() {
                // Text the chooser shows for this filter in its file type list.
                return MENU_BUNDLE.getString("allFilesFilter");
            }
        };
    }

    private ActionListener createTraceErrorStartStopListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // Decides by comparing the item's current text with stopLogLabel. With the stop
                // text shown, logging is stopped and the label flips to start; otherwise the
                // reverse happens. Example: the first click after startup stops logging, shows the
                // start label and sets traceAndErrorRunning to false.
                if (traceErrorStartStopMenu.getText().equals(MENU_BUNDLE.getString("stopLogLabel"))) {
                    traceErrorStartStopMenu.setText(MENU_BUNDLE.getString("startLogLabel"));
                    IrbsLogger.stopTraceErrorLogging();
                    traceAndErrorRunning = false;
                }
                else {
                    traceErrorStartStopMenu.setText(MENU_BUNDLE.getString("stopLogLabel"));
                    IrbsLogger.startTraceErrorLogging();
                    traceAndErrorRunning = true;
                }
            }
        };
    }

    private ActionListener createViewTraceErrorLogListener(final Frame parent) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                try {
                    // Reused while showing, as with the report and log dialogs. Its title is also
                    // used as the error dialog header below.
                    if ((viewFileDialog == null) || (!viewFileDialog.isShowing())) {
                        viewFileDialog = new ViewFileDialog(parent, MENU_BUNDLE.getString("traceErrorTitle"),
                                MENU_BUNDLE.getString("traceErrorHeader"), Definitions.TRACE_FILE_LOCATION);
                    }
                    viewFileDialog.setExtendedState(Frame.NORMAL);
                    viewFileDialog.requestFocus();
                    viewFileDialog.setVisible(true);
                }
                catch (final Exception e) {
                    // A failure here is logged and shown in an error dialog.
                    final String errorMessage = "Could not launch trace & error viwer. Reason: "
                            + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(parent, MENU_BUNDLE.getString("traceErrorTitle"),
                            errorMessage, IrbsHelper.convertToString(e));
                }
            }
        };
    }

    private ActionListener createClearTraceErrorLogListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // Logging is stopped before clearing and restarted only when traceAndErrorRunning
                // is true. A log the user had stopped therefore stays stopped after a clear, and a
                // running one resumes.
                IrbsLogger.stopTraceErrorLogging();
                IrbsLogger.clearTraceErrorLog();
                if (traceAndErrorRunning) {
                    IrbsLogger.startTraceErrorLogging();
                }
            }
        };
    }

    private ActionListener createSaveTraceErrorLogListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // The save chooser opens where the last chooser left CURRENT_FILE. Its own filter
                // differs from createFileFilter in how directories are handled.
                final JFileChooser fileChooser = new JFileChooser(CURRENT_FILE);
                fileChooser.setFileFilter(new FileFilter() {
                    @Override
                    public boolean accept(final File file) {
                        // Directories pass this filter so they can be navigated, but never move
                        // CURRENT_FILE. Only listed files update it, to their parent directory.
                        if (file.isDirectory()) {
                            return true;
                        }
                        CURRENT_FILE = file.getParentFile();
                        return file.isFile();
                    }

                    @Override
                    public String getDescription() {
                        return MENU_BUNDLE.getString("allFilesFilter");
                    }
                });
                // The chooser is fully set up before it is passed on; showing it and writing the
                // file happen in saveTraceErrorLogFile.
                saveTraceErrorLogFile(fileChooser);
            }
        };
    }

    private void saveTraceErrorLogFile(final JFileChooser fileChooser) {
        // In test mode no save dialog is shown and nothing is written.
        if (!IrbsHelper.testMode) {
            if (JFileChooser.APPROVE_OPTION == fileChooser.showSaveDialog(getParent())) {
                // Save if the file is new or the user confirms overwriting it
                if (!new File(fileChooser.getSelectedFile().getAbsolutePath()).exists()
                        || (JOptionPane.YES_OPTION == IrbsHelper.displayConfirmationMessage(irbsBundle
                                .getString("irbsOverwriteFileConfirmHeaderLabel"), fileChooser
                                .getSelectedFile().getAbsolutePath()
                                + " "
                                + irbsBundle.getString("irbsOverwriteFileMessageLabel"),
                                JOptionPane.YES_NO_OPTION))) {
                    // Reached for a new file, or for an existing file only after the user answers
                    // YES. Because of the short-circuit ||, the overwrite question is never asked
                    // when the file does not exist yet.
                    IrbsLogger.saveTraceErrorLogFile(fileChooser.getSelectedFile().getAbsolutePath());
                }
            }
        }
    }

    private ActionListener createAboutListener(final Frame parent) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                try {
                    // A new About dialog is built on every click from the current cxcNumber and
                    // cxcRevision, so it always shows the latest values given to the setters.
                    final AboutDialog aboutDialog = new AboutDialog(
                            MENU_BUNDLE.getString("irbsRbsIntegration"), cxcNumber, cxcRevision, parent);
                    aboutDialog.setVisible(true);
                }
                catch (final Exception e) {
                    final String errorMessage = MENU_BUNDLE.getString("aboutErrorMessageLabel") + REASON_LABEL
                            + ": " + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(parent, MENU_BUNDLE.getString("aboutErrorHeaderLabel"),
                            errorMessage, IrbsHelper.convertToString(e));
                }
            }
        };
    }
}
