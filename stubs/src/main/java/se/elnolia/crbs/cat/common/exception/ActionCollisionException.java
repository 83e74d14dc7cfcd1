// Stand-in for the platform exception se.elnolia.crbs.cat.common.exception.ActionCollisionException (variables: MO type, message).
package se.elnolia.crbs.cat.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

public class ActionCollisionException extends MoAccessException {

    public ActionCollisionException(final String... variables) {
        super(variables);
    }
}
