package se.elnolia.lte.rbs.omf.em.irbs;

/**
 * Listener that receives info from an SMRS error dialog.
 */
public interface SmrsErrorListener {
    /**
     * Action when ok button is pressed,
     * i.e. to update/verify credentials.
     * @param infoSoftwarePath The complete (as present in text field) INFO_SOFTWARE path.
     * @param smrsServer The SMRS server address.
     * @param smrsUsername The SMRS ftp username.
     * @param smrsPassword The SMRS ftp password.
     */
    void okButtonPressed(final String infoSoftwarePath,
                         final String smrsServer,
                         final String smrsUsername,
                         final String smrsPassword);

    /**
     * Action when close button is pressed.
     */
    void closeButtonPressed();
}
