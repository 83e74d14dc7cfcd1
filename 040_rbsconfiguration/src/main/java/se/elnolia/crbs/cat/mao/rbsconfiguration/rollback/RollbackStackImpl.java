/*
 * Keeps the node's single rollback stack. Each push puts an entry at the front of a list, and
 * doRollback takes entries from the front, so the newest change is undone first. A four-element
 * entry is an action invoked by reflection; a three-element entry holds old attribute values to
 * set back. Each undone entry is written to the configuration report, and all public methods
 * synchronize on the one instance.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.rollback;

import java.util.LinkedList;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * The node's one rollback stack of attribute changes.
 */
public final class RollbackStackImpl implements RollbackStack {

    private static RollbackStackImpl instance = null;

    private final MoRepositoryWrapper moRepositoryWrapper;
    private final LinkedList items = new LinkedList();

    private RollbackStackImpl(final MoRepositoryWrapper moRepositoryWrapper) {
        this.moRepositoryWrapper = moRepositoryWrapper;
    }

    /**
     * Only the first call creates the instance, so the wrapper passed then is the one used;
     * arguments of later calls have no effect.
     */
    public static synchronized RollbackStack getInstance(final RbsConfigurationMao rbsConfigurationMao,
            final MoRepositoryWrapper moRepositoryWrapper) {
        if (instance == null) {
            instance = new RollbackStackImpl(moRepositoryWrapper);
        }
        return instance;
    }

    public synchronized void pushSet(final String ldn, final String[] attributeNames, final Object[] oldValues,
            final Coordinator coordinator) {
        // clone copies the arrays, so the caller changing its own arrays later does not alter the
        // entry; the element objects themselves are shared.
        items.addFirst(new Object[] { ldn, attributeNames.clone(), oldValues.clone() });
    }

    public synchronized void pushAction(final String ldn, final String actionName, final String[] parameterNames,
            final Object[] parameterValues, final Coordinator coordinator) {
        // The action name goes last, making this the only four-element entry; doRollback tells the
        // two kinds apart by length.
        items.addFirst(new Object[] { ldn, parameterNames.clone(), parameterValues.clone(), actionName });
    }

    public synchronized void doRollback() throws MoAccessException {
        while (!items.isEmpty()) {
            // Each entry is removed before it is applied, so if applying it throws
            // MoAccessException that entry is no longer on the stack while older entries remain.
            final Object[] item = (Object[]) items.removeFirst();
            // An entry whose LDN no longer resolves to an MO has already been removed and is
            // skipped without being logged.
            final ManagedObject mo = moRepositoryWrapper.lookup((String) item[0]);
            if (mo != null && item.length == 4) {
                invokeAction(mo, (String) item[3], (Object[]) item[2]);
                RbsConfigurationReportLoggerFactory.getLogger().logAction(mo.getType(), (String) item[3], (String[]) item[1], (Object[]) item[2]);
            } else if (mo != null) {
                mo.setAttributes((String[]) item[1], (Object[]) item[2], null);
                RbsConfigurationReportLoggerFactory.getLogger().logAttributes(mo.getType(), (String[]) item[1], (Object[]) item[2]);
            }
        }
    }

    /** Calls the MO's action method of that name with the parameters and no transaction. */
    private static void invokeAction(final ManagedObject mo, final String actionName, final Object[] parameters) throws MoAccessException {
        final java.lang.reflect.Method[] methods = mo.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            // A method matches by name and by having one parameter more than the kept values; that
            // extra last argument stays null, so two kept values call a three-parameter method as
            // (v0, v1, null).
            if (methods[i].getName().equals(actionName) && methods[i].getParameterTypes().length == parameters.length + 1) {
                final Object[] arguments = new Object[parameters.length + 1];
                System.arraycopy(parameters, 0, arguments, 0, parameters.length);
                try {
                    methods[i].invoke(mo, arguments);
                    return;
                } catch (final java.lang.reflect.InvocationTargetException e) {
                    // A MoAccessException thrown by the action is passed on unwrapped; any other
                    // cause becomes an IllegalStateException.
                    if (e.getCause() instanceof MoAccessException) {
                        throw (MoAccessException) e.getCause();
                    }
                    throw new IllegalStateException(actionName + " failed on " + mo.getLocalDistinguishedName(), e.getCause());
                } catch (final IllegalAccessException e) {
                    throw new IllegalStateException(actionName + " not callable on " + mo.getLocalDistinguishedName(), e);
                }
            }
        }
        throw new IllegalStateException(mo.getLocalDistinguishedName() + " has no action " + actionName);
    }

    public synchronized void clearStack() {
        items.clear();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }
}
