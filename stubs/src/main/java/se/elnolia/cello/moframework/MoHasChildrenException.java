// Stand-in for the platform exception se.elnolia.cello.moframework.MoHasChildrenException.
package se.elnolia.cello.moframework;

public class MoHasChildrenException extends MoAccessException {

    public MoHasChildrenException(final String... variables) {
        super(variables);
    }
}
