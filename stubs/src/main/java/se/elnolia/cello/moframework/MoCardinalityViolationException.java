// Stand-in for the platform exception se.elnolia.cello.moframework.MoCardinalityViolationException.
package se.elnolia.cello.moframework;

public class MoCardinalityViolationException extends MoAccessException {

    public MoCardinalityViolationException(final String... variables) {
        super(variables);
    }
}
