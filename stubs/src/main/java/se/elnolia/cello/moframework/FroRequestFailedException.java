// Stand-in for the platform exception se.elnolia.cello.moframework.FroRequestFailedException: the resource layer refused a request; the variables carry "result=<code>".
package se.elnolia.cello.moframework;

public class FroRequestFailedException extends MoAccessException {

    public FroRequestFailedException(final String... variables) {
        super(variables);
    }
}
