// Stand-in for the platform's upgrade engine database access (crbs.omf.aue.common.db): hands out the
// wrapper of the node database (an in-memory H2 database kept for the life of the JVM, "value" not a keyword as in Polyhedra; the runner may
// point it elsewhere). It provides Polyhedra's catalog tables as views: tables(name) and
// attributes(name, table_name), names in lower case.
package se.elnolia.crbs.omf.aue.common.db;

import java.sql.Statement;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;

public class DbWrapperFactory {

   private static final DbWrapperFactory INSTANCE = new DbWrapperFactory();

   private String url = "jdbc:h2:mem:node;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE";
   private DbWrapper dbWrapper;

   public static DbWrapperFactory getInstance() {
      return INSTANCE;
   }

   /** Points the factory at another node database; the next getDbWrapper() connects to it. */
   public synchronized void setUrl(String url) {
      this.url = url;
      dbWrapper = null;
   }

   public synchronized DbWrapper getDbWrapper() throws CrbsAueException {
      if (dbWrapper == null) {
         final DbWrapper wrapper = new DbWrapper(url);
         try (Statement statement = wrapper.getConnection().createStatement()) {
            statement.executeUpdate("CREATE VIEW IF NOT EXISTS tables AS SELECT LOWER(table_name) AS name"
                  + " FROM information_schema.tables WHERE table_schema = 'PUBLIC' AND table_type = 'BASE TABLE'");
            statement.executeUpdate("CREATE VIEW IF NOT EXISTS attributes AS SELECT LOWER(column_name) AS name,"
                  + " LOWER(table_name) AS table_name FROM information_schema.columns WHERE table_schema = 'PUBLIC'");
         } catch (Exception e) {
            throw new CrbsAueException("Could not open the node database " + url, e);
         }
         dbWrapper = wrapper;
      }
      return dbWrapper;
   }
}
