// Upgrade runner stand-in: plays the node's upgrade framework so that the AUE parts run. It loads the
// old node database (FRO tables) from an SQL script into the embedded database, builds the live MO
// tree on the node stand-in from its scripts (--node), sends the upgrade triggers to the subscribed participants (NoamAue1,
// AueVerifyUpgrade, NoamAue2's last conversion step), runs the rule file's step-1 conversion actions
// on the FRO tables and its step-2 actions on each converted MO, and prints the resulting tables, AUE
// persistency, converted MOs and live MOs.
//
// Rule file:
//   <upgrade>
//     <conversionAction class="..." priority="10"><param name="Mo" value=".."/></conversionAction> (step 1)
//     <moAction type="MoType" class="..."><param name=".." value=".."/></moAction>            (step 2)
//   </upgrade>
// Step-1 actions run by ascending priority (rule order among equals); a refused action stops the upgrade.
package se.elnolia.cello.aueframework.runner;

import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.CollectorUpgradeParticipator;
import se.elnolia.cello.aueframework.collector.MoAccessor;
import se.elnolia.cello.aueframework.collector.SystemUpgradeProxy;
import se.elnolia.cello.aueframework.collector.UpgradeTrigger;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.aueframework.common.TransactionWrapperFactory;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.BooleanAttribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.LongAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.DynamicClass;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMasterExtended;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipatorExtended;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;
import se.elnolia.crbs.omf.aue.step1.AbstractRbsAueStep1;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.FroVersionsData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.crbs.omf.aue.step2.AbstractLastConversionStep;
import se.elnolia.crbs.omf.aue.step2.AbstractRbsAueStep2;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Handler;
import se.elnolia.crbs.omf.aue.step2.mao.SystemUpgradeProxyFactoryWrapperFactory;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.standin.node.NodeStandIn;

public class UpgradeRunner implements UpgradeMasterExtended {

   /** The AUE entry points the node's upgrade package names (loaded by class name). */
   static final String STEP1 = "se.elnolia.lte.rbs.omf.aue.step1.NoamAue1";
   static final String STEP2 = "se.elnolia.lte.rbs.omf.aue.step2.NoamAue2";
   static final String VERIFY = "se.elnolia.lte.rbs.omf.aue.verifyUpgrade.AueVerifyUpgrade";

   private final PrintStream out;
   private final List<CollectorUpgradeParticipator> collectorParticipators = new ArrayList<CollectorUpgradeParticipator>();
   private final Map<String, String> answers = new HashMap<String, String>();
   private boolean rejected;
   private MoDataAccessor convertedMos;
   private static int runs;

   public UpgradeRunner(PrintStream out) {
      this.out = out;
   }

   public static void main(String[] args) throws Exception {
      String lkf = null;
      final List<String> files = new ArrayList<String>();
      final List<File> nodeScripts = new ArrayList<File>();
      for (int i = 0; i < args.length; i++) {
         if ("--lkf".equals(args[i]) && i + 1 < args.length) {
            lkf = args[++i];
         } else if ("--node".equals(args[i]) && i + 1 < args.length) {
            nodeScripts.add(new File(args[++i]));
         } else {
            files.add(args[i]);
         }
      }
      if (files.size() != 2) {
         System.err.println("usage: UpgradeRunner [--lkf licenceKeyFile] [--node liveMoScript]... oldDatabase.sql rules.xml");
         System.exit(2);
      }
      System.exit(new UpgradeRunner(System.out).run(new File(files.get(0)), new File(files.get(1)), nodeScripts, lkf) ? 0 : 1);
   }

