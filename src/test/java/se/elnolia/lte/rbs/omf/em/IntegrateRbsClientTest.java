/*
 * Drives the Integrate RBS client's Swing window through its own components, with a CM service
 * written in this class that reports the node as ready to integrate. The class-level launch builds
 * one IntegrateRbsApplication on the event thread and waits until the wizard accepts input. The
 * tests then share that one window, so they run in name order, and the exit test sorts after every
 * wizard test. Every read or change of a component goes through onEdt, which runs it on the event
 * thread and returns its result, or rethrows its exception, on the test thread. The other two test
 * classes in this package also use find, onEdt, useTemporaryHome and RecordingLauncher.
 */
package se.elnolia.lte.rbs.omf.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.NameValueFactory;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.lte.rbs.omf.em.irbs.IntegrateRbsApplication;
import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.WizardPanel;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.AutoPage;
import se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard.pages.NetworkConfigurationPage;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.AboutDialog;
import se.elnolia.lte.rbs.omf.em.irbs.dialog.ViewFileDialog;
import se.elnolia.lte.rbs.omf.em.irbs.util.NodeResolverFactory;
import se.elnolia.lte.rbs.omf.em.modify.RbsModifyApplication;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherInterface;

/**
 * Jobs J04, J05, J11 and J12 of the Integrate RBS client (045_em), run through its launcher
 * interface in test mode (no dialogs block) on a display (Xvfb).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class IntegrateRbsClientTest {

    /**
     * Temporary folder set as user.home; it is static, so every test class in the same JVM shares
     * whichever folder was set up first.
     */
    private static File home;

    /**
     * Shared by launch and j11, which expects exactly one exit to be recorded on it.
     */
    private static final RecordingLauncher LAUNCHER = new RecordingLauncher();

    /**
     * The one client window every test here acts on, built on the event thread in launch.
     */
    private static IntegrateRbsApplication application;

    /** Keeps the client's files (trace log, user data, logs) out of the real home folder. */
    static void useTemporaryHome() throws IOException {
        // The null check keeps repeat calls from other test classes on the first folder instead of
        // moving user.home again.
        if (home == null) {
            home = Files.createTempDirectory("em-home").toFile();
            System.setProperty("user.home", home.getPath());
        }
    }

    /** Records what an application asks of its launcher. */
    static class RecordingLauncher implements LauncherInterface {
        /**
         * Incremented by onExit; j11 and j12 compare it with 1 right after the exit, so the exit
         * must be reported before the click or run call returns.
         */
        int exits = 0;

        @Override
        public void onExit(final Launchable launchable) {
            exits++;
        }

        @Override
        public Properties getApplVersion(final Launchable launchable) {
            // Fixed values that j11 expects to find in the About dialog's labels.
            final Properties version = new Properties();
            version.setProperty("cxc.number", "CXC 123 4567");
            version.setProperty("cxc.revision", "R1A");
            return version;
        }
    }

    /** A node whose RbsConfiguration MO reports that an integration can be started. */
    static class StartableNodeCmService implements CmService {
        @Override
        public Mo getMo(final String fdn) {
            // Answers any FDN with the same kind of MO, so every object the client reads looks
            // alike.
            return new Mo() {
                @Override
                public String getFdn() {
                    return fdn;
                }

                @Override
                public NameValue getAttribute(final String name, final Transaction transaction) {
                    // Any name with this suffix reads as 1, whatever its prefix.
                    if (name.endsWith("UpdateCounter")) {
                        return new NameValue(name, Integer.valueOf(1));
                    }
                    if (name.equals("progressReport")) {
                        // Reports that integration can be started and has not started, which is
                        // what lets launch see the wizard become enabled.
                        return new NameValue(name, "<IntegrationProcess revision=\"A\">"
                                + "<RbsIntegrationCanBeStarted value=\"true\"/><RbsIntegrationStarted value=\"false\"/>"
                                + "</IntegrationProcess>");
                    }
                    // Every other attribute reads as an empty string, never null.
                    return new NameValue(name, "");
                }

                @Override
                public NameValue[] getAttributes(final String[] names, final Transaction transaction) {
                    final NameValue[] attributes = new NameValue[names.length];
                    // Reads each name through getAttribute, so the results keep the order of the
                    // requested names.
                    for (int i = 0; i < names.length; i++) {
                        attributes[i] = getAttribute(names[i], transaction);
                    }
                    return attributes;
                }

                @Override
                public Object action(final String actionName, final NameValue[] parameters, final Transaction transaction) {
                    // Any action call throws CmException.
                    throw new CmException("no action served here");
                }
            };
        }

        @Override
        public Transaction createTransaction() {
            return createTransaction(0);
        }

        @Override
        public Transaction createTransaction(final long timeoutMillis) {
            // Commit and rollback do nothing, since this service keeps no state to change.
            return new Transaction() {
                @Override
                public void commit() {
                }

                @Override
                public void rollback() {
                }
            };
        }

        @Override
        public NameValueFactory getNameValueFactory() {
            return new NameValueFactory();
        }
    }

    @BeforeClass
    public static void launch() throws Exception {
        // Skips the whole class, rather than failing it, when there is no display, before any
        // static state is touched.
        assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        useTemporaryHome();
        IrbsHelper.testMode = true;
        // Every address the client connects to resolves to a Node backed by
        // StartableNodeCmService.
        NodeResolverFactory.setNodeResolver(ipAddress -> new Node(ipAddress, new StartableNodeCmService()));
        // The constructor's checked exception is wrapped because the Runnable cannot throw it;
        // invokeAndWait hands it back to this thread inside an InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                application = new IntegrateRbsApplication();
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
            application.run("127.0.0.1", new Properties(), LAUNCHER, null);
        });
        // The wizard opens for input once the node has reported that integration can start.
        final long end = System.currentTimeMillis() + 15000;
        // Polls every 100 ms for up to 15 s; once the deadline passes with the panel still
        // disabled, the assertion fails the class setup.
        while (!onEdt(() -> wizard().getAutoPage().getLogicalNamePanel().isEnabled())) {
            assertTrue("wizard not enabled after connecting", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
    }

    @Test
    public void eventQueueLeavesAnExceptionOfNormalDispatchToTheEventThreadsHandler() throws Exception {
        // Checks that an exception escaping an ordinary event reaches the default uncaught
        // exception handler while the application is running.
        final RuntimeException thrown = new IllegalStateException("thrown in dispatch");
        final List<Throwable> reported = new CopyOnWriteArrayList<Throwable>();
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // CopyOnWriteArrayList because the event thread adds to the list while this thread reads
        // it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> reported.add(e));
        try {
            SwingUtilities.invokeLater(() -> {
                throw thrown;
            });
            // The empty task is queued after the throwing one, so when invokeAndWait returns, the
            // throwing event has already been dispatched and reported.
            SwingUtilities.invokeAndWait(() -> { });
        } finally {
            // Restored in finally so that a failure here does not leave the recording handler in
            // place for later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertTrue(reported.contains(thrown));
    }

    @Test
    public void j04WizardValidatesFieldsAndEnablesStartOnlyWhenAllAreValid() throws Exception {
        onEdt(() -> {
            final AutoPage auto = wizard().getAutoPage();
            auto.getSmrsUserNamePanel().setText("smrsuser");
            auto.getSmrsPasswordPanel().setText("secret");
            auto.getLogicalNamePanel().setText("RBS1");
            auto.getVLanIdPanel().setText("100");
            auto.getIntegrationCodePanel().setText("code-4711");
            final NetworkConfigurationPage network = wizard().getNetworkConfigurationPage();
            // doClick toggles the DHCP box once from the state it had at launch.
            network.getDhcpCheckBox().doClick();
            network.getSubnetMaskHolder().getSubnetMaskPanel().setText("255.255.255.0");
            network.getDefaultRouterHolder().getDefaultRouterPanel().setText("10.1.2.1");
            network.getSmrsHolder().getSmrsServerPanel().setText("10.1.2.20");
            network.getSmrsHolder().getSmrsFilePathPanel().setText("/smrsroot/summary/RBS1.xml");
            // 300 is above 255, so the address is expected to be rejected and Start to stay
            // disabled even though every other field is filled.
            network.getRbsIpAddressHolder().getRbsIpPanel().setText("10.1.2.300");
            return null;
        });
        assertFalse(onEdt(() -> wizard().getNetworkConfigurationPage().getRbsIpAddressHolder().getRbsIpPanel().validValue()));
        assertFalse(onEdt(() -> wizard().getButtonPanel().getStartButton().isEnabled()));

        onEdt(() -> {
            // With the last octet corrected, every field is valid and Start is expected to enable.
            wizard().getNetworkConfigurationPage().getRbsIpAddressHolder().getRbsIpPanel().setText("10.1.2.3");
            return null;
        });
        assertTrue(onEdt(() -> wizard().getNetworkConfigurationPage().getRbsIpAddressHolder().getRbsIpPanel().validValue()));
        assertTrue(onEdt(() -> wizard().getButtonPanel().getStartButton().isEnabled()));

        onEdt(() -> {
            // The test expects a VLAN id of 4095 to make the form invalid again and disable Start.
            wizard().getAutoPage().getVLanIdPanel().setText("4095");
            return null;
        });
        assertFalse(onEdt(() -> wizard().getButtonPanel().getStartButton().isEnabled()));
    }

    @Test
    public void j05SiteInstallationFileFillsTheFields() throws Exception {
        final File file = new File(home, "SiteInstallation.xml");
        // Files.copy without options throws if the target already exists, so this name must be
        // unique within the shared temporary home.
        Files.copy(IntegrateRbsClientTest.class.getResourceAsStream("/em/SiteInstallation.xml"), file.toPath());

        onEdt(() -> {
            // Hands the file to the wizard as a drop, without any drag gesture.
            wizard().fileDropped(file);
            return null;
        });
        // Only the page object is read here; each assertion below reads its field on the event
        // thread.
        final NetworkConfigurationPage network = onEdt(() -> wizard().getNetworkConfigurationPage());
        assertEquals("RBS1", onEdt(() -> wizard().getAutoPage().getLogicalNamePanel().getText()));
        assertEquals("100", onEdt(() -> wizard().getAutoPage().getVLanIdPanel().getText()));
        assertEquals("code-4711", onEdt(() -> wizard().getAutoPage().getIntegrationCodePanel().getText()));
        assertEquals("10.1.2.3", onEdt(() -> network.getRbsIpAddressHolder().getRbsIpPanel().getText()));
        assertEquals("255.255.255.0", onEdt(() -> network.getSubnetMaskHolder().getSubnetMaskPanel().getText()));
        assertEquals("10.1.2.1", onEdt(() -> network.getDefaultRouterHolder().getDefaultRouterPanel().getText()));
        assertEquals("10.1.2.10", onEdt(() -> network.getDnsServerHolder().getDnsServerPanel().getText()));
        assertEquals("lab.example", onEdt(() -> network.getDomainNameHolder().getDomainNamePanel().getText()));
        assertEquals("10.1.2.20", onEdt(() -> network.getSmrsHolder().getSmrsServerPanel().getText()));
        assertEquals("/smrsroot/summary/RBS1.xml", onEdt(() -> network.getSmrsHolder().getSmrsFilePathPanel().getText()));

        final File badIpFile = new File(home, "BadIp.xml");
        Files.write(badIpFile.toPath(), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("10.1.2.3\"", "10.1.2.300\"").getBytes(StandardCharsets.UTF_8));
        onEdt(() -> {
            wizard().fileDropped(badIpFile);
            return null;
        });
        // An out-of-range address from a file is kept in the field as written but flagged invalid.
        assertEquals("10.1.2.300", onEdt(() -> network.getRbsIpAddressHolder().getRbsIpPanel().getText()));
        assertFalse(onEdt(() -> network.getRbsIpAddressHolder().getRbsIpPanel().validValue()));
    }

    @Test
    public void j05SiteInstallationFileWithoutRbsIpLeavesTheIpFieldEmpty() throws Exception {
        final File file = new File(home, "DhcpSite.xml");
        // InputStream.readAllBytes needs Java 9 or later; the copy blanks the ipAddress attribute.
        Files.write(file.toPath(), new String(IntegrateRbsClientTest.class.getResourceAsStream("/em/SiteInstallation.xml").readAllBytes(),
                StandardCharsets.UTF_8).replace("ipAddress=\"10.1.2.3\"", "ipAddress=\"\"").getBytes(StandardCharsets.UTF_8));
        onEdt(() -> {
            wizard().fileDropped(file);
            return null;
        });
        assertEquals("", onEdt(() -> wizard().getNetworkConfigurationPage().getRbsIpAddressHolder().getRbsIpPanel().getText()));
    }

    @Test
    public void j11ViewFileTraceLogAboutAndExit() throws Exception {
        final File viewed = new File(home, "viewed.txt");
        Files.write(viewed.toPath(), "line one of the viewed file".getBytes(StandardCharsets.UTF_8));
        // The dialog is built on the event thread, and its text pane is expected to show the
        // file's content.
        final ViewFileDialog viewFileDialog = onEdt(() -> new ViewFileDialog(application, "View", "File", viewed.getPath()));
        assertTrue(onEdt(() -> textOf(viewFileDialog, JTextPane.class)).contains("line one of the viewed file"));

        final File traceLog = new File(home, "irbs_trace_error.log");
        // The cleared irbs_trace_error.log in the temporary home is expected to start with #####
        // and carry the cleared-by notice.
        SwingUtilities.invokeAndWait(() -> menuItem("Trace & Error Log", "Clear Trace and Error Log").doClick());
        final String cleared = new String(Files.readAllBytes(traceLog.toPath()), StandardCharsets.UTF_8);
        assertTrue(cleared, cleared.startsWith("#####") && cleared.contains("Trace & Error log file cleared by"));
        // Logging is on from the start; the menu item stops it and starts it again.
        SwingUtilities.invokeAndWait(() -> menuItem("Trace & Error Log", "Stop Trace and Error Logging").doClick());
        // Stopping is expected to relabel the item to Start; menuItem returns null when no item
        // has that text.
        assertNotNull(onEdt(() -> menuItem("Trace & Error Log", "Start Trace and Error Logging")));
        SwingUtilities.invokeAndWait(() -> menuItem("Trace & Error Log", "Start Trace and Error Logging").doClick());

        SwingUtilities.invokeAndWait(() -> menuItem("Help", "About Integrate RBS").doClick());
        final AboutDialog about = onEdt(() -> {
            // Scans every window the application has created, hidden ones included, for the About
            // dialog.
            for (final Window window : Window.getWindows()) {
                if (window instanceof AboutDialog) {
                    return (AboutDialog) window;
                }
            }
            return null;
        });
        assertNotNull(about);
        final String aboutText = onEdt(() -> textOf(about, JLabel.class));
        // The version shown comes from RecordingLauncher.getApplVersion.
        assertTrue(aboutText, aboutText.contains("CXC 123 4567") && aboutText.contains("R1A"));

        // After this click the shared window is gone, which is why this test sorts after every
        // test that uses the wizard.
        SwingUtilities.invokeAndWait(() -> menuItem("File", "Exit").doClick());
        assertEquals("the launcher is told of the exit once", 1, LAUNCHER.exits);
    }

    @Test
    public void j12ModifyToolShowsItsWarningAndExits() {
        // Uses its own launcher and application, independent of the shared window; in test mode,
        // run is expected to report one exit and the tool to refuse a later reconnect.
        final RecordingLauncher launcher = new RecordingLauncher();
        final RbsModifyApplication modify = new RbsModifyApplication();
        modify.setTestMode(true);
        modify.run("127.0.0.1", new Properties(), launcher, null);
        assertEquals(1, launcher.exits);
        assertFalse(modify.reconnect("127.0.0.1", new Properties()));
    }

    private static WizardPanel wizard() {
        // Takes the first WizardPanel in depth-first order; throws IndexOutOfBoundsException if
        // the window has none.
        return find(application, WizardPanel.class).get(0);
    }

    private static JMenuItem menuItem(final String menuText, final String itemText) {
        for (int i = 0; i < application.getJMenuBar().getMenuCount(); i++) {
            final JMenu menu = application.getJMenuBar().getMenu(i);
            if (menu.getText().equals(menuText)) {
                for (int j = 0; j < menu.getItemCount(); j++) {
                    // Skips null entries, which JMenu.getItem returns for separators.
                    if (menu.getItem(j) != null && itemText.equals(menu.getItem(j).getText())) {
                        return menu.getItem(j);
                    }
                }
            }
        }
        // A miss returns null, so a caller's doClick then throws NullPointerException.
        return null;
    }

    private static String textOf(final Container container, final Class<? extends Component> type) {
        final StringBuilder text = new StringBuilder();
        for (final Component component : find(container, type)) {
            // Only JLabel and JTextPane are handled, and any other type fails the cast; each text
            // is followed by a newline.
            text.append(component instanceof JLabel ? ((JLabel) component).getText() : ((JTextPane) component).getText())
                    .append('\n');
        }
        return text.toString();
    }

    static <T extends Component> List<T> find(final Container container, final Class<T> type) {
        final List<T> found = new ArrayList<T>();
        // Walks children depth-first and keeps descending into a match, so nested matches are
        // returned too, in tree order.
        for (final Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    /**
     * Must not be called from the event thread itself, where invokeAndWait throws an Error.
     */
    static <T> T onEdt(final Callable<T> callable) throws Exception {
        final AtomicReference<T> result = new AtomicReference<T>();
        final AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Exceptions from the callable are caught on the event thread and rethrown below
                // unwrapped; Errors such as AssertionError instead come back from invokeAndWait
                // wrapped in InvocationTargetException.
                result.set(callable.call());
            } catch (final Exception e) {
                failure.set(e);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        // Null when the callable returned null.
        return result.get();
    }
}
