/*
 * Drives a NodeStandIn through its text commands and checks the results in two shared stores: the
 * MO repository, which holds what the MOs report, and the resource layer, which holds the
 * parameters sent below them. Each test clears both stores, builds a new node that writes to a
 * buffer, and runs command lines through run. It then reads MO attributes with get, stored
 * parameters with fro, or the printed refusal, avc and fro lines. The last test calls the
 * StructIkeSaTransformImpl converters directly and uses expect to check the exact exception each
 * bad struct raises.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.ipsec.StructIkeSaTransformImpl;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.WrongAttributeTypeException;
import se.elnolia.standin.node.NodeStandIn;

/** J13-J16: the MAOs of 039_mao and the IKE SA transforms of 038_ipsec on the node stand-in. */
public class NodeMaoTest {

    private static final String NMF = "ManagedElement=1,NodeManagementFunction=1";
    private static final String SEF = "ManagedElement=1,SectorEquipmentFunction=1";
    private static final String PEER = "ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=1";
    private static final String TRANSFORM = "{diffieHellmanGroup=1,encryptionAlgorithm=2,integrityAlgorithm=2,pseudoRandomFunction=1}";

    private ByteArrayOutputStream output;
    private NodeStandIn node;

    @Before
    public void startNode() {
        // Both stores are reached through static accessors and outlive a single test. They are
        // emptied first so that MOs and parameters from an earlier test are not found.
        MoRepository.instance().clear();
        ResourceLayer.getInstance().clear();
        output = new ByteArrayOutputStream();
        node = new NodeStandIn(new PrintStream(output, true));
    }

    private String run(final String... lines) {
        // Clearing the buffer first makes the returned text cover only these lines, so a test can
        // check the effect of one command alone.
        output.reset();
        for (String line : lines) {
            // The boolean result of execute is ignored here, so a refused command shows only in
            // the printed text.
            node.execute(line);
        }
        return output.toString();
    }

    private static Map fro(final String ldn) {
        // Returns null for an LDN with no stored parameters, which the subrack and slot checks
        // below rely on.
        return ResourceLayer.getInstance().getParameters(ldn);
    }

    private static Object get(final String ldn, final String attribute) throws MoAccessException {
        // The result of lookup is used at once, so an LDN with no MO raises a NullPointerException
        // here.
        return MoRepository.instance().lookup(ldn).getAttribute(attribute, null);
    }

    @Test
    public void j13AntennaDeviceScanSendsItsParametersAndTechnicianPresentIsAnsweredLocally() throws Exception {
        // The MO is created with technicianPresent=true, yet the read below returns false, so the
        // creation value is not what the MO answers.
        run("create " + NMF + " technicianPresent=true",
            "action " + NMF + " antennaDeviceScan 2 \"127.0.0.1\" \"/scans\" \"user\" \"pw\" 12");
        final Map scan = (Map) fro(NMF).get("antennaDeviceScan");
        assertEquals("/scans/" + NMF + "_DeviceScanResult.xml", scan.get("path"));
        assertEquals(Integer.valueOf(12), scan.get("portVoltage"));
        assertEquals(Boolean.FALSE, get(NMF, "technicianPresent"));
        assertArrayEquals(new Object[] {Boolean.FALSE, Integer.valueOf(2)},
                MoRepository.instance().lookup(NMF).getAttributes(new String[] {"alarmSuppressed", "indicatorState"}, null));
    }

    @Test
    public void j13ResourceLayerResultCodesAreMappedToTheirExceptions() {
        run("create " + NMF);
        // Each row holds an action, the result code the resource layer is told to answer with, and
        // the exception name the refusal must print. The same code maps per action: 16777227 gives
        // ActionCollisionException for antennaDeviceScan but FroRequestFailedException for
        // collectAutIntLogs.
        final String[][] cases = {
            {"antennaDeviceScan", "16842753", "NotEnoughDiskSpaceException"},
            {"antennaDeviceScan", "16842754", "ActionAlreadyInProgressException"},
            {"antennaDeviceScan", "16777228", "ScanNotAllowedException"},
            {"antennaDeviceScan", "1", "InternalErrorException"},
            {"antennaDeviceScan", "16777227", "ActionCollisionException"},
            {"antennaDeviceScan", "16777226", "VoltageConfigurationFailedException"},
            {"antennaDeviceScan", "99", "FroRequestFailedException"},
            {"collectAutIntLogs", "16842754", "ActionAlreadyInProgressException"},
            {"collectAutIntLogs", "16777227", "FroRequestFailedException"},
            {"collectTraces", "16842753", "NotEnoughDiskSpaceException"},
        };
        for (String[] c : cases) {
            final String args = c[0].equals("antennaDeviceScan") ? " 2 \"h\" \"/x.xml\" \"u\" \"p\" 0" : "";
            // The fro line sets the answer and must run before the action, in the same run call,
            // so the buffer holds both.
            final String printed = run("fro " + NMF + " " + c[0] + " result=" + c[1], "action " + NMF + " " + c[0] + args);
            // The colon after the name keeps a name from matching as the prefix of a longer
            // exception name.
            assertTrue(c[0] + " " + c[1] + ": " + printed, printed.contains("refused: " + c[2] + ":"));
        }
    }