   /** One upgrade; false when a participant or a conversion refused it. */
   public boolean run(File database, File rules, List<File> nodeScripts, String licenceKeyFile) throws Exception {
      DbWrapperFactory.getInstance().setUrl("jdbc:h2:mem:node" + (++runs) + ";DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE");
      for (Object mo : MoRepository.instance().all()) {
         MoRepository.instance().remove((ManagedObject) mo);
      }
      final DbWrapper dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
      try (PreparedStatement script = dbWrapper.getConnection().prepareStatement("RUNSCRIPT FROM ?")) {
         script.setString(1, database.getPath());
         script.execute();
      }
      final Element upgrade = parse(rules);
      GenericMaoFactory.register(PlugInUnitMo.MO_TYPE, PlugInUnitMo::new);
      final NodeStandIn node = new NodeStandIn(out);
      for (File script : nodeScripts) {
         try (Reader reader = new FileReader(script)) {
            node.run(reader);
         }
      }

      final AbstractRbsAueStep1 step1 = (AbstractRbsAueStep1) Class.forName(STEP1).getDeclaredConstructor().newInstance();
      final AbstractRbsAueStep2 step2 = (AbstractRbsAueStep2) Class.forName(STEP2).getDeclaredConstructor().newInstance();
      final Object verify = Class.forName(VERIFY).getDeclaredConstructor().newInstance();
      if (licenceKeyFile != null) {
         verify.getClass().getMethod("setLKFPath", String.class).invoke(verify, licenceKeyFile);
      }
      ((DynamicClass) verify).init();
      SystemUpgradeProxyFactoryWrapperFactory.getInstance().setSystemUpgradeProxyFactoryWrapper((participator, context) -> {
         collectorParticipators.add(participator);
         return (trigger, success) -> confirmed(participator.participatorName(), trigger, success, null);
      });
      final XmlHolder xmlHolder = new XmlHolder(rules.getPath());
      try {
         if (!trigger("RBS_VERIFY_UPGRADE") || !trigger("START")) {
            return false;
         }
         final RunnerContext context = new RunnerContext();
         final Map<String, MoDataWrapper> oldMos = readMos(dbWrapper);
         if (!convertStep1(upgrade, step1, context, dbWrapper)) {
            return false;
         }
         step1.getLastCollectorEdge(xmlHolder).traverse(context);
         if (!trigger("EXECUTE")) {
            return false;
         }
         final MoDataAccessor mos = convertStep2(upgrade, step2, dbWrapper, oldMos);
         convertedMos = mos;
         final ConverterContext converterContext = new ConverterContext(mos, context);
         converterContext.setAttribute("CURRENT_STEP2_HANDLER", new Step2Handler(step2.getRbsAueMetaData()));
         final AbstractLastConversionStep lastStep = step2.getLastConversionStep(xmlHolder);
         lastStep.convert(converterContext);
         final boolean finished = trigger("FINISH");
         printTables(dbWrapper.getConnection(), step1.getRbsAueMetaData().getAuePersistencyTableName());
         printMos(mos);
         return finished;
      } finally {
         printLiveMos();
         ((DynamicClass) verify).terminate();
         TriggerCentral.instance().removeUpgradeParticipator((UpgradeParticipator) step1);
      }
   }

   private static Element parse(File file) throws Exception {
      final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      final Document document = factory.newDocumentBuilder().parse(file);
      return document.getDocumentElement();
   }

   private static List<Element> children(Element parent, String name) {
      final List<Element> found = new ArrayList<Element>();
      final NodeList nodes = parent.getChildNodes();
      for (int i = 0; i < nodes.getLength(); i++) {
         if (nodes.item(i) instanceof Element && ((Element) nodes.item(i)).getTagName().equals(name)) {
            found.add((Element) nodes.item(i));
         }
      }
      return found;
   }

   private static HashMap<String, String> params(Element action) {
      final HashMap<String, String> params = new HashMap<String, String>();
      params.put("class", action.getAttribute("class"));
      for (Element param : children(action, "param")) {
         params.put(param.getAttribute("name"), param.getAttribute("value"));
      }
      return params;
   }

   // ---- triggers ----------------------------------------------------------------------------------

   /** Sends the trigger to every subscribed participant; false when one rejected it. */
   boolean trigger(String trigger) {
      out.println("== trigger " + trigger);
      rejected = false;
      for (UpgradeParticipator participator : TriggerCentral.instance().getUpgradeParticipators()) {
         if (participator instanceof UpgradeParticipatorExtended) {
            ((UpgradeParticipatorExtended) participator).triggerIndicated(this, trigger, 0);
         } else {
            participator.triggerIndicated(this, trigger);
         }
      }
      for (CollectorUpgradeParticipator participator : new ArrayList<CollectorUpgradeParticipator>(collectorParticipators)) {
         participator.triggerIndicated(trigger);
      }
      if (rejected) {
         out.println("UPGRADE REFUSED at trigger " + trigger);
      }
      return !rejected;
   }

   /** The MOs step 2 converted, null when the upgrade stopped before. */
   public MoDataAccessor getConvertedMos() {
      return convertedMos;
   }

