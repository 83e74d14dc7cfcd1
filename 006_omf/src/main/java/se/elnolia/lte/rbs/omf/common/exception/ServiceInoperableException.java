package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when the service an action needs does not work.
 */
public class ServiceInoperableException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public ServiceInoperableException(final String moType, final String message) {
        super(moType, message);
    }
}
