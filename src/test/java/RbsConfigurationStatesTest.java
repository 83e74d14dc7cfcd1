/*
 * Tests three early auto-integration steps on an RbsConfigurationMao double built over two static
 * maps, with an Apache FtpServer on loopback acting as SMRS. The FTP user smrsuser/s3cret has the
 * temporary smrs directory as home, and FTPClientWrapper is sent to the server's port through a
 * system property. One test checks that the MAO's SiteInstallation parser fills the parameter
 * singletons with the values the client's parser gives. Two tests run a state executor on its own
 * thread, which keeps waiting until the right SMRS password or integration code arrives. While it
 * waits, the main thread polls the progress report the executor writes into ATTRIBUTES. Because
 * the MAO, its parameters and the maps are shared, each test sets the parameters it depends on
 * itself.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationSmrsHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.UpdateRbsIntegrationParametersAction;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.FetchFilesStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.PrepareSecurityStateExecutor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.SiteInstallationFileParser;
import se.elnolia.crbs.omf.mao.wrappers.FTPClientWrapper;
import se.elnolia.lte.rbs.omf.em.irbs.parser.SiteInstallationData;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivationFactory;

/**
 * RbsConfiguration auto-integration, the first states (J35 part 1): the SiteInstallation file the
 * node fetches (state 20) and the files it fetches from SMRS (state 21).
 */
public class RbsConfigurationStatesTest {

    /**
     * Passed to the double; the tests read progressReport from it to see what the executors
     * report.
     */
    private static final Map ATTRIBUTES = new HashMap();
    private static final Map ADDITIONAL = new HashMap();
    private static File home;
    private static File smrs;
    private static FtpServer smrsServer;
    private static RbsConfigurationMao mao;

    @BeforeClass
    public static void createMoAndSmrs() throws Exception {
        home = Files.createTempDirectory("rbsstates").toFile();
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", home.getPath());
        // Built after user.home is set, so the double uses the temporary home.
        mao = RbsConfigurationMaoDouble.create(home, ATTRIBUTES, ADDITIONAL, null);

        // The SMRS server: an FTP server on this machine with the SMRS user.
        smrs = new File(home, "smrs");
        // FTP home of the SMRS user; the files the states fetch are written here.
        smrs.mkdirs();
        final int port;
        // Port 0 lets the OS pick a free port, which is read and released for the FTP listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final FtpServerFactory serverFactory = new FtpServerFactory();
        final ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress(InetAddress.getLoopbackAddress().getHostAddress());
        listenerFactory.setPort(port);
        serverFactory.addListener("default", listenerFactory.createListener());
        final BaseUser user = new BaseUser();
        user.setName("smrsuser");
        user.setPassword("s3cret");
        user.setHomeDirectory(smrs.getAbsolutePath());
        // WritePermission is the user's only explicit authority.
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        // The user is saved in the factory's default user manager before the server is created.
        serverFactory.getUserManager().save(user);
        smrsServer = serverFactory.createServer();
        smrsServer.start();
        // The system properties are changed after the server has started, so FTPClientWrapper
        // connects to this port with no folder setting.
        System.clearProperty(FTPClientWrapper.FOLDER_SETTING);
        System.setProperty(FTPClientWrapper.PORT_SETTING, Integer.toString(port));
    }

    @AfterClass
    public static void stopSmrs() {
        // Stops the server and removes the port setting so later test classes do not connect to a
        // closed port.
        smrsServer.stop();
        System.clearProperty(FTPClientWrapper.PORT_SETTING);
    }

