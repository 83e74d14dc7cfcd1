// Stand-in for the platform's upgrade engine string helpers (crbs.omf.aue.common.util).
package se.elnolia.crbs.omf.aue.common.util;

public final class AueUtil {

   private AueUtil() {
   }

   public static String doubleQuote(String text) {
      return "\"" + text + "\"";
   }

   /** SQL string literal: single quotes, inner quotes doubled. */
   public static String quote(String text) {
      return "'" + replaceInString(text, "'", "''") + "'";
   }

   /** Replaces every occurrence of from (literally) by to. */
   public static String replaceInString(String text, String from, String to) {
      if (text == null || from == null || from.length() == 0) {
         return text;
      }
      return text.replace(from, to);
   }

   public static String appendReason(String text, Throwable reason) {
      return reason == null ? text : text + " Reason: " + reason.getMessage();
   }

   /** The value of the last RDN of an LDN ("A=1,B=x" gives "x"). */
   public static String getRdnAttributeValue(String ldn) {
      return LdnUtil.getRdnValue(ldn);
   }
}
