// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): the old node's FRO database as step
// 1 sees it. fro_versions (frotype, frotypename, frodatatablename) names each FRO type's data table,
// fro_attributes (frotype, attrname, attrtype) its attributes and mom types. Data tables are loaded
// when first asked for and written back by store(); the AUE persistency rows are written at once.
package se.elnolia.crbs.omf.aue.step1.actions.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;

public class TableHandler {

   private static final String[][] STANDARD_COLUMNS = { { "ldn", "STRING" }, { "froId", "S32" }, { "parentRef", "moref" } };

   private final DbWrapper dbWrapper;
   private final String persistencyTableName;
   private final FroVersionsTable froVersionsTable = new FroVersionsTable();
   private final FroAttributesTable froAttributesTable = new FroAttributesTable();
   private final Map<Integer, TableDataImpl> tableDatas = new LinkedHashMap<Integer, TableDataImpl>();

   public TableHandler(DbWrapper dbWrapper, String persistencyTableName) throws TableDataException {
      this.dbWrapper = dbWrapper;
      this.persistencyTableName = persistencyTableName;
      try (Statement statement = connection().createStatement()) {
         java.sql.ResultSet rs = statement.executeQuery("SELECT frotype, frotypename, frodatatablename FROM fro_versions");
         while (rs.next()) {
            froVersionsTable.add(new FroVersionsData(rs.getInt(1), rs.getString(2), rs.getString(3)));
         }
         rs = statement.executeQuery("SELECT frotype, attrname, attrtype FROM fro_attributes");
         while (rs.next()) {
            froAttributesTable.add(new FroAttributesData(rs.getInt(1), rs.getString(2), rs.getString(3)));
         }
         statement.executeUpdate("CREATE TABLE IF NOT EXISTS " + persistencyTableName
               + " (name varchar PRIMARY KEY, value varchar)");
      } catch (Exception e) {
         throw new TableDataException("Could not read fro_versions/fro_attributes", e);
      }
   }

   private Connection connection() throws TableDataException {
      try {
         return dbWrapper.getConnection();
      } catch (Exception e) {
         throw new TableDataException("No connection to the node database", e);
      }
   }

   public FroVersionsTable getFroVersionsTable() {
      return froVersionsTable;
   }

   public FroAttributesTable getFroAttributesTable() {
      return froAttributesTable;
   }

   /** The data of the FRO type of that name (as fro_versions names it now, else as a row deleted in step 1 named it). */
   public TableData getTableData(String froTypeName) throws TableDataException {
      FroVersionsData version = froVersionsTable.find(froTypeName);
      if (version == null) {
         version = froVersionsTable.findDeleted(froTypeName);
      }
      if (version == null) {
         throw new TableDataException("No FRO type " + froTypeName + " in fro_versions");
      }
      TableDataImpl tableData = tableDatas.get(version.froType);
      if (tableData == null) {
         tableData = load(version);
         tableDatas.put(version.froType, tableData);
      }
      tableData.setFroTypeName(version.froTypeName);
      return tableData;
   }

   public TableData[] getAllTableDatas() throws TableDataException {
      final List<TableData> all = new ArrayList<TableData>();
      for (FroVersionsData version : froVersionsTable.getDatas()) {
         all.add(getTableData(version.froTypeName));
      }
      return all.toArray(new TableData[all.size()]);
   }

   public TableData createNewEmptyTableData(Integer froTypeId, String froTypeName) throws TableDataException {
      if (froVersionsTable.find(froTypeName) != null) {
         throw new TableDataException("FRO type " + froTypeName + " exists already");
      }
      final FroVersionsData version = new FroVersionsData(froTypeId.intValue(), froTypeName, "frodata_" + froTypeName + "_1");
      froVersionsTable.add(version);
      final TableDataImpl tableData = new TableDataImpl(froTypeId, froTypeName, version.froDataTableName, froAttributesTable);
      tableData.setTableDataUpdated(true);
      tableDatas.put(froTypeId, tableData);
      return tableData;
   }

   /** Renames the FRO type (fro_versions) of the table data. */
   public void updateDataTableName(String froTypeName, String newFroTypeName, TableData tableData) throws TableDataException {
      froVersionsTable.updateFroTypeName(froTypeName, newFroTypeName);
      ((TableDataImpl) tableData).setFroTypeName(newFroTypeName);
      tableData.setTableDataUpdated(true);
   }

   /** Stores a row of the AUE persistency: its name is key followed by subKey. */
   public void storeInAuePersistency(String key, String subKey, String value) throws TableDataException {
      try (PreparedStatement statement = connection().prepareStatement(
            "MERGE INTO " + persistencyTableName + " (name, value) KEY (name) VALUES (?, ?)")) {
         statement.setString(1, key + subKey);
         statement.setString(2, value);
         statement.executeUpdate();
      } catch (Exception e) {
         throw new TableDataException("Could not store " + key + subKey + " in " + persistencyTableName, e);
      }
   }

