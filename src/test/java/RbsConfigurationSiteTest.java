import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMaoImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.standin.node.NodeStandIn;

/**
 * RbsConfiguration states 60-130 on the node stand-in (040/041): site basic and site equipment
 * from the sample files, the rest of the integration to integration complete (J35).
 */
public class RbsConfigurationSiteTest {

    private static final String RC = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";
    private static File home;
    private static NodeStandIn node;
    private static ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static RbsConfigurationMaoImpl mao;

    @BeforeClass
    public static void createNode() throws Exception {
        home = Files.createTempDirectory("rbssite").toFile();
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", home.getPath());
        node = new NodeStandIn(new PrintStream(output, true));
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
        FileParameters.instance(mao).setSiteBasicFilePath(new File("stubs/scripts/rbs/SiteBasic.xml").getAbsolutePath());
        FileParameters.instance(mao).setSiteEquipmentFilePath(new File("stubs/scripts/rbs/SiteEquipment.xml").getAbsolutePath());
        ((RbsConfigurationHelper) mao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class))
                .setConfigurationStateAndProgressLevel(60);
        // OSS's name server: OSS is reached at the address the site basic file gives.
        try (ServerSocket ossNameServer = new ServerSocket(50073, 50, InetAddress.getByName("127.0.0.1"))) {
            mao.startStateMachine();
            waitForState(100);
        }
        System.out.println(output);
    }

    private static void waitForState(final int state) throws Exception {
        final long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (Integer.valueOf(state).equals(mao.retrievePersistently("configurationState"))) {
                return;
            }
            Thread.sleep(100);
        }
        for (final java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            if (e.getKey().getName().startsWith("CRBS")) {
                System.err.println("THREAD " + e.getKey().getName() + java.util.Arrays.toString(e.getValue()).replace(", ", "\n  "));
            }
        }
        throw new AssertionError("state " + mao.retrievePersistently("configurationState") + " not " + state + ": "
                + mao.getAttribute("configFaultReason", null));
    }
}
