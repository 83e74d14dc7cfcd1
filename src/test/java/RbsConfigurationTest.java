/*
 * Exercises the RbsConfiguration MO built once by RbsConfigurationMaoDouble.create over a
 * temporary home folder. The MO keeps its attributes and additional data in two shared maps that
 * the tests read directly. Tests parse and write back start parameters, drive the
 * ProgressReportHandler singleton and read its XML back through IntegrationProcessParser, and run
 * the update, cancel, unique name, IP for OAM and production test actions against MO trees built
 * with node commands. They also check the NPC parser and the ISI helper's load-module merge and
 * removal. All tests share one MO, the singletons and the process-wide MoRepository, so several of
 * them undo their MO tree or property changes in finally blocks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.CancelRbsIntegrationAction;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.ChangeIpForOamSettingAction;
import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.SetUniqueLogicalNameAction;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.StartProductionTestConfigurationAction;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.UpdateRbsIntegrationParametersAction;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.RollbackIntegrationStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.StateHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.standin.node.NodeStandIn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.RbsConfigurationNpcParser;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.NpcConfigData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.AutoIntParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.IntegrationGroup;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.IntegrationProcess;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.IntegrationProcessParser;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.IntegrationStep;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileWriter;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.standin.node.NodeServices;
import se.elnolia.standin.node.NodeStandIn;

/**
 * RbsConfiguration (040/041): the start parameters, and the progress report the MO keeps (J34)
 * (J38 and J47 through the MO on the node stand-in: RbsConfigurationNodeTest).
 */
public class RbsConfigurationTest {

    /** The start XML as the Integrate RBS client writes it, with a temporary IPsec tunnel. */
    private static final String START_XML = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n"
            + "<StartAutoIntegration>\n"
            + "  <VlanId value=\"5\"/>\n"
            + "  <SmrsUserId value=\"smrsuser\"/>\n"
            + "  <SmrsPassword value=\"s3cret\"/>\n"
            + "  <SmrsAddress value=\"127.0.0.1\"/>\n"
            + "  <SmrsSummaryFilePath value=\"/smrs/summary.xml\"/>\n"
            + "  <OamHostIpAddress value=\"10.1.1.2\"/>\n"
            + "  <DefaultRouter0 value=\"10.1.1.1\"/>\n"
            + "<TemporaryIpsecTunnel>  <SecGwIpAdd value=\"10.9.9.9\"/>\n"
            + "  <ipAddress value=\"172.16.0.2\"/>\n"
            + "</TemporaryIpsecTunnel>\n"
            + "  <SiteBasicFilePath value=\"/local/SiteBasic.xml\"/>\n"
            + "  <RbsIntegrationCode value=\"code-1234\"/>\n"
            + "  <ActivateSecurity value=\"false\"/>\n"
            + "  <LogicalName value=\"rbs1\"/>\n"
            + "  <Cabinet productionDate=\"20130101\" productName=\"1\" productNumber=\"1\" productRevision=\"1\" serialNumber=\"1\"/>\n"
            + "  <ClientUtcTime value=\"1700000000000\"/>\n"
            + "</StartAutoIntegration>\n";

    /**
     * Temporary folder made in createMo and also set as user.home. The log-limit, IP for OAM, NPC
     * and load-module tests build their files inside it.
     */
    private static File home;
    /**
     * Attribute map given to the MO at creation. Tests read progressReport and
     * progressReportUpdateCounter straight from it, so it shows what the MO has set.
     */
    private static final Map ATTRIBUTES = new HashMap();
    /**
     * Additional-data map given to the MO. The start-parameter test searches its printed form for
     * the password and the integration code.
     */
    private static final Map ADDITIONAL = new HashMap();
    /**
     * The one MO shared by all tests. It is assigned in createMo after STATE_HANDLER is built;
     * this works because the proxy reads mao only when rollbackIntegration is invoked, not when
     * the proxy is created.
     */
    private static RbsConfigurationMao mao;
    /** The state handler's rollback, as StateHandlerImpl runs it when no node restart is expected. */
    private static final StateHandler[] STATE_HANDLER = { (StateHandler) Proxy.newProxyInstance(
            RbsConfigurationTest.class.getClassLoader(), new Class[] { StateHandler.class }, (proxy, method, args) -> {
                // Only rollbackIntegration has behaviour; every other StateHandler method does
                // nothing and returns null.
                if ("rollbackIntegration".equals(method.getName())) {
                    // Runs the rollback executor on the calling thread against the shared MO, so
                    // its effects are in place when the call returns.
                    new RollbackIntegrationStateExecutor(mao, null, null, false).execute();
                }
                // Returning null only works for methods returning void or an object type; a method
                // with a primitive return type would make the proxy throw NullPointerException.
                return null;
            }) };

