/*
 * Lazily created single instance that records changes to IP configuration as rollback items in a
 * LinkedList used as a stack. Each push method appends one item of a matching kind: create, set,
 * action or delete. doRollback pops items from the tail until the list is empty and runs each
 * item's own doRollback. A failed item is logged and the loop carries on, so the stack always ends
 * empty. clearStack drops all items without rolling them back.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback;

import java.util.LinkedList;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This implementation of {@link IpRollbackStack} has a LinkedList as underlying data type, and the
 * class {@link AbstractIpRollbackStackItem} as elements. Items are rolled back in reverse order of
 * pushing.
 */
public class IpRollbackStackImpl implements IpRollbackStack {

    private static final Class THIS_CLASS = IpRollbackStackImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The tail of the list is the top of the stack: push methods append there and
     * popNextRollbackItem removes from there.
     */
    private final LinkedList theRollbackStack;
    private static IpRollbackStackImpl instance;

    private IpRollbackStackImpl() {
        logger.traceEnter(THIS_CLASS, "");
        theRollbackStack = new LinkedList();
        logger.traceReturn(THIS_CLASS, "");
    }

    /**
     * @return The singleton instance of {@link IpRollbackStack}.
     */
    public static IpRollbackStack getInstance() {
        // The instance is created on the first call, and every later call returns that same object
        // with its pending items.
        if (instance == null) {
            instance = new IpRollbackStackImpl();
        }
        return instance;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#pushCreate
     * (java.lang.String, se.elnolia.cello.moframework.AttrList)
     */
    @Override
    public void pushCreate(String ldn, AttrList attributeList) {
        // Each push records only what its item constructor takes. What is done later on rollback
        // is decided by the item's class.
        theRollbackStack.add(new CreateIpRollbackStackItem(ldn, attributeList));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#pushSet
     * (java.lang.String, java.lang.String[], java.lang.Object[])
     */
    @Override
    public void pushSet(String ldn, String[] attributeNames, Object[] attributeValues) {
        theRollbackStack.add(new SetIpRollbackStackItem(ldn, attributeNames, attributeValues));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#pushAction
     * (java.lang.String, java.lang.String, java.lang.String[], java.lang.Object[])
     */
    public void pushAction(String ldn, String actionName, String[] attributeNames,
            Object[] attributeValues) {
        theRollbackStack.add(new ActionIpRollbackStackItem(ldn, actionName, attributeNames,
                attributeValues));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#pushDelete
     * (java.lang.String)
     */
    @Override
    public void pushDelete(String ldn) {
        theRollbackStack.add(new DeleteIpRollbackStackItem(ldn));
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#doRollback
     * ()
     */
    @Override
    public void doRollback() {
        logger.traceEnter(THIS_CLASS, "doRollback()");
        // An empty stack is logged at debug level only and is not treated as an error.
        if (!isEmpty()) {
            while (!isEmpty()) {
                // always remove the most recently pushed item (LIFO)
                AbstractIpRollbackStackItem item = popNextRollbackItem();
                // the rollback function in item
                boolean rollbackSuccess = item.doRollback();
                if (!rollbackSuccess) {
                    logger.traceError(THIS_CLASS,
                            "Rollback failed for " + item.toString());
                }
            }
        } else {
            logger.traceDebug(THIS_CLASS,
                    "The rollback stack is empty and the rollback could not be performed.");
        }
        logger.traceReturn(THIS_CLASS, "doRollback()");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#popNextRollbackItem
     * ()
     */
    @Override
    public AbstractIpRollbackStackItem popNextRollbackItem() {
        // Returns null when empty, instead of the NoSuchElementException that removeLast would
        // throw.
        if (isEmpty()) {
            return null;
        }
        return (AbstractIpRollbackStackItem) theRollbackStack.removeLast();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#clearStack
     * ()
     */
    @Override
    public void clearStack() {
        // Items are discarded without their rollback being run.
        theRollbackStack.clear();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack#isEmpty()
     */
    @Override
    public boolean isEmpty() {
        return theRollbackStack.isEmpty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("The IpRollbackStack contains elements:\n");
        // Items are listed from head to tail, which is push order and the opposite of rollback
        // order.
        for (int i = 0; i < theRollbackStack.size(); i++) {
            AbstractIpRollbackStackItem item = (AbstractIpRollbackStackItem) theRollbackStack.get(i);
            sb.append(item.toString() + "\n");
        }
        return sb.toString();
    }
}
