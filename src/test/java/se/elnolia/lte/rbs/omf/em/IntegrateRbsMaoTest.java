/*
 * Runs one whole integration, from the client's Start button to the finished status, against a
 * NodeStandIn driven by a script file and served over HTTP and FTP on free local ports. The single
 * test sets up the node, the client's system properties and the client window itself. Its finally
 * block closes the window and stops the node's services even when a step fails. Progress is
 * followed by polling: each condition is checked on the event thread through onEdt, up to a time
 * limit in seconds for each step. The client's HTTP requests reach the node's web server because
 * the proxy properties point at its port.
 */
package se.elnolia.lte.rbs.omf.em;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;
import static se.elnolia.lte.rbs.omf.em.IntegrateRbsClientTest.find;
import static se.elnolia.lte.rbs.omf.em.IntegrateRbsClientTest.onEdt;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.lte.rbs.omf.em.irbs.IntegrateRbsApplication;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.WizardPanel;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.SmrsErrorDialog;
import se.elnolia.lte.rbs.omf.em.irbs.util.NodeResolverFactory;
import se.elnolia.standin.node.NodeServices;
import se.elnolia.standin.node.NodeStandIn;

/**
 * The Integrate RBS client against 040's RbsConfiguration MAO on the node stand-in (the README's
 * client node script, SMRS on a free port), from Start with a wrong SMRS password through the client's SMRS
 * prompt, states 10-100 and OSS's levels to "finished", in test mode on a display (Xvfb).
 */
public class IntegrateRbsMaoTest {

    /**
     * FDN of the MO whose progressLevel is polled and whose rbsConfigLevel is set.
     */
    private static final String RBS_CONFIGURATION = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";

    @Test
    public void aWholeIntegrationFromTheClientReachesFinished() throws Exception {
        assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        IntegrateRbsClientTest.useTemporaryHome();
        System.setProperty("UNIT_TEST", "true");
        // Points the node's persistence at a file in a new temporary folder, so each run gets a
        // path of its own.
        System.setProperty("node.persistence", new File(Files.createTempDirectory("node-persistence").toFile(), "node.dat").getPath());
        IrbsHelper.testMode = true;
        // Passes null in place of the resolver that IntegrateRbsClientTest installs, since that
        // static setting outlives the class in a shared JVM.
        NodeResolverFactory.setNodeResolver(null);
        final int httpPort = freePort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(httpPort));
        System.setProperty("http.nonProxyHosts", "");
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The node writes its command log to this buffer with auto-flush; the end of the test
        // reads it for the SMRS update.
        final NodeStandIn node = new NodeStandIn(new PrintStream(output, true));
        final NodeServices services = NodeServices.start(node, httpPort, freePort(), Files.createTempDirectory("node-ftp").toFile());
        final String script = new String(Files.readAllBytes(new File("stubs/scripts/rbs-integration.txt").toPath()), StandardCharsets.UTF_8);
        // The script's fixed port after the s3cret password is swapped for a free one before the
        // node runs the script.
        node.run(new StringReader(script.replace("s3cret 2121", "s3cret " + freePort())));

        // A one-element array lets the lambda on the event thread assign the application.
        final IntegrateRbsApplication[] application = new IntegrateRbsApplication[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                application[0] = new IntegrateRbsApplication();
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
            application[0].run("127.0.0.1", new Properties(), new IntegrateRbsClientTest.RecordingLauncher(), null);
        });
        try {
            final WizardPanel wizard = find(application[0], WizardPanel.class).get(0);
            waitFor("connected and startable", 15, () -> wizard.getAutoPage().getLogicalNamePanel().isEnabled());
            onEdt(() -> {
                // Relative paths resolve against the working folder, so the test must run from the
                // folder that holds stubs/.
                wizard.fileDropped(new File("stubs/scripts/rbs/SiteInstallation.xml").getAbsoluteFile());
                wizard.getAutoPage().getSmrsUserNamePanel().setText("smrsuser");
                wizard.getAutoPage().getSmrsPasswordPanel().setText("wrong");
                return null;
            });
            // Start enables only once the dropped file and both SMRS fields have been accepted.
            waitFor("Start enabled", 15, () -> wizard.getButtonPanel().getStartButton().isEnabled());
            SwingUtilities.invokeAndWait(() -> wizard.getButtonPanel().getStartButton().doClick());

            // The prompt's OK is answered once the client has added its listener to the OK button's own.
            waitFor("the client's SMRS prompt", 30, () -> smrsDialog() != null && smrsDialog().getOkButton().getActionListeners().length > 1);
            onEdt(() -> {
                // The correct password answers the prompt, and the output check at the end
                // confirms that it reached the node.
                smrsDialog().getPasswordPanel().setText("s3cret");
                smrsDialog().getOkButton().doClick();
                return null;
            });
            // Polled, not awaited by a node command: the node's commands and the client's CM calls take turns.
            waitFor("state 100, waiting for OSS", 60,
                    () -> Integer.valueOf(100).equals(MoRepository.instance().lookup(RBS_CONFIGURATION).getAttribute("progressLevel", null)));
            // Each level is set by a node command in this order, and each command must be
            // accepted.
            for (final int level : new int[] { 7, 12, 15 }) {
                assertTrue(node.execute("set " + RBS_CONFIGURATION + " rbsConfigLevel=" + level));
            }
            waitFor("finished in the status bar", 30,
                    () -> find(application[0], JProgressBar.class).get(0).getString().contains("Integration finished"));
            final String nodeOutput = new String(output.toByteArray(), StandardCharsets.UTF_8);
            // The node must have received the updated SMRS info, with the user from the wizard and
            // the password typed into the prompt.
            assertTrue(nodeOutput.contains("updatedParametersXml=\"<SmrsInfo smrsUserName=\"smrsuser\" smrsPassword=\"s3cret\""));
        } finally {
            // Runs even when a step fails, so the window and the node's ports do not stay open for
            // later tests in the JVM.
            SwingUtilities.invokeAndWait(() -> application[0].exit());
            services.stop();
        }
    }

    /** The client's SMRS prompt, once packed (it is made on another thread) and not disposed. */
    private static SmrsErrorDialog smrsDialog() {
        // Returns the first match; isDisplayable filters out dialogs that are already disposed or
        // not yet packed.
        for (final Window window : Window.getWindows()) {
            if (window instanceof SmrsErrorDialog && window.isDisplayable()) {
                return (SmrsErrorDialog) window;
            }
        }
        return null;
    }

    private static void waitFor(final String what, final int seconds, final Callable<Boolean> condition) throws Exception {
        final long end = System.currentTimeMillis() + 1000L * seconds;
        // Polls every 100 ms; the assertion carries the step's name once the deadline passes.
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