    /**
     * Runs once before any test, so every test sees the same MO, folder and system properties.
     */
    @BeforeClass
    public static void createMo() throws Exception {
        // A new folder on each run, so files left by an earlier run cannot affect the tests.
        home = Files.createTempDirectory("rbsconf").toFile();
        // Both properties are set before the MO is created, so they are in place for anything read
        // during creation.
        System.setProperty("UNIT_TEST", "true");
        // Changes user.home for the whole JVM; it is not restored after the class.
        System.setProperty("user.home", home.getPath());
        // Passes both shared maps and the proxy, so the maps become the storage the tests assert
        // on and the proxy becomes the state handler's rollback.
        mao = RbsConfigurationMaoDouble.create(home, ATTRIBUTES, ADDITIONAL, STATE_HANDLER[0]);
    }

    /**
     * The start XML is read into the parameters (tunnel tags into the tunnel data, secrets into the
     * sensitive data store, never in plain persistent data) and written back (its masking by the
     * command log: RbsConfigurationNodeTest).
     */
    @Test
    public void startParametersAreReadAndWrittenBack() throws Exception {
        // Parsing through AutoIntParameters fills the IpParameters, FileParameters and
        // SecurityParameters obtained for the same MO, as the asserts below show.
        final AutoIntParameters parameters = AutoIntParameters.instance(mao);
        // VlanId "5" becomes the int 5. The tunnel's SecGwIpAdd goes to the outer IP configuration
        // data, and its ipAddress goes to the inner data.
        parameters.parse(START_XML);
        assertEquals(5, IpParameters.instance(mao).getVlanId());
        assertEquals("10.9.9.9", IpParameters.instance(mao).getOuterIpConfigurationData().getInitialSecGwIpAdd());
        assertEquals("172.16.0.2", IpParameters.instance(mao).getInnerIpConfigurationData().getInnerIpAddress());
        assertEquals("s3cret", FileParameters.instance(mao).getSmrsPassword());
        assertEquals("code-1234", SecurityParameters.instance(mao).getIntegrationCode());
        // ActivateSecurity="false" reads back as boolean false.
        assertFalse(SecurityParameters.instance(mao).getActivateSecurityAsBoolean());
        // Checks the printed form of the whole map, so a secret stored under any key or value that
        // prints it fails the test.
        assertFalse("secrets are not kept in plain text", ADDITIONAL.toString().contains("s3cret")
                || ADDITIONAL.toString().contains("code-1234"));

        // Serialises the current parameters. The test requires only the tunnel element here, then
        // feeds the text back to parse.
        final String written = parameters.getAsXml();
        assertTrue(written.contains("<TemporaryIpsecTunnel>"));

        // Read back, the written XML gives the same parameters.
        parameters.parse(START_XML.replace("s3cret", "other"));
        // A second parse overwrites the stored password, so the restore by the next parse is
        // meaningful.
        assertEquals("other", FileParameters.instance(mao).getSmrsPassword());
        // Parsing the written XML brings s3cret back, so getAsXml wrote the password in a form
        // that parse accepts.
        parameters.parse(written);
        assertEquals("s3cret", FileParameters.instance(mao).getSmrsPassword());
        // LogicalName rbs1 is reached through the node parameters held by the same
        // AutoIntParameters object.
        assertEquals("rbs1", parameters.getNodeParameters().getLogicalName());
    }

