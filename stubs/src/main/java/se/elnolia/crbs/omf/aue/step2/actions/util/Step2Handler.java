// Stand-in for the platform's upgrade engine (crbs.omf.aue step 2): the AUE's meta data and the AUE
// persistency rows step 1 stored (name = key followed by sub key).
package se.elnolia.crbs.omf.aue.step2.actions.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.RbsAueMetaData;
import se.elnolia.crbs.omf.aue.common.db.DbWrapperFactory;

public class Step2Handler {

   private final RbsAueMetaData rbsAueMetaData;

   public Step2Handler(RbsAueMetaData rbsAueMetaData) {
      this.rbsAueMetaData = rbsAueMetaData;
   }

   public RbsAueMetaData getRbsAueMetaData() {
      return rbsAueMetaData;
   }

   /** The value stored by step 1 under (key, subKey), null when there is none. */
   public String retrieveFromAuePersistency(String key, String subKey) throws CrbsAueException {
      try (PreparedStatement statement = DbWrapperFactory.getInstance().getDbWrapper().getConnection().prepareStatement(
            "SELECT value FROM " + rbsAueMetaData.getAuePersistencyTableName() + " WHERE name = ?")) {
         statement.setString(1, key + subKey);
         final ResultSet rs = statement.executeQuery();
         return rs.next() ? rs.getString(1) : null;
      } catch (Exception e) {
         throw new CrbsAueException("Could not read " + key + subKey + " from the AUE persistency", e);
      }
   }
}
