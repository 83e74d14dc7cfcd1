/*
 * Exercises the validators of LTE cell, frequency, relation, external-cell, QCI, paging, MBMS and
 * configuration MOs by feeding create, set, delete and action lines to a fresh node. Each test
 * starts from a cleared MO repository and resource layer holding one ENodeBFunction and one
 * SectorCarrier. ok insists that every line is accepted, and refused insists that a line fails and
 * returns the printed reason. get reads an attribute straight from the repository, so a test can
 * confirm that a refused change left the stored value as it was. Lines run strictly in order, so
 * each MO must exist before another line refers to it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.lte.rbs.omf.mao.geranfrequency.GeranFrequencyDeprecatedMaoImpl;
import se.elnolia.standin.node.NodeStandIn;

/** J19-J21: the LTE cell, frequency/relation/external-cell and configuration MOs of 004/006 with their validators. */
public class LteMoValidatorsTest {

    /**
     * CELL and SECTOR are the LDNs most tests build on. FREQ ends in "=" so that an appended
     * number names one EUtranFrequency, and PLMN is the plmnIdentity text shared by the external
     * cells.
     */
    private static final String ENB = "ManagedElement=1,ENodeBFunction=1";
    private static final String CELL = ENB + ",EUtranCellFDD=1";
    private static final String SECTOR = ENB + ",SectorCarrier=1";
    private static final String FREQ = ENB + ",EUtraNetwork=1,EUtranFrequency=";
    private static final String GERA = ENB + ",GeraNetwork=1";
    private static final String PLMN = "plmnIdentity={mcc=240,mnc=1,mncLength=2}";

    /**
     * ok and refused reset this buffer before each line, so it holds only that line's output.
     */
    private ByteArrayOutputStream output;
    private NodeStandIn node;

    @Before
    public void startNode() {
        // Both singletons live for the whole JVM; clearing them keeps MOs made by an earlier test
        // out of this one.
        MoRepository.instance().clear();
        ResourceLayer.getInstance().clear();
        output = new ByteArrayOutputStream();
        node = new NodeStandIn(new PrintStream(output, true));
        // Every test builds on this ENodeBFunction and its SectorCarrier=1.
        ok("create " + ENB, "create " + SECTOR);
    }

    /**
     * Executes the lines one at a time and fails the test at the first line the node does not
     * accept; later lines then never run.
     */
    private void ok(final String... lines) {
        for (String line : lines) {
            output.reset();
            assertTrue(line + " -> " + output, node.execute(line));
        }
    }

    /** Runs a line that must be refused and returns the refusal. */
    private String refused(final String line) {
        output.reset();
        assertFalse(line + " was not refused", node.execute(line));
        return output.toString();
    }

    /**
     * Looks the MO up by LDN and returns the raw stored attribute. Tests compare it with boxed
     * ints, MO references or arrays, depending on the attribute.
     */
    private static Object get(final String ldn, final String attribute) throws MoAccessException {
        return MoRepository.instance().lookup(ldn).getAttribute(attribute, null);
    }

    /**
     * Always writes earfcnul as earfcndl + 18000, the pairing the cell validator demands, with
     * physicalLayerSubCellId 0. For example, earfcn 300 gives earfcnul 18300. more is appended
     * last and may be empty.
     */
    private void createCell(final String ldn, final String sector, final int earfcn, final int group, final String more) {
        ok("create " + ldn + " earfcndl=" + earfcn + " earfcnul=" + (earfcn + 18000) + " sectorCarrierRef=[" + sector
                + "] physicalLayerCellIdGroup=" + group + " physicalLayerSubCellId=0 " + more);
    }

