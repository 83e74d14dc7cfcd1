package se.elnolia.lte.rbs.omf.em.component.panel;

/**
 * Thrown by the panel constructors when a required argument is missing, for example a null
 * validator.
 */
public class InputDataException extends Exception {
    /**
     * Class. Exception class used when invalid or vital input data is missing.
     * 
     */

    /**
     * 
     * Constructor.
     * 
     * @param message
     *            Error description.
     */
    public InputDataException(String message) {
        super(message);
    }
}
