// Stand-in for the platform exception se.elnolia.cello.moframework.MoNameAlreadyTakenException.
package se.elnolia.cello.moframework;

public class MoNameAlreadyTakenException extends MoAccessException {

    public MoNameAlreadyTakenException(final String... variables) {
        super(variables);
    }
}
