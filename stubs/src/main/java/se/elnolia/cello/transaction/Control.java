// Stand-in for the platform transaction control (se.elnolia.cello.transaction.Control): a transaction's coordinator and terminator.
package se.elnolia.cello.transaction;

public class Control {

    private final Coordinator coordinator = new Coordinator();
    private final Terminator terminator = new Terminator(coordinator);

    public Coordinator getCoordinator() {
        return coordinator;
    }

    public Terminator getTerminator() {
        return terminator;
    }
}