   /** The answer each participant gave to the last trigger it was sent, by participant name. */
   public Map<String, String> getAnswers() {
      return answers;
   }

   public void triggerConfirmed(UpgradeParticipator participator, String trigger, boolean success) {
      confirmed(participator.participatorName(), trigger, success, null);
   }

   public void triggerConfirmed(UpgradeParticipator participator, String trigger, int result, String[] reasons) {
      confirmed(participator.participatorName(), trigger, result != 0, reasons);
   }

   private void confirmed(String participator, String trigger, boolean success, String[] reasons) {
      final String answer = (success ? "confirmed" : "REJECTED") + (reasons == null ? "" : " " + String.join(" ", reasons));
      answers.put(participator, answer);
      out.println("   " + participator + ": " + answer);
      rejected |= !success;
   }

   // ---- step 1 ------------------------------------------------------------------------------------

   private boolean convertStep1(Element upgrade, AbstractRbsAueStep1 step1, RunnerContext context, DbWrapper dbWrapper)
         throws Exception {
      out.println("== step 1");
      final TableHandler tableHandler = new TableHandler(dbWrapper,
            step1.getRbsAueMetaData().getAuePersistencyTableName());
      context.attributes.put("CURRENT_TABLE_HANDLER", tableHandler);
      final List<Element> actions = children(upgrade, "conversionAction");
      actions.sort((a, b) -> Integer.compare(priority(a), priority(b)));
      for (Element element : actions) {
         final HashMap<String, String> params = params(element);
         out.println("   " + element.getAttribute("class") + " " + params);
         try {
            final AbstractConversionAction action = (AbstractConversionAction) Class.forName(element.getAttribute("class"))
                  .getDeclaredConstructor().newInstance();
            action.setMoActionArgs(params);
            action.convert(context);
         } catch (Exception e) {
            out.println("CONVERSION REFUSED by " + element.getAttribute("class") + ": " + e
                  + (e.getCause() == null ? "" : " (" + e.getCause().getMessage() + ")"));
            out.println("UPGRADE REFUSED in step 1; its table changes are not stored (what START and the actions wrote straight to the database stays)");
            return false;
         }
      }
      tableHandler.store();
      return true;
   }

   private static int priority(Element action) {
      final String priority = action.getAttribute("priority");
      return priority.isEmpty() ? 0 : Integer.parseInt(priority);
   }

   // ---- step 2 ------------------------------------------------------------------------------------