    /**
     * J34: the progress report the MO shows is the XML that IntegrationProcessParser (and the
     * client) read: steps keep status, time and details, and each update counts.
     */
    @Test
    public void progressReportIsWrittenAndReadBack() throws Exception {
        // A process-wide singleton; its updates land in the shared MO's progressReport and
        // progressReportUpdateCounter attributes.
        final ProgressReportHandler handler = ProgressReportHandler.getInstance();
        // Marks the integration started; the RbsIntegrationStarted flag checked at the end comes
        // from this Boolean.TRUE.
        handler.setIntegrationStarted(Boolean.TRUE, false, true, true);
        // Taken after setIntegrationStarted, so only the one step update that follows is counted:
        // a counter of n before gives n + 1 after.
        final int counter = ((Integer) ATTRIBUTES.get("progressReportUpdateCounter")).intValue();
        // The details text holds <, > and &, so reading it back unchanged also shows the report
        // XML escapes and unescapes them.
        handler.updateProgressReportInformation(ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP, 4, "FTP error <530> & retry", true);
        assertEquals(counter + 1, ((Integer) ATTRIBUTES.get("progressReportUpdateCounter")).intValue());

        // Parses the attribute string as stored, so the asserts test what a reader of the MO sees.
        final IntegrationProcess process = IntegrationProcessParser.parse((String) ATTRIBUTES.get("progressReport"));
        // Both stay null if their steps are missing; the later getName and getStatus calls would
        // then throw NullPointerException instead of failing an assert.
        IntegrationStep fetched = null;
        IntegrationStep security = null;
        final IntegrationGroup[] groups = process.getIntegrationGroups();
        // Steps are found by their handler constant across all groups, not by position. The
        // summary step must also sit in the group named Summary File.
        for (int g = 0; g < groups.length; g++) {
            final IntegrationStep[] steps = groups[g].getIntegrationSteps();
            for (int s = 0; s < steps.length; s++) {
                if (steps[s].getStepNumber() == ProgressReportHandler.FETCHING_SUMMARY_FILE_STEP) {
                    fetched = steps[s];
                    assertEquals("Summary File", groups[g].getName());
                } else if (steps[s].getStepNumber() == ProgressReportHandler.FETCHING_NODE_SECURITY_STEP) {
                    security = steps[s];
                }
            }
        }
        // The step name comes from the report's own structure, not from the update call.
        assertEquals("Fetching of Summary file", fetched.getName());
        assertEquals(4, fetched.getStatus());
        assertEquals("FTP error <530> & retry", fetched.getDetailedInformation());
        // Only checks that a time was set, because the real timestamp depends on the clock; "Not
        // started" is the text the assert treats as no time.
        assertFalse("Not started".equals(fetched.getTimeStamp()));
        assertEquals("node security not activated: skipped", 2, security.getStatus());
        // Matches the OamHostIpAddress in START_XML, which only the start-parameter test parses,
        // so this value comes from state the shared MO carries between tests.
        assertEquals("10.1.1.2", process.getCurrentIpAddress());
        final IntegrationProcess.RbsStateHolder[] holders = process.getRbsStatusHolders();
        // Keys each state holder by its XML tag, so the two flags are checked by name whatever
        // their order.
        final Map flags = new HashMap();
        for (int i = 0; i < holders.length; i++) {
            flags.put(holders[i].getXmlTagName(), holders[i].getXmlTagValue());
        }
        assertEquals(Boolean.TRUE, flags.get("RbsIntegrationStarted"));
        // After a start, the report says started and not startable.
        assertEquals(Boolean.FALSE, flags.get("RbsIntegrationCanBeStarted"));
    }

    /** The integration log named without a folder is made in the working folder. */
    @Test
    public void progressReportFileWithoutFolderIsCreated() throws Exception {
        // A bare relative name resolves against the JVM's working folder, not home; the finally
        // block deletes the file so it does not stay there.
        final File log = new File("Autointegration_report_test.log");
        // The file must exist as soon as the writer is constructed, before any report text is
        // written.
        final ProgressReportFileWriter writer = new ProgressReportFileWriter(
                new ProgressReportFileWriter.ProgressReportWritingFile(log.getPath(), false));
        try {
            assertTrue(log.exists());
        } finally {
            // The writer is stopped before the file is deleted.
            writer.stopIt();
            log.delete();
        }
    }

    /** An integration log continued at its size limit gets a writer, which ends the file with the limit notice. */
    @Test
    public void progressReportFileAtItsLimitIsContinued() throws Exception {
        // Placed under home, so this test leaves nothing in the working folder.
        final File log = new File(home, "Autointegration_report_full.log");
        // Pre-fills the log with 1000 zero bytes, so an existing file is continued under the small
        // limit set next.
        Files.write(log.toPath(), new byte[1000]);
        // Cleared in finally, so later writers in the same JVM use their default limit.
        System.setProperty("autointegration_logfile_maxsize", "1");
        try {
            // Times the constructor: it must return within 4 seconds, so a constructor that
            // blocked on the flushing thread would fail.
            final long start = System.currentTimeMillis();
            final ProgressReportFileWriter writer = new ProgressReportFileWriter(new ProgressReportFileWriter.ProgressReportWritingFile(log.getPath(), true));
            assertTrue("no wait for the flushing thread", System.currentTimeMillis() - start < 4000);
            // Waits up to 5 seconds for the writer to finish before the file is read.
            writer.join(5000);
            // Reads the file as UTF-8 and requires it to end with "exceeded.", the end of the
            // limit notice.
            assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").endsWith("exceeded."));
        } finally {
            System.clearProperty("autointegration_logfile_maxsize");
        }
    }

