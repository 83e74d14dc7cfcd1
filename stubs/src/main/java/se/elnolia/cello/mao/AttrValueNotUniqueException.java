// Stand-in for the platform exception se.elnolia.cello.mao.AttrValueNotUniqueException.
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

public class AttrValueNotUniqueException extends MoAccessException {

    public AttrValueNotUniqueException(final String... variables) {
        super(variables);
    }
}
