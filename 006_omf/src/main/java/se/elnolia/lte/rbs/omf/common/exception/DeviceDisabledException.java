package se.elnolia.lte.rbs.omf.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Thrown by an action when the device it needs is disabled (FRO result "device disabled").
 */
public class DeviceDisabledException extends MoAccessException {

    /**
     * @param moType the MO type that raises it
     * @param message what went wrong
     */
    public DeviceDisabledException(final String moType, final String message) {
        super(moType, message);
    }
}
