/*
 * Callback for GUI changes, saying whether stored data can be restored.
 */
package se.elnolia.lte.rbs.omf.em.irbs;

public interface GuiListener {

	void guiChanged(boolean canRestoreData);

}