    /**
     * J35, state 20: a SiteInstallation file as the Integrate RBS client reads it gives the node
     * the same values the client shows.
     */
    @Test
    public void siteInstallationFileIsReadAsTheClientReadsIt() throws Exception {
        // The same XML is parsed twice: the client parser reads it from a file, and the MAO's
        // parser reads it from the string.
        final String xml = "<RbsSiteInstallationFile>"
                + "<InstallationData logicalName=\"RBS1\" uniqueLogicalName=\"RBS1-0001\" vlanId=\"100\" rbsIntegrationCode=\"code\">"
                + "<OamIpConfigurationData ipAddress=\"10.1.2.3\" subnetMask=\"255.255.255.0\" defaultRouter0=\"10.1.2.1\" dhcpClientIdentifier=\"RBS1\">"
                + "<DnsServer ipAddress=\"10.1.2.10\" defDomainName=\"lab.example\"/></OamIpConfigurationData>"
                + "<SmrsData address=\"127.0.0.1\" summaryFilePath=\"/summary/RBS1.xml\"/></InstallationData>"
                + "<UntrustedNetworkTemporaryConfigurationData><OuterIpConfigurationData ipAddress=\"192.0.2.5\">"
                + "<SecGW ipAddress=\"192.0.2.100\" FQDN=\"secgw.example\"/></OuterIpConfigurationData>"
                + "<InnerIpConfigurationData ipAddress=\"10.10.0.5\"/></UntrustedNetworkTemporaryConfigurationData>"
                + "</RbsSiteInstallationFile>";
        final File file = new File(home, "SiteInstallation.xml");
        Files.write(file.toPath(), xml.getBytes("UTF-8"));
        // The client's result is the expected value for every field compared below.
        final SiteInstallationData client = new se.elnolia.lte.rbs.omf.em.irbs.parser.SiteInstallationFileParser(file.getPath()).parseFile();

        // parse stores the values in the MAO's IpParameters, NodeParameters, SecurityParameters
        // and FileParameters.
        new SiteInstallationFileParser(xml, mao).parse();
        final IpParameters ip = IpParameters.instance(mao);
        // Each assertion pairs one client field with one parameter getter; a mismatch names the
        // field that parsed differently.
        assertEquals(client.vlanId, ip.getVlanId());
        assertEquals(client.rbsIpAddress, ip.getIpAddress());
        assertEquals(client.rbsSubnetMask, ip.getSubnetMask());
        assertEquals(client.rbsDefaultRouter, ip.getDefaultRouter());
        assertEquals(client.dnsServer, ip.getDnsServerAddress());
        assertEquals(client.rbsDomainName, ip.getDefaultDomainName());
        assertEquals(client.logicalName, NodeParameters.instance(mao).getLogicalName());
        assertEquals(client.rbsIntegrationCode, SecurityParameters.instance(mao).getIntegrationCode());
        assertEquals(client.smrsServer, FileParameters.instance(mao).getSmrsAddress());
        assertEquals(client.smrsFilePath, FileParameters.instance(mao).getSmrsSummaryFilePath());
        // The SecGW address and FQDN come from the outer configuration and the inner address from
        // the inner one.
        assertEquals(client.securityGatewayAddress, ip.getOuterIpConfigurationData().getInitialSecGwIpAdd());
        assertEquals(client.securityGatewayFqdn, ip.getOuterIpConfigurationData().getInitialSecGwFqdn());
        assertEquals(client.rbsInnerIpAddress, ip.getInnerIpConfigurationData().getInnerIpAddress());
    }

