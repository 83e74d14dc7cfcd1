// Stand-in for the platform exception se.elnolia.cello.moframework.MoNotFoundException.
package se.elnolia.cello.moframework;

public class MoNotFoundException extends MoAccessException {

    public MoNotFoundException(final String... variables) {
        super(variables);
    }
}
