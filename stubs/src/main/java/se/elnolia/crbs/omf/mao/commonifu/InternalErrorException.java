// Stand-in for the platform exception se.elnolia.crbs.omf.mao.commonifu.InternalErrorException.
package se.elnolia.crbs.omf.mao.commonifu;

import se.elnolia.cello.moframework.MoAccessException;

public class InternalErrorException extends MoAccessException {

    public InternalErrorException(final String... variables) {
        super(variables);
    }
}
