// Stand-in for the platform transaction exception se.elnolia.cello.transaction.PrepareFailedException:
// a participant refused the commit; the public field reason tells why.
package se.elnolia.cello.transaction;

public class PrepareFailedException extends Exception {

    public String reason;

    public PrepareFailedException(final String reason) {
        super(reason);
        this.reason = reason;
    }
}