    @Test
    public void j19CellIsCreatedRefusedAndChanged() throws MoAccessException {
        // One additional PLMN is given, yet the stored list has length 5. Creating the cell also
        // creates children such as the ReportConfigA5Anr and Etws MOs checked next.
        createCell(CELL, SECTOR, 300, 1, "additionalPlmnList=[{mcc=240,mnc=2,mncLength=2}]");
        assertEquals(0, get(CELL, "measuredMaxNoOfUsersInCell"));
        assertEquals(5, ((Object[]) get(CELL, "additionalPlmnList")).length);
        assertNotNull(MoRepository.instance().lookup(CELL + ",UeMeasControl=1,ReportConfigA5=1,ReportConfigA5Anr=1"));
        assertNotNull(MoRepository.instance().lookup(CELL + ",Etws=1"));

        // earfcnul 100 breaks the earfcndl + 18000 rule, and the refused set leaves 18300 stored.
        assertTrue(refused("set " + CELL + " earfcnul=100").contains("Earfcnul must be equal to [earfcndl + 18000"));
        assertEquals(18300, get(CELL, "earfcnul"));

        // zzzTemporary27 is stored as outOfCoverageThreshold, so the set is checked through that
        // name.
        ok("set " + CELL + " zzzTemporary27=30");
        assertEquals(30, get(CELL, "outOfCoverageThreshold"));

        // changeFrequency moves both carriers together: earfcndl 1000 gives earfcnul 1000 + 18000
        // = 19000.
        ok("action " + CELL + " changeFrequency 1000");
        assertEquals(1000, get(CELL, "earfcndl"));
        assertEquals(19000, get(CELL, "earfcnul"));

        // startAilg is refused until ailgRef points at an AirIfLoadProfile. After the fro line for
        // startAilg, the next start is reported as already started.
        assertTrue(refused("action " + CELL + " startAilg").contains("MissingReferenceException"));
        ok("create " + ENB + ",AirIfLoadProfile=1", "set " + CELL + " ailgRef=" + ENB + ",AirIfLoadProfile=1",
                "action " + CELL + " startAilg", "action " + CELL + " stopAilg", "action " + CELL + " sendSIChangeNotification",
                "fro " + CELL + " startAilg result=16842754");
        assertTrue(refused("action " + CELL + " startAilg").contains("AlreadyStartedException"));
    }

    @Test
    public void j20RelationsAndExternalCellsValidateAtCommit() throws MoAccessException {
        createCell(CELL, SECTOR, 300, 1, "");
        // The second frequency relation to the same EUtranFrequency is refused at commit and is
        // not left in the repository.
        ok("create " + ENB + ",EUtraNetwork=1", "create " + FREQ + "1 arfcnValueEUtranDl=1000",
                "create " + CELL + ",EUtranFreqRelation=1 eutranFrequencyRef=" + FREQ + "1 cellReselectionPriority=5");
        assertTrue(refused("create " + CELL + ",EUtranFreqRelation=2 eutranFrequencyRef=" + FREQ + "1 cellReselectionPriority=4")
                .contains("eutranFrequencyRef must be unique"));
        assertNull(MoRepository.instance().lookup(CELL + ",EUtranFreqRelation=2"));

        // An ExternalGeranCell is identified by the combination of plmnIdentity, cellIdentity and
        // lac, so a second cell repeating all three is refused.
        ok("create " + GERA, "create " + GERA + ",GeranFreqGroup=1",
                "create " + GERA + ",GeranFrequency=1 arfcnValueGeranDl=50 bandIndicator=0 geranFreqGroupRef=[" + GERA + ",GeranFreqGroup=1]",
                "create " + GERA + ",ExternalGeranCell=1 geranFrequencyRef=" + GERA + ",GeranFrequency=1 " + PLMN + " cellIdentity=11 lac=1");
        assertTrue(refused("create " + GERA + ",ExternalGeranCell=2 geranFrequencyRef=" + GERA + ",GeranFrequency=1 " + PLMN
                + " cellIdentity=11 lac=1").contains("plmnIdentity, cellIdentity, lac"));
        assertNull(MoRepository.instance().lookup(GERA + ",ExternalGeranCell=2"));

        final String neighbour = ENB + ",ExternalENodeBFunction=1";
        // After changeFrequency 300, the external cell's referenced frequency reports
        // arfcnValueEUtranDl 300. The external eNodeB's eNBId is then refused with a "can't be
        // changed while" message.
        ok("create " + neighbour + " eNBId=17 eNodeBPlmnId={mcc=240,mnc=1,mncLength=2}",
                "create " + neighbour + ",ExternalEUtranCellFDD=1 localCellId=1 eutranFrequencyRef=" + FREQ + "1 physicalLayerCellIdGroup=3"
                        + " physicalLayerSubCellId=1 mbsfnSubframeAlloc=[{radioframeAllocationPeriod=4,radioframeAllocationOffset=1}]",
                "action " + neighbour + ",ExternalEUtranCellFDD=1 changeFrequency 300");
        assertEquals(300, ((ManagedObject) get(neighbour + ",ExternalEUtranCellFDD=1", "eutranFrequencyRef")).getAttribute("arfcnValueEUtranDl", null));
        assertTrue(refused("set " + neighbour + " eNBId=18").contains("can't be changed while"));
    }

