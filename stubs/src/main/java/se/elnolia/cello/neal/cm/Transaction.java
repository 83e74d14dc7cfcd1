// Stand-in for the node access library's (NEAL) CM transaction. Nothing is written through this
// stand-in yet, so commit and rollback have nothing to apply or undo.
package se.elnolia.cello.neal.cm;

public class Transaction {

    public void commit() {
    }

    public void rollback() {
    }
}
