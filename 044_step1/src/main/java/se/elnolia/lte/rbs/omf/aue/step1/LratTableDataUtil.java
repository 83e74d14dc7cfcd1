package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRef;
import se.elnolia.lte.rbs.omf.aue.step1.util.MoRefParser;

/**
 * FRO table helpers for the LRAT data, which holds MO references in the old and the compact XML format.
 */
public final class LratTableDataUtil {

   private LratTableDataUtil() {
   }

   /**
    * @param moRefXml an MO reference, <moref ...> or <complex>...<data>ldn,froType,froId</data></complex>
    * @return its LDN, "" when it refers to nothing
    * @throws CrbsAueException when the reference can't be parsed
    */
   public static String getLdnFromMoRef(final String moRefXml) throws CrbsAueException {
      final MoRef moRef = MoRefParser.parseMoRef(moRefXml);
      return moRef == null || moRef.getLdn() == null ? "" : moRef.getLdn();
   }
}
