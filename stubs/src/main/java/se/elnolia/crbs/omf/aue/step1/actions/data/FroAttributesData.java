// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): one row of fro_attributes.
package se.elnolia.crbs.omf.aue.step1.actions.data;

public class FroAttributesData {

   public int froType;

   public String attrName;

   public String attrType;

   public FroAttributesData(int froType, String attrName, String attrType) {
      this.froType = froType;
      this.attrName = attrName;
      this.attrType = attrType;
   }
}
