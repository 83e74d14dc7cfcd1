// Stand-in for the platform exception se.elnolia.cello.moframework.NoSuchFieldException: a struct has no member of that name.
package se.elnolia.cello.moframework;

public class NoSuchFieldException extends MoAccessException {

    public NoSuchFieldException(final String... variables) {
        super(variables);
    }
}