   private TableDataImpl load(FroVersionsData version) throws TableDataException {
      final TableDataImpl tableData = new TableDataImpl(version.froType, version.froTypeName, version.froDataTableName,
            froAttributesTable);
      try (Statement statement = connection().createStatement()) {
         if (!tableExists(version.froDataTableName)) {
            return tableData;
         }
         final java.sql.ResultSet rs = statement.executeQuery("SELECT * FROM " + version.froDataTableName);
         final ResultSetMetaData meta = rs.getMetaData();
         final int count = meta.getColumnCount();
         final List<Object[]> rows = new ArrayList<Object[]>();
         while (rs.next()) {
            final Object[] row = new Object[count];
            for (int i = 0; i < count; i++) {
               row[i] = rs.getObject(i + 1);
            }
            rows.add(row);
         }
         for (int i = 0; i < count; i++) {
            final String column = meta.getColumnLabel(i + 1);
            String name = froAttributesTable.getAttrName(version.froType, column);
            String momType = froAttributesTable.getAttrType(version.froType, column);
            for (String[] standard : STANDARD_COLUMNS) {
               if (name == null && standard[0].equalsIgnoreCase(column)) {
                  name = standard[0];
                  momType = standard[1];
               }
            }
            final Object[] values = new Object[rows.size()];
            for (int row = 0; row < values.length; row++) {
               values[row] = rows.get(row)[i];
            }
            tableData.addColumn(name == null ? column.toLowerCase(Locale.ROOT) : name, momType, values);
         }
         tableData.setTableDataUpdated(false);
         return tableData;
      } catch (java.sql.SQLException e) {
         throw new TableDataException("Could not read " + version.froDataTableName, e);
      }
   }

   private boolean tableExists(String tableName) throws TableDataException {
      try (PreparedStatement statement = connection().prepareStatement(
            "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = 'PUBLIC' AND UPPER(table_name) = UPPER(?)")) {
         statement.setString(1, tableName);
         final java.sql.ResultSet rs = statement.executeQuery();
         rs.next();
         return rs.getInt(1) > 0;
      } catch (java.sql.SQLException e) {
         throw new TableDataException("Could not look up " + tableName, e);
      }
   }

   private static boolean isStandardColumn(String name) {
      for (String[] standard : STANDARD_COLUMNS) {
         if (standard[0].equalsIgnoreCase(name)) {
            return true;
         }
      }
      return false;
   }

   private static String sqlType(String momType) {
      return TableDataImpl.valueOf(momType, "0") instanceof Integer ? "int" : "varchar";
   }

   /**
    * Writes the converted FRO data back: changed and new data tables, fro_versions, fro_attributes. The data
    * table of a type deleted or gone from fro_versions is dropped.
    */
   public void store() throws TableDataException {
      try (Statement statement = connection().createStatement()) {
         for (TableDataImpl tableData : tableDatas.values()) {
            final int froType = tableData.getFroTypeId().intValue();
            if (tableData.isMoTypeDeleted() || !hasFroType(froType)) {
               statement.executeUpdate("DROP TABLE IF EXISTS " + tableData.getTableName());
               froVersionsTable.deleteFroTypeId(froType);
               froAttributesTable.deleteFromTable(froType);
               continue;
            }
            if (!tableData.isTableDataUpdated()) {
               continue;
            }
            storeTable(statement, tableData);
            froAttributesTable.deleteFromTable(froType);
            for (String name : tableData.getAttributeNames()) {
               if (!isStandardColumn(name)) {
                  froAttributesTable.add(new FroAttributesData(froType, name, tableData.getMomType(name)));
               }
            }
         }
         statement.executeUpdate("DELETE FROM fro_versions");
         try (PreparedStatement insert = connection().prepareStatement("INSERT INTO fro_versions VALUES (?, ?, ?)")) {
            for (FroVersionsData data : froVersionsTable.getDatas()) {
               insert.setInt(1, data.froType);
               insert.setString(2, data.froTypeName);
               insert.setString(3, data.froDataTableName);
               insert.executeUpdate();
            }
         }
         statement.executeUpdate("DELETE FROM fro_attributes");
         try (PreparedStatement insert = connection().prepareStatement("INSERT INTO fro_attributes VALUES (?, ?, ?)")) {
            for (FroAttributesData data : froAttributesTable.getDatas()) {
               insert.setInt(1, data.froType);
               insert.setString(2, data.attrName);
               insert.setString(3, data.attrType);
               insert.executeUpdate();
            }
         }
      } catch (java.sql.SQLException e) {
         throw new TableDataException("Could not store the converted FRO data", e);
      }
   }

   private boolean hasFroType(int froType) {
      for (FroVersionsData data : froVersionsTable.getDatas()) {
         if (data.froType == froType) {
            return true;
         }
      }
      return false;
   }

   /** A column name as the database keeps an unquoted one, quoted so that no attribute name is read as a keyword. */
   private static String column(String attributeName) {
      return '"' + attributeName.toUpperCase(Locale.ROOT) + '"';
   }

   private void storeTable(Statement statement, TableDataImpl tableData) throws java.sql.SQLException, TableDataException {
      final String tableName = tableData.getNewTableName() == null ? tableData.getTableName() : tableData.getNewTableName();
      statement.executeUpdate("DROP TABLE IF EXISTS " + tableData.getTableName());
      final String[] names = tableData.getAttributeNames();
      final StringBuilder create = new StringBuilder("CREATE TABLE " + tableName + " (");
      final StringBuilder marks = new StringBuilder();
      for (int i = 0; i < names.length; i++) {
         create.append(i == 0 ? "" : ", ").append(column(names[i])).append(' ').append(sqlType(tableData.getMomType(names[i])));
         marks.append(i == 0 ? "?" : ", ?");
      }
      if (tableData.getPrimaryKey() != null) {
         create.append(", PRIMARY KEY(").append(column(tableData.getPrimaryKey())).append(')');
      }
      statement.executeUpdate(create.append(')').toString());
      try (PreparedStatement insert = connection().prepareStatement("INSERT INTO " + tableName + " VALUES (" + marks + ")")) {
         for (int row = 0; row < tableData.getNumberOfRecords(); row++) {
            for (int i = 0; i < names.length; i++) {
               insert.setObject(i + 1, tableData.getAttributeValues(names[i])[row]);
            }
            insert.executeUpdate();
         }
      }
      for (FroVersionsData data : froVersionsTable.getDatas()) {
         if (data.froType == tableData.getFroTypeId().intValue()) {
            data.froDataTableName = tableName;
         }
      }
   }
}
