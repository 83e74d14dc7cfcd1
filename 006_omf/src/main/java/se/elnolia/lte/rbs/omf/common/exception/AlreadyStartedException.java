package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown by an action when what it starts is already running (FRO result "already started").
 */
public class AlreadyStartedException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public AlreadyStartedException(final String moType, final String message) {
        super(moType, message);
    }
}
