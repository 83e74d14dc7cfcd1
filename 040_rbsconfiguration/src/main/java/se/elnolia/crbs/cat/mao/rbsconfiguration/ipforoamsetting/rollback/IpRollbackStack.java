package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import se.elnolia.cello.moframework.AttrList;

/**
 * The undo steps of an IP for OAM change, newest last: each change pushes the step that undoes it,
 * and doRollback() runs them newest first.
 */
public interface IpRollbackStack {

    /** The MO ldn was deleted; rollback creates it again with attributeList. */
    void pushCreate(String ldn, AttrList attributeList);

    /** Attributes of ldn were changed; rollback sets the old values back. */
    void pushSet(String ldn, String[] attributeNames, Object[] attributeValues);

    /** An action on ldn was done; rollback performs actionName (the opposite action) with these parameters. */
    void pushAction(String ldn, String actionName, String[] attributeNames, Object[] attributeValues);

    /** The MO ldn was created; rollback deletes it. */
    void pushDelete(String ldn);

    void doRollback();

    AbstractIpRollbackStackItem popNextRollbackItem();

    void clearStack();

    boolean isEmpty();
}