    @Test
    public void pnpChangeFrequencyThatCannotRecreateARelationLeavesItInPlace() {
        createCell(CELL, SECTOR, 300, 1, "");
        final String external = ENB + ",ExternalENodeBFunction=1,ExternalEUtranCellFDD=1";
        final String relation = CELL + ",EUtranFreqRelation=2000,EUtranCellRelation=1";
        // The relation that the action has to move hangs under the cell's EUtranFreqRelation=2000,
        // whose eutranFrequencyRef is the frequency on 1000.
        ok("create " + ENB + ",EUtraNetwork=1", "create " + FREQ + "1 arfcnValueEUtranDl=1000",
                "create " + CELL + ",EUtranFreqRelation=2000 eutranFrequencyRef=" + FREQ + "1 cellReselectionPriority=5",
                "create " + ENB + ",ExternalENodeBFunction=1 eNBId=17 eNodeBPlmnId={mcc=240,mnc=1,mncLength=2}",
                "create " + external + " localCellId=1 eutranFrequencyRef=" + FREQ + "1 physicalLayerCellIdGroup=3 physicalLayerSubCellId=1",
                "create " + relation + " neighborCellRef=" + external);
        // the relation's new frequency relation for earfcn 2000 can't be made: the cell's EUtranFreqRelation=2000 is on 1000
        assertTrue(refused("action " + external + " pnpChangeFrequency 2000").contains("Could not create new MO"));
        // The failed action keeps the old EUtranCellRelation, so the relation is not lost when its
        // replacement can't be made.
        assertNotNull(MoRepository.instance().lookup(relation));
    }

    @Test
    public void mosCreatedWithoutTheAttributesTheirMaosReadGetTheModelDefaults() throws MoAccessException {
        createCell(CELL, SECTOR, 300, 1, "");
        final String external = ENB + ",ExternalENodeBFunction=1,ExternalEUtranCellFDD=1";
        ok("create " + ENB + ",EUtraNetwork=1", "create " + FREQ + "1 arfcnValueEUtranDl=1000",
                "create " + CELL + ",EUtranFreqRelation=1 eutranFrequencyRef=" + FREQ + "1 cellReselectionPriority=5",
                "create " + ENB + ",ExternalENodeBFunction=1 eNBId=17 eNodeBPlmnId={mcc=240,mnc=1,mncLength=2}",
                "create " + external + " localCellId=1 eutranFrequencyRef=" + FREQ + "1 physicalLayerCellIdGroup=3 physicalLayerSubCellId=1",
                "create " + CELL + ",EUtranFreqRelation=1,EUtranCellRelation=1 neighborCellRef=" + external,
                "action " + external + " changeFrequency 2000");
        // After the external cell moves to 2000, the cell relation is found under a new
        // EUtranFreqRelation=2000 with createdBy 2.
        assertEquals(2, get(CELL + ",EUtranFreqRelation=2000,EUtranCellRelation=1", "createdBy"));
        ok("create " + ENB + ",Mbms=1", "create " + ENB + ",Mbms=1,MbsfnArea=1", "create " + ENB + ",AnrFunction=1");
        // None of these attributes were given at create, so the values read are the model
        // defaults: 0, 1 and 1.
        assertEquals(0, get(ENB + ",Mbms=1,MbsfnArea=1", "administrativeState"));
        assertEquals(1, get(ENB + ",AnrFunction=1", "maxNoPciReportsInact"));
        assertEquals(1, get(CELL + ",UeMeasControl=1", "maxNoMeasReportsInact"));
    }

