// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): access to the live MO tree.
package se.elnolia.crbs.omf.aue.step1;

import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;

public final class MoRepositoryWrapperFactory {

   /** The live MO tree's type lookup. */
   public interface MoRepositoryWrapper {
      MoIterator lookupType(String moType);
   }

   private MoRepositoryWrapperFactory() {
   }

   public static MoRepositoryWrapper getMoRepositoryWrapper() {
      return moType -> MoRepository.instance().lookupType(moType);
   }
}
