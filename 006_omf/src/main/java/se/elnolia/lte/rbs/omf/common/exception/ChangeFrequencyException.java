package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when a changeFrequency action cannot move an MO and its relations to the new frequency.
 */
public class ChangeFrequencyException extends MoAccessException {

    /**
     * @param message what went wrong
     */
    public ChangeFrequencyException(final String message) {
        super(message);
    }

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public ChangeFrequencyException(final String moType, final String message) {
        super(moType, message);
    }
}