    /**
     * J35, state 21: with a wrong SMRS password the progress report names the SMRS data (the
     * client's prompt); with the right one the summary file and the site files are fetched from
     * SMRS and the integration goes on with the upgrade (state 30), also when security is not asked for.
     */
    @Test(timeout = 30000)
    public void filesAreFetchedFromSmrsOnceThePasswordIsRight() throws Exception {
        // The summary names the site files relative to the FTP user's home, where the next two
        // lines write them.
        Files.write(new File(smrs, "summary.xml").toPath(), ("<?xml version=\"1.0\"?><AutoIntegrationRbsSummaryFile><Format revision=\"G\"/>"
                + "<ConfigurationFiles siteBasicFilePath=\"/SiteBasic.xml\" siteEquipmentFilePath=\"/SiteEquipment.xml\"/>"
                + "</AutoIntegrationRbsSummaryFile>").getBytes("UTF-8"));
        Files.write(new File(smrs, "SiteBasic.xml").toPath(), "<SiteBasic/>".getBytes("UTF-8"));
        Files.write(new File(smrs, "SiteEquipment.xml").toPath(), "<SiteEquipment/>".getBytes("UTF-8"));
        final FileParameters fp = FileParameters.instance(mao);
        // Emptied paths make state 21 fetch the files, and the assertion below reads the local
        // path the state sets.
        fp.setSiteBasicFilePath("");
        fp.setSiteEquipmentFilePath("");
        fp.setSiteInstallationFilePath("");
        // Security is asked for while IP security is not.
        SecurityParameters.instance(mao).setActivateSecurity("true");
        SecurityParameters.instance(mao).setActivateIpSecurity("false");
        final RbsConfigurationSmrsHelper smrsHelper = (RbsConfigurationSmrsHelper) mao.getRbsConfigurationContext()
                .getHelper(RbsConfigurationSmrsHelper.class);
        // The wrong password is stored first, so state 21 cannot log in and reports the SMRS data.
        smrsHelper.storeSmrsDataPersistently("smrsuser", "wrong", "127.0.0.1", "/summary.xml");

        final FetchFilesStateExecutor executor = new FetchFilesStateExecutor(mao);
        // execute runs on its own thread because it keeps waiting while login fails; the test's
        // timeout bounds the polling loop, which has no deadline.
        final Thread state21 = new Thread(executor::execute);
        state21.start();
        while (!String.valueOf(ATTRIBUTES.get("progressReport")).contains("<SmrsInfo")) {
            Thread.sleep(20);
        }
        // The prompt data carries the stored user name.
        assertTrue(String.valueOf(ATTRIBUTES.get("progressReport")).contains("smrsUserName=\"smrsuser\""));

        // The right password is stored while state 21 is still waiting; join returns once the
        // executor has fetched the files and finished.
        smrsHelper.storeSmrsDataPersistently("smrsuser", "s3cret", "127.0.0.1", "/summary.xml");
        state21.join();
        // The state holder gives 30, the upgrade state, as the next state.
        assertEquals(30, executor.getStateHolder().getNextState());
        // The site basic file is read from the local path the state stored in FileParameters.
        assertEquals("<SiteBasic/>", new String(Files.readAllBytes(new File(fp.getSiteBasicFilePath()).toPath()), "UTF-8"));
        // With the fetch done, the SMRS prompt is gone from the progress report.
        assertTrue(!String.valueOf(ATTRIBUTES.get("progressReport")).contains("<SmrsInfo"));

        // The client's "Skip security": no ISCF is asked for or fetched, state 21 goes on without security.
        SecurityParameters.instance(mao).setActivateSecurity("false");
        // With no ISCF path and security off, no ISCF is asked for.
        SecurityParameters.instance(mao).setLocalInitialSecurityConfigurationFile(null);
        final FetchFilesStateExecutor withoutSecurity = new FetchFilesStateExecutor(mao);
        // Runs on the test thread because the stored password is right and nothing has to wait.
        withoutSecurity.execute();
        assertEquals(30, withoutSecurity.getStateHolder().getNextState());
        // activateSecurity remains false after state 21 runs.
        assertEquals("false", SecurityParameters.instance(mao).getActivateSecurity());
    }

    /**
     * State 75: a wrong integration code does not open the ISCF; the progress report
     * then holds the RIC error the client prompts on, and the code the client sends lets state 75
     * go on to state 76.
     */
    @Test(timeout = 30000)
    public void wrongIntegrationCodeIsReportedUntilTheClientSendsTheRightOne() throws Exception {
        // The lowercase hex SHA-256 of right-code is built byte by byte; b & 0xff keeps negative
        // bytes from printing as sign-extended values.
        final StringBuilder digest = new StringBuilder();
        for (final byte b : java.security.MessageDigest.getInstance("SHA-256").digest("right-code".getBytes("UTF-8"))) {
            digest.append(String.format("%02x", b & 0xff));
        }
        final File iscf = new File(home, "ISCF.xml");
        // The ISCF holds only the digest, so the integration code opens it only when its digest
        // matches.
        Files.write(iscf.toPath(), ("<Iscf integrationCodeDigest=\"" + digest + "\"/>").getBytes("UTF-8"));
        final SecurityParameters sp = SecurityParameters.instance(mao);
        sp.setActivateSecurity("true");
        sp.setLocalInitialSecurityConfigurationFile(iscf.getPath());
        // The stored code does not match the digest, so state 75 reports the RIC error and waits.
        sp.setIntegrationCode("wrong-code");

        final PrepareSecurityStateExecutor executor = new PrepareSecurityStateExecutor(mao,
                ExpressSecurityActivationFactory.createExpressSecurityActivation(null), new Object());
        // Runs on its own thread because it blocks until a matching code arrives.
        final Thread state75 = new Thread(executor::execute);
        state75.start();
        // No deadline; the test's 30 s timeout bounds the wait for the RicInfo prompt.
        while (!String.valueOf(ATTRIBUTES.get("progressReport")).contains("<RicInfo")) {
            Thread.sleep(20);
        }
        // The action passes right-code, as the client sends it, which lets the waiting executor
        // open the ISCF.
        new UpdateRbsIntegrationParametersAction(mao, "<RicInfo ric=\"right-code\"/>").execute();
        state75.join();
        // join returns after state 75 ends, and the state holder names 76 as the next state.
        assertEquals(76, executor.getStateHolder().getNextState());
        assertTrue(!String.valueOf(ATTRIBUTES.get("progressReport")).contains("<RicInfo"));
    }
}
