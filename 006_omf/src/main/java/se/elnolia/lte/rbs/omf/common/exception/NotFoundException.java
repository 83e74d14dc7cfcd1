package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an MO that an operation needs does not exist.
 */
public class NotFoundException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public NotFoundException(final String moType, final String message) {
        super(moType, message);
    }
}
