/*
 * Builds one NodeStandIn from the site script in @BeforeClass, and every test shares that node,
 * its output buffer, the temporary home and the RbsConfiguration MAO. One test stores state 60 and
 * lets the state machine run to state 100, then sets rbsConfigLevel as OSS would until integration
 * is complete. Another checks wantedPosition against a GpsSyncRef's position through the Position
 * Mismatch alarm. A third sets rbsConfigLevel and configFaultReason and checks what their
 * executors write. All waits poll with a deadline and end in an assertion.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.faultmanagement.AlarmFactory;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.cat.mao.rfport.RfPortMaoImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMaoImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.sectorequipmentfunction.SectorEquipmentFunctionMaoImpl;
import se.elnolia.standin.node.NodeStandIn;

/**
 * RbsConfiguration states 60-130 on the node stand-in (040/041): site basic and site equipment
 * from the sample files, the rest of the integration to integration complete (J35).
 */
public class RbsConfigurationSiteTest {

    /**
     * Distinguished name of the RbsConfiguration MO that the site script creates.
     */
    private static final String RC = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";
    /**
     * Also set as user.home; configurationReport.log is read from this directory.
     */
    private static File home;
    private static NodeStandIn node;
    /**
     * Never reset, so every failure message shows all the node has printed since the class
     * started.
     */
    private static ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * Looked up once, so the tests rely on the MO not being replaced between them.
     */
    private static RbsConfigurationMaoImpl mao;

    @BeforeClass
    public static void createNode() throws Exception {
        home = Files.createTempDirectory("rbssite").toFile();
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", home.getPath());
        node = new NodeStandIn(new PrintStream(output, true));
        // Script results are not checked; the assertNotNull below catches only a missing MO, with
        // the whole output as its message.
        for (final String line : Files.readAllLines(new File("stubs/scripts/rbs-site.txt").toPath())) {
            node.execute(line);
        }
        mao = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        assertNotNull(output.toString(), mao);
    }

    /**
     * J35: from state 60 (site basic), the stored integration runs to state 100 (waiting for S1)
     * creating the site's MOs; OSS reports S1 complete, unlocks the cells and sets integration
     * complete; the progress report and the configuration report are written.
     */
    @Test
    public void integrationRunsFromSiteBasicToIntegrationComplete() throws Exception {
        // The sample file paths are made absolute from the test's working directory, then state 60
        // is stored before the state machine starts.
        FileParameters.instance(mao).setSiteBasicFilePath(new File("stubs/scripts/rbs/SiteBasic.xml").getAbsolutePath());
        FileParameters.instance(mao).setSiteEquipmentFilePath(new File("stubs/scripts/rbs/SiteEquipment.xml").getAbsolutePath());
        ((RbsConfigurationHelper) mao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class))
                .setConfigurationStateAndProgressLevel(60);
        // OSS's name server: OSS is reached at the address the site basic file gives.
        try (ServerSocket ossNameServer = new ServerSocket(50073, 50, InetAddress.getByName("127.0.0.1"))) {
            // The state machine runs on its own threads, hence the polling; the listener closes
            // once state 100 is reached.
            mao.startStateMachine();
            waitForState(100);
        }
        // OSS configures the node: S1 up, cells unlocked, integration complete.
        assertTrue(output.toString(), node.execute("set " + RC + " rbsConfigLevel=" + RbsConfigurationDefinitions.RBS_CL_S1_COMPLETE));
        // Setting S1 complete is what moves the stored state from 100 to 110.
        waitForState(110);
        // Unlocking cells and integration complete are set back to back, without a wait between
        // them.
        assertTrue(node.execute("set " + RC + " rbsConfigLevel=" + RbsConfigurationDefinitions.RBS_CL_UNLOCKING_CELLS));
        assertTrue(node.execute("set " + RC + " rbsConfigLevel=" + RbsConfigurationDefinitions.RBS_CL_INTEGRATION_COMPLETE));

