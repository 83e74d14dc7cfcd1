package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when a relation between MOs is not allowed.
 */
public class IllegalRelationException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public IllegalRelationException(final String moType, final String message) {
        super(moType, message);
    }
}
