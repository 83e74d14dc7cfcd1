/*
 * Runs the main window of an RBS integration tool and drives one remote integration through CM
 * actions on the RbsConfiguration MO. The constructor builds the frame, with a header, a wizard
 * panel and a menu bar. run then shows it and connects on a daemon thread, retrying I/O and
 * NealRuntimeException failures until the node resolves. Node progress arrives through
 * notificationReceived, which on the event thread stores the report's flags and then recomputes
 * status texts, finish, fault and startable checks, the progress value and the button states, in
 * that order. Start, cancel and the SMRS/RIC dialog answers each run on their own daemon thread,
 * and a start first uploads local files by FTP on an UploaderThread that it joins. The connected
 * flag, the node/user start and cancel flags and the notification fields are shared by all these
 * threads.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.omg.CORBA.TIMEOUT;

import se.elnolia.cello.neal.NealRuntimeException;
import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.NameValueFactory;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.lte.rbs.omf.em.ImageHelper;
import se.elnolia.lte.rbs.omf.em.component.AbstractLteFrame;
import se.elnolia.lte.rbs.omf.em.component.panel.InputDataException;
import se.elnolia.lte.rbs.omf.em.irbs.component.menu.MenuBar;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.WizardPanel;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ErrorDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ProgressDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ReportAndLogDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.RicErrorDisplayer;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.SmrsErrorDisplayer;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ViewFileDialog;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationEvent;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationHandler;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationHandlerImpl;
import se.elnolia.lte.rbs.omf.em.irbs.notifications.IrbsNotificationListener;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportData;
import se.elnolia.lte.rbs.omf.em.irbs.report.LogFileException;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportAndLogHandler;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportAndLogHandlerImpl;
import se.elnolia.lte.rbs.omf.em.irbs.report.ReportFileException;
import se.elnolia.lte.rbs.omf.em.irbs.util.NodeResolverFactory;
import se.elnolia.lte.rbs.omf.em.util.FtpClient;
import se.elnolia.lte.rbs.omf.em.util.FtpClientFactory;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;
import se.elnolia.security.login.LoginException;

/** 
 * This is the main class for the RBS integration application.
 */
