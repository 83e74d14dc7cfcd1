// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): FRO data table rows held column by
// column in memory; TableHandler loads them from and stores them to the node database.
package se.elnolia.crbs.omf.aue.step1.actions.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableDataImpl implements TableData {

   private final Integer froTypeId;
   private String froTypeName;
   private String tableName;
   private String newTableName;
   private final FroAttributesTable froAttributesTable;
   private final List<String> names = new ArrayList<String>();
   private final List<String> momTypes = new ArrayList<String>();
   private final List<Object[]> columns = new ArrayList<Object[]>();
   private String primaryKey;
   private int rows;
   private boolean updated;
   private boolean deleted;

   public TableDataImpl(Integer froTypeId, String froTypeName, String tableName, FroAttributesTable froAttributesTable) {
      this.froTypeId = froTypeId;
      this.froTypeName = froTypeName;
      this.tableName = tableName;
      this.froAttributesTable = froAttributesTable;
   }

   private int column(String attributeName) {
      for (int i = 0; i < names.size(); i++) {
         if (names.get(i).equalsIgnoreCase(attributeName)) {
            return i;
         }
      }
      return -1;
   }

   private int existingColumn(String attributeName) throws TableDataException {
      final int column = column(attributeName);
      if (column < 0) {
         throw new TableDataException("No attribute " + attributeName + " in " + froTypeName);
      }
      return column;
   }

   /** A value of the mom type given as text: integer types up to 32 bit as Integer, others (S64 too) as text. */
   static Object valueOf(String momType, String text) {
      if (text == null || momType == null) {
         return text;
      }
      final String type = momType.toUpperCase();
      try {
         if (type.matches("[SU](8|16|32)|ENUM|BOOLEAN|INTEGER")) {
            return Integer.valueOf(text.trim());
         }
      } catch (NumberFormatException e) {
         return text;
      }
      return text;
   }

   /** Adds a loaded column. */
   void addColumn(String name, String momType, Object[] values) {
      names.add(name);
      momTypes.add(momType);
      columns.add(values);
      rows = values.length;
   }

   public boolean isNotEmpty() {
      return rows > 0;
   }

   public int getNumberOfRecords() {
      return rows;
   }

   public Object[] getAttributeValues(String attributeName) throws TableDataException {
      return columns.get(existingColumn(attributeName)).clone();
   }

   public void setAttributeValue(int row, String attributeName, Object value) throws TableDataException {
      if (row < 0 || row >= rows) {
         throw new TableDataException("No row " + row + " in " + froTypeName);
      }
      columns.get(existingColumn(attributeName))[row] = value;
      updated = true;
   }

   public boolean doesAttributeExist(String attributeName) {
      return column(attributeName) >= 0;
   }

   public void addAttribute(String attributeName, String momType, String defaultValue) throws TableDataException {
      if (doesAttributeExist(attributeName)) {
         throw new TableDataException("Attribute " + attributeName + " exists already in " + froTypeName);
      }
      final Object[] values = new Object[rows];
      Arrays.fill(values, valueOf(momType, defaultValue));
      addColumn(attributeName, momType, values);
      updated = true;
   }

   /** Removes a column (RemoveAttributeAction). */
   public void removeAttribute(String attributeName) throws TableDataException {
      final int column = existingColumn(attributeName);
      names.remove(column);
      momTypes.remove(column);
      columns.remove(column);
      updated = true;
   }

   public void addAttributeValues(String[] attributeNames, Object[] values) throws TableDataException {
      for (int i = 0; i < columns.size(); i++) {
         columns.set(i, Arrays.copyOf(columns.get(i), rows + 1));
      }
      rows++;
      for (int i = 0; i < attributeNames.length; i++) {
         final int column = existingColumn(attributeNames[i]);
         columns.get(column)[rows - 1] = values[i] instanceof String
               ? valueOf(momTypes.get(column), (String) values[i]) : values[i];
      }
      updated = true;
   }

   public void setPrimaryKey(String attributeName, boolean isPrimaryKey) throws TableDataException {
      existingColumn(attributeName);
      primaryKey = isPrimaryKey ? attributeName : null;
   }

   String getPrimaryKey() {
      return primaryKey;
   }

   public void deleteRowData(int row) {
      if (row < 0 || row >= rows) {
         throw new IndexOutOfBoundsException("No row " + row + " in " + froTypeName);
      }
      for (int i = 0; i < columns.size(); i++) {
         final Object[] old = columns.get(i);
         final Object[] values = new Object[rows - 1];
         System.arraycopy(old, 0, values, 0, row);
         System.arraycopy(old, row + 1, values, row, rows - row - 1);
         columns.set(i, values);
      }
      rows--;
      updated = true;
   }

   public void clearAllData() {
      for (int i = 0; i < columns.size(); i++) {
         columns.set(i, new Object[0]);
      }
      rows = 0;
      updated = true;
   }

   public void setTableDataUpdated(boolean updated) {
      this.updated = updated;
   }

   boolean isTableDataUpdated() {
      return updated;
   }

   public void deleteMoType() {
      deleted = true;
   }

   boolean isMoTypeDeleted() {
      return deleted;
   }

   public String[] getAttributeNames() {
      return names.toArray(new String[names.size()]);
   }

   public String getMomType(String attributeName) throws TableDataException {
      final int column = column(attributeName);
      return column < 0 ? null : momTypes.get(column);
   }

   public String getFroTypeName() {
      return froTypeName;
   }

   void setFroTypeName(String froTypeName) {
      this.froTypeName = froTypeName;
   }

   public Integer getFroTypeId() {
      return froTypeId;
   }

   public FroAttributesTable getFroAttributesTable() {
      return froAttributesTable;
   }

   public boolean hasColumns() {
      return !names.isEmpty();
   }

   public String getTableName() {
      return tableName;
   }

   String getNewTableName() {
      return newTableName;
   }

   public void setNewTableName(String newTableName) throws TableDataException {
      this.newTableName = newTableName;
      updated = true;
   }
}
