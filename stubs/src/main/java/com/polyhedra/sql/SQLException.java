// Stand-in for Polyhedra's JDBC-like SQL client (com.polyhedra.sql): the checked SQL exception.
package com.polyhedra.sql;

public class SQLException extends Exception {

   public SQLException(String message) {
      super(message);
   }

   public SQLException(String message, Throwable cause) {
      super(message, cause);
   }
}
