// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): the fro_versions table (FRO type
// id, type name, data table name) as step 1 sees and changes it; TableHandler writes it back. The rows
// deleted in step 1 are kept aside: a deleted type's table data stays reachable until store().
package se.elnolia.crbs.omf.aue.step1.actions.data;

import java.util.ArrayList;
import java.util.List;

public class FroVersionsTable {

   private final List<FroVersionsData> datas = new ArrayList<FroVersionsData>();
   private final List<FroVersionsData> deleted = new ArrayList<FroVersionsData>();

   void add(FroVersionsData data) {
      datas.add(data);
   }

   public FroVersionsData[] getDatas() {
      return datas.toArray(new FroVersionsData[datas.size()]);
   }

   FroVersionsData find(String froTypeName) {
      return find(datas, froTypeName);
   }

   FroVersionsData findDeleted(String froTypeName) {
      return find(deleted, froTypeName);
   }

   private static FroVersionsData find(List<FroVersionsData> datas, String froTypeName) {
      for (FroVersionsData data : datas) {
         if (data.froTypeName.equals(froTypeName)) {
            return data;
         }
      }
      return null;
   }

   public void deleteFroTypeId(int froType) throws TableDataException {
      for (FroVersionsData data : datas) {
         if (data.froType == froType) {
            deleted.add(data);
         }
      }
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
