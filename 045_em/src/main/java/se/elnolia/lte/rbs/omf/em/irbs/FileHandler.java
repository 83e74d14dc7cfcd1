/*
 * Saves a file if it has changed, and exposes its contents as a StringBuffer.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

public interface FileHandler {

	void checkFileForChangesAndSave();
	StringBuffer getFileContents();

}
