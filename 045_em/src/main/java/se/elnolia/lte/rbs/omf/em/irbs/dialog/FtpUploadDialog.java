package se.elnolia.lte.rbs.omf.em.irbs.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteDialog;
import se.elnolia.lte.rbs.omf.em.component.LteButton;
import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldBrowsePanel;
import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.FileHandler;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsLogger;
import se.elnolia.lte.rbs.omf.em.irbs.SmrsFtpInfoProvider;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportAndLogHandler;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportFileException;
import se.elnolia.lte.rbs.omf.em.util.FtpClient;
import se.elnolia.lte.rbs.omf.em.util.FtpClientFactory;
import se.elnolia.lte.rbs.omf.em.util.LteColor;
import se.elnolia.lte.rbs.omf.em.validator.EmptyValidator;
import se.elnolia.lte.rbs.omf.em.validator.LocalFilePathValidator;
import se.elnolia.lte.rbs.omf.em.validator.RegExpValidator;
import se.elnolia.lte.rbs.omf.em.validator.RemoteFilePathValidator;
import se.elnolia.lte.rbs.omf.em.validator.ValidListener;
import se.elnolia.lte.rbs.omf.em.validator.Validator;

/**
 * Dialog used for uploading a report file to an SMRS server or a log file to
 * an FTP server. Before a report file is uploaded it is checked for changes
 * and saved with its current contents.
 * 
 * The server address, user name and password are prefilled from the SMRS FTP
 * information provider and can be changed by the user, who also provides the
 * path to upload to.
 */
@SuppressWarnings("PMD.ImmutableField")
public class FtpUploadDialog extends AbstractLteDialog {
    private static final ResourceBundle irbsBundle = ResourceBundle.getBundle("se.elnolia.lte.rbs.omf.em.resources.Irbs",
            Locale.getDefault());
    private static final String UNIX_DELIMITER = "/";

    /**
     * Monitor shared by the supervisor, which waits on it for up to a minute, and the upload
     * thread, which notifies it once the upload ends.
     */
    private final transient Object mutexObj = new Object();

    private final transient ValidatedFieldBrowsePanel logFileBrowsePanel;
    private final transient ValidatedFieldPanel ftpServerPanel;
    private final transient ValidatedFieldPanel ftpUserPanel;
    private final transient ValidatedFieldPanel ftpPasswordPanel;
    private final transient ValidatedFieldPanel targetDirPathPanel;
    private final transient LteButton okButton;
    private final transient LteButton closeButton;

    private final transient FileHandler fileHandler;
    private final transient ReportAndLogHandler reportAndLogHandler;
    private final transient boolean isLogFile;

    private final transient ValidListener okButtonListener;
    /**
     * True from the OK click until the upload ends or the supervisor times it out, and OK stays
     * disabled while it is true. It is written from the event thread, the supervisor and the
     * upload thread.
     */
    private transient boolean uploadIsExecuting = false;

    /**
     * Replaced on every OK click, so it only refers to the latest supervisor.
     */
    protected transient Thread uploadSupervisingThread = null;

    /**
     * Creates the FTP upload dialog.
     * 
     * @param parent
     *            The parent frame
     * @param smrsFtpInfoProvider
     *            The SMRS FTP information provider
     * @param inputFileHandler
     *            The report file checker
     * @param inputReportAndLogHandler
     *            The handler for the report and log files
     * @param inputIsLogFile
     *            Whether the report file or the log file is to be uploaded
     * @throws ImageHelper.ResourceException
     *             Unable to locate resources
     * @throws InputDataException
     *             Data intended for UI components cannot be accepted
     * @throws ReportFileException
     *             Unable to get file to upload
     */
    public FtpUploadDialog(final Frame parent, final SmrsFtpInfoProvider smrsFtpInfoProvider,
            final FileHandler inputFileHandler, final ReportAndLogHandler inputReportAndLogHandler,
            final boolean inputIsLogFile) throws ImageHelper.ResourceException, InputDataException, ReportFileException {
        super(inputIsLogFile ? irbsBundle.getString("ftpFtpTitle") : irbsBundle.getString("ftpSmrsTitle"), parent, false);
        IrbsLogger.logEntering(getClass());

        this.fileHandler = inputFileHandler;
        this.reportAndLogHandler = inputReportAndLogHandler;
        this.isLogFile = inputIsLogFile;
        String okButtonText = irbsBundle.getString("ftpOkButton");
        this.okButton = new LteButton(okButtonText);
        // The mnemonic is the first character of the localized text, so the bundle entry must not
        // be empty or charAt throws.
        this.okButton.setMnemonic(okButtonText.charAt(0));

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 10, 5, 10);
        constraints.gridy = 0;
        constraints.weightx = 0.0;

