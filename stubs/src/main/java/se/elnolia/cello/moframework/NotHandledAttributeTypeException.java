// Stand-in for the platform exception se.elnolia.cello.moframework.NotHandledAttributeTypeException.
package se.elnolia.cello.moframework;

public class NotHandledAttributeTypeException extends MoAccessException {

    public NotHandledAttributeTypeException(final String... variables) {
        super(variables);
    }
}
