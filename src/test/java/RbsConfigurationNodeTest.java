import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.ipsec.IpSecMaoi;
import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMaoImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.StateMachineParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.ConfiguratorHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.SetNodeInterfaceNameTp;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.standin.node.NodeStandIn;

/**
 * The RbsConfiguration MAO (040/041) on the node stand-in: auto-integration without laptop enabled
 * (J42), the test-capability commands (J43), the stop in an unknown state (J35), and the command log's
 * masking (J47) and the report upload (J38).
 */
public class RbsConfigurationNodeTest {

    private static final String RC = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";
    private static final String GIGABIT_ETHERNET = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";

    private ByteArrayOutputStream output;
    private NodeStandIn node;

    @Before
    public void startNode() throws Exception {
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", Files.createTempDirectory("rbsnode").toString());
        MoRepository.instance().clear();
        ResourceLayer.getInstance().clear();
        output = new ByteArrayOutputStream();
        node = new NodeStandIn(new PrintStream(output, true));
        // 040's MAO (another test's node script may have made the type the scripted platform MO).
        GenericMaoFactory.register("RbsConfiguration", (parent, attributes, identity, moType, context, coordinator, initialContext) ->
                new RbsConfigurationMaoImpl(parent, attributes, identity, context, null, coordinator, initialContext));
        ConfiguratorHelper.RETRY_SLEEP_TIME = 10;
        run("create ManagedElement=1,ManagedElementData=1 autoConfigurationStatus=0", "create ManagedElement=1,SwManagement=1",
            "create ManagedElement=1,SwManagement=1,ConfigurationVersion=1 executingCv=\"basic_cv\"", "create ManagedElement=1,Equipment=1",
            "create ManagedElement=1,Equipment=1,Subrack=1", "create ManagedElement=1,IpSystem=1", "create ManagedElement=1,Equipment=1,Subrack=1,Slot=1",
            "create ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1",
            "create ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1", "create ManagedElement=1,NodeManagementFunction=1",
            "create " + RC + " rbsConfigLevel=0 progressLevel=0 progressReport=\"\" configurationReport=\"\"", "start " + RC);
        // The state machine (state 0: integration not started) writes the first progress report, then
        // stores the state it ends in.
        final RbsConfigurationMaoImpl mo = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        final long end = System.currentTimeMillis() + 10000;
        while ((String.valueOf(mo.getAttribute("progressReport", null)).length() == 0 || mo.retrievePersistently("configurationState") == null)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    private String run(final String... lines) {
        output.reset();
        for (String line : lines) {
            assertTrue(line + ": " + output, node.execute(line));
        }
        return output.toString();
    }

    /** J42: enabling auto-integration without laptop clears the user's cancel and shows the integration started. */
    @Test
    public void enableAiWithoutLaptopMarksTheIntegrationStarted() throws Exception {
        StateMachineParameters.instance((RbsConfigurationMao) MoRepository.instance().lookup(RC)).setWoLaptopCancelledByUser("true");
        run("action " + RC + " enableaiwol");
        assertEquals("false", StateMachineParameters.instance().getWoLaptopCancelledByUser());
        final String report = (String) MoRepository.instance().lookup(RC).getAttribute("progressReport", null);
        assertTrue(report, report.contains("<RbsIntegrationStarted value=\"TRUE\"/>"));
        assertTrue(report, report.contains("<RbsIntegrationCanBeCancelled value=\"TRUE\"/>"));
    }

    /**
     * J43: help, an unknown command, one state run on its own (vlanscan: the gigabit link is detected), and
     * vendorCredentials (the IpSec MO's vendor credentials switched on).
     */
    @Test
    public void testCapabilityCommandsAnswerAndRunOneState() throws Exception {
        assertTrue(run("action " + RC + " testCapability \"help\"").contains("vlanscan"));
        assertTrue(run("action " + RC + " testCapability \"bogus\"").contains("Unknown command:bogus"));
        assertTrue(run("action " + RC + " testCapability \"vlanscan\"").contains("\"OK\""));
        assertNotNull(MoRepository.instance().lookup(GIGABIT_ETHERNET));
        assertTrue(run("action " + RC + " testCapability \"vendorCredentials\"").contains("\"OK\""));
        assertEquals(1L, ((IpSecMaoi) MoRepository.instance().lookup("ManagedElement=1,IpSystem=1,IpSec=1")).getVendorCredentials(null));
    }

    /**
     * J42/J43: with vendor credentials on the node, state 0 (run on its own by testCapability "notstarted") starts the
     * integration without laptop: the initial CV is created and its name kept for a cancel.
     */
    @Test
    public void notStartedStateStartsTheIntegrationWithoutLaptop() throws Exception {
        run("set ManagedElement=1,ManagedElementData=1 nodeUTCTime=1700000000000");
        System.setProperty("vendor.credentials.present", "true");
        try {
            assertTrue(run("action " + RC + " testCapability \"notstarted\"").contains("\"OK\""));
        } finally {
            System.clearProperty("vendor.credentials.present");
        }
        assertEquals("RbsConfiguration_Initial", StateMachineParameters.instance().getCvName());
        assertTrue(run("get ManagedElement=1,SwManagement=1,ConfigurationVersion=1 storedConfigurationVersions")
                .contains("\"RbsConfiguration_Initial\""));
    }

    /** J35: a stored state that no executor handles stops the state machine through the unknown-state executor. */
    @Test
    public void unknownStateStopsTheIntegration() throws Exception {
        final RbsConfigurationMaoImpl mo = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        mo.storePersistently("configurationState", Integer.valueOf(55));
        run("start " + RC);
        final long end = System.currentTimeMillis() + 10000;
        while (!faultReason(mo).contains("Unknown integration state 55") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(faultReason(mo), faultReason(mo).contains("Unknown integration state 55"));
        assertEquals(Integer.valueOf(55), mo.retrievePersistently("configurationState"));
    }

    /**
     * J35 (initial IP configuration, OSS check): an IpHostLink that does not come up (no address on the node stand-in)
     * fails setting the node interface name instead of being waited for without end.
     */
    @Test(timeout = 30000)
    public void nodeInterfaceNameFailsWhenTheIpHostLinkStaysDisabled() throws Exception {
        run("create ManagedElement=1,IpOam=1", "create ManagedElement=1,IpOam=1,Ip=1", "create ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1 interfaceName=\"oam1\"");
        final RbsConfigurationMaoImpl mo = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        try {
            TransactionHandler.run(new SetNodeInterfaceNameTp(mo, mo.getRbsConfigurationContext().getGenericMaoContext(), "1", null, true));
            fail("a disabled IpHostLink fails the package");
        } catch (final RbsConfigurationFailedException expected) {
            assertTrue(expected.getFormattedMessages(), expected.getFormattedMessages().contains("IpHostLink=1"));
        }
    }

    /**
     * J35, state 71: an extension DU is unlocked and waited for until it is enabled; only then is its wait step
     * finished and the next state stored.
     */
    @Test(timeout = 30000)
    public void extensionDuIsWaitedForUntilItIsEnabled() throws Exception {
        final String du = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1";
        run("create ManagedElement=1,Equipment=1,Subrack=1,Slot=2", "create " + du + " operationalState=0");
        final RbsConfigurationMaoImpl mo = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        mo.storePersistently("configurationState", Integer.valueOf(71));
        run("start " + RC);
        while (!String.valueOf(mo.getAttribute("progressReport", null)).contains("Waiting for " + du)) {
            Thread.sleep(20);
        }
        // The state machine ends after state 71.
        mo.getStateHandler().stop();
        assertEquals(Integer.valueOf(71), mo.retrievePersistently("configurationState"));
        run("set " + du + " operationalState=1");
        while (!Integer.valueOf(72).equals(mo.retrievePersistently("configurationState"))) {
            Thread.sleep(20);
        }
        final String report = (String) mo.getAttribute("progressReport", null);
        assertTrue(report, report.contains("step=\"1820\" name=\"Waiting for DUs up\" status=\"Finished\""));
    }

    /**
     * J47 and J38 through the MO: the node's command log shows the start XML with the SMRS password and
     * the integration code masked, and storeConfigurationReport with its password masked; the report
     * arrives on the SMRS stand-in, and a refused login fails the action.
     */
    @Test
    public void actionsAreLoggedMaskedAndTheReportReachesSmrs() throws Exception {
        final RbsConfigurationMaoImpl mo = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        // An integration in progress: the start is refused, but logged first as the platform logs every action.
        mo.storePersistently("configurationState", Integer.valueOf(50));
        output.reset();
        node.execute("action " + RC + " startRbsIntegration \"<StartAutoIntegration><SmrsUserId value='rbs'/><SmrsPassword value='s3cret'/>"
                + "<RbsIntegrationCode value='code-1234'/><LogicalName value='rbs1'/></StartAutoIntegration>\"");
        final String startLog = output.toString().substring(output.toString().indexOf("\nlog:") + 1);
        assertTrue(startLog, startLog.contains("log: action " + RC + " startRbsIntegration") && startLog.contains("<SmrsPassword value=\"[HIDDEN]\"/>")
                && startLog.contains("<RbsIntegrationCode value=\"[HIDDEN]\"/>") && startLog.contains("rbs1"));
        assertFalse(startLog, startLog.contains("s3cret") || startLog.contains("code-1234"));

        final File smrs = Files.createTempDirectory("smrs").toFile();
        final int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final String log = run("smrs " + smrs + " rbs s3cret " + port,
                "action " + RC + " storeConfigurationReport \"rbs\" \"s3cret\" \"127.0.0.1\" \"report.log\"");
        assertTrue(log, log.contains("storeConfigurationReport [\"rbs\",\"[HIDDEN]\",\"127.0.0.1\",\"report.log\"]"));
        assertEquals(mo.getAttribute("configurationReport", null),
                new String(Files.readAllBytes(new File(smrs, "report.log").toPath()), "ISO-8859-1"));
        assertFalse(node.execute("action " + RC + " storeConfigurationReport \"rbs\" \"wrong\" \"127.0.0.1\" \"other.log\""));
        assertFalse(new File(smrs, "other.log").exists());
    }

    private static String faultReason(final RbsConfigurationMaoImpl mo) {
        try {
            return String.valueOf(mo.getAttribute("configFaultReason", null));
        } catch (final Exception notSetYet) {
            return "";
        }
    }
}
