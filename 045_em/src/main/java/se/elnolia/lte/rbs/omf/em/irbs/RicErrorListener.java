package se.elnolia.lte.rbs.omf.em.irbs;

/**
 * Listener that receives info from an error dialog.
 */
public interface RicErrorListener {
    /**
     * Action when ok button is pressed,
     * i.e. to update/verify file path.
     * @param inputFilePath The complete (as present in text field) file path.
     */
    void okButtonPressed(final String inputFilePath);

    /**
     * Action when close button is pressed.
     */
    void closeButtonPressed();
}
