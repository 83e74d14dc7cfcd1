package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an action needs DNS lookup and DNS lookup is turned off.
 */
public class DnsLookupOffException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public DnsLookupOffException(final String moType, final String message) {
        super(moType, message);
    }
}
