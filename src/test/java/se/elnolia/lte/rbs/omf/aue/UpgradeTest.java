/*
 * Runs the upgrade runner end to end on an SQL database, an XML rule file, optional node scripts
 * and a licence path, then checks what it leaves behind. The checks cover database rows, the
 * runner's converted MOs and answers, and live MO attributes. upgrade fills the RESOLUTION
 * placeholder in rules.xml and always uses node.sql. upgradeWith takes any database and rule file,
 * while upgradeStep1 writes both from strings and passes no node scripts. Every run replaces the
 * runner field, so convertedMo and getAnswers see only the latest run; query and live read the
 * shared database and MO repository singletons after it.
 */
package se.elnolia.lte.rbs.omf.aue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.aueframework.runner.UpgradeRunner;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;

/** Upgrade (J27-J33) through the upgrade runner on the test database in src/test/resources/upgrade and the samples in stubs/upgrade. */
public class UpgradeTest {

    /**
     * Gives each test a new folder holding the generated database and rule files; the none.xml
     * path built in it is never written by any helper.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Shared by every run in one test, because each helper wraps this same buffer in a new
     * PrintStream, so text from an earlier run is still in it when a later run's message is
     * checked.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    /**
     * Null until a helper runs, then holds the most recent runner only.
     */
    private UpgradeRunner runner;

    /** The test's own file, else the README's sample of that name. */
    private static File resource(final String name) {
        // Falls back to stubs/upgrade without checking that the file exists there, so a name found
        // in neither place still yields the stubs path.
        final File own = new File("src/test/resources/upgrade/" + name);
        return own.exists() ? own : new File("stubs/upgrade/" + name);
    }

    /**
     * Writes a new temp file per call, so two runs in one test never share a rule file; every
     * "RESOLUTION" in rules.xml becomes the given text, e.g. "two" where the rules expect a
     * number, which the runner refuses.
     */
    private boolean upgrade(final String resolution, final String lkf, final String... nodeScripts) throws Exception {
        final File rules = File.createTempFile("rules", ".xml", folder.getRoot());
        Files.write(rules.toPath(), new String(Files.readAllBytes(resource("rules.xml").toPath()), StandardCharsets.UTF_8)
                .replace("RESOLUTION", resolution).getBytes(StandardCharsets.UTF_8));
        // The database is fixed to node.sql here; tests on other databases call upgradeWith
        // directly.
        return upgradeWith("node.sql", rules, lkf, nodeScripts);
    }

    /**
     * Resolves each node script name in the order given; a null lkf becomes the none.xml path in
     * the temp folder, any other name is resolved like the other inputs and passed as a path
     * string.
     */
    private boolean upgradeWith(final String database, final File rules, final String lkf, final String... nodeScripts) throws Exception {
        final List<File> scripts = new ArrayList<File>();
        for (String script : nodeScripts) {
            scripts.add(resource(script));
        }
        // Autoflush is on, so everything the runner prints reaches the shared buffer before the
        // test reads it.
        runner = new UpgradeRunner(new PrintStream(output, true, "UTF-8"));
        return runner.run(resource(database), rules, scripts, lkf == null ? folder.getRoot() + "/none.xml" : resource(lkf).getPath());
    }

    /** Runs the step-1 conversion actions given on the database the SQL statements make, with no live MOs. */
    private boolean upgradeStep1(final String sql, final String conversionActions) throws Exception {
        // createTempFile keeps names unique, so a test could call this more than once without
        // overwriting its inputs.
        final File database = File.createTempFile("node", ".sql", folder.getRoot());
        final File rules = File.createTempFile("rules", ".xml", folder.getRoot());
        Files.write(database.toPath(), sql.getBytes(StandardCharsets.UTF_8));
        // The actions are wrapped in one upgrade element; each action string carries its own
        // class, priority and parameters.
        Files.write(rules.toPath(), ("<upgrade>" + conversionActions + "</upgrade>").getBytes(StandardCharsets.UTF_8));
        runner = new UpgradeRunner(new PrintStream(output, true, "UTF-8"));
        // Passes an empty script list and the unwritten none.xml path, the same as upgradeWith
        // with a null licence.
        return runner.run(database, rules, new ArrayList<File>(), folder.getRoot() + "/none.xml");
    }

    /**
     * Minimal catalogue for inline databases: fro_versions maps a type number to its name and data
     * table, fro_attributes lists attributes per type; frotype is a primary key here, so inline
     * SQL must not repeat a type number.
     */
    private static final String FRO_TABLES = "CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);\n"
            + "CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);\n";

