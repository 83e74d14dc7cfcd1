// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): MO reference values of the old FRO
// XML format, <moref name="x"><attr name="ldn" type="STRING" value=".."/><attr name="froType"
// type="S32" value=".."/><attr name="froId" type="S32" value=".."/></moref>.
package se.elnolia.crbs.omf.aue.step1.actions.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TableDataUtil {

   private static final Pattern LDN = Pattern.compile("<attr\\s+name=\"ldn\"[^>]*\\svalue=\"([^\"]*)\"");

   private TableDataUtil() {
   }

   /** The LDN a moref refers to, "" for an empty moref. */
   public static String getLdnFromMoRef(String moRefXml) {
      if (moRefXml == null) {
         return "";
      }
      final Matcher matcher = LDN.matcher(moRefXml);
      return matcher.find() ? matcher.group(1) : "";
   }

   /** A moref attribute that refers to nothing. */
   public static String createEmptyMoRefXmlString(String name) {
      return "<moref name=\"" + name + "\"></moref>";
   }

   /** An element moref of a moref array. */
   public static String createMoRefInArrayXmlString(String ldn, String froType, String froId) {
      return "<moref><attr name=\"ldn\" type=\"STRING\" value=\"" + ldn + "\"/>"
            + "<attr name=\"froType\" type=\"S32\" value=\"" + froType + "\"/>"
            + "<attr name=\"froId\" type=\"S32\" value=\"" + froId + "\"/></moref>";
   }
}
