// Stand-in for Polyhedra's result set meta data (com.polyhedra.sql), handing on to H2's.
package com.polyhedra.sql;

public class ResultSetMetaData {

   private final java.sql.ResultSetMetaData metaData;

   ResultSetMetaData(java.sql.ResultSetMetaData metaData) {
      this.metaData = metaData;
   }

   public int getColumnCount() throws SQLException {
      try {
         return metaData.getColumnCount();
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }
}
