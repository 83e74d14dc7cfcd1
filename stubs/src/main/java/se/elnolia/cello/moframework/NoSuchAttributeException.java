// Stand-in for the platform exception se.elnolia.cello.moframework.NoSuchAttributeException.
package se.elnolia.cello.moframework;

public class NoSuchAttributeException extends MoAccessException {

    public NoSuchAttributeException(final String... variables) {
        super(variables);
    }
}
