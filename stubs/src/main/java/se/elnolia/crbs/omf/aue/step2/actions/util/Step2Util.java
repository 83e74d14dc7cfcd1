// Stand-in for the platform's upgrade engine (crbs.omf.aue step 2): creates a new converted MO.
package se.elnolia.crbs.omf.aue.step2.actions.util;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;

public final class Step2Util {

   private Step2Util() {
   }

   /**
    * The MAO data of a new MO of the LDN (type from its last RDN). Where step 1 made the MO's FRO data, the
    * converted MO of that LDN is the one the MAO attributes go to.
    */
   public static MoDataWrapper createMo(MoDataAccessor moDataAccessor, String ldn, Coordinator coordinator,
         ConverterContext converterContext) throws CrbsAueException {
      final MoDataWrapper existing = moDataAccessor.findFirst(new FindMoDataByLDNFilter(ldn));
      if (existing != null) {
         return existing;
      }
      final MoDataWrapper mo = new MoDataWrapper(ldn, LdnUtil.getMoType(ldn));
      moDataAccessor.add(mo);
      return mo;
   }
}