    @Test
    public void j14RbsSubrackCreatesItsSlotsAndDeletesThemFirst() {
        run("create ManagedElement=1,Equipment=1", "create ManagedElement=1,Equipment=1,RbsSubrack=1 noOfSlots=3");
        // noOfSlots=3 yields RbsSlot=1 to 3 and no slot 4.
        for (int slot = 1; slot <= 3; slot++) {
            assertTrue(MoRepository.instance().lookup("ManagedElement=1,Equipment=1,RbsSubrack=1,RbsSlot=" + slot) != null);
        }
        assertNull(MoRepository.instance().lookup("ManagedElement=1,Equipment=1,RbsSubrack=1,RbsSlot=4"));
        final String printed = run("delete ManagedElement=1,Equipment=1,RbsSubrack=1");
        // The slot's delete must print before the subrack's own fro delete. The trailing newline
        // keeps this match off the slot lines, which continue the same LDN with ",RbsSlot=".
        assertTrue(printed, printed.indexOf("delete ManagedElement=1,Equipment=1,RbsSubrack=1,RbsSlot=3")
                < printed.indexOf("fro: delete ManagedElement=1,Equipment=1,RbsSubrack=1\n"));
        // Only Equipment=1 remains under ManagedElement=1 once the subrack and its slots are gone.
        assertEquals(1, MoRepository.instance().children(MoRepository.instance().lookup("ManagedElement=1")).size());
        assertNull(fro("ManagedElement=1,Equipment=1,RbsSubrack=1,RbsSlot=1"));
    }

    @Test
    public void j14SubrackWithoutNoOfSlotsIsNotCreated() {
        run("create ManagedElement=1,Equipment=1");
        // Without noOfSlots the create is refused and leaves neither an MO nor stored parameters
        // behind.
        assertTrue(run("create ManagedElement=1,Equipment=1,RbsSubrack=1").contains("refused"));
        assertNull(MoRepository.instance().lookup("ManagedElement=1,Equipment=1,RbsSubrack=1"));
        assertNull(fro("ManagedElement=1,Equipment=1,RbsSubrack=1"));
    }

    @Test
    public void j15SectorPowerIsKeptInMilliunitsAndShuttingDownLocks() throws Exception {
        // Powers are sent multiplied by 1000: confOutputPower=20 becomes configuredOutputPower
        // 20000, and sectorPower=15 becomes availableSectorPower 15000. administrativeState=2 is
        // sent as 0, while the MO keeps 15 as written.
        run("create " + SEF + " confOutputPower=20", "set " + SEF + " sectorPower=15 administrativeState=2");
        assertEquals(Integer.valueOf(20000), fro(SEF).get("configuredOutputPower"));
        assertEquals(Integer.valueOf(15000), fro(SEF).get("availableSectorPower"));
        assertEquals(Integer.valueOf(0), fro(SEF).get("administrativeState"));
        assertEquals(Integer.valueOf(15), get(SEF, "sectorPower"));
        // In the other direction the value is divided by 1000: a stored 40000 prints as an avc of
        // confOutputPower=40 and lands on the MO.
        final String avcs = run("fro " + SEF + " configuredOutputPower=40000");
        assertTrue(avcs, avcs.contains("avc: " + SEF + " confOutputPower=40"));
        assertEquals(Integer.valueOf(40), get(SEF, "confOutputPower"));
        // A stored administrativeState of 2 shows on the MO as 0.
        run("fro " + SEF + " administrativeState=2");
        assertEquals(Integer.valueOf(0), get(SEF, "administrativeState"));
    }

