// Stand-in for the node platform's software-allocation MO factory (cello.swmanagement): creates an
// SwAllocation MO, named by the given name, under the parent with the given attributes.
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.aueframework.runner.LiveMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public final class SwAllocationMoFactory {

   private static final SwAllocationMoFactory INSTANCE = new SwAllocationMoFactory();

   private SwAllocationMoFactory() {
   }

   public static SwAllocationMoFactory instance() {
      return INSTANCE;
   }

   public ManagedObject createMo(ManagedObject parent, AttrList attributes, String name, Object unused, Coordinator coordinator)
         throws MoAccessException {
      final LiveMo mo = new LiveMo(parent, name, "SwAllocation", coordinator);
      for (int i = 0; i < attributes.size(); i++) {
         mo.setAttribute(attributes.getName(i), attributes.getValue(i), coordinator);
      }
      return mo;
   }
}
