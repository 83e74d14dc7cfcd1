/*
 * Checks that legacy feature and capacity MOs under Licensing show, refuse or forward the values
 * of their licence MOs. Each test starts from an empty repository and resource layer with the
 * Licensing parents created. It runs command lines on a new NodeStandIn and checks MO attributes
 * with get, or the printed refusals and avc lines. Names differ between the two sides; for
 * example, keyId on the licence MO shows as keyIdAnr on the Anr MO.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.standin.node.NodeStandIn;

/** J17, J18: the legacy optional-feature and capacity-licence MOs of 004_omf/006_omf on the node stand-in. */
public class OmfLicenceMoTest {

    private static final String LICENSING = "ManagedElement=1,SystemFunctions=1,Licensing=1";
    private static final String ANR_LICENSE = LICENSING + ",OptionalFeatureLicense=Anr";
    private static final String ANR = LICENSING + ",OptionalFeatures=1,Anr=1";
    private static final String USERS_LICENSE = LICENSING + ",CapacityFeatureLicense=CapacityConnectedUsers";
    private static final String PRB_LICENSE = LICENSING + ",CapacityFeatureLicense=DlPrbCapacity";
    private static final String USERS = LICENSING + ",CapacityLicenses=1,CapacityConnectedUsers=1";

    private ByteArrayOutputStream output;
    private NodeStandIn node;

    @Before
    public void startNode() {
        MoRepository.instance().clear();
        ResourceLayer.getInstance().clear();
        output = new ByteArrayOutputStream();
        node = new NodeStandIn(new PrintStream(output, true));
        // Parents are created before their children, so tests only need to add licence and legacy
        // MOs.
        run("create ManagedElement=1,SystemFunctions=1", "create " + LICENSING, "create " + LICENSING + ",OptionalFeatures=1",
            "create " + LICENSING + ",CapacityLicenses=1");
    }

    private String run(final String... lines) {
        output.reset();
        for (String line : lines) {
            node.execute(line);
        }
        return output.toString();
    }

    private static Object get(final String ldn, final String attribute) throws MoAccessException {
        // An LDN with no MO raises a NullPointerException here, since the result of lookup is used
        // at once.
        return MoRepository.instance().lookup(ldn).getAttribute(attribute, null);
    }

    @Test
    public void j17FeatureMoShowsTheLicenceMoRefusesActivationAndRepushesChanges() throws Exception {
        // The licence MO is created before the feature MO that reads its values.
        run("create " + ANR_LICENSE + " keyId=\"CXC4010620\"", "create " + ANR);
        assertEquals(0, get(ANR, "licenseStateAnr"));
        assertEquals("CXC4010620", get(ANR, "keyIdAnr"));
        // Activation on the feature MO is refused with an error naming the licence attribute
        // featureState, and the licence MO keeps 0.
        assertTrue(run("set " + ANR + " featureStateAnr=1").contains("refused: LicenseRefusedException: featureState"));
        assertEquals(0, get(ANR_LICENSE, "featureState"));
        // A write on the licence MO reaches the feature MO as an avc under the feature MO's own
        // attribute name.
        assertTrue(run("set " + ANR_LICENSE + " featureState=0").contains("avc: " + ANR + " featureStateAnr=0"));
    }

    @Test
    public void j18CapacityMoShowsItsLicensedCapacityAndGracePeriodFromTheLicenceMo() throws Exception {
        run("create " + USERS_LICENSE + " capacityUnit=\"users\"", "create " + USERS);
        // With no grace period on the licence MO, the time left reads 0 and gracePeriodActive
        // reads false.
        assertEquals(0, get(USERS, "licenseCapacityConnectedUsers"));
        assertEquals("users", get(USERS, "capacityUnitConnectedUsers"));
        assertEquals(0, get(USERS, "gracePeriodTimeLeft"));
        assertEquals(Boolean.FALSE, get(USERS, "gracePeriodActive"));
        assertTrue(run("set " + USERS_LICENSE + " licensedCapacity={value=1000,noLimit=false}").contains("refused: LicenseRefusedException"));
    }

