// Stand-in for the node's upgrade framework (cello.aueframework): all MOs converted in step 2.
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

public class MoDataAccessor {

   private final List<MoDataWrapper> mos = new ArrayList<MoDataWrapper>();

   public void add(MoDataWrapper mo) {
      mos.add(mo);
   }

   public List<MoDataWrapper> getAll() {
      return new ArrayList<MoDataWrapper>(mos);
   }

   /** The first MO the filter accepts, null when none. */
   public MoDataWrapper findFirst(FindMoDataByLDNFilter filter) {
      for (MoDataWrapper mo : mos) {
         if (filter.accept(mo)) {
            return mo;
         }
      }
      return null;
   }

   public Collection<MoDataWrapper> getByType(String type) {
      final List<MoDataWrapper> found = new ArrayList<MoDataWrapper>();
      for (MoDataWrapper mo : mos) {
         if (mo.getType().equals(type)) {
            found.add(mo);
         }
      }
      return found;
   }

   public void delete(MoDataWrapper mo, Coordinator coordinator) throws AueException {
      mo.setDeleted();
      mos.remove(mo);
   }
}
