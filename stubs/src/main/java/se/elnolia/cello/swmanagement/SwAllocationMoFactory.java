// Stand-in for the node platform's software-allocation MO factory (cello.swmanagement): creates an
// SwAllocation MO, named by the given name, under the parent with the given attributes, on the node
// stand-in's MO tree.
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public final class SwAllocationMoFactory {

   private static final SwAllocationMoFactory INSTANCE = new SwAllocationMoFactory();

   private SwAllocationMoFactory() {
   }

   public static SwAllocationMoFactory instance() {
      return INSTANCE;
   }

   public ManagedObject createMo(ManagedObject parent, AttrList attributes, String name, Object unused, Coordinator coordinator)
         throws MoAccessException {
      return GenericMaoContext.getInstance().getMoFactoryMgrWrapper().lookup("SwAllocation")
            .createMo(parent, attributes, name, null, coordinator);
   }
}
