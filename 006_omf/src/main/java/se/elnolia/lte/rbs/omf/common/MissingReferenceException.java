package se.elnolia.lte.rbs.omf.common;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an action needs a reference attribute that is not set.
 */
public class MissingReferenceException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public MissingReferenceException(final String moType, final String message) {
        super(moType, message);
    }
}