    /**
     * A null result means no converted MO has that LDN, which the step-two test uses to show
     * removal; otherwise the attribute map's toString is returned, so expectations follow its
     * format, e.g. "[userLabel=eNodeB north]".
     */
    private String convertedMo(final String ldn) {
        final MoDataWrapper mo = runner.getConvertedMos().findFirst(new FindMoDataByLDNFilter(ldn));
        return mo == null ? null : mo.getAttributes().toString();
    }

    /**
     * Renders a result as text: columns joined by "|", each row ending in a newline, an SQL null
     * appended as "null" and no rows giving "". For example two rows of two columns read
     * "20000|1\n20000|1\n".
     */
    private static String query(final String sql) throws Exception {
        // The statement is closed by try-with-resources; the connection comes from the shared
        // factory and stays open for later queries.
        try (Statement statement = DbWrapperFactory.getInstance().getDbWrapper().getConnection().createStatement()) {
            final ResultSet rs = statement.executeQuery(sql);
            final StringBuilder rows = new StringBuilder();
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    // The separator goes only before the second and later columns, so a
                    // single-column row has none.
                    rows.append(i == 1 ? "" : "|").append(rs.getObject(i));
                }
                rows.append('\n');
            }
            return rows.toString();
        }
    }

    /**
     * Returns the value as Object, so assertEquals against an int literal boxes it to Integer and
     * passes only if the stored value is an Integer of that value.
     */
    private static Object live(final String ldn, final String attribute) throws Exception {
        return MoRepository.instance().lookup(ldn).getAttribute(attribute, null);
    }

    /** J27: START copies the LRH baseband table; the last collector edge sets restartCounterLimit on LTE programs (044 list). */
    @Test
    public void startCopiesLrhDataAndLastCollectorEdgeLimitsLtePrograms() throws Exception {
        // Runs with resolution 2, no licence file and the live.txt node script, which supplies the
        // Program MOs checked below.
        assertTrue(upgrade("2", null, "live.txt"));
        // SELECT * compares the whole row, so adding or reordering a column in that table changes
        // this expectation.
        assertEquals("4|ManagedElement=1,ENodeBFunction=1,BbProcessingResource=1||60|3\n",
                query("SELECT * FROM frodata_BbProcessingResource_1"));
        // No ORDER BY here, so the two attribute names are expected in the order the database
        // returns them.
        assertEquals("licCapDistr\npiuFroId\n", query("SELECT attrname FROM fro_attributes WHERE frotype = 9"));
        // Only the Program named lte gets the limit of 1; the other Program keeps its value of 5.
        assertEquals(1, live("ManagedElement=1,SwManagement=1,Program=lte", "restartCounterLimit"));
        assertEquals(5, live("ManagedElement=1,SwManagement=1,Program=other", "restartCounterLimit"));
    }

    /** J28: a scalar conversion; a refused parameter stops the upgrade and leaves the table as it was. */
    @Test
    public void scalarConversionAndRefusedParameter() throws Exception {
        // The first run converts qrxlevmin to -138.
        assertTrue(upgrade("2", null));
        assertEquals("-138\n", query("SELECT qrxlevmin FROM frodata_EUtranCellFDD_1"));
        // The second run reloads node.sql with rules that carry "two" as the parameter and must
        // fail.
        assertFalse(upgrade("two", null));
        // The buffer holds both runs, so this only shows the message was printed at some point in
        // the test.
        assertTrue(output.toString("UTF-8").contains("Faulty parameter in xml string: two"));
        // The value is -137 rather than the first run's -138, so the refused run did not apply the
        // conversion to the table it loaded.
        assertEquals("-137\n", query("SELECT qrxlevmin FROM frodata_EUtranCellFDD_1"));
    }

    /** J29: struct members added, renamed, removed in the old FRO XML format and added in the compact format. */
    @Test
    public void structConversionsInOldAndCompactFormat() throws Exception {
        // Worked example in the expectation: mobctrl keeps a=2 and shows the renamed member as 1,
        // each plmns struct gains mnc=1, and the compact pmctrl gains f2 with its value appended,
        // so the data goes from 1 to 1,5.
        assertTrue(upgrade("2", null));
        assertEquals("<struct><attr name=\"a\" type=\"S32\" value=\"2\"/><attr name=\"renamed\" type=\"S32\" value=\"1\"/></struct>|"
                + "<array name=\"plmns\"><struct><attr name=\"mcc\" type=\"S32\" value=\"240\"/><attr name=\"mnc\" type=\"S32\" value=\"1\"/></struct>"
                + "<struct><attr name=\"mcc\" type=\"S32\" value=\"242\"/><attr name=\"mnc\" type=\"S32\" value=\"1\"/></struct></array>|"
                + "<complex><strct name=\"pmCtrl\"><attr name=\"f1\" type=\"S32\"/><attr name=\"f2\" type=\"S32\"/></strct><data>1,5</data></complex>\n",
                query("SELECT mobctrl, plmns, pmctrl FROM frodata_EUtranCellFDD_1"));
    }

    /** J29: an array of structs truncated to length 0 keeps its array tag; in the compact format a member the struct already
     *  has is not added again, and a member added to an empty array of structs leaves its data empty. */
    @Test
    public void structArrayTruncatedToNoneAndCompactMembersAddedOnce() throws Exception {
        // One EUtranCellFDD row is run through three actions taking priorities 1 to 3;
        // newStructMember carries escaped XML inside an attribute value, which is why quotes and
        // brackets appear as entities.
        assertTrue(upgradeStep1(FRO_TABLES + "INSERT INTO fro_versions VALUES (7, 'EUtranCellFDD', 'frodata_EUtranCellFDD_1');\n"
                + "CREATE TABLE frodata_EUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, plmns varchar, pmctrl varchar, pmlist varchar);\n"
                + "INSERT INTO frodata_EUtranCellFDD_1 VALUES (1, '" + NODE + ",EUtranCellFDD=c1', '', "
                + "'<array name=\"plmns\"><struct><attr name=\"mcc\" type=\"S32\" value=\"240\"/></struct></array>', "
                + "'<complex><strct name=\"pmCtrl\"><attr name=\"f1\" type=\"S32\"/></strct><data>1</data></complex>', "
                + "'<complex><seq type=\"strct\" name=\"pmList\"><attr name=\"f1\" type=\"S32\"/></seq><data>0</data></complex>');\n",
                "<conversionAction class=\"se.elnolia.lte.rbs.omf.aue.step1.actions.it16.TruncateStructArrayAction\" priority=\"1\">"
                + "<param name=\"Mo\" value=\"EUtranCellFDD\"/><param name=\"name\" value=\"plmns\"/><param name=\"length\" value=\"0\"/></conversionAction>"
                + "<conversionAction class=\"se.elnolia.lte.rbs.omf.aue.step1.actions.it24.AddStructMemberInNewXmlFormatAction\" priority=\"2\">"
                + "<param name=\"Mo\" value=\"EUtranCellFDD\"/><param name=\"name\" value=\"pmCtrl\"/>"
                + "<param name=\"newStructMember\" value=\"&lt;attr name=&quot;f1&quot; type=&quot;S32&quot;/&gt;\"/><param name=\"newValue\" value=\"5\"/></conversionAction>"
                + "<conversionAction class=\"se.elnolia.lte.rbs.omf.aue.step1.actions.it24.AddStructMemberInNewXmlFormatAction\" priority=\"3\">"
                + "<param name=\"Mo\" value=\"EUtranCellFDD\"/><param name=\"name\" value=\"pmList\"/>"
                + "<param name=\"newStructMember\" value=\"&lt;attr name=&quot;f2&quot; type=&quot;S32&quot;/&gt;\"/><param name=\"newValue\" value=\"5\"/></conversionAction>"));
        // plmns keeps an empty array element; pmCtrl is unchanged with data still 1, not 1,5,
        // because f1 is already a member; pmList gains f2 in its header while its data is left as
        // it was.
        assertEquals("<array name=\"plmns\"></array>|<complex><strct name=\"pmCtrl\"><attr name=\"f1\" type=\"S32\"/></strct><data>1</data></complex>|"
                + "<complex><seq type=\"strct\" name=\"pmList\"><attr name=\"f1\" type=\"S32\"/><attr name=\"f2\" type=\"S32\"/></seq><data>0</data></complex>\n",
                query("SELECT plmns, pmctrl, pmlist FROM frodata_EUtranCellFDD_1"));
    }

    /** J33: no licence file passes (as written), a file without the key is refused, unless an enabled XMU02 and no LTE cells. */
    @Test
    public void licenceGate() throws Exception {
        // With no licence file the run passes.
        assertTrue(upgrade("2", null));
        // The same rules with this licence file fail at the verify-upgrade trigger.
        assertFalse(upgrade("2", "lkf-without-key.xml"));
        // The rejection text is read from the runner's answers, keyed by the participator name.
        assertEquals("REJECTED FATAL FAILURE AT EXECUTION OF TRIGGER RBS_VERIFY_UPGRADE (LICENSE_KEY_MISSING - 5+5 MHZ_SC).",
                runner.getAnswers().get("AUE participator:se.elnolia.lte.rbs.omf.aue.verifyUpgrade.AueVerifyUpgrade"));
        // Adding the xmu.txt node script lets the same licence file pass.
        assertTrue(upgrade("2", "lkf-without-key.xml", "xmu.txt"));
    }

    /**
     * LDN prefixes shared by several tests to build the expected strings and the inline SQL.
     */
    private static final String NODE = "ManagedElement=1,ENodeBFunction=1";
    private static final String UTRA = NODE + ",UtraNetwork=1";
    private static final String GERAN = NODE + ",GeraNetwork=1";

    /** J30: froId and missing LDN in references repaired, corrupt compact values corrected, an obsolete type cleaned up, a type
     *  renamed, tables made and dropped; step 2 adds the QCI relation step 1 listed, drops a doubled MO, points GERAN relations on. */
    @Test
    public void referenceRepairAndTableMaintenance() throws Exception {
        // repair.xml is used as it is, without placeholder substitution, together with repair.sql
        // and the repair-mos.txt node script.
        assertTrue(upgradeWith("repair.sql", resource("repair.xml"), null, "repair-mos.txt"));
        // The failure message is the whole column, so a mismatch shows every reference.
        final String refs = query("SELECT utranfrequencyref FROM frodata_ExternalUtranCellFDD_1 ORDER BY froid");
        // The first reference now carries froId 5, the froid of UtranFrequency=1.
        assertTrue(refs, refs.contains("value=\"" + UTRA + ",UtranFrequency=1\"/><attr name=\"froType\" type=\"S32\" value=\"117506091\"/>"
                + "<attr name=\"froId\" type=\"S32\" value=\"5\"/>"));
        // The second reference has gained its ldn attribute.
        assertTrue(refs, refs.contains("<attr name=\"ldn\" type=\"STRING\" value=\"" + UTRA + ",UtranFrequency=2\"/>"));
        // Of the three type names only UtranCellRelation is left in fro_versions.
        assertEquals("UtranCellRelation\n", query("SELECT frotypename FROM fro_versions WHERE frotypename IN ('FanGroup', 'UtranCellRelation', 'UtranCellRelationOld')"));
        // Table names are compared in lower case, and the result is ordered so exactly these two
        // remain of the four asked for.
        assertEquals("frodata_utrancellrelationold_1\nimproved_geran_freq_conf_deprecation_support\n",
                query("SELECT name FROM tables WHERE name IN ('frodata_fangroup_1', 'frodata_obsoletetype_1', 'frodata_utrancellrelationold_1', "
                        + "'improved_geran_freq_conf_deprecation_support') ORDER BY name"));
        // Only the corrected start of the compact data is checked.
        assertTrue(query("SELECT frequencyrelations FROM frodata_EUtranCellFDD_1 WHERE froid = 1").contains("<data>2,1,,-1,-1,2,"));
        assertTrue(query("SELECT uemeasintrafreq1 FROM frodata_PmUeMeasControl_1").startsWith("<complex>\n<strct name=\"ueMeasIntraFreq1\">\n"
                + "<moref name=\"eutranFrequencyRef\"/>\n<moref name=\"reportConfigEUtraIntraFreqPmRef\"/>\n</strct><data>,-1,-1,,-1,-1</data>"));
        // The QCI relation listed in step 1 ends up in the converted frequency relation, after
        // which cellReselectionPriority and qRxLevMin follow.
        assertTrue(convertedMo(NODE + ",EUtranCellFDD=cell1,EUtranFreqRelation=f1").endsWith("eutranFreqToQciProfileRelation=[lbA4ThresholdRsrpOffset=0, "
                + "lbQciProfileHandling=1, qciProfileRef=" + NODE + ",QciTable=default,QciProfilePredefined=qci1]], cellReselectionPriority=6, qRxLevMin=-135]"));
        // One SectorCarrier is left among the converted MOs.
        assertEquals(1, runner.getConvertedMos().getByType("SectorCarrier").size());
        // The GERAN relation now points to the external cell directly under GeraNetwork, named
        // g1__7__c1.
        assertTrue(convertedMo(NODE + ",EUtranCellFDD=cell1,GeranFreqGroupRelation=g1,GeranCellRelation=c1")
                .endsWith("extGeranCellRef=" + GERAN + ",ExternalGeranCell=g1__7__c1]"));
    }

    /** J30: a reference to an MO the referred table does not hold keeps its froId. */
    @Test
    public void referenceToMissingMoKeepsItsFroId() throws Exception {
        // The reference names UtranFrequency=2 with froId 3; the table below holds only
        // UtranFrequency=1 with froid 5, so nothing matches.
        final String ref = "<moref name=\"utranFrequencyRef\"><attr name=\"ldn\" type=\"STRING\" value=\"" + UTRA + ",UtranFrequency=2\"/>"
                + "<attr name=\"froType\" type=\"S32\" value=\"1\"/><attr name=\"froId\" type=\"S32\" value=\"3\"/></moref>";
        // The action is told to correct utranFrequencyRef on ExternalUtranCellFDD against
        // UtranFrequency.
        assertTrue(upgradeStep1(FRO_TABLES + "INSERT INTO fro_versions VALUES (1, 'UtranFrequency', 'frodata_UtranFrequency_1');\n"
                + "CREATE TABLE frodata_UtranFrequency_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);\n"
                + "INSERT INTO frodata_UtranFrequency_1 VALUES (5, '" + UTRA + ",UtranFrequency=1', '');\n"
                + "INSERT INTO fro_versions VALUES (2, 'ExternalUtranCellFDD', 'frodata_ExternalUtranCellFDD_1');\n"
                + "INSERT INTO fro_attributes VALUES (2, 'utranFrequencyRef', 'moref');\n"
                + "CREATE TABLE frodata_ExternalUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, utranfrequencyref varchar);\n"
                + "INSERT INTO frodata_ExternalUtranCellFDD_1 VALUES (1, '" + UTRA + ",ExternalUtranCellFDD=a', '', '" + ref + "');\n",
                "<conversionAction class=\"se.elnolia.lte.rbs.omf.aue.step1.actions.it16.CorrectFroIdInReferencesAction\" priority=\"1\">"
                + "<param name=\"Mo\" value=\"ExternalUtranCellFDD\"/><param name=\"attribute\" value=\"utranFrequencyRef\"/>"
                + "<param name=\"refMoType\" value=\"UtranFrequency\"/></conversionAction>"));
        // The column must equal the original reference exactly, so neither the froId nor the ldn
        // attribute changed.
        assertEquals(ref + "\n", query("SELECT utranfrequencyref FROM frodata_ExternalUtranCellFDD_1"));
    }

    /** J30: the CAT FRO types CleanUpCatFroTypesAction lists leave fro_versions, fro_attributes and their tables; the others stay. */
    @Test
    public void catFroTypesCleanedUp() throws Exception {
        // Builds its own catalogue without primary keys instead of FRO_TABLES.
        final StringBuilder sql = new StringBuilder("CREATE TABLE fro_versions (frotype int, frotypename varchar, frodatatablename varchar);\n"
                + "CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);\n");
        // Each type's number is its index, so RbsSlot is 0, AntennaUnit 1 and Cabinet 2.
        final String[] types = {"RbsSlot", "AntennaUnit", "Cabinet"};
        for (int i = 0; i < types.length; i++) {
            // Each type gets one fro_versions row, one userLabel attribute, one data table and one
            // row in it.
            sql.append("INSERT INTO fro_versions VALUES (" + i + ", '" + types[i] + "', 'frodata_" + types[i] + "_1');\n"
                    + "INSERT INTO fro_attributes VALUES (" + i + ", 'userLabel', 'STRING');\n"
                    + "CREATE TABLE frodata_" + types[i] + "_1 (froid int, ldn varchar, parentref varchar, userlabel varchar);\n"
                    + "INSERT INTO frodata_" + types[i] + "_1 VALUES (" + i + ", 'ManagedElement=1,Equipment=1," + types[i] + "=1', '', 'x');\n");
        }
        // newFile fails if the name already exists; the folder is new for each test.
        final File database = folder.newFile("cat.sql");
        final File rules = folder.newFile("cat.xml");
        Files.write(database.toPath(), sql.toString().getBytes(StandardCharsets.UTF_8));
        // The action is given with no priority and no parameters.
        Files.write(rules.toPath(), "<upgrade><conversionAction class=\"se.elnolia.lte.rbs.omf.aue.step1.actions.it18.CleanUpCatFroTypesAction\"/></upgrade>"
                .getBytes(StandardCharsets.UTF_8));
        runner = new UpgradeRunner(new PrintStream(output, true, "UTF-8"));
        // On failure the runner's printed output becomes the assertion message.
        assertTrue(output.toString("UTF-8"), runner.run(database, rules, new ArrayList<File>(), folder.getRoot() + "/none.xml"));
        // Only type 2, Cabinet, remains, so the action removed the other two types listed here.
        assertEquals("2|Cabinet\n", query("SELECT frotype, frotypename FROM fro_versions"));
        assertEquals("2\n", query("SELECT frotype FROM fro_attributes"));
        // Only Cabinet's table is left, and its name comes back in lower case.
        assertEquals("frodata_cabinet_1\n", query("SELECT name FROM tables WHERE name LIKE 'frodata%'"));
    }

    /** 044 step-1 rules: values set by range, copied from other instances, children, parents, the CAT fragment, the live MOs. */
    @Test
    public void attributeConversionsFromOtherMosAndFragments() throws Exception {
        // A separate run on the same inputs as the reference repair test.
        assertTrue(upgradeWith("repair.sql", resource("repair.xml"), null, "repair-mos.txt"));
        // REGEXP_SUBSTR with a lookahead takes the digits and commas just before </data>; rows are
        // ordered by froid, so the first cell reads 4, 20000, 6, 30,46 and 1,30,46.
        assertEquals("4|20000|6|30,46|1,30,46\n0|5000|0|20,12|1,20,12\n", query("SELECT qrxlevminoffset, ulchannelbandwidth, cellreselectionpriority, "
                + "REGEXP_SUBSTR(uemeascontrol, '[0-9,]+(?=</data>)'), REGEXP_SUBSTR(uemeascontrollist, '[0-9,]+(?=</data>)') FROM frodata_EUtranCellFDD_1 ORDER BY froid"));
        assertEquals("-135\n", query("SELECT qrxlevmin FROM frodata_EUtranFreqRelation_1"));
        // Both SectorCarrier rows get the same two values.
        assertEquals("20000|1\n20000|1\n", query("SELECT configuredmaxtxpower, mixedmoderadio FROM frodata_SectorCarrier_1"));
        assertTrue(query("SELECT serviceareaid FROM frodata_MbsfnArea_1").contains("<data>3,3,5,7</data>"));
    }

    /** J31: step-1 restructuring stores what step 2 needs in the AUE persistency. */
    @Test
    public void restructuringStoresPersistencyKeys() throws Exception {
        // Runs restructure.sql with restructure.xml and the finish-mos.txt node script.
        assertTrue(upgradeWith("restructure.sql", resource("restructure.xml"), null, "finish-mos.txt"));
        // Each persistency row is name|value, and values that join several LDNs use '#'; GERAN
        // cell and sectorFunctionRef keys are filtered out here and checked below.
        assertEquals("SectorCarrier0|" + NODE + ",SectorCarrier=cell1#ManagedElement=1,SectorEquipmentFunction=1#" + NODE + ",EUtranCellFDD=cell1\n"
                + "RemoveUnusedExternalEUtranCellsAction#ExternalEUtranCellFDD0|" + NODE
                + ",EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext2#" + NODE + ",EUtraNetwork=1,EUtranFrequency=f1\n"
                + "RemoveCellRelationsIfMoreThanMaxAllowedAction#UtranCellRelation0|" + NODE + ",EUtranCellFDD=cell1,UtranFreqRelation=u1,"
                + "UtranCellRelation=old#" + UTRA + ",UtranFrequency=1,ExternalUtranCellFDD=a\n"
                + "UpdateLdn_GERANFREQUENCY0|" + GERAN + ",GeranFreqGroup=g1,GeranFrequency=7#" + GERAN + ",GeranFrequency=g1__7\n"
                + "AddRefAndReservedBy_GERANFREQUENCY1|" + GERAN + ",GeranFrequency=g1__7#" + GERAN + ",GeranFreqGroup=g1\n"
                + NODE + "userLabel|eNodeB north\n", query("SELECT * FROM noamaue_persistency WHERE name NOT LIKE '%GERANCELL%' AND name NOT LIKE '%sectorFunctionRef'"));
        // The key name is the cell's LDN followed by the attribute name, with no separator.
        assertEquals(NODE + ",EUtranCellFDD=cell1sectorFunctionRef|ManagedElement=1,SectorEquipmentFunction=1\n",
                query("SELECT * FROM noamaue_persistency WHERE name LIKE '%sectorFunctionRef'"));
        // Ordered by key name, three removal keys name two external GERAN cells and one relation.
        assertEquals(GERAN + ",GeranFreqGroup=g1,GeranFrequency=7,ExternalGeranCell=c18\n" + GERAN + ",GeranFreqGroup=g1,GeranFrequency=7,ExternalGeranCell=c1\n"
                + NODE + ",EUtranCellFDD=cell1,GeranFreqGroupRelation=g1,GeranCellRelation=c1\n",
                query("SELECT value FROM noamaue_persistency WHERE name LIKE 'RemoveMo_EXTERNALGERANCELL%' ORDER BY name"));
        // All 16 remaining external GERAN cells were renamed to distinct g1__7__c names directly
        // under GeraNetwork.
        assertEquals("16|16\n", query("SELECT COUNT(*), COUNT(DISTINCT REGEXP_SUBSTR(ldn, 'GeraNetwork=1,ExternalGeranCell=g1__7__c[0-9]+$')) FROM frodata_ExternalGeranCell_1"));
        // The relation with froid 2 now refers to the renamed cell c2.
        assertTrue(query("SELECT extgerancellref FROM frodata_GeranCellRelation_1 WHERE froid = 2").contains("value=\"" + GERAN + ",ExternalGeranCell=g1__7__c2\""));
        assertTrue(query("SELECT neighborcellref FROM frodata_UtranCellRelation_1").startsWith("<moref name=\"neighborCellRef\"><attr name=\"ldn\" type=\"STRING\" value=\""
                + UTRA + ",UtranFrequency=1,ExternalUtranCellFDD=b\"/>"));
        // Only the external EUtran cell with froid 1 remains.
        assertEquals("1\n", query("SELECT froid FROM frodata_ExternalEUtranCellFDD_1"));
        assertEquals("Cdma2000Network\n", query("SELECT frotypename FROM fro_versions WHERE frotype = 117506080"));
    }

    /** J31: an external GERAN cell removed as the oldest takes with it every relation that refers to it, not only the last one. */
    @Test
    public void removedGeranCellTakesAllItsRelations() throws Exception {
        final String freq = GERAN + ",GeranFreqGroup=g1,GeranFrequency=7";
        // SQL expression for a relation LDN built from columns c and x, which the selects below
        // supply.
        final String relation = "'" + NODE + ",EUtranCellFDD=cell' || c || ',GeranFreqGroupRelation=g1,GeranCellRelation=c' || x";
        // Points relation x at external cell c x and sets its froId to x.
        final String cellRef = "'<moref name=\"externalGeranCellRef\"><attr name=\"ldn\" type=\"STRING\" value=\"" + freq + ",ExternalGeranCell=c' || x || '\"/>"
                + "<attr name=\"froType\" type=\"S32\" value=\"1\"/><attr name=\"froId\" type=\"S32\" value=\"' || x || '\"/></moref>'";
        // Makes 17 external cells c1 to c17, then a relation from cell2 to c1 with a later
        // monitoring start than all others, then 17 relations from cell1 to c1 to c17 whose start
        // day is x, padded to two digits by LPAD.
        assertTrue(upgradeStep1(FRO_TABLES + "INSERT INTO fro_versions VALUES (1, 'ExternalGeranCell', 'frodata_ExternalGeranCell_1');\n"
                + "CREATE TABLE frodata_ExternalGeranCell_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);\n"
                + "INSERT INTO frodata_ExternalGeranCell_1 SELECT x, '" + freq + ",ExternalGeranCell=c' || x, '' FROM SYSTEM_RANGE(1, 17);\n"
                + "INSERT INTO fro_versions VALUES (2, 'GeranCellRelation', 'frodata_GeranCellRelation_1');\n"
                + "INSERT INTO fro_attributes VALUES (2, 'externalGeranCellRef', 'moref');\n"
                + "INSERT INTO fro_attributes VALUES (2, 'removingMonitoringStart', 'STRING');\n"
                + "CREATE TABLE frodata_GeranCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, externalgerancellref varchar, "
                + "removingmonitoringstart varchar);\n"
                + "INSERT INTO frodata_GeranCellRelation_1 SELECT 0, " + relation + ", '', " + cellRef + ", '2015-02-01 08:00:00' FROM (SELECT 2 c, 1 x);\n"
                + "INSERT INTO frodata_GeranCellRelation_1 SELECT x, " + relation + ", '', " + cellRef + ", '2015-01-' || LPAD(x, 2, '0') || ' 08:00:00' "
                + "FROM (SELECT 1 c, x FROM SYSTEM_RANGE(1, 17));\n",
                "<conversionAction class=\"se.elnolia.lte.rbs.omf.aue.step1.actions.it22.RemoveExcessiveExternalGeranCellsAction\" priority=\"1\"/>"));
        // Of the 18 relations 16 remain, and none refers to c1, so both the cell1 and the cell2
        // relation to c1 went with it.
        assertEquals("16|0\n", query("SELECT COUNT(*), COUNT(CASE WHEN externalgerancellref LIKE '%ExternalGeranCell=c1\"%' THEN 1 END) FROM frodata_GeranCellRelation_1"));
        // Persistency lists both removed relations and the removed cell, ordered by value.
        assertEquals(NODE + ",EUtranCellFDD=cell1,GeranFreqGroupRelation=g1,GeranCellRelation=c1\n"
                + NODE + ",EUtranCellFDD=cell2,GeranFreqGroupRelation=g1,GeranCellRelation=c1\n" + freq + ",ExternalGeranCell=c1\n",
                query("SELECT value FROM noamaue_persistency WHERE name LIKE 'RemoveMo_EXTERNALGERANCELL%' ORDER BY value"));
    }

    /** J32: step 2 applies the stored keys to the MOs; FINISH changes the live MOs in one transaction. */
    @Test
    public void stepTwoAppliesKeysAndFinishChangesLiveMos() throws Exception {
        // Same inputs as the restructuring test, checked here for step 2 and FINISH.
        assertTrue(upgradeWith("restructure.sql", resource("restructure.xml"), null, "finish-mos.txt"));
        // The node gets the userLabel the restructuring test found stored in persistency.
        assertEquals("[userLabel=eNodeB north]", convertedMo(NODE));
        assertTrue(convertedMo(NODE + ",EUtranCellFDD=cell1").endsWith("sectorCarrierRef=[sectorCarrierRef=" + NODE + ",SectorCarrier=cell1], "
                + "mobCtrl=[mobCtrl=[a5Thr=2, a1a2Ho=1, a5Thr2=4], mobCtrl=[a5Thr=3, a1a2Ho=0, a5Thr2=4]], cellBarred=true, barredLevel=5]"));
        assertEquals("[reservedBy=[sectorCarrierRef=" + NODE + ",SectorCarrier=cell1]]", convertedMo("ManagedElement=1,SectorEquipmentFunction=1"));
        // The unused external cell stored in step 1 is no longer among the converted MOs.
        assertEquals(null, convertedMo(NODE + ",EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext2"));
        assertEquals("[reservedBy=[reservedBy=" + NODE + ",EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1]]",
                convertedMo(NODE + ",EUtraNetwork=1,EUtranFrequency=f1"));
        assertEquals(null, convertedMo(NODE + ",EUtranCellFDD=cell1,UtranFreqRelation=u1,UtranCellRelation=old"));
        // The removed relation no longer appears in this cell's reservedBy, which is left empty.
        assertEquals("[reservedBy=[]]", convertedMo(UTRA + ",UtranFrequency=1,ExternalUtranCellFDD=a"));
        // The old GERAN frequency, its cells and the relation are gone; the renamed cell and
        // frequency below replace them.
        assertEquals(null, convertedMo(GERAN + ",GeranFreqGroup=g1,GeranFrequency=7"));
        assertEquals(null, convertedMo(GERAN + ",GeranFreqGroup=g1,GeranFrequency=7,ExternalGeranCell=c2"));
        assertEquals(null, convertedMo(GERAN + ",ExternalGeranCell=g1__7__c1"));
        assertEquals(null, convertedMo(NODE + ",EUtranCellFDD=cell1,GeranFreqGroupRelation=g1,GeranCellRelation=c1"));
        assertTrue(convertedMo(GERAN + ",ExternalGeranCell=g1__7__c2").startsWith("[geranFrequencyRef=" + GERAN + ",GeranFrequency=g1__7, masterGeranCellId=m2,"));
        assertTrue(convertedMo(NODE + ",EUtranCellFDD=cell1").startsWith("[sectorFunctionRef=ManagedElement=1,SectorEquipmentFunction=1,"));
        assertTrue(convertedMo(NODE + ",EUtranCellFDD=cell1,EUtranFreqRelation=f1,EUtranCellRelation=1").endsWith(
                "adjacentCell=" + NODE + ",EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1]"));
        assertTrue(convertedMo(GERAN + ",GeranFrequency=g1__7").startsWith("[arfcnValueGeranDl=7, geranFreqGroupRef=[=" + GERAN + ",GeranFreqGroup=g1], "
                + "reservedBy=[=" + GERAN + ",ExternalGeranCell=g1__7__c"));
        assertEquals("[reservedBy=[=" + GERAN + ",GeranFrequency=g1__7]]", convertedMo(GERAN + ",GeranFreqGroup=g1"));
        // Both predefined QCI profiles are reserved by the frequency relation that now refers to
        // them.
        for (String qci : new String[] {"qci1", "qci2"}) {
            assertEquals("[reservedBy=[=" + NODE + ",EUtranCellFDD=cell1,EUtranFreqRelation=f1]]",
                    convertedMo(NODE + ",QciTable=default,QciProfilePredefined=" + qci));
        }
        // FINISH values are read from the live repository and must be Integers, except the
        // userLabel string.
        assertEquals(200, live("ManagedElement=1,ManagedElementData=1", "minimumHdVolumeCFreespace"));
        assertEquals(310000, live("ManagedElement=1,SwManagement=1,PmService=1", "maxNoOfCounters"));
        assertEquals(3, live("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1", "allowedSeqRestarts"));
        assertEquals("Dynamic Load Control", live("ManagedElement=1,Licensing=1,OptionalFeatureLicense=DynamicLoadControl", "userLabel"));
    }
}
