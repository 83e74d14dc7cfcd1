package se.elnolia.lte.rbs.omf.common;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown when an action is refused because the node has no valid licence for it.
 */
public class NoLicenseException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public NoLicenseException(final String moType, final String message) {
        super(moType, message);
    }
}
