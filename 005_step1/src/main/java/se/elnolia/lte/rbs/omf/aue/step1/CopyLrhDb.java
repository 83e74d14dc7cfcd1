/*
 * Copies BbProcessingResource data from the LRH tables into the tables the FRO side uses. execute
 * opens one connection and reads the LRH data table name from lrh_fro_versions. If a name is
 * found, it reads the target name from fro_versions and creates the target table, with or without
 * a piufroid column depending on whether the LRH table has one. It then inserts every LRH row into
 * that table and copies every lrh_fro_attributes row into fro_attributes. Each reader loads all
 * rows into lists and closes its result set before any insert runs, and once opened the connection
 * is closed in a finally block.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.db.DbWrapper;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

public class CopyLrhDb {

   private static final Class THIS_CLASS = CopyLrhDb.class;
   
   private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

   /**
    * Obtained once from the factory in the constructor and used by every query and update in this
    * class.
    */
   private final DbWrapper dbWrapper;
   
   /**
    * The frotypename value that both version-table lookups filter on.
    */
   private static final String BB_PROCESSING_RESOURCE = "BbProcessingResource";
   
   public CopyLrhDb() throws CrbsAueException {
      
      dbWrapper = DbWrapperFactory.getInstance().getDbWrapper();
      
   }
   
   public void execute() throws CrbsAueException {
      logger.traceEnter(THIS_CLASS, "execute()");

      // Stays null when lrh_fro_versions cannot be queried or has no matching row; either case
      // skips the whole copy.
      String frodatatablenameLRH = null;
      // Starts empty so the SQLException message below still has a value if the failure comes
      // before the target name is read.
      String frodatatablenameFRO = "";

      //First Open connection
      try {
         // An open failure is rethrown before the try/finally below, so no close is attempted for
         // a connection that never opened.
         dbWrapper.openConnection();      
      } catch (SQLException e) {
         throw new CrbsAueException("Failing open db connection", e);
      }
      
      try {
         
         // Check if lrh_fro_versions table exists, otherwise exit gracefully
         try {
            // getFroDataTableName wraps any SQLException, for example one from a missing
            // lrh_fro_versions table, in a CrbsAueException; catching it here turns that case into
            // a logged no-op instead of a failure.
            frodatatablenameLRH =   getFroDataTableName("select frodatatablename  from lrh_fro_versions where frotypename= " + AueUtil.quote(BB_PROCESSING_RESOURCE));            
         }
         catch (CrbsAueException e) {
            logger.traceGeneral(THIS_CLASS,"No need to convert LRH db.");
         }         

         if (frodatatablenameLRH != null && frodatatablenameLRH.length() > 0) {
            // Unlike the LRH lookup, a failure here is not caught; it leaves execute as a
            // CrbsAueException after the finally block closes the connection.
            frodatatablenameFRO = getFroDataTableName("select frodatatablename  from fro_versions where frotypename= " + AueUtil.quote(BB_PROCESSING_RESOURCE));
            
            // Does the LRH data table contain piufroid ?
            boolean piuFroIdExists = piuFroidExists(frodatatablenameLRH);
              
            // One piufroid flag drives both the CREATE TABLE column list and the INSERT value
            // lists, so both use five columns or both use four.
            String query = makeCreateQuery(frodatatablenameFRO, piuFroIdExists);
            // A failing CREATE surfaces as SQLException and is reported by the handler below with
            // the target table name.
            dbWrapper.executeUpdate(query);

            // Data rows are copied before attribute rows; both copies run only when an LRH table
            // name was found.
            copyRowsToNewTable(frodatatablenameLRH, frodatatablenameFRO, piuFroIdExists);
            copyLrhAttributeRowsToNewTable();

         }
            
      } catch (SQLException e) { 
         throw new CrbsAueException("Failing create db table:" + frodatatablenameFRO, e);
      } finally {
         try {
            // Close errors are only logged, so an exception already thrown from the try block is
            // the one that reaches the caller.
            dbWrapper.closeConnection(1);      
         } catch (SQLException e) {
            logger.traceError(THIS_CLASS, "Unable to close db connection: " + e);
         }
      }
      logger.traceReturn(THIS_CLASS, "execute()");
   }
   
   /**
    * Create a query to create the fro data table
    * @param fromdatatablename tablename
    * @param piuFroExists true if the table shall have a piufroid column
    * @return Query string
    */
   private String makeCreateQuery(String fromdatatablename, boolean piuFroExists) throws CrbsAueException {
      // This column order is the order the INSERT statements in copyRowsToNewTable rely on, since
      // they give VALUES without a column list.
      String dataPart = "";
      
      if (piuFroExists) {
         dataPart = "froid int NOT NULL," + "ldn varchar(0) NOT NULL, "
               + "parentref varchar(0) NOT NULL, " + "liccapdistr int NOT NULL, " + "piufroid int NOT NULL,";
      } else {
         dataPart = "froid int NOT NULL," + 
               "ldn varchar(0) NOT NULL, " + 
               "parentref varchar(0) NOT NULL, " + 
               "liccapdistr int NOT NULL,";
      }
      // For example, makeCreateQuery("T", false) gives CREATE TABLE T (PERSISTENT, froid int NOT
      // NULL,ldn varchar(0) NOT NULL, parentref varchar(0) NOT NULL, liccapdistr int NOT NULL,
      // PRIMARY KEY(froid)), with froid as the primary key.
      return "CREATE TABLE " + fromdatatablename + " (PERSISTENT, " + dataPart + " PRIMARY KEY(froid))"; 
               
   }

   /**
    * Check if piufroid exists in the LRH data table
    * @param fromdatatablenameLRH LRH fro_data table
    * @return true if piufroid exists, otherwise false
    */
   private boolean piuFroidExists(String fromdatatablenameLRH) throws CrbsAueException {
      boolean piuFroidExists = false;
      // Lower-casing with Locale.ENGLISH keeps the table name independent of the JVM default
      // locale; the attributes catalog is then searched by that lower-cased name.
      String query = "select name from attributes where table_name = " + AueUtil.quote(fromdatatablenameLRH.toLowerCase(Locale.ENGLISH));
      ResultSet resultSet = null;
      try {
         resultSet = dbWrapper.executeQuery(query);
         while (resultSet != null && resultSet.next()) {
            // Column names are compared ignoring case, and the loop stops at the first match.
            if ("piuFroId".equalsIgnoreCase(resultSet.getString(1)))  {
               piuFroidExists = true;
               break;
            }
         }
      } catch (SQLException e) {
         throw new CrbsAueException("Caught SQLException", e); 
      } finally {
         if(resultSet != null) {
            try {
               resultSet.close();
            } catch (Exception e) {
               logger.traceAbnormal(THIS_CLASS, "Unable to close resultset: " + e);
            }
         }         
      }
      // Stays false when the catalog has no rows for the table, which selects the four-column
      // layout.
      return piuFroidExists;
   }
   
   /**
    * Copy the lrh table rows to a new table
    * @param lrhTableName DB LRH table name
    * @param newTableName DB new table name
    * @param hasPiuFroId Does the LRH table contain piufroid ?
    * @throws CrbsAueException
    */
   private void copyRowsToNewTable(String lrhTableName, String newTableName, boolean hasPiuFroId) throws CrbsAueException {
      try {
         // All rows are read and the result set is closed before any INSERT runs.
         List froDataList = getLrhFroDataTableRows(lrhTableName, hasPiuFroId);
                 
         for (int i = 0; i < froDataList.size(); i++) {
            String insertCopy = "INSERT INTO " + newTableName + " VALUES (";
            String query = "";
            // Each row list holds froid, ldn, parentref, liccapdistr and, when the flag is set,
            // piufroid, in the order getFroDataRowData adds them; strings go through AueUtil.quote
            // and numbers are written as they are, so a row (7, a, b, 0) for table T becomes
            // INSERT INTO T VALUES (7, quoted a, quoted b, 0).
            List rowData = (List)froDataList.get(i);

            //froid, ldn, parentref, liccapdistr and, if present, piufroid
            if (hasPiuFroId)
               query = insertCopy + rowData.get(0).toString() + "," + 
                  AueUtil.quote(rowData.get(1).toString()) + "," + 
                  AueUtil.quote(rowData.get(2).toString()) + "," + 
                  rowData.get(3).toString() + "," + rowData.get(4).toString() + ")";
            else
               query = insertCopy + rowData.get(0).toString() + "," + 
                  AueUtil.quote(rowData.get(1).toString()) + "," + 
                  AueUtil.quote(rowData.get(2).toString()) + "," + 
                  rowData.get(3).toString() + ")";

            // One statement per row, so a failure part way through ends the loop at that row.
            dbWrapper.executeUpdate(query);
         }
      } catch (CrbsAueException e) {
         // Read failures and insert failures are wrapped with different messages, naming the
         // source table or the target table.
         throw new CrbsAueException("Caught CrbsAueException when retrieving data from " + lrhTableName, e);
      } catch (SQLException e) {
         throw new CrbsAueException("Caught SQLException when insert data in to " + newTableName, e);
      }
   }

   /**
    * Get all rows from lrh table
    * @param lrhFroDataTableName, DB LRH table name
    * @param hasPiuFroId, true if write 5 columns otherwise 4
    * @return rowDataList
    * @throws CrbsAueException
    */
   private List getLrhFroDataTableRows(String lrhFroDataTableName, boolean hasPiuFroId) throws CrbsAueException {
      // SELECT * is read by column name in getFroDataRowData, so any other columns in the LRH
      // table are not copied.
      String query = "SELECT * FROM " + lrhFroDataTableName;
      ResultSet resultSet = null;
      List rowDataList = new ArrayList();
      List rowData = null;

      try {
         resultSet = dbWrapper.executeQuery(query);
         while (resultSet != null && resultSet.next()) {
            rowData = getFroDataRowData(resultSet, hasPiuFroId);
            rowDataList.add(rowData);
         }
      } catch (SQLException e) {
         throw new CrbsAueException("Caught SQLException", e); 
      } finally {
         if(resultSet != null) {
            try {
               resultSet.close();
            } catch (Exception e) {
               logger.traceAbnormal(THIS_CLASS, "Unable to close resultset: " + e);
            }
         }         
      }
      return rowDataList;
   }

   /**
    * Column index of frodatatablename, the only column the version-table queries select.
    */
   private static final int INT_ONE = 1;

   /**
    * Get lrh fro attributes rows data
    * @param attributeResultSet
    * @return
    * @throws SQLException
    */
   private List getLrhFroAttributesRowData(ResultSet attributeResultSet) throws SQLException {
      // Row layout for fro_attributes: frotype as an Integer, then attrname and attrtype as
      // strings.
      List rowData = new ArrayList();
      rowData.add(new Integer(attributeResultSet.getInt("frotype")));
      rowData.add(attributeResultSet.getString("attrname"));
      rowData.add(attributeResultSet.getString("attrtype"));
      return rowData;
   }

   /**
    * Copy the rows from lrh_fro_attributes
    * @return
    * @throws CrbsAueException
    */
   private List copyLrhFroAttributes() throws CrbsAueException {
      List rowDataList = new ArrayList();
      ResultSet attributeResultSet = null;
      try {
         attributeResultSet = dbWrapper.executeQuery("SELECT * FROM lrh_fro_attributes");
         List rowData = null;
         while (attributeResultSet != null && attributeResultSet.next()) {
            rowData = getLrhFroAttributesRowData(attributeResultSet);
            rowDataList.add(rowData);
         }
      } catch (SQLException e2) {
         throw new CrbsAueException("Caught SQLException", e2); 
      } finally {
         if(attributeResultSet != null) {
            try {
               attributeResultSet.close();
            } catch (Exception inORe) {
               logger.traceAbnormal(THIS_CLASS, "Unable to close resultset: " + inORe);
            }
         }         
      }
      return rowDataList;

   }

   /**
    * Copy rows from lrh_fro_attributes to fro_attributes
    * @throws CrbsAueException
    */
   private void copyLrhAttributeRowsToNewTable() throws CrbsAueException {
      try {
         List rowDataList = copyLrhFroAttributes();

         for (int i = 0; i < rowDataList.size(); i++) {
            String insertCopy = "INSERT INTO fro_attributes VALUES (";
            String query = "";
            List rowData = (List)rowDataList.get(i);
            // Positional insert of frotype, quoted attrname and quoted attrtype, in the order the
            // row list is built.
            query = insertCopy + rowData.get(0).toString() + "," + 
            AueUtil.quote(rowData.get(1).toString()) + "," + 
            AueUtil.quote(rowData.get(2).toString()) + ")";
            dbWrapper.executeUpdate(query);
         }
      } catch (CrbsAueException e) {
         throw new CrbsAueException("Caught CrbsAueException when retrieving data from lrh_fro_attributes", e);
      } catch (SQLException e2) {
         throw new CrbsAueException("Caught SQLException when insert data in to fro_attributes", e2);
      }


   }

   /**
    * Get lrh_fro_data table row data from resultset
    * @param lrhFroDataResultSet, resultset to get value from
    * @param hasPiuFroId, 
    * @return rowData
    * @throws SQLException
    */
   private List getFroDataRowData(ResultSet lrhFroDataResultSet, boolean hasPiuFroId) throws SQLException {
      List rowData = new ArrayList();
      // The ints are boxed so a whole row fits one untyped List; toString on them later gives the
      // plain decimal text for the INSERT.
      rowData.add(new Integer(lrhFroDataResultSet.getInt("froid")));
      rowData.add(lrhFroDataResultSet.getString("ldn"));
      rowData.add(lrhFroDataResultSet.getString("parentref"));
      rowData.add(new Integer(lrhFroDataResultSet.getInt("liccapdistr")));
      // piufroid is read only when the flag says the LRH table has that column, which makes the
      // list four or five entries long.
      if (hasPiuFroId)
         rowData.add(new Integer(lrhFroDataResultSet.getInt("piufroid")));
      return rowData;
   }

   /**
    * Get frodatatablename, 
    * @param query
    * @return frodatatablename
    * @throws CrbsAueException
    */
   private String getFroDataTableName(String query) throws CrbsAueException {
      ResultSet resultSet = null;
      String frodatatablename = null;
      try {
         resultSet = dbWrapper.executeQuery(query);
         // Each row overwrites the previous value, so with several matching rows the last one read
         // wins.
         while (resultSet != null && resultSet.next()) {
            frodatatablename = resultSet.getString(INT_ONE);
         }
      } catch (SQLException e) {
         throw new CrbsAueException("Caught SQLException", e); 
      } finally {
         if(resultSet != null) {
            try {
               resultSet.close();
            } catch (Exception e) {
               logger.traceAbnormal(THIS_CLASS, "Unable to close resultset: " + e);
            }
         }         
      }
      // Null when the query returns no rows; for the LRH lookup, execute treats null or empty as
      // nothing to copy.
      return frodatatablename;
   }

}
