// Stand-in for the platform exception se.elnolia.crbs.cat.common.exception.ActionAlreadyInProgressException (variables: MO type, message).
package se.elnolia.crbs.cat.common.exception;

import se.elnolia.cello.moframework.MoAccessException;

public class ActionAlreadyInProgressException extends MoAccessException {

    public ActionAlreadyInProgressException(final String... variables) {
        super(variables);
    }
}
