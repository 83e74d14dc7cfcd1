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

   /** A new MO of the LDN (type from its last RDN); refused when the LDN is taken. */
   public static MoDataWrapper createMo(MoDataAccessor moDataAccessor, String ldn, Coordinator coordinator,
         ConverterContext converterContext) throws CrbsAueException {
      if (moDataAccessor.findFirst(new FindMoDataByLDNFilter(ldn)) != null) {
         throw new CrbsAueException("MO " + ldn + " exists already");
      }
      final MoDataWrapper mo = new MoDataWrapper(ldn, LdnUtil.getMoType(ldn));
      moDataAccessor.add(mo);
      return mo;
   }
}