   /**
    * The MOs of the node's data by LDN: one per FRO row, type from fro_versions, attributes from the columns
    * (names as fro_attributes gives them).
    */
   private Map<String, MoDataWrapper> readMos(DbWrapper dbWrapper) throws Exception {
      final Map<String, MoDataWrapper> mos = new LinkedHashMap<String, MoDataWrapper>();
      final Connection connection = dbWrapper.getConnection();
      final List<FroVersionsData> versions = new ArrayList<FroVersionsData>();
      try (Statement statement = connection.createStatement()) {
         final ResultSet rs = statement.executeQuery("SELECT frotype, frotypename, frodatatablename FROM fro_versions");
         while (rs.next()) {
            versions.add(new FroVersionsData(rs.getInt(1), rs.getString(2), rs.getString(3)));
         }
      }
      for (FroVersionsData version : versions) {
         if (!tableExists(connection, version.froDataTableName)) {
            continue;
         }
         try (Statement statement = connection.createStatement()) {
            final ResultSet rs = statement.executeQuery("SELECT * FROM " + version.froDataTableName);
            final ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
               final MoDataWrapper mo = new MoDataWrapper(rs.getString("ldn"), version.froTypeName);
               for (int i = 1; i <= meta.getColumnCount(); i++) {
                  final String[] column = attribute(connection, version.froType, meta.getColumnLabel(i));
                  if (!column[0].equalsIgnoreCase("ldn") && !column[0].equalsIgnoreCase("froId")
                        && !column[0].equalsIgnoreCase("parentRef")) {
                     mo.registerPersistentAttr("BOOLEAN".equalsIgnoreCase(column[1]) && rs.getObject(i) instanceof Integer
                           ? new BooleanAttribute(column[0], false, rs.getInt(i) != 0) : toAttribute(column[0], rs.getObject(i)));
                  }
               }
               String key = mo.getLocalDistinguishedName();
               while (mos.containsKey(key)) {
                  key += "#"; // a row stored again under the same LDN stays a second MO, as on the node
               }
               mos.put(key, mo);
            }
         }
      }
      return mos;
   }

   /**
    * Step 2 on the MOs: each MO as step 1 left its data; an MO whose data step 1 removed is still there (the
    * MO layer keeps it until a step-2 action removes it); then the rule file's step-2 actions.
    */
   private MoDataAccessor convertStep2(Element upgrade, AbstractRbsAueStep2 step2, DbWrapper dbWrapper,
         Map<String, MoDataWrapper> oldMos) throws Exception {
      out.println("== step 2");
      final MoDataAccessor mos = new MoDataAccessor();
      final Map<String, MoDataWrapper> converted = readMos(dbWrapper);
      for (MoDataWrapper mo : oldMos.values()) {
         mos.add(converted.containsKey(mo.getLocalDistinguishedName()) ? converted.remove(mo.getLocalDistinguishedName()) : mo);
      }
      for (MoDataWrapper mo : converted.values()) {
         mos.add(mo);
      }
      final ConverterContext context = new ConverterContext(mos, new RunnerContext());
      context.setAttribute("CURRENT_STEP2_HANDLER", new Step2Handler(step2.getRbsAueMetaData()));
      for (Element element : children(upgrade, "moAction")) {
         final HashMap<String, String> params = params(element);
         out.println("   " + element.getAttribute("type") + ": " + element.getAttribute("class") + " " + params);
         context.setAttribute("moActionArgMap", params);
         final MoDataAction action = (MoDataAction) Class.forName(element.getAttribute("class")).getDeclaredConstructor()
               .newInstance();
         for (MoDataWrapper mo : mos.getByType(element.getAttribute("type"))) {
            if (!mo.isDeleted()) {
               final Control control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
               action.perform(mo, context, control.getCoordinator());
               control.getTerminator().commit();
            }
         }
      }
      return mos;
   }

   private static boolean tableExists(Connection connection, String table) throws Exception {
      try (PreparedStatement statement = connection.prepareStatement(
            "SELECT COUNT(*) FROM information_schema.tables WHERE UPPER(table_name) = UPPER(?)")) {
         statement.setString(1, table);
         final ResultSet rs = statement.executeQuery();
         rs.next();
         return rs.getInt(1) > 0;
      }
   }

   /** Name and mom type of the column's attribute (fro_attributes); a column it does not name keeps its own name. */
   private static String[] attribute(Connection connection, int froType, String column) throws Exception {
      try (PreparedStatement statement = connection.prepareStatement(
            "SELECT attrname, attrtype FROM fro_attributes WHERE frotype = ? AND UPPER(attrname) = UPPER(?)")) {
         statement.setInt(1, froType);
         statement.setString(2, column);
         final ResultSet rs = statement.executeQuery();
         return rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : new String[] { column.toLowerCase(), null };
      }
   }

   /** The MO attribute of a FRO value: integers (BOOLEAN ones as booleans), strings, and old-format XML morefs, structs and arrays. */
   static Attribute toAttribute(String name, Object value) throws Exception {
      if (value instanceof Integer) {
         return new IntegerAttribute(name, false, ((Integer) value).intValue());
      }
      if (value instanceof Long) {
         final LongAttribute attribute = new LongAttribute(name, false);
         attribute.setValue(((Long) value).longValue());
         return attribute;
      }
      final String text = value == null ? null : value.toString().trim();
      if (text != null && (text.startsWith("<moref") || text.startsWith("<struct") || text.startsWith("<array"))) {
         final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         final Element element = factory.newDocumentBuilder()
               .parse(new org.xml.sax.InputSource(new java.io.StringReader(text))).getDocumentElement();
         return toAttribute(name, element);
      }
      final StringAttribute attribute = new StringAttribute(name, false);
      attribute.setValue(text);
      return attribute;
   }

   private static Attribute toAttribute(String name, Element element) throws Exception {
      switch (element.getTagName()) {
      case "moref":
         String ldn = "";
         for (Element attr : childElements(element)) {
            if ("ldn".equals(attr.getAttribute("name"))) {
               ldn = attr.getAttribute("value");
            }
         }
         return new ReferenceAttribute(name, ldn, false);
      case "struct":
         final StructAttribute struct = new StructAttribute(name, false);
         for (Element member : childElements(element)) {
            struct.addElement(toAttribute(member.getAttribute("name"), member));
         }
         return struct;
      case "array":
         final SequenceAttribute sequence = new SequenceAttribute(name, false);
         for (Element member : childElements(element)) {
            sequence.addElement(toAttribute(name, member));
         }
         return sequence;
      default:
         final String type = element.getAttribute("type");
         final String value = element.getAttribute("value");
         return type.matches("[SU](8|16|32)") ? toAttribute(name, (Object) Integer.valueOf(value)) : toAttribute(name, (Object) value);
      }
   }

   private static List<Element> childElements(Element parent) {
      final List<Element> found = new ArrayList<Element>();
      for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
         if (node instanceof Element) {
            found.add((Element) node);
         }
      }
      return found;
   }

   // ---- output ------------------------------------------------------------------------------------

   private void printTables(Connection connection, String persistencyTable) throws Exception {
      out.println("== FRO tables after the upgrade");
      final List<String> tables = new ArrayList<String>();
      try (Statement statement = connection.createStatement()) {
         final ResultSet rs = statement.executeQuery("SELECT table_name FROM information_schema.tables"
               + " WHERE table_schema = 'PUBLIC' AND table_type = 'BASE TABLE' ORDER BY table_name");
         while (rs.next()) {
            tables.add(rs.getString(1));
         }
      }
      for (String table : tables) {
         out.println("-- " + (table.equalsIgnoreCase(persistencyTable) ? "AUE persistency " : "") + table.toLowerCase());
         try (Statement statement = connection.createStatement()) {
            final ResultSet rs = statement.executeQuery("SELECT * FROM " + table);
            final ResultSetMetaData meta = rs.getMetaData();
            final StringBuilder header = new StringBuilder("   ");
            for (int i = 1; i <= meta.getColumnCount(); i++) {
               header.append(i == 1 ? "" : " | ").append(meta.getColumnLabel(i).toLowerCase());
            }
            out.println(header);
            while (rs.next()) {
               final StringBuilder row = new StringBuilder("   ");
               for (int i = 1; i <= meta.getColumnCount(); i++) {
                  row.append(i == 1 ? "" : " | ").append(rs.getObject(i));
               }
               out.println(row);
            }
         }
      }
   }

   private void printMos(MoDataAccessor mos) {
      out.println("== converted MOs (step 2)");
      for (MoDataWrapper mo : mos.getAll()) {
         out.println("   " + mo.getLocalDistinguishedName() + " " + mo.getAttributes());
      }
   }

   private void printLiveMos() {
      out.println("== live MOs");
      for (Object mo : MoRepository.instance().all()) {
         out.println("   " + ((ManagedObject) mo).getLocalDistinguishedName() + " "
               + (mo instanceof GenericMao ? NodeStandIn.format(((GenericMao) mo).getStoredAttributes()) : ""));
      }
   }

   /** Step-1 and step-2 context: named attributes, the live MO tree and its transactions. */
   class RunnerContext implements CollectorContext, TransactionWrapperFactory, UpgradeTrigger, MoAccessor {

      final Map<String, Object> attributes = new HashMap<String, Object>();

      public Object getAttribute(String name) {
         return attributes.get(name);
      }

      public MoAccessor getMoAccessor() {
         return this;
      }

      public TransactionWrapperFactory getTransactionWrapperFactory() {
         return this;
      }

      public UpgradeTrigger getCurrentTrigger() {
         return this;
      }

      public void reportProgress(String[] lines) {
         for (String line : lines) {
            out.println("   progress: " + line);
         }
      }

      public MoIterator lookupType(String moType) {
         return MoRepository.instance().lookupType(moType);
      }

      public ManagedObject lookup(String ldn) {
         return MoRepository.instance().lookup(ldn);
      }

      public TransactionWrapper create() throws AueException {
         final Control control;
         try {
            control = TransactionServiceImpl.instance().getTransactionFactory().create(60);
         } catch (TransactionRolledBackException e) {
            throw new AueException("Transaction not started: " + e.getMessage(), e);
         }
         return new TransactionWrapper() {
            public Coordinator getCoordinator() {
               return control.getCoordinator();
            }

            public void commit() throws AueException {
               try {
                  control.getTerminator().commit();
               } catch (Exception e) {
                  throw new AueException("Commit failed: " + e.getMessage(), e);
               }
            }
         };
      }
   }
}
