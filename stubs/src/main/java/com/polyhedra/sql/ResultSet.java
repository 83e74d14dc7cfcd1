// Stand-in for Polyhedra's SQL result set (com.polyhedra.sql): hands on to a java.sql.ResultSet of the
// embedded H2 database that plays the node's Polyhedra database.
package com.polyhedra.sql;

public class ResultSet {

   private final java.sql.ResultSet resultSet;

   public ResultSet(java.sql.ResultSet resultSet) {
      this.resultSet = resultSet;
   }

   public boolean next() throws SQLException {
      try {
         return resultSet.next();
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public String getString(int column) throws SQLException {
      try {
         return resultSet.getString(column);
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public String getString(String column) throws SQLException {
      try {
         return resultSet.getString(column);
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public int getInt(String column) throws SQLException {
      try {
         return resultSet.getInt(column);
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public Object getObject(int column) throws SQLException {
      try {
         return resultSet.getObject(column);
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public boolean wasNull() throws SQLException {
      try {
         return resultSet.wasNull();
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public ResultSetMetaData getMetaData() throws SQLException {
      try {
         return new ResultSetMetaData(resultSet.getMetaData());
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   public void close() throws SQLException {
      try {
         resultSet.close();
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }
}
