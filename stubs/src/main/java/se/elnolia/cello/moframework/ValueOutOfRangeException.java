// Stand-in for the platform exception se.elnolia.cello.moframework.ValueOutOfRangeException.
package se.elnolia.cello.moframework;

public class ValueOutOfRangeException extends MoAccessException {

    public ValueOutOfRangeException(final String... variables) {
        super(variables);
    }
}
