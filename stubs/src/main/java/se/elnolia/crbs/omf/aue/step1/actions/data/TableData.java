// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): the rows of one FRO data table
// (one FRO type) as step 1 converts them.
package se.elnolia.crbs.omf.aue.step1.actions.data;

public interface TableData {

   boolean isNotEmpty();

   int getNumberOfRecords();

   /** A copy of the column's values indexed by row (setAttributeValue changes the table). */
   Object[] getAttributeValues(String attributeName) throws TableDataException;

   void setAttributeValue(int row, String attributeName, Object value) throws TableDataException;

   boolean doesAttributeExist(String attributeName);

   void addAttribute(String attributeName, String momType, String defaultValue) throws TableDataException;

   void addAttributeValues(String[] attributeNames, Object[] values) throws TableDataException;

   void setPrimaryKey(String attributeName, boolean primaryKey) throws TableDataException;

   void deleteRowData(int row);

   void clearAllData();

   void setTableDataUpdated(boolean updated);

   void deleteMoType();

   String[] getAttributeNames();

   String getMomType(String attributeName) throws TableDataException;

   String getFroTypeName();

   Integer getFroTypeId();

   FroAttributesTable getFroAttributesTable();

   boolean hasColumns();

   String getTableName();

   void setNewTableName(String newTableName) throws TableDataException;
}