    /** Both licence MO classes reach their legacy MOs, whichever subscribed first. */
    @Test
    public void changesOfBothLicenceMoClassesAreRepushed() {
        run("create " + ANR_LICENSE, "create " + USERS_LICENSE, "create " + ANR, "create " + USERS);
        final String avcs = run("set " + ANR_LICENSE + " featureState=0 keyId=\"K2\"", "set " + USERS_LICENSE + " capacityUnit=\"u\"");
        assertTrue(avcs, avcs.contains("avc: " + ANR + " featureStateAnr=0"));
        // The keyId change is not printed as an avc of keyIdAnr, although featureState from the
        // same write is.
        assertFalse(avcs, avcs.contains("keyIdAnr"));
        assertTrue(avcs, avcs.contains("avc: " + USERS + " capacityUnitConnectedUsers=\"u\""));
    }

    @Test
    public void featureMoFailsWithoutItsLicenceMoAndKeepsOtherWritesLocal() throws Exception {
        run("create " + ANR);
        // With no licence MO, reading a licence-backed attribute is refused with
        // MoNotFoundException, yet userLabel is still stored on the MO.
        assertTrue(run("get " + ANR + " licenseStateAnr").contains("refused: MoNotFoundException"));
        run("set " + ANR + " userLabel=\"cell feature\"");
        assertEquals("cell feature", get(ANR, "userLabel"));
    }

    @Test
    public void capacityThresholdsGoToEveryLicenceMoAndPercentileToENodeBFunction() throws Exception {
        // One write of gracePeriodLengthConnectedUsers=7 reaches both CapacityFeatureLicense MOs,
        // DlPrbCapacity included. The percentile lands on ENodeBFunction=1, which must exist
        // first.
        run("create ManagedElement=1,ENodeBFunction=1", "create " + USERS_LICENSE, "create " + PRB_LICENSE, "create " + USERS,
            "set " + USERS + " gracePeriodLengthConnectedUsers=7 licConnectedUsersPercentileConf=95");
        assertEquals(7, get(USERS_LICENSE, "gracePeriodLength"));
        assertEquals(7, get(PRB_LICENSE, "gracePeriodLength"));
        assertEquals(95, get("ManagedElement=1,ENodeBFunction=1", "licConnectedUsersPercentileConf"));
    }

    /** Time left is whole hours until gracePeriod.stopDate (0 once passed); states 2 and 3 are active. */
    @Test
    public void gracePeriodTimeLeftAndActiveFollowTheGracePeriodOfTheLicenceMo() throws Exception {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        final long now = System.currentTimeMillis();
        // Each row holds a stopDate, a gracePeriodState, the expected hours left and the expected
        // active flag. A stop 5 h 30 min ahead gives 5 because part hours are dropped, and one a
        // minute past gives 0 while state 3 stays active.
        final Object[][] cases = {
            {format.format(new Date(now + (5 * 60 + 30) * 60 * 1000L)), 2, 5, true},
            {format.format(new Date(now - 60 * 1000L)), 3, 0, true},
            {"", 1, 0, false},
        };
        for (Object[] c : cases) {
            // @Before runs once per test method, so it is called again here to give each row an
            // empty repository.
            startNode();
            final AttrListImpl attributes = new AttrListImpl();
            attributes.addElement("gracePeriod", new StructImpl(new String[] {"gracePeriodState", "stopDate"}, new Object[] {c[1], c[0]}));
            // The licence MO is built directly so that its gracePeriod struct can be set. It is
            // placed under Licensing with the value and class of USERS_LICENSE.
            new GenericMao(MoRepository.instance().lookup(LICENSING), attributes, "CapacityConnectedUsers", "CapacityFeatureLicense",
                    GenericMaoContext.getInstance(), null, null, GenericMaoContext.getInstance().getInitialMaoContext());
            // The legacy MO is created after its licence MO, so it finds the grace period.
            run("create " + USERS);
            assertEquals(c[0].toString(), c[2], get(USERS, "gracePeriodTimeLeft"));
            assertEquals(c[0].toString(), c[3], get(USERS, "gracePeriodActive"));
        }
    }
}
