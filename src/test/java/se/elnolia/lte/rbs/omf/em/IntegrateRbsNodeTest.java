/*
 * Drives the client through connection, start, cancel, progress, prompts, reports and uploads
 * against one NodeStandIn shared by all tests, which launch sets up from a script file along with
 * its web and FTP services. Tests steer the node by executing its commands, most often load, which
 * sets the RbsConfiguration MO's progressReport from a file. They check what the node did by
 * reading its accumulated output. The node, the client window and the output buffer persist across
 * tests, so the tests run in name order and state such as the last loaded report stays in place
 * for later ones. Every component read happens on the event thread through onEdt or the polling
 * waitFor, and end closes the window and stops the services.
 */
package se.elnolia.lte.rbs.omf.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static se.elnolia.lte.rbs.omf.em.IntegrateRbsClientTest.find;
import static se.elnolia.lte.rbs.omf.em.IntegrateRbsClientTest.onEdt;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JProgressBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeModel;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.w3c.dom.Element;

import se.elnolia.lte.rbs.omf.em.component.panel.ValidatedFieldPanel;
import se.elnolia.lte.rbs.omf.em.irbs.Definitions;
import se.elnolia.lte.rbs.omf.em.irbs.IntegrateRbsApplication;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.WizardPanel;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.FtpUploadDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ProgressDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ReportAndLogDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.RicErrorDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.SmrsErrorDialog;
import se.elnolia.lte.rbs.omf.em.irbs.util.NodeResolverFactory;
import se.elnolia.lte.rbs.omf.em.util.SocketFactory;
import se.elnolia.standin.node.NodeServices;
import se.elnolia.standin.node.NodeStandIn;

