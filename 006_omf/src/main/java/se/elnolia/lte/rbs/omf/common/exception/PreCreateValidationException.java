package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when the attributes given at create fail validation.
 */
public class PreCreateValidationException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public PreCreateValidationException(final String moType, final String message) {
        super(moType, message);
    }
}
