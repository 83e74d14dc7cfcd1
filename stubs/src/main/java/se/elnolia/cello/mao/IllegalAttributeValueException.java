// Stand-in for the platform exception se.elnolia.cello.mao.IllegalAttributeValueException.
package se.elnolia.cello.mao;

import se.elnolia.cello.moframework.MoAccessException;

public class IllegalAttributeValueException extends MoAccessException {

    public IllegalAttributeValueException(final String... variables) {
        super(variables);
    }
}
