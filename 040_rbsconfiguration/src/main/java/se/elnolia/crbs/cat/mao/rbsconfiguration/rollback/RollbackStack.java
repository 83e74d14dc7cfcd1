package se.elnolia.crbs.cat.mao.rbsconfiguration.rollback;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The attribute values a configuration step changed, kept so that they can be set back.
 */
public interface RollbackStack {

    /** Keeps the values the attributes of the MO have before they are set. */
    void pushSet(String ldn, String[] attributeNames, Object[] oldValues, Coordinator coordinator);

    /** Sets back, newest first, every kept value; the stack is then empty. */
    void doRollback() throws MoAccessException;

    void clearStack();

    boolean isEmpty();
}