    @Test
    public void j21ConfigurationMosRefuseWhatTheirValidatorsRefuse() throws MoAccessException {
        // lbAtoThresholdLevel1 must not be above lbAtoThresholdLevel2: 50 over 30 is refused,
        // while 30 under 50 passes on the next line.
        assertTrue(refused("create " + ENB + ",AdmissionControl=1 lbAtoThresholdLevel1=50 lbAtoThresholdLevel2=30")
                .contains("must not be greater than"));
        ok("create " + ENB + ",AdmissionControl=1 lbAtoThresholdLevel1=30 lbAtoThresholdLevel2=50",
                "create " + ENB + ",QciTable=1", "create " + ENB + ",QciTable=1,QciProfileOperatorDefined=1 qci=10 schedulingAlgorithm=6 serviceType=1");
        // qci 10 is already held by QciProfileOperatorDefined=1.
        assertTrue(refused("create " + ENB + ",QciTable=1,QciProfileOperatorDefined=2 qci=10").contains("qci must be unique"));
        // schedulingAlgorithm 6 binds the profile to serviceType 1, so switching to 0 is refused
        // and 1 stays stored.
        assertTrue(refused("set " + ENB + ",QciTable=1,QciProfileOperatorDefined=1 serviceType=0")
                .contains("schedulingAlgorithm [6] is only allowed with serviceType [1]"));
        assertEquals(1, get(ENB + ",QciTable=1,QciProfileOperatorDefined=1", "serviceType"));
        // An unlocked TermPointToENB is refused without a domainName; the same create with one
        // passes.
        assertTrue(refused("create " + ENB + ",TermPointToENB=1 administrativeState=1").contains("can't be unlocked"));
        ok("create " + ENB + ",TermPointToENB=1 administrativeState=1 domainName=\"enb7.example\"");
    }

    @Test
    public void admissionControlCreatedWithTheDeprecatedNonGbrRatiosStoresTheirThresholds() throws MoAccessException {
        // The deprecated ratios are stored as given and also turned into thresholds of 1000 minus
        // the ratio: dl 300 gives 700 and ul 250 gives 750.
        ok("create " + ENB + ",AdmissionControl=1 dlNonGbrRatio=300 ulNonGbrRatio=250");
        assertEquals(700, get(ENB + ",AdmissionControl=1", "dlAdmDifferentiationThr"));
        assertEquals(750, get(ENB + ",AdmissionControl=1", "ulAdmDifferentiationThr"));
        assertEquals(300, get(ENB + ",AdmissionControl=1", "dlNonGbrRatio"));
    }

    @Test
    public void cellRulesAcrossAttributesAndMos() {
        // The cell's matching 1400 bandwidths and commonSrPeriodicity of 20 are the base that each
        // refusal below works against.
        createCell(CELL, SECTOR, 300, 1, "dlChannelBandwidth=1400 ulChannelBandwidth=1400 commonSrPeriodicity=20");
        assertTrue(refused("set " + CELL + " ulChannelBandwidth=5000").contains("must have the same value"));
        assertTrue(refused("set " + CELL + " commonSrPeriodicity=10").contains("must be at least 20"));
        assertTrue(refused("set " + CELL + " additionalPlmnList=[{mcc=240,mnc=2,mncLength=2},{mcc=240,mnc=2,mncLength=2}]")
                .contains("entries 0 and 1 are equal"));
        // uniqueness of earfcndl + physical cell id among the cells, and one sector carrier per cell
        ok("create " + ENB + ",SectorCarrier=2");
        // Each create differs from the first cell in one point only, so each refusal pins one
        // rule. Here the same earfcndl 300 and cell id clash on another sector carrier, and next a
        // new earfcndl reuses SECTOR.
        assertTrue(refused("create " + ENB + ",EUtranCellFDD=2 earfcndl=300 earfcnul=18300 sectorCarrierRef=[" + ENB
                + ",SectorCarrier=2] physicalLayerCellIdGroup=1 physicalLayerSubCellId=0").contains("must be unique"));
        assertTrue(refused("create " + ENB + ",EUtranCellFDD=2 earfcndl=400 earfcnul=18400 sectorCarrierRef=[" + SECTOR
                + "] physicalLayerCellIdGroup=1 physicalLayerSubCellId=0").contains("Cannot attach one sector to two cells"));
        // Paging against the cells: at most 3 paging records with a 1.4 MHz cell, modification period within one SFN cycle
        assertTrue(refused("create " + ENB + ",Paging=1 defaultPagingCycle=256 maxNoOfPagingRecords=4").contains("must be at most 3"));
        // Three paging records pass beside the 1.4 MHz cell. modificationPeriodCoeff 8 with
        // defaultPagingCycle 256 then gives 8 × 256 = 2048 frames, which is over 1024.
        ok("create " + ENB + ",Paging=1 defaultPagingCycle=256 maxNoOfPagingRecords=3");
        assertTrue(refused("set " + CELL + " modificationPeriodCoeff=8").contains("must not be longer than 1024"));
    }

