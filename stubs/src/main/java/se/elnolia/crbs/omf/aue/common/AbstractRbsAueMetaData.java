// Stand-in for the platform's upgrade engine (crbs.omf.aue): base of an AUE's meta data. The AUE
// persistency table is named after the AUE.
package se.elnolia.crbs.omf.aue.common;

import java.util.Locale;

public abstract class AbstractRbsAueMetaData implements RbsAueMetaData {

   public abstract String getAuePrefix();

   public abstract String getMomFileName();

   public abstract String[] getMomFileNames();

   public abstract String getMomDir();

   protected abstract String getPropertiesFilePackage();

   public abstract String getDefaultStartVersion() throws CrbsAueException;

   public String getAuePersistencyTableName() {
      return getAueName().toLowerCase(Locale.ROOT) + "_persistency";
   }
}
