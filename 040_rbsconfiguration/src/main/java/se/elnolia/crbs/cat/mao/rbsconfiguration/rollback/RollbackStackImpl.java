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

    public static synchronized RollbackStack getInstance(final RbsConfigurationMao rbsConfigurationMao,
            final MoRepositoryWrapper moRepositoryWrapper) {
        if (instance == null) {
            instance = new RollbackStackImpl(moRepositoryWrapper);
        }
        return instance;
    }

    public synchronized void pushSet(final String ldn, final String[] attributeNames, final Object[] oldValues,
            final Coordinator coordinator) {
        items.addFirst(new Object[] { ldn, attributeNames.clone(), oldValues.clone() });
    }

    public synchronized void doRollback() throws MoAccessException {
        while (!items.isEmpty()) {
            final Object[] item = (Object[]) items.removeFirst();
            final ManagedObject mo = moRepositoryWrapper.lookup((String) item[0]);
            if (mo != null) {
                mo.setAttributes((String[]) item[1], (Object[]) item[2], null);
                RbsConfigurationReportLoggerFactory.getLogger().logAttributes(mo.getType(), (String[]) item[1], (Object[]) item[2]);
            }
        }
    }

    public synchronized void clearStack() {
        items.clear();
    }

    public synchronized boolean isEmpty() {
        return items.isEmpty();
    }
}