    /**
     * J37: the client's corrected SMRS data replaces the stored data and takes the erroneous input
     * out of the progress report (which wakes the waiting fetch); a new integration code is stored;
     * other XML is refused.
     */
    @Test
    public void updatedParametersReplaceTheStoredSmrsDataAndCode() throws Exception {
        // Taken from the MO's context; its SMRS info shows the update action's change, as the
        // summary path check below proves.
        final RbsConfigurationSmrsHelper smrsHelper = (RbsConfigurationSmrsHelper) mao.getRbsConfigurationContext()
                .getHelper(RbsConfigurationSmrsHelper.class);
        // Seeds old data, so the update is seen replacing stored values rather than filling an
        // empty store.
        smrsHelper.storeSmrsDataPersistently("olduser", "oldpwd", "127.0.0.1", "/smrs/old.xml");
        // Adds an ErroneousInput entry to the report; the assert confirms it is there before the
        // update.
        ProgressReportHandler.getInstance().addWrongUserAndOrPassword("Login incorrect", smrsHelper.getSmrsInfo());
        assertTrue(((String) ATTRIBUTES.get("progressReport")).contains("<ErroneousInput"));

        // One SmrsInfo element carries the user, password, server and summary path together.
        new UpdateRbsIntegrationParametersAction(mao, "<SmrsInfo smrsUserName=\"newuser\" smrsPassword=\"newpwd\""
                + " smrsServer=\"127.0.0.1\" summaryFilePath=\"/smrs/new.xml\"/>").execute();
        assertEquals("newuser", FileParameters.instance(mao).getSmrsUserName());
        assertEquals("newpwd", FileParameters.instance(mao).getSmrsPassword());
        assertEquals("/smrs/new.xml", smrsHelper.getSmrsInfo().getSummaryFilePath());
        // The erroneous input is gone once the SMRS data have been replaced.
        assertFalse(((String) ATTRIBUTES.get("progressReport")).contains("<ErroneousInput"));

        // A RicInfo element changes only the integration code.
        new UpdateRbsIntegrationParametersAction(mao, "<RicInfo ric=\"code-5678\"/>").execute();
        assertEquals("code-5678", SecurityParameters.instance(mao).getIntegrationCode());
        try {
            // StartAutoIntegration is not an update element, so execute must throw
            // MoAccessException.
            new UpdateRbsIntegrationParametersAction(mao, "<StartAutoIntegration/>").execute();
            fail("unknown parameters are refused");
        } catch (final MoAccessException expected) {
            // The refused call leaves the code set by the previous update in place.
            assertEquals("code-5678", SecurityParameters.instance(mao).getIntegrationCode());
        }
    }

    /** J40: the unique logical name becomes the ManagedElement's logicalName and is kept with the parameters. */
    @Test
    public void uniqueLogicalNameIsSetOnTheManagedElement() throws Exception {
        // Built before the action, so ManagedElement=1 exists in the node tree; its printed output
        // goes to a buffer that is never read.
        new NodeStandIn(new PrintStream(new ByteArrayOutputStream(), true));
        // The name is passed with surrounding spaces; both asserts expect the trimmed RBS1-0001.
        new SetUniqueLogicalNameAction(mao, " RBS1-0001 ", null).execute();
        final ManagedObject managedElement = GenericMaoContext.getInstance().getMoRepositoryWrapper().lookup("ManagedElement=1");
        assertEquals("RBS1-0001", managedElement.getAttribute("logicalName", null));
        assertEquals("RBS1-0001", NodeParameters.instance(mao).getUniqueLogicalName());
    }

    /**
     * J36: cancel rolls the integration back: without a node restart the progress report says
     * not started and startable again, and the stored integration parameters are gone.
     */
    @Test
    public void cancelRollsTheIntegrationBack() throws Exception {
        // Sets up the node tree before the cancel, as the other action tests do.
        new NodeStandIn(new PrintStream(new ByteArrayOutputStream(), true));
        // Stores a site basic path, so the rollback's removal of stored parameters can be seen.
        FileParameters.instance(mao).setSiteBasicFilePath("/local/SiteBasic.xml");
        // Starts the integration, so the report must change from started to not started.
        ProgressReportHandler.getInstance().setIntegrationStarted(Boolean.TRUE, false, false, true);
        assertTrue(((String) ATTRIBUTES.get("progressReport")).contains("<RbsIntegrationStarted value=\"TRUE\"/>"));
        // The report is read right after execute, so the rollback must be finished by then; the
        // proxy's rollbackIntegration runs the executor on this thread.
        new CancelRbsIntegrationAction(mao, null).execute();
        final String report = (String) ATTRIBUTES.get("progressReport");
        // The (?s) flag lets .* cross line breaks, so the flag may sit on any line of the report;
        // the report itself is the failure message.
        assertTrue(report, report.matches("(?s).*<RbsIntegrationCanBeStarted value=\"TRUE\"/>.*"));
        assertTrue(report, report.matches("(?s).*<RbsIntegrationStarted value=\"FALSE\"/>.*"));
        assertEquals(null, FileParameters.instance(mao).getSiteBasicFilePath());
    }

