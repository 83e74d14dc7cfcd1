// Stand-in for the platform exception se.elnolia.crbs.cat.common.exception.NotEnoughDiskSpaceException (variables: MO type, message).
package se.elnolia.crbs.cat.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

public class NotEnoughDiskSpaceException extends MoAccessException {

    public NotEnoughDiskSpaceException(final String... variables) {
        super(variables);
    }
}