        JPanel mainPanel = getComponentPanel();
        mainPanel.setLayout(new GridBagLayout());

        JPanel headerPanel = new JPanel(new GridBagLayout());
        headerPanel.setBorder(new EtchedBorder());
        headerPanel.setBackground(Color.WHITE);

        ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
        JLabel iconLabel = new JLabel(iconImage);
        headerPanel.add(iconLabel, constraints);

        JLabel headerLabel;
        if (inputIsLogFile) {
            headerLabel = new JLabel(irbsBundle.getString("ftpUploadToFtpServer"));
        } else {
            headerLabel = new JLabel(irbsBundle.getString("ftpUploadToSmrsServer"));
        }
        Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 16);
        headerLabel.setFont(headerFont);
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.CENTER;
        headerPanel.add(headerLabel, constraints);
        constraints.anchor = GridBagConstraints.WEST;

        JPanel ftpPanel = new JPanel(new GridBagLayout());
        ftpPanel.setBorder(new TitledBorder(new EtchedBorder(), irbsBundle.getString("ftpFtpSettings")));

        this.logFileBrowsePanel = new ValidatedFieldBrowsePanel(new LocalFilePathValidator(false, null), "*.*",
                irbsBundle.getString("variousAllFiles"));
        // In report mode this field only shows the report file path. The upload sends the file
        // handler's contents, not the file named here.
        if (inputIsLogFile) {
            this.logFileBrowsePanel.setText(inputReportAndLogHandler.getLogFile().getAbsolutePath());
        } else {
            this.logFileBrowsePanel.setText(inputReportAndLogHandler.getReportFile().getAbsolutePath());
        }

        this.ftpServerPanel = new ValidatedFieldPanel(new RegExpValidator(RegExpValidator.NON_EMPTY_IP_AND_HOST_PATTERN));
        this.ftpServerPanel.setText(smrsFtpInfoProvider.getAddress());

        this.ftpUserPanel = new ValidatedFieldPanel(new EmptyValidator(false));
        this.ftpUserPanel.setText(smrsFtpInfoProvider.getUserName());

        this.ftpPasswordPanel = new ValidatedFieldPanel(new EmptyValidator(false), true);
        this.ftpPasswordPanel.setText(smrsFtpInfoProvider.getPassword());

        this.targetDirPathPanel = new ValidatedFieldPanel(new RemoteFilePathValidator(false, true, true));

        this.okButtonListener = new ValidListener() {
            @Override
            public void validityChanged(final Component notUsed, final Validator v) {
                enableOkButton();
            }
        };

        this.logFileBrowsePanel.addValidityListener(this.okButtonListener);
        this.ftpServerPanel.addValidityListener(this.okButtonListener);
        this.ftpUserPanel.addValidityListener(this.okButtonListener);
        this.ftpPasswordPanel.addValidityListener(this.okButtonListener);
        this.targetDirPathPanel.addValidityListener(this.okButtonListener);

        JPanel wrappingPanel = new JPanel(new GridBagLayout());

        constraints.insets = new Insets(2, 10, 2, 5);
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weightx = 0.0;
        if (inputIsLogFile) {
            ftpPanel.add(new JLabel(irbsBundle.getString("ftpLogFile")), constraints);
        } else {
            ftpPanel.add(new JLabel(irbsBundle.getString("ftpReportFile")), constraints);
        }
        constraints.gridx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        ftpPanel.add(this.logFileBrowsePanel, constraints);

        constraints.gridx = 0;
        constraints.insets = new Insets(2, 5, 2, 2);
        constraints.gridy++;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        wrappingPanel.add(new JLabel(irbsBundle.getString("ftpFtpServer")), constraints);
        constraints.gridx = 1;
        constraints.weightx = 0.25;
        wrappingPanel.add(this.ftpServerPanel, constraints);
        constraints.gridx = 2;
        constraints.weightx = 0.75;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        wrappingPanel.add(new JPanel(), constraints);

        constraints.gridx = 0;
        constraints.gridy++;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        wrappingPanel.add(new JLabel(irbsBundle.getString("ftpFtpUser")), constraints);
        constraints.gridx = 1;
        constraints.weightx = 0.25;
        wrappingPanel.add(this.ftpUserPanel, constraints);
        constraints.gridx = 2;
        constraints.weightx = 0.75;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        wrappingPanel.add(new JPanel(), constraints);

        constraints.gridx = 0;
        constraints.gridy++;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        wrappingPanel.add(new JLabel(irbsBundle.getString("ftpFtpPassword")), constraints);
        constraints.gridx = 1;
        constraints.weightx = 0.25;
        wrappingPanel.add(this.ftpPasswordPanel, constraints);
        constraints.gridx = 2;
        constraints.weightx = 0.75;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        wrappingPanel.add(new JPanel(), constraints);

        constraints.gridx = 0;
        constraints.gridy++;
        constraints.gridwidth = 1;
        constraints.weightx = 0.0;
        wrappingPanel.add(new JLabel(irbsBundle.getString("ftpPathToTargetDirectory")), constraints);
        constraints.gridx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        wrappingPanel.add(this.targetDirPathPanel, constraints);

        constraints.gridx = 0;
        constraints.gridy = 1;
        ftpPanel.add(wrappingPanel, constraints);

        JScrollPane scrollPane = new JScrollPane(ftpPanel);

        JPanel buttonPanel = new JPanel(new GridBagLayout());

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.weightx = 1.0;
        constraints.insets = new Insets(5, 10, 5, 20);
        buttonPanel.add(new JLabel(), constraints);

        // The fields are already created here because the listener and enableOkButton read them.
        this.okButton.addActionListener(createOkButtonListener(inputFileHandler, inputIsLogFile));
        String closeButtonText = irbsBundle.getString("ftpCloseButton");
        this.closeButton = new LteButton(closeButtonText);
        this.closeButton.setMnemonic(closeButtonText.charAt(0));
        this.closeButton.addActionListener(createCloseButtonListener());
        constraints.weightx = 0.0;
        constraints.gridx = 1;
        buttonPanel.add(this.okButton, constraints);
        constraints.gridx = 2;
        buttonPanel.add(this.closeButton, constraints);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.gridy = 0;
        constraints.insets = new Insets(2, 2, 0, 2);
        mainPanel.add(headerPanel, constraints);
        constraints.gridy++;
        constraints.weighty = 1.0;
        mainPanel.add(scrollPane, constraints);
        constraints.gridy++;
        constraints.weighty = 0.0;
        mainPanel.add(buttonPanel, constraints);

        // Computed once all panels hold their prefilled values, so OK starts enabled only if they
        // already validate.
        enableOkButton();
        // Packing first gives the preferred size that the widening below scales.
        pack();

        // Set increased width of the dialog
        Dimension currentDim = getSize();
        // 130% of the current width
        Dimension newDimension = new Dimension((int) (currentDim.width * 1.3), currentDim.height);
        // Only the width grows. For example, a packed 400 x 300 dialog becomes 520 x 300.
        setSize(newDimension);
        setLocationRelativeTo(parent);
        IrbsLogger.logExiting(getClass());
    }

    /**
     * Closes the dialog.
     */
    @Override
    public final void close() {
        // The panels would otherwise keep calling enableOkButton on a disposed dialog. A running
        // upload thread is not stopped by closing.
        this.logFileBrowsePanel.removeValidityListener(this.okButtonListener);
        this.ftpServerPanel.removeValidityListener(this.okButtonListener);
        this.ftpUserPanel.removeValidityListener(this.okButtonListener);
        this.ftpPasswordPanel.removeValidityListener(this.okButtonListener);
        this.targetDirPathPanel.removeValidityListener(this.okButtonListener);
        dispose();
    }

    /**
     * Returns the panel for the path to a log file to upload to an FTP server.
     * 
     * @return The browse field panel holding the path
     */
    protected ValidatedFieldBrowsePanel getLogFileBrowsePanel() {
        return this.logFileBrowsePanel;
    }

    /**
     * Returns the panel for the FTP server address.
     * 
     * @return The validated field panel holding the address
     */
    protected ValidatedFieldPanel getFtpServerPanel() {
        return this.ftpServerPanel;
    }

    /**
     * Returns the panel for the FTP user name.
     * 
     * @return The validated field panel holding the user name
     */
    protected ValidatedFieldPanel getFtpUserPanel() {
        return this.ftpUserPanel;
    }

    /**
     * Returns the panel for the FTP user password.
     * 
     * @return The validated field panel holding the password
     */
    protected ValidatedFieldPanel getFtpPasswordPanel() {
        return this.ftpPasswordPanel;
    }

    /**
     * Returns the panel for the FTP target directory path.
     * 
     * @return The validated field panel holding the path
     */
    protected ValidatedFieldPanel getTargetDirPathPanel() {
        return this.targetDirPathPanel;
    }

    /**
     * Returns the OK button.
     * 
     * @return The OK button
     */
    protected LteButton getOkButton() {
        return this.okButton;
    }

    /**
     * Returns the close button.
     * 
     * @return The close button
     */
    protected LteButton getCloseButton() {
        return this.closeButton;
    }

    private ActionListener createCloseButtonListener() {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                close();
            }
        };
    }

    private ActionListener createOkButtonListener(final FileHandler fileSaveChecker, final boolean localIsLogFile) {
        return new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent notUsed) {
                // Set before anything else so a second click cannot start a second upload while
                // this one runs.
                uploadIsExecuting = true;
                enableOkButton();

                // Check (and possibly consider) changes in report file
                fileSaveChecker.checkFileForChangesAndSave();

                // Create the thread performing the uploading
                final UploadThread uploadThread = new UploadThread(localIsLogFile);

                // Create the thread that monitors whether the uploading
                // finishes or takes too long (e.g. connection problems)
                final Runnable uploadSupervisor = new Runnable() {
                    @Override
                    public void run() {
                        synchronized (FtpUploadDialog.this.mutexObj) {
                            try {
                                // Returns early when the upload thread calls notifyAll, otherwise
                                // after 60000 ms (60 s).
                                FtpUploadDialog.this.mutexObj.wait(60000); // Wait 1 minute for the uploading to finish

                                // Still true means the upload has not reported completion. The
                                // flag is cleared and OK re-enabled although the upload thread may
                                // still be running.
                                if (uploadIsExecuting) {
                                    // The uploading has timed out
                                    setStatusMessage(irbsBundle.getString("ftpTimedOut"), LteColor.WARNING_COLOR);
                                    uploadIsExecuting = false;

                                    String errorMessage = irbsBundle.getString("ftpTimedOut");
                                    IrbsLogger.logError(getClass(), errorMessage);
                                    ErrorDialog.displayError(null, irbsBundle.getString("ftpUploadReportFileErrorTitle"),
                                            errorMessage, irbsBundle.getString("ftpTimedOutDetailed"));
                                    enableOkButton();
                                }

                                // Stop the uploading thread in case it is
                                // still running
                                uploadThread.interrupt();
                            } catch (final Exception ignore) { // NOPMD
                                // Ignore any problem while supervising
                            }
                        }
                    }

                };

                // Start the supervisor thread
                uploadSupervisingThread = new Thread(uploadSupervisor, "Upload Supervising Thread");
                // The supervisor is started before the upload thread so it is normally already
                // waiting when the upload notifies. A notify sent earlier goes unseen, and the
                // supervisor then waits the full minute, finds the flag cleared and only
                // interrupts.
                uploadSupervisingThread.start();

                // Start the uploading
                uploadThread.start();
            }
        };
    }

    private void enableOkButton() {
        // The server field only gates OK in log mode. Report uploads still pass its text on
        // regardless of its validity.
        boolean enable = this.logFileBrowsePanel.validValue() && this.ftpUserPanel.validValue()
                && this.ftpPasswordPanel.validValue() && this.targetDirPathPanel.validValue();
        if (this.isLogFile) {
            enable = enable && this.ftpServerPanel.validValue();
        }
        // Valid fields alone are not enough. OK stays disabled while an upload runs.
        this.okButton.setEnabled(enable && !uploadIsExecuting);
    }

    /**
     * Thread handling the uploading of a local file (report or log) that is to
     * be ongoing after closing the dialog.
     */
    private class UploadThread extends Thread {
        /**
         * Set by interrupt and checked after each blocking step. Once the supervisor has given up,
         * the thread then shows neither a success message nor an error dialog.
         */
        private transient boolean threadStopped = false;
        private final transient boolean localIsLogFile;

        /**
         * Creates a thread that can upload a local file to an external FTP
         * server.
         * 
         * @param inputIsLogFile
         *            Whether a report file or a log file is to be uploaded
         */
        public UploadThread(final boolean inputIsLogFile) {
            super("FTP Uploading Thread");
            this.localIsLogFile = inputIsLogFile;
        }

        @Override
        public void interrupt() {
            // The flag is set before the real interrupt so that an I/O exception caused by the
            // interrupt already sees it.
            this.threadStopped = true;
            super.interrupt();
        }

        @Override
        public void run() {
            if (this.localIsLogFile) {
                try {
                    uploadLocalFile();
                } catch (final IOException ioe) { // NOPMD
                    // A failure after the supervisor stopped the thread is expected and must not
                    // raise a second dialog after the timeout one. The finally block still runs.
                    if (this.threadStopped) {
                        return;
                    }
                    setStatusMessage(irbsBundle.getString("ftpUploadLogFileErrorMessage"), LteColor.WARNING_COLOR);
                    String errorMessage = irbsBundle.getString("ftpUploadLogFileErrorMessage")
                            + irbsBundle.getString("reasonLabel") + ": " + IrbsHelper.getExceptionMessage(ioe);
                    IrbsLogger.logError(getClass(), errorMessage, ioe);
                    ErrorDialog.displayError(null, irbsBundle.getString("ftpUploadLogFileErrorTitle"), errorMessage,
                            IrbsHelper.convertToString(ioe));
                } finally {
                    // Runs on every exit, including the early returns. Unless the supervisor has
                    // already stopped this thread, the flag is cleared and the supervisor woken.
                    synchronized (FtpUploadDialog.this.mutexObj) {
                        if (!this.threadStopped) {
                            uploadIsExecuting = false;
                            enableOkButton();

                            informSupervisor();
                        }
                    }
                }
            } else {
                setStatusMessage(irbsBundle.getString("ftpSavingReportFile"));

                try {
                    // Save local file
                    reportAndLogHandler.saveReportFile(fileHandler.getFileContents());

                    reportAndLogHandler.uploadReportFile(ftpServerPanel.getText(), ftpUserPanel.getText(),
                            ftpPasswordPanel.getText(), targetDirPathPanel.getText());

                    // Check if the thread is interrupted
                    if (this.threadStopped) {
                        return;
                    }

                    IrbsLogger.logInfo(getClass(), "Uploaded Report file, " + targetDirPathPanel.getText());
                    setStatusMessage(irbsBundle.getString("ftpSavedReportFile"));
                } catch (final ReportFileException rfe) {
                    if (this.threadStopped) {
                        // Stopped by the supervisor: the timeout dialog has already been shown.
                        return;
                    }
                    setStatusMessage(irbsBundle.getString("ftpUploadReportFileErrorMessage"), LteColor.WARNING_COLOR);
                    String errorMessage = irbsBundle.getString("ftpUploadReportFileErrorMessage")
                            + irbsBundle.getString("reasonLabel") + ": " + IrbsHelper.getExceptionMessage(rfe);

                    IrbsLogger.logError(getClass(), errorMessage, rfe);
                    ErrorDialog.displayError(null, irbsBundle.getString("ftpUploadReportFileErrorTitle"), errorMessage,
                            IrbsHelper.convertToString(rfe));
                } finally {
                    synchronized (FtpUploadDialog.this.mutexObj) {
                        if (!this.threadStopped) {
                            uploadIsExecuting = false;
                            enableOkButton();

                            informSupervisor();
                        }
                    }
                }
            }
        }

        private void uploadLocalFile() throws IOException {
            setStatusMessage(irbsBundle.getString("ftpSavingLogFile"));

            FtpClient ftpClient = FtpClientFactory.getFtpClient(ftpServerPanel.getText(), ftpUserPanel.getText(),
                    ftpPasswordPanel.getText());

            ftpClient.connect();
            ftpClient.bin();
            // An empty parent means the server's current directory. A relative parent is resolved
            // against it: a parent of "logs" with pwd "/home/u" becomes "/home/u/logs".
            String parent = IrbsHelper.getParent(targetDirPathPanel.getText());
            if (parent.equals("")) {
                String currentDirectory = ftpClient.pwd();
                parent = currentDirectory;
            } else if (!parent.startsWith(UNIX_DELIMITER)) { // Assume relative
                // path
                String currentDirectory = ftpClient.pwd();
                parent = currentDirectory + UNIX_DELIMITER + parent;
            }

            // The directory is created before changing into it, so a target directory that does
            // not exist yet does not fail the upload.
            ftpClient.mkdirs(parent);
            ftpClient.cwd(parent);

            // Check if the thread is interrupted
            if (this.threadStopped) {
                return;
            }

            // Only the name part of the target field text is passed as the remote name.
            String target = targetDirPathPanel.getText();
            ftpClient.upload(logFileBrowsePanel.getText(), target.substring(target.lastIndexOf(UNIX_DELIMITER) + 1));

            // Check if the thread is interrupted
            if (this.threadStopped) {
                return;
            }

            IrbsLogger.logInfo(getClass(),
                    "Uploaded Log file, " + logFileBrowsePanel.getText() + ", to, " + targetDirPathPanel.getText());
            setStatusMessage(irbsBundle.getString("ftpSavedLogFile"));
        }

        private void informSupervisor() {
            // notifyAll requires holding the same monitor the supervisor waits on.
            synchronized (FtpUploadDialog.this.mutexObj) {
                try {
                    FtpUploadDialog.this.mutexObj.notifyAll();
                } catch (final Exception ignore) { // NOPMD
                    // Ignore any problem while notifying the supervising thread
                }
            }
        }
    }
}
