// Stand-in for the platform's upgrade engine LDN helpers (crbs.omf.aue.common.util). An LDN is
// "Type=value,Type=value,...", the last RDN naming the MO itself.
package se.elnolia.crbs.omf.aue.common.util;

public final class LdnUtil {

   private LdnUtil() {
   }

   private static String lastRdn(String ldn) {
      return ldn.substring(ldn.lastIndexOf(',') + 1);
   }

   /** MO type of the last RDN. */
   public static String getMoType(String ldn) {
      return getTypeNameFromLdn(ldn);
   }

   public static String getTypeNameFromLdn(String ldn) {
      final String rdn = lastRdn(ldn);
      final int equals = rdn.indexOf('=');
      return equals < 0 ? rdn : rdn.substring(0, equals);
   }

   public static String getParentLdn(String ldn) {
      final int comma = ldn.lastIndexOf(',');
      return comma < 0 ? "" : ldn.substring(0, comma);
   }

   public static String getRdnValue(String ldn) {
      final String rdn = lastRdn(ldn);
      return rdn.substring(rdn.indexOf('=') + 1);
   }
}
