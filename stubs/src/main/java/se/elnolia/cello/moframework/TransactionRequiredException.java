// Stand-in for the platform exception se.elnolia.cello.moframework.TransactionRequiredException.
package se.elnolia.cello.moframework;

public class TransactionRequiredException extends MoAccessException {

    public TransactionRequiredException(final String... variables) {
        super(variables);
    }
}