/**
 * Jobs J03, J06-J10 of the Integrate RBS client (045_em) against the node stand-in in the same JVM
 * (its CM service through the NEAL stand-in, its web server and FTP service on free ports), in test
 * mode on a display (Xvfb). The client's HTTP reads reach the node's web server through the HTTP proxy
 * settings, its FTP through the client's socket hook; both point at this machine.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IntegrateRbsNodeTest {

    private static final String RBS_CONFIGURATION = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";

    /**
     * Node command log, appended to across tests and never cleared, so each check searches the
     * whole output for its step's marker.
     */
    private static final ByteArrayOutputStream NODE_OUTPUT = new ByteArrayOutputStream();

    private static NodeStandIn node;

    private static NodeServices services;

    /**
     * FTP port that tests hand to the client through a connected socket.
     */
    private static int ftpPort;

    /**
     * Folder the FTP service serves; uploads are checked by reading files under it.
     */
    private static File ftpFolder;

    /**
     * The temporary home, read back from user.home because another test class may have set it
     * first.
     */
    private static File home;

    private static IntegrateRbsApplication application;

    @BeforeClass
    public static void launch() throws Exception {
        assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        IntegrateRbsClientTest.useTemporaryHome();
        home = new File(System.getProperty("user.home"));
        IrbsHelper.testMode = true;
        // Passes null in place of the resolver that IntegrateRbsClientTest installs, since that
        // static setting outlives the class in a shared JVM.
        NodeResolverFactory.setNodeResolver(null);
        final int httpPort = freePort();
        ftpPort = freePort();
        ftpFolder = Files.createTempDirectory("node-ftp").toFile();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(httpPort));
        System.setProperty("http.nonProxyHosts", "");
        node = new NodeStandIn(new PrintStream(NODE_OUTPUT, true));
        services = NodeServices.start(node, httpPort, ftpPort, ftpFolder);
        // The script sets up the node before the client connects; try-with-resources closes the
        // reader after node.run returns.
        try (Reader script = new FileReader("stubs/scripts/rbs-integration-scripted.txt")) {
            node.run(script);
        }
        // These HTTP replies report security as on and give the SLS address; j03 checks that the
        // client copied that address into a system property.
        node.execute("http /cello/corbasecurity \"CorbaSecurity=ON\"");
        node.execute("http /configuration/sls_address.cfg \"https://127.0.0.1:8443/sls\"");
        SwingUtilities.invokeAndWait(() -> {
            try {
                application = new IntegrateRbsApplication();
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
            application.run("127.0.0.1", new Properties(), new IntegrateRbsClientTest.RecordingLauncher(), null);
        });
        waitFor("wizard enabled after connecting", () -> wizard().getAutoPage().getLogicalNamePanel().isEnabled());
    }

    @AfterClass
    public static void end() throws Exception {
        // When launch was skipped for lack of a display, application is null and there is nothing
        // to close or stop.
        if (application != null) {
            SwingUtilities.invokeAndWait(() -> application.exit());
            services.stop();
        }
    }

    @Test
    public void j03ConnectsThroughTheSecurityCheckAndReconnectsAfterConnectionLoss() throws Exception {
        // The node reports CorbaSecurity=ON, so the client has read its SLS addresses.
        assertEquals("https://127.0.0.1:8443/sls", System.getProperty("se.elnolia.security.ssu.slsurls"));

        // Turning the node's connection off is expected to drop Connected from the title, and
        // turning it on to bring the client back to the same host.
        node.execute("connection off");
        waitFor("disconnected", () -> !application.getTitle().contains("Connected"));
        node.execute("connection on");
        waitFor("reconnected", () -> application.getTitle().endsWith("127.0.0.1"));

        // A reconnect to another host name keeps that host for the reconnects after a loss.
        assertTrue(application.reconnect("localhost", new Properties()));
        node.execute("connection off");
        waitFor("disconnected", () -> !application.getTitle().contains("Connected"));
        node.execute("connection on");
        // After the loss and recovery, the title is expected to end with localhost, not 127.0.0.1.
        waitFor("reconnected to the new host", () -> application.getTitle().endsWith("localhost"));
    }

    @Test
    public void j06PasswordWithAQuoteAndAnAmpersandKeepsTheStartXmlWellFormed() throws Exception {
        final File siteInstallation = new File(home, "SiteInstallationForPassword.xml");
        // Files.copy without options throws if the target exists, so each test uses its own file
        // name in the shared home.
        Files.copy(IntegrateRbsNodeTest.class.getResourceAsStream("/em/SiteInstallation.xml"), siteInstallation.toPath());
        final String xml = onEdt(() -> {
            wizard().fileDropped(siteInstallation);
            wizard().getAutoPage().getSmrsPasswordPanel().setText("se\"cr&t");
            return wizard().getStartParameters().getAsXml();
        });
        // Parsing throws if the quote or ampersand is written unescaped; getAttribute returns the
        // unescaped value, so equality with the typed text proves the round trip.
        final Element password = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.ISO_8859_1)))
                .getElementsByTagName("SmrsPassword").item(0);
        assertEquals("se\"cr&t", password.getAttribute("value"));
    }

    @Test
    public void j06StartUploadsTheFilesAndSendsTheStartXml() throws Exception {
        final File siteInstallation = new File(home, "SiteInstallationForStart.xml");
        Files.copy(IntegrateRbsNodeTest.class.getResourceAsStream("/em/SiteInstallation.xml"), siteInstallation.toPath());
        final File siteBasic = new File(home, "SiteBasic.xml");
        // A minimal SiteBasic file, compared byte for byte after the upload.
        Files.write(siteBasic.toPath(), "<SiteBasic/>".getBytes(StandardCharsets.UTF_8));
        onEdt(() -> {
            wizard().fileDropped(siteInstallation);
            wizard().getAutoPage().getSmrsUserNamePanel().setText("smrsuser");
            wizard().getAutoPage().getSmrsPasswordPanel().setText("secret");
            wizard().getConfigurationFilesPage().getConfigurationFilesPanel().getSiteBasicPanel().getFieldBrowsePanel()
                    .setText(siteBasic.getPath());
            return null;
        });
        waitFor("Start enabled", () -> wizard().getButtonPanel().getStartButton().isEnabled());
        // Hands the client a socket already connected to the node's FTP port, set just before
        // Start so the upload can use it.
        SocketFactory.setMockSocket(new Socket("127.0.0.1", ftpPort));
        SwingUtilities.invokeAndWait(() -> wizard().getButtonPanel().getStartButton().doClick());

        waitFor("startRbsIntegration done", () -> nodeOutput().contains("done startRbsIntegration"));
        // The uploaded copy must match the local file at the path that the start XML names.
        assertEquals("<SiteBasic/>", new String(Files.readAllBytes(new File(ftpFolder, "d/ftp/SiteBasic.xml").toPath()), StandardCharsets.UTF_8));
        final String start = nodeOutput();
        // The start XML must carry the uploaded SiteBasic path, the logical name from the dropped
        // file and the SMRS user typed in.
        assertTrue(start, start.contains("startRbsIntegration parametersXml=\"<?xml"));
        assertTrue(start, start.contains("<SiteBasicFilePath value=\"/d/ftp/SiteBasic.xml\"/>"));
        assertTrue(start, start.contains("<LogicalName value=\"RBS1\"/>"));
        assertTrue(start, start.contains("<SmrsUserId value=\"smrsuser\"/>"));
    }

    @Test
    public void j07CancelSendsCancelAndTheNodeRollsBack() throws Exception {
        // A started report is expected to enable Cancel.
        load("started.xml");
        waitFor("Cancel enabled", () -> wizard().getButtonPanel().getCancelButton().isEnabled());
        SwingUtilities.invokeAndWait(() -> wizard().getButtonPanel().getCancelButton().doClick());
        waitFor("cancelRbsIntegration done", () -> nodeOutput().contains("done cancelRbsIntegration"));
        // The cancelled report should disable Cancel, and the startable report should enable Start
        // again.
        load("cancelled.xml");
        waitFor("Cancel disabled", () -> !wizard().getButtonPanel().getCancelButton().isEnabled());
        load("startable.xml");
        waitFor("startable again", () -> wizard().getButtonPanel().getStartButton().isEnabled());
    }

    @Test
    public void j08ProgressWindowAndStatusBarFollowTheReport() throws Exception {
        load("started.xml");
        // The started report is expected to put the status bar at 33.
        waitFor("status bar at a third", () -> find(application, JProgressBar.class).get(0).getValue() == 33);
        final ProgressDialog progressDialog = window(ProgressDialog.class);
        final TreeModel tree = onEdt(() -> find(progressDialog, JTree.class).get(0).getModel());
        // The progress tree's first two children under the root are expected to read Network and
        // Software through their toString.
        assertEquals("[Network, Software]", onEdt(() -> "[" + tree.getChild(tree.getRoot(), 0) + ", " + tree.getChild(tree.getRoot(), 1) + "]"));
        load("finished.xml");
        waitFor("status bar full", () -> find(application, JProgressBar.class).get(0).getValue() == 100);
    }

    @Test
    public void j09SmrsAndIntegrationCodePromptsUpdateTheParameters() throws Exception {
        // Loading a report with an SMRS error is expected to open the SMRS prompt.
        load("smrs-error.xml");
        final SmrsErrorDialog smrsDialog = window(SmrsErrorDialog.class);
        // The client's displayer thread builds the dialog off the EDT; it is done once it has added its own OK listener
        // to the dialog's. Touching the dialog before that can deadlock with its pack().
        waitFor("SMRS dialog wired", () -> smrsDialog.getOkButton().getActionListeners().length > 1);
        onEdt(() -> {
            smrsDialog.getPasswordPanel().setText("newsecret");
            smrsDialog.getOkButton().doClick();
            return null;
        });
        // The node must receive SMRS info with the user smrsuser and the password typed into the
        // prompt.
        waitFor("SMRS update sent", () -> nodeOutput().contains("updatedParametersXml=\"<SmrsInfo smrsUserName=\"smrsuser\" smrsPassword=\"newsecret\""));

        // The same pattern for the second prompt: wait until it is wired, type the new code, click
        // OK, then look for the update in the node output.
        load("ric-error.xml");
        final RicErrorDialog ricDialog = window(RicErrorDialog.class);
        waitFor("RIC dialog wired", () -> ricDialog.getOkButton().getActionListeners().length > 1);
        onEdt(() -> {
            ricDialog.getRicFieldPanel().setText("code-4712");
            ricDialog.getOkButton().doClick();
            return null;
        });
        waitFor("RIC update sent", () -> nodeOutput().contains("updatedParametersXml=\"<RicInfo ric=\"code-4712\"/>\""));
    }

    @Test
    public void j10ReportAndLogFilesAndTheirUploads() throws Exception {
        boolean reportWritten = false;
        // listFiles returns null when the report folder is missing, which fails here with a
        // NullPointerException; any file starting with the report heading passes.
        for (final File report : new File(Definitions.REPORT_FILE_LOCATION).listFiles()) {
            reportWritten |= new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8).startsWith("RBS integration report");
        }
        assertTrue("the node's configuration report in a local report file", reportWritten);

        // Each event is written to the log once.
        final File log = new File(Definitions.LOG_FILE_LOCATION, "RBS1_" + System.getProperty("user.name") + ".log");
        // The count before includes lines from earlier tests; after a new line appears, the
        // half-second pause lets any duplicate write land before the check that exactly one was
        // added.
        final int before = count(log, "Network - \"IP configuration\"");
        load("started.xml");
        waitFor("event logged", () -> count(log, "Network - \"IP configuration\"") > before);
        Thread.sleep(500);
        assertEquals(before + 1, count(log, "Network - \"IP configuration\""));

        final FtpUploadDialog smrsUpload = upload("Integration Report", "Upload to SMRS server...");
        onEdt(() -> {
            // Index 3 is the target path, the only field filled for the SMRS upload.
            field(smrsUpload, 3).setText("/smrsroot/reports/RBS1.txt");
            button(smrsUpload, "Upload").doClick();
            return null;
        });
        // The SMRS upload is expected to reach the node as storeConfigurationReport with the typed
        // path.
        waitFor("storeConfigurationReport done", () -> nodeOutput().contains("done storeConfigurationReport"));
        assertTrue(nodeOutput().contains("configReportFilePath=\"/smrsroot/reports/RBS1.txt\""));

        final FtpUploadDialog logUpload = upload("Integration Log", "Upload to FTP server...");
        // A new connected socket is set for this FTP upload.
        SocketFactory.setMockSocket(new Socket("127.0.0.1", ftpPort));
        onEdt(() -> {
            field(logUpload, 0).setText("127.0.0.1");
            field(logUpload, 1).setText("rbs");
            field(logUpload, 2).setText("<ftp-password>");
            field(logUpload, 3).setText("/logs/RBS1.log");
            button(logUpload, "Upload").doClick();
            return null;
        });
        final File uploadedLog = new File(ftpFolder, "logs/RBS1.log");
        // Done once the file under the FTP folder has the local log's length; a missing file has
        // length 0, so polling continues until it is written.
        waitFor("log uploaded", () -> uploadedLog.length() == log.length());
    }

    /** Opens the View menu's report or log window and its Tools menu's upload dialog. */
    private static FtpUploadDialog upload(final String viewItem, final String toolsItem) throws Exception {
        // The cast shows ReportAndLogDialog is a frame with its own menu bar; window waits for
        // each new window before it is used.
        SwingUtilities.invokeAndWait(() -> menuItem(application.getJMenuBar(), "View", viewItem).doClick());
        final ReportAndLogDialog reportAndLog = window(ReportAndLogDialog.class);
        SwingUtilities.invokeAndWait(() -> menuItem(((JFrame) reportAndLog).getJMenuBar(), "Tools", toolsItem).doClick());
        return window(FtpUploadDialog.class);
    }

    private static JMenuItem menuItem(final JMenuBar menuBar, final String menuText, final String itemText) {
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            final JMenu menu = menuBar.getMenu(i);
            // The menu-text check in the loop condition makes a non-matching menu run no
            // iterations.
            for (int j = 0; menu.getText().equals(menuText) && j < menu.getItemCount(); j++) {
                if (menu.getItem(j) != null && itemText.equals(menu.getItem(j).getText())) {
                    return menu.getItem(j);
                }
            }
        }
        // A miss fails with the menu and item in the message; thrown inside invokeAndWait, it
        // surfaces wrapped in an InvocationTargetException.
        throw new AssertionError("no menu item " + menuText + "/" + itemText);
    }

    /** The dialog's fields: FTP server, user, password, target path. */
    private static ValidatedFieldPanel field(final FtpUploadDialog dialog, final int index) {
        // Indexes the depth-first order that find returns.
        return find(dialog, ValidatedFieldPanel.class).get(index);
    }

    private static AbstractButton button(final FtpUploadDialog dialog, final String text) {
        // Returns the first button whose text matches exactly.
        for (final AbstractButton button : find(dialog, AbstractButton.class)) {
            if (text.equals(button.getText())) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * The newest window of the type, waited for: a frame (made on the Swing thread, hidden in test
     * mode), or a dialog once packed (the prompts are made on other threads) and not disposed.
     */
    private static <T extends Window> T window(final Class<T> type) throws Exception {
        // Holder written from the polling lambda; it keeps its value between polls.
        final Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (final Window window : Window.getWindows()) {
                // Each match overwrites found[0], so the last matching window in getWindows order
                // is returned.
                if (type.isInstance(window) && (window instanceof Frame || window.isDisplayable())) {
                    found[0] = window;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void load(final String report) {
        // The node loads the named file from stubs/scripts/rbs into the MO's progressReport, and
        // the command must be accepted.
        assertTrue(node.execute("load " + RBS_CONFIGURATION + " progressReport=stubs/scripts/rbs/" + report));
    }

    private static String nodeOutput() {
        // Decodes the whole buffer on each call, so the result includes output from every earlier
        // test.
        return new String(NODE_OUTPUT.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int count(final File file, final String text) throws Exception {
        // ISO-8859-1 maps every byte to a character, so a log holding bytes that are not valid
        // UTF-8 still reads without a decoding exception.
        final List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1);
        return (int) lines.stream().filter(line -> line.contains(text)).count();
    }

    private static WizardPanel wizard() {
        return find(application, WizardPanel.class).get(0);
    }

    private static void waitFor(final String what, final Callable<Boolean> condition) throws Exception {
        // Fixed 15-second limit, polled every 100 ms on the event thread.
        final long end = System.currentTimeMillis() + 15000;
        while (!onEdt(condition)) {
            assertTrue(what, System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
    }

    private static int freePort() throws Exception {
        // Port 0 lets the OS pick an unused port; the socket closes before returning, so the
        // caller can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
