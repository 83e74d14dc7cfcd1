// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): the fro_attributes table (FRO
// type id, attribute name, mom type) as step 1 sees and changes it; TableHandler writes it back.
package se.elnolia.crbs.omf.aue.step1.actions.data;

import java.util.ArrayList;
import java.util.List;

public class FroAttributesTable {

   private final List<FroAttributesData> datas = new ArrayList<FroAttributesData>();

   void add(FroAttributesData data) {
      datas.add(data);
   }

   public FroAttributesData[] getDatas() {
      return datas.toArray(new FroAttributesData[datas.size()]);
   }

   /** Removes every attribute row of the FRO type. */
   public void deleteFromTable(int froType) throws TableDataException {
      datas.removeIf(data -> data.froType == froType);
   }

   String getAttrType(int froType, String attrName) {
      for (FroAttributesData data : datas) {
         if (data.froType == froType && data.attrName.equalsIgnoreCase(attrName)) {
            return data.attrType;
         }
      }
      return null;
   }

   String getAttrName(int froType, String columnName) {
      for (FroAttributesData data : datas) {
         if (data.froType == froType && data.attrName.equalsIgnoreCase(columnName)) {
            return data.attrName;
         }
      }
      return null;
   }
}
