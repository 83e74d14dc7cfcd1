/*
 * Drives a fresh node through text command lines and checks its printed replies. The tests cover
 * ENodeBFunction attributes, actions and upgrade triggers, and operator profile activation and
 * deactivation. They also cover legacy SystemConstants and RbsConfiguration MOs placed under
 * ENodeBFunction, which forward to their NodeManagementFunction counterparts. Each test starts
 * from a cleared MO repository and resource layer holding one ENodeBFunction, a sector carrier and
 * an unlocked cell. A fro line sets what the node reports, so it must run before the action or
 * trigger whose outcome it shapes.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.mao.enodebfunction.RbsConfigurationDeprecatedMaoImpl;
import se.elnolia.lte.rbs.omf.mao.enodebfunction.SystemConstantsDeprecatedMaoImpl;
import se.elnolia.standin.node.NodeStandIn;

/** J22 (ENodeBFunction), J23 (operator profiles), J24 (legacy SystemConstants and RbsConfiguration under ENodeBFunction) on the node stand-in. */
public class ENodeBFunctionMoTest {

    private static final String ENB = "ManagedElement=1,ENodeBFunction=1";
    private static final String CELL = ENB + ",EUtranCellFDD=1";
    private static final String SYSTEM_CONSTANTS = "ManagedElement=1,NodeManagementFunction=1,SystemConstants=1";

    /**
     * Collects everything the node prints; run resets it so each call returns only the output of
     * its own lines.
     */
    private ByteArrayOutputStream output;
    private NodeStandIn node;

    @Before
    public void startNode() {
        // Both singletons keep MOs and resources for the whole JVM, so clearing them first stops
        // one test's tree from leaking into the next.
        MoRepository.instance().clear();
        ResourceLayer.getInstance().clear();
        output = new ByteArrayOutputStream();
        node = new NodeStandIn(new PrintStream(output, true));
        // The ENodeBFunction starts with minRandc 1 below maxRandc 10 and tRelocOverallValue 25,
        // values the test below reads back or breaks.
        run("create " + ENB + " eNBId=1 eNodeBPlmnId={mcc=240,mnc=1,mncLength=2} dnsLookupOnTai=1 minRandc=1 maxRandc=10 tRelocOverallValue=25",
                "create " + ENB + ",SectorCarrier=1",
                "create " + CELL + " cellId=1 earfcndl=300 earfcnul=18300 tac=1 administrativeState=1 sectorCarrierRef=[" + ENB + ",SectorCarrier=1]");
    }

    /**
     * Executes the lines in order and ignores whether each one succeeded. Callers inspect the
     * returned text instead, so a refused line shows up as a "refused:" message rather than as a
     * failed assertion.
     */
    private String run(final String... lines) {
        output.reset();
        for (String line : lines) {
            node.execute(line);
        }
        return output.toString();
    }

    @Test
    public void j22LegacyAttributesActionsAndUpgradeTriggers() {
        // The read reports 20, so it does not echo the tRelocOverallValue of 25 given at create.
        assertTrue(run("get " + ENB + " tRelocOverall").contains("tRelocOverall=20"));
        // minRandc 20 against the stored maxRandc 10 breaks minRandc < maxRandc, and the whole
        // transaction is rolled back.
        assertTrue(run("set " + ENB + " minRandc=20").contains("refused: TransactionRolledBackException: minRandc [20] must be less than maxRandc [10]."));

        // The cell is made operational first. The collectDynamicCellStatus value "3:5:2" then
        // comes back in the JSON result as drb 3, srb 5 and ue 2.
        final String status = run("fro " + CELL + " operationalState=1", "fro " + ENB + " collectDynamicCellStatus name1=\"3:5:2\"",
                "action " + ENB + " collectDynamicCellStatus 1");
        assertTrue(status, status.contains("result \"[{\"cell\":\"EUtranCellFDD=1\",\"ue\":2,\"srb\":5,\"drb\":3}]\""));
        // With dnsLookupOnTai switched to 0, updateMmeConnection is refused.
        assertTrue(run("set " + ENB + " dnsLookupOnTai=0", "action " + ENB + " updateMmeConnection 1")
                .contains("refused: DnsLookupOffException: ENodeBFunction, DNS Lookup is off"));

        // A verifySoftUpgrade outcome of result 1 with an emergency-call error makes the trigger
        // report result 0 with reason EmergencyCallExist.
        final String refused = run("fro " + ENB + " verifySoftUpgrade result=1 error=\"emergency call ongoing\"", "trigger RBS_VERIFY_SOFT_UPGRADE");
        assertTrue(refused, refused.contains("RBS_VERIFY_SOFT_UPGRADE result=0 [EmergencyCallExist]"));

        // SOFT_LOCK is not confirmed at once; its result appears only after the cell's
        // operationalState drops to 0 on the next run.
        assertFalse(run("trigger SOFT_LOCK").contains("confirmed"));
        final String locked = run("fro " + CELL + " operationalState=0");
        assertTrue(locked, locked.contains("SOFT_LOCK result=1"));
    }