    @Test
    public void changesRefusedOnlyWhileTheyMatter() {
        createCell(CELL, SECTOR, 300, 1, "");
        // While the cell is unlocked, its sector carrier's noOfTxAntennas is refused; after the
        // cell is locked, the same set passes.
        ok("set " + CELL + " administrativeState=1");
        assertTrue(refused("set " + SECTOR + " noOfTxAntennas=4").contains("is not locked"));
        ok("set " + CELL + " administrativeState=0", "set " + SECTOR + " noOfTxAntennas=4");
        // the relation to the cell's own frequency can't go, others can
        ok("create " + ENB + ",EUtraNetwork=1", "create " + FREQ + "1 arfcnValueEUtranDl=300", "create " + FREQ + "2 arfcnValueEUtranDl=2000",
                "create " + CELL + ",EUtranFreqRelation=1 eutranFrequencyRef=" + FREQ + "1 cellReselectionPriority=5",
                "create " + CELL + ",EUtranFreqRelation=2 eutranFrequencyRef=" + FREQ + "2 cellReselectionPriority=5");
        // FREQ 1 is on arfcn 300, which equals the cell's earfcndl, and that is what ties
        // EUtranFreqRelation=1 to the cell.
        assertTrue(refused("delete " + CELL + ",EUtranFreqRelation=1").contains("cell's own frequency"));
        assertNotNull(MoRepository.instance().lookup(CELL + ",EUtranFreqRelation=1"));
        ok("delete " + CELL + ",EUtranFreqRelation=2");
        // the sector carrier's power can't change while its committed persistent lock is on
        ok("set " + SECTOR + " txPowerPersistentLock=true configuredMaxTxPower=5000");
        // The lock and the power were set in one committed line, so this later partOfSectorPower
        // change meets a lock already in force.
        assertTrue(refused("set " + SECTOR + " partOfSectorPower=60").contains("Forbidden to change attribute SectorCarrier.partOfSectorPower"));
    }

