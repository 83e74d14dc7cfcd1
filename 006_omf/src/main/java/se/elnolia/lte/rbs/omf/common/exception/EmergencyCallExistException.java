package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an action is refused because an emergency call is in progress.
 */
public class EmergencyCallExistException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public EmergencyCallExistException(final String moType, final String message) {
        super(moType, message);
    }
}
