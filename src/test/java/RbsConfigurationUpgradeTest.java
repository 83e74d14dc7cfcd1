import org.junit.Test;

/**
 * RbsConfiguration states 30 and 40 (J35): the upgrade package the summary file names is installed and upgraded on the
 * node stand-in, the node restarts and the confirmed upgrade lets the integration go on.
 */
public class RbsConfigurationUpgradeTest {

    /**
     * rbs-upgrade.txt: state 30 stops at 40 with the package upgrading (state 2) for the restart; after it state 40
     * confirms (package upgraded, state 7) and the run reaches 60. The script's await lines check each.
     */
    @Test
    public void upgradePackageFromSummaryIsUpgradedOverNodeRestart() throws Exception {
        NodeScriptRun.run("stubs/scripts/rbs-upgrade.txt");
    }
}
