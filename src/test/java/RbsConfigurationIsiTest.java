import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.InitialSoftwareInstallationStateExecutor;

/**
 * RbsConfiguration state 25 (J35): a summary file naming an Integration Basic Package sends state 21 to 25, which
 * installs it on the node's disks and asks for the node restart. The node's disks are this machine's /c and /d.
 */
public class RbsConfigurationIsiTest {

    private static final String NLH = "/c/systemfiles/lte/autointegration/Nlh.xml";
    private static final String[] ISI_FILES = {NLH, "/c/systemfiles/lte/autointegration/isi_rollback.txt",
        "/c/loadmodules/IBP_LM_R1.txt", "/c/isi_backup", "/d/isi_temp"};

    /** A handover file left by an earlier run means the package is installed, and state 21 skips 25. */
    @Before
    @After
    public void removeIsiFiles() throws IOException {
        for (final String path : ISI_FILES) {
            if (new File(path).exists()) {
                try (Stream<java.nio.file.Path> files = Files.walk(new File(path).toPath())) {
                    files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
                }
            }
        }
    }

    /** rbs-isi.txt: state 25 merges the package's load module into /c, writes Nlh.xml and requests the restart. */
    @Test
    public void integrationBasicPackageFromSummaryIsInstalledBeforeRestart() throws Exception {
        NodeScriptRun.run("stubs/scripts/rbs-isi.txt");
        assertTrue(new File("/c/loadmodules/IBP_LM_R1.txt").isFile());
        final RbsConfigurationMao rbsConfiguration = (RbsConfigurationMao) MoRepository.instance()
                .lookup("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
        // The handover file is read back (decrypted) as the node does after the restart: it names the CV run now.
        assertEquals("basic_cv", ((RbsConfigurationIsiHelper) rbsConfiguration.getRbsConfigurationContext()
                .getHelper(RbsConfigurationIsiHelper.class)).getRanSwCv(NLH));
        final String report = (String) rbsConfiguration.getAttribute("progressReport", null);
        assertTrue(report, report.matches("(?s).*step=\"450\" name=\"[^\"]*\" status=\"Finished\".*"));
    }

    /** A package that is no zip file: state 25 rolls back to state 21 and asks for no node restart into its CV. */
    @Test
    public void integrationBasicPackageThatIsNoZipIsRolledBackWithoutRestart() throws Exception {
        // The node of rbs-isi.txt with its state machine started (state 0), the integration not started.
        final List<String> node = new ArrayList<>();
        for (final String line : Files.readAllLines(new File("stubs/scripts/rbs-isi.txt").toPath())) {
            if (line.startsWith("action ")) {
                break;
            }
            node.add(line);
        }
        final File home = Files.createTempDirectory("isinozip").toFile();
        final File script = new File(home, "node.txt");
        Files.write(script.toPath(), node);
        MoRepository.instance().clear();
        NodeScriptRun.run(script.getPath());
        final RbsConfigurationMao rbsConfiguration = (RbsConfigurationMao) MoRepository.instance()
                .lookup("ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1");
        final long end = System.currentTimeMillis() + 10000;
        while (String.valueOf(rbsConfiguration.getAttribute("progressReport", null)).length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        final File ibp = new File(home, "IntegrationBp.zip");
        Files.write(ibp.toPath(), "no zip".getBytes("ISO-8859-1"));
        final FileParameters fileParameters = FileParameters.instance(rbsConfiguration);
        final String ibpPath = fileParameters.getIntegrationBasicPackageFilePath();
        final InitialSoftwareInstallationStateExecutor state25 = new InitialSoftwareInstallationStateExecutor(rbsConfiguration);
        fileParameters.setIntegrationBasicPackageFilePath(ibp.getPath());
        try {
            state25.execute();
        } finally {
            fileParameters.setIntegrationBasicPackageFilePath(ibpPath);
        }
        assertEquals(21, state25.getStateHolder().getNextState());
        assertNull(lastRestart());
    }

    private static Object lastRestart() {
        try {
            return MoRepository.instance().lookup("ManagedElement=1").getAttribute("lastRestart", null);
        } catch (final MoAccessException notSet) {
            return null;
        }
    }
}
