// Stand-in for the platform exception se.elnolia.cello.moframework.MoCanNotBeCreatedException.
package se.elnolia.cello.moframework;

public class MoCanNotBeCreatedException extends MoAccessException {

    public MoCanNotBeCreatedException(final String... variables) {
        super(variables);
    }
}
