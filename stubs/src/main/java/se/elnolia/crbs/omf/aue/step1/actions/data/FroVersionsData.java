// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): one row of fro_versions.
package se.elnolia.crbs.omf.aue.step1.actions.data;

public class FroVersionsData {

   public int froType;

   public String froTypeName;

   public String froDataTableName;

   public FroVersionsData(int froType, String froTypeName, String froDataTableName) {
      this.froType = froType;
      this.froTypeName = froTypeName;
      this.froDataTableName = froDataTableName;
   }
}