    @Test
    public void j15DefaultOutputPowerIsNotSentAndRfPortGetsItsId() throws Exception {
        // confOutputPower=0 is left out of the sent parameters. The RfPort's id B is taken from
        // the last value of its LDN, and its state 2 reads back as 0.
        run("create " + SEF + " confOutputPower=0", "create ManagedElement=1,RfPort=B administrativeState=1",
            "set ManagedElement=1,RfPort=B administrativeState=2");
        assertFalse(fro(SEF).containsKey("configuredOutputPower"));
        assertEquals("B", fro("ManagedElement=1,RfPort=B").get("RfPortId"));
        assertEquals(Integer.valueOf(0), get("ManagedElement=1,RfPort=B", "administrativeState"));
    }

    @Test
    public void j16IkeSaTransformsGoToTheResourceLayerAndBackAndBadOnesAreRefused() throws Exception {
        // IpSystem and IpSec come first because the peer is their child. allowedTransforms takes a
        // bracketed list of brace structs.
        run("create ManagedElement=1,IpSystem=1", "create ManagedElement=1,IpSystem=1,IpSec=1",
            "create " + PEER + " allowedTransforms=[" + TRANSFORM + "]");
        final Struct[] transforms = (Struct[]) get(PEER, "allowedTransforms");
        assertEquals(Integer.valueOf(2), transforms[0].getValue("encryptionAlgorithm"));
        // Both writes are refused: diffieHellmanGroup 5 is out of range, and the renamed member
        // dhGroup is unknown.
        final String refused = run("set " + PEER + " allowedTransforms=[" + TRANSFORM.replace("Group=1", "Group=5") + "]",
            "set " + PEER + " allowedTransforms=[" + TRANSFORM.replace("diffieHellmanGroup", "dhGroup") + "]");
        assertTrue(refused, refused.contains("refused: ValueOutOfRangeException: diffieHellmanGroup"));
        assertTrue(refused, refused.contains("refused: NoSuchFieldException: dhGroup"));
        // Neither refusal changes the value created above, group 1.
        assertEquals(Integer.valueOf(1), ((Struct[]) get(PEER, "allowedTransforms"))[0].getValue("diffieHellmanGroup"));
    }

    @Test
    public void ikeSaTransformChecksCountMembersAndTypes() throws Exception {
        final String[] names = {"diffieHellmanGroup", "encryptionAlgorithm", "integrityAlgorithm", "pseudoRandomFunction"};
        // The four member names with the boxed values 0, 1, 0 and 0 pass every check below.
        final Struct good = new StructImpl(names, new Object[] {0, 1, 0, 0});
        // With a limit of 2, passed as the last argument, two structs convert to a two-element
        // list, while three raise ConfigurationMismatchException.
        assertEquals(2, StructIkeSaTransformImpl.toArrayParameter(new Struct[] {good, good}, "h", "t", 2).size());
        expect(ConfigurationMismatchException.class, () -> StructIkeSaTransformImpl.toArrayParameter(new Struct[] {good, good, good}, "h", "t", 2));
        // A fifth, unknown member is refused with IllegalAttributeValueException.
        expect(IllegalAttributeValueException.class, () -> StructIkeSaTransformImpl.toStructParameter(
                new StructImpl(new String[] {"diffieHellmanGroup", "encryptionAlgorithm", "integrityAlgorithm", "pseudoRandomFunction", "x"},
                        new Object[] {0, 1, 0, 0, 0}), "h", "t"));
        // A String where an Integer member is expected raises WrongAttributeTypeException.
        expect(WrongAttributeTypeException.class, () -> StructIkeSaTransformImpl.toStructParameter(new StructImpl(names, new Object[] {0, "1", 0, 0}), "h", "t"));
        // The framework's NoSuchFieldException is written out in full because the bare name means
        // java.lang.NoSuchFieldException. Here three of the four members are missing.
        expect(se.elnolia.cello.moframework.NoSuchFieldException.class, () -> StructIkeSaTransformImpl.toStructParameter(
                new StructImpl(new String[] {"diffieHellmanGroup"}, new Object[] {0}), "h", "t"));
        // toStructAttribute refuses the struct whose members are all 0.
        expect(se.elnolia.cello.moframework.ValueOutOfRangeException.class,
                () -> StructIkeSaTransformImpl.toStructAttribute(new StructImpl(names, new Object[] {0, 0, 0, 0}), false, "h"));
    }

    /**
     * Unlike Runnable, this run may throw checked exceptions, so the lambdas above can call
     * methods that declare them.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * The caught class must equal the expected one exactly, so a subclass fails the check. The
     * AssertionError from fail is not an Exception, so it passes through the catch unchanged.
     */
    private static void expect(final Class expected, final Call call) throws Exception {
        try {
            call.run();
            fail("expected " + expected.getSimpleName());
        } catch (Exception e) {
            assertEquals(expected, e.getClass());
        }
    }
}