    /**
     * J39: changeIpForOamSetting fetches the summary and IP for OAM setting files from SMRS and
     * replaces the OAM IpHostLink and IpInterface; when a step fails (the new IpHostLink names an
     * interface that does not exist) every step is undone, newest first: the old MOs are back,
     * the new IpInterface gone, the default route and node interface name restored.
     */
    @Test
    public void ipForOamSettingIsChangedOrRolledBack() throws Exception {
        final NodeStandIn node = new NodeStandIn(new PrintStream(new ByteArrayOutputStream(), true));
        final String gigaBitEthernet = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";
        String ldn = "ManagedElement=1";
        // Creates each level of the path in turn, parent first. After ManagedElement=1 it creates
        // ...,Equipment=1, then ...,Subrack=1, and so on down to ...,GigaBitEthernet=1. Return
        // values are not checked here.
        for (final String rdn : gigaBitEthernet.substring(ldn.length() + 1).split(",")) {
            ldn += "," + rdn;
            node.execute("create " + ldn);
        }
        // A small MOM under home, named after the load module, that declares the IpInterface and
        // IpHostLink attributes the change uses, with interfaceName read-only.
        final File mom = new File(home, "loadmodules/CXC1737839_R1/mom");
        mom.mkdirs();
        Files.write(new File(mom, "CelloMOMRbs.xml").toPath(), ("<models><mim name=\"Cello\">"
                + "<class name=\"IpInterface\"><attribute name=\"defaultRouter0\"/><attribute name=\"subnetMask\"/></class>"
                + "<class name=\"IpHostLink\"><attribute name=\"ipInterfaceMoRef\"/><attribute name=\"ipAddress\"/>"
                + "<attribute name=\"interfaceName\"><readOnly/></attribute></class></mim></models>").getBytes("UTF-8"));
        for (final String line : new String[] { "create ManagedElement=1,SwManagement=1",
                "create ManagedElement=1,SwManagement=1,LoadModule=CXC1737839_R1 loadModuleFilePath=\"" + mom.getParent() + "\"",
                "create ManagedElement=1,SwManagement=1,UpgradePackage=1 loadModuleList=[ManagedElement=1,SwManagement=1,LoadModule=CXC1737839_R1]",
                "create ManagedElement=1,SwManagement=1,ConfigurationVersion=1 currentUpgradePackage=ManagedElement=1,SwManagement=1,UpgradePackage=1",
                "create ManagedElement=1,IpOam=1", "create ManagedElement=1,IpOam=1,Ip=1 nodeInterfaceName=\"oam1\"",
                "create ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1",
                "action ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1 addStaticRoute \"0.0.0.0\" \"0.0.0.0\" \"127.0.0.1\" 64 false",
                "create " + gigaBitEthernet + ",IpInterface=1 defaultRouter0=\"127.0.0.1\" subnetMask=\"255.0.0.0\"",
                "create ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1 interfaceName=\"oam1\" ipAddress=\"127.0.0.5\" ipInterfaceMoRef=" + gigaBitEthernet
                        + ",IpInterface=1" }) {
            // Every setup command must succeed; the command text is the failure message.
            assertTrue(line, node.execute(line));
        }
        // Root folder for the FTP service; the setting and summary files go in its lte subfolder.
        final File smrs = new File(home, "smrs-ipforoam");
        new File(smrs, "lte").mkdirs();
        final int ftpPort;
        // Binding port 0 gets a free port from the operating system; the socket is closed so the
        // FTP service can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            ftpPort = socket.getLocalPort();
        }
        // Set before the services start, and equal to the password the change action is given
        // below.
        System.setProperty("node.ftp.password", "s3cret");
        final NodeServices services = NodeServices.start(node, 0, ftpPort, smrs);
        // The summary URL given to the action has no port, so the FTP port is published as a
        // property.
        System.setProperty("smrs.ftp.port", Integer.toString(ftpPort));
        // Looks each MO up through the generic repository wrapper at the moment of the assert, so
        // every check sees the current tree.
        final ManagedObjectLookup repository = ldnToFind -> GenericMaoContext.getInstance().getMoRepositoryWrapper().lookup(ldnToFind);
        // The change finds the RbsConfiguration MO in the MO tree.
        final ManagedObject nodeRbsConfiguration = MoRepository.instance().lookup(mao.getLocalDistinguishedName());
        // Swaps any RbsConfiguration MO already registered under this name for the test's MO; the
        // finally block removes it and restores the original.
        if (nodeRbsConfiguration != null) {
            MoRepository.instance().remove(nodeRbsConfiguration);
        }
        MoRepository.instance().add(mao);
        try {
            // The setting file creates only IpInterface=2, so a host link on IpInterface=3 fails
            // after earlier steps have already run, which forces the undo.
            final String brokenHash = writeIpForOamSetting(smrs, "IpInterface=3");
            try {
                new ChangeIpForOamSettingAction(mao, "rbs", "s3cret", "ftp://127.0.0.1/lte/SummaryFile.xml", brokenHash, "code-1", null).execute();
                fail("a new IpHostLink on an unknown interface fails the change");
            } catch (final RbsConfigurationFailedException expected) {
                // The failure messages must name the MO whose step failed.
                assertTrue(expected.getFormattedMessages(), expected.getFormattedMessages().contains("IpHostLink=2"));
                // Each check covers one undone step: the old host link address, the old interface
                // router, the new interface removed, the node interface name and a single route in
                // the table.
                assertEquals("127.0.0.5", repository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1").getAttribute("ipAddress", null));
                assertEquals("127.0.0.1", repository.lookup(gigaBitEthernet + ",IpInterface=1").getAttribute("defaultRouter0", null));
                assertEquals(null, repository.lookup(gigaBitEthernet + ",IpInterface=2"));
                assertEquals("oam1", repository.lookup("ManagedElement=1,IpOam=1,Ip=1").getAttribute("nodeInterfaceName", null));
                assertEquals(1, ((IpRoutingTableMo) repository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1")).actionNumberOfRoutes(null));
            }

            // Rewrites both files with a valid interface reference; the new summary hash goes to
            // the action.
            final String hash = writeIpForOamSetting(smrs, "IpInterface=2");
            // The action receives the summary's MD5, and the summary in turn carries the setting
            // file's MD5.
            new ChangeIpForOamSettingAction(mao, "rbs", "s3cret", "ftp://127.0.0.1/lte/SummaryFile.xml", hash, "code-1", null).execute();
            // After success the old host link and interface are deleted, not kept alongside the
            // new ones.
            assertEquals(null, repository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=1"));
            assertEquals(null, repository.lookup(gigaBitEthernet + ",IpInterface=1"));
            assertEquals(gigaBitEthernet + ",IpInterface=2", ((ManagedObject) repository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=2")
                    .getAttribute("ipInterfaceMoRef", null)).getLocalDistinguishedName());
            // Compares the two attributes with each other rather than with a literal, so the test
            // only requires them to agree.
            assertEquals(repository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=2").getAttribute("interfaceName", null),
                    repository.lookup("ManagedElement=1,IpOam=1,Ip=1").getAttribute("nodeInterfaceName", null));
            final Struct route = ((IpRoutingTableMo) repository.lookup("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1")).actionGetRoutingTableEntry(0,
                    null);
            assertEquals("127.0.0.2", route.getValue("nextHopIpAddr"));
            assertEquals("0.0.0.0", route.getValue("destinationIpAddr"));
            // The integration code passed to the action is stored.
            assertEquals("code-1", SecurityParameters.instance(mao).getIntegrationCode());
        } finally {
            // Runs even when an assert fails, so the services stop and the MO tree gets its
            // original RbsConfiguration MO back.
            services.stop();
            MoRepository.instance().remove(mao);
            if (nodeRbsConfiguration != null) {
                MoRepository.instance().add(nodeRbsConfiguration);
            }
        }
    }

    /**
     * Functional interface for the lookup lambda in the IP for OAM test.
     */
    private interface ManagedObjectLookup {
        ManagedObject lookup(String ldn);
    }

    /** Writes the IP for OAM setting file (its IpHostLink on the given interface) and a summary file naming it; returns the summary's MD5. */
    private static String writeIpForOamSetting(final File smrs, final String hostLinkInterface) throws Exception {
        final String setting = "<SiteBasic><Format revision=\"A\"/>"
                + "<IpInterface ipInterfaceId=\"2\" slot=\"DU-1\" configurationMode=\"MANUAL\" defaultRouter0=\"127.0.0.2\" subnetMask=\"255.0.0.0\"/>"
                + "<Ip dnsServer1=\"127.0.0.53\"><IpHostLink ipHostLinkId=\"2\" ipAddress=\"127.0.0.6\" ipInterfaceMoRef=\""
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1," + hostLinkInterface
                + "\"/></Ip></SiteBasic>";
        // Overwrites any earlier file, so the second call replaces the broken setting.
        Files.write(new File(smrs, "lte/IpForOamSetting.xml").toPath(), setting.getBytes("UTF-8"));
        // The hash attribute is the MD5 of exactly the UTF-8 bytes written for the setting file,
        // so both come from the same string.
        final String summary = "<Summary><Format revision=\"A\"/><ConfigurationFiles ipForOamSettingFilePath=\"lte/IpForOamSetting.xml\""
                + " ipForOamSettingFileHash=\"" + md5(setting.getBytes("UTF-8")) + "\"/></Summary>";
        Files.write(new File(smrs, "lte/SummaryFile.xml").toPath(), summary.getBytes("UTF-8"));
        // Hashes the summary bytes as written; this is the value the test passes to the action.
        return md5(summary.getBytes("UTF-8"));
    }

    private static String md5(final byte[] content) throws Exception {
        // BigInteger with signum 1 reads the 16 digest bytes as unsigned. %032x pads to 32
        // lowercase hex digits, so a digest starting 0x00 0x0f prints as 000f... and keeps its
        // length.
        return String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(content)));
    }

    /**
     * J41: the production test configuration sets the logical name, runs the site basic and site
     * equipment files (site basic in all its phases, as in state 60) and applies the NPC file: its
     * transport network (eNodeB ids; IpInterface, IpAccessHostEt and the Sctp the eNodeB refers to),
     * TermPointToMme and its cell's values on the existing cell.
     */
    @Test
    public void productionTestConfigurationAppliesTheNpcFile() throws Exception {
        final NodeStandIn node = new NodeStandIn(new PrintStream(new ByteArrayOutputStream(), true));
        final String gigaBitEthernet = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";
        String ldn = "ManagedElement=1";
        for (final String rdn : gigaBitEthernet.substring(ldn.length() + 1).split(",")) {
            ldn += "," + rdn;
            node.execute("create " + ldn);
        }
        // Creates the eNodeB, sector equipment and transport MOs and one existing cell with
        // earfcndl 300 and physicalLayerCellIdGroup 1, values the asserts expect to be replaced.
        // Return values are not checked.
        for (final String line : new String[] { "create ManagedElement=1,ENodeBFunction=1", "create ManagedElement=1,SectorEquipmentFunction=1",
                "create ManagedElement=1,ManagedElementData=1 autoConfigurationStatus=0", "create ManagedElement=1,IpSystem=1",
                "create ManagedElement=1,TransportNetwork=1",
                "create ManagedElement=1,ENodeBFunction=1,SectorCarrier=1 noOfTxAntennas=2 noOfRxAntennas=2",
                "create ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=1 earfcndl=300 earfcnul=18300"
                        + " sectorCarrierRef=[ManagedElement=1,ENodeBFunction=1,SectorCarrier=1] physicalLayerCellIdGroup=1"
                        + " physicalLayerSubCellId=0 dlChannelBandwidth=10000 ulChannelBandwidth=10000" }) {
            node.execute(line);
        }
        // The three files are given as relative paths, so the test must run from the folder that
        // contains stubs.
        new StartProductionTestConfigurationAction(mao, "stubs/scripts/rbs/actions/SiteBasic.xml", "stubs/scripts/rbs/actions/SiteEquipment.xml",
                "stubs/scripts/rbs/actions/NpcConfig.xml", "RBS-PT-1", false).execute();
        // The report text confirms that the site basic file was activated.
        assertTrue(ProgressReportHandler.getInstance().getProgressReport().contains("Successfully activated Site Basic configuration"));
        final MoRepositoryWrapper repository = GenericMaoContext.getInstance().getMoRepositoryWrapper();
        assertEquals("RBS-PT-1", repository.lookup("ManagedElement=1").getAttribute("logicalName", null));
        final ManagedObject cell = repository.lookup("ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=1");
        // 2050 and 10 replace the cell's starting 300 and 1.
        assertEquals(Integer.valueOf(2050), cell.getAttribute("earfcndl", null));
        assertEquals(Integer.valueOf(10), cell.getAttribute("physicalLayerCellIdGroup", null));
        assertEquals("node.example", repository.lookup("ManagedElement=1,ENodeBFunction=1,TermPointToMme=127.0.0.20")
                .getAttribute("domainName", null));
        final ManagedObject eNodeBFunction = repository.lookup("ManagedElement=1,ENodeBFunction=1");
        assertEquals(Integer.valueOf(1), eNodeBFunction.getAttribute("eNBId", null));
        final Struct plmnId = (Struct) eNodeBFunction.getAttribute("eNodeBPlmnId", null);
        assertEquals(Integer.valueOf(240), plmnId.getValue("mcc"));
        assertEquals(Integer.valueOf(1), plmnId.getValue("mnc"));
        // Follows the references from the eNodeB to Sctp, then IpAccessSctp, IpAccessHostEt and
        // IpInterface, so the created transport MOs must be linked end to end.
        final ManagedObject sctp = (ManagedObject) eNodeBFunction.getAttribute("sctpRef", null);
        final ManagedObject ipAccessHostEt = (ManagedObject) ((ManagedObject) sctp.getAttribute("ipAccessSctpRef", null))
                .getAttribute("ipAccessHostEtRef1", null);
        assertEquals("127.0.0.10", ipAccessHostEt.getAttribute("ipAddress", null));
        final ManagedObject ipInterface = (ManagedObject) ipAccessHostEt.getAttribute("ipInterfaceMoRef", null);
        assertEquals(gigaBitEthernet + ",IpInterface=1", ipInterface.getLocalDistinguishedName());
        assertEquals("255.0.0.0", ipInterface.getAttribute("subnetMask", null));
        // the OAM IP test creates IpInterface=1 itself
        for (final String mo : new String[] { "ManagedElement=1,TransportNetwork=1,Sctp=1", "ManagedElement=1,IpSystem=1,IpAccessSctp=1",
                "ManagedElement=1,IpSystem=1,IpAccessHostEt=1", gigaBitEthernet + ",IpInterface=1" }) {
            // Each MO is deleted before the MO it refers to, from Sctp down to the interface.
            node.execute("delete " + mo);
        }
    }

    /**
     * J41: each cell of the NPC file keeps its own values; a cell without the optional keepLocked
     * after one with it is not kept locked.
     */
    @Test
    public void npcCellsDoNotTakeValuesOfTheCellBefore() throws Exception {
        // Written under home, so the two-cell case does not depend on the files under stubs.
        final File npc = new File(home, "NpcTwoCells.xml");
        Files.write(npc.toPath(), ("<NpcConfig><TransportNetwork ipAddress=\"127.0.0.10\" defaultRouter=\"127.0.0.1\""
                + " subnetworkMask=\"255.0.0.0\" eNBId=\"1\" eNBPlmnId=\"24001\" mmeIpAddress=\"127.0.0.20\" domainName=\"node.example\"/>"
                + "<Cells><CellDataFDD cellId=\"1\" physicalLayerCellIdGroup=\"10\" physicalLayerSubCellId=\"1\" sectorEquipmentFunctionId=\"1\""
                + " tac=\"1\" earfcndl=\"2050\" earfcnul=\"20050\" dlChannelBandwidth=\"20000\" ulChannelBandwidth=\"20000\" keepLocked=\"yes\"/>"
                + "<CellDataFDD cellId=\"2\" physicalLayerCellIdGroup=\"11\" physicalLayerSubCellId=\"2\" sectorEquipmentFunctionId=\"1\""
                + " tac=\"1\" earfcndl=\"2050\" earfcnul=\"20050\" dlChannelBandwidth=\"20000\" ulChannelBandwidth=\"20000\"/></Cells>"
                + "</NpcConfig>").getBytes("UTF-8"));
        final NpcConfigData npcConfig = new RbsConfigurationNpcParser().parseNpcProductionConfigFile(npc.getPath(), false);
        // The first cell has keepLocked="yes"; the second omits it and must read null, not the
        // first cell's value.
        assertEquals("yes", npcConfig.getCellData()[0].keepLocked);
        assertEquals(null, npcConfig.getCellData()[1].keepLocked);
    }

    /**
     * J36 after an Integration Basic Package: back on basic_cv without the handover file, every load
     * module the package merged into /c is removed again.
     */
    @Test
    public void mergedLoadModulesAreRemovedOnRollback() throws Exception {
        final NodeStandIn node = new NodeStandIn(new PrintStream(new ByteArrayOutputStream(), true));
        final String cv = "ManagedElement=1,SwManagement=1,ConfigurationVersion=1";
        // Creates the SwManagement MOs only when they are missing, and only then deletes them in
        // finally, so MOs made by other tests stay in place.
        final boolean created = MoRepository.instance().lookup("ManagedElement=1,SwManagement=1") == null;
        if (created) {
            assertTrue(node.execute("create ManagedElement=1,SwManagement=1") && node.execute("create " + cv));
        }
        // The removal is checked with the executing configuration version set to basic_cv.
        assertTrue(node.execute("set " + cv + " executingCv=\"basic_cv\""));
        // A disk root under home; root.getPath() is passed to the helper as the root under which
        // the c and d folders are found.
        final File root = Files.createTempDirectory(home.toPath(), "disk").toFile();
        final File loadModules = new File(root, "c/loadmodules");
        final File ibp = new File(root, "d/isi_temp");
        // Creates the load-module target, the package's temp folder and the autointegration
        // system-files folder; no handover file is written there.
        assertTrue(loadModules.mkdirs() && ibp.mkdirs() && new File(root, "c/systemfiles/lte/autointegration").mkdirs());
        // Two load-module files in the package, so the merge must add exactly two entries.
        Files.write(new File(ibp, "IBP_LM_R1.txt").toPath(), "R1".getBytes("UTF-8"));
        Files.write(new File(ibp, "IBP_LM_R2.txt").toPath(), "R2".getBytes("UTF-8"));
        final RbsConfigurationIsiHelper isiHelper = (RbsConfigurationIsiHelper) mao.getRbsConfigurationContext()
                .getHelper(RbsConfigurationIsiHelper.class);
        try {
            // Merges the package folder into c/loadmodules.
            isiHelper.mergeDirectoryTree(ibp, loadModules, root.getPath());
            assertEquals(2, loadModules.list().length);
            // Removal gets the same root and the MO, and must empty the folder again.
            isiHelper.removeMergedIbpLoadModules(root.getPath(), mao);
            assertEquals(0, loadModules.list().length);
        } finally {
            if (created) {
                node.execute("delete " + cv);
                node.execute("delete ManagedElement=1,SwManagement=1");
            }
        }
    }
}
