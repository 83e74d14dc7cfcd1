// Stand-in for the platform's upgrade engine (crbs.omf.aue step 2): access to the live MO tree.
package se.elnolia.crbs.omf.aue.step2.mao;

import se.elnolia.cello.moframework.MoRepository;

public final class MoRepositoryWrapperFactory {

   private static final MoRepositoryWrapperFactory INSTANCE = new MoRepositoryWrapperFactory();

   private MoRepositoryWrapperFactory() {
   }

   public static MoRepositoryWrapperFactory getInstance() {
      return INSTANCE;
   }

   public MoRepositoryWrapper getMoRepositoryWrapper() {
      return moType -> MoRepository.instance().lookupType(moType);
   }
}