        // The site basic MOs (platform MOs) and the site equipment MOs (the project's MAOs).
        final String gigabitEthernet = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";
        // These checks read the repository directly, so they hold no matter which thread created
        // the MOs.
        assertNotNull(MoRepository.instance().lookup(gigabitEthernet + ",IpInterface=2"));
        assertEquals("10.1.1.2", MoRepository.instance().lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=2").getAttribute("ipAddress", null));
        assertNull("the initial O&M IP host is removed", MoRepository.instance().lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1"));
        // The ACL reference attribute holds the MO itself, so it is compared with the object from
        // the repository.
        assertEquals(MoRepository.instance().lookup("ManagedElement=1,IpSystem=1,AccessControlList=oam"),
                MoRepository.instance().lookup(gigabitEthernet + ",IpInterface=2").getAttribute("accessControlListRef", null));
        // Two synchronization references are expected after the site basic file is applied.
        assertEquals(2, ((Object[]) MoRepository.instance().lookup("ManagedElement=1,TransportNetwork=1,Synchronization=1")
                .getAttribute("syncReference", null)).length);
        // The site equipment MOs must be project MAOs; instanceof fails on null as well.
        assertTrue(MoRepository.instance().lookup("ManagedElement=1,SectorEquipmentFunction=3") instanceof SectorEquipmentFunctionMaoImpl);
        assertTrue(MoRepository.instance().lookup("ManagedElement=1,Equipment=1,AuxPlugInUnit=RRU-3,RfPort=B") instanceof RfPortMaoImpl);
        // The cells' unlock shows in SectorEquipmentFunction=3's administrativeState.
        assertEquals(RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_UNLOCKED,
                MoRepository.instance().lookup("ManagedElement=1,SectorEquipmentFunction=3").getAttribute("administrativeState", null));

        // Integration complete, in the progress report and in the configuration report.
        assertEquals(RbsConfigurationDefinitions.RBS_CL_INTEGRATION_COMPLETE, mao.getAttribute("rbsConfigLevel", null));
        // Written under the temporary home set as user.home.
        final File report = new File(home, "configurationReport.log");
        final long end = System.currentTimeMillis() + 10000;
        // Both the progress report flag and the report content are polled together, every 100 ms
        // for up to 10 s.
        while (!(String.valueOf(mao.getAttribute("progressReport", null)).contains("<RbsIntegrationFinished value=\"TRUE\"/>")
                && report.exists() && new String(Files.readAllBytes(report.toPath())).contains("SectorEquipmentFunction=3"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // Only the progress report is checked again here; the report text is read right below.
        assertTrue(String.valueOf(mao.getAttribute("progressReport", null)).contains("<RbsIntegrationFinished value=\"TRUE\"/>"));
        final String text = new String(Files.readAllBytes(report.toPath()));
        assertTrue(text, text.contains("IpHostLink=2") && text.contains("SectorEquipmentFunction=3"));
    }

    /**
     * J44: a wanted position in a wrong format is refused; one that the GPS receiver's position is
     * too far from raises the position mismatch alarm, and a later matching one ceases it.
     */
    @Test
    public void wantedPositionIsCheckedAgainstTheGpsPosition() throws Exception {
        // GpsSyncRef is created under this TimingUnit when none exists yet.
        final String timingUnit = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,TimingUnit=1";
        // lookupType returns null when there is no MO of the type, so a second GpsSyncRef is not
        // created when one already exists.
        if (MoRepository.instance().lookupType("GpsSyncRef") == null) {
            assertTrue(node.execute("create " + timingUnit + ",GpsSyncRef=1"));
        }
        // nextMo gives the GpsSyncRef whose position the following sets change.
        final ManagedObject gps = MoRepository.instance().lookupType("GpsSyncRef").nextMo();
        // The latitude here uses spaces and a trailing hemisphere letter, unlike the N58.24.6 form
        // accepted below, and the set returns false.
        assertFalse("refused", node.execute("set " + RC + " wantedPosition={latitude=\"58 24 N\",longitude=\"E15.37.2\",altitude=\"87\",tolerance=50}"));

        // The GPS receiver is some 60 km away from the wanted position.
        assertTrue(node.execute("set " + gps.getLocalDistinguishedName() + " latitude=\"N58.55.0\" longitude=\"E15.37.2\" altitude=\"87\""));
        // Longitude and altitude match the GPS values, so only the latitude gap is weighed against
        // tolerance=50.
        assertTrue(node.execute("set " + RC + " wantedPosition={latitude=\"N58.24.6\",longitude=\"E15.37.2\",altitude=\"87\",tolerance=50}"));
        // The alarm is raised asynchronously, so the helper polls for it.
        waitForMismatchAlarm(true);

        // Within 50 m of it.
        assertTrue(node.execute("set " + gps.getLocalDistinguishedName() + " latitude=\"N58.24.61\""));
        // The same wanted position is set again after the GPS latitude moves to N58.24.61, so the
        // check runs again; the test does not rely on the GPS change alone.
        assertTrue(node.execute("set " + RC + " wantedPosition={latitude=\"N58.24.6\",longitude=\"E15.37.2\",altitude=\"87\",tolerance=50}"));
        // Waits until Position Mismatch is no longer among the active alarms.
        waitForMismatchAlarm(false);
    }

    /**
     * J45: OSS setting rbsConfigLevel runs the post-set executor of that level (OSS activating
     * its configuration: progress report); OSS setting configFaultReason runs its executor, which
     * writes the fault to the configuration report.
     */
    @Test
    public void ossSettingsRunThePostSetExecutors() throws Exception {
        // The set returns at once; the executor's progress report step is polled for.
        assertTrue(node.execute("set " + RC + " rbsConfigLevel=" + RbsConfigurationDefinitions.RBS_CL_OSS_ACTIVATING_CONFIGURATION));
        // Step 2400 is expected in the Executing status.
        waitForProgressReport("step=\"2400\" name=\"Activation of planned configuration - RN and TN\" status=\"Executing\"");
        // configFaultReason is set as a struct; its executor writes faultInformation to the
        // configuration report.
        assertTrue(node.execute("set " + RC + " configFaultReason={faultReason=" + RbsConfigurationDefinitions.RBS_FR_OSS_CONFIGURATION_FAULT
                + ",faultInformation=\"Cell plan rejected\"}"));
        // The report may be created or appended after the set returns, so existence and text are
        // polled every 50 ms for up to 10 s.
        final File report = new File(home, "configurationReport.log");
        final long end = System.currentTimeMillis() + 10000;
        while (!(report.exists() && new String(Files.readAllBytes(report.toPath())).contains("Cell plan rejected"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(new String(Files.readAllBytes(report.toPath())).contains("Cell plan rejected"));
    }

    /**
     * Polls every 50 ms for up to 10 s until the presence of Position Mismatch equals raised, then
     * asserts with the active alarms as the message.
     */
    private static void waitForMismatchAlarm(final boolean raised) throws Exception {
        final long end = System.currentTimeMillis() + 10000;
        while (AlarmFactory.getInstance().getActiveAlarms().contains("Position Mismatch") != raised && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(AlarmFactory.getInstance().getActiveAlarms(), raised, AlarmFactory.getInstance().getActiveAlarms().contains(
                "Position Mismatch"));
    }

    /**
     * Same polling as the alarm helper, with the whole progress report as the failure message.
     */
    private static void waitForProgressReport(final String text) throws Exception {
        final long end = System.currentTimeMillis() + 10000;
        while (!String.valueOf(mao.getAttribute("progressReport", null)).contains(text) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(mao.getAttribute("progressReport", null)), String.valueOf(mao.getAttribute("progressReport", null)).contains(text));
    }

    /**
     * Returns as soon as the stored configurationState equals state; it polls every 100 ms for up
     * to 20 s.
     */
    private static void waitForState(final int state) throws Exception {
        final long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (Integer.valueOf(state).equals(mao.retrievePersistently("configurationState"))) {
                return;
            }
            Thread.sleep(100);
        }
        // On timeout, prints the stacks of threads whose names start with CRBS to stderr, to show
        // where the state machine stopped.
        for (final java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey().getName().startsWith("CRBS")) {
                System.err.println("THREAD " + e.getKey().getName() + java.util.Arrays.toString(e.getValue()).replace(", ", "\n  "));
            }
        }
        // The message carries the stored state and configFaultReason; getAttribute may throw here
        // if the fault reason is unset, which also fails the test.
        throw new AssertionError("state " + mao.retrievePersistently("configurationState") + " not " + state + ": "
                + mao.getAttribute("configFaultReason", null));
    }
}
