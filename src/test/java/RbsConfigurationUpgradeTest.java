import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Test;

import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.standin.node.NodeStandIn;

/**
 * RbsConfiguration states 30 and 40 (J35): the upgrade package the summary file names is installed and upgraded on the
 * node stand-in, the node restarts and the confirmed upgrade lets the integration go on.
 */
public class RbsConfigurationUpgradeTest {

    private static final String UP = "ManagedElement=1,SwManagement=1,UpgradePackage=UP_R2";

    /** rbs-upgrade.txt: state 30 stops at 40 for the restart; after it state 40 confirms (package upgraded) and the run reaches 60. */
    @Test
    public void upgradePackageFromSummaryIsUpgradedOverNodeRestart() throws Exception {
        final File home = Files.createTempDirectory("rbsupgrade").toFile();
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", home.getPath());
        System.setProperty("node.persistence", new File(home, "node-persistence.dat").getPath());
        final int port;
        try (ServerSocket free = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final NodeStandIn node = new NodeStandIn(new PrintStream(output, true));
        for (final String line : Files.readAllLines(new File("stubs/scripts/rbs-upgrade.txt").toPath())) {
            if (line.startsWith("restart")) {
                assertEquals(Integer.valueOf(2), ((UpgradePackageMo) MoRepository.instance().lookup(UP)).getAttribute("state", null));
            }
            assertTrue(line + "\n" + output, node.execute(line.startsWith("smrs ") ? line.replace(" 2121", " " + port) : line));
        }
        assertEquals(Integer.valueOf(7), ((UpgradePackageMo) MoRepository.instance().lookup(UP)).getAttribute("state", null));
    }
}
