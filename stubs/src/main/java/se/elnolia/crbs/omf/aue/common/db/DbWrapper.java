// Stand-in for the platform's upgrade engine database access (crbs.omf.aue.common.db) over the node's
// Polyhedra database, played here by an embedded H2 database. Polyhedra's "PERSISTENT," column-list
// prefix and varchar(0) (unbounded) are read as H2's plain forms.
package se.elnolia.crbs.omf.aue.common.db;

import com.polyhedra.sql.ResultSet;
import com.polyhedra.sql.SQLException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class DbWrapper {

   private final String url;
   private Connection connection;

   DbWrapper(String url) {
      this.url = url;
   }

   public void openConnection() throws SQLException {
      getConnection();
   }

   /** Closes the connection of the given id; the next statement opens a new one. */
   public void closeConnection(int id) throws SQLException {
      if (connection != null) {
         try {
            connection.close();
         } catch (java.sql.SQLException e) {
            throw new SQLException(e.getMessage(), e);
         } finally {
            connection = null;
         }
      }
   }

   /** The JDBC connection to the node database (opened when needed). */
   public Connection getConnection() throws SQLException {
      try {
         if (connection == null || connection.isClosed()) {
            connection = DriverManager.getConnection(url);
         }
         return connection;
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage(), e);
      }
   }

   private static String toH2(String sql) {
      return sql.replaceAll("(?i)\\(\\s*PERSISTENT\\s*,", "(").replaceAll("(?i)varchar\\(0\\)", "varchar");
   }

   public ResultSet executeQuery(String sql) throws SQLException {
      try {
         final Statement statement = getConnection().createStatement();
         statement.closeOnCompletion();
         return new ResultSet(statement.executeQuery(toH2(sql)));
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage() + " [" + sql + "]", e);
      }
   }

   public int executeUpdate(String sql) throws SQLException {
      try (Statement statement = getConnection().createStatement()) {
         return statement.executeUpdate(toH2(sql));
      } catch (java.sql.SQLException e) {
         throw new SQLException(e.getMessage() + " [" + sql + "]", e);
      }
   }
}
