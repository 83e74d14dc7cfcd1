// Stand-in for the platform exception se.elnolia.cello.moframework.IllegalArgumentTypeException.
package se.elnolia.cello.moframework;

public class IllegalArgumentTypeException extends MoAccessException {

    public IllegalArgumentTypeException(final String... variables) {
        super(variables);
    }
}
