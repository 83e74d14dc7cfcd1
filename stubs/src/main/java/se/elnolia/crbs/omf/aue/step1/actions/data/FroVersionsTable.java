// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): the fro_versions table (FRO type
// id, type name, data table name) as step 1 sees and changes it; TableHandler writes it back.
package se.elnolia.crbs.omf.aue.step1.actions.data;

import java.util.ArrayList;
import java.util.List;

public class FroVersionsTable {

   private final List<FroVersionsData> datas = new ArrayList<FroVersionsData>();

   void add(FroVersionsData data) {
      datas.add(data);
   }

   public FroVersionsData[] getDatas() {
      return datas.toArray(new FroVersionsData[datas.size()]);
   }

   FroVersionsData find(String froTypeName) {
      for (FroVersionsData data : datas) {
         if (data.froTypeName.equals(froTypeName)) {
            return data;
         }
      }
      return null;
   }

   public void deleteFroTypeId(int froType) throws TableDataException {
      datas.removeIf(data -> data.froType == froType);
   }

   public void updateFroTypeName(String oldFroTypeName, String newFroTypeName) throws TableDataException {
      final FroVersionsData data = find(oldFroTypeName);
      if (data == null) {
         throw new TableDataException("No FRO type " + oldFroTypeName + " in fro_versions");
      }
      data.froTypeName = newFroTypeName;
   }
}
