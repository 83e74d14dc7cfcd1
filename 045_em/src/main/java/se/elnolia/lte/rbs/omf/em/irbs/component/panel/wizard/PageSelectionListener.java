package se.elnolia.lte.rbs.omf.em.irbs.component.panel.wizard;

/**
 * Shall be implemented by panels to get information of the status of other panels.
 * 
 */
public interface PageSelectionListener {

	/**
	 * Update when status of a panel changes.
	 * @param index
	 */
	void selectionChanged(int index);

}