public class IntegrateRbsApplication extends AbstractLteFrame
        implements Launchable, RbsStateInformer, IrbsNotificationListener,
        CmServiceInformer, StatusMessenger, Exitable, GuiListener,
        SmrsErrorListener, DropTargetListener, ConnectionStatusInformer, ConnectionListener {

    /**
     * Static initializers run in textual order, so this bundle is loaded with the default locale
     * as it was at class load, before the static block below switches the default to US.
     */
    private static final ResourceBundle IRBS_BUNDLE = ResourceBundle.getBundle(
                                                              "se.elnolia.lte.rbs.omf.em.resources.Irbs",
                                                              Locale.getDefault());
    /**
     * Base window title; a successful connect appends " - " and the connected message, and every
     * disconnect path sets it back to this bare value.
     */
    private static final String TITLE = IRBS_BUNDLE.getString("irbsRbsIntegration");

    /**
     * Returned by toString, so the launcher or any list that prints this object shows this label.
     */
    private static String applicationName = "LTE " + TITLE;

    /**
     * Static lock that lets only one queued notification updater at a time read and rewrite the
     * shared progress fields, even across instances.
     */
    private static final Object NOTIFICATION_MUTEX = new Object();

    /**
     * Used as the "Reason" prefix in error and log texts, and also as the lock object around the
     * once-only finished dialog in checkFinished.
     */
    private static final String REASON_LABEL = IRBS_BUNDLE.getString("reasonLabel");

    /**
     * Created in the constructor, then handed to the notification handler and the menu bar; after
     * each connect it is given this object as its CmServiceInformer.
     */
    private final transient ReportAndLogHandler reportAndLogHandler;

    /**
     * Receives node notifications and calls notificationReceived on this object; it is told about
     * every connect and loss and gets the node each time one is resolved.
     */
    protected final transient IrbsNotificationHandler irbsNotificationHandler;

    /**
     * Reassigned by the start button, the SMRS OK answer and the RIC OK answer, so it only refers
     * to the most recently launched starter.
     */
    protected transient Thread startThread = null;

    protected transient Thread cancelThread = null;

    protected transient Thread connectThread = null;

    protected transient Thread reConnectorThread = null;

    /**
     * These three hold the SMRS user, server and summary path from the latest report with an SMRS
     * error; a report with an empty SMRS user name clears all three.
     */
    private transient String currentSmrsUserName = "";

    private transient String currentSmrsServer = "";

    private transient String currentSmrsSummaryFilePath = "";

    /**
     * Group name and message keep their last non-empty values across reports; only
     * setInitialValues empties them again.
     */
    private transient String currentIntegrationGroupName = "";

    private transient String currentIntegrationGroupMessage = "";

    /**
     * Node address from run or reconnect; used to resolve the node, as the FTP host, and in status
     * texts.
     */
    protected transient String rbsIpAddress = "";
    /**
     * Copied from every report's state; the cancel button can only be enabled while this is true.
     */
    protected transient boolean cancelable = false;

    /**
     * Gates most of the GUI: the status setters and clearStatusMessage are no-ops while false, and
     * every change is pushed to the connection listeners.
     */
    protected transient boolean connected = false;
    /**
     * Reset at each start so the finished dialog appears at most once per integration run.
     */
    protected transient boolean finishedDisplayed = false;

    /**
     * Keeps the wrong-initial-state error dialog to one showing until the node becomes startable
     * again.
     */
    protected transient boolean wrongInitialStateReported = false;

    /**
     * Node-side flags, set from reports; isIntegrationStarted and isIntegrationCancelled OR them
     * with the matching user-side flags below.
     */
    protected transient boolean integrationCancelled = false;
    protected transient boolean integrationStartable = true;
    protected transient boolean integrationStarted = false;
    protected transient boolean integrationFinished = false;

    private transient LauncherInterface launcher = null;

    /**
     * Null until the first successful connect; getCmService throws CmException while cmService is
     * still null.
     */
    private transient Node node = null;
    private transient CmService cmService = null;

    private final transient MenuBar menuBar;
    private final transient List<ConnectionListener> connectionListeners = new ArrayList<ConnectionListener>();

    /**
     * Each mode keeps its own remembered width; the 100 and 150 defaults are replaced from the
     * packed size in the constructor.
     */
    private transient boolean advancedMode = false;
    private transient int basicSizeWidth = 100;
    private transient int advancedSizeWidth = 150;

    /**
     * Set the moment the user starts, so the GUI treats the integration as started before any
     * report says so; cleared on finish, rollback, reset or start failure.
     */
    private transient boolean integrationStartedbyUser = false;

    private transient boolean integrationCancelledbyUser = false;

    /**
     * Latch that is set when a report shows the node started, and is consumed when a later report
     * shows it startable again, which triggers setInitialValues.
     */
    private transient boolean seenIntegrationStarted = false;

    /**
     * Highest progress level seen; -1 means none yet, and updateProgress ignores it then.
     */
    private int progressLevel = -1;

    protected final transient WizardPanel wizardPanel;

    /**
     * The most recent uploader, kept so connectionLost can interrupt it; null until the first
     * upload with at least one file.
     */
    private UploaderThread uploaderThread = null;

    /**
     * One holder, created empty and shared with the menu bar, so both see the same progress dialog
     * once launchProgressDialog stores one.
     */
    protected ProgressDialogHolder progressDialogHolder = null;

    private final SmrsErrorDisplayer smrsErrorDisplayer;

    private final RicErrorDisplayer ricErrorDisplayer;

    /**
     * True for the whole of cancelRbsConfiguration, including while its confirmation dialog is
     * open, and reset in its finally block.
     */
    private boolean beingCanceled = false;
    static {
        // Set timeout to 10s on pending reply:
        System.setProperty("syrimex.connection.client.pending_reply_timeout", "10000");
        // Set timeout to 2s on establish connection:
        System.setProperty("syrimex.connection.client.connect_timeout", "2000");
        // Every later locale-sensitive call uses US, but IRBS_BUNDLE above has already been loaded
        // with the earlier default.
        Locale.setDefault(Locale.US);
    }

    /**
     * This is the default constructor
     * 
     * @throws ImageHelper.ResourceException
     * @throws InputDataException
     * @throws LogFileException
     * @throws ReportFileException
     */
    public IntegrateRbsApplication() throws ImageHelper.ResourceException, InputDataException, LogFileException,
            ReportFileException {
        super(TITLE, true);

        IrbsLogger.logEntering(getClass());

        // Registers this frame as its own drop target, so files dragged onto the window reach
        // drop() below.
        new DropTarget(this, this);
        // The SMRS displayer gets this object in three roles; its OK and close answers come back
        // to okButtonPressed and closeButtonPressed here.
        smrsErrorDisplayer = new SmrsErrorDisplayer(this, this, this);

        // RIC answers go to the inner RicErrorListenerImpl rather than to this class, since the
        // SMRS listener methods already use the same names.
        ricErrorDisplayer = new RicErrorDisplayer(this, new RicErrorListenerImpl(), this);

        addComponentListener(createComponentListener());

        // The report handler must exist before the notification handler, which takes it as a
        // constructor argument.
        reportAndLogHandler = new ReportAndLogHandlerImpl();
        irbsNotificationHandler = new IrbsNotificationHandlerImpl(reportAndLogHandler, this);
        irbsNotificationHandler.addNotificationListener(this);

        JPanel headerPanel = new JPanel(new GridBagLayout());
        headerPanel.setBorder(new EtchedBorder());
        headerPanel.setBackground(Color.WHITE);
        GridBagConstraints constraints = new GridBagConstraints();
        // One constraints object is reused for both header cells; each field is changed between
        // the two add calls, so their order matters.
        constraints.insets = new Insets(5, 20, 5, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 0;
        ImageIcon iconImage = new ImageIcon(ImageHelper.getImage("icon_LTE_32.gif"));
        JLabel iconLabel = new JLabel(iconImage);

        headerPanel.add(iconLabel, constraints);
        JLabel headerLabel = new JLabel(IRBS_BUNDLE.getString("irbsTitle"));

        // Font names that are not installed map to the platform's default logical font, so this
        // bold italic 24-point style applies even without that family.
        Font headerFont = new Font("*Helvetica*", Font.BOLD | Font.ITALIC, 24);
        headerLabel.setFont(headerFont);
        // A weight of 1 gives the title cell all spare width, so the centred label sits in the
        // middle while the icon keeps its natural size on the left.
        constraints.weightx = 1;
        constraints.anchor = GridBagConstraints.CENTER;

        headerPanel.add(headerLabel, constraints);
        constraints.anchor = GridBagConstraints.WEST;
        componentPanel.add(headerPanel, BorderLayout.NORTH);

        // The wizard also receives this object in four callback roles, including the GUI-mode
        // change that reaches guiChanged.
        wizardPanel = new WizardPanel(this, this, this, this);

        componentPanel.add(wizardPanel, BorderLayout.CENTER);

        wizardPanel.getButtonPanel().getStartButton().addActionListener(createStartListener());
        wizardPanel.getButtonPanel().getCancelButton().addActionListener(createCancelListener());
        // The holder starts without a dialog; launchProgressDialog fills it on the first start.
        progressDialogHolder = new ProgressDialogHolder(null);

        // Built after the wizard, the holder and both handlers, because it takes all of them.
        menuBar = new MenuBar(this, progressDialogHolder, wizardPanel, reportAndLogHandler,
                irbsNotificationHandler);
        setJMenuBar(menuBar);

        // pack gives the preferred size, which is then enlarged. For example, 500x400 becomes
        // 700x500 (capped at the screen height), basicSizeWidth becomes 840 and advancedSizeWidth
        // becomes 1176.
        pack();

        Dimension size = getSize();
        int maxHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        setSize((int) (size.width * 1.4), Math.min((int) (size.height * 1.25), maxHeight));

        basicSizeWidth = (int) (getSize().width * 1.2);
        advancedSizeWidth = (int) (basicSizeWidth * 1.4);
        wizardPanel.validate();
        setLocationByPlatform(true);

        // Shown as a type 0 static message until a connect replaces it.
        setStaticStatusMessage(IRBS_BUNDLE.getString("irbsMandatoryFields"), 0);

        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to create a component listener
     * 
     * @return ComponentListener
     */
    private final ComponentListener createComponentListener() {
        // Only the width is recorded, in the slot of the mode that is active when the resize
        // happens, so that guiChanged can later restore each mode's own width.
        return new ComponentListener() {
            /**
             * This method is used to remember the window width of the current mode
             * @param notUsed
             */
            public void componentResized(final ComponentEvent notUsed) {
                if (advancedMode) {
                    advancedSizeWidth = getSize().width;

                } else {
                    basicSizeWidth = getSize().width;

                }
            }

            public void componentHidden(final ComponentEvent notUsed) {
            }

            public void componentMoved(final ComponentEvent notUsed) {
            }

            public void componentShown(final ComponentEvent notUsed) {
            }

        };
    }

    /**
     * This method is called when the GUI is changed
     * 
     * @param inputAdvancedMode
     */
    public void guiChanged(final boolean inputAdvancedMode) {
        // The mode flag is set before the resize, so the resize event that follows is stored as
        // the new mode's width.
        advancedMode = inputAdvancedMode;
        // Height is kept as is; only the width switches to the width remembered for the target
        // mode.
        int height = getSize().height;

        if (advancedMode) {
            setSize(new Dimension(advancedSizeWidth, height));

        } else {
            setSize(new Dimension(basicSizeWidth, height));
        }
        // Buttons and wizard enablement are recomputed after the resize, because the wizard's
        // start condition may depend on the fields the new mode shows.
        updateGuiAndButtons();

    }

    /**
     * This method is used to close application
     */
    @Override
    public final void close() {

        // Exit happens only on YES; any other answer, including closing the dialog, leaves the
        // application running.
        final int result = IrbsHelper.displayConfirmationMessage(
                                          IRBS_BUNDLE.getString("irbsExitConfirmHeaderLabel"),
                                          IRBS_BUNDLE.getString("irbsExitConfirmMessageLabel"),
                                          JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // The exit is logged with the OS user name, or an empty name if the property is
            // missing.
            IrbsLogger.logWarning(getClass(), "User, "
                                              + System.getProperty("user.name", "")
                                              + ", exiting");
            exit();
        }
    }

    /**
     * This method is used to get the CM-service to use
     * 
     * @return this method returns the CmService
     * @throws CmException
     */
    public CmService getCmService() throws CmException {
        IrbsLogger.logEntering(getClass());

        // Callers get an exception instead of null until connectToRbs or reconnectToNode has
        // resolved a node.
        if (cmService == null) {
            throw new CmException("CM service no initalized yet");
        }
        IrbsLogger.logExiting(getClass());

        return cmService;
    }

    /**
     * This method is used to inform all listeners interested in the notification that a new
     * notification has been received
     * 
     * @param notificationEvent
     */
    public void notificationReceived(final IrbsNotificationEvent notificationEvent) {
        // Reports with progress level -1 are dropped entirely, so they change no state and no GUI.
        if (notificationEvent.progressReportData.getProgressLevel() != -1) {

            final Runnable notificationUpdater = new Runnable() {

                public void run() {

                    // The whole update runs under one lock, so a second queued report cannot
                    // interleave with the flag changes of this one.
                    synchronized (NOTIFICATION_MUTEX) {
                        IrbsLogger.logEntering(getClass());

                        // Must run first: every later check reads the flags and fields this call
                        // copies from the report.
                        storeProgressState(notificationEvent);

                        // The group line only appears once a report has carried a non-empty group
                        // name.
                        if (!currentIntegrationGroupName.equals("")) {
                            setStatusMessage(
                                             (currentIntegrationGroupName + " - ("
                                                     + currentIntegrationGroupMessage + ")"),
                                             2);
                        }

                        // Finish is checked before startability, so that the user flags it clears
                        // are already false when checkStartable evaluates isIntegrationStarted.
                        updateIntegrationStates();

                        checkFinished();

                        checkFaultReason(notificationEvent);

                        checkStartable();

                        updateProgress();

                        // Runs last so the buttons reflect every flag changed by the steps above.
                        updateGuiAndButtons();

                        IrbsLogger.logExiting(getClass());
                    }
                }

            };
            // The report and log handler gets the event as the notification handler's first listener.
            IrbsHelper.invokeLater(notificationUpdater);
        }
    }

    /**
     * This method is used to format and and store integration states temporarily
     * 
     * @param notificationEvent
     */
    private void storeProgressState(final IrbsNotificationEvent notificationEvent) {
        // Each report overwrites cancelable and finished; no older value survives.
        cancelable = notificationEvent.progressReportData.getProgressReportDataState().isCancelable();

        // Runs before the progress comparison below, so a reset to -1 done in there lets this
        // report's level, even 0, become the new value.
        this.setSeenIntegrationStarted(notificationEvent);

        integrationFinished = notificationEvent.progressReportData.getProgressReportDataState().isFinished();

        // Empty group names and messages are ignored, keeping the previous non-empty ones.
        if (notificationEvent.progressReportData.getProgressReportDataIntegrationStep()
                .getCurrentGroupName().length() > 0) {
            currentIntegrationGroupName = notificationEvent.progressReportData
                    .getProgressReportDataIntegrationStep().getCurrentGroupName();
        }
        if (notificationEvent.progressReportData.getProgressReportDataIntegrationStep()
                .getCurrentGroupMessage().length() > 0) {
            currentIntegrationGroupMessage = notificationEvent.progressReportData
                    .getProgressReportDataIntegrationStep().getCurrentGroupMessage();
        }
        // Progress only rises, except that 0 always resets it. For example, at 40 a report of 30
        // keeps 40, a report of 55 sets 55, and a report of 0 sets 0.
        if ((notificationEvent.progressReportData.getProgressLevel() > progressLevel) || (notificationEvent.progressReportData
                .getProgressLevel() == 0)) {
            progressLevel = notificationEvent.progressReportData.getProgressLevel();

        }
    }

    /**
     * This method is used to set the starting configuration flag
     * 
     * @param notificationEvent
     */
    private void setSeenIntegrationStarted(final IrbsNotificationEvent notificationEvent) {
        // Both node flags come from the same report state and are stored before the latch logic
        // reads them.
        integrationStartable = notificationEvent.progressReportData.getProgressReportDataState().isStartable();
        integrationStarted = notificationEvent.progressReportData.getProgressReportDataState().isStarted();

        // A started-then-startable sequence means the node went back to its start state, so the
        // saved groups, the user flags, the progress and the progress dialog are reset once and
        // the latch is cleared.
        if (seenIntegrationStarted && integrationStartable) {
            seenIntegrationStarted = false;
            setInitialValues();

        } else {
            // The latch is only set, never cleared, on the started path; the node has to report
            // startable again to clear it.
            if (!seenIntegrationStarted && integrationStarted) {
                seenIntegrationStarted = true;
            }
        }
    }

    /**
     * This method is used to update the GUI with the latest progress information
     */
    protected void updateProgress() {
        // Nothing is drawn until at least one report has set a level of 0 or more.
        if (progressLevel != -1) {
            setProgressValue(progressLevel);
        }
    }

    /**
     * This method is used to reconnect to the specified node
     * 
     * @param message
     */
    protected void reconnectToNode(final String message) {
        // Marks the frame disconnected first, then blocks the calling thread, retrying every 500
        // ms with no limit until a node resolves.
        IrbsLogger.logInfo(getClass(), message);
        setStateToDisconnected(message);

        while (!connected) {
            try {
                // Release the previous node reference
                try {
                    // Any failure to release the old reference is logged and the loop goes on to
                    // resolve a fresh node anyway.
                    node.free();
                } catch (Exception e) {
                    IrbsLogger.logError(getClass(), "Could not \"free\" previous node ref.", e);
                }
                // A failure here or in getCmService lands in the outer catch below, which sleeps
                // and then tries again.
                node = NodeResolverFactory.getNodeResolver().resolveNode(rbsIpAddress);
                cmService = node.getCmService();

                IrbsLogger.logInfo(getClass(), "Node reference resolved to IP address: "
                        + rbsIpAddress);

                connected = true;
                final String connectMsg = IRBS_BUNDLE.getString("irbsConnectedToRbs")
                                          + " " + rbsIpAddress;

                IrbsLogger.logInfo(getClass(), connectMsg);
                setStaticStatusMessage(connectMsg, 2);
                setTitle(TITLE + " - " + connectMsg);
                // Ends the indeterminate progress state that connectionLost turned on.
                setIndeterminate(false);
                menuBar.setConnected(true);
                informConnectionListeners(connected);
                // The handler gets the new connected state before the new node, matching the order
                // used in connectToRbs.
                irbsNotificationHandler.connectionStateChanged(connected);
                irbsNotificationHandler.setNode(node);
                updateGuiAndButtons();

                // The loop condition alone would also end here, since connected was just set; the
                // break makes the exit explicit.
                break;
            } catch (Exception e) {
                try {
                    Thread.sleep(500);
                } catch (Exception ignore) {
                }
            }
        }
        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to update the applications GUI based on status flags
     */
    private void updateIntegrationStates() {
        // A startable node shows the connected text; a node that is not startable but is being
        // cancelled shows the cancel warning instead.
        if (integrationStartable) {
            if (connected) {
                clearStaticStatusMessage();
                final String connectMsg = IRBS_BUNDLE.getString("irbsConnectedToRbs")
                                          + " " + rbsIpAddress;

                setStaticStatusMessage(connectMsg, 2);
            }

        } else {
            if (connected && isIntegrationCancelled()) {
                clearStaticStatusMessage();
                setStaticStatusMessage(
                                IRBS_BUNDLE.getString("irbsCanceledWarningMessage"), 0);
            }
        }

        // Cancel flags still set while the node reports startable means the node has rolled back.
        // The cancel and start user flags are then cleared and the rollback message replaces the
        // static one.
        if (isIntegrationCancelled() && integrationStartable) {
            integrationCancelled = false;
            integrationStartedbyUser = false;
            integrationCancelledbyUser = false;
            IrbsLogger.logInfo(getClass(), "The RBS is rolled back from an integration state");
            wizardPanel.setIntegrationStarted(isIntegrationStarted());
            clearStaticStatusMessage();
            setStatusMessage(IRBS_BUNDLE.getString("irbsRollbackMessage"), 2);
        }
    }

    /**
     * This method is used to update the applications GUI when the integration has finished
     */
    private void checkFinished() {
        // Finishing clears both user flags first, so isIntegrationStarted falls back to the node's
        // own started flag for the wizard and the buttons.
        if (integrationFinished) {
            integrationStartedbyUser = false;
            integrationCancelledbyUser = false;
            wizardPanel.setIntegrationStarted(isIntegrationStarted());
            updateGuiAndButtons();

            // The check-and-set of finishedDisplayed runs under a lock, so the finished dialog
            // shows once even if reports arrive back to back.
            synchronized (REASON_LABEL) {
                if (!finishedDisplayed) {
                    finishedDisplayed = true;
                    setStaticStatusMessage(
                                    IRBS_BUNDLE.getString("irbsFinishedMessageOneLiner"), 2);
                    IrbsHelper.displayInformationMessage(
                                         IRBS_BUNDLE.getString("irbsFinishedTitle"),
                                         IRBS_BUNDLE.getString("irbsFinishedMessage"));
                }
            }
        }
    }

    /**
     * This method is used to initial progress interface values
     */
    private void setInitialValues() {
        // Clears the per-run state; progressLevel -1 makes updateProgress stop drawing until a new
        // level arrives.
        currentIntegrationGroupName = "";
        currentIntegrationGroupMessage = "";
        integrationStartedbyUser = false;
        integrationCancelledbyUser = false;
        progressLevel = -1;

        // A progress dialog exists only after the first start; when it does, its bar goes to 0 and
        // its text is cleared.
        if (progressDialogHolder.getProgressDialog() != null) {
            progressDialogHolder.getProgressDialog().setProgress(0);
            progressDialogHolder.getProgressDialog().resetProgressInformation();
        }
    }

    /**
     * This method is used to check if the configuration haven't started yet
     */
    private void checkStartable() {
        // Connected, startable and not started: show the connected text and the group, clear the
        // report latch, and let the wizard decide whether Start is enabled.
        if (configurationNotStarted()) {

            final String connectMsg = IRBS_BUNDLE.getString("irbsConnectedToRbs")
                                      + " " + rbsIpAddress;

            IrbsLogger.logInfo(getClass(), connectMsg);
            setStaticStatusMessage(connectMsg, 2);

            if (!currentIntegrationGroupName.equals("")) {
                setStatusMessage(
                                (currentIntegrationGroupName + " - ("
                                        + currentIntegrationGroupMessage + ")"),
                                2);
            }
            // Cleared here so that a later wrong state shows the error dialog again.
            wrongInitialStateReported = false;
            wizardPanel.setEnabled(true);
            wizardPanel.getButtonPanel().getStartButton().setEnabled(wizardPanel.isStartEnabled());

        } else {
            // Connected, not startable and not started by the node or the user means the node is
            // in a state from which no integration can begin.
            if (connected && !integrationStartable && !isIntegrationStarted()) {
                wizardPanel.getButtonPanel().getStartButton().setEnabled(false);
                final String errorMsg = IRBS_BUNDLE.getString("irbsConfigurationNotPossible")
                                        + " "
                                        + IRBS_BUNDLE.getString("irbsWrongInitialState")
                                        + " - " + currentIntegrationGroupName;

                setStaticStatusMessage(errorMsg, 0);

                // The status line is refreshed on every such report, but the modal error dialog
                // only appears on the first one.
                if (!wrongInitialStateReported) {
                    final String detailedMsg = IRBS_BUNDLE.getString("irbsWrongInitialState")
                                               + " - " + currentIntegrationGroupName;
                    wrongInitialStateReported = true;
                    ErrorDialog.displayError(this, IRBS_BUNDLE.getString("irbsFailureTitle"),
                                 IRBS_BUNDLE.getString("irbsConfigurationNotPossible"), detailedMsg);
                }
            }
        }
    }

    /**
     * This method is used to check for configuration states
     * 
     * @return this method returns the configuration started flag
     */
    private boolean configurationNotStarted() {
        // Same three conditions as the first branch of checkStartable; it is only true while
        // connected.
        return connected && integrationStartable && !isIntegrationStarted();
    }

    /**
     * This method is used to check for the latest fault reason
     * 
     * @param notificationEvent
     */
    private void checkFaultReason(final IrbsNotificationEvent notificationEvent) {
        // An empty SMRS user name in the report means no SMRS error, and all saved SMRS info is
        // cleared.
        final String errorUserName = notificationEvent.progressReportData
                .getProgressReportDataSmrsError().getSmrsErrorUserName();
        if (errorUserName.length() == 0) {
            IrbsLogger.logInfo(getClass(), "Reset current SMRS information");
            currentSmrsUserName = "";
            currentSmrsServer = "";
            currentSmrsSummaryFilePath = "";
        } else {
            // The SMRS info is saved before the dialog is shown, so the values the dialog shows
            // match the current fields.
            setCurrentSmrsInfo(notificationEvent.progressReportData);
            smrsErrorDisplayer.display(notificationEvent.progressReportData);
        }
        // The RIC check is independent of the SMRS branch, so one report can raise both dialogs.
        if (notificationEvent.progressReportData.isRicFaulty()) {
            ricErrorDisplayer.display(notificationEvent.progressReportData);
        }
    }

    /**
     * This method is used to exit the application
     * 
     * @param existStatus
     */
    public final void exit(final int existStatus) {

        IrbsLogger.logEntering(getClass());

        // Disconnecting first disables the buttons and tells the listeners, before the windows go
        // away.
        disconnectFromNode();
        // Frame.getFrames lists every frame the application created; only the ones isDisposable
        // accepts are closed here.
        disposeWindows(getFrames());
        dispose();
        // onExit is called at most once, because launcher is cleared right after; a second exit
        // skips this block.
        if (launcher != null) {
            launcher.onExit(this);
            launcher = null;
        }

        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to dispose windows
     * 
     * @param frames
     */
    private void disposeWindows(final Frame[] frames) {
        // Frames are checked one at a time; a frame that fails isDisposable is left open.
        for (int i = 0; i < frames.length; i++) {
            if (isDisposable(frames[i])) {
                frames[i].dispose();
            }
        }
    }

    /**
     * This method is used to check if the frame can be disposed
     * 
     * @param frame
     * @return
     */
    private boolean isDisposable(final Frame frame) {
        // A frame qualifies if it is a progress, report-and-log or view-file window, or if it is
        // owned by one of the last two or by this application.
        return (frame.getOwner() instanceof ReportAndLogDialog)
               || (frame.getOwner() instanceof ViewFileDialog)
               || (frame.getOwner() instanceof IntegrateRbsApplication)
               || (frame instanceof ProgressDialog)
               || (frame instanceof ReportAndLogDialog)
               || (frame instanceof ViewFileDialog);
    }

    /**
     * This method is used to get the current frame
     * 
     * @return
     */
    public Frame getFrame() {
        return this;
    }

    /**
     * This method is used to close the application
     */
    public final void exit() {
        // The SMRS displayer is stopped before the shared exit, so close and any direct caller of
        // exit() go through the same teardown.
        smrsErrorDisplayer.stopRunning();
        exit(0);
    }

    /**
     * This method is used to reconnect to the Rbs
     * 
     * @param hostName
     * @param arguments
     * @return
     */
    public boolean reconnect(final String hostName, final Properties arguments) {
        IrbsLogger.logEntering(getClass());

        // The title is reset before the attempt, so a failed reconnect leaves the bare title.
        setTitle(TITLE);
        rbsIpAddress = hostName;

        // This attempt is synchronous on the caller's thread and is made only once; a failure is
        // only logged.
        try {
            connectToRbs(hostName);
        } catch (Exception e) {
            IrbsLogger.logError(getClass(), "Could not reconnect to RBS: " + rbsIpAddress + ". "
                    + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(e));
        }
        IrbsLogger.logExiting(getClass());
        // The result is the connected flag as the attempt left it; it becomes true only after the
        // node resolved in connectToRbs.
        return connected;
    }

    /**
     * This method is used to show the application and connect to the RBS
     * 
     * @param inputRbsIpAddress
     * @param arguments
     * @param inputLauncher
     * @param inputParent
     */
    public void run(final String inputRbsIpAddress, final Properties arguments,
            final LauncherInterface inputLauncher, final Launchable inputParent) {
        IrbsLogger.logEntering(getClass());
        // Listeners start from a disconnected state, before the window becomes visible.
        connected = false; // Must run to be set.
        informConnectionListeners(connected);
        // CXC number and revision are resolved before launcher is stored, from the arguments first
        // and from the launcher second.
        menuBar.setCxcNumber(getCxcNumber(arguments, inputLauncher));
        menuBar.setRevision(getCxcRevision(arguments, inputLauncher));

        launcher = inputLauncher;
        rbsIpAddress = inputRbsIpAddress;
        // The window is shown before connecting, so the user sees the connecting status while the
        // background thread works.
        setVisible(true);

        final Runnable connector = new Runnable() {

            public void run() {
                boolean haveWarnedUser = false;

                // I/O and NealRuntimeException failures retry with a one-second pause, and only
                // the first failure of a run writes the retry message. Any other exception shows
                // an error and ends the loop for good.
                while (true) {
                    try {
                        connectToRbs(inputRbsIpAddress);
                        break;

                    } catch (IOException ioe) {
                        handleIoException(haveWarnedUser, inputRbsIpAddress, ioe);
                        // Set after the handler call, so that with three I/O failures and then
                        // success, only the first failure logs and shows the retry text.
                        haveWarnedUser = true;

                    } catch (NealRuntimeException nrte) {
                        handleNealRuntimeException(haveWarnedUser, inputRbsIpAddress, nrte);
                        haveWarnedUser = true;

                    } catch (Exception e) {
                        handleException(inputRbsIpAddress, e);
                        break;
                    }
                }
            }
        };

        connectThread = new Thread(connector, "RBS Connector Thread");
        // A daemon thread, so an attempt that never ends does not keep the JVM alive after exit.
        connectThread.setDaemon(true);
        connectThread.start();
        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to get the CXC number
     * 
     * @param arguments
     * @param inputLauncher
     * @return
     */
    private String getCxcNumber(final Properties arguments, final LauncherInterface inputLauncher) {
        // A value in the arguments wins unless it equals the not-available text; in that case the
        // launcher's version properties are asked, with the same fallback text.
        String cxcNumber = arguments.getProperty(
                        "cxc.number", IRBS_BUNDLE.getString("irbsNotAvailable"));

        if ((cxcNumber != null)
            && !cxcNumber.equals(IRBS_BUNDLE.getString("irbsNotAvailable"))) {
            IrbsLogger.logInfo(getClass(), "CXC number retrieved through the "
                    + "input argument properties:   " + cxcNumber);
        } else {
            cxcNumber = inputLauncher.getApplVersion(this).getProperty(
                    "cxc.number", IRBS_BUNDLE.getString("irbsNotAvailable"));

            IrbsLogger.logInfo(getClass(), "CXC number retrieved throuh the launcher:   "
                    + cxcNumber);
        }
        return cxcNumber;
    }

    /**
     * This method is used to get the CXC revision
     * 
     * @param arguments
     * @param inputLauncher
     * @return
     */
    private String getCxcRevision(final Properties arguments, final LauncherInterface inputLauncher) {
        // Resolved the same way as the CXC number, with the arguments first and the launcher's
        // version properties second.
        String cxcRevision = arguments.getProperty(
                        "cxc.revision", IRBS_BUNDLE.getString("irbsNotAvailable"));

        if ((cxcRevision != null)
            && !cxcRevision.equals(IRBS_BUNDLE.getString("irbsNotAvailable"))) {
            IrbsLogger.logInfo(getClass(), "CXC revision retrieved through the "
                    + "input argument properties: " + cxcRevision);
        } else {
            cxcRevision = inputLauncher.getApplVersion(this).getProperty(
                    "cxc.revision", IRBS_BUNDLE.getString("irbsNotAvailable"));

            IrbsLogger.logInfo(getClass(), "CXC revision retrieved throuh the launcher: "
                    + cxcRevision);
        }
        return cxcRevision;
    }

    /**
     * This method is used to handle an exception that stops further connection attempts
     * 
     * @param localRbsIpAddress
     * @param exc
     */
    private void handleException(final String localRbsIpAddress, final Exception exc) {
        // Used for failures that stop retrying: it disables the menu connection state, both
        // buttons and the wizard, and shows an error dialog with the exception text.
        connected = false;
        informConnectionListeners(connected);
        menuBar.setConnected(false);
        wizardPanel.getButtonPanel().getStartButton().setEnabled(false);
        wizardPanel.getButtonPanel().getCancelButton().setEnabled(false);
        wizardPanel.setEnabled(false);

        final String failureMsg = IRBS_BUNDLE.getString("irbsFailedConnectingToRbs")
                                  + " " + localRbsIpAddress;

        ErrorDialog.displayError(this, IRBS_BUNDLE.getString("irbsConnectFailTitle"), failureMsg,
                     IrbsHelper.convertToString(exc));
        setStaticStatusMessage(failureMsg, 0);

        IrbsLogger.logError(getClass(), "Could not connect to RBS: " + localRbsIpAddress + ". "
                + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(exc));
    }

    /**
     * This method is used to handle NealRuntimeException
     * 
     * @param haveWarnedUser
     * @param localRbsIpAddress
     * @param nrte
     */
    private void handleNealRuntimeException(final boolean haveWarnedUser,
            final String localRbsIpAddress, final NealRuntimeException nrte) {
        // Every failure disables the GUI, but only the first of a run shows the retry text and
        // logs; the one-second sleep throttles the caller's loop.
        connected = false;
        informConnectionListeners(connected);
        menuBar.setConnected(false);
        wizardPanel.getButtonPanel().getStartButton().setEnabled(false);
        wizardPanel.getButtonPanel().getCancelButton().setEnabled(false);
        wizardPanel.setEnabled(false);
        if (!haveWarnedUser) {
            final String failureMsg = IRBS_BUNDLE.getString("irbsFailedConnectingRetrying")
                                      + " " + localRbsIpAddress;

            setStaticStatusMessage(failureMsg, 0);
            IrbsLogger.logError(getClass(), "Could not connect to RBS: " + localRbsIpAddress
                    + ". " + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(nrte));
        }
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            IrbsLogger.logError(getClass(),
                    "Could not sleep for another connection attempt to RBS: " + localRbsIpAddress
                            + ". " + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(e));
        }
    }

    /**
     * This method is used to handle IO exception
     * 
     * @param haveWarnedUser
     * @param localRbsIpAddress
     * @param ioe
     */
    private void handleIoException(final boolean haveWarnedUser, final String localRbsIpAddress,
            final IOException ioe) {
        // Same handling as handleNealRuntimeException, for I/O failures during connect.
        connected = false;
        informConnectionListeners(connected);
        menuBar.setConnected(false);
        wizardPanel.getButtonPanel().getStartButton().setEnabled(false);
        wizardPanel.getButtonPanel().getCancelButton().setEnabled(false);
        wizardPanel.setEnabled(false);
        if (!haveWarnedUser) {
            final String failureMsg = IRBS_BUNDLE.getString("irbsFailedConnectingRetrying")
                                      + " " + localRbsIpAddress;

            setStaticStatusMessage(failureMsg, 0);

            IrbsLogger.logError(getClass(), "Could not connect to RBS: " + localRbsIpAddress
                    + ". " + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(ioe));
        }
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
            IrbsLogger.logError(getClass(),
                    "Could not sleep for another connection attempt to RBS: " + localRbsIpAddress
                            + ". " + REASON_LABEL + ": " + IrbsHelper.getExceptionMessage(e));
        }
    }

    /**
     * This method is used to set the connection status to disconnected
     * 
     * @param connectMsg
     */
    private void setStateToDisconnected(final String connectMsg) {
        // Puts the GUI in the disconnected state: the message is shown as type 0, the listeners
        // are told, and the title and buttons are reset.
        IrbsLogger.logEntering(getClass());
        IrbsLogger.logInfo(getClass(), connectMsg);
        setStaticStatusMessage(connectMsg, 0);
        connected = false;
        informConnectionListeners(connected);
        menuBar.setConnected(false);
        setTitle(TITLE);
        updateGuiAndButtons();
        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is invoked when the connection to the RBS has been set
     * 
     * @param localConnected
     */
    public void connectedToRbs(final boolean localConnected) {
        // Only a loss is acted on; a true value causes nothing here.
        if (!localConnected) {
            connectionLost();
        }
    }

    /**
     * This method is used to inform user that the connection have been lost
     */
    public final void connectionLost() {
        IrbsLogger.logEntering(getClass());
        // Any running FTP upload is interrupted first, before the blocking reconnect below.
        interruptUpload();
        setIndeterminate(true);
        connected = false;
        informConnectionListeners(connected);
        irbsNotificationHandler.connectionStateChanged(connected);
        String message = "Connection lost. Reconnecting to IP address: "
                         + rbsIpAddress;
        // The log and status text differ when a cancel flag is set, so a connection lost during a
        // cancel reads as part of that cancel.
        if (isIntegrationCancelled()) {
            message = "Canceled integration. Reconnecting to IP address: "
                      + rbsIpAddress;
        }
        // Blocks until a node is resolved again, because reconnectToNode loops without limit.
        reconnectToNode(message);
        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to interrupt an ongoing upload, if any
     */
    private void interruptUpload() {
        // Before any upload uploaderThread is null; the catch absorbs that case, and interrupting
        // a thread that has finished has no effect.
        try {
            uploaderThread.interrupt();
        } catch (Exception ignore) {
        }
    }

    /**
     * This method is used to inform all connection listeners interested in the connection that the
     * connection state have been changed
     * 
     * @param localConnected
     */
    protected void informConnectionListeners(final boolean localConnected) {
        // Listeners are called in registration order on the caller's thread; a listener that
        // throws stops the rest.
        for (int i = 0; i < connectionListeners.size(); i++) {
            connectionListeners.get(i).connectedToRbs(localConnected);
        }
    }

    /**
     * This method is used to connect to rbs
     * 
     * @param localRbsIpAddress
     * @throws IOException
     * @throws ReportFileException
     * @throws LoginException
     */
    private final void connectToRbs(final String localRbsIpAddress) throws IOException,
            ReportFileException, LoginException {
        // Throws on resolve or CM failure before connected is set, so callers can tell a partial
        // attempt from a successful one.
        IrbsLogger.logEntering(getClass());

        setStaticStatusMessage(IRBS_BUNDLE.getString("irbsConnectingToRbs") + " "
                + localRbsIpAddress, 0);

        // The secure path is taken only when the authentication property equals "true" in any
        // case; a missing property reads as the unsecure path.
        if (System.getProperty("se.elnolia.security.ssu.authenticationenabled",
                "not defined").equalsIgnoreCase("true")) {
            IrbsLogger.logInfo(getClass(), "The node to connect to is SECURE.");
            System.setProperty("CelloSecurityState", "ON");
        } else {
            IrbsLogger.logInfo(getClass(), "The node to connect to is UNSECURE.");
        }

        // The node and CM service are set before connected, so listeners that are told about the
        // connect can already call getCmService.
        node = NodeResolverFactory.getNodeResolver().resolveNode(localRbsIpAddress);
        cmService = node.getCmService();
        connected = true;
        informConnectionListeners(connected);
        irbsNotificationHandler.connectionStateChanged(connected);
        // The report handler gets this object as its CM-service source only once a CM service
        // exists.
        reportAndLogHandler.setCmServiceInformer(this);
        irbsNotificationHandler.setNode(node);

        final String connectMsg = IRBS_BUNDLE.getString("irbsConnectedToRbs")
                                  + " " + localRbsIpAddress;
        IrbsLogger.logInfo(getClass(), connectMsg);
        setStaticStatusMessage(connectMsg, 2);
        setTitle(TITLE + " - " + connectMsg);
        menuBar.setConnected(true);

        IrbsLogger.logExiting(getClass());
    }

    private final void disconnectFromNode() {
        IrbsLogger.logEntering(getClass());
        try {
            // Release failures are ignored, including the case where no node was ever resolved.
            node.free();
        } catch (Exception ignore) {
        }

        connected = false;
        informConnectionListeners(connected);
        setTitle(TITLE);
        menuBar.setConnected(false);
        // Both buttons and the wizard are disabled directly, without updateGuiAndButtons, so the
        // GUI stays locked whatever the other flags say.
        wizardPanel.getButtonPanel().getStartButton().setEnabled(false);
        wizardPanel.getButtonPanel().getCancelButton().setEnabled(false);
        wizardPanel.setEnabled(false);

        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is called when the user presses the close button in the SMRS error dialog
     */
    public void closeButtonPressed() {
    }

    /**
     * This method is called when the user presses the OK button in the SMRS error dialog
     * 
     * @param smrsUserName
     * @param smrsPassword
     * @param smrsServer
     * @param summaryFilePath
     */
    public void okButtonPressed(final String smrsUserName, final String smrsPassword,
            final String smrsServer, final String summaryFilePath) {
        // Runs on a daemon thread, so the node update does not block the caller: it copies the
        // answer into the wizard, rebuilds the parameters, saves them, then sends them.
        final Runnable starter = new Runnable() {

            public void run() {
                // The wizard fields are written first, because the start parameters below are read
                // back from those same panels.
                wizardPanel.getAutoPage().getSmrsUserNamePanel().setText(smrsUserName);
                wizardPanel.getAutoPage().getSmrsPasswordPanel().setText(smrsPassword);
                wizardPanel.getNetworkConfigurationPage().getSmrsHolder().getSmrsServerPanel()
                        .setText(smrsServer);
                wizardPanel.getNetworkConfigurationPage().getSmrsHolder().getSmrsFilePathPanel()
                        .setText(summaryFilePath);

                final StartRbsIntegrationParameters startRbsIntegrationParameters =
                        wizardPanel.getStartParameters();

                startRbsIntegrationParameters.setSmrsUserName(wizardPanel.getAutoPage()
                        .getSmrsUserNamePanel());
                startRbsIntegrationParameters.setSmrsPassword(wizardPanel.getAutoPage()
                        .getSmrsPasswordPanel());
                startRbsIntegrationParameters.setSmrsServer(wizardPanel.getNetworkConfigurationPage()
                        .getSmrsHolder().getSmrsServerPanel());
                startRbsIntegrationParameters.setSmrsFilePath(wizardPanel
                        .getNetworkConfigurationPage().getSmrsHolder().getSmrsFilePathPanel());

                // A failed save is only logged; the new SMRS values are still sent to the node.
                try {
                    storeRecoverableData(startRbsIntegrationParameters);
                } catch (IOException ioe) {
                    IrbsLogger.logError(getClass(),
                            "Failed to store recoverable data. Reason: " + ioe.getMessage(), ioe);
                }

                sendNewSmrsInfo(smrsUserName, smrsPassword, smrsServer, summaryFilePath);

            }
        };

        startThread = new Thread(starter, "Starting Thread");
        startThread.setDaemon(true);
        startThread.start();

    }

    /**
     * This method is invoked when the cancel button is pressed, and creates the cancel listener
     * 
     * @return this method returns the action listener
     */
    private final ActionListener createCancelListener() {

        // The cancel runs on its own daemon thread, since it shows a confirmation dialog and makes
        // remote CM calls.
        return new ActionListener() {

            public void actionPerformed(final ActionEvent notUsed) {
                final Runnable canceller = new Runnable() {
                    public void run() {
                        cancelRbsConfiguration();

                    }
                };
                cancelThread = new Thread(canceller, "Cancelling Thread");
                cancelThread.setDaemon(true);
                cancelThread.start();
            }
        };
    }

    /**
     * This method is invoked when the start button is pressed, and creates the start listener
     * 
     * @return this method returns the action listener
     */
    private final ActionListener createStartListener() {

        return new ActionListener() {

            public void actionPerformed(final ActionEvent notUsed) {

                // Start is disabled at once, so a second click cannot launch another starter while
                // this one runs; later updates recompute it from the flags.
                wizardPanel.getButtonPanel().getStartButton().setEnabled(false);

                // The parameters are read on the event thread, before the background thread
                // starts, so later edits in the wizard do not change this run.
                final StartRbsIntegrationParameters startRbsIntegrationParameters =
                        wizardPanel.getStartParameters();

                final Runnable starter = new Runnable() {

                    public void run() {
                        try {
                            final String rbsLogicalName = wizardPanel.getAutoPage()
                                    .getLogicalNamePanel().getText();

                            // The log file is created before anything is sent; if it fails,
                            // startRbsConfiguration is never called and the wizard state is
                            // refreshed.
                            reportAndLogHandler.createLogFile(rbsLogicalName);

                            startRbsConfiguration(startRbsIntegrationParameters);

                        } catch (LogFileException lfe) {
                            wizardPanel.setIntegrationStarted(isIntegrationStarted());
                            final String errorMessage =
                                    IRBS_BUNDLE.getString("irbsLogCreationErrorMessage")
                                            + "\n" + REASON_LABEL
                                            + ": "
                                            + IrbsHelper.getExceptionMessage(lfe);

                            IrbsLogger.logError(getClass(), errorMessage, lfe);

                            ErrorDialog.displayError(null,
                                    IRBS_BUNDLE.getString("irbsLogCreationErrorTitle"),
                                    errorMessage, IrbsHelper.convertToString(lfe));

                        }

                    }
                };
                startThread = new Thread(starter, "Starting Thread");
                startThread.setDaemon(true);
                startThread.start();
            }
        };
    }

    /**
     * This method is used to start the configuration
     * 
     * @param startRbsIntegrationParameters
     */
    private final void startRbsConfiguration(
            final StartRbsIntegrationParameters startRbsIntegrationParameters) {
        Transaction transaction = null;
        try {

            IrbsLogger.logEntering(getClass());

            // Marking the start as user-initiated makes the GUI show it as started before the node
            // reports anything.
            integrationStartedbyUser = true;
            // Input is saved before any upload or remote call; a failure here goes to the generic
            // catch and aborts the start.
            storeRecoverableData(startRbsIntegrationParameters);

            launchProgressDialog();
            Mo rbsConfigurationMo;

            rbsConfigurationMo = cmService.getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
            wizardPanel.setEnabled(false);
            // Cleared here so checkFinished can show the finished dialog for this run.
            finishedDisplayed = false;
            wizardPanel.setIntegrationStarted(isIntegrationStarted());

            // Blank local paths are skipped and stay "" in the result; uploaded files come back as
            // their remote paths, and the sentinel string is passed through as is.
            final ConfigFiles configFiles = uploadLocalConfigurationFiles(
                    startRbsIntegrationParameters.getSiteBasicFile(),
                    startRbsIntegrationParameters.getSiteEquipmentFile(),
                    startRbsIntegrationParameters.getLicenseKeyFile(),
                    startRbsIntegrationParameters.getUpgradePackage());

            // Local paths are replaced by remote ones, so the XML sent to the node names files on
            // the node.
            startRbsIntegrationParameters.setSiteBasicFile(configFiles.siteBasicFile);
            startRbsIntegrationParameters.setSiteEquipmentFile(configFiles.siteEquipmentFile);
            startRbsIntegrationParameters.setLicenseKeyFile(configFiles.licenseKeyFile);
            startRbsIntegrationParameters.setUpgradePackage(configFiles.upgradePackage);

            IrbsLogger.logInfo(getClass(), "Starting RBS configuration");
            startRbsIntegrationParameters.logParameters(getClass());

            IrbsLogger.logInfo(getClass(), "Invoking action: "
                    + IrbsHelper.doubleQuote("startRbsIntegration"));

            // The transaction is created only after all uploads succeed, so upload failures never
            // leave one to roll back.
            transaction = cmService.createTransaction(600000);
            try {
                // A CORBA TIMEOUT from any call in this block is ignored, so the commit below
                // still runs after a timed-out action.
                final String parametersAsXml = startRbsIntegrationParameters.getAsXml();
                final NameValueFactory nameValueFactory = cmService.getNameValueFactory();
                NameValue[] startParams = new NameValue[1];
                startParams[0] = nameValueFactory
                        .create("parametersXml", parametersAsXml);

                rbsConfigurationMo.action(
                                "startRbsIntegration",
                                startParams, transaction);
            } catch (TIMEOUT ignore) {
            }
            transaction.commit();
            IrbsLogger.logInfo(getClass(), "Committed transaction");

        } catch (InterruptedException ie) {
            // Interruption only comes from the upload stage, before any transaction exists, so
            // nothing is rolled back and the wizard is not re-enabled here.
            integrationStartedbyUser = false;
            final String errorMessage = hidePassword(IRBS_BUNDLE.getString("irbsStartErrorMessage")
                                               + "\nReason: "
                                               + IrbsHelper.getExceptionMessage(ie));
            IrbsLogger.logError(getClass(), errorMessage, ie);
            wizardPanel.setIntegrationStarted(false);
            updateGuiAndButtons();

            ErrorDialog.displayError(null, IRBS_BUNDLE.getString("irbsStartErrorTitle"),
                         errorMessage, IrbsHelper.convertToString(ie));

        } catch (Exception e) {
            // Any other failure rolls back the transaction if one was created, then re-enables the
            // wizard so the user can fix the input and retry.
            integrationStartedbyUser = false;
            if (transaction != null) {
                try {
                    transaction.rollback();
                } catch (Exception innerException) {
                    IrbsLogger.logError(getClass(), "Failed to rollback transaction",
                            innerException);
                }
            }
            // The error text is masked before it is logged or shown, since exception texts can
            // echo the parameter XML.
            final String errorMessage = hidePassword(
                            IRBS_BUNDLE.getString("irbsStartErrorMessage") + "\nReason: "
                                    + IrbsHelper.getExceptionMessage(e));

            IrbsLogger.logError(getClass(), errorMessage, e);
            wizardPanel.setIntegrationStarted(false);
            wizardPanel.setEnabled(true);
            updateGuiAndButtons();

            ErrorDialog.displayError(null, IRBS_BUNDLE.getString("irbsStartErrorTitle"),
                         errorMessage, IrbsHelper.convertToString(e));

        }
        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to hide the SMRS password and the integration code within the string
     * 
     * @param message
     * @return
     */
    protected final String hidePassword(String message) {
        String replaceSmrsPwd = "SmrsPassword value=********/";
        String replaceRic = "RbsIntegrationCode value=********/";

        Pattern patternSmrsPwd = Pattern.compile("SmrsPassword value=(.*?)/");
        Pattern patternRic = Pattern.compile("RbsIntegrationCode value=(.*?)/");

        Matcher matcherRemoveSmrsPwd = patternSmrsPwd.matcher(message);
        Matcher matcherRemoveRic = patternRic.matcher(matcherRemoveSmrsPwd
                .replaceAll(replaceSmrsPwd));
        return matcherRemoveRic.replaceAll(replaceRic);
    }

    /**
     * This method is used to store recoverable data
     * 
     * @param localStartRbsIntegrationParameters
     * @throws IOException
     */
    private final void storeRecoverableData(
            final StartRbsIntegrationParameters localStartRbsIntegrationParameters) throws IOException {
        // Saves the start parameters together with the site-install path, the two skip-security
        // choices and the DHCP flag read from the wizard.
        final InputParametersRecoverer inputParametersRecoverer =
                new InputParametersRecoverer(localStartRbsIntegrationParameters,
                        wizardPanel.getAutoPage().getSiteInstallFilePanel().getText(),
                        wizardPanel.getAutoPage().isSkipSecurity(), wizardPanel.getAutoPage()
                                .isSkipIpSecurity(), wizardPanel.isDhcpUsed());
        inputParametersRecoverer.storeToDisc();
    }

    /**
     * This method is used to start the dialog displaying the current status of the integration
     */
    private final void launchProgressDialog() {
        // Runs on the event thread; a dialog that is already showing is updated, otherwise a new
        // one is created and stored in the shared holder.
        final Runnable progressDisplayer = new Runnable() {

            public void run() {
                try {

                    if ((progressDialogHolder.getProgressDialog() != null)
                        && progressDialogHolder.getProgressDialog().isShowing()) {
                        progressDialogHolder.getProgressDialog().update();
                    } else {
                        final ProgressDialog progressDialog = new ProgressDialog(
                                IntegrateRbsApplication.this, irbsNotificationHandler);
                        progressDialogHolder.setProgressDialog(progressDialog);
                    }
                    progressDialogHolder.getProgressDialog().setExtendedState(Frame.NORMAL);
                    progressDialogHolder.getProgressDialog().requestFocus();
                    // In test mode the dialog is built and stored but kept hidden.
                    progressDialogHolder.getProgressDialog().setVisible(!IrbsHelper.testMode);

                } catch (Exception e) {
                    final String errorMessage =
                            IRBS_BUNDLE.getString("irbsStartProgressErrorMessage")
                                    + "\n" + REASON_LABEL
                                    + ": " + IrbsHelper.getExceptionMessage(e);
                    IrbsLogger.logError(getClass(), errorMessage, e);
                    ErrorDialog.displayError(null,
                            IRBS_BUNDLE.getString("irbsStartProgressErrorTitle"), errorMessage,
                            IrbsHelper.convertToString(e));
                }
            }

        };

        IrbsHelper.invokeLater(progressDisplayer);
    }

    /**
     * This method is used to cancel the integration process
     */
    private final void cancelRbsConfiguration() {
        IrbsLogger.logEntering(getClass());
        Transaction transaction = null;
        try {
            // Set before the confirmation dialog, so isBeingCanceled is true while the user is
            // still deciding.
            beingCanceled = true;
            final int option = IrbsHelper.displayConfirmationMessage(
                                         IRBS_BUNDLE.getString("irbsCancelTitle"),
                                         IRBS_BUNDLE.getString("irbsCancelMessage"),
                                         JOptionPane.YES_NO_OPTION);

            // OK_OPTION has the same value as YES_OPTION, so this is the Yes answer; No or closing
            // the dialog does nothing more.
            if (option == JOptionPane.OK_OPTION) {
                integrationCancelledbyUser = true;
                // Cancel is disabled before the remote call, so the user cannot send a second
                // cancel.
                wizardPanel.getButtonPanel().getCancelButton().setEnabled(false);
                transaction = cmService.createTransaction();
                Mo rbsConfigurationMo = cmService
                        .getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
                try {
                    // A CORBA TIMEOUT from the action is ignored and the transaction is still
                    // committed.
                    rbsConfigurationMo.action(
                                    "cancelRbsIntegration",
                                    new NameValue[0], transaction);
                } catch (TIMEOUT ignore) {
                }
                transaction.commit();
                IrbsLogger.logInfo(getClass(), "Committed transaction");

                setStaticStatusMessage(
                                IRBS_BUNDLE.getString("irbsCanceledWarningMessage"),
                                0);
                IrbsLogger.logInfo(getClass(), "User, "
                        + (System.getProperty("user.name", "Unknown")
                                + ", canceled integration"));
            }

        } catch (Exception e) {
            // On failure the user cancel flag is cleared, so the buttons go back to their
            // pre-cancel state when updateGuiAndButtons runs.
            integrationCancelledbyUser = false;
            if (transaction != null) {
                try {
                    transaction.rollback();
                } catch (Exception innerException) {
                    IrbsLogger.logError(getClass(), "Failed to rollback transaction",
                            innerException);
                }
            }
            final String errorMessage = IRBS_BUNDLE.getString("irbsCancelErrorMessage")
                                        + "\n" + REASON_LABEL
                                        + ": "
                                        + IrbsHelper.getExceptionMessage(e);

            IrbsLogger.logError(getClass(), errorMessage, e);

            ErrorDialog.displayError(null, IRBS_BUNDLE.getString("irbsCancelErrorTitle"),
                         errorMessage, IrbsHelper.convertToString(e));

            updateGuiAndButtons();
        } finally {
            beingCanceled = false;

        }
        IrbsLogger.logExiting(getClass());
    }

    /**
     * This method is used to send new SMRS info to the node
     * 
     * @param smrsUserName
     * @param smrsPassword
     * @param smrsServer
     * @param summaryFilePath
     */
    private void sendNewSmrsInfo(final String smrsUserName, final String smrsPassword,
            final String smrsServer, final String summaryFilePath) {
        IrbsLogger.logEntering(getClass());
        // Failures anywhere here are only logged, so the SMRS dialog gets no error feedback.
        try {
            Transaction transaction = null;
            final String smrsInfoXml = createSmrsInfoXml(smrsUserName, smrsPassword, smrsServer,
                    summaryFilePath);

            final NameValueFactory nameValueFactory = cmService.getNameValueFactory();
            NameValue[] progressReportParam = new NameValue[1];
            progressReportParam[0] = nameValueFactory.create(
                            "updatedParametersXml", smrsInfoXml);

            // The transaction is created only after the XML and parameter are built, so a failure
            // there leaves nothing open.
            transaction = cmService.createTransaction();
            Mo rbsConfigurationMo = cmService
                    .getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
            rbsConfigurationMo.action("updateRbsIntegrationParameters",
                    progressReportParam, transaction);
            transaction.commit();
            IrbsLogger.logInfo(getClass(), "Committed transaction");

        } catch (Exception e) {
            IrbsLogger.logError(getClass(),
                    "Failed to update SMRS info. Reason: " + e.getMessage(), e);

        }
        IrbsLogger.logExiting(getClass());

    }

    /**
     * This method is used to send new RIC to the node
     * 
     * @param ric
     */
    private void sendNewRicInfo(final String ric) {
        IrbsLogger.logEntering(getClass());
        // Same flow as sendNewSmrsInfo, with a one-attribute RicInfo element as the
        // updated-parameters XML.
        try {
            Transaction transaction = null;
            final String ricInfoXml = createRicInfoXml(ric);

            final NameValueFactory nameValueFactory = cmService.getNameValueFactory();
            NameValue[] progressReportParam = new NameValue[1];
            progressReportParam[0] = nameValueFactory.create(
                            "updatedParametersXml", ricInfoXml);

            transaction = cmService.createTransaction();
            Mo rbsConfigurationMo = cmService
                    .getMo("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
            rbsConfigurationMo.action("updateRbsIntegrationParameters",
                    progressReportParam, transaction);
            transaction.commit();
            IrbsLogger.logInfo(getClass(), "Committed transaction");

        } catch (Exception e) {
            IrbsLogger.logError(getClass(),
                    "Failed to update SMRS info. Reason: " + e.getMessage(), e);

        }
        IrbsLogger.logExiting(getClass());

    }

    protected boolean isSameSmrsInfo(final String smrsUserName, final String smrsServer,
            final String summaryFilePath) {
        boolean sameSmrsInfo = false;
        // All three must match, ignoring case; one differing field makes the result false.
        if (currentSmrsUserName.equalsIgnoreCase(smrsUserName)
            && currentSmrsServer.equalsIgnoreCase(smrsServer)
            && currentSmrsSummaryFilePath.equalsIgnoreCase(summaryFilePath)) {

            sameSmrsInfo = true;
            IrbsLogger.logInfo(getClass(), "The user has re-entered the same SMRS information");
        }
        return sameSmrsInfo;
    }

    protected void setCurrentSmrsInfo(final ProgressReportData progressReportData) {
        IrbsLogger.logInfo(getClass(), "Set current SMRS information");
        // Copies the three SMRS error fields from the report into the current-info fields.
        currentSmrsUserName = progressReportData.getProgressReportDataSmrsError()
                .getSmrsErrorUserName();
        currentSmrsServer = progressReportData.getProgressReportDataSmrsError().getSmrsErrorServer();
        currentSmrsSummaryFilePath = progressReportData.getProgressReportDataSmrsError()
                .getSmrsErrorSummaryFilePath();
    }

    protected String createSmrsInfoXml(final String smrsUserName, final String smrsPassword,
            final String smrsServer, final String summaryFilePath) {
        final StringBuffer smrsInfo = new StringBuffer();
        // For example ("u","p","s","f") gives <SmrsInfo smrsUserName="u" smrsPassword="p"
        // smrsServer="s" summaryFilePath="f"/>.
        smrsInfo.append("<")
                .append("SmrsInfo")
                .append(getXmlAttribute("smrsUserName", smrsUserName))
                .append(getXmlAttribute("smrsPassword", smrsPassword))
                .append(getXmlAttribute("smrsServer", smrsServer))
                .append(getXmlAttribute("summaryFilePath", summaryFilePath))
                .append("/>");

        return smrsInfo.toString();
    }

    protected String createRicInfoXml(final String ric) {
        final StringBuffer ricInfo = new StringBuffer();
        // For example "X1" gives <RicInfo ric="X1"/>.
        ricInfo.append("<")
                .append("RicInfo")
                .append(getXmlAttribute("ric", ric))
                .append("/>");

        return ricInfo.toString();
    }

    private String getXmlAttribute(final String attrName, final String attrValue) {
        final StringBuffer xmlTag = new StringBuffer();
        // String.valueOf turns a null value into the text "null" before escaping; every attribute
        // starts with a space so they can be chained.
        xmlTag.append(" ").append(attrName).append("=")
                .append("\"").append(StartRbsIntegrationParameters.escapeXmlAttribute(String.valueOf(attrValue)))
                .append("\"");

        return xmlTag.toString();
    }

    /**
     * This method is used to upload the configuration files
     * 
     * @param siteBasicConfigFile
     * @param siteEquipmentFile
     * @param licenseKeyFile
     * @param upgradePackage
     * @return
     * @throws IrbsException
     * @throws InterruptedException
     */
    protected final ConfigFiles uploadLocalConfigurationFiles(final String siteBasicConfigFile,
            final String siteEquipmentFile, final String licenseKeyFile, final String upgradePackage)
            throws IrbsException, InterruptedException {
        IrbsLogger.logEntering(getClass());

        final ConfigFiles configFiles = new ConfigFiles();
        // Nothing is uploaded when all four paths are empty, and the returned ConfigFiles then
        // holds four empty strings.
        if (!siteBasicConfigFile.equals("")
            || !siteEquipmentFile.equals("")
            || !licenseKeyFile.equals("")
            || !upgradePackage.equals("")) {
            uploaderThread = new UploaderThread(rbsIpAddress, configFiles,
                    siteBasicConfigFile, siteEquipmentFile, licenseKeyFile, upgradePackage);

            uploaderThread.start();
            try {
                // Join makes the uploader's writes to configFiles and uploadException visible to
                // this thread once it ends.
                uploaderThread.join();
            } catch (InterruptedException ie) {

                final String errorMsg = "Current FTP upload have been interupted";
                IrbsLogger.logInfo(getClass(), "Current FTP upload have been interupted");
                // An interrupt of the waiting thread becomes a fresh InterruptedException, which
                // startRbsConfiguration handles without a rollback.
                throw new InterruptedException("Current FTP upload have been interupted");
            }

            final Exception uploadException = uploaderThread.getUploadException();

            // Errors are only checked after the thread ends, because the uploader stores them
            // instead of throwing.
            if (uploadException != null) {
                handleUploadException(uploadException);
            }
        }

        IrbsLogger.logExiting(getClass());
        return configFiles;
    }

    /**
     * This method is used to handle upload exceptions
     * 
     * @param uploadException
     * @throws InterruptedException
     * @throws IrbsException
     */
    private void handleUploadException(final Exception uploadException)
            throws InterruptedException, IrbsException {
        // Both interrupt types become InterruptedException, and anything else is wrapped in
        // IrbsException, so the caller sees exactly two failure kinds.
        if (uploadException instanceof InterruptedException) {
            final InterruptedException ie = (InterruptedException) uploadException;
            throw ie;
        } else if (uploadException instanceof InterruptedIOException) {
            final InterruptedIOException iioe = (InterruptedIOException) uploadException;

            throw new InterruptedException(iioe.getMessage());
        } else {

            throw new IrbsException(
                            "Could not upload configuration files to the RBS.", uploadException);
        }
    }

    /**
     * This method is used to correct invalid characters within the upload path
     * 
     * @param fileName
     * @return
     */
    private String correctInvalidChars(final String fileName) {
        // Each '%' is escaped as "%25"; for example "a%b.xml" becomes "a%25b.xml".
        return fileName.replaceAll("%", "%25");
    }

    /**
     * This method is used to upload configuration file
     * 
     * @param ftpClient
     * @param localConfigFile
     * @param isLocalUp
     * @return
     * @throws IOException
     */
    private String uploadConfigurationFile(final FtpClient ftpClient,
            final String localConfigFile, final boolean isLocalUp) throws IOException {
        // Only the file name is used remotely; isLocalUp picks /c/ftp_up/ and otherwise /d/ftp/,
        // so if that name is "s%1.xml" the target is "/d/ftp/s%251.xml".
        final String remoteConfigFile = IrbsHelper.getFileName(localConfigFile);

        String uploadedToPath = "";

        final String correctRemoteConfigFileName = correctInvalidChars(remoteConfigFile);
        String absoluteRemoteFilePath;

        if (isLocalUp) {
            absoluteRemoteFilePath = "/c/ftp_up/"
                                     + correctRemoteConfigFileName;
        } else {
            absoluteRemoteFilePath = "/d/ftp/"
                                     + correctRemoteConfigFileName;
        }

        try {
            ftpClient.upload(localConfigFile, absoluteRemoteFilePath);

            // The path is only recorded after a successful upload; on failure nothing is returned.
            uploadedToPath = absoluteRemoteFilePath;

        } catch (IOException ioe) {
            final String errorMsg = "Upload of configuration file, " + "\"" + localConfigFile
                                    + "\"" + " has been interrupted due to connection problems "
                                    + "to the FTP server on the RBS.";
            IrbsLogger.logError(getClass(), errorMsg);
            // Upload I/O errors become InterruptedIOException, which handleUploadException turns
            // into InterruptedException.
            throw new InterruptedIOException(errorMsg);
        }
        return uploadedToPath;
    }

    /**
     * This method is used to update the GUI based on current states
     */
    private final void updateGuiAndButtons() {
        // Every caller locks the same literal, so updates from the notification, start and cancel
        // threads do not interleave.
        synchronized ("  ") {
            wizardPanel.setIntegrationStarted(isIntegrationStarted());

            // Start needs a connection, a valid wizard, and no finish, start or cancel. With a
            // connection, a user start and cancelable set, Start is off, Cancel is on and the
            // wizard is locked.
            wizardPanel.getButtonPanel().getStartButton()
                    .setEnabled(
                            connected
                                    && wizardPanel.isStartEnabled()
                                    && !integrationFinished
                                    && !isIntegrationStarted()
                                    && !isIntegrationCancelled());

            // Cancel is the mirror case: the integration must be started, not finished, not
            // cancelling, and the node must say it can be cancelled.
            wizardPanel.getButtonPanel().getCancelButton()
                    .setEnabled(
                            connected
                                    && !integrationFinished
                                    && !isIntegrationCancelled()
                                    && isIntegrationStarted()
                                    && cancelable);
            // The wizard is editable only while connected and neither started nor cancelling.
            wizardPanel.setEnabled(connected && !isIntegrationStarted()
                    && !isIntegrationCancelled());
        }

    }

    /**
     * This method is used to get the startable status
     * 
     * @return
     */
    public boolean rbsInStartableState() {
        return integrationStartable;
    }

    /**
     * This method is used to check for the cancelable state
     * 
     * @return
     */
    public boolean rbsInCancelableState() {
        // Reports whether an integration is started, by the node or the user, not the cancelable
        // flag from the reports.
        return isIntegrationStarted();
    }

    public boolean isBeingCanceled() {
        return beingCanceled;
    }

    /**
     * This method is used to get the current cancelled state
     * 
     * @return
     */
    public boolean isCanceled() {
        return isIntegrationCancelled();
    }

    /**
     * This method is used to set the status message
     * 
     * @param message
     * @param messageType
     */
    public void setMessage(final String message, final int messageType) {
        // Messages that arrive while disconnected are dropped, so disconnect texts set through the
        // direct setters are not overwritten.
        if (connected) {
            setStatusMessage(message, messageType);
        }
    }

    /**
     * This method is used to set the static status message
     * 
     * @param message
     * @param messageType
     */
    public void setStaticMessage(final String message, final int messageType) {
        if (connected) {
            setStaticStatusMessage(message, messageType);
        }
    }

    /**
     * This method is used to clear the status message
     */
    @Override
    public void clearStatusMessage() {
        // Clearing is also skipped while disconnected, so the disconnect text stays visible.
        if (connected) {
            super.clearStatusMessage();
        }
    }

    /**
     * This method is used to get the String representation of the application
     * 
     * @return
     */
    @Override
    public String toString() {
        return applicationName;
    }

    /**
     * Filled by the uploader thread and read by the starter after join; each field stays "" for a
     * file that was not uploaded.
     */
    protected class ConfigFiles {
        public transient String siteBasicFile = "";
        public transient String siteEquipmentFile = "";
        public transient String licenseKeyFile = "";
        public transient String upgradePackage = "";

        public ConfigFiles() {
        }
    }

    public void dragEnter(DropTargetDragEvent dropTargetDragEvent) {
    }

    public void dragExit(DropTargetEvent dropTargetEvent) {
    }

    public void dragOver(DropTargetDragEvent dropTargetDragEvent) {
    }

    @SuppressWarnings("unchecked")
    public void drop(DropTargetDropEvent dropTargetDropEvent) {
        // Only the first file-list flavor is used; if there is none, the drop is never accepted or
        // completed.
        Transferable transferable = dropTargetDropEvent.getTransferable();
        DataFlavor[] flavors = transferable.getTransferDataFlavors();
        boolean foundList = false;
        List list = null;
        boolean dropAccepted = false;
        for (int i = 0; !foundList && i < flavors.length; i++) {
            try {
                if (flavors[i].isFlavorJavaFileListType()) {

                    // The copy is accepted before the data is read; if reading then fails, the
                    // drop still completes with no file passed on.
                    dropTargetDropEvent.acceptDrop(DnDConstants.ACTION_COPY);
                    dropAccepted = true;
                    list = (List) transferable.getTransferData(flavors[i]);
                    foundList = true;
                }
            } catch (Exception ignore) {
            }
        }

        if (dropAccepted) {
            if (foundList && !list.isEmpty()) {
                // Only the first file of a multi-file drop is passed to the wizard.
                File file = (File) list.get(0);
                wizardPanel.fileDropped(file);
            }
            dropTargetDropEvent.dropComplete(true);
        }
    }

    public void dropActionChanged(DropTargetDragEvent droptargetdragevent) {
    }

    public void addConnectionListener(final ConnectionListener connectionListener) {
        // Removing first keeps each listener registered once and moves a repeated one to the end
        // of the call order.
        connectionListeners.remove(connectionListener);
        connectionListeners.add(connectionListener);
    }

    public void removeConnectionListener(final ConnectionListener connectionListener) {
        connectionListeners.remove(connectionListener);
    }

    private class UploaderThread extends Thread {
        private final String localIpAddress;

        private final ConfigFiles configFiles;

        private final String siteBasicConfigFile;

        private final String siteEquipmentFile;

        private final String licenseKeyFile;

        private final String upgradePackage;

        /**
         * Set by run instead of being thrown, because the starting thread only learns of failures
         * after join.
         */
        private Exception uploadException = null;

        /**
         * This method is the constructor for the UploaderThread
         * 
         * @param inputLocalIpAddress
         * @param inputConfigFiles
         *        ConfigFiles instance receiving the remote paths
         * @param inputSiteBasicConfigFile
         * @param inputSiteEquipmentFile
         * @param inputLicenseKeyFile
         * @param inputUpgradePackage
         */
        public UploaderThread(final String inputLocalIpAddress,
                final ConfigFiles inputConfigFiles, final String inputSiteBasicConfigFile,
                final String inputSiteEquipmentFile, final String inputLicenseKeyFile,
                final String inputUpgradePackage) {
            super("FTP Uploading Thread");

            localIpAddress = inputLocalIpAddress;
            configFiles = inputConfigFiles;
            siteBasicConfigFile = inputSiteBasicConfigFile;
            siteEquipmentFile = inputSiteEquipmentFile;
            licenseKeyFile = inputLicenseKeyFile;
            upgradePackage = inputUpgradePackage;
        }

        /**
         * This method is used to get the upload exception
         * 
         * @return
         */
        public Exception getUploadException() {
            return uploadException;
        }

        /**
         * This method is used to upload the site basic file
         * 
         * @param ftpClient
         * @param currentUploadMessage
         * @return
         * @throws IOException
         */
        private String uploadSiteBasicFile(FtpClient ftpClient, String currentUploadMessage)
                throws IOException {
            String statusMessage = currentUploadMessage;
            // Each upload method returns the newest status text, or the input text unchanged when
            // it uploads nothing, so run's final message names the last file handled.
            if (!siteBasicConfigFile.equals("")) {
                statusMessage = IRBS_BUNDLE.getString("ftpUploadingSiteBasicFile")
                        + " " + siteBasicConfigFile;
                setStaticStatusMessage(statusMessage, 2);

                IrbsLogger.logInfo(getClass(), statusMessage);
                // The remote path is stored in the shared ConfigFiles as soon as the upload
                // succeeds.
                configFiles.siteBasicFile = uploadConfigurationFile(ftpClient,
                        siteBasicConfigFile, false);
                IrbsLogger.logInfo(getClass(), "Uploaded: " + "\""
                        + siteBasicConfigFile + "\"" + ", to: "
                        + "\"" + configFiles.siteBasicFile + "\"");

                statusMessage = IRBS_BUNDLE.getString("ftpUploadedSiteBasicFile")
                        + " " + siteBasicConfigFile;
                setStaticStatusMessage(statusMessage, 2);

                IrbsLogger.logInfo(getClass(), statusMessage);
            }
            return statusMessage;
        }

        /**
         * This method is used to upload the site equipment file
         * 
         * @param ftpClient
         * @param currentUploadMessage
         * @return
         * @throws IOException
         */
        private String uploadSiteEquipmentFile(FtpClient ftpClient, String currentUploadMessage)
                throws IOException {
            String statusMessage = currentUploadMessage;
            if (!siteEquipmentFile.equals("")) {
                // The site equipment file follows the same steps as the site basic file and is
                // also placed under /d/ftp/.
                statusMessage = IRBS_BUNDLE.getString("ftpUploadingSiteEquipmantFile")
                        + " " + siteEquipmentFile;
                setStaticStatusMessage(statusMessage, 2);

                IrbsLogger.logInfo(getClass(), statusMessage);
                configFiles.siteEquipmentFile = uploadConfigurationFile(ftpClient,
                        siteEquipmentFile, false);
                IrbsLogger.logInfo(getClass(), "Uploaded: " + "\""
                        + siteEquipmentFile + "\"" + ", to: "
                        + "\"" + configFiles.siteEquipmentFile + "\"");

                statusMessage = IRBS_BUNDLE.getString("ftpUploadedSiteEquipmentFile")
                        + " " + siteEquipmentFile;
                setStaticStatusMessage(statusMessage, 2);
            }
            return statusMessage;
        }

        /**
         * This method is used to upload the license key file
         * 
         * @param ftpClient
         * @param currentUploadMessage
         * @return
         * @throws IOException
         */
        private String uploadLicenseKeyFile(FtpClient ftpClient, String currentUploadMessage)
                throws IOException {
            String statusMessage = currentUploadMessage;
            boolean dontUseLicenseKeyFileFromSmrs;

            // The sentinel string is passed on without an upload, so the node receives the
            // sentinel itself in place of a remote path.
            dontUseLicenseKeyFileFromSmrs = licenseKeyFile
                    .equals("DoNoTuSeVaLuEfRoMsUmMaRy");

            if (dontUseLicenseKeyFileFromSmrs) {
                configFiles.licenseKeyFile = "DoNoTuSeVaLuEfRoMsUmMaRy";

            } else {
                if (!licenseKeyFile.equals("")) {
                    statusMessage = IRBS_BUNDLE.getString("ftpUploadingLicenseKeyFile") + " "
                            + licenseKeyFile;
                    setStaticStatusMessage(statusMessage, 2);

                    IrbsLogger.logInfo(getClass(), statusMessage);
                    configFiles.licenseKeyFile = uploadConfigurationFile(ftpClient,
                            licenseKeyFile, false);
                    IrbsLogger.logInfo(getClass(), "Uploaded: " + "\""
                            + licenseKeyFile + "\"" + ", to: " + "\""
                            + configFiles.licenseKeyFile + "\"");

                    statusMessage = IRBS_BUNDLE.getString("ftpUploadedLicenseKeyFile") + " "
                            + licenseKeyFile;
                    setStaticStatusMessage(statusMessage, 2);
                }
            }
            return statusMessage;
        }

        /**
         * This method is used to upload the upgrade package file
         * 
         * @param ftpClient
         * @param currentUploadMessage
         * @return
         * @throws IOException
         */
        private String uploadUpgradePackageFile(FtpClient ftpClient, String currentUploadMessage)
                throws IOException {
            String statusMessage = currentUploadMessage;
            boolean dontUseUpgradePackageFromSmrs;

            // Same sentinel rule as for the license key file: the sentinel is copied as is and
            // nothing is uploaded.
            dontUseUpgradePackageFromSmrs = upgradePackage
                    .equals("DoNoTuSeVaLuEfRoMsUmMaRy");

            if (dontUseUpgradePackageFromSmrs) {
                configFiles.upgradePackage = "DoNoTuSeVaLuEfRoMsUmMaRy";

            } else {
                if (!upgradePackage.equals("")) {
                    statusMessage = IRBS_BUNDLE.getString("ftpUploadingUpgradePackageFile")
                            + " " + upgradePackage;
                    setStaticStatusMessage(statusMessage, 2);

                    IrbsLogger.logInfo(getClass(), statusMessage);
                    boolean isLocalUp;

                    // Inside this branch the path is neither the sentinel nor empty, so isLocalUp
                    // is always true here and the package goes to /c/ftp_up/.
                    if (!upgradePackage.equals("DoNoTuSeVaLuEfRoMsUmMaRy")) {
                        if (!upgradePackage.equals("")) {
                            isLocalUp = true;
                        } else {
                            isLocalUp = false;
                        }
                    } else {
                        isLocalUp = false;
                    }

                    configFiles.upgradePackage = uploadConfigurationFile(ftpClient, upgradePackage,
                            isLocalUp);
                    IrbsLogger.logInfo(getClass(), "Uploaded: " + "\""
                            + upgradePackage + "\"" + ", to: " + "\""
                            + configFiles.upgradePackage + "\"");

                    statusMessage = IRBS_BUNDLE.getString("ftpUploadedUpgradePackageFile") + " "
                            + upgradePackage;
                    setStaticStatusMessage(statusMessage, 2);
                }
            }
            return statusMessage;
        }

        @Override
        public void run() {
            FtpClient ftpClient = null;
            String currentUploadMessage = "";

            try {
                // Connects to the node at the given address with a fixed user, switches to binary
                // mode, and makes sure /d/ftp/ exists and is the working directory.
                ftpClient = FtpClientFactory.getFtpClient(localIpAddress, "rbs",
                        "<ftp-password>");
                ftpClient.connect();
                ftpClient.bin();
                ftpClient.mkdirs("/d/ftp/");
                ftpClient.cwd("/d/ftp/");

                // Uploads run in a fixed order; the first failure skips all later files and is
                // stored for the caller.
                currentUploadMessage = uploadSiteBasicFile(ftpClient, currentUploadMessage);
                currentUploadMessage = uploadSiteEquipmentFile(ftpClient, currentUploadMessage);
                currentUploadMessage = uploadLicenseKeyFile(ftpClient, currentUploadMessage);
                // The upgrade directory is created and entered whenever the package is not the
                // sentinel, even when the path is empty and nothing is uploaded.
                if (!upgradePackage.equals("DoNoTuSeVaLuEfRoMsUmMaRy")) {
                    ftpClient.mkdirs("/c/ftp_up/");
                    ftpClient.cwd("/c/ftp_up/");
                }
                currentUploadMessage = uploadUpgradePackageFile(ftpClient, currentUploadMessage);

            } catch (Exception receivedException) {
                // Any failure, including connect errors, is kept for handleUploadException rather
                // than thrown out of the thread.
                uploadException = receivedException;
            } finally {
                // The static upload text always gives way to the last status message, even after a
                // failure.
                clearStaticStatusMessage();
                setStatusMessage(currentUploadMessage, 2);
                if (ftpClient != null) {
                    try {
                        // Disconnect errors are only logged, so they cannot hide an earlier upload
                        // error stored above.
                        ftpClient.disconnect();
                    } catch (IOException ioe) {
                        // Avoid failing to report an earlier interesting exception for
                        // this "best-effort" disconnect
                        IrbsLogger.logError(getClass(), "Failed to disconnect FTP client: "
                                + ftpClient, ioe);
                    }
                }
            }
        }
    }

    protected final void setIntegrationStartedbyUser(final boolean startedByUser) {
        // Lets subclasses force the user-side start flag that isIntegrationStarted ORs with the
        // node's flag.
        integrationStartedbyUser = startedByUser;

    }

    private final boolean isIntegrationStarted() {
        // True as soon as the user starts, even before the node reports started, and while either
        // flag stays set.
        return (integrationStarted || integrationStartedbyUser);
    }

    private final boolean isIntegrationCancelled() {
        // True while the node's cancel flag or the user's cancel request is set.
        return (integrationCancelled || integrationCancelledbyUser);
    }

    private class RicErrorListenerImpl implements RicErrorListener {

        /**
         * This method is called when the user presses the close button in the Ric error dialog
         */
        public void closeButtonPressed() {
        }

        /**
         * This method is called when the user presses the OK button in the Ric error dialog
         * 
         * @param ric
         */
        public void okButtonPressed(final String ric) {
            final Runnable starter = new Runnable() {

                public void run() {
                    // The wizard field is written before the send, so a later start reads the new
                    // code.
                    wizardPanel.getAutoPage().getIntegrationCodePanel().setText(ric);
                    sendNewRicInfo(ric);
                }
            };

            // The update runs on a daemon thread and reuses startThread, replacing any earlier
            // reference it held.
            startThread = new Thread(starter, "Starting Thread");
            startThread.setDaemon(true);
            startThread.start();

        }
    }

}