    @Test
    public void relationPrioritiesAndGeranGroupsStayConsistent() {
        createCell(CELL, SECTOR, 300, 1, "");
        ok("create " + ENB + ",EUtraNetwork=1", "create " + FREQ + "1 arfcnValueEUtranDl=1000",
                "create " + CELL + ",EUtranFreqRelation=1 eutranFrequencyRef=" + FREQ + "1 cellReselectionPriority=5",
                "create " + ENB + ",UtraNetwork=1", "create " + ENB + ",UtraNetwork=1,UtranFrequency=1 arfcnValueUtranDl=10700");
        // The UTRAN relation reuses priority 5, which the EUTRAN relation already holds.
        // RATFreqPrio repeats 5 across its EUTRA and UTRA lists, and both are refused.
        assertTrue(refused("create " + CELL + ",UtranFreqRelation=1 utranFrequencyRef=" + ENB
                + ",UtraNetwork=1,UtranFrequency=1 cellReselectionPriority=5").contains("each RAT needs its own priority"));
        assertTrue(refused("create " + ENB + ",RATFreqPrio=1 freqPrioListEUTRA=[{carrierFreq=300,cellReselectionPriority=5}]"
                + " freqPrioListUTRA=[{carrierFreq=10700,cellReselectionPriority=5}]").contains("each RAT needs its own priorities"));

        // Group 1 holds frequency 1, which holds external cell 1, and the GeranCellRelation under
        // the group-1 relation binds them. Group 2 and frequency 2 exist only as move targets for
        // the refusals below.
        ok("create " + GERA, "create " + GERA + ",GeranFreqGroup=1", "create " + GERA + ",GeranFreqGroup=2",
                "create " + GERA + ",GeranFrequency=1 arfcnValueGeranDl=50 bandIndicator=0 geranFreqGroupRef=[" + GERA + ",GeranFreqGroup=1]",
                "create " + GERA + ",GeranFrequency=2 arfcnValueGeranDl=60 bandIndicator=0 geranFreqGroupRef=[" + GERA + ",GeranFreqGroup=2]",
                "create " + GERA + ",ExternalGeranCell=1 geranFrequencyRef=" + GERA + ",GeranFrequency=1 " + PLMN + " cellIdentity=11 lac=1",
                "create " + CELL + ",GeranFreqGroupRelation=1 geranFreqGroupRef=" + GERA + ",GeranFreqGroup=1 cellReselectionPriority=2",
                "create " + CELL + ",GeranFreqGroupRelation=1,GeranCellRelation=1 extGeranCellRef=" + GERA + ",ExternalGeranCell=1");
        // the cell relation ties the external cell's frequency to the relation's group, from every side
        assertTrue(refused("set " + GERA + ",GeranFrequency=1 geranFreqGroupRef=[" + GERA + ",GeranFreqGroup=2]").contains("can't leave"));
        assertTrue(refused("set " + GERA + ",ExternalGeranCell=1 geranFrequencyRef=" + GERA + ",GeranFrequency=2").contains("can't move"));
        assertTrue(refused("set " + CELL + ",GeranFreqGroupRelation=1 geranFreqGroupRef=" + GERA + ",GeranFreqGroup=2").contains("can't refer"));
        // Null and empty references are refused on their own, apart from the group ties.
        assertTrue(refused("set " + GERA + ",ExternalGeranCell=1 geranFrequencyRef=null").contains("can't be null"));
        assertTrue(refused("set " + GERA + ",GeranFrequency=2 geranFreqGroupRef=[]").contains("can't be empty"));
    }

    @Test
    public void geranMosCreatedInTheDeprecatedStructureGetStubs() throws MoAccessException {
        // MOs created in the nested GeranFreqGroup/GeranFrequency form get flat replacements whose
        // ids join the parent ids with "__". GeranFreqGroup=7,GeranFrequency=3 becomes
        // GeranFrequency=7__3, and its ExternalGeranCell=9 becomes ExternalGeranCell=7__3__9.
        ok("create " + GERA, "create " + GERA + ",GeranFreqGroup=7",
                "create " + GERA + ",GeranFreqGroup=7,GeranFrequency=3 arfcnValueGeranDl=60 bandIndicator=0",
                "create " + GERA + ",GeranFreqGroup=7,GeranFrequency=3,ExternalGeranCell=9 " + PLMN + " cellIdentity=11 lac=1");
        // The flat frequency refers to group 7, while the nested LDN is served by
        // GeranFrequencyDeprecatedMaoImpl and still reads arfcnValueGeranDl 60.
        final ManagedObject frequency = MoRepository.instance().lookup(GERA + ",GeranFrequency=7__3");
        assertEquals(GERA + ",GeranFreqGroup=7", ((ManagedObject[]) frequency.getAttribute("geranFreqGroupRef", null))[0].getLocalDistinguishedName());
        assertTrue(MoRepository.instance().lookup(GERA + ",GeranFreqGroup=7,GeranFrequency=3") instanceof GeranFrequencyDeprecatedMaoImpl);
        assertEquals(60, get(GERA + ",GeranFreqGroup=7,GeranFrequency=3", "arfcnValueGeranDl"));
        assertEquals(frequency, get(GERA + ",ExternalGeranCell=7__3__9", "geranFrequencyRef"));
        assertEquals(11, get(GERA + ",GeranFreqGroup=7,GeranFrequency=3,ExternalGeranCell=9", "cellIdentity"));

        // Deleting the flat external cell also removes its nested counterpart. The two static
        // helpers then map the LDNs in both directions.
        ok("delete " + GERA + ",ExternalGeranCell=7__3__9");
        assertNull(MoRepository.instance().lookup(GERA + ",GeranFreqGroup=7,GeranFrequency=3,ExternalGeranCell=9"));
        assertEquals(GERA + ",GeranFreqGroup=7,GeranFrequency=3",
                GeranFrequencyDeprecatedMaoImpl.getLdnOfDeprecatedMo(GERA + ",GeranFrequency=7__3"));
        assertEquals(GERA + ",GeranFrequency=7__3", GeranFrequencyDeprecatedMaoImpl.getLdnOfReplacementMo(GERA + ",GeranFreqGroup=7,GeranFrequency=3"));
    }