    @Test
    public void j23ProfileSetsCellAttributesResetsSystemConstantsAndDeactivatesToDefaults() {
        // Profile handling needs NodeManagementFunction, a SystemConstants with the two entries
        // 12:5 and 7:3, and an OpProfiles MO.
        run("create ManagedElement=1,NodeManagementFunction=1", "create " + SYSTEM_CONSTANTS + " systConstants=\"12:5,7:3\"",
                "create " + ENB + ",OpProfiles=1");
        final String activated = run("action " + ENB + ",OpProfiles=1 activateProfile \"1\"",
                "get " + CELL + " pdschMaxNrOfPrbsPerUe administrativeState", "get " + SYSTEM_CONSTANTS + " systConstants");
        // Activating profile 1 sets pdschMaxNrOfPrbsPerUe to 50, keeps the cell unlocked and cuts
        // systConstants down to 7:3. Deactivating brings back 100, and a missing profile 2 is
        // reported as such.
        assertTrue(activated, activated.contains("pdschMaxNrOfPrbsPerUe=50\nadministrativeState=1\n") && activated.endsWith("systConstants=\"7:3\"\n"));
        assertTrue(run("action " + ENB + ",OpProfiles=1 deactivateProfile \"1\"", "get " + CELL + " pdschMaxNrOfPrbsPerUe")
                .contains("pdschMaxNrOfPrbsPerUe=100"));
        assertTrue(run("action " + ENB + ",OpProfiles=1 activateProfile \"2\"").contains("Profile 2 does not exist"));
    }

    @Test
    public void j23ProfileTheNodeRefusesIsReportedAndLeavesTheCellsUnlocked() {
        // The last line makes the node answer activateProfile with result 1 and error busy.
        run("create ManagedElement=1,NodeManagementFunction=1", "create " + SYSTEM_CONSTANTS + " systConstants=\"12:5,7:3\"",
                "create " + ENB + ",OpProfiles=1", "fro " + ENB + ",OpProfiles=1 activateProfile result=1 error=\"busy\"");
        final String refused = run("action " + ENB + ",OpProfiles=1 activateProfile \"1\"",
                "get " + CELL + " pdschMaxNrOfPrbsPerUe administrativeState", "get " + SYSTEM_CONSTANTS + " systConstants");
        // After the refusal the cell still has 100 and state 1, and systConstants keeps both
        // entries, so no part of the profile was applied.
        assertTrue(refused, refused.contains("refused: FroRequestFailedException: result=1, error=busy")
                && refused.contains("pdschMaxNrOfPrbsPerUe=100\nadministrativeState=1\n") && refused.endsWith("systConstants=\"12:5,7:3\"\n"));
    }

    @Test
    public void j24LegacySystemConstantsAttachesUnderENodeBFunctionAndForwards() throws MoAccessException {
        final String legacy = ENB + ",SystemConstants=1";
        run("create ManagedElement=1,NodeManagementFunction=1", "create " + SYSTEM_CONSTANTS + " systConstants=\"7:3\"");
        // The node starts its legacy MO once per JVM; when an earlier test's tree already took it, the node is started again here.
        if (!node.execute("wait " + legacy + " 2")) {
            // Only the constructor's effect is wanted here; the wait in the next run expects the
            // legacy MO to exist afterwards.
            new SystemConstantsDeprecatedMaoImpl(legacy, GenericMaoContext.getInstance().getInitialMaoContext());
        }
        // Writing 7 as 4 through the legacy MO shows up as 7:4 on the real SystemConstants.
        // Resetting 7 then leaves the legacy view empty, because 7 was its only entry.
        final String forwarded = run("wait " + legacy, "action " + legacy + " writeSystConst \"7\" \"4\"", "get " + SYSTEM_CONSTANTS + " systConstants",
                "action " + legacy + " resetSystConst \"7\"", "get " + legacy + " systConstants");
        assertTrue(forwarded, forwarded.contains("systConstants=\"7:4\"") && forwarded.endsWith("systConstants=\"\"\n"));
    }

    @Test
    public void j24LegacyRbsConfigurationAttachesUnderENodeBFunctionAndForwards() throws Exception {
        final String legacy = ENB + ",RbsConfiguration=1";
        final String real = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";
        // Both properties are set before any MO is created, and as JVM-wide system properties they
        // stay set for later tests.
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", java.nio.file.Files.createTempDirectory("enbrc").toString());
        run("create ManagedElement=1,NodeManagementFunction=1", "create " + real + " rbsConfigLevel=0 progressLevel=0");
        // As for SystemConstants: when an earlier test's tree took the node's legacy MO, it is started again here.
        if (!node.execute("wait " + legacy + " 2")) {
            new RbsConfigurationDeprecatedMaoImpl(legacy, GenericMaoContext.getInstance().getInitialMaoContext(), GenericMaoContext.getInstance());
        }
        // The name service address set on the legacy MO is read back from the real
        // RbsConfiguration, and setUniqueLogicalName ends up in ManagedElement's logicalName.
        final String forwarded = run("wait " + legacy, "set " + legacy + " ossCorbaNameServiceAddress=\"127.0.0.1\"",
                "get " + real + " ossCorbaNameServiceAddress", "action " + legacy + " setUniqueLogicalName \"RBS1-0001\"",
                "get ManagedElement=1 logicalName");
        assertTrue(forwarded, forwarded.contains("ossCorbaNameServiceAddress=\"127.0.0.1\"") && forwarded.endsWith("logicalName=\"RBS1-0001\"\n"));
    }
}
