// Stand-in for the platform exception se.elnolia.crbs.cat.common.exception.ScanNotAllowedException (variables: MO type, message).
package se.elnolia.crbs.cat.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

public class ScanNotAllowedException extends MoAccessException {

    public ScanNotAllowedException(final String... variables) {
        super(variables);
    }
}