    @Test
    public void qciProfileRulesAtCreateAndSet() {
        ok("create " + ENB + ",QciTable=1");
        // rlcSNLength 5 with rlcMode 0 is refused before create, and rlcMode 2 is refused as
        // transparent mode. With rlcMode 1 the values pass, and rlcMode 1 is then required for as
        // long as they stay.
        assertTrue(refused("create " + ENB + ",QciTable=1,QciProfilePredefined=1 rlcMode=0 rlcSNLength=5")
                .contains("PreCreateValidationException"));
        assertTrue(refused("create " + ENB + ",QciTable=1,QciProfilePredefined=1 rlcMode=2").contains("transparent mode"));
        ok("create " + ENB + ",QciTable=1,QciProfilePredefined=1 rlcMode=1 rlcSNLength=5 pdcpSNLength=7");
        assertTrue(refused("set " + ENB + ",QciTable=1,QciProfilePredefined=1 rlcMode=0").contains("is only allowed with rlcMode [1]"));
        // a DRX priority is unique among the profiles that have a DRX profile, of both profile types
        ok("create " + ENB + ",DrxProfile=1", "set " + ENB + ",QciTable=1,QciProfilePredefined=1 drxPriority=3 drxProfileRef=" + ENB + ",DrxProfile=1",
                "create " + ENB + ",QciTable=1,QciProfileOperatorDefined=1 qci=10 drxPriority=3");
        // The operator-defined profile may share drxPriority 3 while it has no DRX profile; giving
        // it drxProfileRef brings it into the set whose priorities must be unique.
        assertTrue(refused("set " + ENB + ",QciTable=1,QciProfileOperatorDefined=1 drxProfileRef=" + ENB + ",DrxProfile=1")
                .contains("need unique drxPriority"));
    }

    @Test
    public void mbmsPeriodsAndIdentitiesFitTogether() {
        final String area = ENB + ",Mbms=1,MbsfnArea=1";
        // One subframe allocation, used both as commonSFAlloc and as the only entry of
        // commonSFAllocList.
        final String alloc = "{radioframeAllocationPeriod=1,radioframeAllocationOffset=0,subframeAllocation=1,subframeAllocationOneFrame=\"100000\",subframeAllocationFourFrame=\"000000000000000000000000\"}";
        ok("create " + ENB + ",Mbms=1");
        assertTrue(refused("set " + ENB + ",Mbms=1 m1IpInterfaceRef=" + ENB).contains("not supported"));
        // createArea ends with the mcchRepetitionPeriod key, so each use appends only the value:
        // 512 is not a multiple of 96 but is one of 128 (4 × 128).
        final String createArea = "create " + area + " mbsfnAreaIdentity=1 mcchModificationPeriod=512 administrativeState=0 commonSFAlloc="
                + alloc + " commonSFAllocList=[" + alloc + "] mcchRepetitionPeriod=";
        assertTrue(refused(createArea + "96").contains("must be a multiple of mcchRepetitionPeriod"));
        ok(createArea + "128");
        // mchSchedulingPeriod 1024 is refused as too long, and 16 is accepted.
        assertTrue(refused("create " + area + ",PmchMch=1 sfAllocEnd=10 mchSchedulingPeriod=1024").contains("must not be longer than"));
        ok("create " + area + ",PmchMch=1 sfAllocEnd=10 mchSchedulingPeriod=16");
        // syncSequenceLength 24 is not a multiple of mchSchedulingPeriod 16, while 32 is (2 × 16).
        assertTrue(refused("create " + area + ",PmchMch=1,MbmsService=1 logicalChannelIdentity=1 tmgiList=[{plmnId=1,serviceId=7}] syncSequenceLength=24")
                .contains("must be a multiple of mchSchedulingPeriod"));
        ok("create " + area + ",PmchMch=1,MbmsService=1 logicalChannelIdentity=1 tmgiList=[{plmnId=1,serviceId=7}] syncSequenceLength=32");
        // Service 2 first repeats logicalChannelIdentity 1 and then serviceId 7 from service 1's
        // TMGI. Service 3, with fresh values and no syncSequenceLength, passes.
        assertTrue(refused("create " + area + ",PmchMch=1,MbmsService=2 logicalChannelIdentity=1 tmgiList=[{plmnId=1,serviceId=8}] syncSequenceLength=32")
                .contains("logicalChannelIdentity must be unique"));
        assertTrue(refused("create " + area + ",PmchMch=1,MbmsService=2 logicalChannelIdentity=2 tmgiList=[{plmnId=1,serviceId=7}] syncSequenceLength=32")
                .contains("is already used by"));
        ok("create " + area + ",PmchMch=1,MbmsService=3 logicalChannelIdentity=3 tmgiList=[{plmnId=1,serviceId=9}]");
    }

