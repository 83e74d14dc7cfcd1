// Stand-in for the platform transaction coordinator (se.elnolia.cello.transaction.Coordinator):
// one per transaction; keeps the undo journal of the writes made in it and the participants to
// prepare at commit. Commit prepares every participant (also those registered while preparing);
// a refusal undoes every write, newest first.
package se.elnolia.cello.transaction;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class Coordinator {

    private static final AtomicInteger LAST_ID = new AtomicInteger();

    private final int transactionId = LAST_ID.incrementAndGet();
    private final List undoJournal = new ArrayList();
    private final Set participants = new LinkedHashSet();
    private boolean active = true;
    private boolean rollbackOnly;

    public int getTransactionID() {
        return transactionId;
    }

    /** Marks the transaction so that it can only end in rollback. */
    public void rollbackOnly() {
        rollbackOnly = true;
    }

    public synchronized boolean isActive() {
        return active;
    }

    /** Adds a participant to prepare at commit (once). */
    public synchronized void register(final Resource participant) throws InactiveTransactionException {
        checkActive();
        participants.add(participant);
    }

    public synchronized boolean isRegistered(final Resource participant) {
        return participants.contains(participant);
    }

    /** Records how to undo a write made in this transaction. */
    public synchronized void addUndo(final Runnable undo) {
        if (active) {
            undoJournal.add(undo);
        }
    }

    synchronized void commit() throws TransactionRolledBackException, InactiveTransactionException {
        checkActive();
        if (rollbackOnly) {
            rollback();
            throw new TransactionRolledBackException("Transaction " + transactionId + " was marked rollback only");
        }
        final Set prepared = new java.util.HashSet();
        List toPrepare = new ArrayList(participants);
        while (!toPrepare.isEmpty()) {
            for (Object participant : toPrepare) {
                prepared.add(participant);
                try {
                    ((Resource) participant).prepare(this);
                } catch (PrepareFailedException e) {
                    rollback();
                    final TransactionRolledBackException rolledBack = new TransactionRolledBackException(e.reason);
                    rolledBack.initCause(e);
                    throw rolledBack;
                } catch (RuntimeException e) {
                    rollback();
                    throw e;
                }
            }
            toPrepare = new ArrayList(participants);
            toPrepare.removeAll(prepared);
        }
        active = false;
        undoJournal.clear();
    }

    synchronized void rollback() throws InactiveTransactionException {
        checkActive();
        active = false;
        for (int i = undoJournal.size() - 1; i >= 0; i--) {
            ((Runnable) undoJournal.get(i)).run();
        }
        undoJournal.clear();
    }

    private void checkActive() throws InactiveTransactionException {
        if (!active) {
            throw new InactiveTransactionException("Transaction " + transactionId + " has ended");
        }
    }

    public String toString() {
        return "Coordinator[" + transactionId + "]";
    }
}
