// Stand-in for the platform's upgrade engine (crbs.omf.aue): what an AUE tells the engine about itself.
package se.elnolia.crbs.omf.aue.common;

public interface RbsAueMetaData {

   String getAueName();

   String getAuePersistencyTableName();
}
