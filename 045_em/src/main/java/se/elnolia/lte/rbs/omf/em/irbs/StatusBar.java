package se.elnolia.lte.rbs.omf.em.irbs;

import java.awt.Component;

/**
 * Status bar interface. Implementing classes will render themselves inside an existing swing component.
 */
public interface StatusBar extends Runnable {
    
    /**
     * Implementations render inside an existing Swing component and are also Runnable. The type
     * constants below (WARNING 0, ERROR 1, CORRECT 2) are the codes passed as the type argument of
     * setStatusMessage and setStaticStatusMessage.
     */
    final static String OFFSET = "  ";

    /** The warning type. */
    final static int WARNING = 0;

    /** The error type. */
    final static int ERROR = 1;

    /** The correct type. */
    final static int CORRECT = 2;

    /**
     * Sets the value of percentage completeness for the current progress bar status. [0..100]
     * 
     * @param progressValue
     *            -
     */
    void setProgressValue(int progressValue);

    /**
     * Obtain the client UI swing component for this status bar.
     * 
     * @return UI component
     */
    Component getComponent();

    /**
     * Clear dynamic message. Usually for error or warning messages or specific for updating the progress bar.
     */
    void clearStatusMessage();

    /**
     * Clear static message. Usually the most important messages displayed.
     */
    void clearStaticStatusMessage();

    /**
     * Obtain the current message.
     * 
     * @return String
     */
    String getCurrentMessage();
    
    /**
     * Obtain the current static message.
     * 
     * @return String
     */
    String getCurrentStaticMessage();

    /**
     * Setting the progress bar to intermediate mode (dynamic busy mode).
     * 
     * @param status
     *            True for activating dynamic mode and false to deactivate.
     */
    void setIndeterminate(boolean status);

    /**
     * Set the status bar message.
     * 
     * @param message
     *            a message
     * @param type
     *            whether to display in error colors or warning colors. Static type usually indicate that a wizard page
     *            is correctly field, received data from discovery or set data from the integration or release
     *            interface.
     */
    void setStatusMessage(String message, int type);

    /**
     * Sets the static message. This message indicates the most important messages which run information are put in the
     * wizard pages. Even if the status bar is re-rendered the static message should be re-displayed after the dynamic
     * message is cleared.<br>
     * <br>
     * <b>Notes:</b><br>
     * The message is stored in the status bar and displayed until updated or cleared with a new value.
     * 
     * @param message
     *            a message
     * @param type
     *            whether to display in error colors or warning colors. Static type usually indicate that a wizard page
     *            is correctly field, received data from discovery or set data from the integration or release
     *            interface.
     */
    void setStaticStatusMessage(String message, int type);
}
