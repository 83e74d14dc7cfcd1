// Stand-in for the platform exception se.elnolia.cello.moframework.WrongAttributeTypeException.
package se.elnolia.cello.moframework;

public class WrongAttributeTypeException extends MoAccessException {

    public WrongAttributeTypeException(final String... variables) {
        super(variables);
    }
}
