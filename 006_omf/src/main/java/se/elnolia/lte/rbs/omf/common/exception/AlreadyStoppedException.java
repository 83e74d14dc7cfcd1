package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown by an action when what it stops is already stopped (FRO result "already stopped").
 */
public class AlreadyStoppedException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public AlreadyStoppedException(final String moType, final String message) {
        super(moType, message);
    }
}