    @Test
    public void mbsfnAreaUnlocksBesideACellPositioningInALateRadioFrame() throws MoAccessException {
        final String area = ENB + ",Mbms=1,MbsfnArea=1";
        final String alloc = "{radioframeAllocationPeriod=1,radioframeAllocationOffset=0,subframeAllocation=1,subframeAllocationOneFrame=\"100000\",subframeAllocationFourFrame=\"000000000000000000000000\"}";
        // PRS configuration index 1420: subframe offset 300, so subframe 0 of radio frame 30 of the 32 frames of the MCCH repetition period
        createCell(CELL, SECTOR, 300, 1, "otdoaSuplActive=true noConsecutiveSubframes=0 prsPeriod=3 prsConfigIndexMapped=1420");
        // The area is created locked together with its cell relation and PmchMch, and only the
        // last line unlocks it. The stored state 1 shows the unlock was accepted beside the cell's
        // positioning subframes.
        ok("create " + ENB + ",Mbms=1", "create " + area + " mbsfnAreaIdentity=1 mcchModificationPeriod=512 mcchRepetitionPeriod=32 mcchOffset=0"
                + " commonSFAllocPeriod=16 sfAllocInfo=\"000000\" administrativeState=0 commonSFAlloc=" + alloc + " commonSFAllocList=[" + alloc + "]",
                "create " + area + ",MbsfnAreaCellRelation=1 mbsfnAreaCellRef=" + CELL, "create " + area + ",PmchMch=1 sfAllocEnd=1 mchSchedulingPeriod=16",
                "set " + area + " administrativeState=1");
        assertEquals(1, get(area, "administrativeState"));
    }

    @Test
    public void utranCellRelationsKeepToTheirLimitAndRelateOnce() {
        // The two external UTRAN cells differ only in cId. A relation may point at each of them
        // once, and setMaxNrUtranCellRelations 1 then refuses even the second, distinct one.
        final String utra = ENB + ",UtraNetwork=1,UtranFrequency=1";
        final String relation = CELL + ",UtranFreqRelation=1";
        createCell(CELL, SECTOR, 300, 1, "");
        ok("create " + ENB + ",UtraNetwork=1", "create " + utra + " arfcnValueUtranDl=10700",
                "create " + utra + ",ExternalUtranCellFDD=1 cellIdentity={rncId=1,cId=1} " + PLMN,
                "create " + utra + ",ExternalUtranCellFDD=2 cellIdentity={rncId=1,cId=2} " + PLMN,
                "create " + relation + " utranFrequencyRef=" + utra + " cellReselectionPriority=3",
                "create " + relation + ",UtranCellRelation=1 externalUtranCellFDDRef=" + utra + ",ExternalUtranCellFDD=1");
        assertTrue(refused("create " + relation + ",UtranCellRelation=2 externalUtranCellFDDRef=" + utra + ",ExternalUtranCellFDD=1")
                .contains("already relates to"));
        ok("action " + relation + " setMaxNrUtranCellRelations 1");
        assertTrue(refused("create " + relation + ",UtranCellRelation=2 externalUtranCellFDDRef=" + utra + ",ExternalUtranCellFDD=2")
                .contains("maxNrUtranCellRelations is 1"));
    }
}
