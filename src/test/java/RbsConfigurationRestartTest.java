/*
 * Runs the site script on a NodeStandIn whose persistent data goes to a file in a fresh temporary
 * home, then sets the RbsConfiguration MO to state 65 and restarts the node. It then polls the MO
 * now in MoRepository until it reaches state 100, and checks the MOs the site equipment state
 * creates. Last, it changes the node address and polls the configuration report for the new
 * address. All system properties are set before the NodeStandIn is built, and the MoRepository
 * singleton holds the objects every step reads.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;

import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMaoImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.sectorequipmentfunction.SectorEquipmentFunctionMaoImpl;
import se.elnolia.standin.node.NodeStandIn;

/**
 * RbsConfiguration over a node restart (J46): the MO recovered from its persistent data goes on
 * with the stored integration when the platform starts its state machine; a node address change
 * is reported to OSS.
 */
public class RbsConfigurationRestartTest {

    private static final String RC = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";

    /**
     * J46: an integration stored at state 65 (site equipment) goes on after the node stand-in's
     * restart, in the recovered MO, to state 100; the node's new O&M address is sent to OSS.
     */
    @Test
    public void storedIntegrationContinuesAfterRestartAndAddressChangeInformsOss() throws Exception {
        // The temporary directory becomes user.home, and the configuration report read at the end
        // is looked for in it.
        final File home = Files.createTempDirectory("rbsrestart").toFile();
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", home.getPath());
        // The persistence file sits in the same new directory, so it does not exist when the node
        // first starts.
        System.setProperty("node.persistence", new File(home, "node-persistence.dat").getPath());
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final NodeStandIn node = new NodeStandIn(new PrintStream(output, true));
        // Script lines run without checking their results; a failing line shows up only through
        // the assertions further on.
        for (final String line : Files.readAllLines(new File("stubs/scripts/rbs-site.txt").toPath())) {
            node.execute(line);
        }
        final RbsConfigurationMaoImpl before = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
        // The site equipment file path is set before state 65 is stored, so the state finds the
        // file when it runs after the restart.
        FileParameters.instance(before).setSiteEquipmentFilePath(new File("stubs/scripts/rbs/SiteEquipment.xml").getAbsolutePath());
        ((RbsConfigurationHelper) before.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class))
                .setConfigurationStateAndProgressLevel(65);

        try (ServerSocket ossNameServer = new ServerSocket(50073, 50, InetAddress.getByName("127.0.0.1"))) {
            final boolean restarted = node.execute("restart");
            assertTrue(output.toString(), restarted);
            final RbsConfigurationMaoImpl after = (RbsConfigurationMaoImpl) MoRepository.instance().lookup(RC);
            // A different instance proves the restart rebuilt the MO, so the state polled below
            // belongs to the recovered object.
            assertNotSame(before, after);
            final long end = System.currentTimeMillis() + 20000;
            // Polls every 100 ms for up to 20 s; if the deadline passes, the assertion below
            // reports the failure.
            while (!Integer.valueOf(100).equals(after.retrievePersistently("configurationState")) && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            assertEquals(Integer.valueOf(100), after.retrievePersistently("configurationState"));
            assertTrue(MoRepository.instance().lookup("ManagedElement=1,SectorEquipmentFunction=3") instanceof SectorEquipmentFunctionMaoImpl);
            assertNotNull(MoRepository.instance().lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,TimingUnit=1"));
        }

        // The address change runs after the listener has closed; only the report file is checked
        // for its effect.
        assertTrue(node.execute("nodeaddress ManagedElement=1 10.1.1.3"));
        final File report = new File(home, "configurationReport.log");
        final long end = System.currentTimeMillis() + 10000;
        // The report may not exist yet, so existence is checked before reading; the text is
        // decoded with the default charset.
        while (!(report.exists() && new String(Files.readAllBytes(report.toPath())).contains("10.1.1.3"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        final String text = new String(Files.readAllBytes(report.toPath()));
        assertTrue(text, text.contains("informOss nodeAddressChanged") && text.contains("ipAddress = 10.1.1.3"));
    }
}
